/*
 * Same strings as ResumeProject, without describe or the itemType field.
 */
package com.app.baselib.bean;

public class ResumeWork {
    public String address;
    public String title;
    public String username;
    public String work_date;
    public String work_type_text;
}
