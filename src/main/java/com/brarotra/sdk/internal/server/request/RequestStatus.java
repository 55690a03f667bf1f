/*
 * Progress, success, cancel or error, matching the four entry events of ResponseCallback.
 */
package com.brarotra.sdk.internal.server.request;

/**
 * State of a request when it reports; sent with its response as the intent extra EXTRA_STATUS.
 */
public enum RequestStatus {
    REQUEST_PROGRESS,
    REQUEST_SUCCESS,
    REQUEST_CANCELED,
    REQUEST_ERROR
}
