/*
 * Sends tracking URLs (beacons) through BraroTraService on a background thread and retries failed
 * ones until five minutes after each beacon was created. addBeacon feeds queues.pending.
 * LoadWorker drains pending one beacon at a time and records each one in inFlight. The service
 * callback then removes the beacon from inFlight on success, or passes it to retryQueue on error.
 * RetryWorker waits ten seconds per failed beacon, then takes it out of inFlight and, unless it
 * has expired, puts it back into pending. Both worker threads start in the constructor.
 */
package com.brarotra.sdk.internal.beacon;

import android.content.Context;
import android.text.TextUtils;

import com.brarotra.sdk.common.server.BraroTraService;
import com.brarotra.sdk.internal.server.request.impl.data.LoadBeaconData;
import com.brarotra.sdk.internal.server.response.BaseResponse;
import com.brarotra.sdk.internal.server.response.impl.ErrorResponse;
import com.brarotra.sdk.internal.server.response.impl.LoadBeaconSuccessResponse;
import com.brarotra.sdk.internal.server.listener.ResponseCallback;
import com.brarotra.sdk.internal.util.Logger2;

import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class BeaconManager {

    private Context context;
    private static volatile BeaconManager instance;

    private BeaconQueues queues = new BeaconQueues();
    private BlockingQueue<Beacon> retryQueue = new LinkedBlockingQueue<Beacon>();

    private final LoadWorker loadWorker;
    private final RetryWorker retryWorker;

    public static BeaconManager getInstance(Context context) {

        // Copying the volatile field into a local means an already created instance costs a single
        // volatile read.
        BeaconManager localInstance = instance;

        if (localInstance == null) {

            synchronized(BeaconManager.class) {

                localInstance = instance;
                if(localInstance == null) {

                    // The singleton keeps only the application context, so it does not hold on to
                    // an Activity; the Context passed by later callers is ignored.
                    instance = localInstance = new BeaconManager(context.getApplicationContext());
                }
            }
        }

        return localInstance;

    }

    private BeaconManager(Context context) {
        this.context = context;

        // Requeue every beacon that has not expired yet, including those that were in flight
        BlockingQueue<Beacon> activeBeacons = new LinkedBlockingQueue<>();
        for (Beacon b : queues.pending) {
            if (!isExpired(b)) {
                activeBeacons.add(b);
            }
        }
        for (Beacon b : queues.inFlight) {
            if (!isExpired(b)) {
                activeBeacons.add(b);
            }
        }
        // Clearing inFlight after the copy leaves pending as the only place where surviving
        // beacons wait to be loaded.
        queues.inFlight.clear();
        queues.pending = activeBeacons;

        loadWorker = new LoadWorker();
        retryWorker = new RetryWorker();
        new Thread(loadWorker).start();
        new Thread(retryWorker).start();
    }

    private boolean isExpired(Beacon b) {
        long now = new Date().getTime();
        // Expiry counts from creation, not from the last failure: 5 * 60 * 1000 = 300000 ms, so a
        // beacon added at t=0 that fails at 4:55 is requeued only if its retry check runs before
        // 5:00.
        return (b.timestamp + 5 * 60 * 1000) < now;
    }

    public void addBeacon(String url, String name) {
        // TextUtils.isEmpty covers both null and the empty string, so neither is queued; name is
        // used only in the log line.
        if (TextUtils.isEmpty(url)) {
            try {
                Logger2.log(String.format("Empty %s!", name));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        Beacon beacon = new Beacon(url, name, new Date().getTime());

        try {
            // After construction, pending holds an unbounded LinkedBlockingQueue, so put does not
            // wait for space.
            queues.pending.put(beacon);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    class LoadWorker implements Runnable {

        @Override
        public void run() {
            try {
                while (true) {
                    // take blocks until a beacon arrives, so the thread idles without spinning; an
                    // interrupt during take or sleep ends the loop and the worker for good.
                    Beacon beacon = queues.pending.take();
                    queues.inFlight.add(beacon);
                    load(beacon);
                    // The 100 ms pause spaces out request starts, so at most about ten loads begin
                    // per second.
                    Thread.sleep(100);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        void load(final Beacon beacon) {
            queues.inFlight.add(beacon);

            LoadBeaconData data = new LoadBeaconData(beacon.url);
            BraroTraService.loadBeacon(context, data, new ResponseCallback() {

                @Override
                public void onResponse(BaseResponse response) {}


                // This is not an override; onSuccessResponse reaches it by casting the response.
                public void onSuccess(LoadBeaconSuccessResponse response) {

                    try {
                        Logger2.log(String.format("Load %s success", beacon.name));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The success path takes the same class lock that RetryWorker holds while it
                    // moves a beacon between the queues.
                    synchronized (BeaconManager.class) {
                        queues.inFlight.remove(beacon);
                    }
                }

                public void onError(ErrorResponse response) {

                    try {
                        Logger2.log(String.format("Load %s error: %s", beacon.name, beacon.url));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // The beacon stays in inFlight until RetryWorker removes it; retryQueue is
                        // unbounded, so put does not block the callback thread.
                        retryQueue.put(beacon);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onErrorResponse(BaseResponse response) {
                    onError((ErrorResponse) response);
                }

                @Override
                public void onSuccessResponse(BaseResponse response) {
                    onSuccess((LoadBeaconSuccessResponse) response);
                }

                @Override
                public void onComplete() {}
            });
        }
    }

    private class RetryWorker implements Runnable {

        @Override
        public void run() {
            try {
                while (true) {
                    // One thread serves every retry, and retry sleeps before it returns, so queued
                    // failures are retried one at a time, each taking at least ten seconds.
                    Beacon beacon = retryQueue.take();
                    retry(beacon);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        void retry(Beacon beacon) {
            try {
                Thread.sleep(10 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            synchronized (BeaconManager.class) {
                queues.inFlight.remove(beacon);
                // An expired beacon has just been removed from inFlight and is not put back, so it
                // is dropped for good.
                if (!isExpired(beacon)) {
                    try {
                        queues.pending.put(beacon);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
