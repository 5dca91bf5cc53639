/*
 * Five public String fields with no behavior; all start null.
 */
package com.app.baselib.bean;

public class AccountMsgBase {
    public String username;
    public String account;
    public String nickname;
    public String avatar_image;
    public String user_id;
}
