/*
 * Serializable record for one day. It holds a work-hours entry, leave request fields, and two
 * parallel punch groups, d_ for clock-in and u_ for clock-out, each with its own status and
 * reason, plus ids and timestamps. A nested DList carries the active flag and title for each
 * punch.
 */
package com.app.baselib.bean;

import java.io.Serializable;

/**
 * 工作日志 当日 报工
 */
public class WorkDetailsDay implements Serializable {

    public String title;
    /**
     * Held as a string, so the 0 versus >0 test needs parsing; e.g. "0" points to the leave fields
     * and "8" to the punch fields.
     */
    public String work_hours;// 工时 0 代表请假信息 >0 为打卡信息
    public String worktime;//工时打卡时间
    public String remarks;//备注
    public String leave_start_time;//请假开始时间
    public String leave_end_time;// 请假结束时间
    public String leave_reason;// 请假原因
    public String leave_images;// 请假图片
    public String leave_status;// 0 未审核 , 1 同意请假, 2 拒绝请假

    //_d_  上班打卡

    public String d_time;//时间
    /**
     * Each d_ field has a matching u_ field below, so keep the two groups in step when adding one.
     */
    public String d_title;// 上班打卡标题
    public String d_images;// 打卡图片
    public String d_address;// 打卡地址
    public String d_coordinate;//打卡经纬度
    public String d_status; //0 未审核 , 1 同意打卡, 2 拒绝打卡
    public String d_punchtime;//打卡时间
    public String d_realtime; //实际打卡时间
    public String d_type;
    public String d_reason;//拒絕理由

    //_u_  下班打卡
    public String u_time;//时间
    public String u_title;// 下班打卡标题
    public String u_images;// 打卡图片
    public String u_address;// 打卡地址
    public String u_coordinate;//打卡经纬度
    public String u_status; //0 未审核 , 1 同意打卡, 2 拒绝打卡
    public String u_punchtime;//打卡时间
    public String u_realtime; //实际打卡时间
    public String u_type;
    public String u_reason;//拒絕理由

    public String order_id;
    public String id;
    public String user_id;
    public String com_user_id;
    public String worktype_id;

    public String work_id;//工作类型id
    public String leave;

    public String createtime;
    public String updatetime;
    public String status;

    /**
     * Serializable so that WorkDetailsDay, which holds one in list, can be serialized as a whole;
     * a non-serializable field would make that fail.
     */
    public static class DList implements Serializable{
        private String d_active;
        private String d_title;
        private String u_active;
        private String u_title;

        public String getD_active() {
            return d_active;
        }

        public String getD_title() {
            return d_title;
        }

        public String getU_active() {
            return u_active;
        }

        public String getU_title() {
            return u_title;
        }

        public void setD_active(String d_active) {
            this.d_active = d_active;
        }

        public void setD_title(String d_title) {
            this.d_title = d_title;
        }

        public void setU_active(String u_active) {
            this.u_active = u_active;
        }

        public void setU_title(String u_title) {
            this.u_title = u_title;
        }
    }


    /**
     * Holds a single DList, not a collection, and stays null until assigned.
     */
    public DList list;

}
