// Stand-in for the Hyphenate chat SDK's EMMessageBody (com.hyphenate.chat), not served.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
