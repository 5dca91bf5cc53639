/*
 * Work line inside an order row, with every field held as a string.
 */
package com.app.baselib.bean;

public class OrderWorkItem {
    public String createtime;
    /**
     * bill_money is the only field that toString leaves out.
     */
    public String bill_money;
    public String hou_money;
    public String icon;
    public String id;
    public String join_nums;
    public String nums;
    public String order_id;
    public String rest_date;
    public String sin_money;
    public String updatetime;
    public String user_id;
    public String user_ids;
    public String user_type;
    public String work_date;
    public String work_detail;
    public String work_time;
    public String work_type_text;
    public String work_year;

    @Override
    public String toString() {
        // Prints every other field in declaration order, each in quotes, e.g. nums='3'. A null
        // field prints as the text null, so an unset icon shows icon='null'. Add new fields here
        // too, or they will be missing from the output.
        return "OrderWorkItem{" +
                "createtime='" + createtime + '\'' +
                ", hou_money='" + hou_money + '\'' +
                ", icon='" + icon + '\'' +
                ", id='" + id + '\'' +
                ", join_nums='" + join_nums + '\'' +
                ", nums='" + nums + '\'' +
                ", order_id='" + order_id + '\'' +
                ", rest_date='" + rest_date + '\'' +
                ", sin_money='" + sin_money + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_ids='" + user_ids + '\'' +
                ", user_type='" + user_type + '\'' +
                ", work_date='" + work_date + '\'' +
                ", work_detail='" + work_detail + '\'' +
                ", work_time='" + work_time + '\'' +
                ", work_type_text='" + work_type_text + '\'' +
                ", work_year='" + work_year + '\'' +
                '}';
    }
}
