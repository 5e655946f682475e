// Stand-in for the Hyphenate chat SDK's EMConversation (com.hyphenate.chat), not served: a conversation's
// messages as kept on the device by EMChatManager.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    boolean deleted;  // deleted from the list with its messages kept

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }

    /** Adds a message to the conversation and the device's store, without sending it. */
    public void insertMessage(EMMessage message) {
        messages.add(message);
        EMClient.getInstance().chatManager().save();
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public EMMessage getLatestMessageFromOthers() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).direct() == EMMessage.Direct.RECEIVE) {
                return messages.get(i);
            }
        }
        return null;
    }

    public int getUnreadMsgCount() {
        int unread = 0;
        for (EMMessage message : messages) {
            unread += message.isUnread() ? 1 : 0;
        }
        return unread;
    }

    public void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.setUnread(false);
        }
        EMClient.getInstance().chatManager().save();
    }
}
