/*
 * Public string fields for a user account: ids, contact details, a token with two expiry values, a
 * group of is_ flags and a type code. A toString prints them. Nothing here validates or converts
 * any value.
 */
package com.app.baselib.bean;

public class UserInfo {


    public String avatar_image;
    public String createtime;
    public String paypassword;//提现密码
    /**
     * expires_in and expiretime are both strings, and nothing here compares them to the clock.
     */
    public String expires_in;
    public String expiretime;
    public String group_id;
    public String id;
    public String invitationcode;//唯一标识
    /**
     * Each is_ flag is a string, so checks must compare text such as "1" rather than test a
     * boolean.
     */
    public String is_auth;
    public String is_cancel;
    public String is_leave;
    public String is_order;
    public String is_punch;
    public String is_receiving;
    public String is_supplement;
    public String nickname;
    public String parent_id;
    public String phone;
    public String score;
    public String stage;
    public String token;
    /**
     * Compare as text, e.g. "1".equals(type), because the value is a string, not an int.
     */
    public String type;//类型 0 员工  1 雇主
    public String user_id;
    public String username;

    @Override
    public String toString() {
        // Covers every field except paypassword, token included, in declaration order; a null
        // field prints as 'null'.
        return "UserInfo{" +
                "avatar_image='" + avatar_image + '\'' +
                ", createtime='" + createtime + '\'' +
                ", expires_in='" + expires_in + '\'' +
                ", expiretime='" + expiretime + '\'' +
                ", group_id='" + group_id + '\'' +
                ", id='" + id + '\'' +
                ", invitationcode='" + invitationcode + '\'' +
                ", is_auth='" + is_auth + '\'' +
                ", is_cancel='" + is_cancel + '\'' +
                ", is_leave='" + is_leave + '\'' +
                ", is_order='" + is_order + '\'' +
                ", is_punch='" + is_punch + '\'' +
                ", is_receiving='" + is_receiving + '\'' +
                ", is_supplement='" + is_supplement + '\'' +
                ", nickname='" + nickname + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", phone='" + phone + '\'' +
                ", score='" + score + '\'' +
                ", stage='" + stage + '\'' +
                ", token='" + token + '\'' +
                ", type='" + type + '\'' +
                ", user_id='" + user_id + '\'' +
                ", username='" + username + '\'' +
                '}';
    }


}
