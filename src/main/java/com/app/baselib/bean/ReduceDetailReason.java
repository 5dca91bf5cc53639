/*
 * Id and reason text, plus a local isSelect flag that starts false.
 */
package com.app.baselib.bean;

public class ReduceDetailReason {

    public String id;
    public String reason;
    public boolean isSelect = false;
}
