/*
 * One dated entry with icon, title and hours strings and an int active flag.
 */
package com.app.baselib.bean;

public class WorkDetailsItem {

    public String date;
    public String icon;
    public String title;
    public String hours;
    public int active;
}
