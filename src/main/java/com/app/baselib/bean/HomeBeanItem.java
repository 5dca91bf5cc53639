/*
 * Strings plus lat and lng doubles, which default to 0.0.
 */
package com.app.baselib.bean;

public class HomeBeanItem {

    public String user_id;
    public String ralename;
    public String juli;
    public double lat;
    public double lng;
}
