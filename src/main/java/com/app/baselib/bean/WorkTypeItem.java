/*
 * Serializable work-type entry with display, score and money fields, a parent title used as a
 * prefix, and an attached WorkOrderInfo draft.
 */
package com.app.baselib.bean;


import java.io.Serializable;
import app.util.AppHelper;

public class WorkTypeItem implements Serializable {

    public String content;
    public String id;
    public String pid;
    public String title;
    public String icon;
    public String work_type;
    public String work_type_child;
    public String pName;//父标题
    /**
     * average_score is a float and work_count an int, while the money fields stay strings.
     */
    public float average_score;//平均分
    public int work_count;
    public String hour_money;
    public String moy;//可用钱
    public String order_id;
    public boolean isManager;//是否经理

    public int typeItem = 0;



    /**
     * Prefixes pName and a hyphen when pName is not empty; e.g. pName "P" and title "C" give
     * "P-C". An empty pName returns title unchanged.
     */
    public String getTitleFull() {
        String title = this.title;
        if (AppHelper.isNotEmpty(pName)) {
            title = pName + "-" + title;
        }
        return title;
    }

    @Override
    public String toString() {
        // orderInfo prints through Object's default toString, because WorkOrderInfo does not
        // override it.
        return "WorkTypeItem{" +
                "content='" + content + '\'' +
                ", id='" + id + '\'' +
                ", pid='" + pid + '\'' +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", orderInfo=" + orderInfo +
                '}';
    }

    //本地工单
    public WorkOrderInfo orderInfo;

}
