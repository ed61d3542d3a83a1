/*
 * Shows a reminder for a programme on a channel, built from the channel's name and title. Its
 * watch button hands a livetv2 link to DispacherReceiverForThird and then closes the dialog.
 */
package com.dallelix.live.tv;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dallelix.live.dszb.R;

/**
 * Reminds of a programme on a channel; its button opens that channel as a livetv2 link does.
 */
public class AppointmentDialog extends Dialog {

    /**
     * The type argument is accepted but not read; id is only kept for the click handler.
     */
    public AppointmentDialog(Context context, int theme, int type, final String id, String name, String title) {
        super(context, theme);
        setContentView(R.layout.dialog_appointment);
        ((TextView) findViewById(R.id.appointment_text))
                .setText(context.getString(R.string.appointment_reminder, name, title));
        findViewById(R.id.appointment_watch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("livetv2://channel").buildUpon().appendQueryParameter("id", id).build();
                // The tests show the result: SplashActivity starts when the live screen is not
                // resumed, and LiveActivity when it is, each with dispacherid set to id.
                new DispacherReceiverForThird().onReceive(getContext(), new Intent(Intent.ACTION_VIEW, uri));
                // Dismissing after the dispatch is what makes the dialog report not showing once
                // the button is clicked.
                dismiss();
            }
        });
    }
}
