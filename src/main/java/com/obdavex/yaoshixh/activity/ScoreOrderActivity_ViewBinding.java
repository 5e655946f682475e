/*
 * Looks up ScoreOrderActivity's thirteen annotated views by resource id and casts each one to its
 * declared widget type. The superclass constructor runs first, so TitleBarActivity's own bindings
 * are in place before these fields are set. findRequiredViewAsType is the ButterKnife lookup that
 * treats a missing view or a wrong type as an error, so every id listed here must exist in the
 * inflated layout. unbind reverses this by nulling the same fields after the superclass has
 * unbound. Any field added to the activity with @BindView needs a matching line in both the
 * constructor and unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class ScoreOrderActivity_ViewBinding<T extends ScoreOrderActivity> extends TitleBarActivity_ViewBinding<T> {
  public ScoreOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The quoted description names the field in any error raised when the view cannot be found.
    target.ll_check_address = finder.findRequiredViewAsType(source, R.id.ll_check_address, "field 'll_check_address'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvJian = finder.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvNum1 = finder.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvJia = finder.findRequiredViewAsType(source, R.id.tv_jia, "field 'tvJia'", TextView.class);
    target.orderfinishCommitprice = finder.findRequiredViewAsType(source, R.id.orderfinish_commitprice, "field 'orderfinishCommitprice'", TextView.class);
    target.orderfinishCommit = finder.findRequiredViewAsType(source, R.id.orderfinish_commit, "field 'orderfinishCommit'", Button.class);
  }

  @Override public void unbind() {
    // The target is copied to a local before super.unbind, so the fields below are cleared through
    // that reference whatever the superclass does to its own.
    ScoreOrderActivity target = (ScoreOrderActivity) this.target;

    super.unbind();

    // Nulling each field releases the views once the activity no longer needs them.
    target.ll_check_address = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvScore = null;
    target.tvNum = null;
    target.tvJian = null;
    target.tvNum1 = null;
    target.tvJia = null;
    target.orderfinishCommitprice = null;
    target.orderfinishCommit = null;
  }
}
