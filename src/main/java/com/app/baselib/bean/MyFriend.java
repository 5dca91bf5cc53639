/*
 * Friend record that supplies IndexableEntity with realname as its index text, or username when
 * realname is empty.
 */
package com.app.baselib.bean;

import android.text.TextUtils;

import me.yokeyword.indexablerv.IndexableEntity;

public class MyFriend implements IndexableEntity{
    public String id;
    public String phone;
    public String account;
    public String identity_text;
    public String nickname;
    public String realname;
    public String avatar_image;
    public String username;
    public String identity;

    @Override
    public String getFieldIndexBy() {
        // TextUtils.isEmpty treats null and "" alike, so realname null or "" falls back to
        // username, which may itself be null.
        return TextUtils.isEmpty(realname) ? username : realname;
    }

    @Override
    public void setFieldIndexBy(String s) {
        // Overwrites realname, so getFieldIndexBy returns this value from then on unless it is
        // empty.
        this.realname = s;
    }

    @Override
    public void setFieldPinyinIndexBy(String s) {
    }
}
