// Stand-in for Hyphenate IM's EMChatManager (com.hyphenate.chat), an IM server SDK that no
// registry serves: the conversations of the logged-in account, kept in memory.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager() {
    }

    /** The conversations live in memory only, so there is nothing to load from storage. */
    public void loadAllConversations() {
    }

    /** Adds a message to the conversation with the other account, creating it when needed. */
    public synchronized void saveMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        String other = message.getFrom() != null && message.getFrom().equals(me) ? message.getTo() : message.getFrom();
        EMConversation conversation = conversations.get(other);
        if (conversation == null) {
            conversation = new EMConversation(other);
            conversations.put(other, conversation);
        }
        conversation.add(message);
    }

    /** Sends a message: no IM server is here, so it is only added to its conversation. */
    public void sendMessage(EMMessage message) {
        saveMessage(message);
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    /** Forgets the conversation with the other account; its messages live only here, so they go too. */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    synchronized void clear() {
        conversations.clear();
    }
}
