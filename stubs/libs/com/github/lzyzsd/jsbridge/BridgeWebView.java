// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge): the page calls
// window.AndroidBridge.callHandler(name, data[, callbackFunctionName]); the named handler (the
// default one when unknown) runs on the main thread, and its reply is passed to the page's
// callback function, when one is named.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The page reaches the handlers through this injected object, not through the library's
        // injected WebViewJavascriptBridge script. A page written only for
        // window.WebViewJavascriptBridge finds no such object here.
        addJavascriptInterface(new JsInterface(), "AndroidBridge");
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(name, handler);
        }
    }

    /** The object the page sees as window.AndroidBridge. */
    public class JsInterface {

        @JavascriptInterface
        public void callHandler(String name, String data) {
            callHandler(name, data, null);
        }

        @JavascriptInterface
        public void callHandler(final String name, final String data, final String callbackName) {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = handlers.get(name);
                    if (handler == null) {
                        handler = defaultHandler;
                    }
                    if (handler != null) {
                        handler.handler(data, new CallBackFunction() {
                            @Override
                            public void onCallBack(String reply) {
                                // Only a plain function name is called back, with the reply quoted.
                                if (callbackName != null && callbackName.matches("[A-Za-z_$][\\w$.]*")) {
                                    final String script = callbackName + "(" + JSONObject.quote(reply) + ")";
                                    runOnMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            evaluateJavascript(script, null);
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            };
            runOnMain(task);
        }
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
