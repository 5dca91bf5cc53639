/*
 * Payment option that pairs a payType with an optional wallet, a title, a tag flag and an int url.
 */
package com.app.baselib.bean;

public class PayMode {

    public static final int PAY_TYPE_WALLET = 1;
    public static final int PAY_TYPE_FRIEND = 2;
    public static final int PAY_TYPE_PLATFORM = 3;

    /**
     * payType is a plain int; nothing here checks it against the three constants.
     */
    public int payType;
    public OrderWallet wallet;
    public String title;
    public boolean isTag;
    public int url;
}
