/*
 * Stand-in for TalkingData's analytics agent, whose jar no registry here serves. It keeps the
 * settings that the app gives it and sends nothing.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    public static boolean LOG_ON = true;

    private static String appId;
    private static String channel;
    private static boolean reportUncaughtExceptions;

    public static void init(Context context, String appId, String channel) {
        TCAgent.appId = appId;
        TCAgent.channel = channel;
        if (LOG_ON) {
            Log.d("TCAgent", "init " + appId + " on channel " + channel);
        }
    }

    /**
     * This stub only records the flag; TalkingData's agent uses it to report uncaught crashes.
     */
    public static void setReportUncaughtExceptions(boolean report) {
        reportUncaughtExceptions = report;
    }
}
