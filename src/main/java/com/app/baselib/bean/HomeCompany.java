/*
 * Six String fields holding every value as text, with no behavior.
 */
package com.app.baselib.bean;

public class HomeCompany {
    public String count;
    public String order_all;
    public String order_money;
    public String today_order_find;
    public String pois_address;
    public String formatted_address;
}
