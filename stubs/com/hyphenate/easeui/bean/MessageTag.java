// Stand-in for MessageTag (com.hyphenate.easeui.bean), a bean of the EaseUI kit of an IM server SDK
// that no registry serves: a header row of the message list (title, unread count, latest text),
// read from the server's JSON.
package com.hyphenate.easeui.bean;

public class MessageTag {
    public String title;
    public int count;
    public String msg;
}
