/*
 * Two public strings, error and msg, with no methods.
 */
package com.app.baselib.bean;

public class SendBaseBean {

    public String error;
    public String msg;
}
