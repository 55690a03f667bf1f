/*
 * Turns an interstitial ad reply into an ordered list of ads: entries from the "mediation" list
 * come first in list order, each built by the class matching its "type", and the BraroTra ad built
 * from the top-level object comes last. parseBody runs the base parse first to set requestId, then
 * parses body again, so a body that is not JSON throws JSONException here. It reads
 * loadAdData.zoneId, which only the three-argument constructor sets. Parcelling adds nothing
 * beyond the base class.
 */
package com.brarotra.sdk.internal.server.response.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.LoadAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.AdMobInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.AdcolonyInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.AppLovinInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.FacebookInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.BraroTraInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.UnityAdsInterstitialAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.interstitial.VungleInterstitialAdData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadInterstitialSuccessResponse extends BaseLoadAdSuccessResponse implements Parcelable {


    /**
     * Constant names must equal the "type" strings exactly, including case, because valueOf maps
     * them; any other string throws IllegalArgumentException.
     */
    private enum InterstitialNetwork {admob, facebook, applovin, unityads, adcolony, vungle}

    public LoadInterstitialSuccessResponse(String body, int code, LoadAdData loadAdData) {
        super(body, code, loadAdData);
    }

    protected LoadInterstitialSuccessResponse(Parcel in) {
        super(in);
    }

    @Override
    public void parseBody() throws JSONException {
        super.parseBody();

        JSONObject json = new JSONObject(body);

        // A missing "mediation" key skips straight to the BraroTra ad; if present but not an
        // object, getJSONObject throws out of parseBody.
        if (json.has("mediation")) {
            // A "mediation" object without a "list" array throws out of parseBody, and then no
            // BraroTra ad is added.
            JSONObject mediation = json.getJSONObject("mediation");

            if (mediation != null) {
                JSONArray list = mediation.getJSONArray("list");

                int mediationCount = list.length();
                for (int i = 0; i < mediationCount; i++) {
                    // Each entry is tried on its own: a non-object entry, a missing "type" or an
                    // unknown network is printed and skipped while later entries still load. For a
                    // list of admob, an unknown type, then vungle, ads gets the admob and vungle
                    // entries, then the BraroTra ad.
                    try {
                        JSONObject ad = (JSONObject) list.get(i);

                        String type = ad.getString("type");

                        InterstitialNetwork network = InterstitialNetwork.valueOf(type);

                        BaseAdData adData = null;
                        // The switch covers every constant, so adData is set whenever valueOf
                        // succeeds.
                        switch (network) {
                            case admob:
                                adData = new AdMobInterstitialAdData();
                                break;
                            case facebook:
                                adData = new FacebookInterstitialAdData();
                                break;
                            case applovin:
                                adData = new AppLovinInterstitialAdData();
                                break;
                            case unityads:
                                adData = new UnityAdsInterstitialAdData();
                                break;
                            case adcolony:
                                adData = new AdcolonyInterstitialAdData();
                                break;
                            case vungle:
                                adData = new VungleInterstitialAdData();
                                break;
                        }
                        // An entry is added only after its parseJson returns without throwing.
                        adData.parseJson(ad);
                        ads.add(adData);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The BraroTra ad is parsed from the top-level object and added after all mediation entries,
        // so it is always last; it is added only if parseJson succeeds.
        BraroTraInterstitialAdData braroTraAd = new BraroTraInterstitialAdData(loadAdData.zoneId);
        try {
            braroTraAd.parseJson(json);
            ads.add(braroTraAd);
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Without "html" the BraroTra ad is marked skippable; if its parse failed, the flag lands on
        // an object that is not in ads.
        if (!json.has("html")) {
            braroTraAd.skippable = true;
        }

        // Logs after every ad is added, so the line shows the final order.
        logLoaded("Interstitial");
    }

    /**
     * Only delegates; the ads list and requestId are written by the base class.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<LoadInterstitialSuccessResponse> CREATOR = new Creator<LoadInterstitialSuccessResponse>() {
        public LoadInterstitialSuccessResponse createFromParcel(Parcel in) {
            return new LoadInterstitialSuccessResponse(in);
        }

        public LoadInterstitialSuccessResponse[] newArray(int size) {
            return new LoadInterstitialSuccessResponse[size];
        }
    };
}
