// Plain stand-in for the UnionPay TSM SDK.
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;

import java.util.List;

public class EncryptDataRequestParams extends RequestParams {
    public static final Creator<EncryptDataRequestParams> CREATOR = new Creator<EncryptDataRequestParams>() {
        @Override
        public EncryptDataRequestParams createFromParcel(Parcel in) {
            return new EncryptDataRequestParams(in);
        }

        @Override
        public EncryptDataRequestParams[] newArray(int size) {
            return new EncryptDataRequestParams[size];
        }
    };

    public String a;
    public List<String> b;

    public EncryptDataRequestParams() {
    }

    EncryptDataRequestParams(Parcel in) {
        a = in.readString();
        b = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeStringList(b);
    }
}
