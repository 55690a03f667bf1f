/*
 * Rewarded-video counterpart of BaseAdData that adds no fields. parseJson and writeToParcel only
 * delegate, so its parcel holds exactly the four base strings. Its own CREATOR lets a parcel be
 * restored as this type rather than as BaseAdData, and SimpleRewardedVideoAdData builds on it.
 */
package com.brarotra.sdk.internal.server.request.impl.data.ad;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRewardedVideoAdData extends BaseAdData {

    public BaseRewardedVideoAdData() {
    }

    @Override
    public void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);
    }

    protected BaseRewardedVideoAdData(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<BaseRewardedVideoAdData> CREATOR = new Parcelable.Creator<BaseRewardedVideoAdData>() {
        @Override
        public BaseRewardedVideoAdData createFromParcel(Parcel in) {
            return new BaseRewardedVideoAdData(in);
        }

        @Override
        public BaseRewardedVideoAdData[] newArray(int size) {
            return new BaseRewardedVideoAdData[size];
        }
    };
}
