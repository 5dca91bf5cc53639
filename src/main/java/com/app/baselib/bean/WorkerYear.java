/*
 * Id and title choice with a local isSelect flag that is false by default.
 */
package com.app.baselib.bean;

public class WorkerYear {
    public String id;
    public String title;
    public boolean isSelect = false;
}
