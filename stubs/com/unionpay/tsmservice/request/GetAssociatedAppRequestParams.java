// Plain stand-in for the UnionPay TSM SDK.
package com.unionpay.tsmservice.request;

import android.os.Parcel;

public class GetAssociatedAppRequestParams extends RequestParams {
    public static final Creator<GetAssociatedAppRequestParams> CREATOR = new Creator<GetAssociatedAppRequestParams>() {
        @Override
        public GetAssociatedAppRequestParams createFromParcel(Parcel in) {
            return new GetAssociatedAppRequestParams(in);
        }

        @Override
        public GetAssociatedAppRequestParams[] newArray(int size) {
            return new GetAssociatedAppRequestParams[size];
        }
    };

    public String a;
    public String b;

    public GetAssociatedAppRequestParams() {
    }

    GetAssociatedAppRequestParams(Parcel in) {
        a = in.readString();
        b = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
    }
}
