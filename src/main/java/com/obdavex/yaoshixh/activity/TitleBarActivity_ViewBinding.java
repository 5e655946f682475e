/*
 * Connects the @OnClick handler right() to the imageViewRight view and detaches it on unbind;
 * subclass bindings extend this class.
 */
package com.obdavex.yaoshixh.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class TitleBarActivity_ViewBinding<T extends TitleBarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View view2131296748;

  public TitleBarActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.imageViewRight, "method 'right'");
    view2131296748 = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before they reach right().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.right(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener stops the view from holding a reference to the old target.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;

    this.target = null;
  }
}
