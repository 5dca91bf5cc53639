// Plain stand-in for the UnionPay TSM SDK.
package com.unionpay.tsmservice.request;

import android.os.Parcel;

import com.unionpay.tsmservice.AppID;

public class GetAppStatusRequestParams extends RequestParams {
    public static final Creator<GetAppStatusRequestParams> CREATOR = new Creator<GetAppStatusRequestParams>() {
        @Override
        public GetAppStatusRequestParams createFromParcel(Parcel in) {
            return new GetAppStatusRequestParams(in);
        }

        @Override
        public GetAppStatusRequestParams[] newArray(int size) {
            return new GetAppStatusRequestParams[size];
        }
    };

    public String a;
    public AppID b;

    public GetAppStatusRequestParams() {
    }

    GetAppStatusRequestParams(Parcel in) {
        a = in.readString();
        b = in.readParcelable(AppID.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeParcelable(b, flags);
    }
}
