package com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.ad.SimpleAdData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AppLovin interstitial description that adds an optional placement to the ad unit of
 * SimpleAdData. Parsing, parcel layout and JSON output each handle the base fields first, then the
 * ad unit, then the placement.
 */
public class AppLovinInterstitialAdData extends SimpleAdData {
    public String placement;

    public AppLovinInterstitialAdData() {
    }

    @Override
    public void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);
        // settings is fetched again even though super.parseJson already required it, so a missing
        // settings object throws in the super call before this line is reached.
        JSONObject settings = data.getJSONObject("settings");
        // Unlike ad_unit, placement is optional: a missing key leaves it as an empty string rather
        // than failing the parse.
        placement = settings.optString("placement", "");
    }

    protected AppLovinInterstitialAdData(Parcel in) {
        super(in);
        // Read last because SimpleAdData's constructor has already consumed the base strings and
        // the ad unit.
        placement = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(placement);
    }

    public static final Parcelable.Creator<AppLovinInterstitialAdData> CREATOR = new Parcelable.Creator<AppLovinInterstitialAdData>() {
        @Override
        public AppLovinInterstitialAdData createFromParcel(Parcel in) {
            return new AppLovinInterstitialAdData(in);
        }

        @Override
        public AppLovinInterstitialAdData[] newArray(int size) {
            return new AppLovinInterstitialAdData[size];
        }
    };

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("placement", placement);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        return json;
    }

    @Override
    public String getNetwork() {
        return "AppLovin";
    }
}
