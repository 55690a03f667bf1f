/*
 * Checks BeaconManager against an in-process AdServer that records every request. One test expects
 * an added beacon to reach its address exactly once. The other expects a failing beacon to be
 * retried, while one more than five minutes old is dropped without a call. Each test resets
 * TestHost and starts a fresh server first, and stops the server afterwards.
 */
package com.brarotra.sdk.internal.beacon;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.brarotra.sdk.TestHost;
import com.brarotra.stubs.server.AdServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BeaconManagerTest {
    private AdServer server;
    private Application app;

    @Before
    public void setUp() throws IOException {
        TestHost.reset();
        server = AdServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Counts requests under /beacon whose URI equals uri exactly. AdServer records a GET as its
     * request URI with the query and without host or port, so uri looks like
     * "/beacon/show?zone=1".
     */
    private long calls(String uri) {
        return server.received("/beacon").stream().filter(uri::equals).count();
    }

    @Test
    public void beaconReachesItsAddress() {
        BeaconManager.getInstance(app).addBeacon(server.url() + "/beacon/show?zone=1", "show");
        TestHost.await("beacon", () -> calls("/beacon/show?zone=1") == 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void failingBeaconIsRetriedUntilFiveMinutesOld() throws Exception {
        BeaconManager manager = BeaconManager.getInstance(app);
        // retryQueue is reached by reflection to plant a beacon whose time already lies in the
        // past, which addBeacon cannot produce.
        Field retry = BeaconManager.class.getDeclaredField("retryQueue");
        retry.setAccessible(true);
        // 5 * 60 * 1000 = 300000 ms, and one more is subtracted, so the planted beacon is one
        // millisecond past five minutes old.
        long fiveMinutesAgo = System.currentTimeMillis() - 5 * 60 * 1000 - 1;
        ((BlockingQueue<Beacon>) retry.get(manager)).put(new Beacon(server.url() + "/beacon/broken?old", "old", fiveMinutesAgo));

        // The test expects the server to answer 500 for this address. AdServer does that when the
        // address holds a name listed in failing_beacons, and the failure is what puts the fresh
        // beacon up for a retry.
        manager.addBeacon(server.url() + "/beacon/broken?fresh", "fresh");
        TestHost.await("first call", () -> calls("/beacon/broken?fresh") == 1);
        // Retries wait 10 s each: the old beacon's turn comes first and drops it.
        TestHost.await("retry", 30, () -> calls("/beacon/broken?fresh") == 2);
        // Zero calls shows that the old beacon was dropped when its turn came rather than sent.
        assertEquals(0, calls("/beacon/broken?old"));
    }
}
