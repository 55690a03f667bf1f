/*
 * Entry point for server work. Each load method wraps an id and its data in a request bound to
 * this dispatcher, then hands the request's task to the executor. Requests call onRequestResult
 * from their worker thread, and each call becomes a broadcast. Results thus reach the app
 * asynchronously, and the dispatcher keeps no state for each request.
 */
package com.brarotra.sdk.internal.server.request;

import android.content.Context;

import com.brarotra.sdk.common.server.BraroTraService;
import com.brarotra.sdk.internal.server.request.impl.LoadBeaconRequest;
import com.brarotra.sdk.internal.server.request.impl.LoadFileRequest;
import com.brarotra.sdk.internal.server.request.impl.LoadInterstitialRequest;
import com.brarotra.sdk.internal.server.request.impl.LoadNativeAdRequest;
import com.brarotra.sdk.internal.server.request.impl.LoadRewardedVideoRequest;
import com.brarotra.sdk.internal.server.request.impl.data.LoadAdData;
import com.brarotra.sdk.internal.server.request.impl.data.LoadBeaconData;
import com.brarotra.sdk.internal.server.request.impl.data.LoadFileData;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Singleton that builds each request and runs it on a small pool of background threads. Every
 * report of a request goes back to the app as a broadcast through BraroTraService.
 */
public class RequestDispatcher {

    private static volatile RequestDispatcher instance;

    private final Context context;

    /**
     * Three worker threads: at most three requests run at once, and further ones wait in the
     * executor's queue. The pool is never shut down here.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * Double-checked locking on the volatile field. Only the application context is kept.
     */
    public static RequestDispatcher getInstance(Context context) {
        // Reads the volatile field once into a local, so the common path costs a single volatile
        // read.
        RequestDispatcher result = instance;
        if (result == null) {
            synchronized (RequestDispatcher.class) {
                // Read again under the lock, since another thread may have created the instance
                // between the first check and here.
                result = instance;
                if (result == null) {
                    instance = result = new RequestDispatcher(context.getApplicationContext());
                }
            }
        }
        return result;
    }

    private RequestDispatcher(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void loadInterstitial(int requestId, LoadAdData data) {
        run(new LoadInterstitialRequest(this, requestId, data));
    }

    public void loadNativeAd(int requestId, LoadAdData data) {
        run(new LoadNativeAdRequest(this, requestId, data));
    }

    public void loadRewardedVideo(int requestId, LoadAdData data) {
        run(new LoadRewardedVideoRequest(this, requestId, data));
    }

    public void loadBeacon(int requestId, LoadBeaconData data) {
        run(new LoadBeaconRequest(this, requestId, data));
    }

    public void loadFile(int requestId, LoadFileData data) {
        run(new LoadFileRequest(this, requestId, data));
    }

    /**
     * Returns at once; the request runs later on a pool thread.
     */
    private void run(Request request) {
        executor.execute(request.getTask());
    }

    /**
     * Called on the request's thread each time it reports progress, success, cancel or error.
     */
    public void onRequestResult(Request request) {
        BraroTraService.sendBroadcast(context, request);
    }
}
