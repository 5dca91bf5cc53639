/*
 * Four counters held as strings, not numbers, next to a list of MonthlyBillDetailsItem entries.
 */
package com.app.baselib.bean;

import java.util.List;

public class MonthlyBillDetails {
    public String count;
    public String limit;
    public String page;
    public String total;
    public List<MonthlyBillDetailsItem> list;
}
