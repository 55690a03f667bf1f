/*
 * Plain holder of a native ad's text, image addresses, rating and click address. It can be written
 * to and rebuilt from a Parcel.
 */
package com.brarotra.sdk.internal.server.request.impl.data;

import android.os.Parcel;
import android.os.Parcelable;

/** Content of the SDK's own native ad. */
public class NativeAdData implements Parcelable {
    public String title;
    public String text;
    public String iconUrl;
    public String imageUrl;
    /**
     * The only field that is not a string; it is written and read with the float calls, in the
     * same position.
     */
    public float rating;
    public String callToAction;
    public String clickUrl;

    public NativeAdData() {
    }

    /** Reads the fields in the order that writeToParcel writes them. */
    protected NativeAdData(Parcel in) {
        title = in.readString();
        text = in.readString();
        iconUrl = in.readString();
        imageUrl = in.readString();
        rating = in.readFloat();
        callToAction = in.readString();
        clickUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field. A new field must be added
        // at the same place in both.
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(iconUrl);
        dest.writeString(imageUrl);
        dest.writeFloat(rating);
        dest.writeString(callToAction);
        dest.writeString(clickUrl);
    }

    /**
     * The platform finds this field by its exact name, CREATOR, when it rebuilds objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<NativeAdData> CREATOR = new Parcelable.Creator<NativeAdData>() {
        @Override
        public NativeAdData createFromParcel(Parcel in) {
            return new NativeAdData(in);
        }

        @Override
        public NativeAdData[] newArray(int size) {
            return new NativeAdData[size];
        }
    };
}
