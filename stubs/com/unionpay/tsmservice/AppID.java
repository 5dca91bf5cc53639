// Plain stand-in for the UnionPay TSM SDK.
package com.unionpay.tsmservice;

import android.os.Parcel;
import android.os.Parcelable;

import app.tsm.aidl.AppIdCreator;

public class AppID implements Parcelable {
    // The decompile keeps this class's creator in the app as AppIdCreator.
    public static final Parcelable.Creator<AppID> CREATOR = new AppIdCreator();

    public String a;
    public String b;

    public AppID(String a, String b) {
        this.a = a;
        this.b = b;
    }

    public AppID(Parcel in) {
        a = in.readString();
        b = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
    }
}
