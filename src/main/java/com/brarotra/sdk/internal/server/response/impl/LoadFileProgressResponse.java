/*
 * Reports partial progress of a file load as a percent and a byte count alongside body and code;
 * parseBody does nothing, since both numbers arrive through the constructor.
 */
package com.brarotra.sdk.internal.server.response.impl;

import android.os.Parcel;

import com.brarotra.sdk.internal.server.response.BaseSuccessResponse;

public class LoadFileProgressResponse extends BaseSuccessResponse {
    /**
     * Stored as passed in, with no range check; both fields are public and may be changed after
     * construction.
     */
    public int percent;
    public int bytesLoaded;

    public LoadFileProgressResponse(int percent, int bytesLoaded, String body, int code) {
        super(body, code);
        this.percent = percent;
        this.bytesLoaded = bytesLoaded;
    }

    /**
     * After the base fields, restores percent then bytesLoaded; body is empty here, as for every
     * success reply.
     */
    protected LoadFileProgressResponse(Parcel in) {
        super(in);
        this.percent = in.readInt();
        this.bytesLoaded = in.readInt();
    }

    @Override
    public void parseBody() {
        //empty
    }

    /**
     * percent is written before bytesLoaded; the Parcel constructor reads them in that order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(percent);
        dest.writeInt(bytesLoaded);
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
