/*
 * Groups a status text, message, amount and remarks with one nested MonthlyBillDetails object.
 */
package com.app.baselib.bean;

public class MonthlyBill {

    public String status_text;
    public String msg;
    public String money;
    public String remarks;
    public MonthlyBillDetails details_list;
}
