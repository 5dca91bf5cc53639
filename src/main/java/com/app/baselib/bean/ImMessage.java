/*
 * Message record: String fields for the sender, receiver and content, plus two ints, itemType and
 * count.
 */
package com.app.baselib.bean;

public class ImMessage {

    /**
     * Explicitly 0 and, being an int, never null; count likewise defaults to 0.
     */
    public int itemType = 0;

    public String id;
    public String send_user_id;
    public String receive_user_id;
    public String type;
    public String title;
    public String message;
    public String createtime;
    public String updatetime;
    public String is_read;
    public String send_user_username;
    public String send_user_nickname;
    public String send_user_account;
    public String send_user_avatar_image;
    public String receive_user_username;
    public String receive_user_nickname;
    public String receive_user_account;
    public String receive_user_avatar_image;
    public int count;
}
