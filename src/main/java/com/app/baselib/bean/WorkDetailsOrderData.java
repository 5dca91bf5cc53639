/*
 * Order summary of date range, headcounts, estimated and actual hours, and daily, hourly and total
 * pay, all kept as strings.
 */
package com.app.baselib.bean;

public class WorkDetailsOrderData {

    public String id;
    public String order_id;
    public String work_date_start;//开始
    public String work_date_end;//结束
    /**
     * nums and join_nums are strings, so compare them numerically only after parsing.
     */
    public String nums;
    public String join_nums;
    public String work_time;
    public String work_day;
    public String estimatehour;//预计工时
    public String actualhour;//实际工时
    public String sin_money;//每天支付
    public String hou_money;//每小时支付
    public String total_money;//总金额
    public String work_type_text;
    public String work_date;

}
