/*
 * Project or work entry strings, plus an itemType int that starts at 0.
 */
package com.app.baselib.bean;

public class ResumeProject {
    public String address;
    public String title;
    public String username;
    public int itemType = 0;
    public String work_date;
    public String work_type_text;
    public String describe;
}
