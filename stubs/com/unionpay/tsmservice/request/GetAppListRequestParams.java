// Plain stand-in for the UnionPay TSM SDK.
package com.unionpay.tsmservice.request;

import android.os.Parcel;

public class GetAppListRequestParams extends RequestParams {
    public static final Creator<GetAppListRequestParams> CREATOR = new Creator<GetAppListRequestParams>() {
        @Override
        public GetAppListRequestParams createFromParcel(Parcel in) {
            return new GetAppListRequestParams(in);
        }

        @Override
        public GetAppListRequestParams[] newArray(int size) {
            return new GetAppListRequestParams[size];
        }
    };

    public String a;
    public String b;
    public String[] c;

    public GetAppListRequestParams() {
    }

    GetAppListRequestParams(Parcel in) {
        a = in.readString();
        b = in.readString();
        c = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeStringArray(c);
    }
}
