package com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.ad.SimpleAdData;

/**
 * AdMob interstitial description that reuses SimpleAdData entirely: parsing, parcel layout and
 * JSON output are inherited, so the parcel holds the four base strings and then the ad unit. It
 * overrides only getNetwork, and its own CREATOR makes a parcel come back as this class.
 */
public class AdMobInterstitialAdData extends SimpleAdData {
    public AdMobInterstitialAdData() {
    }

    protected AdMobInterstitialAdData(Parcel in) {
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

    public static final Parcelable.Creator<AdMobInterstitialAdData> CREATOR = new Parcelable.Creator<AdMobInterstitialAdData>() {
        @Override
        public AdMobInterstitialAdData createFromParcel(Parcel in) {
            return new AdMobInterstitialAdData(in);
        }

        @Override
        public AdMobInterstitialAdData[] newArray(int size) {
            return new AdMobInterstitialAdData[size];
        }
    };

    @Override
    public String getNetwork() {
        return "AdMob";
    }
}
