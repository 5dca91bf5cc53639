/*
 * Flat record of public String fields plus one nested ApplyOrderItemMsg; it has no methods, so
 * every value is null until set.
 */
package com.app.baselib.bean;

public class ApplyOrderItem {

    public String id;
    public String identity_id;
    public String identity_pid;
    public String order_id;
    public String com_user_id;
    public String user_id;
    public String status;
    public String type;
    public String createtime;
    public String worktype_id;
    public String avatar_image;
    public String phone;
    public String nickname;
    public String realname;
    public String account;
    public String check_type_text;
    public String status_text;
    public String createtime_text;
    public String worktime_text;
    public String type_text;
    public String identity_text;
    public String title;
    public String checktime_text;
    public String set_type_text;
    /**
     * Nested object holding the serve and all strings; it stays null when unassigned, so check it
     * before reading its fields.
     */
    public ApplyOrderItemMsg apply_msg;
}
