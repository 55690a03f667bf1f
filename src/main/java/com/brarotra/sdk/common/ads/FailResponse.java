package com.brarotra.sdk.common.ads;

/** Why an ad failed to load: a message, the response code and the server's error code. */
public class FailResponse {
    public final String message;
    public final int code;
    public final int errorCode;

    public FailResponse(String message, int code, int errorCode) {
        this.message = message;
        this.code = code;
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return String.format("%s (code %d, error %d)", message, code, errorCode);
    }
}
