/*
 * Carries a failed reply: the raw body, the code and a separate errorCode, with parseBody doing
 * nothing so the body stays as received.
 */
package com.brarotra.sdk.internal.server.response.impl;

import android.os.Parcel;

import com.brarotra.sdk.internal.server.response.BaseResponse;

public class ErrorResponse extends BaseResponse {
    public final int errorCode;

    public ErrorResponse(String body, int code, int errorCode) {
        super(body, code);
        this.errorCode = errorCode;
    }

    /**
     * Reads errorCode last, after body and code, matching writeToParcel; unlike success replies,
     * body survives the round trip.
     */
    protected ErrorResponse(Parcel in) {
        super(in);
        this.errorCode = in.readInt();
    }

    @Override
    public void parseBody() {
        //empty
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(errorCode);
    }

    public static final Creator<ErrorResponse> CREATOR = new Creator<ErrorResponse>() {
        public ErrorResponse createFromParcel(Parcel in) {
            return new ErrorResponse(in);
        }

        public ErrorResponse[] newArray(int size) {
            return new ErrorResponse[size];
        }
    };
}
