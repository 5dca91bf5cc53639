/*
 * Carries one message record as public string fields plus a selection flag, with a getter that
 * turns an empty remarks value into "".
 */
package com.app.baselib.bean;

import app.util.AppHelper;

public class MessageCheckList {
    public String work_hours;
    public String id;
    public String remedy_time;
    public String createtime;
    public int type;
    public String title_text;
    public String identity_text;
    public String work_name;
    public String class_type;
    public String worktime;
    public String punchtime;
    public String work_time;
    public String leavestarttime;
    public String leaveendtime;
    public String apply_worktime;
    public String reason;
    public String status;
    public String order_id;
    public String work_details_id;
    public String user_id;
    public String idAppList;
    public String work_id;
    public String title;
    public String avatar_image;
    public String username;
    public String com_user_id;
    public String worktype_id;
    public String realname;

    /**
     * Returns "" in place of any value AppHelper.isEmpty reports as empty; code that reads the
     * public remarks field directly skips this fallback.
     */
    public String getRemarks() {
        return AppHelper.isEmpty(remarks) ? "" : remarks;
    }

    public String remarks;

    public boolean isSelect;
    /**
     * Presets six string fields to "" and isSelect to false; every other field keeps its Java
     * default, null for strings and 0 for type.
     */
    public MessageCheckList() {
        this.remedy_time = "";
        this.identity_text = "";
        this.class_type = "";
        this.worktime = "";
        this.punchtime = "";
        this.work_time = "";
        this.isSelect = false;
    }
}
