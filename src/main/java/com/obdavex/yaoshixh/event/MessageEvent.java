package com.obdavex.yaoshixh.event;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Chat messages from the chat service, posted by MainActivity for the open chat: type 1 received
 * messages, 2 cmd messages, any other a change of message status.
 */
public class MessageEvent {
    private final int type;
    private final List<EMMessage> messages;

    public MessageEvent(int type, List<EMMessage> messages) {
        this.type = type;
        this.messages = messages;
    }

    public int getType() {
        return type;
    }

    public List<EMMessage> getMessages() {
        return messages;
    }
}
