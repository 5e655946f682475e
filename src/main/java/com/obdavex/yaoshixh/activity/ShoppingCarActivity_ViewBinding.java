/*
 * Finds the twenty views ShoppingCarActivity uses by id in the given source, casts each to its
 * declared type and stores it in the activity. unbind later nulls all of them. The constructor
 * must finish before the activity touches any of these fields. unbind may run only once, because
 * it clears the stored target and throws on a second call.
 */
package com.obdavex.yaoshixh.activity;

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

public class ShoppingCarActivity_ViewBinding<T extends ShoppingCarActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * All lookups throw if an id is missing from source or its view has a different class, so a
   * layout mismatch fails while binding.
   */
  public ShoppingCarActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.carNumber = finder.findRequiredViewAsType(source, R.id.shoppingcar_shoppingcat_number, "field 'carNumber'", TextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.backButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_back, "field 'backButton'", LinearLayout.class);
    target.updateButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_update, "field 'updateButton'", Button.class);
    target.peizhi = finder.findRequiredViewAsType(source, R.id.shoppingcar_peizhi, "field 'peizhi'", TextView.class);
    target.drugRecyclerView = finder.findRequiredViewAsType(source, R.id.shoppingcar_druglist, "field 'drugRecyclerView'", RecyclerView.class);
    target.weitongguoRecyclerView = finder.findRequiredViewAsType(source, R.id.shoppingcar_weitongguo, "field 'weitongguoRecyclerView'", RecyclerView.class);
    // The same id is looked up by SearchDetailsActivity_ViewBinding. Each binding searches only
    // its own source, so renaming the id affects both screens.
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
    // A repeated unbind throws here rather than nulling fields on an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor must also be cleared here, or its view stays reachable
    // through the activity.
    target.carNumber = null;
    target.swipeRefreshLayout = null;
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

    // Clearing the target last lets the guard above detect a second call.
    this.target = null;
  }
}
