/*
 * One bill entry whose date parts, amounts and identifiers are all stored as strings, so any
 * arithmetic on money, total_money, rate or overdue_money needs parsing first.
 */
package com.app.baselib.bean;

import java.util.List;

public class MonthlyBillDetailsItem {
    public String title;
    public String updatetime;
    public String day;
    public String createtime;
    public String total_money;
    public String month;
    public String rate;
    public String images;
    public String overdue_money;
    public List<String> order;
    public String user_id;
    public String id;
    public String order_id;
    public String address;
    public String money;
    public String status;
    public String year;
    public String returntime;
}
