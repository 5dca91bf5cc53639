/*
 * Serializable work category with id, parent id and two titles, plus a list of WorkTypeItem
 * children and a combined title.
 */
package com.app.baselib.bean;


import java.io.Serializable;
import java.util.List;
import app.util.AppHelper;

public class WorkType implements Serializable {

    public String content;
    public String id;
    public String pid;
    public String title;
    public String title2;

    /**
     * Appends title2 with no separator when it is not empty; e.g. title "A" and title2 "B" give
     * "AB". A null title with a non-empty title2 gives "null" followed by title2.
     */
    public String getTitleFull() {
        String title = this.title;
        if (AppHelper.isNotEmpty(title2)) {
            title += title2;
        }
        return title;
    }

    public List<WorkTypeItem> next_list;

    @Override
    public String toString() {
        // Leaves out title2; next_list prints through each WorkTypeItem's toString.
        return "WorkType{" +
                "content='" + content + '\'' +
                ", id='" + id + '\'' +
                ", pid='" + pid + '\'' +
                ", title='" + title + '\'' +
                ", next_list=" + next_list +
                '}';
    }
}
