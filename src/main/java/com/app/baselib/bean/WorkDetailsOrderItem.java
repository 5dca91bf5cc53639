/*
 * Per-order figures for one worker: pay rate, expected and actual hours and money, status codes,
 * dates, location and order type, all strings.
 */
package com.app.baselib.bean;

/**
 * 目标，对标工作日志，当月表现
 */
public class WorkDetailsOrderItem {

    public String id;
    public String h_money;// 时薪
    public String actual_money;// 个人实际金额
    public String expect_money;// 个人预计金额
    /**
     * actual_hours and expect_hours are separate from actualhour and estimatehour below; this
     * class does not link them.
     */
    public String actual_hours;
    public String expect_hours;
    public String status;// 3 为已完工
    public String work_status;// -1雇主未同意 0 待开工  1已开工 2已加入
    public String work_hours;//准时工时
    public String work_time;//拟定开工时间
    /**
     * Starts as "" rather than null, as do work_day and estimatehour, so a fresh object returns an
     * empty string for these.
     */
    public String work_date = "";//有效工作时间段

    public String work_id;
    public String day_num;
    public String surplus_money;
    public String surplus_day;
    public String work_money;
    public String address;
    public String coordinate;
    public String createtime;
    public String title;
    /**
     * actualhour and actualmoney start as "0", so an unset value still parses as zero.
     */
    public String actualhour = "0";
    public String order_id;
    public String order_sn;
    public String work_day = "";
    public String estimatehour = "";
    public String pay_type;
    public String actualmoney = "0";
    public String order_type;//0普通帖 1急招帖 2转包帖
}
