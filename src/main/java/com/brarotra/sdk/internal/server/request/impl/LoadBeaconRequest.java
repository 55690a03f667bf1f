/*
 * Sends a tracking hit. The address comes straight from the beacon data and no body is sent. The
 * response only becomes a LoadBeaconSuccessResponse carrying the request id.
 */
package com.brarotra.sdk.internal.server.request.impl;

import com.brarotra.sdk.internal.server.request.HttpMethod;
import com.brarotra.sdk.internal.server.request.HttpRequest;
import com.brarotra.sdk.internal.server.request.RequestDispatcher;
import com.brarotra.sdk.internal.server.request.impl.data.LoadBeaconData;
import com.brarotra.sdk.internal.server.response.impl.LoadBeaconSuccessResponse;

import org.json.JSONObject;

/**
 * GETs a beacon address with no body. A 204 counts as success.
 */
public class LoadBeaconRequest extends HttpRequest<LoadBeaconSuccessResponse, LoadBeaconData> {

    public LoadBeaconRequest(RequestDispatcher dispatcher, int requestId, LoadBeaconData data) {
        super(dispatcher, data, requestId);
    }

    @Override
    public JSONObject buildRequestBody() {
        // A null body marks this request as having none.
        return null;
    }

    @Override
    public String getUrl() {
        return data.beaconUrl;
    }

    @Override
    protected boolean allowsNoFill() {
        return true;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    public LoadBeaconSuccessResponse parseResponse(String data) {
        // The parameter is the response text and hides the request's data field.
        return new LoadBeaconSuccessResponse(data, requestId);
    }

    @Override
    public void onResponseReady() {
        // A beacon's answer carries nothing to keep.
    }
}
