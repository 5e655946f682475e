/*
 * Looks up each view that FollowGoodsActivity marks with BindView and stores it in the matching
 * field, then clears those fields on unbind. findRequiredViewAsType fails when an id is not found
 * or has another type, and the quoted field name goes into its message.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.widget.BadgeView;

public class FollowGoodsActivity_ViewBinding<T extends FollowGoodsActivity> extends TitleBarActivity_ViewBinding<T> {

  public FollowGoodsActivity_ViewBinding(T target, Finder finder, Object source) {
    // The parent binding runs first, so the title-bar views are bound before this screen's own
    // views.
    super(target, finder, source);

    target.llEdit = finder.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.rlData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rlData'", RecyclerView.class);
    target.rlGouwuche = finder.findRequiredViewAsType(source, R.id.rl_gouwuche, "field 'rlGouwuche'", RelativeLayout.class);
    target.bvNum = finder.findRequiredViewAsType(source, R.id.bv_num, "field 'bvNum'", BadgeView.class);
    target.llAllCheck = finder.findRequiredViewAsType(source, R.id.ll_allCheck, "field 'llAllCheck'", LinearLayout.class);
    target.imgCheck = finder.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.btnCommit = finder.findRequiredViewAsType(source, R.id.orderfinish_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so these fields can still be reset
    // after the parent's cleanup.
    T target = this.target;
    super.unbind();

    target.llEdit = null;
    target.rlData = null;
    target.rlGouwuche = null;
    target.bvNum = null;
    target.llAllCheck = null;
    target.imgCheck = null;
    target.btnCommit = null;
  }
}
