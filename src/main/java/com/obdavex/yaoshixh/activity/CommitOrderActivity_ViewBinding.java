/*
 * Assigns each view in CommitOrderActivity's layout to the field named after its id, after the
 * superclass binding has bound the title bar views. unbind sets every one of those fields back to
 * null. The ids and types here must match the activity's @BindView annotations, because each
 * lookup is required and fails as soon as the activity is bound.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class CommitOrderActivity_ViewBinding<T extends CommitOrderActivity> extends TitleBarActivity_ViewBinding<T> {
  public CommitOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    // The base class binds first and keeps target, which unbind reads back later.
    super(target, finder, source);

    // findRequiredViewAsType fails, naming the field, if the id is missing from the layout or the
    // view has a different type, so a layout change that doesn't match the fields fails at bind
    // time rather than later in showView.
    target.imageView = finder.findRequiredViewAsType(source, R.id.commitorder_pro, "field 'imageView'", ImageView.class);
    target.waitLinear = finder.findRequiredViewAsType(source, R.id.commitorder_wait, "field 'waitLinear'", LinearLayout.class);
    target.statusLinear = finder.findRequiredViewAsType(source, R.id.commitorder_status, "field 'statusLinear'", LinearLayout.class);
    target.statueImage = finder.findRequiredViewAsType(source, R.id.commitorder_status_image, "field 'statueImage'", ImageView.class);
    target.statueText = finder.findRequiredViewAsType(source, R.id.commitorder_status_text, "field 'statueText'", TextView.class);
    target.success = finder.findRequiredViewAsType(source, R.id.commitorder_status_success, "field 'success'", ImageView.class);
    target.orderNumberLinear = finder.findRequiredViewAsType(source, R.id.commitorder_order_linear, "field 'orderNumberLinear'", LinearLayout.class);
    target.orderNumber = finder.findRequiredViewAsType(source, R.id.commitorder_order, "field 'orderNumber'", TextView.class);
    target.moneyLinear = finder.findRequiredViewAsType(source, R.id.commitorder_money_linear, "field 'moneyLinear'", LinearLayout.class);
    target.moneyText = finder.findRequiredViewAsType(source, R.id.commitorder_money, "field 'moneyText'", TextView.class);
    target.payLinear = finder.findRequiredViewAsType(source, R.id.commitorder_pay_way_linear, "field 'payLinear'", LinearLayout.class);
    target.payText = finder.findRequiredViewAsType(source, R.id.commitorder_pay_way, "field 'payText'", TextView.class);
    target.tips = finder.findRequiredViewAsType(source, R.id.commitorder_tips, "field 'tips'", TextView.class);
    target.tipsImage = finder.findRequiredViewAsType(source, R.id.commitorder_tips_image, "field 'tipsImage'", ImageView.class);
    target.payButton = finder.findRequiredViewAsType(source, R.id.commitorder_pay, "field 'payButton'", Button.class);
    target.goShoppingButton = finder.findRequiredViewAsType(source, R.id.commitorder_goshopping, "field 'goShoppingButton'", Button.class);
    target.waitTime = finder.findRequiredViewAsType(source, R.id.commitorder_shengyutime, "field 'waitTime'", TextView.class);
    target.cansel = finder.findRequiredViewAsType(source, R.id.commitorder_cansel, "field 'cansel'", TextView.class);
    target.agin = finder.findRequiredViewAsType(source, R.id.commitorder_agin, "field 'agin'", TextView.class);
    target.reson = finder.findRequiredViewAsType(source, R.id.commitorder_reson, "field 'reson'", TextView.class);
    target.resonText = finder.findRequiredViewAsType(source, R.id.commitorder_reson_text, "field 'resonText'", TextView.class);
  }

  /**
   * target is copied into a local before super.unbind, so nulling the fields below does not depend
   * on what the superclass does with this.target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // After this, every view field is null, so any code that uses them after unbinding, such as a
    // late init or countdown tick, would get null.
    target.imageView = null;
    target.waitLinear = null;
    target.statusLinear = null;
    target.statueImage = null;
    target.statueText = null;
    target.success = null;
    target.orderNumberLinear = null;
    target.orderNumber = null;
    target.moneyLinear = null;
    target.moneyText = null;
    target.payLinear = null;
    target.payText = null;
    target.tips = null;
    target.tipsImage = null;
    target.payButton = null;
    target.goShoppingButton = null;
    target.waitTime = null;
    target.cansel = null;
    target.agin = null;
    target.reson = null;
    target.resonText = null;
  }
}
