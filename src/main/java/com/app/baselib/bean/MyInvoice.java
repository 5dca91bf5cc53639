/*
 * Invoice record with its worktype_list items and an isSelect flag that starts false on every new
 * instance.
 */
package com.app.baselib.bean;

import java.util.List;

public class MyInvoice {
    public String address;
    public String createtime;
    public String id;
    public String order_sn;
    public String title;
    public String total_money;
    public String user_id;
    public List<MyInvoiceItem> worktype_list;
    public boolean isSelect = false;
}
