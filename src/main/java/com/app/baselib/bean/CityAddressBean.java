/*
 * Eight public String fields for a region entry, pid among them.
 */
package com.app.baselib.bean;

public class CityAddressBean {

    public String id;
    public String pid;
    public String shortname;
    public String name;
    public String mergename;
    public String first;
    public String level;
    public String pinyin;
}
