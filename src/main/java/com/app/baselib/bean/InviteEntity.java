/*
 * String fields plus list, a List of InviteEntity, so entries can nest to any depth.
 */
package com.app.baselib.bean;

import java.util.List;

public class InviteEntity {

    public String invitation;
    public String invitation_image;
    public String id;
    public String phone;
    public String recommend_num;
    public String award_num;
    public String avatar_image;
    public List<InviteEntity> list;

}
