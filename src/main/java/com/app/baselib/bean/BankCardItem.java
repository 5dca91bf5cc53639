/*
 * Card details as Strings plus one boolean flag.
 */
package com.app.baselib.bean;

public class BankCardItem {
    /**
     * Starts false; it is the only field that is not a String.
     */
    public boolean tag = false;

    public String id;
    public String bank_name;
    public String bank_code;
    public String logo_image;
    public String bank_card;
}
