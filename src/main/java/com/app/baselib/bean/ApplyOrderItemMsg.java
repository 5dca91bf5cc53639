/*
 * Two String fields, serve and all, nested in ApplyOrderItem.
 */
package com.app.baselib.bean;

public class ApplyOrderItemMsg {
    public String serve;
    public String all;
}
