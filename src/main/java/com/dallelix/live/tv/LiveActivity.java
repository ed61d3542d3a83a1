/*
 * Shows the channel named by the launching intent's extras, and again for each new intent. While
 * resumed, it raises isOnResume and listens for reminder broadcasts, opening them as dialogs in
 * its own window. The static flag and the receiver registration are set and cleared together in
 * onResume and onPause, so other code can tell whether a reminder will reach this screen.
 */
package com.dallelix.live.tv;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import com.dallelix.live.dszb.R;
import com.dallelix.live.tv.data.Constants;

/**
 * The live screen: shows the channel named by the dispacherid or dispacherKey extra.
 */
public class LiveActivity extends Activity {
    /**
     * True from onResume to onPause.
     */
    public static boolean isOnResume = false;

    /**
     * Passing this activity as the context is what places the reminder in the live screen's window
     * rather than a separate one.
     */
    private final BroadcastReceiver appointmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new AppointmentDialog(LiveActivity.this, R.style.dialog, 0, intent.getStringExtra("cid"),
                    intent.getStringExtra("cname"), intent.getStringExtra("ctitle")).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        openChannel(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means later getIntent calls see the newest link, not the one
        // that first created the screen.
        setIntent(intent);
        openChannel(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnResume = true;
        // The receiver is registered only while resumed, so it must be unregistered in onPause;
        // registering it twice without that would fail.
        registerReceiver(appointmentReceiver, new IntentFilter(Constants.ACTION_APPOINTMENT_LIVE_ISONRESUME));
    }

    @Override
    protected void onPause() {
        // The flag is cleared before unregistering, so nothing sees the screen as resumed once it
        // stops listening.
        isOnResume = false;
        unregisterReceiver(appointmentReceiver);
        super.onPause();
    }

    private void openChannel(Intent intent) {
        // dispacherid wins when both extras are present; dispacherKey is only a fallback.
        String channel = intent.getStringExtra("dispacherid");
        if (channel == null) {
            channel = intent.getStringExtra("dispacherKey");
        }
        // With neither extra present, the view keeps whatever channel it showed before.
        if (channel != null) {
            ((TextView) findViewById(R.id.live_channel)).setText(channel);
        }
    }
}
