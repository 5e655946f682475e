/*
 * Binds NetworkSubjectActivity's tab strip, pager and score text to the layout and releases them
 * again. The constructor lets the title-bar binding run first and then resolves each view by id,
 * throwing if a view is missing or of another type. unbind calls the superclass first and then
 * nulls these three fields.
 */
package com.obdavex.yaoshixh.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class NetworkSubjectActivity_ViewBinding<T extends NetworkSubjectActivity> extends TitleBarActivity_ViewBinding<T> {
  public NetworkSubjectActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tlayout = finder.findRequiredViewAsType(source, R.id.tlayout, "field 'tlayout'", TabLayout.class);
    target.vPager = finder.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind(), so this method still has the activity even if
    // the superclass clears its target.
    T target = this.target;

    super.unbind();

    target.tlayout = null;
    target.vPager = null;
    target.tvScore = null;
  }
}
