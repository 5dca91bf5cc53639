/*
 * Three Strings per group entry: id, name and rules.
 */
package com.app.baselib.bean;

public class EnterUserDetailsGroupItem {

    public String id;
    public String name;
    public String rules;
}
