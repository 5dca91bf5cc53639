/*
 * Flat record of nine string fields, including name, phone, address and type, with no logic.
 */
package com.app.baselib.bean;

public class MyInvoiceAddItem {
    public String address;
    public String createtime;
    public String id;
    public String name;
    public String order_id;
    public String phone;
    public String type;
    public String updatetime;
    public String user_id;
}
