/*
 * Success reply for a beacon request that carries no data beyond the base fields: parseBody does
 * nothing, and writeToParcel is inherited, so a Parcel holds only body and code. When rebuilt
 * through CREATOR, the body comes back empty and only code is kept.
 */
package com.brarotra.sdk.internal.server.response.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.response.BaseSuccessResponse;

public class LoadBeaconSuccessResponse extends BaseSuccessResponse implements Parcelable {

    public LoadBeaconSuccessResponse(String body, int code) {
        super(body, code);
    }

    protected LoadBeaconSuccessResponse(Parcel in) {
        super(in);
    }

    @Override
    public void parseBody() {
        //empty
    }

    public static final Creator<LoadBeaconSuccessResponse> CREATOR = new Creator<LoadBeaconSuccessResponse>() {
        public LoadBeaconSuccessResponse createFromParcel(Parcel in) {
            return new LoadBeaconSuccessResponse(in);
        }

        public LoadBeaconSuccessResponse[] newArray(int size) {
            return new LoadBeaconSuccessResponse[size];
        }
    };
}
