/*
 * Invoice line holding counts, amounts and dates, every one as a string, so callers must parse
 * before doing arithmetic.
 */
package com.app.baselib.bean;

public class MyInvoiceItem {
    public String hou_money;
    public String icon;
    public String id;
    public String nums;
    public String order_id;
    public String sin_money;
    public String user_id;
    public String work_date;
    public String work_day;
    public String work_time;
    public String work_type_text;
    public String work_year;
}
