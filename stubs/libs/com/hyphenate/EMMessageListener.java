// Stand-in for the Hyphenate chat SDK's EMMessageListener (com.hyphenate), not served: told of messages the
// chat service delivers (here: EMChatManager.deliver).
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);
}
