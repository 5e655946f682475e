// Stand-in for EaseUI's EaseDingMessageHelper (com.hyphenate.easeui), not served. Ding (group read-receipt)
// messages only exist in group chats, which there are none of here, so a conversation has none to delete.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;

public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper instance = new EaseDingMessageHelper();

    public static EaseDingMessageHelper get() {
        return instance;
    }

    public void delete(EMConversation conversation) {
    }
}
