package com.brarotra.sdk.internal.server.request;

import android.content.Context;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.response.BaseResponse;
import com.brarotra.sdk.internal.server.response.impl.ErrorResponse;

/**
 * Base for requests run by a RequestDispatcher. Each outcome is published by setting response and
 * status and then calling onRequestResult.
 */
public abstract class BaseRequest<D extends Parcelable> implements Request {

    protected final RequestDispatcher dispatcher;

    protected final D data;

    protected final int requestId;

    protected final Runnable task;

    protected BaseResponse response;

    /**
     * Starts as an error with an empty ErrorResponse, so a request that reports before finishing
     * reads as failed.
     */
    protected RequestStatus status = RequestStatus.REQUEST_ERROR;

    public BaseRequest(RequestDispatcher dispatcher, D data, int requestId) {
        this.dispatcher = dispatcher;
        this.data = data;
        this.requestId = requestId;
        this.task = new RequestRunnable(this);
        this.response = new ErrorResponse("", this.requestId, 0);
    }

    @Override
    public BaseResponse getResponse() {
        return response;
    }

    @Override
    public RequestStatus getStatus() {
        return status;
    }

    @Override
    public Runnable getTask() {
        return task;
    }

    /**
     * Response and status are both set before the dispatcher is notified, so it reads a matching
     * pair.
     */
    public void fail(String error, int errorCode) {
        response = new ErrorResponse(error, requestId, errorCode);
        status = RequestStatus.REQUEST_ERROR;
        dispatcher.onRequestResult(this);
    }

    /** Nothing cancels a request; LoadFileRequest overrides this. */
    @Override
    public void cancel() {
    }

    protected Context getContext() {
        return dispatcher.getContext();
    }

}
