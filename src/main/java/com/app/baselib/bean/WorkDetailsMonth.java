/*
 * Monthly totals shaped like WorkDetails, but with order_total in place of work_count and no
 * details list. Here works holds WorkDetailsItem rows rather than order items.
 */
package com.app.baselib.bean;

import java.util.List;

public class WorkDetailsMonth {

    public String year;
    public String month;
    public String title;


    public String total_actual_hours;
    public String total_actual_money;
    public String total_expect_hours;
    public String total_expect_money;
    public String order_total;

    public String order_estimatehour;
    public String order_estimatemoney;
    public String order_actualhour;
    public String order_actualmoney;

    public List<WorkDetailsItem> works;//详情
    public List<WorkDetailsOrderItem> order_list;//订单


}
