/*
 * Reports a finished file load with the file path passed to the constructor; parseBody does
 * nothing.
 */
package com.brarotra.sdk.internal.server.response.impl;

import android.os.Parcel;

import com.brarotra.sdk.internal.server.response.BaseSuccessResponse;

public class LoadFileSuccessResponse extends BaseSuccessResponse {
    public String filePath;

    public LoadFileSuccessResponse(String filePath, String body, int code) {
        super(body, code);
        this.filePath = filePath;
    }

    /**
     * filePath is read after body and code, matching writeToParcel; the restored body is empty, so
     * the path and code are what a receiver can rely on.
     */
    protected LoadFileSuccessResponse(Parcel in) {
        super(in);

        filePath = in.readString();
    }

    @Override
    public void parseBody() {
        //empty
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(filePath);
    }

    public static final Creator<LoadFileSuccessResponse> CREATOR = new Creator<LoadFileSuccessResponse>() {
        public LoadFileSuccessResponse createFromParcel(Parcel in) {
            return new LoadFileSuccessResponse(in);
        }

        public LoadFileSuccessResponse[] newArray(int size) {
            return new LoadFileSuccessResponse[size];
        }
    };
}
