/*
 * Drives BraroTraInterstitialAd through load, show, click and close under Robolectric. Every
 * listener appends one string per callback to a shared events list, and the assertions compare
 * that list in order. setUp resets TestHost and starts an AdServer, and the tests inspect the
 * requests it receives. Mediation tests declare a network's activities in the shadow package
 * manager before loading. The HTML path completes the ad's off-screen page by hand with
 * TestHost.finishPage before loaded can fire.
 */
package com.brarotra.sdk.common.ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.brarotra.sdk.TestHost;
import com.brarotra.sdk.common.ads.FailResponse;
import com.brarotra.sdk.common.ads.interstitial.activity.BraroTraActivity;
import com.brarotra.sdk.internal.common.ads.countdown.CountdownView;
import com.brarotra.sdk.internal.common.ads.web.view.PreloadedAdView;
import com.brarotra.stubs.server.AdServer;
import com.facebook.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VunglePub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** BraroTraInterstitialAd as an app loads and shows it, against the ad server replacement. */
@RunWith(RobolectricTestRunner.class)
public class BraroTraInterstitialAdTest {
    // Zones of stubs/inventory.json: the BraroTra HTML ad alone; after AdMob, Facebook, Unity
    // Ads and Vungle; Vungle alone.
    private static final int HTML_ZONE = 3;
    private static final int LIST_ZONE = 4;
    private static final int VUNGLE_ZONE = 8;
    /**
     * Placement that the Unity Ads readiness flag is keyed by; tearDown clears the same key.
     */
    private static final String UNITY_PLACEMENT = "unityads-interstitial-4";

    private AdServer server;
    private Application context;
    /**
     * Callbacks from every ad a test creates land here, so a count such as events.size() == 4
     * includes the earlier loads and shows of the same test.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestHost.reset();
        context = RuntimeEnvironment.getApplication();
        server = TestHost.serve();
    }

    @After
    public void tearDown() {
        // InterstitialAd and UnityAds keep these flags statically. Without the reset, a filled
        // Facebook or a ready Unity placement would change where a later test's walk stops.
        InterstitialAd.setFill(false);
        UnityAds.setReady(UNITY_PLACEMENT, false);
        TestHost.release(server);
    }

    private BraroTraInterstitialAd newAd(int zone) {
        return newAd(context, zone);
    }

    private BraroTraInterstitialAd newAd(Context context, int zone) {
        BraroTraInterstitialAd ad = new BraroTraInterstitialAd(context, zone);
        ad.addListener(new IBraroTraInterstitialAdListener() {
            @Override public void loaded(BraroTraInterstitialAd ad) { events.add("loaded"); }
            // failed also records fail.message, so a failure's text can be matched inside the
            // event list, as in the Unity Ads test.
            @Override public void failed(BraroTraInterstitialAd ad, FailResponse fail) { events.add("failed " + fail.message); }
            @Override public void shown(BraroTraInterstitialAd ad) { events.add("shown"); }
            @Override public void clicked(BraroTraInterstitialAd ad) { events.add("clicked"); }
            @Override public void closed(BraroTraInterstitialAd ad) { events.add("closed"); }
            @Override public void expired(BraroTraInterstitialAd ad) { events.add("expired"); }
        });
        return ad;
    }

    /** The app declares the network's activities. */
    private void declare(String... activities) {
        for (String activity : activities) {
            // Without a resolvable activity the network's controller reports an error at once,
            // which the last test relies on.
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName(context, activity));
        }
    }

    /** Loads the BraroTra HTML entry: its off-screen page finishes through the SDK's WebViewClient. */
    private void loadHtmlAd(BraroTraInterstitialAd ad) throws Exception {
        ad.load();
        // The preloaded page exists only after the server's answer has been handled, so it is
        // awaited first. Robolectric's WebView completes no page by itself, hence finishPage
        // before waiting for loaded.
        TestHost.await("the HTML ad's preload", () -> TestHost.preloadedPage(ad) != null);
        TestHost.finishPage(TestHost.preloadedPage(ad));
        TestHost.await("loaded", () -> events.contains("loaded"));
    }

    @Test
    public void htmlAdIsShownInBraroTraActivityAndClosedByTheCountdown() throws Exception {
        BraroTraInterstitialAd ad = newAd(HTML_ZONE);
        loadHtmlAd(ad);

        ad.show(context);
        // show() starts BraroTraActivity from the given context. The intent is taken off the
        // application's started-activity queue and handed to Robolectric so that the activity
        // really runs through setup.
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(BraroTraActivity.class.getName(), intent.getComponent().getClassName());
        BraroTraActivity activity = Robolectric.buildActivity(BraroTraActivity.class, intent).setup().get();
        PreloadedAdView page = TestHost.find(activity.getWindow().getDecorView(), PreloadedAdView.class);
        // The activity's own page must also be finished before the show beacon reaches the server.
        TestHost.finishPage(page);
        TestHost.await("the show beacon", () -> !server.received("/beacon/show").isEmpty());

        // A link in the ad opens in the browser (the zone's "browser" is true).
        String link = server.url() + "/click/interstitial";
        // Returning true keeps the WebView from navigating; the SDK instead starts the ACTION_VIEW
        // intent checked next and sends exactly one click beacon.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
        TestHost.await("the click beacon", () -> !server.received("/beacon/click").isEmpty());
        assertEquals(1, server.received("/beacon/click").size());

        CountdownView close = TestHost.find(activity.getWindow().getDecorView(), CountdownView.class);
        // The click sits inside the awaited condition, so every check clicks again until the
        // closed callback has arrived.
        TestHost.await("closed", () -> {
            close.performClick();
            return events.contains("closed");
        });
        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "closed"), events);
    }

    @Test
    public void filledFacebookInterstitialIsShownAndDismissed() {
        // With fill on, Facebook is the first network in LIST_ZONE able to load, and its activity
        // is declared so the show is not refused.
        InterstitialAd.setFill(true);
        declare("com.facebook.ads.InterstitialAdActivity");
        BraroTraInterstitialAd ad = newAd(LIST_ZONE);

        // AdMob, first in the list, has no controller; Facebook fills.
        ad.load();
        TestHost.await("loaded", () -> events.contains("loaded"));
        ad.show(context);
        TestHost.await("closed", () -> events.contains("closed"));

        assertEquals(Arrays.asList("loaded", "shown", "closed"), events);
        // Nothing was started through the application context: the Facebook ad did not open
        // BraroTraActivity.
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void unityAdsInterstitialIsShownAndClosedAndAShowErrorFailsTheAd() {
        declare("com.unity3d.ads.adunit.AdUnitActivity", "com.unity3d.ads.adunit.AdUnitSoftwareActivity");
        UnityAds.setReady(UNITY_PLACEMENT, true);
        // A built Activity serves as the ad's context, so the first show() has the Activity that
        // Unity Ads needs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BraroTraInterstitialAd ad = newAd(activity, LIST_ZONE);

        ad.load();
        TestHost.await("loaded", () -> events.contains("loaded"));
        ad.show(activity);
        TestHost.await("closed", () -> events.contains("closed"));

        // Unity Ads shows only in an Activity: the failure reaches the app, and load() works again.
        ad.load();
        // At four events the list holds loaded, shown, closed, loaded. The show from the
        // application context then fails, and the next load brings the count to six.
        TestHost.await("loaded again", () -> events.size() == 4);
        ad.show(context);
        ad.load();
        TestHost.await("loaded after the failure", () -> events.size() == 6);
        assertEquals(Arrays.asList("loaded", "shown", "closed", "loaded", "failed Your context is not Activity", "loaded"), events);
    }

    @Test
    public void vungleInterstitialIsShownAndClosedAndAShowWithoutAPlayableAdCloses() {
        declare("com.vungle.publisher.VideoFullScreenAdActivity", "com.vungle.publisher.MraidFullScreenAdActivity");
        VunglePub.setFill(true);
        BraroTraInterstitialAd ad = newAd(LIST_ZONE);

        ad.load();
        TestHost.await("loaded", () -> events.contains("loaded"));
        ad.show(context);
        TestHost.await("closed", () -> events.contains("closed"));

        ad.load();
        TestHost.await("loaded again", () -> events.size() == 4);
        // Without fill at show time the Vungle ad reports closed, not failed, so the fifth event
        // is closed. Fill is restored before the next load.
        VunglePub.setFill(false);
        ad.show(context);
        VunglePub.setFill(true);
        ad.load();
        TestHost.await("loaded after the close", () -> events.size() == 6);
        assertEquals(Arrays.asList("loaded", "shown", "closed", "loaded", "closed", "loaded"), events);
    }

    @Test
    public void networksWhoseActivityIsNotDeclaredFailAndTheWalkGoesOn() throws Exception {
        // Facebook would fill, but neither its activity nor those of Unity Ads and Vungle are
        // declared: each reports an error at once (a silent return would cost 15 s each), and the
        // BraroTra ad at the end loads.
        InterstitialAd.setFill(true);
        loadHtmlAd(newAd(LIST_ZONE));
        // Only loaded is heard: the errors of Facebook, Unity Ads and Vungle during the walk never
        // reach the listener.
        assertEquals(Arrays.asList("loaded"), events);

        // The walk ends at an undeclared Vungle, whose controller the host can still pause.
        BraroTraInterstitialAd last = newAd(VUNGLE_ZONE);
        last.load();
        // With Vungle alone in VUNGLE_ZONE, its error ends the walk and reaches the listener as
        // the second event.
        TestHost.await("failed", () -> events.size() == 2);
        // The Vungle controller is still held after the failure, and pausing it must not throw
        // before onDestroy marks the ad destroyed.
        TestHost.controller(last).onPause();
        last.onDestroy();
        assertTrue(last.isDestroyed());
    }
}
