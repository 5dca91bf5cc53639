/*
 * Summary record whose toString prints every field except is_read.
 */
package com.app.baselib.bean;

import java.util.List;

public class HomeBean {
    public String count;
    public String error_msg;
    public String formatted_address;
    /**
     * The only int field, so it defaults to 0; toString still wraps it in quotes like the Strings.
     */
    public int msg_count;
    public String order_all;
    public String order_money;
    public String pois_address;
    /**
     * Printed through List.toString, which uses HomeBeanItem's inherited Object.toString, so
     * entries show as class name and hash, not field values.
     */
    public List<HomeBeanItem> tem_list;
    public String today_order_find;
    public String is_read;

    @Override
    public String toString() {
        return "HomeBean{" +
                "count='" + count + '\'' +
                ", error_msg='" + error_msg + '\'' +
                ", formatted_address='" + formatted_address + '\'' +
                ", msg_count='" + msg_count + '\'' +
                ", order_all='" + order_all + '\'' +
                ", order_money='" + order_money + '\'' +
                ", pois_address='" + pois_address + '\'' +
                ", tem_list=" + tem_list +
                ", today_order_find='" + today_order_find + '\'' +
                '}';
    }
}
