/* Keeps the started activities in a stack (top = latest); destroyed ones are dropped as new ones arrive. */
package com.obdavex.yaoshixh.internet;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> stack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        Iterator<Activity> it = stack.iterator();
        while (it.hasNext()) {
            if (it.next().isDestroyed()) {
                it.remove();
            }
        }
        stack.push(activity);
    }

    public Stack<Activity> getStack() {
        return stack;
    }
}
