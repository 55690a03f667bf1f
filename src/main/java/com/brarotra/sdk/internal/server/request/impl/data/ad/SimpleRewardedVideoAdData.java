package com.brarotra.sdk.internal.server.request.impl.data.ad;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds an ad unit string to the rewarded-video base and mirrors SimpleAdData field for field:
 * parseJson takes it from the settings object, the parcel carries it after the four inherited
 * strings, and toJson emits it as ad_unit.
 */
public class SimpleRewardedVideoAdData extends BaseRewardedVideoAdData {
    public String adUnit;

    public SimpleRewardedVideoAdData() {
    }

    @Override
    public void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);
        // Throws JSONException if settings is absent or lacks ad_unit, and by then super.parseJson
        // has already set the base fields.
        JSONObject settings = data.getJSONObject("settings");
        adUnit = settings.getString("ad_unit");
    }

    protected SimpleRewardedVideoAdData(Parcel in) {
        super(in);
        adUnit = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(adUnit);
    }

    public static final Parcelable.Creator<SimpleRewardedVideoAdData> CREATOR = new Parcelable.Creator<SimpleRewardedVideoAdData>() {
        @Override
        public SimpleRewardedVideoAdData createFromParcel(Parcel in) {
            return new SimpleRewardedVideoAdData(in);
        }

        @Override
        public SimpleRewardedVideoAdData[] newArray(int size) {
            return new SimpleRewardedVideoAdData[size];
        }
    };

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();

        try {
            // The put is wrapped because JSONObject.put declares JSONException. On failure the
            // stack trace is printed and the object is returned without ad_unit.
            json.put("ad_unit", adUnit);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        return json;
    }
}
