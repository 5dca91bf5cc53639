/*
 * Serializable line for one work type in an order; nums, join_nums and work_day are ints and
 * sin_money a double, while the other amounts stay strings.
 */
package com.app.baselib.bean;

import java.io.Serializable;

public class OrderWorkerInfo implements Serializable {
    public String id;
    public String bill_money;
    public String icon;
    public String order_id;
    public String work_type;
    public String work_type_child;
    public String receive_money;
    public String reward_money;
    public int nums;
    public int join_nums;
    public int work_day;
    public String work_year;
    public String work_date;
    public String rest_date;
    public String work_time;
    public double sin_money;
    public String hou_money;
    public String work_detail;
    public String work_type_text;

    //适配
    public int adapterItemType = 0;
}
