/*
 * Shared base for ad-load replies: parseBody pulls the request id from the JSON body, subclasses
 * then fill ads, and logLoaded reports what was found. Parcelling carries ads and the request id
 * after the base fields, but not loadAdData, so a restored copy has it null.
 */
package com.brarotra.sdk.internal.server.response.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarotra.sdk.internal.server.request.impl.data.LoadAdData;
import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;
import com.brarotra.sdk.internal.server.response.BaseSuccessResponse;
import com.brarotra.sdk.internal.util.Logger2;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseLoadAdSuccessResponse extends BaseSuccessResponse implements Parcelable {
    public String getRequestId() {
        return requestId;
    }

    /**
     * Subclass parseBody methods fill this in the order ads are added; when restored, readList
     * appends into this already-created list.
     */
    public List<BaseAdData> ads = new LinkedList<BaseAdData>();

    protected LoadAdData loadAdData;
    protected String requestId;

    public BaseLoadAdSuccessResponse(String body, int code, LoadAdData loadAdData) {
        super(body, code);
        this.loadAdData = loadAdData;
    }

    protected BaseLoadAdSuccessResponse(Parcel in) {
        super(in);
        in.readList(ads, BaseAdData.class.getClassLoader());
        requestId = in.readString();
    }

    @Override
    public void parseBody() throws JSONException {
        // Any parse failure is printed and swallowed, leaving requestId null; a body without "rid"
        // gives an empty string, since optString defaults to one.
        try {
            JSONObject json = new JSONObject(body);
            requestId = json.optString("rid");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(ads);
        dest.writeString(requestId);
    }

    public static final Creator<BaseLoadAdSuccessResponse> CREATOR = new Creator<BaseLoadAdSuccessResponse>() {
        public BaseLoadAdSuccessResponse createFromParcel(Parcel in) {
            return new BaseLoadAdSuccessResponse(in);
        }

        public BaseLoadAdSuccessResponse[] newArray(int size) {
            return new BaseLoadAdSuccessResponse[size];
        }
    };

    /**
     * Writes one debug line such as "loaded Native: A(a), B(b)" for two ads, with i adding the
     * comma only between entries; any Throwable is dropped so logging cannot break parsing.
     */
    protected void logLoaded(String type) {
        try {
            if (Logger2.isDebug()) {
                StringBuilder builder = new StringBuilder();

                builder.append("loaded ").append(type).append(": ");

                int i = 0;
                for (BaseAdData ad : ads) {
                    if (i != 0) {
                        builder.append(", ");
                    }
                    builder.append(ad.getNetwork()).append("(").append(ad.toString()).append(")");
                    i++;
                }
                Logger2.log(builder.toString());
            }
        } catch (Throwable t) {
        }
    }
}
