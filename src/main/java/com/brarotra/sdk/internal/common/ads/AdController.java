/*
 * Holds one entry's ad data, fixed at construction, and leaves it to subclasses to name their
 * network and to release its ad. toJson combines the two for logs and stats. A JSONException is
 * printed and the partly built object is returned. Null ad data leaves the "ad" key out, because
 * org.json's put removes a key that is given null.
 */
package com.brarotra.sdk.internal.common.ads;

import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;

import org.json.JSONException;
import org.json.JSONObject;

/** Base of every ad controller: one network's ad for one entry of the server's list. */
public abstract class AdController<T extends BaseAdData> {

    public final T adData;

    public AdController(T adData) {
        this.adData = adData;
    }

    /** Short name of the ad network, such as "facebook". */
    public abstract String getProviderName();

    /** Releases what the network's SDK holds for this ad. */
    public abstract void onPause();

    /** What the stats are told about this controller: its provider and its ad data. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("provider", getProviderName());
            json.put("ad", adData == null ? null : adData.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
