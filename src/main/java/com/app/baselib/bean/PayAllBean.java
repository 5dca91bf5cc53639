/*
 * Paged list of PayAllBeanItem records whose counters are all held as strings.
 */
package com.app.baselib.bean;

import java.util.List;

public class PayAllBean {

    public String all_com;
    public String count;
    public String limit;
    public String page;
    public String total;
    public String yes_com;
    public List<PayAllBeanItem> list;

    @Override
    public String toString() {
        // Prints every field, list last, with each item's own toString; null counters show as
        // 'null'.
        return "PayAllBean{" +
                "all_com='" + all_com + '\'' +
                ", count='" + count + '\'' +
                ", limit='" + limit + '\'' +
                ", page='" + page + '\'' +
                ", total='" + total + '\'' +
                ", yes_com='" + yes_com + '\'' +
                ", list=" + list +
                '}';
    }
}
