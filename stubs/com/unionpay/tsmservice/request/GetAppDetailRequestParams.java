// Plain stand-in for the UnionPay TSM SDK.
package com.unionpay.tsmservice.request;

import android.os.Parcel;

import com.unionpay.tsmservice.AppID;

public class GetAppDetailRequestParams extends RequestParams {
    public static final Creator<GetAppDetailRequestParams> CREATOR = new Creator<GetAppDetailRequestParams>() {
        @Override
        public GetAppDetailRequestParams createFromParcel(Parcel in) {
            return new GetAppDetailRequestParams(in);
        }

        @Override
        public GetAppDetailRequestParams[] newArray(int size) {
            return new GetAppDetailRequestParams[size];
        }
    };

    public String a;
    public AppID b;
    public String c;

    public GetAppDetailRequestParams() {
    }

    GetAppDetailRequestParams(Parcel in) {
        a = in.readString();
        b = in.readParcelable(AppID.class.getClassLoader());
        c = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeParcelable(b, flags);
        dest.writeString(c);
    }
}
