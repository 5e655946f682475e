/*
 * Extends the title-bar binding with the three TextViews of the member screen; the parent binds
 * first, then the name, tag and number labels are looked up by id.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class VipCenterActivity_ViewBinding<T extends VipCenterActivity> extends TitleBarActivity_ViewBinding<T> {
  public VipCenterActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.nameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.vipTagTv = finder.findRequiredViewAsType(source, R.id.vip_tag_tv, "field 'vipTagTv'", TextView.class);
    target.vipNumTv = finder.findRequiredViewAsType(source, R.id.vip_num_tv, "field 'vipNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the three resets below still reach the activity even if
    // the parent clears this.target.
    T target = this.target;
    super.unbind();

    target.nameTv = null;
    target.vipTagTv = null;
    target.vipNumTv = null;
  }
}
