/*
 * Serializable worker entry with ids and with department and position codes plus their text. Local
 * fields add list type, selection, group id, tag title and selected friends.
 */
package com.app.baselib.bean;


import java.io.Serializable;
import java.util.List;
import app.util.AppHelper;

public class WorkerChoiceItem implements Serializable {


    public String id;
    public String user_id;
    public String realname;
    public String phone;
    public String status;
    public String avatar_image;
    public String nickname;
    public String department;//部门
    public String department_text;
    public String position;//职位
    public String position_text;
    public String com_user_id;//员工 工库id

    /**
     * itemType defaults to 1 here, unlike the 0 used in WorkApplyAdoptItem.
     */
    public int itemType = 1;
    public List<String> group;

    public boolean isSelect = false;



    //ID 默认内部
    public String gID;

    public String typeTitle;//标签title

    public List<WorkerFriendChoiceItem> selectFriends;//选中人员

    /**
     * Returns "" whenever AppHelper.isEmpty reports realname empty; otherwise returns realname
     * unchanged.
     */
    public String getRealname() {
        String real = realname;
        if (AppHelper.isEmpty(real)) {
            real = "";
        }
        return real;
    }

}
