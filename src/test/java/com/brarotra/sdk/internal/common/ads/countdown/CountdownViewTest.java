/*
 * Drives a CountdownView with a counting listener. A click before the countdown ends, with the
 * main looper drained, must report nothing. After TestHost.await sees onCountdownComplete once,
 * two clicks must report a single onCloseClicked.
 */
package com.brarotra.sdk.internal.common.ads.countdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarotra.sdk.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The close of the interstitial: clickable only once the countdown has ended, and only once. */
@RunWith(RobolectricTestRunner.class)
public class CountdownViewTest {

    @Test
    public void closeReportsOnceAndOnlyAfterTheCountdown() {
        CountdownView view = new CountdownView(RuntimeEnvironment.getApplication());
        // One-element arrays let the anonymous listener change counts that the test then reads.
        int[] completed = {0};
        int[] clicks = {0};
        view.addListener(new CountdownListener() {
            @Override public void onCountdownComplete() { completed[0]++; }
            @Override public void onCloseClicked() { clicks[0]++; }
        });

        view.performClick();
        // Runs anything the click posted, so a close report that was queued would be counted
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, clicks[0]);

        // The countdown's timers run in real time (0.8 s, then 3 s) and post to the main looper.
        TestHost.await("the countdown's end", () -> completed[0] == 1);
        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);
    }
}
