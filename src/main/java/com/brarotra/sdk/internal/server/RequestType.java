/*
 * One constant per request kind, each matching a load method of RequestDispatcher.
 */
package com.brarotra.sdk.internal.server;

/**
 * The kind of request that BraroTraService runs; sent as the intent extra EXTRA_REQUEST.
 */
public enum RequestType {
    LOAD_INTERSTITIAL,
    LOAD_NATIVE_AD,
    LOAD_REWARDED_VIDEO,
    LOAD_BEACON,
    LOAD_FILE
}
