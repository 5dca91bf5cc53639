// Stand-in for Hyphenate IM's EMMessage (com.hyphenate.chat), an IM server SDK that no registry
// serves: one text message of a conversation, kept in memory.
package com.hyphenate.chat;

public class EMMessage {

    private final String from;
    private final String to;
    private final String text;
    private final long msgTime;
    boolean unread;

    /** A text message from one IM account to another, sent at msgTime (ms); unread when received. */
    public EMMessage(String from, String to, String text, long msgTime, boolean unread) {
        this.from = from;
        this.to = to;
        this.text = text;
        this.msgTime = msgTime;
        this.unread = unread;
    }

    /** A text message from the logged-in account to username, sent now. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, content, System.currentTimeMillis(), false);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
