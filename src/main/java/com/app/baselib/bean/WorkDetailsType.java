/*
 * Holds exactly the same fields as WorkDetailsOrderData, in a different order, and there is no
 * conversion between the two.
 */
package com.app.baselib.bean;

/**
 * 工作日志 对比
 */
public class WorkDetailsType {

    public String work_date;
    public String work_day;
    public String work_time;
    public String estimatehour;//预计工时
    public String actualhour;//实际工时
    public String id;
    public String order_id;
    public String nums;
    public String join_nums;
    public String sin_money;//每天
    public String hou_money;
    public String total_money;
    public String work_type_text;
    public String work_date_end;
    public String work_date_start;
}
