package com.brarotra.sdk.internal.server.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarotra.sdk.common.server.BraroTraService;
import com.brarotra.sdk.internal.server.request.RequestStatus;
import com.brarotra.sdk.internal.server.response.BaseResponse;
import com.brarotra.sdk.internal.server.response.impl.ErrorResponse;
import com.brarotra.sdk.internal.util.IntentUtils;
import com.brarotra.sdk.internal.util.Logger2;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton broadcast receiver that routes responses from BraroTraService to the callback registered
 * under each request id.
 */
public class ResponseReceiver extends BroadcastReceiver {

    private final Map<Integer, ResponseCallback> pendingCallbacks = new HashMap<Integer, ResponseCallback>();

    private static volatile ResponseReceiver instance;

    private Integer nextRequestId = 0;

    /**
     * Double-checked locking on the volatile field, so the receiver is created and registered with
     * the service only once.
     */
    public static ResponseReceiver getInstance(Context context) {
        ResponseReceiver result = instance;
        if (result == null) {
            synchronized (ResponseReceiver.class) {
                result = instance;
                if (result == null) {
                    instance = result = new ResponseReceiver();
                    BraroTraService.addServerListener(context, instance);
                }
            }
        }
        return result;
    }

    /**
     * Ids are handed out in increasing order starting at 0. The lock keeps two callers from
     * getting the same id.
     */
    public int registerCallback(ResponseCallback callback) {
        synchronized (pendingCallbacks) {
            pendingCallbacks.put(nextRequestId, callback);
            final int id = nextRequestId;
            nextRequestId++;
            return id;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!IntentUtils.isValid(context, intent)) {
            return;
        }
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        final Object statusObj = bundle.get(BraroTraService.EXTRA_STATUS);
        final BaseResponse baseResponse = bundle.getBundle(BraroTraService.EXTRA_RESPONSE).<BaseResponse>getParcelable(BraroTraService.EXTRA_RESPONSE);
        if (baseResponse == null) {
            return;
        }
        // A status that is not a RequestStatus leaves the map unchanged. Progress keeps the
        // callback registered so later updates reach it, while success, cancel and error remove
        // it. An unknown id gets no callback.
        if (statusObj != null && statusObj instanceof RequestStatus) {
            final RequestStatus status = (RequestStatus) statusObj;

            synchronized (pendingCallbacks) {
                final ResponseCallback callback = pendingCallbacks.get(baseResponse.code);
                boolean remove = true;

                if (callback != null) {
                    try {
                        switch (status) {
                            case REQUEST_PROGRESS:
                                callback.onProgress(baseResponse);
                                remove = false;
                                break;
                            case REQUEST_SUCCESS:
                                callback.onSuccess(baseResponse);
                                break;
                            case REQUEST_CANCELED:
                                callback.onCanceled();
                                break;
                            case REQUEST_ERROR:
                                callback.onError(baseResponse);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.log("BraroTraServiceListener error response cast");
                        callback.onError(new ErrorResponse("", baseResponse.code, 0));
                    }
                }
                if (remove) {
                    pendingCallbacks.remove(baseResponse.code);
                }
            }
        }
    }

}
