/*
 * Connects MineFragment's fifteen @BindView fields to their views and releases them again. The
 * constructor looks up each view by its id through Finder and requires it to exist with the stated
 * type before assigning the field. unbind sets every field back to null and drops the target, so
 * each binding object can be unbound only once.
 */
package com.obdavex.yaoshixh.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  public MineFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is the description Finder puts into its exception when the id is
    // absent or the view has another type.
    target.setImageButton = finder.findRequiredViewAsType(source, R.id.mine_icon_set, "field 'setImageButton'", ImageButton.class);
    target.avableImageView = finder.findRequiredViewAsType(source, R.id.mine_user_avable, "field 'avableImageView'", ImageView.class);
    target.nameText = finder.findRequiredViewAsType(source, R.id.mine_user_name, "field 'nameText'", TextView.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tlayout = finder.findRequiredViewAsType(source, R.id.tlayout, "field 'tlayout'", TabLayout.class);
    target.vPager = finder.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
    target.hy_vip_ll = finder.findRequiredViewAsType(source, R.id.hy_vip_ll, "field 'hy_vip_ll'", LinearLayout.class);
    target.add_hy_vip_ll = finder.findRequiredViewAsType(source, R.id.add_hy_vip_ll, "field 'add_hy_vip_ll'", LinearLayout.class);
    target.mine_order_ll = finder.findRequiredViewAsType(source, R.id.mine_order_ll, "field 'mine_order_ll'", LinearLayout.class);
    target.mine_coupon_ll = finder.findRequiredViewAsType(source, R.id.mine_coupon_ll, "field 'mine_coupon_ll'", LinearLayout.class);
    target.mine_score_ll = finder.findRequiredViewAsType(source, R.id.mine_score_ll, "field 'mine_score_ll'", LinearLayout.class);
    target.mine_follow_ll = finder.findRequiredViewAsType(source, R.id.mine_follow_ll, "field 'mine_follow_ll'", LinearLayout.class);
    target.mine_qualification_ll = finder.findRequiredViewAsType(source, R.id.mine_qualification_ll, "field 'mine_qualification_ll'", LinearLayout.class);
    target.mine_company_ll = finder.findRequiredViewAsType(source, R.id.mine_company_ll, "field 'mine_company_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check because target was cleared by the first, and it throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these are null, callbacks in MineFragment that still arrive would find no views to
    // update.
    target.setImageButton = null;
    target.avableImageView = null;
    target.nameText = null;
    target.tv_state = null;
    target.tvPosition = null;
    target.tlayout = null;
    target.vPager = null;
    target.hy_vip_ll = null;
    target.add_hy_vip_ll = null;
    target.mine_order_ll = null;
    target.mine_coupon_ll = null;
    target.mine_score_ll = null;
    target.mine_follow_ll = null;
    target.mine_qualification_ll = null;
    target.mine_company_ll = null;

    // Clearing target marks the binding as spent, which is the condition the guard above tests.
    this.target = null;
  }
}
