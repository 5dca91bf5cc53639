/*
 * Six String fields for a position entry, with no behavior.
 */
package com.app.baselib.bean;

public class CompanyPosition {

    public String id;
    public String user_id;
    public String name;
    public String title;
    public String createtime;
    public String updatetime;
}
