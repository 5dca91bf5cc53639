// Plain stand-in for the UnionPay TSM SDK.
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;

public class GetEncryptDataRequestParams extends RequestParams {
    public static final Creator<GetEncryptDataRequestParams> CREATOR = new Creator<GetEncryptDataRequestParams>() {
        @Override
        public GetEncryptDataRequestParams createFromParcel(Parcel in) {
            return new GetEncryptDataRequestParams(in);
        }

        @Override
        public GetEncryptDataRequestParams[] newArray(int size) {
            return new GetEncryptDataRequestParams[size];
        }
    };

    public String a;
    public int b;
    public String c;

    public GetEncryptDataRequestParams() {
    }

    GetEncryptDataRequestParams(Parcel in) {
        a = in.readString();
        b = in.readInt();
        c = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(b);
        dest.writeString(c);
    }
}
