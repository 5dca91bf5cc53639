package com.app.baselib.bean;

/**
 * A company the user can post orders for; its id is the company user's id.
 */
public class HomeQyBean {
    /**
     * An int, so a missing id reads as 0.
     */
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
