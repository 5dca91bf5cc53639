/*
 * Eight String fields; images is a single String, not a list.
 */
package com.app.baselib.bean;

public class FeedbackBean {

    public String id;
    public String come_user_id;
    public String createtime;
    public String updatetime;
    public String content;
    public String title;
    public String images;
    public String phone;
}
