/*
 * Static wrappers around the EMClient singleton for the chat server: they create an account, log
 * in and log out.
 */
package com.obdavex.yaoshixh.utils;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

public class EMClientUtils {

    /*
    * 注册环信
    * */
    public static void registerEm(String mobilePhones, String psw) throws HyphenateException {
        // Any failure reaches the caller as a HyphenateException.
        EMClient.getInstance().createAccount(mobilePhones, psw);
    }

    /*
    * 登录环信
    * */
    public static void LoginEm(String mobilePhones, String psw) {
        // Login runs asynchronously and its result is only logged, so callers are not told whether
        // it succeeded.
        EMClient.getInstance().login(mobilePhones, psw, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // After a successful login the groups and conversations are loaded so that chat
                // lists can be built from them.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d("main", "登录聊天服务器成功！");
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                Log.d("main", "登录聊天服务器失败！");
            }
        });
    }

    /*
    * 注销环信
    * */
    public static void loginoutEm() {
        EMClient.getInstance().logout(true);
    }
}
