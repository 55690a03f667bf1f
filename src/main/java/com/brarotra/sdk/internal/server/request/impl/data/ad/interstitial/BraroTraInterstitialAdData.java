package com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes an interstitial served by the SDK's own network, with HTML markup and display flags on
 * top of the base addresses. The zone id comes from the constructor, not from the JSON, and it is
 * the only field toJson adds.
 */
public class BraroTraInterstitialAdData extends BaseAdData {

    public String html;
    /**
     * Never set by parseJson, so it stays false unless it is changed directly or restored from a
     * parcel.
     */
    public boolean skippable = false;
    public boolean openInBrowser;
    public int zoneId;

    public BraroTraInterstitialAdData(int zoneId) {
        this.zoneId = zoneId;
    }

    protected BraroTraInterstitialAdData(Parcel in) {
        super(in);
        html = in.readString();
        // Booleans travel as single bytes, with any nonzero value meaning true. The read order
        // html, openInBrowser, skippable, zoneId must match writeToParcel.
        openInBrowser = in.readByte() != 0;
        skippable = in.readByte() != 0;
        zoneId = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);
        // optString gives an empty string when html is missing.
        html = data.optString("html");
        // Defaults to true when the browser key is absent, so a missing key yields true rather
        // than false.
        openInBrowser = data.optBoolean("browser", true);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(html);
        dest.writeByte((byte) (openInBrowser ? 1 : 0));
        dest.writeByte((byte) (skippable ? 1 : 0));
        dest.writeInt(zoneId);
    }

    public static final Parcelable.Creator<BraroTraInterstitialAdData> CREATOR = new Parcelable.Creator<BraroTraInterstitialAdData>() {
        @Override
        public BraroTraInterstitialAdData createFromParcel(Parcel in) {
            return new BraroTraInterstitialAdData(in);
        }

        @Override
        public BraroTraInterstitialAdData[] newArray(int size) {
            return new BraroTraInterstitialAdData[size];
        }
    };

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();

        try {
            json.put("zone_id", zoneId);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        return json;
    }

    @Override
    public String getNetwork() {
        return "BraroTra";
    }
}
