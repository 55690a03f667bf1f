/*
 * Exercises BraroTraNativeAd against the AdServer. One listener records each callback as a word in
 * events and keeps the last FailResponse, and load() waits for a named outcome. The tests cover
 * the loaded content and images, the shown and click flow of a registered view, expiry and
 * destroy, failed zones, and the mediation walk, including a network that never answers. Counts of
 * server.received show which requests and beacons the ad sent.
 */
package com.brarotra.sdk.common.ads.native_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.brarotra.sdk.TestHost;
import com.brarotra.sdk.common.ads.FailResponse;
import com.brarotra.stubs.server.AdServer;
import com.facebook.ads.NativeAd;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BraroTraNativeAdTest {
    /**
     * Zone ids select entries in the AdServer's inventory: a plain native ad, a mediation list
     * ending in a BraroTra ad, a zone with no fill, and one whose entry means no ad.
     */
    private static final int ZONE_NATIVE = 1;
    private static final int ZONE_MEDIATION = 2;
    private static final int ZONE_EMPTY = 6;
    private static final int ZONE_NO_AD = 7;

    private AdServer server;
    private Application app;
    private final List<String> events = new ArrayList<>();
    /**
     * Set by failed; only the latest failure is kept.
     */
    private FailResponse fail;

    private final IBraroTraNativeAdListener listener = new IBraroTraNativeAdListener() {
        @Override public void loaded(BraroTraNativeAd ad) { events.add("loaded"); }
        @Override public void failed(BraroTraNativeAd ad, FailResponse f) { events.add("failed"); fail = f; }
        @Override public void shown(BraroTraNativeAd ad) { events.add("shown"); }
        @Override public void clickUrlOpened(BraroTraNativeAd ad) { events.add("clicked"); }
        @Override public void expired(BraroTraNativeAd ad) { events.add("expired"); }
    };

    @Before
    public void setUp() throws IOException {
        TestHost.reset();
        server = TestHost.serve();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        TestHost.release(server);
    }

    private BraroTraNativeAd load(int zone, String outcome) {
        BraroTraNativeAd ad = new BraroTraNativeAd(app, zone);
        ad.addListener(listener);
        ad.load();
        // The outcome word is also the awaited event, so a test expecting failed waits for the
        // failed callback, not for loaded.
        TestHost.await(outcome, () -> events.contains(outcome));
        return ad;
    }

    @Test
    public void loadsTheServersAdWithItsContent() {
        BraroTraNativeAd ad = load(ZONE_NATIVE, "loaded");

        assertEquals("Local native ad", ad.getTitle());
        assertEquals("A native ad from the local ad server replacement.", ad.getText());
        assertEquals("Open", ad.getCta());
        assertEquals(4.5f, ad.getRating(), 0.001f);
        assertEquals(server.url() + "/img/icon.png", ad.getIconUrl());
        assertEquals(server.url() + "/img/image.png", ad.getImageUrl());
        Bitmap icon = ad.getIcon();
        Bitmap image = ad.getImage();
        assertNotNull(icon);
        assertNotNull(image);
        // The differing sizes show that the icon and the image each came from their own address,
        // not one bitmap stored twice.
        assertTrue(image.getWidth() != icon.getWidth() || image.getHeight() != icon.getHeight());

        ImageView iconView = new ImageView(app);
        ad.displayIcon(iconView);
        // displayIcon puts the already fetched bitmap into the view; sameAs compares the pixels.
        assertTrue(((BitmapDrawable) iconView.getDrawable()).getBitmap().sameAs(icon));
        TestHost.await("request beacon", () -> !server.received("/beacon/request").isEmpty());
    }

    @Test
    public void registeredViewIsShownAndClicked() {
        BraroTraNativeAd ad = load(ZONE_NATIVE, "loaded");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        ad.registerView(view);
        activity.setContentView(view);
        // shown is reported once the registered view is attached. Idling the main looper runs the
        // pending work, after which shown is the latest event.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("shown", events.get(events.size() - 1));
        TestHost.await("show beacon", () -> !server.received("/beacon/show").isEmpty());

        view.performClick();
        // The click is reported synchronously, and a view intent for the click address is started
        // at once.
        assertEquals("clicked", events.get(events.size() - 1));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().startsWith(server.url() + "/click/native"));
        // "browser" is true: only a browser may take it.
        assertTrue(opened.getSelector().hasCategory(Intent.CATEGORY_APP_BROWSER));
        TestHost.await("click beacon", () -> !server.received("/beacon/click").isEmpty());

        ad.unregisterView(view);
        // unregisterView removes the click listener that registerView installed.
        assertFalse(view.hasOnClickListeners());
    }

    @Test
    public void expiryReturnsToIdleWhereExpiryAndDisplayAreIgnoredAndDestroyEndsTheAd() {
        BraroTraNativeAd ad = load(ZONE_NATIVE, "loaded");
        // The second expired() is ignored because the ad is already idle: expired appears once,
        // and displayIcon leaves the view empty.
        ad.expired();
        ad.expired();
        ImageView iconView = new ImageView(app);
        ad.displayIcon(iconView);
        assertNull(iconView.getDrawable());
        assertEquals(Arrays.asList("loaded", "expired"), events);
        ad.load();
        // Waits for a loaded that comes after expired, which shows that load() works again from
        // idle.
        TestHost.await("second load", () -> events.lastIndexOf("loaded") > events.indexOf("expired"));

        // Counts are taken before destroy. After onDestroy, neither expired() nor load() may add a
        // request or an event, even once queued main-thread work has run.
        int requests = server.received("/req").size();
        int heard = events.size();
        ad.onDestroy();
        assertTrue(ad.isDestroyed());
        ad.expired();
        ad.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests, server.received("/req").size());
        assertEquals(heard, events.size());
    }

    @Test
    public void noFillAndTheServersNoAdEntryFail() {
        load(ZONE_EMPTY, "failed");
        // The empty zone's answer is a 204, which the ad reports with the message NO FILL.
        assertEquals("NO FILL", fail.message);
        assertEquals(204, fail.errorCode);

        events.clear();
        load(ZONE_NO_AD, "failed");
        // The no-ad entry yields one failed and nothing else, and its request beacon is still
        // sent.
        assertEquals(Arrays.asList("failed"), events);
        TestHost.await("request beacon", () -> !server.received("/beacon/request").isEmpty());
    }

    @Test
    public void walkSkipsNetworkWithoutControllerAndFacebookWithoutFill() {
        BraroTraNativeAd ad = load(ZONE_MEDIATION, "loaded");
        assertEquals("Local native ad after mediation", ad.getTitle());
        // The network without a controller and the unfilled Facebook are passed over silently, and
        // the listener hears only the final loaded.
        assertFalse(events.contains("failed"));
    }

    @Test
    public void controllerThatNeverAnswersTimesOutToTheNext() throws IOException {
        // Facebook fills, but its icon address accepts the connection and never answers.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            List<Socket> held = new ArrayList<>();
            Thread acceptor = new Thread(() -> {
                try {
                    while (true) {
                        // Each accepted socket stays open in held and is never read or answered,
                        // so the icon download hangs instead of failing.
                        held.add(silent.accept());
                    }
                } catch (IOException ignored) {
                    // closed at the end of the test
                }
            });
            acceptor.start();
            NativeAd.fill("Facebook ad", "body", "Go", 4, "http://127.0.0.1:" + silent.getLocalPort() + "/icon", server.url() + "/img/image.png");
            BraroTraNativeAd ad = new BraroTraNativeAd(app, ZONE_MEDIATION);
            ad.addListener(listener);
            ad.load();
            TestHost.await("facebook icon requested", () -> !held.isEmpty());
            // While the icon hangs, the Facebook controller has neither loaded nor failed.
            assertTrue(events.isEmpty());

            // Advancing the main looper's clock by 15 seconds lets the controller's timeout fire,
            // so the walk moves on to the BraroTra ad.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            TestHost.await("loaded after timeout", () -> events.contains("loaded"));
            assertEquals("Local native ad after mediation", ad.getTitle());
        }
    }

    @Test
    public void loadWhileLoadingIsIgnored() {
        BraroTraNativeAd ad = new BraroTraNativeAd(app, ZONE_NATIVE);
        ad.addListener(listener);
        ad.load();
        // This call arrives while the first load is running and is ignored, giving one /req and
        // one event.
        ad.load();
        TestHost.await("loaded", () -> events.contains("loaded"));
        // Idling lets any late callback arrive before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.received("/req").size());
        assertEquals(1, events.size());
    }
}
