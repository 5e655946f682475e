// Stand-in for the Hyphenate chat SDK's EMClient (com.hyphenate.chat), not served. The chat service can't be had:
// this client keeps conversations and messages on the device (EMChatManager), and account calls succeed locally.
// Each logged-in account has conversations of its own; the account stays logged in until logout.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;
    private SharedPreferences prefs;  // the logged-in account, kept as the SDK keeps it across starts

    public static EMClient getInstance() {
        return instance;
    }

    /** Loads the conversations kept in the app's files for the account logged in (or the device's, with none). */
    public void init(Context context, EMOptions options) {
        prefs = context.getApplicationContext().getSharedPreferences("hyphenate", Context.MODE_PRIVATE);
        currentUser = prefs.getString("user", null);
        chatManager.open(context.getApplicationContext(), currentUser);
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
        prefs.edit().putString("user", username).apply();
        chatManager.use(username);
        callback.onSuccess();
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        prefs.edit().remove("user").apply();
        chatManager.use(null);
        return 0;
    }

    public String getCurrentUser() {
        return currentUser;
    }
}
