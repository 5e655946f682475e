/*
 * Binds six views of the TuikuanDetailsActivity layout to its fields by id, after the superclass
 * constructor has done its own bindings, and clears them again in unbind. findRequiredViewAsType
 * checks each view against the expected widget class, and the quoted field name is used in its
 * error when a view is missing.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class TuikuanDetailsActivity_ViewBinding<T extends TuikuanDetailsActivity> extends TitleBarActivity_ViewBinding<T> {
  public TuikuanDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.resonTop = finder.findRequiredViewAsType(source, R.id.tuikuan_reson_top, "field 'resonTop'", TextView.class);
    target.reson = finder.findRequiredViewAsType(source, R.id.tuikuan_reson, "field 'reson'", TextView.class);
    target.money = finder.findRequiredViewAsType(source, R.id.tuikuan_money, "field 'money'", TextView.class);
    target.yuelinear = finder.findRequiredViewAsType(source, R.id.tuikuan_linear, "field 'yuelinear'", LinearLayout.class);
    target.total = finder.findRequiredViewAsType(source, R.id.tuikuan_total, "field 'total'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.tuikuan_recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(), so the fields can still be nulled
    // whatever the superclass does with this.target.
    TuikuanDetailsActivity target = this.target;
    super.unbind();

    target.resonTop = null;
    target.reson = null;
    target.money = null;
    target.yuelinear = null;
    target.total = null;
    target.recyclerView = null;
  }
}
