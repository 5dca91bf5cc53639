/*
 * Flat set of twelve public String fields, identity among them; it has no methods, so unset fields
 * stay null.
 */
package com.app.baselib.bean;

public class BankCardAdd {

    public String user_id;
    public String username;
    public String bank_name;
    public String bank_code;
    public String logo_image;
    public String id;
    public String createtime;
    public String updatetime;
    public String bank_card;
    public String bank_branch;
    public String bank_phone;


    public String identity;
}
