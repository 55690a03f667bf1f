/*
 * Marks a rewarded video entry served through Vungle; parsing, parcelling and JSON come entirely
 * from the base rewarded class, and this type supplies only its network name and CREATOR.
 */
package com.brarotra.sdk.internal.server.request.impl.data.ad.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.ad.SimpleRewardedVideoAdData;

public class VungleRewardedVideoAdData extends SimpleRewardedVideoAdData {
    public static final Parcelable.Creator<VungleRewardedVideoAdData> CREATOR = new
            Parcelable.Creator<VungleRewardedVideoAdData>() {
                @Override
                public VungleRewardedVideoAdData createFromParcel(Parcel source) {
                    // Routes through the protected Parcel constructor, which defers every field to
                    // the superclass.
                    return new VungleRewardedVideoAdData(source);
                }

                @Override
                public VungleRewardedVideoAdData[] newArray(int size) {
                    return new VungleRewardedVideoAdData[size];
                }
            };

    public VungleRewardedVideoAdData() {
    }

    protected VungleRewardedVideoAdData(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adds nothing after the superclass fields, matching the constructor that reads only
        // super(in).
        super.writeToParcel(dest, flags);
    }

    @Override
    public String getNetwork() {
        return "Vungle";
    }
}
