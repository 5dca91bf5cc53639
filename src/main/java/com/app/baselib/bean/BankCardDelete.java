/*
 * Holds one String, bankids, null until assigned.
 */
package com.app.baselib.bean;

public class BankCardDelete {

    public String bankids;
}
