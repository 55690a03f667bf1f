/*
 * Holds a server reply as its raw text and an integer code, and can be passed around as a
 * Parcelable; subclasses turn the text into typed data in parseBody.
 */
package com.brarotra.sdk.internal.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;

public abstract class BaseResponse implements Parcelable {

    @Override
    public String toString() {
        return body;
    }

    protected String body;

    public String getBody() {
        return body;
    }

    public final int code;

    public BaseResponse(String body, int code) {
        this.body = body;
        this.code = code;
    }

    /**
     * Reads body then code, the order writeToParcel writes them; subclasses read their own fields
     * after these.
     */
    protected BaseResponse(Parcel in) {
        this.body = in.readString();
        this.code = in.readInt();
    }

    public abstract void parseBody() throws JSONException;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(body);
        dest.writeInt(code);
    }
}
