// Stand-in for the Hyphenate chat SDK's EMMessage (com.hyphenate.chat), not served. As in the SDK, the type given
// to createSendMessage/createReceiveMessage is not kept: getType() follows the body, and every body here is text.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    public enum Direct { SEND, RECEIVE }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    private final String msgId = UUID.randomUUID().toString();
    private final long msgTime = System.currentTimeMillis();
    private Direct direct;
    private ChatType chatType = ChatType.Chat;
    private Status status = Status.CREATE;
    private String from;
    private String to;
    private boolean unread;
    private EMTextMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();

    private EMMessage(Direct direct) {
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(Direct.RECEIVE);
        message.to = EMClient.getInstance().getCurrentUser();
        message.unread = true;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.to = username;
        return message;
    }

    public Type getType() {
        return Type.TXT;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /** Only text bodies exist here. */
    public void addBody(EMMessageBody body) {
        // Any body other than EMTextMessageBody throws ClassCastException here, whereas the SDK's
        // EMMessage also takes image, voice, location, file and other bodies.
        this.body = (EMTextMessageBody) body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setAttribute(String name, boolean value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name, String defaultValue) {
        Object value = attributes.get(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTo() {
        return to;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Direct direct() {
        return direct;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Status status() {
        return status;
    }

    /** The other side's id: whom a sent message goes to, whom a received one comes from. */
    public String conversationId() {
        // This stub picks the side by direction for every chat type, whereas the SDK gives the
        // receiver, the group or room id, for group and chat-room messages.
        return direct == Direct.SEND ? to : from;
    }
}
