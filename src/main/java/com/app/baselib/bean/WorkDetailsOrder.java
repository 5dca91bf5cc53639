/*
 * Pairs one WorkDetailsOrderData with its list of WorkDetailsOrderDataItem users.
 */
package com.app.baselib.bean;

import java.util.List;

/**
 * 工单
 */
public class WorkDetailsOrder {

    public WorkDetailsOrderData data;

    public List<WorkDetailsOrderDataItem> user_list;

}
