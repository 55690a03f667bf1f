/*
 * Drives ExampleActivity end to end in one test, polling conditions through TestHost.await: it
 * waits for the native ad's image, prints the views, clicks the ad and prints the started
 * activity's data. It then finishes the interstitial's preloaded page, starts the BraroTraActivity
 * the SDK asked for, finishes that page and clicks the countdown until the activity finishes. Both
 * activities are then torn down, and once a stats batch reaches the server the request, beacon and
 * stats counts are printed. The server is released in finally, even when a wait fails.
 */
package com.brarotra.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.brarotra.sdk.TestHost;
import com.brarotra.sdk.common.ads.interstitial.activity.BraroTraActivity;
import com.brarotra.sdk.internal.common.ads.countdown.CountdownView;
import com.brarotra.stubs.server.AdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the example app under Robolectric against the ad server replacement, playing the host's
 * part: it runs the services the SDK starts, the activities it opens and the pages its WebViews
 * would load (Robolectric's WebView loads nothing). Run it with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    @Test
    public void run() throws Exception {
        AdServer server = TestHost.serve();
        System.out.println("[example] ad server replacement at " + server.url());
        try {
            ActivityController<ExampleActivity> app = Robolectric.buildActivity(ExampleActivity.class).setup();
            ExampleActivity activity = app.get();

            // A drawable on the image view marks the native ad as shown in the views.
            TestHost.await("the native ad on screen", () -> activity.image.getDrawable() != null);
            System.out.println("[example] the activity's views show:\n" + activity.describeViews());
            System.out.println("[example] clicking the native ad once");
            activity.adView.performClick();
            // getNextStartedActivity removes the click's Intent, so the later peek sees only the
            // Intent that the interstitial starts.
            System.out.println("[example] opened: " + shadowOf(activity).getNextStartedActivity().getDataString());

            TestHost.await("the interstitial's page", () -> TestHost.preloadedPage(activity.interstitialAd) != null);
            WebView preloaded = TestHost.preloadedPage(activity.interstitialAd);
            // Robolectric's WebView loads nothing, so the harness finishes the preloaded page
            // itself, and again for the ad screen's page below.
            TestHost.finishPage(preloaded);
            TestHost.await("the interstitial shown", () -> {
                // Peeking leaves the Intent in place, so buildActivity below can take it with
                // getNextStartedActivity.
                Intent next = shadowOf(activity).peekNextStartedActivity();
                return next != null && BraroTraActivity.class.getName().equals(next.getComponent().getClassName());
            });
            ActivityController<BraroTraActivity> adScreen = Robolectric.buildActivity(BraroTraActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
            BraroTraActivity adActivity = adScreen.get();
            WebView page = TestHost.find(adActivity.getWindow().getDecorView(), WebView.class);
            TestHost.finishPage(page);
            CountdownView close = TestHost.find(adActivity.getWindow().getDecorView(), CountdownView.class);
            System.out.println("[example] waiting for the countdown, then closing the interstitial");
            // The click is retried at each check because the countdown's close does nothing until
            // the countdown ends; the ad activity finishing shows that the close was taken.
            TestHost.await("the close", () -> {
                close.performClick();
                return adActivity.isFinishing();
            });

            // The ad screen is destroyed while finishing, so BraroTraActivity drops its listener's
            // entry from its static map.
            adScreen.pause().stop().destroy();
            System.out.println("[example] the app goes to the background");
            app.pause().stop().destroy();
            // Only the stats are awaited; the request and beacon counts are read once, after the
            // stats arrive.
            TestHost.await("the stats", () -> !server.received("/stat").isEmpty());
            System.out.println("[example] the ad server received " + server.received("/req").size() + " ad requests, "
                + server.received("/beacon").size() + " beacons, " + server.received("/stat").size() + " stats batches");
        } finally {
            TestHost.release(server);
        }
    }
}
