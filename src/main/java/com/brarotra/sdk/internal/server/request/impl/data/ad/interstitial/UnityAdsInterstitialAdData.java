package com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.ad.SimpleAdData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unity Ads interstitial description that adds a required game id to the ad unit of SimpleAdData.
 * parseJson, the parcel and toJson each handle the inherited fields first and the game id last.
 */
public class UnityAdsInterstitialAdData extends SimpleAdData {
    public String gameId;

    public UnityAdsInterstitialAdData() {
    }

    @Override
    public void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);
        JSONObject settings = data.getJSONObject("settings");
        // Throws JSONException if game_id is missing, and by then the base fields and adUnit are
        // already set on this object.
        gameId = settings.getString("game_id");
    }

    protected UnityAdsInterstitialAdData(Parcel in) {
        super(in);
        // Must be read after super(in), which consumes the base strings and the ad unit in the
        // order they were written.
        gameId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(gameId);
    }

    public static final Parcelable.Creator<UnityAdsInterstitialAdData> CREATOR = new Parcelable.Creator<UnityAdsInterstitialAdData>() {
        @Override
        public UnityAdsInterstitialAdData createFromParcel(Parcel in) {
            return new UnityAdsInterstitialAdData(in);
        }

        @Override
        public UnityAdsInterstitialAdData[] newArray(int size) {
            return new UnityAdsInterstitialAdData[size];
        }
    };

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();

        try {
            // On failure only the stack trace is printed, and the returned object keeps whatever
            // keys were already put.
            json.put("game_id", gameId);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        return json;
    }

    @Override
    public String getNetwork() {
        return "UnityAds";
    }
}
