package com.brarotra.sdk.common.ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.brarotra.sdk.TestHost;
import com.brarotra.sdk.common.ads.FailResponse;
import com.brarotra.sdk.common.ads.interstitial.activity.BraroTraActivity;
import com.brarotra.sdk.internal.common.ads.countdown.CountdownView;
import com.brarotra.sdk.internal.common.ads.web.view.PreloadedAdView;
import com.brarotra.stubs.server.AdServer;
import com.facebook.ads.InterstitialAd;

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
    // Zones of stubs/inventory.json: the BraroTra HTML ad alone, and after AdMob, Facebook, Unity
    // Ads and Vungle.
    private static final int HTML_ZONE = 3;
    private static final int LIST_ZONE = 4;

    private AdServer server;
    private Application context;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestHost.reset();
        context = RuntimeEnvironment.getApplication();
        server = AdServer.start();
        System.setProperty("brarotra.server", server.url());
    }

    @After
    public void tearDown() {
        InterstitialAd.setFill(false);
        server.stop();
        System.clearProperty("brarotra.server");
    }

    private BraroTraInterstitialAd newAd(int zone) {
        BraroTraInterstitialAd ad = new BraroTraInterstitialAd(context, zone);
        ad.addListener(new IBraroTraInterstitialAdListener() {
            @Override public void loaded(BraroTraInterstitialAd ad) { events.add("loaded"); }
            @Override public void failed(BraroTraInterstitialAd ad, FailResponse fail) { events.add("failed " + fail); }
            @Override public void shown(BraroTraInterstitialAd ad) { events.add("shown"); }
            @Override public void clicked(BraroTraInterstitialAd ad) { events.add("clicked"); }
            @Override public void closed(BraroTraInterstitialAd ad) { events.add("closed"); }
            @Override public void expired(BraroTraInterstitialAd ad) { events.add("expired"); }
        });
        return ad;
    }

    /** Loads the BraroTra HTML entry: its off-screen page finishes through the SDK's WebViewClient. */
    private void loadHtmlAd(BraroTraInterstitialAd ad) throws Exception {
        ad.load();
        TestHost.await("the HTML ad's preload", () -> TestHost.preloadedPage(ad) != null);
        TestHost.finishPage(TestHost.preloadedPage(ad));
        TestHost.await("loaded", () -> events.contains("loaded"));
    }

    @Test
    public void htmlAdIsShownInBraroTraActivityAndClosedByTheCountdown() throws Exception {
        BraroTraInterstitialAd ad = newAd(HTML_ZONE);
        loadHtmlAd(ad);

        ad.show(context);
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(BraroTraActivity.class.getName(), intent.getComponent().getClassName());
        BraroTraActivity activity = Robolectric.buildActivity(BraroTraActivity.class, intent).setup().get();
        PreloadedAdView page = TestHost.find(activity.getWindow().getDecorView(), PreloadedAdView.class);
        TestHost.finishPage(page);
        TestHost.await("the show beacon", () -> !server.received("/beacon/show").isEmpty());

        // A link in the ad opens in the browser (the zone's "browser" is true).
        String link = server.url() + "/click/interstitial";
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());

        CountdownView close = TestHost.find(activity.getWindow().getDecorView(), CountdownView.class);
        TestHost.await("closed", () -> {
            close.performClick();
            return events.contains("closed");
        });
        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "closed"), events);
    }

    @Test
    public void filledFacebookInterstitialIsShownAndDismissed() {
        InterstitialAd.setFill(true);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName(context, "com.facebook.ads.InterstitialAdActivity"));
        BraroTraInterstitialAd ad = newAd(LIST_ZONE);

        // AdMob, first in the list, has no controller; Facebook fills.
        ad.load();
        TestHost.await("loaded", () -> events.contains("loaded"));
        ad.show(context);
        TestHost.await("closed", () -> events.contains("closed"));

        assertEquals(Arrays.asList("loaded", "shown", "closed"), events);
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void networksWhoseActivityIsNotDeclaredFailAndTheWalkGoesOn() throws Exception {
        // Facebook would fill, but neither its activity nor those of Unity Ads and Vungle are
        // declared: each reports an error at once (a silent return would cost 15 s each), and the
        // BraroTra ad at the end loads.
        InterstitialAd.setFill(true);
        BraroTraInterstitialAd ad = newAd(LIST_ZONE);

        loadHtmlAd(ad);
        ad.show(context);

        assertEquals(BraroTraActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("loaded"), events);
    }
}
