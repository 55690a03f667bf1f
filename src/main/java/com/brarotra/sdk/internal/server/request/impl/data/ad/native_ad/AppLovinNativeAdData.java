/*
 * Holds a native ad entry served through AppLovin, adding a placement name to the fields the base
 * class parses and parcels. The placement is read from the server's "settings" object, carried
 * across a Parcel after the base fields, and echoed back by toJson under "placement".
 */
package com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.ad.SimpleAdData;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLovinNativeAdData extends SimpleAdData {

    public static final Parcelable.Creator<AppLovinNativeAdData> CREATOR = new
            Parcelable.Creator<AppLovinNativeAdData>() {
                @Override
                public AppLovinNativeAdData createFromParcel(Parcel source) {
                    return new AppLovinNativeAdData(source);
                }

                @Override
                public AppLovinNativeAdData[] newArray(int size) {
                    return new AppLovinNativeAdData[size];
                }
            };
    /**
     * Empty string when the settings object has no placement; stays null on an instance built with
     * the no-argument constructor and never parsed.
     */
    public String placement;


    public AppLovinNativeAdData() {
    }

    @Override
    public void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);
        // getJSONObject throws JSONException when "settings" is absent, so such a response fails
        // the whole parse instead of yielding an empty placement.
        placement = data.getJSONObject("settings").optString("placement", "");
    }

    protected AppLovinNativeAdData(Parcel in) {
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
