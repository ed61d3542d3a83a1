/*
 * Feeds view links to DispacherReceiverForThird and follows the started activity. A link arriving
 * while the live screen is down goes through SplashActivity. One arriving while the screen is
 * resumed reaches it through onNewIntent. Links with other schemes, or no link at all, start
 * nothing. Each test reads the channel LiveActivity finally shows.
 */
package com.dallelix.live.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.dallelix.live.dszb.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DispacherReceiverForThirdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reset because isOnResume is static and decides the route; a value left over from another
     * test would change it.
     */
    @Before
    public void liveScreenNotResumed() {
        LiveActivity.isOnResume = false;
    }

    @Test
    public void aLinkWhileTheLiveScreenIsDownStartsItThroughTheSplash() {
        // A livetv2 link with id=7 and no resumed screen must target the splash.
        Intent splash = broadcast("livetv2://open?id=7");
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        // setup runs SplashActivity.onCreate, which starts LiveActivity and finishes.
        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        assertTrue(splashActivity.isFinishing());
        Intent live = shadowOf(splashActivity).getNextStartedActivity();
        // The copied extras must reach LiveActivity; it shows 7, so the receiver turned id into
        // one of the channel extras.
        LiveActivity liveActivity = Robolectric.buildActivity(LiveActivity.class, live).setup().get();
        assertEquals("7", channelOf(liveActivity));
    }

    @Test
    public void aLinkReachesTheResumedLiveScreen() {
        // Building and resuming the screen sets isOnResume, which sends the link straight to
        // LiveActivity.
        ActivityController<LiveActivity> live = Robolectric.buildActivity(LiveActivity.class).setup();

        // The liveplay2 scheme is accepted too, and a cname parameter names the channel just as id
        // does.
        Intent next = broadcast("liveplay2://open?cname=CCTV-13");
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        // Delivering through newIntent exercises onNewIntent, which replaces the shown channel.
        live.newIntent(next);
        assertEquals("CCTV-13", channelOf(live.get()));
        live.pause();
    }

    @Test
    public void otherSchemesAndNoUriStartNothing() {
        // An http link and an intent with no data must both be ignored without throwing.
        new DispacherReceiverForThird().onReceive(app, new Intent(Intent.ACTION_VIEW, Uri.parse("http://open?id=7")));
        new DispacherReceiverForThird().onReceive(app, new Intent(Intent.ACTION_VIEW));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private Intent broadcast(String uri) {
        // Robolectric registers manifest receivers with their actions alone, so an intent with
        // data reaches none: check that the manifest routes it, then deliver it to that receiver.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(link, 0);
        // get(0) throws if the manifest filter matches no receiver, which fails the test.
        assertEquals(DispacherReceiverForThird.class.getName(), receivers.get(0).activityInfo.name);
        new DispacherReceiverForThird().onReceive(app, link);
        // Returns null when the receiver started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String channelOf(LiveActivity activity) {
        return ((TextView) activity.findViewById(R.id.live_channel)).getText().toString();
    }
}
