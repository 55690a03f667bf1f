/*
 * Turns a native ad reply into an ordered list: facebook and applovin entries from "mediation"
 * first, then a BraroTra ad when a "native" object is present. The base parse runs first for
 * requestId, and a body that is not JSON throws here. Unlike the interstitial reply, the BraroTra
 * ad and its skippable flag are handled inside one try, so any failure there drops only that ad.
 */
package com.brarotra.sdk.internal.server.response.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.LoadAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad.AppLovinNativeAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad.FacebookNativeAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.native_ad.BraroTraNativeAdData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadNativeSuccessResponse extends BaseLoadAdSuccessResponse implements Parcelable {

    /**
     * Only these two types are accepted; valueOf rejects every other "type", including ones the
     * interstitial reply knows, and that entry is skipped.
     */
    private enum NativeNetwork {facebook, applovin}

    public LoadNativeSuccessResponse(String body, int code, LoadAdData loadAdData) {
        super(body, code, loadAdData);
    }

    protected LoadNativeSuccessResponse(Parcel in) {
        super(in);
    }

    @Override
    public void parseBody() throws JSONException {
        super.parseBody();

        JSONObject json = new JSONObject(body);

        // Without "mediation", only the BraroTra ad can be added.
        if (json.has("mediation")) {
            // A "mediation" object without "list" throws out of parseBody before the BraroTra ad is
            // considered.
            JSONObject mediation = json.getJSONObject("mediation");

            if (mediation != null) {
                JSONArray list = mediation.getJSONArray("list");

                int mediationCount = list.length();
                for (int i = 0; i < mediationCount; i++) {
                    // Failures are caught per entry, so a bad entry never stops the loop; for
                    // facebook, an unknown type, then applovin, ads gets facebook then applovin.
                    try {
                        JSONObject ad = (JSONObject) list.get(i);

                        String type = ad.getString("type");

                        NativeNetwork network = NativeNetwork.valueOf(type);

                        BaseAdData adData = null;
                        switch (network) {
                            case facebook:
                                adData = new FacebookNativeAdData();
                                break;
                            case applovin:
                                adData = new AppLovinNativeAdData();
                                break;
                        }
                        adData.parseJson(ad);
                        ads.add(adData);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The BraroTra ad exists only when "native" is present; it is parsed from the whole
        // response, not from "native", and any failure drops it.
        try {
            if (json.has("native")) {
                // getJSONObject throws if "native" is not an object, which lands in the catch
                // below before any ad is created.
                JSONObject nativeJson = json.getJSONObject("native");
                BraroTraNativeAdData braroTraAd = new BraroTraNativeAdData(loadAdData.zoneId);
                braroTraAd.parseJson(json);
                ads.add(braroTraAd);

                // skippable is set after the ad is added; the list holds the same object, so it
                // sees the flag.
                if (!nativeJson.has("clickurl")) {
                    braroTraAd.skippable = true;
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when no ad was found, logging an empty list after the prefix.
        logLoaded("Native");
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<LoadNativeSuccessResponse> CREATOR = new Creator<LoadNativeSuccessResponse>() {
        public LoadNativeSuccessResponse createFromParcel(Parcel in) {
            return new LoadNativeSuccessResponse(in);
        }

        public LoadNativeSuccessResponse[] newArray(int size) {
            return new LoadNativeSuccessResponse[size];
        }
    };
}
