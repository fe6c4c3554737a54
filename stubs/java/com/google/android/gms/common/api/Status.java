// Stand-in for Google Play services' Status (com.google.android.gms.common.api.Status), which the
// SMS Retriever broadcast carries in its EXTRA_STATUS extra; Play services is not on the class path
// here. Written from the app's caller (MySMSBroadcastReceiver): the status code, carried as a
// Parcelable extra.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** The result code of a Play services call: 0 success, 15 timeout. */
public final class Status implements Parcelable {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
