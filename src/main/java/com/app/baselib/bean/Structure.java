/*
 * A username plus a list of StructureItem groups.
 */
package com.app.baselib.bean;

import java.util.List;

/***
 * 组织架构
 */
public class Structure {
    public String username;
    public List<StructureItem> list;

}
