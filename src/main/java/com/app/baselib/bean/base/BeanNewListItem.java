/*
 * Paging payload that holds the item list with total, count, page and limit. It also carries int
 * counters for read state, reminders, leave, private share, pending or cancelled applications and
 * orders. These counters are 0 unless set.
 */
package com.app.baselib.bean.base;

import java.util.List;

public class BeanNewListItem<T> {

    public List<T> list;
    /**
     * total is a String, while the other paging numbers are ints.
     */
    public String total;
    public int count;
    public int page;
    public int limit;
    /**
     * 已读
     */
    public int read_count;
    /**
     * 未读
     */
    public int no_read_count;

    /**
     * 打卡提醒
     */
    public int punch_count;
    /**
     * 工时提醒
     */
    public int workhours_count;
    /**
     * 补签提醒
     */
    public int supplement_count;
    /**
     * 请假
     */
    public int leave_count;

    /**
     * 占私比
     */
    public int coop_count;
    //我的申请
    /**
     * 	审批中
     */
    public int all_not_count;
    /**
     * 已取消
     */
    public int cancel_count;

    /**
     * 订单审批
     */
    public int order_count;

}
