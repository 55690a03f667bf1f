/*
 * Base for successful replies; an instance rebuilt from a Parcel keeps its code but has an empty
 * body.
 */
package com.brarotra.sdk.internal.server.response;

import android.os.Parcel;

public abstract class BaseSuccessResponse extends BaseResponse {

    public BaseSuccessResponse(String body, int code) {
        super(body, code);
    }

    protected BaseSuccessResponse(Parcel in) {
        super(in);
        this.body = "";
    }

}
