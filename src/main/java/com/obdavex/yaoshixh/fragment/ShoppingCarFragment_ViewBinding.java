/*
 * Connects a ShoppingCarFragment to the twenty views of its cart layout and later disconnects
 * them. The constructor looks up each id in the source through the Finder, casts the view to the
 * expected widget type and stores it in the matching fragment field, so the fragment can use those
 * fields as soon as construction returns. unbind() is the reverse step: it sets every one of those
 * fields and the held target to null, and it may be called only once per binding.
 */
package com.obdavex.yaoshixh.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

/**
 * The type parameter lets one binding serve ShoppingCarFragment and its subclasses, since only the
 * declared fields are touched.
 */
public class ShoppingCarFragment_ViewBinding<T extends ShoppingCarFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value is how unbind() detects a second call.
   */
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of another class makes the Finder throw, and
   * the quoted field description names the culprit in that error, so no field is left silently
   * null.
   */
  public ShoppingCarFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.carNumber = finder.findRequiredViewAsType(source, R.id.shoppingcar_shoppingcat_number, "field 'carNumber'", TextView.class);
    target.backButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_back, "field 'backButton'", LinearLayout.class);
    target.updateButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_update, "field 'updateButton'", Button.class);
    target.peizhi = finder.findRequiredViewAsType(source, R.id.shoppingcar_peizhi, "field 'peizhi'", TextView.class);
    target.drugRecyclerView = finder.findRequiredViewAsType(source, R.id.shoppingcar_druglist, "field 'drugRecyclerView'", RecyclerView.class);
    target.weitongguoRecyclerView = finder.findRequiredViewAsType(source, R.id.shoppingcar_weitongguo, "field 'weitongguoRecyclerView'", RecyclerView.class);
    // The cast follows the class argument, not the field name, so this field holds a LinearLayout.
    target.kongbaiImage = finder.findRequiredViewAsType(source, R.id.shoppingcar_kongbai, "field 'kongbaiImage'", LinearLayout.class);
    target.allinvalRela = finder.findRequiredViewAsType(source, R.id.shoppingcar_allinval_rela, "field 'allinvalRela'", RelativeLayout.class);
    target.allInvalnumber = finder.findRequiredViewAsType(source, R.id.shoppingcar_allinval_number, "field 'allInvalnumber'", TextView.class);
    target.cleanButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_allinval_clean, "field 'cleanButton'", Button.class);
    target.checkNumber = finder.findRequiredViewAsType(source, R.id.shoppingcar_number, "field 'checkNumber'", TextView.class);
    target.allPriceText = finder.findRequiredViewAsType(source, R.id.shoppingcar_allprice, "field 'allPriceText'", TextView.class);
    target.buttonLinear = finder.findRequiredViewAsType(source, R.id.shoppingcar_button, "field 'buttonLinear'", LinearLayout.class);
    target.priceLinear = finder.findRequiredViewAsType(source, R.id.shoppingcar_price_linear, "field 'priceLinear'", LinearLayout.class);
    target.deleteLinear = finder.findRequiredViewAsType(source, R.id.shoppingcar_delete_linear, "field 'deleteLinear'", LinearLayout.class);
    target.deleteButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_delete_button, "field 'deleteButton'", Button.class);
    target.checkRela = finder.findRequiredViewAsType(source, R.id.shoppingcar_check_rela, "field 'checkRela'", RelativeLayout.class);
    target.checkImage = finder.findRequiredViewAsType(source, R.id.shoppingcar_check_image, "field 'checkImage'", ImageView.class);
    target.commit = finder.findRequiredViewAsType(source, R.id.shoppingcar_commit, "field 'commit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails fast here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references means the fragment no longer holds the old view tree; any use of
    // the fields after this point meets null until a new binding fills them.
    target.swipeRefreshLayout = null;
    target.carNumber = null;
    target.backButton = null;
    target.updateButton = null;
    target.peizhi = null;
    target.drugRecyclerView = null;
    target.weitongguoRecyclerView = null;
    target.kongbaiImage = null;
    target.allinvalRela = null;
    target.allInvalnumber = null;
    target.cleanButton = null;
    target.checkNumber = null;
    target.allPriceText = null;
    target.buttonLinear = null;
    target.priceLinear = null;
    target.deleteLinear = null;
    target.deleteButton = null;
    target.checkRela = null;
    target.checkImage = null;
    target.commit = null;

    // Cleared last, after all fields, which arms the guard above for any later call.
    this.target = null;
  }
}
