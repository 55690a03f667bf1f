/*
 * Contract for one unit of server work. Its task runs execute and cancel stops it; status and
 * response describe each report.
 */
package com.brarotra.sdk.internal.server.request;

import com.brarotra.sdk.internal.server.response.BaseResponse;

/**
 * A request that RequestDispatcher runs on its executor. getStatus and getResponse are read as a
 * pair each time the request reports to the dispatcher.
 */
public interface Request {

    RequestStatus getStatus();

    BaseResponse getResponse();

    /** The Runnable that the dispatcher's executor runs; it calls execute. */
    Runnable getTask();

    void execute();

    void cancel();
}
