/*
 * Robolectric tests that tap an MBMediaView hosted by an activity and check playback, the started
 * activity, reported interactions and full-screen controls.
 */
package com.mbridge.msdk.nativex.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.iab.omid.library.mmadbridge.adsession.media.MediaEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MBMediaViewTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final MBMediaView view = new MBMediaView(activity);

    {
        // JUnit builds a new instance per test, so each test gets a fresh view with this URL.
        view.clickUrl = "https://ad.test/";
    }

    private boolean tapPlaying() {
        view.performClick();
        return view.videoView.isPlaying();
    }

    @Test
    public void autoPlayTapPausesAndResumes() {
        view.isAutoPlay = true;
        assertFalse(tapPlaying());
        // Runs the constructor's prepared callback by hand, and null is fine because the callback
        // ignores its argument.
        shadowOf(view.videoView).getOnPreparedListener().onPrepared(null);
        assertFalse(tapPlaying());
        assertTrue(tapPlaying());
    }

    @Test
    public void tapOpensAdAndReportsClick() {
        view.adSession = new MediaEvents();
        view.performClick();
        assertEquals(view.clickUrl, shadowOf(activity).getNextStartedActivity().toUri(0));
        // Passes only if exactly one CLICK was recorded in the stub's list.
        assertEquals("[CLICK]", view.adSession.interactions.toString());
    }

    @Test
    public void fullScreenTapShowsControls() {
        // Attaching the view lets isShown return true and gives the controller a window to anchor
        // to.
        activity.setContentView(view);
        view.fullScreen = true;
        view.performClick();
        assertTrue(view.mediaController.isShowing() && view.soundIndicator.isShown());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
