/*
 * Serializable record of String fields plus fromOrder and a nested CheckListMsg, so the whole
 * object can pass through Java serialization.
 */
package com.app.baselib.bean;

import java.io.Serializable;

public class CheckList implements Serializable {

    /**
     * Defaults to false; only callers change it, because this class has no methods.
     */
    public boolean fromOrder = false;

    public String id;
    public String order_id;
    public String work_time;
    public String user_id;
    public String com_user_id;
    public String worktype_id;
    public String starttime;
    public String rest_time;
    public String work_coordinate;
    public String nickname;
    public String avatar_image;
    public String realname;
    public String title;
    public String status_text;
    public String work_time_text;
    /**
     * CheckListMsg is also Serializable, which serializing this object requires when the field is
     * set.
     */
    public CheckListMsg msg_nums;
    public String remarks;
    public String total_money;
    public String username;
}
