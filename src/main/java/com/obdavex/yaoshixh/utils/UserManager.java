/*
 * Holds the logged-in user in a static cache backed by a JSON copy in shared preferences. Writes
 * update both, and reads fill the cache from storage on first access.
 */
package com.obdavex.yaoshixh.utils;

import com.obdavex.yaoshixh.bean.LoginUserBean;
import com.obdavex.yaoshixh.internet.AppAplication;
import com.google.gson.Gson;

public class UserManager {
    private static LoginUserBean user;
    public static final String KEY_USER = "key_user";
    public static final String LOGINKEY = "userinfo";

    public static void setUser(LoginUserBean mUser) {
        // The cache is set before persisting, so getUser sees the new value even before storage is
        // read again.
        user = mUser;
        if (mUser != null) {
            Gson gson = new Gson();
            String result = gson.toJson(user);
            SPUtils.saveString(AppAplication.getInstance(), KEY_USER, LOGINKEY, result);
        } else {
            // Clearing with null removes the stored JSON so a later cold read cannot restore the
            // old user.
            SPUtils.remove(AppAplication.getInstance(), KEY_USER, LOGINKEY);
        }
    }

    public static LoginUserBean getUser() {
        // Only reads storage while the cache is empty, so a cached user hides later changes made
        // directly to preferences.
        if (user == null) {
            String userinfo = SPUtils.getString(AppAplication.getInstance(), KEY_USER, LOGINKEY, "");
            if (userinfo != null) {
                Gson gson = new Gson();
                user = gson.fromJson(userinfo, LoginUserBean.class);
            }
        }
        return user;
    }

    public static boolean isLoggedIn() {
        return getUser() != null;
    }
}
