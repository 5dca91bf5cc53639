// Plain stand-in for the UnionPay TSM SDK.
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;

public class InitRequestParams extends RequestParams {
    public static final Creator<InitRequestParams> CREATOR = new Creator<InitRequestParams>() {
        @Override
        public InitRequestParams createFromParcel(Parcel in) {
            return new InitRequestParams(in);
        }

        @Override
        public InitRequestParams[] newArray(int size) {
            return new InitRequestParams[size];
        }
    };

    public String a;
    public String b;

    public InitRequestParams() {
    }

    InitRequestParams(Parcel in) {
        a = in.readString();
        b = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
    }
}
