/*
 * Account name, number and bank, with admin and record ids.
 */
package com.app.baselib.bean;

public class TransferBean {

    public String admin_id;
    public String id;
    public String account;
    public String account_name;
    public String account_bank;
}
