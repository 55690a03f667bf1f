package com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.ad.SimpleAdData;

/**
 * Vungle interstitial description with no fields of its own: parsing, the parcel layout of four
 * base strings plus the ad unit, and the ad_unit JSON output all come from SimpleAdData. It
 * overrides getNetwork and supplies a CREATOR so an unparceled object keeps this concrete type.
 */
public class VungleInterstitialAdData extends SimpleAdData {
    public VungleInterstitialAdData() {
    }

    protected VungleInterstitialAdData(Parcel in) {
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

    public static final Parcelable.Creator<VungleInterstitialAdData> CREATOR = new Parcelable.Creator<VungleInterstitialAdData>() {
        @Override
        public VungleInterstitialAdData createFromParcel(Parcel in) {
            return new VungleInterstitialAdData(in);
        }

        @Override
        public VungleInterstitialAdData[] newArray(int size) {
            return new VungleInterstitialAdData[size];
        }
    };

    @Override
    public String getNetwork() {
        return "Vungle";
    }
}
