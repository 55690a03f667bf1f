/*
 * Runs ad, beacon and file load requests through a started Android service and reports results by
 * broadcast. Each static load method tags an intent with a RequestType, and startRequest adds the
 * data and a request id from ResponseReceiver before starting the service. onStartCommand reads
 * these extras back and passes the id and data to the RequestDispatcher method chosen by the type.
 * Results go out through sendBroadcast on ACTION_REQUEST, for receivers registered with
 * addServerListener on the actions in allActions.
 */
package com.brarotra.sdk.common.server;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import com.brarotra.sdk.internal.beacon.BeaconManager;
import com.brarotra.sdk.internal.server.RequestType;
import com.brarotra.sdk.internal.server.listener.ResponseCallback;
import com.brarotra.sdk.internal.server.listener.ResponseReceiver;
import com.brarotra.sdk.internal.server.net.handler.ServerHandler;
import com.brarotra.sdk.internal.server.request.Request;
import com.brarotra.sdk.internal.server.request.RequestDispatcher;
import com.brarotra.sdk.internal.server.request.impl.data.LoadAdData;
import com.brarotra.sdk.internal.server.request.impl.data.LoadBeaconData;
import com.brarotra.sdk.internal.server.request.impl.data.LoadFileData;
import com.brarotra.sdk.internal.util.EventTracker;
import com.brarotra.sdk.internal.util.IntentUtils;
import com.brarotra.sdk.internal.util.Logger2;
import com.brarotra.sdk.internal.util.event.EventType;
import com.brarotra.sdk.internal.util.event.ServiceEvent;

import java.util.HashSet;
import java.util.Set;

public class BraroTraService extends Service {
    private static final String CLASS_NAME = BraroTraService.class.getName();
    public static final String ACTION_REQUEST = "com.brarotra.sdk.request";
    public static final String EXTRA_REQUEST = CLASS_NAME + ".extra_request";
    public static final String EXTRA_DATA = CLASS_NAME + ".data";
    public static final String EXTRA_REQUEST_ID = CLASS_NAME + ".request_id";
    public static final String EXTRA_STATUS = CLASS_NAME + ".status";
    public static final String EXTRA_RESPONSE = CLASS_NAME + ".response";
    /**
     * Public mutable set passed to IntentUtils.addListener; the static block below puts
     * ACTION_REQUEST in it before any listener can be added.
     */
    public static Set<String> allActions = new HashSet<>();
    private static ServerHandler serverHandler = null;

    static {
        allActions.add(ACTION_REQUEST);
    }

    /**
     * The load methods differ only in the RequestType tag and the data class. onStartCommand casts
     * the data by that tag, so a mismatch such as LOAD_BEACON with LoadAdData throws a
     * ClassCastException there.
     */
    public static void loadInterstitial(Context context, LoadAdData data, ResponseCallback callback) {
        final Intent intent = new Intent(context, BraroTraService.class);
        intent.putExtra(EXTRA_REQUEST, RequestType.LOAD_INTERSTITIAL);
        startRequest(context, data, intent, callback);
    }

    public static void loadNativeAd(Context context, LoadAdData data, ResponseCallback callback) {
        final Intent intent = new Intent(context, BraroTraService.class);
        intent.putExtra(EXTRA_REQUEST, RequestType.LOAD_NATIVE_AD);
        startRequest(context, data, intent, callback);
    }

    public static void loadRewardedVideo(Context context, LoadAdData data, ResponseCallback callback) {
        final Intent intent = new Intent(context, BraroTraService.class);
        intent.putExtra(EXTRA_REQUEST, RequestType.LOAD_REWARDED_VIDEO);
        startRequest(context, data, intent, callback);
    }

    public static void loadBeacon(Context context, LoadBeaconData data, ResponseCallback callback) {
        final Intent intent = new Intent(context, BraroTraService.class);
        intent.putExtra(EXTRA_REQUEST, RequestType.LOAD_BEACON);
        startRequest(context, data, intent, callback);
    }

    public static void loadFile(Context context, LoadFileData data, ResponseCallback callback) {
        final Intent intent = new Intent(context, BraroTraService.class);
        intent.putExtra(EXTRA_REQUEST, RequestType.LOAD_FILE);
        startRequest(context, data, intent, callback);
    }

    private static int registerRequest(Context context, ResponseCallback callback) {
        return ResponseReceiver.getInstance(context).registerCallback(callback);
    }

    // Registers the callback, attaches its request id to the intent and starts the service.
    private static void startRequest(Context context, Parcelable data, Intent intent, ResponseCallback callback) {
        // The callback is registered before the service starts, so the id exists before the
        // dispatcher can use it.
        int requestId = registerRequest(context, callback);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_REQUEST_ID, requestId);
        context.startService(intent);
        // The returned BeaconManager is discarded; only the getInstance call itself runs on each
        // request.
        BeaconManager.getInstance(context);
    }

    public static void addServerListener(Context context, ResponseReceiver receiver) {
        IntentUtils.addListener(context, receiver, allActions);
    }

    public static void removeServerListener(Context context, ResponseReceiver receiver) {
        IntentUtils.removeListener(context, receiver);
    }

    /**
     * Status goes in as a direct extra, but the response is wrapped in a Bundle stored under the
     * same EXTRA_RESPONSE key, so receivers must read the Bundle and then the parcelable inside
     * it. No request id is added to this intent.
     */
    public static void sendBroadcast(final Context context, Request request) {
        Intent out = IntentUtils.createIntent(context, ACTION_REQUEST);
        out.putExtra(EXTRA_STATUS, request.getStatus());
        final Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_RESPONSE, request.getResponse());
        out.putExtra(EXTRA_RESPONSE, bundle);
        IntentUtils.sendBroadcast(context, out);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding; clients reach the service only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        // Records the START event and runs prepare before the superclass's onCreate.
        EventTracker.track(new ServiceEvent(EventType.START), this);
        prepare(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may deliver a null intent when it restarts the service; in that case nothing
        // is dispatched and the event is only logged.
        if (intent != null) {
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                final Object requestObject = bundle.get(EXTRA_REQUEST);
                final Parcelable data = bundle.getParcelable(EXTRA_DATA);
                // A missing or non-RequestType extra falls through silently: nothing is logged,
                // dispatched or broadcast, so the registered callback gets no reply from here.
                if (requestObject != null && requestObject instanceof RequestType) {
                    final RequestType type = (RequestType) requestObject;
                    // Bundle.getInt returns 0 when the id extra is absent.
                    final int requestId = bundle.getInt(EXTRA_REQUEST_ID);
                    try {
                        // The dispatcher singleton gets the application context rather than this
                        // service.
                        final RequestDispatcher dispatcher = RequestDispatcher.getInstance(getApplicationContext());
                        switch (type) {
                            case LOAD_INTERSTITIAL:
                                dispatcher.loadInterstitial(requestId, (LoadAdData) data);
                                break;
                            case LOAD_NATIVE_AD:
                                dispatcher.loadNativeAd(requestId, (LoadAdData) data);
                                break;
                            case LOAD_REWARDED_VIDEO:
                                dispatcher.loadRewardedVideo(requestId, (LoadAdData) data);
                                break;
                            case LOAD_BEACON:
                                dispatcher.loadBeacon(requestId, (LoadBeaconData) data);
                                break;
                            case LOAD_FILE:
                                dispatcher.loadFile(requestId, (LoadFileData) data);
                                break;
                        }
                    } catch (Exception e) {
                        // Any failure, including a bad cast of data, is only printed; no broadcast
                        // is sent from this path.
                        e.printStackTrace();
                    }
                }
            } else {
                Logger2.log("BraroTraService onStartCommand bundle is null");
            }
        } else {
            Logger2.log("BraroTraService onStartCommand intent is null");
        }
        // The superclass's default return value decides whether the system restarts the service
        // after its process is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Records the STOP event that pairs with the START event from onCreate.
        EventTracker.track(new ServiceEvent(EventType.STOP), this);
        super.onDestroy();
    }

    /**
     * Called only from onCreate, before the superclass's onCreate; its body is empty, so it has no
     * effect.
     */
    private static synchronized void prepare(Context context) {
    }
}
