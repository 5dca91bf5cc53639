/*
 * Response whose data is a single paging object that wraps both the list and its counters.
 */
package com.app.baselib.bean.base;

public class BeanNewList<T> extends BaseBean {
    public BeanNewListItem<T> data;
}
