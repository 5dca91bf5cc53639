/*
 * Region record with id, pid, level, several name forms, pinyin and first, all as strings.
 */
package com.app.baselib.bean;

public class ProvinceBean {

    public String level;
    public String pid;
    public String name;
    public String shortname;
    public String mergename;
    public String id;
    public String pinyin;
    public String first;
}
