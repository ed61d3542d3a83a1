/*
 * Sends a reminder broadcast and checks where it ends up. Without a resumed live screen, the
 * dialog's button starts SplashActivity. With one resumed, the dialog belongs to LiveActivity and
 * its button starts LiveActivity directly.
 */
package com.dallelix.live.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dallelix.live.dszb.R;
import com.dallelix.live.tv.data.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppointmentReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * isOnResume is static and outlives each test, so it is reset here. A leftover true would send
     * a reminder to the live screen's path.
     */
    @Before
    public void liveScreenNotResumed() {
        LiveActivity.isOnResume = false;
    }

    @Test
    public void withoutTheLiveScreenTheReminderIsASystemWindowThatOpensTheChannel() {
        // No activity is built in this test, so the reminder must be shown from the application
        // context.
        Dialog dialog = sendReminder();
        assertTrue(dialog instanceof AppointmentDialog);

        dialog.findViewById(R.id.appointment_watch).performClick();
        assertFalse(dialog.isShowing());
        // The link carries cid 42 as dispacherid through the splash route.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("dispacherid"));
    }

    @Test
    public void theResumedLiveScreenShowsTheReminderInItsOwnWindow() {
        // setup runs onCreate through onResume, so the receiver is registered and isOnResume is
        // true.
        ActivityController<LiveActivity> live = Robolectric.buildActivity(LiveActivity.class).setup();

        Dialog dialog = sendReminder();
        // Dialog wraps its context in a themed wrapper, so the base context is compared to the
        // activity.
        assertSame(live.get(), ((ContextWrapper) dialog.getContext()).getBaseContext());

        dialog.findViewById(R.id.appointment_watch).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        // With the live screen resumed, the link goes to LiveActivity without the splash.
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("dispacherid"));
        // Pausing unregisters the receiver and clears the flag, leaving no state for the next
        // test.
        live.pause();
    }

    private Dialog sendReminder() {
        // The reminder goes out as ACTION_APPOINTMENT_LIVE_STRING in both tests; only the resume
        // state changes which window shows it.
        Intent reminder = new Intent(Constants.ACTION_APPOINTMENT_LIVE_STRING);
        reminder.putExtra("cid", "42");
        reminder.putExtra("cname", "CCTV-5");
        reminder.putExtra("ctitle", "Football");
        app.sendBroadcast(reminder);
        // Broadcasts are delivered on the main looper, so it is drained before looking for the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The text must be the appointment_reminder string filled with cname and ctitle, in that
        // order.
        assertEquals(app.getString(R.string.appointment_reminder, "CCTV-5", "Football"),
                ((TextView) dialog.findViewById(R.id.appointment_text)).getText().toString());
        return dialog;
    }
}
