// Stand-in for the Hyphenate chat SDK's EMOptions (com.hyphenate.chat), not served: no option is read here.
package com.hyphenate.chat;

public class EMOptions {
}
