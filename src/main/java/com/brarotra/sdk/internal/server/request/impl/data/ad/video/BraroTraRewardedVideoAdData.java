/*
 * Holds a rewarded video entry for one zone under the "BraroTra" network name, adding a reward
 * flag and the zone id to the base rewarded data. Both fields travel through a Parcel after the
 * base fields, while toJson adds only the zone id.
 */
package com.brarotra.sdk.internal.server.request.impl.data.ad.video;

import android.os.Parcel;

import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseRewardedVideoAdData;

import org.json.JSONObject;

public class BraroTraRewardedVideoAdData extends BaseRewardedVideoAdData {
    public static final Creator<BraroTraRewardedVideoAdData> CREATOR = new Creator<BraroTraRewardedVideoAdData>() {
        @Override
        public BraroTraRewardedVideoAdData createFromParcel(Parcel source) {
            return new BraroTraRewardedVideoAdData(source);
        }

        @Override
        public BraroTraRewardedVideoAdData[] newArray(int size) {
            return new BraroTraRewardedVideoAdData[size];
        }
    };

    /**
     * Starts false and is not set by any code here; it survives parcelling as a single byte.
     */
    public boolean rewardGranted = false;
    public int zoneId;

    public BraroTraRewardedVideoAdData(int zoneId) {
        this.zoneId = zoneId;
    }

    protected BraroTraRewardedVideoAdData(Parcel in) {
        super(in);
        // Reads in the order writeToParcel writes: reward flag as one byte, then the zone id as an
        // int.
        this.rewardGranted = in.readByte() != 0;
        this.zoneId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.rewardGranted ? (byte) 1 : (byte) 0);
        dest.writeInt(this.zoneId);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = super.toJson();
        try {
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
