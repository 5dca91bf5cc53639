/*
 * Id and title pair, set by the only constructor, that can nest child entries through list; list
 * stays null until assigned.
 */
package com.app.baselib.bean;

import java.util.List;

public class SendBackBean {

    public String id;
    public String title;
    public List<SendBackBean> list;

    public SendBackBean(String id, String title) {
        this.id = id;
        this.title = title;

    }
}
