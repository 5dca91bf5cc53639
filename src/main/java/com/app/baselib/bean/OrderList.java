/*
 * One page of OrderItem rows, with count, limit and page as ints but total as a string.
 */
package com.app.baselib.bean;

import java.util.List;

public class OrderList {

    public int count;
    public int limit;
    public int page;
    public String total;
    public List<OrderItem> list;

    /**
     * The list part nests each OrderItem's own toString output.
     */
    @Override
    public String toString() {
        return "OrderList{" +
                "count=" + count +
                ", limit=" + limit +
                ", list=" + list +
                ", page=" + page +
                ", total='" + total + '\'' +
                '}';
    }
}
