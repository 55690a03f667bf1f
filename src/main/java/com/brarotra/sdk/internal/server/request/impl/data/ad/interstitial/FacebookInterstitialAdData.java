package com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial;

import android.os.Parcel;

import com.brarotra.sdk.internal.server.request.impl.data.ad.SimpleAdData;

/**
 * Facebook interstitial description that inherits everything from SimpleAdData: the ad unit is
 * parsed from settings, the parcel holds the four base strings followed by the ad unit, and toJson
 * emits ad_unit. Only getNetwork differs, and the dedicated CREATOR restores a parcel as this
 * class rather than as SimpleAdData.
 */
public class FacebookInterstitialAdData extends SimpleAdData {
    public FacebookInterstitialAdData() {
    }

    protected FacebookInterstitialAdData(Parcel in) {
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

    public static final Creator<FacebookInterstitialAdData> CREATOR = new Creator<FacebookInterstitialAdData>() {
        @Override
        public FacebookInterstitialAdData createFromParcel(Parcel in) {
            return new FacebookInterstitialAdData(in);
        }

        @Override
        public FacebookInterstitialAdData[] newArray(int size) {
            return new FacebookInterstitialAdData[size];
        }
    };

    @Override
    public String getNetwork() {
        return "Facebook";
    }
}
