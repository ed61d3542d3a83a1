/*
 * Turns deep-link broadcasts into activity launches. A livetv2 URI passes its id query parameter
 * as the dispacherid extra, and a liveplay2 URI passes its cname parameter as dispacherKey. A null
 * intent, missing URI or any other scheme is ignored. Which activity gets the extra depends on
 * whether LiveActivity is currently resumed.
 */
package com.dallelix.live.tv;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DispacherReceiverForThird extends BroadcastReceiver {
    private Uri dataUri;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            dataUri = intent.getData();
            if (null != dataUri && "livetv2".equals(dataUri.getScheme())) {
                // A missing parameter gives a null extra, and the launch still happens.
                String id = dataUri.getQueryParameter("id");
                // When LiveActivity is resumed, CLEAR_TOP with SINGLE_TOP hands the intent to the
                // existing instance through onNewIntent instead of creating a new one. NEW_TASK is
                // needed because the start comes from a non-activity context.
                if (LiveActivity.isOnResume) {
                    Intent i = new Intent();
                    i.putExtra("dispacherid", id);
                    // App.appContext is set in attachBaseContext before any receiver runs.
                    i.setComponent(new ComponentName(App.appContext.getPackageName(), LiveActivity.class.getName()));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.appContext.startActivity(i);
                } else {
                    // Otherwise the task is cleared and the app restarts through SplashActivity,
                    // carrying the extra.
                    Intent i = new Intent();
                    i.putExtra("dispacherid", id);
                    i.setComponent(new ComponentName(App.appContext.getPackageName(), SplashActivity.class.getName()));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.appContext.startActivity(i);
                }
            } else if (null != dataUri && "liveplay2".equals(dataUri.getScheme())) {
                // Same routing as the livetv2 branch, keyed by cname instead of id.
                String key = dataUri.getQueryParameter("cname");
                if (LiveActivity.isOnResume) {
                    Intent i = new Intent();
                    i.putExtra("dispacherKey", key);
                    i.setComponent(new ComponentName(context.getPackageName(), LiveActivity.class.getName()));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.appContext.startActivity(i);
                } else {
                    Intent i = new Intent();
                    i.putExtra("dispacherKey", key);
                    i.setComponent(new ComponentName(context.getPackageName(), SplashActivity.class.getName()));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.appContext.startActivity(i);
                }
            }
        }
    }
}
