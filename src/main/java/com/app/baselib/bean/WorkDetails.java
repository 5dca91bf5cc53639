/*
 * Month-level summary of year and month, totals for actual and expected hours and money, per-order
 * estimates, and three lists.
 */
package com.app.baselib.bean;

import java.util.List;

/**
 * 工作日志 当月
 */
public class WorkDetails {

    public String year;
    public String month;
    public String title;


    public String total_actual_hours;
    public String total_actual_money;
    public String total_expect_hours;
    public String total_expect_money;
    public String work_count;

    public String order_estimatehour;
    public String order_estimatemoney;
    public String order_actualhour;
    public String order_actualmoney;

    /**
     * details holds dated WorkDetailsItem rows, while works and order_list below both hold
     * WorkDetailsOrderItem.
     */
    public List<WorkDetailsItem> details;
    public List<WorkDetailsOrderItem> works;

    public List<WorkDetailsOrderItem> order_list;

}
