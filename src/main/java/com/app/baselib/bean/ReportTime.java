/*
 * Row for reported work time with name, date, time and hours strings. It can also act as a
 * container through a self-typed list, with total-hours and keyword strings. Each accessor reads
 * or writes its field directly, with no checks.
 */
package com.app.baselib.bean;

import java.util.List;

public class ReportTime {

    private String work_hours;
    private String realname;
    private String time;
    private String date;
    private String id;

    /**
     * Entries are further ReportTime rows, so one object can nest others; the list stays null
     * until setList is called.
     */
    private List<ReportTime> list;
    private String total_work_hours;


    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getTime() {
        return time;
    }

    public String getTotal_work_hours() {
        return total_work_hours;
    }

    public String getWork_hours() {
        return work_hours;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotal_work_hours(String total_work_hours) {
        this.total_work_hours = total_work_hours;
    }

    public void setWork_hours(String work_hours) {
        this.work_hours = work_hours;
    }


    public List<ReportTime> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getList.
     */
    public void setList(List<ReportTime> list) {
        this.list = list;
    }

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
