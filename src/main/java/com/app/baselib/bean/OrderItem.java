/*
 * Order row in which status, is_read and order_type are ints while most other fields are strings,
 * and work_list nests OrderWorkItem rows.
 */
package com.app.baselib.bean;

import java.util.List;

public class OrderItem {
    public String address;
    public String createtime;
    public String id;
    public String is_invoice;
    public String is_pay;
    /**
     * As an int, is_read reads 0 when unset rather than null.
     */
    public int is_read;
    public String keyword;
    public String order_sn;
    public int order_type;
    public String pay_type;
    public int status;
    public String time;
    public String title;
    public String user_id;
    public String username;
    public List<OrderWorkItem> work_list;
    public String company_name;

    /**
     * Leaves out is_read, order_type and company_name. status is an int but still printed in
     * quotes, e.g. status='2', and each work_list entry prints through the OrderWorkItem toString.
     */
    @Override
    public String toString() {
        return "OrderItem{" +
                "address='" + address + '\'' +
                ", createtime='" + createtime + '\'' +
                ", id='" + id + '\'' +
                ", is_invoice='" + is_invoice + '\'' +
                ", is_pay='" + is_pay + '\'' +
                ", keyword='" + keyword + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", status='" + status + '\'' +
                ", time='" + time + '\'' +
                ", title='" + title + '\'' +
                ", user_id='" + user_id + '\'' +
                ", work_list=" + work_list +
                '}';
    }
}
