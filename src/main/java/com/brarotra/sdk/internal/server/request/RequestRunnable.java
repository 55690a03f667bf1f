/*
 * Lets an executor run a request: run calls the request's execute on the worker thread.
 */
package com.brarotra.sdk.internal.server.request;

/**
 * Runs one request on the thread of the dispatcher's executor.
 */
public class RequestRunnable implements Runnable {

    private final Request request;

    public RequestRunnable(Request request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.execute();
    }
}
