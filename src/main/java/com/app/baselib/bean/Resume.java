/*
 * Flat public-field holder for one applicant record. It covers identity, contact, work-type, order
 * and status fields, mostly as strings, several with separate _text display variants. Two
 * ResumeProject lists and a nested ResumeApplyMsg carry the structured parts.
 */
package com.app.baselib.bean;

import java.util.List;

/**
 * 简历表
 */
public class Resume {
    public String type_text;
    public String title;
    public String account;
    public String status_text;
    public String set_type_text;
    public String createtime;
    public String createtime_text;
    public String age;
    public String health_code;
    public String work;
    /**
     * work_list and project share the ResumeProject type; nothing in this class links or merges
     * the two lists.
     */
    public List<ResumeProject> work_list;
    public List<ResumeProject> project;
    public String phone;
    public String score;
    public String id;
    public String status;
    public String checktime_text;
    public String worktime_text;
    public String worktype_id;
    /**
     * Nested object with two count strings; it is null until assigned.
     */
    public ResumeApplyMsg apply_msg;
    public String sex;
    public String avatar_image;
    public String project_id;
    public String address;
    public String identity;
    public String education;
    public String is_evaluate;
    public String check_type_text;
    public String order_status;
    public String identity_id;
    public String identity_pid;
    public String identity_text;
    public String realname;
    public String nickname;
    public String order_id;
    public String user_id;
}
