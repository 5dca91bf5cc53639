/*
 * Public string fields for home-page user figures, with a toString that joins most of them into
 * one line.
 */
package com.app.baselib.bean;

public class UserHomeData {

    @Override
    public String toString() {
        // Lists every field except avatar_image_url and quotes each value; a null field prints as
        // 'null'.
        return "UserHomeData{" +
                "avatar_image='" + avatar_image + '\'' +
                ", id='" + id + '\'' +
                ", integral='" + integral + '\'' +
                ", money='" + money + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", score='" + score + '\'' +
                ", username='" + username + '\'' +
                ", w_money='" + w_money + '\'' +
                ", commission='" + commission + '\'' +
                '}';
    }

    public String avatar_image;
    public String id;
    /**
     * Amounts such as integral, money, w_money and commission are strings, so any arithmetic needs
     * parsing first.
     */
    public String integral;//保证金
    public String money;//余额
    public String nickname;
    public String phone;
    public String score;//评分
    public String username;
    public String w_money;//分配资金
    public String commission;//可提现金额
    public String avatar_image_url;//图片
}
