package com.brarotra.sdk.internal.server.response.impl;

import android.os.Parcel;

import com.brarotra.sdk.internal.server.response.BaseSuccessResponse;

/**
 * Intermediate report of a file load; both counters are parcelled after the base fields.
 */
public class LoadFileProgressResponse extends BaseSuccessResponse {
    public int bytesLoaded;
    public int totalBytes;

    public LoadFileProgressResponse(int bytesLoaded, int totalBytes, String body, int code) {
        super(body, code);
        this.bytesLoaded = bytesLoaded;
        this.totalBytes = totalBytes;
    }

    protected LoadFileProgressResponse(Parcel in) {
        super(in);
        this.bytesLoaded = in.readInt();
        this.totalBytes = in.readInt();
    }

    @Override
    public void parseBody() {
        //empty
    }

    /**
     * bytesLoaded is written before totalBytes; the Parcel constructor reads them in that order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(bytesLoaded);
        dest.writeInt(totalBytes);
    }

    public static final Creator<LoadFileProgressResponse> CREATOR = new Creator<LoadFileProgressResponse>() {
        public LoadFileProgressResponse createFromParcel(Parcel in) {
            return new LoadFileProgressResponse(in);
        }

        public LoadFileProgressResponse[] newArray(int size) {
            return new LoadFileProgressResponse[size];
        }
    };
}
