/*
 * Serializable applicant row for a work order, with ids, names, health code and score strings,
 * plus three local fields.
 */
package com.app.baselib.bean;

import java.io.Serializable;

/**
 * 工单申请
 */

public class WorkApplyAdoptItem  implements Serializable {

    public String user_id;
    public String health_code;//健康码 默认为0 , 1 -- 红色 , 2 -- 绿色 , 3 -- 黄色
    public String all;//总积分
    public String all_serve;
    public String id;
    public String worktype_id;
    public String order_id;
    public String work_type_text;//工种文本
    public String title;
    public String realname;
    public String username;



    public String avatar_image;
    public String createtime;//创建时间
    /**
     * The local fields get defaults when the object is built: itemType 0, isSelect false and isAdd
     * true.
     */
    public int itemType = 0;
    public boolean isSelect = false;
    public boolean isAdd = true;



}
