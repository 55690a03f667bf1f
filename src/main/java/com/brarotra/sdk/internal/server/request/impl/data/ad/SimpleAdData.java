package com.brarotra.sdk.internal.server.request.impl.data.ad;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the base ad description with one ad unit string, read from the nested settings object of
 * the server JSON. Parsing, parceling and toJson each run the BaseAdData step first and then
 * handle adUnit, which is why adUnit follows the four base strings in the parcel.
 */
public class SimpleAdData extends BaseAdData {
    public String adUnit;

    public SimpleAdData() {
    }

    @Override
    public void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);
        // getJSONObject and getString throw JSONException when settings or ad_unit is missing,
        // unlike the optString calls in the base.
        JSONObject settings = data.getJSONObject("settings");
        adUnit = settings.getString("ad_unit");
    }

    protected SimpleAdData(Parcel in) {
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

    public static final Parcelable.Creator<SimpleAdData> CREATOR = new Parcelable.Creator<SimpleAdData>() {
        @Override
        public SimpleAdData createFromParcel(Parcel in) {
            return new SimpleAdData(in);
        }

        @Override
        public SimpleAdData[] newArray(int size) {
            return new SimpleAdData[size];
        }
    };

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();

        try {
            json.put("ad_unit", adUnit);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        return json;
    }
}
