// Stand-in for the Hyphenate chat SDK's EMGroupManager (com.hyphenate.chat), not served: there are no groups here.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
