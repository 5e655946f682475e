/*
 * Binds FapiaoInfoActivity's pdfView after the TitleBarActivity binding runs, and clears it on
 * unbind. A missing R.id.pdfView, or a view that is not a PDFView, fails at bind time.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.github.barteksc.pdfviewer.PDFView;

public class FapiaoInfoActivity_ViewBinding<T extends FapiaoInfoActivity> extends TitleBarActivity_ViewBinding<T> {
  public FapiaoInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.pdfView = finder.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    // Target is read before super.unbind so the field below can still be cleared after the base
    // unbind runs.
    T target = this.target;
    super.unbind();

    target.pdfView = null;
  }
}
