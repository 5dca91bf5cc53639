// Plain stand-in for the UnionPay TSM SDK.
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;

public class SafetyKeyboardRequestParams extends RequestParams {
    public static final Creator<SafetyKeyboardRequestParams> CREATOR = new Creator<SafetyKeyboardRequestParams>() {
        @Override
        public SafetyKeyboardRequestParams createFromParcel(Parcel in) {
            return new SafetyKeyboardRequestParams(in);
        }

        @Override
        public SafetyKeyboardRequestParams[] newArray(int size) {
            return new SafetyKeyboardRequestParams[size];
        }
    };

    public String a;

    public SafetyKeyboardRequestParams() {
    }

    SafetyKeyboardRequestParams(Parcel in) {
        a = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }
}
