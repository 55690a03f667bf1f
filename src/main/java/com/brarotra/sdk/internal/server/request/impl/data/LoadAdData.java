package com.brarotra.sdk.internal.server.request.impl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable carrier for the zone an ad request asks for, so it can be written to and restored
 * from a Parcel.
 */
public class LoadAdData implements Parcelable {
    public int zoneId;

    public LoadAdData(int zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Reads back the one int that writeToParcel writes.
     */
    protected LoadAdData(Parcel in) {
        zoneId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(zoneId);
    }

    public static final Parcelable.Creator<LoadAdData> CREATOR = new Parcelable.Creator<LoadAdData>() {
        @Override
        public LoadAdData createFromParcel(Parcel in) {
            return new LoadAdData(in);
        }

        @Override
        public LoadAdData[] newArray(int size) {
            return new LoadAdData[size];
        }
    };
}
