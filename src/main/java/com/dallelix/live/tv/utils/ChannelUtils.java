/*
 * Looks up a named string in the application's manifest meta-data, giving null instead of failing
 * when it is absent.
 */
package com.dallelix.live.tv.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the application's meta-data from the manifest.
 */
public class ChannelUtils {

    /**
     * The meta-data value of that name, or null when it is absent.
     */
    public static String readMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all. Bundle.getString
            // also gives null for a name that is missing or holds a non-string value.
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package also yields null.
            return null;
        }
    }
}
