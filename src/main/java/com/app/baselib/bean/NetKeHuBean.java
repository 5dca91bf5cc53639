/*
 * Keeps six private fields behind getter and setter pairs, one of them a list of nested
 * DataInfoBean entries, each holding work type, child work type, hou_money and name strings.
 * Accessors only store and return values, with no conversion or default, so any field never set
 * reads as null.
 */
package com.app.baselib.bean;

import java.util.List;

public class NetKeHuBean {

    private String user_id;
    private String title;
    private String phone;
    private String is_status;
    private String id;
    /**
     * getData_info and setData_info pass this same list reference in and out, so a caller that
     * changes the returned list changes the bean's list too.
     */
    private List<DataInfoBean> data_info;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * is_status stays a string, so any check against it compares text rather than numbers.
     */
    public String getIs_status() {
        return is_status;
    }

    public void setIs_status(String is_status) {
        this.is_status = is_status;
    }

    public List<DataInfoBean> getData_info() {
        return data_info;
    }

    public void setData_info(List<DataInfoBean> data_info) {
        this.data_info = data_info;
    }

    /**
     * Static, so instances need no enclosing NetKeHuBean and can be built on their own before
     * being placed in data_info.
     */
    public static class DataInfoBean {

        private String work_type;
        private String work_type_child;
        private String hou_money;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWork_type() {
            return work_type;
        }

        public void setWork_type(String work_type) {
            this.work_type = work_type;
        }

        public String getWork_type_child() {
            return work_type_child;
        }

        public void setWork_type_child(String work_type_child) {
            this.work_type_child = work_type_child;
        }

        public String getHou_money() {
            return hou_money;
        }

        public void setHou_money(String hou_money) {
            this.hou_money = hou_money;
        }
    }
}
