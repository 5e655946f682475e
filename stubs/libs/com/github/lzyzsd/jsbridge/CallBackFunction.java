// Stand-in for JsBridge's CallBackFunction: the reply to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
