/*
 * Holds the four addresses that every ad description shares, filled either from a server JSON
 * object by parseJson or from a Parcel. Subclasses extend parseJson, the Parcel constructor and
 * writeToParcel by calling the super version first and then handling their own fields, so the four
 * base strings always lead the parcel. toJson and getNetwork are the points subclasses override to
 * describe themselves.
 */
package com.brarotra.sdk.internal.server.request.impl.data.ad;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseAdData implements Parcelable {
    public String beaconUrl;
    public String requestUrl;
    public String clickUrl;
    public String requestsUrl;

    public BaseAdData() {

    }

    public void parseJson(JSONObject data) throws JSONException {
        // optString yields an empty string for a missing key, so none of these four reads throws.
        beaconUrl = data.optString("beacon");
        requestUrl = data.optString("request");
        clickUrl = data.optString("click");
        requestsUrl = data.optString("requests");
    }

    protected BaseAdData(Parcel in) {
        beaconUrl = in.readString();
        requestUrl = in.readString();
        clickUrl = in.readString();
        requestsUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(beaconUrl);
        dest.writeString(requestUrl);
        dest.writeString(clickUrl);
        dest.writeString(requestsUrl);
    }

    public static final Parcelable.Creator<BaseAdData> CREATOR = new Parcelable.Creator<BaseAdData>() {
        @Override
        public BaseAdData createFromParcel(Parcel in) {
            return new BaseAdData(in);
        }

        @Override
        public BaseAdData[] newArray(int size) {
            return new BaseAdData[size];
        }
    };

    @Override
    public String toString() {
        return toJson().toString();
    }

    public JSONObject toJson() {
        // Starts empty, so the four addresses are never emitted, and toString on a plain instance
        // gives {}.
        return new JSONObject();
    }

    public String getNetwork() {
        return "base";
    }
}
