// Stand-in for EaseUI's EaseAtMessageHelper (com.hyphenate.easeui), not served. @-mentions are picked from group
// members, and there are no group chats here, so no text holds a picked @user and no group has an @-me mark.
package com.hyphenate.easeui.model;

import java.util.HashSet;
import java.util.Set;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper instance = new EaseAtMessageHelper();
    private final Set<String> toAtUsers = new HashSet<>();
    private final Set<String> atMeGroups = new HashSet<>();

    public static EaseAtMessageHelper get() {
        return instance;
    }

    public boolean containsAtUsername(String content) {
        for (String user : toAtUsers) {
            if (content.contains("@" + user)) {
                return true;
            }
        }
        return false;
    }

    public void removeAtMeGroup(String groupId) {
        atMeGroups.remove(groupId);
    }
}
