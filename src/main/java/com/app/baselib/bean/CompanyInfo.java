/*
 * Thirteen public String fields for a company entry, with no methods; any field left unassigned is
 * null.
 */
package com.app.baselib.bean;

public class CompanyInfo {

    public String id;

    public String address;
    public String user_id;
    public String phone;
    public String entname;
    public String entimage_url;
    public String entphone;
    public String title;
    public String entimage;
    public String entcode;
    public String status_text;
    public String status;
    public String name;
}
