/*
 * Carries a single beacon address through a Parcel: the public constructor sets it, writeToParcel
 * writes it as one string, and the Parcel constructor reads it back, with CREATOR rebuilding
 * instances on the receiving side.
 */
package com.brarotra.sdk.internal.server.request.impl.data;

import android.os.Parcel;
import android.os.Parcelable;

public class LoadBeaconData implements Parcelable {
    public String beaconUrl;

    public LoadBeaconData(String beaconUrl) {
        this.beaconUrl = beaconUrl;
    }

    protected LoadBeaconData(Parcel in) {
        // A null address survives the round trip, because readString returns what writeString
        // stored.
        beaconUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(beaconUrl);
    }

    public static final Parcelable.Creator<LoadBeaconData> CREATOR = new Parcelable.Creator<LoadBeaconData>() {
        @Override
        public LoadBeaconData createFromParcel(Parcel in) {
            return new LoadBeaconData(in);
        }

        @Override
        public LoadBeaconData[] newArray(int size) {
            return new LoadBeaconData[size];
        }
    };
}
