// Stand-in for the Hyphenate chat SDK's EMChatManager (com.hyphenate.chat), not served. Conversations and their
// messages are kept on the device (a JSON file in the app's files, one for each logged-in account and one for none,
// so an account sees only its own); sendMessage stores the message and reports
// success, as no chat service can be had. deliver (not in the SDK) is the other side: the chat service
// delivering a message, which is stored and handed to the registered message listeners.
package com.hyphenate.chat;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMMessageListener;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private File dir;
    private File store;

    synchronized void open(Context context, String user) {
        dir = new File(context.getFilesDir(), "hyphenate");
        use(user);
    }

    /** Switches to the conversations of the account logged in (null: none). */
    synchronized void use(String user) {
        store = new File(dir, user == null ? "conversations.json" : "users/" + user + "/conversations.json");
        loadAllConversations();
    }

    public synchronized void loadAllConversations() {
        conversations.clear();
        try {
            if (store != null && store.exists()) {
                List<EMConversation> kept = new Gson().fromJson(new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8),
                        new TypeToken<List<EMConversation>>() { }.getType());
                for (EMConversation conversation : kept) {
                    conversations.put(conversation.conversationId(), conversation);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    synchronized void save() {
        if (store == null) {
            return;
        }
        try {
            store.getParentFile().mkdirs();
            Files.write(store.toPath(), new Gson().toJson(new ArrayList<>(conversations.values())).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The conversation with the id; a deleted one whose messages were kept comes back with them when created. */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        if (conversation != null && conversation.deleted) {
            if (!createIfNotExists) {
                return null;
            }
            conversation.deleted = false;
            save();
        }
        return conversation;
    }

    /** The conversations in the list, by id. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> all = new LinkedHashMap<>();
        for (EMConversation conversation : conversations.values()) {
            if (!conversation.deleted) {
                all.put(conversation.conversationId(), conversation);
            }
        }
        return all;
    }

    /** Takes the conversation off the list; its messages are deleted too, or kept on the device. */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            return false;
        }
        if (deleteMessages) {
            conversations.remove(id);
        } else {
            conversation.deleted = true;
        }
        save();
        return true;
    }

    public void sendMessage(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        message.setStatus(EMMessage.Status.SUCCESS);
        getConversation(message.getTo(), type, true).insertMessage(message);
    }

    /** Not in the SDK: the chat service delivers a message from the other side to this device. */
    public void deliver(EMMessage message) {
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setUnread(true);
        message.setStatus(EMMessage.Status.SUCCESS);
        getConversation(message.getFrom(), EMConversation.EMConversationType.Chat, true).insertMessage(message);
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(messages);
        }
    }
}
