/*
 * Binds the plain WebView with id webview on top of the title-bar bindings and nulls it again on
 * unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.webkit.WebView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> extends TitleBarActivity_ViewBinding<T> {
  public WebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    // Held locally because the parent's unbind may clear this.target before the reset below.
    T target = this.target;
    super.unbind();

    target.webView = null;
  }
}
