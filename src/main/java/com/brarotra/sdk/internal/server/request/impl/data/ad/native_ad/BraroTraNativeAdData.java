/*
 * Holds a native ad for one zone under the "BraroTra" network name. parseJson fills a NativeAdData
 * from the response's "native" object and takes the beacon and request URLs from it as well, while
 * the open-in-browser flag comes from the top level. The Parcel constructor and writeToParcel
 * carry the same fields in the same order. toJson adds only the zone id to the base output.
 */
package com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad;

import android.os.Parcel;

import com.brarotra.sdk.internal.server.request.impl.data.NativeAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;

import org.json.JSONException;
import org.json.JSONObject;

public class BraroTraNativeAdData extends BaseAdData {
    public static final Creator<BraroTraNativeAdData> CREATOR = new Creator<BraroTraNativeAdData>() {
        @Override
        public BraroTraNativeAdData createFromParcel(Parcel source) {
            return new BraroTraNativeAdData(source);
        }

        @Override
        public BraroTraNativeAdData[] newArray(int size) {
            return new BraroTraNativeAdData[size];
        }
    };


    public NativeAdData nativeData;
    public boolean openInBrowser;
    /**
     * Set when "native" has no "clickurl": the server has no ad, and the walk fails on this entry.
     */
    public boolean skippable = false;
    public int zoneId;

    public BraroTraNativeAdData(int zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Field order must match writeToParcel: superclass fields, nativeData, openInBrowser and
     * skippable as one byte each, then zoneId.
     */
    protected BraroTraNativeAdData(Parcel in) {
        super(in);
        this.nativeData = in.readParcelable(NativeAdData.class.getClassLoader());
        this.openInBrowser = in.readByte() != 0;
        this.skippable = in.readByte() != 0;
        this.zoneId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void parseJson(JSONObject object) throws JSONException {
        super.parseJson(object);
        // Throws JSONException when "native" is missing; every key read below uses an opt method
        // and so falls back to a default instead of failing.
        JSONObject jsonObject = object.getJSONObject("native");
        nativeData = new NativeAdData();

        nativeData.title = jsonObject.optString("title"); //title
        nativeData.text = jsonObject.optString("text");

        nativeData.iconUrl = jsonObject.optString("icon"); //icon
        nativeData.imageUrl = jsonObject.optString("image");
        // optDouble yields NaN when "rating" is absent, and the cast keeps it as Float.NaN, so a
        // missing rating reads as NaN rather than zero.
        nativeData.rating = (float) jsonObject.optDouble("rating");//rating
        nativeData.callToAction = jsonObject.optString("cta");//call_to_action

        nativeData.clickUrl = jsonObject.optString("clickurl"); //native click url

        beaconUrl = jsonObject.optString("beacon"); //beacon
        requestUrl = jsonObject.optString("request");
        // Read from the outer object, not from "native"; when the key is absent the default of
        // true applies.
        openInBrowser = object.optBoolean("browser", true);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.nativeData, flags);
        dest.writeByte(this.openInBrowser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.skippable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.zoneId);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = super.toJson();
        try {
            // Only zone_id is added here; nativeData, openInBrowser and skippable do not appear in
            // the JSON output.
            jsonObject.put("zone_id", zoneId);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getNetwork() {
        return "BraroTra";
    }
}
