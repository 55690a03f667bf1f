/*
 * Marks a native ad entry served through Facebook; it adds no fields, so parsing, parcelling and
 * JSON output all come from the base class, and only getNetwork and the CREATOR are its own.
 */
package com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.ad.SimpleAdData;

public class FacebookNativeAdData extends SimpleAdData {
    public static final Parcelable.Creator<FacebookNativeAdData> CREATOR = new
            Parcelable.Creator<FacebookNativeAdData>() {
                @Override
                public FacebookNativeAdData createFromParcel(Parcel source) {
                    return new FacebookNativeAdData(source);
                }

                @Override
                public FacebookNativeAdData[] newArray(int size) {
                    return new FacebookNativeAdData[size];
                }
            };

    public FacebookNativeAdData() {
    }

    protected FacebookNativeAdData(Parcel in) {
        // With no fields of its own, the Parcel holds only what the superclass wrote, and reading
        // stops after super(in).
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public String getNetwork() {
        return "Facebook";
    }
}
