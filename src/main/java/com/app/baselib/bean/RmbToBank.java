/*
 * Order record of id, user, order number, price, account, type and two timestamps, all strings.
 */
package com.app.baselib.bean;

public class RmbToBank {

    public String id;
    public String user_id;
    public String order_sn;
    public String price;
    public String account;
    public String type;
    public String createtime;
    public String updatetime;
}
