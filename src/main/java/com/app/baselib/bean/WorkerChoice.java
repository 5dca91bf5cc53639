/*
 * Group of workers with id, title and rules text, and an int count beside the WorkerChoiceItem
 * list.
 */
package com.app.baselib.bean;

import java.util.List;

/**
 * 工人 不同用法 用于承载的信息不同
 */
public class WorkerChoice {

    public String id;
    public String title;
    /**
     * user_count is stored on its own and is not derived from the size of user_list.
     */
    public int user_count;
    public String rules;

    public List<WorkerChoiceItem> user_list;

    @Override
    public String toString() {
        // Omits rules; user_list prints each WorkerChoiceItem with Object's default toString.
        return "WorkerChoice{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", user_count=" + user_count +
                ", user_list=" + user_list +
                '}';
    }
}
