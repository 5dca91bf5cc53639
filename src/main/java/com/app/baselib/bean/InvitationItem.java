/*
 * Eleven String fields for an invitation entry; commission is text, so callers parse it before
 * doing math.
 */
package com.app.baselib.bean;

public class InvitationItem {

    public String id;
    public String phone;
    public String user_id;
    public String nickname;
    public String avatar_image;
    public String spera_id;
    public String type;
    public String realname;
    public String createtime;
    public String createtime_text;
    public String commission;
}
