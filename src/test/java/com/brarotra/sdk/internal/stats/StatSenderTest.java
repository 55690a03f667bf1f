package com.brarotra.sdk.internal.stats;

import android.app.Activity;
import android.app.Application;

import com.brarotra.sdk.TestHost;
import com.brarotra.stubs.server.AdServer;

import java.io.IOException;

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
        server = AdServer.start();
        System.setProperty("brarotra.server", server.url());
        app = RuntimeEnvironment.getApplication();
        StatSender.init(app);
    }

    @After
    public void tearDown() {
        SpeedChecker.stop();
        server.stop();
        System.clearProperty("brarotra.server");
    }

    /** Whether a batch of the given size arrived at /stat holding the event. */
    private boolean batchArrived(int size, String event) {
        for (String body : server.received("/stat")) {
            try {
                JSONArray events = new JSONObject(body).getJSONArray("events");
                if (events.length() == size && events.toString().contains("\"" + event + "\"")) {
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
        for (int i = 0; i < 49; i++) {
            StatSender.enqueue(new StatEvent("sid", "rid", 1, "native", "e" + i, null, app));
        }
        StatSender.enqueue(new StatEvent("sid", "rid", 1, "native", "last", null, app));
        TestHost.await("batch of 50", () -> batchArrived(50, "last"));
    }

    @Test
    public void backgroundFlushesPendingEventsAndForegroundChecksSpeed() {
        SpeedChecker.stop();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        TestHost.await("speed check", () -> SpeedChecker.getSpeed() >= 0 && !server.received("/generate_204").isEmpty());

        StatSender.enqueue(new StatEvent("sid", "rid", 1, "native", "before_background", null, app));
        activity.pause().stop();
        TestHost.await("flush", () -> batchArrived(1, "before_background"));
    }
}
