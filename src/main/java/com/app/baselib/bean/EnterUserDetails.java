/*
 * String fields for a staff entry plus a list of EnterUserDetailsGroupItem, with no methods.
 */
package com.app.baselib.bean;

import java.util.List;

public class EnterUserDetails {

    public String id;
    public String user_id;
    public String name;
    public String phone;
    public String is_bindcom;
    public String is_leave_unused;
    public String total_salary;
    public String base_salary;
    public String post_salary;
    public String department;
    public String position;
    public String type;
    public String status;
    public String department_text;
    public String position_text;
    public String group_id;
    /**
     * Kept apart from group_id, and nothing here checks that group_id matches an entry in this
     * list; the list is null when unset.
     */
    public List<EnterUserDetailsGroupItem> group;
}
