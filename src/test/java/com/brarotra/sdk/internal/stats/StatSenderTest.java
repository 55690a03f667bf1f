/*
 * Checks StatSender's batching against TestHost's server or a local endpoint, chosen through the
 * brarotra.server system property. The tests cover a full batch of 50, a batch re-sent after a 500
 * and after a dropped connection, and events waiting for the next flush. They also cover the flush
 * on going to the background and the speed probe on coming to the foreground. The batchArrived
 * helper reads each /stat body and counts only events tagged with this class's sid.
 */
package com.brarotra.sdk.internal.stats;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.brarotra.sdk.TestHost;
import com.brarotra.stubs.server.AdServer;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StatSenderTest {
    private AdServer server;
    private Application app;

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

    /**
     * Whether a batch holding the event and the given number of this test's events arrived at
     * /stat. The service's own events, which work left over from an earlier test class can bring,
     * are not counted.
     */
    private boolean batchArrived(int size, String event) {
        for (String body : server.received("/stat")) {
            try {
                // Each /stat body must be a JSON object holding an "events" array. A body that is
                // not fails the test through the AssertionError below instead of counting as no
                // match.
                JSONArray events = new JSONObject(body).getJSONArray("events");
                List<String> ours = new ArrayList<>();
                for (int i = 0; i < events.length(); i++) {
                    // Only events whose sid is "sid", which every test here uses, are counted. For
                    // example, a body with 50 of ours and 3 of the service's own counts as 50.
                    if ("sid".equals(events.getJSONObject(i).optString("sid"))) {
                        ours.add(events.getJSONObject(i).getString("event"));
                    }
                }
                // The size must match exactly, so a batch of 51 of ours that holds the event does
                // not count.
                if (ours.size() == size && ours.contains(event)) {
                    return true;
                }
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    @Test
    public void fiftyEventsGoUpAsOneBatch() {
        // 49 events, then "last" as the 50th. The test expects that 50th event to send all 50 up
        // together in one body.
        for (int i = 0; i < 49; i++) {
            StatSender.enqueue(new StatEvent("sid", "rid", 1, "native", "e" + i, null, app));
        }
        StatSender.enqueue(new StatEvent("sid", "rid", 1, "native", "last", null, app));
        TestHost.await("batch of 50", () -> batchArrived(50, "last"));
    }

    @Test
    public void aBatchWhoseUploadFailedGoesUpOnALaterTry() throws IOException {
        // A stat endpoint that answers an error once, then takes every batch.
        List<String> bodies = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port, which is read back through getAddress for the
        // property below.
        HttpServer stat = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        stat.createContext("/stat", exchange -> {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token.
            bodies.add(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            // The size is taken after the add, so the first request sees 1 and gets 500, and every
            // later one gets 200. The -1 sends no body.
            exchange.sendResponseHeaders(bodies.size() == 1 ? 500 : 200, -1);
            exchange.close();
        });
        stat.start();
        System.setProperty("brarotra.server", "http://127.0.0.1:" + stat.getAddress().getPort());
        try {
            for (int i = 0; i < 50; i++) {
                StatSender.enqueue(new StatEvent("sid", "rid", 1, "native", "e" + i, null, app));
            }
            // 15 s leaves room for the wait before a retry. Two bodies mean the failed upload and
            // one later try.
            TestHost.await("the second try", 15, () -> bodies.size() == 2);
            // Equal bodies show that the later try carried exactly the events of the failed batch.
            assertEquals(bodies.get(0), bodies.get(1));
        } finally {
            stat.stop(0);
        }
    }

    @Test
    public void anUploadCutOffByTheNetworkLetsTheNextFullBatchGoUp() throws Exception {
        // A stat endpoint that drops the first connection unanswered, then is gone.
        ServerSocket dropping = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // accept() below gives up with SocketTimeoutException after 10 s if no upload comes, and
        // that fails the test.
        dropping.setSoTimeout(10000);
        System.setProperty("brarotra.server", "http://127.0.0.1:" + dropping.getLocalPort());
        for (int i = 0; i < 50; i++) {
            StatSender.enqueue(new StatEvent("sid", "rid", 1, "native", "e" + i, null, app));
        }
        // Waits for the first batch's connection and closes it. The listening socket then closes
        // too, so that address refuses every later connection.
        dropping.accept().close();
        dropping.close();
        // From here uploads go to the AdServer from setUp.
        System.setProperty("brarotra.server", server.url());
        TestHost.await("a batch once the network is back", () -> {
            // Each poll enqueues one more event, so the queue keeps growing toward a full batch.
            // Success needs a batch of exactly 50 of ours that holds e0, one of the events from
            // the cut upload.
            StatSender.enqueue(new StatEvent("sid", "rid", 1, "native", "later", null, app));
            return batchArrived(50, "e0");
        });
    }

    @Test
    public void eventsEnqueuedWhileABatchGoesUpWaitForTheNextFlush() throws Exception {
        // setup() takes the activity through create, start and resume, so init is handed a started
        // activity.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        StatSender.init(activity.get());
        StatSender.enqueue(new StatEvent("sid", "rid", 1, "native", "first", null, app));
        // pause and stop put the app in the background, where the test expects the pending "first"
        // to be flushed alone.
        activity.pause().stop();
        // The next event may come before the answer to the first batch is handled: nothing here
        // runs the main looper meanwhile.
        for (int i = 0; i < 500 && !batchArrived(1, "first"); i++) {
            Thread.sleep(20);
        }
        StatSender.enqueue(new StatEvent("sid", "rid", 1, "native", "second", null, app));
        // restart brings the app back to the foreground and the second stop sends it to the
        // background again. That second stop is expected to flush "second" in a batch of its own.
        activity.restart().start().resume().pause().stop();
        TestHost.await("the second flush", () -> batchArrived(1, "second"));
    }

    @Test
    public void backgroundFlushesPendingEventsAndForegroundChecksSpeed() {
        // The SDK first hears of the app once its activity has started (an ad made in onResume).
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        StatSender.init(activity.get());
        // A negative speed counts as not yet measured. The /generate_204 request is the probe that
        // the test expects starting the activity to trigger.
        TestHost.await("speed check", () -> SpeedChecker.getSpeed() >= 0 && !server.received("/generate_204").isEmpty());

        StatSender.enqueue(new StatEvent("sid", "rid", 1, "native", "before_background", null, app));
        activity.pause().stop();
        TestHost.await("flush", () -> batchArrived(1, "before_background"));
    }
}
