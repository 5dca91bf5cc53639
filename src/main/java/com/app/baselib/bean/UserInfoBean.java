/*
 * A subset of user fields: id, names, phone and two avatar strings.
 */
package com.app.baselib.bean;

//用户部分信息
public class UserInfoBean {


    public String id;
    public String nickname;
    public String phone;
    public String username;
    public String avatar_image;
    public String avatar_image_url;

}
