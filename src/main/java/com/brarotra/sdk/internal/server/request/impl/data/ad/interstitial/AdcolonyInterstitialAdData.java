package com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adcolony interstitial description built directly on BaseAdData rather than SimpleAdData, so it
 * has no ad unit and instead takes an app id and a zone id from the settings object. The parcel
 * carries the four base strings, then appId, then zoneId, and the Parcel constructor reads them in
 * that same order. toJson emits both ids alongside whatever the base produced.
 */
public class AdcolonyInterstitialAdData extends BaseAdData {
    public String appId;
    public String zoneId;

    public AdcolonyInterstitialAdData() {
    }

    @Override
    public void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);
        // Both ids are required: a missing settings object, app_id or zone_id throws
        // JSONException, leaving the base fields already filled.
        JSONObject settings = data.getJSONObject("settings");
        appId = settings.getString("app_id");
        zoneId = settings.getString("zone_id");
    }

    protected AdcolonyInterstitialAdData(Parcel in) {
        super(in);
        appId = in.readString();
        // The order must match writeToParcel. Because both values are strings, swapping them would
        // exchange the values without any error.
        zoneId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(appId);
        dest.writeString(zoneId);
    }

    public static final Parcelable.Creator<AdcolonyInterstitialAdData> CREATOR = new Parcelable.Creator<AdcolonyInterstitialAdData>() {
        @Override
        public AdcolonyInterstitialAdData createFromParcel(Parcel in) {
            return new AdcolonyInterstitialAdData(in);
        }

        @Override
        public AdcolonyInterstitialAdData[] newArray(int size) {
            return new AdcolonyInterstitialAdData[size];
        }
    };

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();

        try {
            // zone_id is emitted as a string here, unlike the int zone_id of
            // BraroTraInterstitialAdData.
            json.put("app_id", appId);
            json.put("zone_id", zoneId);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        return json;
    }

    @Override
    public String getNetwork() {
        return "Adcolony";
    }
}
