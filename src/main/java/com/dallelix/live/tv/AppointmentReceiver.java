/*
 * Handles an appointment broadcast carrying cname, ctitle and cid extras. If LiveActivity is not
 * resumed, it shows an AppointmentDialog over other apps; otherwise it forwards the same extras in
 * a new broadcast.
 */
package com.dallelix.live.tv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dallelix.live.dszb.R;
import com.dallelix.live.tv.data.Constants;
import com.dallelix.live.tv.utils.Logger;

public class AppointmentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("AppointmentReceiver onReceive action =" + intent.getAction());
        String name = intent.getStringExtra("cname");
        String title = intent.getStringExtra("ctitle");
        String id = intent.getStringExtra("cid");
        Logger.log("name = " + name);
        Logger.log("title = " + title);
        Logger.log("id = " + id);


        // LiveActivity.isOnResume is a static flag; when it is set, the reminder goes to a
        // receiver for ACTION_APPOINTMENT_LIVE_ISONRESUME instead of opening a dialog here.
        if (!LiveActivity.isOnResume) {
            AppointmentDialog dialog = new AppointmentDialog(context, R.style.dialog, 0, id, name, title);
            // A receiver context has no activity window to attach to, so the system-alert type is
            // used, which needs the overlay permission.
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            Window win = dialog.getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            // The dialog runs full width, without padding, pinned to the bottom center.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
            win.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            dialog.show();
        } else {
            Intent t = new Intent();
            t.setAction(Constants.ACTION_APPOINTMENT_LIVE_ISONRESUME);
            t.putExtra("cname", name);
            t.putExtra("ctitle", title);
            t.putExtra("cid", id);
            context.sendBroadcast(t);
        }

    }
}
