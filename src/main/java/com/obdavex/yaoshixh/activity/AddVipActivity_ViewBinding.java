/*
 * Binds the views of the AddVipActivity layout to that activity's fields, on top of the title bar
 * views bound by TitleBarActivity_ViewBinding. The constructor fills every field through
 * ButterKnife's findRequiredViewAsType, which fails at once if a view id is absent or has another
 * type. unbind() sets the same fields back to null after the base class has released its own
 * bindings.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class AddVipActivity_ViewBinding<T extends AddVipActivity> extends TitleBarActivity_ViewBinding<T> {
  public AddVipActivity_ViewBinding(T target, Finder finder, Object source) {
    // The base constructor runs first, so the title bar bindings exist before the fields below are
    // set.
    super(target, finder, source);

    // Each lookup passes a field description that ButterKnife puts into its error message, so a
    // missing view names the field that could not be bound.
    target.pay_tv = finder.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = finder.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = finder.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = finder.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = finder.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = finder.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = finder.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = finder.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = finder.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = finder.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.hint_tv = finder.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.check_iv = finder.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    target.check_iv_ll = finder.findRequiredViewAsType(source, R.id.check_iv_ll, "field 'check_iv_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() so that the fields below are still
    // cleared on the same activity, whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    // Setting every bound field to null drops the activity's hold on the view tree once unbinding
    // is done.
    target.pay_tv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.hint_tv = null;
    target.tv_price = null;
    target.check_iv = null;
    target.check_iv_ll = null;
  }
}
