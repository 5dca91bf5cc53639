/*
 * Plain data holder for one account message entry: its type, either MSG_AUDIT or MSG_ORDER,
 * profile strings, a conversation and a title tag.
 */
package com.hyphenate.easeui.bean;

import com.hyphenate.chat.EMConversation;

public class AccountMsg {
    public static final int MSG_AUDIT = 0;//审核类
    public static final int MSG_ORDER = 1;//订单类
    public int type;
    public String user_id;
    public String account;
    public String nickname;
    public String realname;
    public String avatar_image;

    public EMConversation em;
    public MessageTag titleTag;
    public String username;
}
