/*
 * Seven String fields with a toString that prints each of them quoted.
 */
package com.app.baselib.bean;

public class HxInfo {

    public String account;
    public String createtime;
    public String id;
    public String pass;
    public String updatetime;
    public String user_id;
    public String uuid;

    /**
     * Every field appears, pass and uuid included; an unset field prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "HxInfo{" +
                "account='" + account + '\'' +
                ", createtime='" + createtime + '\'' +
                ", id='" + id + '\'' +
                ", pass='" + pass + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", user_id='" + user_id + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
