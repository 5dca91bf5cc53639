/*
 * Three Serializable lists of PositionUserItem, groups, positions and departments, sharing one
 * item type.
 */
package com.app.baselib.bean;

import java.io.Serializable;
import java.util.List;

public class PositionUser implements Serializable {
    public List<PositionUserItem> group_list;
    public List<PositionUserItem> position_list;
    public List<PositionUserItem> department_list;
}
