/*
 * Carries a single String id, null until assigned.
 */
package com.app.baselib.bean;

public class AddKfBean {
    public String id;
}
