/*
 * Payment entry holding amounts, timestamps, type and source codes next to their _text labels, all
 * as strings. It nests one PayAllBeanItemOrder and a list of PayAllBeanItemWork entries.
 */
package com.app.baselib.bean;

import java.util.List;

public class PayAllBeanItem {
    public String a_money;
    public String b_money;
    public String bills_id;
    public String createtime;
    /**
     * createtime_text sits beside the raw createtime; nothing here derives one from the other.
     */
    public String createtime_text;
    public String day;
    public String expen;
    public String id;
    public String is_rate;
    public String money;
    public String order_id;
    public String settletime;
    public String source;
    public String source_text;
    public String status;
    public String title;
    public String type;
    public String type_text;
    public String updatetime;
    public String user_id;
    public String worktype_id;
    /**
     * A single nested order, while work_list can hold several work entries.
     */
    public PayAllBeanItemOrder order;
    public List<PayAllBeanItemWork> work_list;

    @Override
    public String toString() {
        // Skips bills_id, is_rate, worktype_id, order and work_list, so the nested order and works
        // never appear in this text. The remaining fields print quoted, e.g. money='10.00'.
        return "PayAllBeanItem{" +
                "a_money='" + a_money + '\'' +
                ", b_money='" + b_money + '\'' +
                ", createtime='" + createtime + '\'' +
                ", createtime_text='" + createtime_text + '\'' +
                ", day='" + day + '\'' +
                ", expen='" + expen + '\'' +
                ", id='" + id + '\'' +
                ", money='" + money + '\'' +
                ", order_id='" + order_id + '\'' +
                ", settletime='" + settletime + '\'' +
                ", source='" + source + '\'' +
                ", source_text='" + source_text + '\'' +
                ", status='" + status + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", type_text='" + type_text + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }
}
