/*
 * Immutable failure record handed to listeners' failed callbacks. BraroTraInterstitialAd passes 0
 * as errorCode for its own failures and 0 for both codes when the context is null.
 */
package com.brarotra.sdk.common.ads;

/** Why an ad failed to load: a message, the request's id and the server's error code. */
public class FailResponse {
    public final String message;
    public final int code;
    public final int errorCode;

    public FailResponse(String message, int code, int errorCode) {
        this.message = message;
        this.code = code;
        this.errorCode = errorCode;
    }
}
