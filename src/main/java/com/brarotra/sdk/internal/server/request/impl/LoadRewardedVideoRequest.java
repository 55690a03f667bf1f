/*
 * Rewarded video variant of AdRequest; its type string is "video".
 */
package com.brarotra.sdk.internal.server.request.impl;

import com.brarotra.sdk.internal.server.request.RequestDispatcher;
import com.brarotra.sdk.internal.server.request.impl.data.LoadAdData;
import com.brarotra.sdk.internal.server.response.impl.LoadRewardedVideoSuccessResponse;

/**
 * Asks the ad server for the rewarded video list of a zone.
 */
public class LoadRewardedVideoRequest extends AdRequest<LoadRewardedVideoSuccessResponse> {

    public LoadRewardedVideoRequest(RequestDispatcher dispatcher, int requestId, LoadAdData data) {
        super(dispatcher, data, requestId);
    }

    @Override
    protected String getAdType() {
        return "video";
    }

    @Override
    public LoadRewardedVideoSuccessResponse parseResponse(String data) {
        // this.data is the request's LoadAdData; the argument is the raw response text.
        return new LoadRewardedVideoSuccessResponse(data, requestId, this.data);
    }
}
