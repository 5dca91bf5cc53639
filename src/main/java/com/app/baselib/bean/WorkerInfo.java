/*
 * Public strings for a worker's ids, names, phone, identity status and distance, with a toString
 * that covers every field.
 */
package com.app.baselib.bean;

public class WorkerInfo {

    @Override
    public String toString() {
        // Fields print in declaration order with each value quoted; a null prints as 'null'.
        return "WorkerInfo{" +
                "avatar_image='" + avatar_image + '\'' +
                ", id='" + id + '\'' +
                ", identity='" + identity + '\'' +
                ", identity_id='" + identity_id + '\'' +
                ", identity_pid='" + identity_pid + '\'' +
                ", juli='" + juli + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", ralename='" + ralename + '\'' +
                ", username='" + username + '\'' +
                '}';
    }

    public String avatar_image;
    public String id;
    /**
     * identity is a string code, so test "1".equals(identity) rather than a boolean.
     */
    public String identity;//是否实名认证 0 未认证 1 已认证
    public String identity_id;
    public String identity_pid;
    public String juli;//距离
    public String nickname;//昵称
    public String phone;//电话
    public String ralename;//姓名
    public String username;
}
