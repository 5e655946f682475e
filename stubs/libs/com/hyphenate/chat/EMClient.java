// Stand-in for the Hyphenate chat SDK's EMClient (com.hyphenate.chat), not served. The chat service can't be had:
// this client keeps conversations and messages on the device (EMChatManager), and account calls succeed locally.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    /** Loads the conversations kept in the app's files. */
    public void init(Context context, EMOptions options) {
        chatManager.open(context.getApplicationContext());
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void createAccount(String username, String password) {
    }

    public void login(String username, String password, EMCallBack callback) {
        currentUser = username;
        callback.onSuccess();
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public String getCurrentUser() {
        return currentUser;
    }
}
