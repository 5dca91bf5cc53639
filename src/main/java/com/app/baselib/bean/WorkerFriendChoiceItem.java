/*
 * Serializable friend entry with ids, names, phone, avatar and url. Its local fields match those
 * in WorkerChoiceItem: itemType 1, isSelect false, group id and tag title.
 */
package com.app.baselib.bean;

import java.io.Serializable;

public class WorkerFriendChoiceItem implements Serializable {

    public String id;
    public String user_id;
    public String friend_ids;
    public String username;
    public String realname;
    public String phone;
    public String nickname;
    public String avatar_image;
    public String url;
    //本地字段
    public int itemType = 1;
    public boolean isSelect = false;
    //ID 默认好友
    public String gID;

    public String typeTitle;//标签title

}
