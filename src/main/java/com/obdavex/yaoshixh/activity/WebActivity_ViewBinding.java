/*
 * Adds the bridge web view with id webview to the title-bar bindings of WebActivity and nulls it
 * on unbind.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebActivity_ViewBinding<T extends WebActivity> extends TitleBarActivity_ViewBinding<T> {
  public WebActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the reset below keeps its reference to the activity.
    T target = this.target;
    super.unbind();

    target.webView = null;
  }
}
