/*
 * Routes four entry events through hooks that call one another in a chain. Success runs
 * onSuccessResponse, onResponse, then onComplete. Error runs onFailure, onErrorResponse,
 * onResponse, then onComplete. Progress reaches only onResponse, and cancel only onSystemError,
 * never onComplete. Overriding a middle hook without calling super cuts off every hook below it.
 */
package com.brarotra.sdk.internal.server.listener;

import com.brarotra.sdk.internal.server.response.BaseResponse;

/**
 * Hears the result of one request. ResponseReceiver calls onProgress, onSuccess, onCanceled and
 * onError; the other methods are the same events under the names that the callers override.
 */
public abstract class ResponseCallback {

    public void onProgress(BaseResponse response) {
        // Progress also reaches onResponse, so that hook can run more than once for one request.
        onResponse(response);
    }

    public void onSuccess(BaseResponse response) {
        onSuccessResponse(response);
        onComplete(response);
    }

    public void onError(BaseResponse response) {
        onFailure(response);
        onComplete(response);
    }

    public void onCanceled() {
        onSystemError();
    }

    public void onSuccessResponse(BaseResponse response) {
        onResponse(response);
    }

    public void onFailure(BaseResponse response) {
        onErrorResponse(response);
    }

    public void onErrorResponse(BaseResponse response) {
        onResponse(response);
    }

    /** Any response that reached this callback. */
    public void onResponse(BaseResponse response) {
    }

    /** The request has ended, with a success or an error. */
    public void onComplete(BaseResponse response) {
        onComplete();
    }

    public void onComplete() {
    }

    /** The request ended without a response. */
    public void onSystemError() {
    }
}
