/*
 * Pairs a tag string with an integer count, number, which defaults to 0.
 */
package com.app.baselib.bean;

public class MessageTitleTagBean {
    public String tag;

    public int number;
}
