/*
 * Calls BraroTraService's static request methods the way the SDK does. Each call gets a Result
 * callback that collects progress, success and error, and the test waits until success or error
 * arrives. Most requests go to the AdServer from TestHost.serve(), whose received lists give the
 * bodies the SDK sent. answerReq instead points the SDK at an HttpServer started in the test, for
 * statuses and bodies the AdServer does not produce. The checks cover the order and types of
 * parsed ads per format, parcelling, beacons, file downloads, error mapping, the request body, and
 * the service's start and stop statistics.
 */
package com.brarotra.sdk.common.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Parcel;

import com.brarotra.sdk.TestHost;
import com.brarotra.sdk.common.BraroTra;
import com.brarotra.sdk.internal.server.listener.ResponseCallback;
import com.brarotra.sdk.internal.server.request.impl.data.LoadAdData;
import com.brarotra.sdk.internal.server.request.impl.data.LoadBeaconData;
import com.brarotra.sdk.internal.server.request.impl.data.LoadFileData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.AdMobInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.BraroTraInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.FacebookInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.UnityAdsInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.VungleInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad.AppLovinNativeAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad.BraroTraNativeAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad.FacebookNativeAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.video.AppLovinRewardedVideoAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.video.BraroTraRewardedVideoAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.video.VungleRewardedVideoAdData;
import com.brarotra.sdk.internal.server.response.BaseResponse;
import com.brarotra.sdk.internal.server.response.impl.BaseLoadAdSuccessResponse;
import com.brarotra.sdk.internal.server.response.impl.ErrorResponse;
import com.brarotra.sdk.internal.server.response.impl.LoadBeaconSuccessResponse;
import com.brarotra.sdk.internal.server.response.impl.LoadFileProgressResponse;
import com.brarotra.sdk.internal.server.response.impl.LoadFileSuccessResponse;
import com.brarotra.sdk.internal.server.response.impl.LoadInterstitialSuccessResponse;
import com.brarotra.sdk.internal.server.response.impl.LoadNativeSuccessResponse;
import com.brarotra.sdk.internal.server.response.impl.LoadRewardedVideoSuccessResponse;
import com.brarotra.stubs.server.AdServer;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** BraroTraService's requests, called as the SDK calls them, against the ad server replacement. */
@RunWith(RobolectricTestRunner.class)
public class BraroTraServiceTest {

    // Zones of stubs/inventory.json.
    private static final int NATIVE_LIST_ZONE = 2;
    private static final int INTERSTITIAL_LIST_ZONE = 4;
    private static final int VIDEO_ZONE = 5;
    private static final int EMPTY_ZONE = 6;
    private static final int NO_AD_ZONE = 7;
    /**
     * File served by the AdServer under /files/; the copy in stubs/files is what the download is
     * compared against byte for byte.
     */
    private static final String FILE = "sample.txt";

    private AdServer server;
    /**
     * Started only by answerReq and null until then, which is why tearDown checks it.
     */
    private HttpServer fake;
    private Application context;

    /** Keeps what ResponseReceiver hands to the callback, under the names it calls. */
    private static class Result extends ResponseCallback {
        /**
         * Every onProgress is kept in order, while success and error keep only the latest
         * response.
         */
        final List<BaseResponse> progress = new ArrayList<>();
        BaseResponse success;
        BaseResponse error;

        @Override
        public void onProgress(BaseResponse response) {
            progress.add(response);
        }

        @Override
        public void onSuccess(BaseResponse response) {
            success = response;
        }

        @Override
        public void onError(BaseResponse response) {
            error = response;
        }

        /**
         * The request counts as finished once either terminal callback has fired; progress alone
         * does not count.
         */
        boolean done() {
            return success != null || error != null;
        }
    }

    @Before
    public void setUp() throws Exception {
        TestHost.reset();
        context = RuntimeEnvironment.getApplication();
        server = TestHost.serve();
    }

    @After
    public void tearDown() {
        TestHost.release(server);
        if (fake != null) {
            fake.stop(0);
        }
        // These setters change state held statically by BraroTra, so they are reset after every
        // test, including the one that turns them on.
        BraroTra.setCoppa(false);
        BraroTra.setDnt(false);
        BraroTra.setTesting(false);
    }

    private Result await(Result result) {
        TestHost.await("the request's callback", result::done);
        return result;
    }

    private Result loadNative(int zone) {
        Result result = new Result();
        BraroTraService.loadNativeAd(context, new LoadAdData(zone), result);
        return await(result);
    }

    /**
     * Reduces the parsed ads to their classes so that the order of networks can be compared as one
     * list, with the BraroTra entry expected last.
     */
    private static List<Class<?>> classes(BaseLoadAdSuccessResponse response) {
        List<Class<?>> out = new ArrayList<>();
        for (BaseAdData ad : response.ads) {
            out.add(ad.getClass());
        }
        return out;
    }

    /** Points the SDK at a server in the test that answers /req with this status and body. */
    private void answerReq(final int status, final String body) throws Exception {
        // A previous server is stopped first, so only one server answers /req at a time.
        if (fake != null) {
            fake.stop(0);
        }
        // Port 0 picks a free loopback port, which is read back below for the system property.
        fake = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fake.createContext("/req", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length passed is the byte count of the UTF-8 body, which can differ from its
            // character count.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        fake.start();
        // From here on the SDK's requests go to this server instead of the AdServer, until another
        // answerReq or the end of the test.
        System.setProperty("brarotra.server", "http://127.0.0.1:" + fake.getAddress().getPort());
    }

    @Test
    public void loadNativeAdGivesTheMediationListThenTheBraroTraAd() {
        Result result = loadNative(NATIVE_LIST_ZONE);

        LoadNativeSuccessResponse response = (LoadNativeSuccessResponse) result.success;
        assertEquals(Arrays.asList(AppLovinNativeAdData.class, FacebookNativeAdData.class, BraroTraNativeAdData.class),
                classes(response));
        // The response keeps a request id, and the final BraroTra entry keeps the requested zone,
        // a title and a beacon address on the AdServer.
        assertFalse(response.getRequestId().isEmpty());
        BraroTraNativeAdData ad = (BraroTraNativeAdData) response.ads.get(2);
        assertEquals(NATIVE_LIST_ZONE, ad.zoneId);
        assertFalse(ad.nativeData.title.isEmpty());
        assertTrue(ad.beaconUrl.startsWith(server.url()));
    }

    @Test
    public void theNoAdMarkOfANativeAnswerSurvivesTheParcel() {
        // On a device the answer reaches the ad inside a broadcast, which parcels it.
        LoadNativeSuccessResponse response = (LoadNativeSuccessResponse) loadNative(NO_AD_ZONE).success;
        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        // Rewinding to position 0 makes CREATOR read from the start of what writeToParcel wrote;
        // without it the read would begin past the data.
        parcel.setDataPosition(0);
        LoadNativeSuccessResponse copy = LoadNativeSuccessResponse.CREATOR.createFromParcel(parcel);
        // skippable is the no-ad mark that NO_AD_ZONE sets, and it must still be true after the
        // round trip.
        assertTrue(((BraroTraNativeAdData) copy.ads.get(0)).skippable);
    }

    @Test
    public void loadInterstitialGivesTheMediationListThenTheHtmlAd() {
        Result result = new Result();
        BraroTraService.loadInterstitial(context, new LoadAdData(INTERSTITIAL_LIST_ZONE), result);
        await(result);

        LoadInterstitialSuccessResponse response = (LoadInterstitialSuccessResponse) result.success;
        assertEquals(Arrays.asList(AdMobInterstitialAdData.class, FacebookInterstitialAdData.class,
                UnityAdsInterstitialAdData.class, VungleInterstitialAdData.class, BraroTraInterstitialAdData.class),
                classes(response));
        // The HTML of the final entry refers to the AdServer's own address.
        assertTrue(((BraroTraInterstitialAdData) response.ads.get(4)).html.contains(server.url()));
    }

    @Test
    public void loadRewardedVideoGivesAppLovinVungleThenBraroTra() throws Exception {
        Result result = new Result();
        BraroTraService.loadRewardedVideo(context, new LoadAdData(VIDEO_ZONE), result);
        await(result);

        LoadRewardedVideoSuccessResponse response = (LoadRewardedVideoSuccessResponse) result.success;
        assertEquals(Arrays.asList(AppLovinRewardedVideoAdData.class, VungleRewardedVideoAdData.class,
                BraroTraRewardedVideoAdData.class), classes(response));
        assertEquals(VIDEO_ZONE, ((BraroTraRewardedVideoAdData) response.ads.get(2)).zoneId);
        // The first /req body names the format as video, which separates this request from native
        // and interstitial ones.
        assertEquals("video", new JSONObject(server.received("/req").get(0)).getString("type"));
    }

    @Test
    public void loadBeaconGetsTheAddressAndTakes204AsSuccess() {
        // One address answers with content and one with 204 No Content, and both must count as
        // success.
        for (String path : new String[]{"/beacon?n=1", "/generate_204"}) {
            Result result = new Result();
            BraroTraService.loadBeacon(context, new LoadBeaconData(server.url() + path), result);
            await(result);
            assertTrue(path, result.success instanceof LoadBeaconSuccessResponse);
        }
        // The query string of the first beacon reaches the server unchanged.
        assertTrue(server.received("/beacon").get(0).endsWith("/beacon?n=1"));
    }

    @Test
    public void loadFileReportsProgressThenTheLocalCopy() throws Exception {
        // A URL-encoded name: its percent signs are part of the name, not of a format.
        String name = "copy%20of%20" + FILE;
        Result result = new Result();
        // The download is stored in getFilesDir under the given name, percent signs included, as
        // the path check below confirms.
        BraroTraService.loadFile(context, new LoadFileData(name, server.url() + "/files/" + FILE), result);
        await(result);

        // At least one progress response, of the progress type, comes before success.
        assertFalse(result.progress.isEmpty());
        assertTrue(result.progress.get(0) instanceof LoadFileProgressResponse);
        String path = ((LoadFileSuccessResponse) result.success).filePath;
        assertEquals(new File(context.getFilesDir(), name).getAbsolutePath(), path);
        assertTrue(Arrays.equals(Files.readAllBytes(new File("stubs/files/" + FILE).toPath()),
                Files.readAllBytes(new File(path).toPath())));
    }

    @Test
    public void serverFailuresReachOnErrorWithTheStatus() throws Exception {
        // The empty zone's 204 becomes an error with body NO FILL and code 204, not an empty
        // success.
        ErrorResponse noFill = (ErrorResponse) loadNative(EMPTY_ZONE).error;
        assertEquals("NO FILL", noFill.getBody());
        assertEquals(204, noFill.errorCode);

        answerReq(500, "broken");
        // A 500 passes its status and body through unchanged.
        ErrorResponse httpError = (ErrorResponse) loadNative(NATIVE_LIST_ZONE).error;
        assertEquals("broken", httpError.getBody());
        assertEquals(500, httpError.errorCode);

        answerReq(200, "<html>not json</html>");
        ErrorResponse notJson = (ErrorResponse) loadNative(NATIVE_LIST_ZONE).error;
        // A 200 whose body is not JSON is still an error, and the HTTP status is kept as
        // errorCode.
        assertEquals(200, notJson.errorCode);
    }

    @Test
    public void anUnknownMediationTypeIsSkipped() throws Exception {
        // The first entry's type matches no known network, the second is facebook, and a native
        // block follows the list.
        answerReq(200, "{\"rid\":\"r1\",\"mediation\":{\"list\":["
                + "{\"type\":\"nosuchnetwork\",\"settings\":{\"ad_unit\":\"a\"}},"
                + "{\"type\":\"facebook\",\"settings\":{\"ad_unit\":\"b\"}}]},"
                + "\"native\":{\"title\":\"t\",\"clickurl\":\"http://127.0.0.1/c\"}}");

        LoadNativeSuccessResponse response = (LoadNativeSuccessResponse) loadNative(NATIVE_LIST_ZONE).success;

        // The unknown entry is dropped without failing the request. Facebook keeps its ad_unit b,
        // and the native block becomes the final BraroTra entry.
        assertEquals(Arrays.asList(FacebookNativeAdData.class, BraroTraNativeAdData.class), classes(response));
        assertEquals("b", ((FacebookNativeAdData) response.ads.get(0)).adUnit);
    }

    @Test
    public void aFileThatCannotBeFetchedIsAnError() {
        Result result = new Result();
        BraroTraService.loadFile(context, new LoadFileData("none.txt", server.url() + "/files/no-such-file"), result);
        await(result);

        assertNull(result.success);
        // A 404 from the file address ends in onError with a body naming the status, and no file
        // is left under the requested name.
        assertTrue(result.error.getBody().contains("404"));
        assertFalse(new File(context.getFilesDir(), "none.txt").exists());
    }

    @Test
    public void theRequestBodyCarriesTheSettingsAndNewDeviceDataOnly() throws Exception {
        loadNative(NATIVE_LIST_ZONE);
        BraroTra.setCoppa(true);
        BraroTra.setDnt(true);
        BraroTra.setTesting(true);
        loadNative(NATIVE_LIST_ZONE);

        // There are two bodies: the first is sent with all three flags false, the second after
        // setting them, so i == 1 marks the body that must carry true.
        List<String> bodies = server.received("/req");
        for (int i = 0; i < 2; i++) {
            JSONObject ad = new JSONObject(bodies.get(i)).getJSONObject("ad");
            boolean set = i == 1;
            assertEquals(set, ad.getBoolean("coppa"));
            assertEquals(set, ad.getBoolean("dnt"));
            assertEquals(set, ad.getBoolean("testing"));
            assertEquals(NATIVE_LIST_ZONE, ad.getInt("zone_id"));
        }
        // Packages and network go up until the server has taken them; the custom id stays.
        JSONObject first = new JSONObject(bodies.get(0)).getJSONObject("device");
        JSONObject second = new JSONObject(bodies.get(1)).getJSONObject("device");
        assertTrue(first.has("data"));
        assertFalse(second.has("data"));
        assertEquals(first.getJSONObject("ids").getString("custom_id"), second.getJSONObject("ids").getString("custom_id"));
    }

    private boolean statsHave(String event) throws Exception {
        // Every uploaded batch is scanned, since the start and stop events can arrive in different
        // batches.
        for (String batch : server.received("/stat")) {
            JSONArray events = new JSONObject(batch).getJSONArray("events");
            for (int i = 0; i < events.length(); i++) {
                JSONObject stat = events.getJSONObject(i);
                // optString does not throw on a missing field, so entries of other types are
                // passed over.
                if ("service".equals(stat.optString("type")) && event.equals(stat.optString("event"))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theServiceStartAndStopGoUpWithTheStats() throws Exception {
        // StatSender uploads once 50 events wait; each start and each stop of the service is one.
        for (int i = 0; i < 200 && !(statsHave("start") && statsHave("stop")); i++) {
            Robolectric.buildService(BraroTraService.class).create().destroy();
            // Idling runs the main-thread work of each cycle, and the short sleep leaves
            // background work time between cycles.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(statsHave("start"));
        assertTrue(statsHave("stop"));
    }
}
