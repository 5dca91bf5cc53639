/*
 * Labels a year and month with a title and a list of WorkDetailsDay entries.
 */
package com.app.baselib.bean;

import java.util.List;

public class NetDBean {

    public String title;

    public String year;
    public String month;

    public List<WorkDetailsDay> details;
}
