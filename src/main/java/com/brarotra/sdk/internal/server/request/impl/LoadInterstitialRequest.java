/*
 * Interstitial variant of AdRequest. It supplies the ad type sent to the server and parses the
 * answer into an interstitial response.
 */
package com.brarotra.sdk.internal.server.request.impl;

import com.brarotra.sdk.internal.server.request.RequestDispatcher;
import com.brarotra.sdk.internal.server.request.impl.data.LoadAdData;
import com.brarotra.sdk.internal.server.response.impl.LoadInterstitialSuccessResponse;

/**
 * Asks the ad server for the interstitial list of a zone.
 */
public class LoadInterstitialRequest extends AdRequest<LoadInterstitialSuccessResponse> {

    public LoadInterstitialRequest(RequestDispatcher dispatcher, int requestId, LoadAdData data) {
        super(dispatcher, data, requestId);
    }

    @Override
    protected String getAdType() {
        return "interstitial";
    }

    @Override
    public LoadInterstitialSuccessResponse parseResponse(String data) {
        // this.data is the request's LoadAdData; the bare data is the response text passed in.
        return new LoadInterstitialSuccessResponse(data, requestId, this.data);
    }
}
