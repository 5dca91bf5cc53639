/*
 * Holds only a String id, null until assigned.
 */
package com.app.baselib.bean;

public class CompanyInfoSet {

    public String id;
}
