/*
 * Holds a rewarded video entry served through AppLovin, extending the base rewarded data with a
 * placement name. parseJson reads the name from "settings", the Parcel constructor and
 * writeToParcel carry it after the base fields, and toJson echoes it back under "placement".
 */
package com.brarotra.sdk.internal.server.request.impl.data.ad.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.ad.SimpleRewardedVideoAdData;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLovinRewardedVideoAdData extends SimpleRewardedVideoAdData {
    public static final Parcelable.Creator<AppLovinRewardedVideoAdData> CREATOR = new
            Parcelable.Creator<AppLovinRewardedVideoAdData>() {
                @Override
                public AppLovinRewardedVideoAdData createFromParcel(Parcel source) {
                    return new AppLovinRewardedVideoAdData(source);
                }

                @Override
                public AppLovinRewardedVideoAdData[] newArray(int size) {
                    return new AppLovinRewardedVideoAdData[size];
                }
            };
    /**
     * Empty when settings lacks a placement; null until parseJson runs or a Parcel supplies it.
     */
    public String placement;

    public AppLovinRewardedVideoAdData() {
    }

    @Override
    public void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);
        // A missing "settings" object throws JSONException here and aborts the parse.
        placement = data.getJSONObject("settings").optString("placement", "");
    }

    protected AppLovinRewardedVideoAdData(Parcel in) {
        super(in);
        this.placement = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel because the Parcel constructor reads it right after
        // super(in).
        dest.writeString(this.placement);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = super.toJson();
        try {
            jsonObject.put("placement", placement);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getNetwork() {
        return "AppLovin";
    }
}
