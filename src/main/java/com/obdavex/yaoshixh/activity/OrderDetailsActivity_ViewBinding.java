/*
 * Finds each view bound by OrderDetailsActivity in the source by its id, checks it against the
 * declared type and stores it in the matching field. unbind nulls every field and then drops the
 * target. The binding holds its target from construction until unbind, and unbind can run at most
 * once. The field list here has to match the activity's @BindView fields one for one, in both the
 * constructor and unbind, so adding or removing a bound view means changing both places.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  public OrderDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType fails if the id is absent or the view is of
    // another type, and the quoted field name appears in the error. A layout missing any of these
    // ids therefore stops the binding at the first missing view.
    target.imgBack = finder.findRequiredViewAsType(source, R.id.back_iv, "field 'imgBack'", ImageView.class);
    target.rv_data = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.tv_order_price = finder.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_card_num = finder.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
    target.tv_pay_time = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_pay_type = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.teaching_institution_name_tv = finder.findRequiredViewAsType(source, R.id.teaching_institution_name_tv, "field 'teaching_institution_name_tv'", TextView.class);
    target.tv_period = finder.findRequiredViewAsType(source, R.id.tv_period, "field 'tv_period'", TextView.class);
    target.cancel_bt = finder.findRequiredViewAsType(source, R.id.orderdetails_button1, "field 'cancel_bt'", Button.class);
    target.pay_bt = finder.findRequiredViewAsType(source, R.id.orderdetails_button2, "field 'pay_bt'", Button.class);
    target.face_order_info = finder.findRequiredViewAsType(source, R.id.face_order_info, "field 'face_order_info'", CardView.class);
    target.network_order_info = finder.findRequiredViewAsType(source, R.id.network_order_info, "field 'network_order_info'", CardView.class);
    target.face_teaching_institution_name_tv = finder.findRequiredViewAsType(source, R.id.face_teaching_institution_name_tv, "field 'face_teaching_institution_name_tv'", TextView.class);
    target.face_subject_name_tv = finder.findRequiredViewAsType(source, R.id.face_subject_name_tv, "field 'face_subject_name_tv'", TextView.class);
    target.face_course_name_tv = finder.findRequiredViewAsType(source, R.id.face_course_name_tv, "field 'face_course_name_tv'", TextView.class);
    target.face_price_tv = finder.findRequiredViewAsType(source, R.id.face_price_tv, "field 'face_price_tv'", TextView.class);
    target.face_period_tv = finder.findRequiredViewAsType(source, R.id.face_period_tv, "field 'face_period_tv'", TextView.class);
    target.vip_tv_time = finder.findRequiredViewAsType(source, R.id.vip_tv_time, "field 'vip_tv_time'", TextView.class);
    target.vip_tv_price = finder.findRequiredViewAsType(source, R.id.vip_tv_price, "field 'vip_tv_price'", TextView.class);
    target.vip_tv_price_ll = finder.findRequiredViewAsType(source, R.id.vip_tv_price_ll, "field 'vip_tv_price_ll'", RelativeLayout.class);
    target.vip_tv_time_ll = finder.findRequiredViewAsType(source, R.id.vip_tv_time_ll, "field 'vip_tv_time_ll'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor is nulled so the activity no longer keeps its views
    // once the binding is released.
    target.imgBack = null;
    target.rv_data = null;
    target.textViewTitle = null;
    target.tv_order_price = null;
    target.tv_name = null;
    target.tv_card_num = null;
    target.tv_pay_time = null;
    target.tv_pay_type = null;
    target.teaching_institution_name_tv = null;
    target.tv_period = null;
    target.cancel_bt = null;
    target.pay_bt = null;
    target.face_order_info = null;
    target.network_order_info = null;
    target.face_teaching_institution_name_tv = null;
    target.face_subject_name_tv = null;
    target.face_course_name_tv = null;
    target.face_price_tv = null;
    target.face_period_tv = null;
    target.vip_tv_time = null;
    target.vip_tv_price = null;
    target.vip_tv_price_ll = null;
    target.vip_tv_time_ll = null;

    // Clearing target is what makes any later unbind call fail.
    this.target = null;
  }
}
