/*
 * Native variant of AdRequest. It sends the type "native" and parses the answer together with the
 * original request data.
 */
package com.brarotra.sdk.internal.server.request.impl;

import com.brarotra.sdk.internal.server.request.RequestDispatcher;
import com.brarotra.sdk.internal.server.request.impl.data.LoadAdData;
import com.brarotra.sdk.internal.server.response.impl.LoadNativeSuccessResponse;

/**
 * Asks the ad server for the native ad list of a zone.
 */
public class LoadNativeAdRequest extends AdRequest<LoadNativeSuccessResponse> {

    public LoadNativeAdRequest(RequestDispatcher dispatcher, int requestId, LoadAdData data) {
        super(dispatcher, data, requestId);
    }

    @Override
    protected String getAdType() {
        return "native";
    }

    @Override
    public LoadNativeSuccessResponse parseResponse(String data) {
        // The response gets this.data, the request parameters, because the parameter named data
        // hides that field.
        return new LoadNativeSuccessResponse(data, requestId, this.data);
    }
}
