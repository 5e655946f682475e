/*
 * Looks up the list and the empty-state image for YaoToutiaoActivity by id once the title-bar
 * views are bound. On unbind, the parent unbinds first and then both fields are set to null.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class YaoToutiaoActivity_ViewBinding<T extends YaoToutiaoActivity> extends TitleBarActivity_ViewBinding<T> {
  public YaoToutiaoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The lookup is required and typed, so a missing id or a view of another class stops binding
    // with an error naming the field.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.yaotoutiao_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.kongbaiImage = finder.findRequiredViewAsType(source, R.id.shoppingcar_kongbai, "field 'kongbaiImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.kongbaiImage = null;
  }
}
