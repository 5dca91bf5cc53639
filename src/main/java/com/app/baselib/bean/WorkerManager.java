/*
 * Serializable work-order record with ids, work types, pay figures as doubles, headcount strings,
 * status codes, and applicant and accepted lists with their counts.
 */
package com.app.baselib.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 工作管理
 */
public class WorkerManager implements Serializable {

    public String id;

    public String order_id;//工单id

    public String work_type;//工作工种
    public String work_type_child;//子工种


    /**
     * The pay amounts are doubles and work_day is an int, unlike the string fields, so they start
     * at 0.0 and 0.
     */
    public double sin_money;//派单预计金额_每天
    public double hou_money;//派单金额_小时
    public double bill_money;//派单预计金额
    public int work_day;

    public String join_nums;//当前接单人数
    public String nums;//派工人数

    public String icon;//图标

    public String status;//状态
    public String is_pay;//是否支付
    public String pay_type;//支付类型

    public String work_time;// 开工时间


    public String title;
    public String work_year;
    public String work_type_text;
    public String work_date;
    public String address;
    public String work_detail;


    /**
     * applycount and applyadoptcount are separate strings and are not tied to the sizes of these
     * lists.
     */
    public ArrayList<WorkApplyAdoptItem> applylist;
    public ArrayList<WorkApplyAdoptItem> applyadoptlist;
    public String applycount;//申请数量
    public String applyadoptcount;

    /**
     * isAddTime starts false.
     */
    public boolean isAddTime = false;

}
