// Plain stand-in for the UnionPay TSM SDK. Its native key handling is not here: values pass through unchanged.
package com.unionpay.tsmservice.mi.utils;

public class IUPJniInterface {
    public static String mSK() {
        return "";
    }

    public static String rER(String data, String key) {
        return data;
    }

    public static String dMG(String data) {
        return data;
    }

    public static void sSK(String sessionKey) {
    }

    public static void uSKT(String packageName, String sessionKey) {
    }
}
