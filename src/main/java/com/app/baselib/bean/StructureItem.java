/*
 * One group of id, name, type and count strings, with its StructureUserItem members; the count is
 * a string.
 */
package com.app.baselib.bean;

import java.util.List;

public class StructureItem {
    public String group_type;
    public String id;
    public String name;
    public String user_count;
    public List<StructureUserItem> user_list;
}
