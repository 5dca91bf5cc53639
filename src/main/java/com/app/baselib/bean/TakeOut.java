/*
 * Id, user, money amount and two timestamps, all kept as strings.
 */
package com.app.baselib.bean;

public class TakeOut {

    public String id;
    public String user_id;
    public String money;
    public String createtime;
    public String updatetime;

}
