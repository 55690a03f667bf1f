package com.brarotra.sdk.internal.server.request.impl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of a file name and the address that the file is downloaded from.
 */
public class LoadFileData implements Parcelable {
    public String fileName;
    public String fileUrl;

    public LoadFileData(String fileName, String fileUrl) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
    }

    /**
     * Reads must follow the write order: name first, then address. Swapping either side silently
     * exchanges the two strings.
     */
    protected LoadFileData(Parcel in) {
        fileName = in.readString();
        fileUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(fileUrl);
    }

    public static final Parcelable.Creator<LoadFileData> CREATOR = new Parcelable.Creator<LoadFileData>() {
        @Override
        public LoadFileData createFromParcel(Parcel in) {
            return new LoadFileData(in);
        }

        @Override
        public LoadFileData[] newArray(int size) {
            return new LoadFileData[size];
        }
    };
}
