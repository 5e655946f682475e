/*
 * Looks up every view SearchDetailsActivity uses by resource id inside the given source, casts
 * each one to its declared type and stores it in the matching field of the activity. The
 * constructor does every lookup eagerly, so all of the activity's view fields are usable as soon
 * as it returns. unbind later nulls those same fields and then the stored target, so it may run
 * only once. The ids and field names in the constructor and the field list in unbind must stay in
 * step when a view is added or removed.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.widget.BadgeView;

public class SearchDetailsActivity_ViewBinding<T extends SearchDetailsActivity> implements Unbinder {
  /**
   * Holds the activity whose fields were filled. A null value means unbind has already run.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType call searches source for the id and throws if the view is missing
   * or is not of the given class. The quoted field text only names the field in that exception, so
   * a layout that lacks any of these ids fails here rather than later.
   */
  public SearchDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    // The target is stored before any lookup, so unbind always has the activity it must clear.
    this.target = target;

    // The declared class must match the field's type in the activity, because the lookup casts the
    // found view to exactly this class.
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.main_drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    target.rootView = finder.findRequiredViewAsType(source, R.id.searchdetails_root, "field 'rootView'", LinearLayout.class);
    target.backRela = finder.findRequiredViewAsType(source, R.id.searchdetails_main_back, "field 'backRela'", RelativeLayout.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.searchdetails_search_edittext, "field 'editText'", TextView.class);
    target.cleanImageButton = finder.findRequiredViewAsType(source, R.id.searchdetails_search_clean, "field 'cleanImageButton'", ImageButton.class);
    target.fenleiButton = finder.findRequiredViewAsType(source, R.id.searchdetails_fenlei, "field 'fenleiButton'", Button.class);
    target.huodongLinear = finder.findRequiredViewAsType(source, R.id.searchdetails_huodong, "field 'huodongLinear'", LinearLayout.class);
    target.lishiLinear = finder.findRequiredViewAsType(source, R.id.searchdetails_lishi, "field 'lishiLinear'", LinearLayout.class);
    target.shuaixuanLinear = finder.findRequiredViewAsType(source, R.id.searchdetails_shuaixuan, "field 'shuaixuanLinear'", LinearLayout.class);
    // detailsRecycleview is the main list. fenleiRecycleview and guigeRecycleview below are
    // separate lists bound from their own ids.
    target.detailsRecycleview = finder.findRequiredViewAsType(source, R.id.searchdetails_main_recycleview, "field 'detailsRecycleview'", RecyclerView.class);
    target.gouwucheRela = finder.findRequiredViewAsType(source, R.id.searchdetails_gouwuche_rela, "field 'gouwucheRela'", RelativeLayout.class);
    target.badgeView = finder.findRequiredViewAsType(source, R.id.searchdetails_gouwuche_text, "field 'badgeView'", BadgeView.class);
    target.chaImageButton = finder.findRequiredViewAsType(source, R.id.searchdetails_cha, "field 'chaImageButton'", ImageButton.class);
    // The changjia group has three row containers, but only rows 1 and 2 get a text and a clean
    // button bound. changjia3Linear is bound as a bare LinearLayout.
    target.changjiaRela = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia, "field 'changjiaRela'", RelativeLayout.class);
    target.changjia1Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_linear1, "field 'changjia1Linear'", LinearLayout.class);
    target.changjia1Text = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_text1, "field 'changjia1Text'", TextView.class);
    target.changjia1Clean = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_text_clean1, "field 'changjia1Clean'", ImageButton.class);
    target.changjia2Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_linear2, "field 'changjia2Linear'", LinearLayout.class);
    target.changjia2Text = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_text2, "field 'changjia2Text'", TextView.class);
    target.changjia2Clean = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_text_clean2, "field 'changjia2Clean'", ImageButton.class);
    target.changjia3Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_linear3, "field 'changjia3Linear'", LinearLayout.class);
    // The gongyingshang group follows the same shape as changjia: rows 1 and 2 have text and clean
    // fields, and row 3 has only its container.
    target.gongyingshangRela = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang, "field 'gongyingshangRela'", RelativeLayout.class);
    target.gongyingshang1Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_linear1, "field 'gongyingshang1Linear'", LinearLayout.class);
    target.gongyingshang1Text = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_text1, "field 'gongyingshang1Text'", TextView.class);
    target.gongyingshang1Clean = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_text_clean1, "field 'gongyingshang1Clean'", ImageButton.class);
    target.gongyingshang2Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_linear2, "field 'gongyingshang2Linear'", LinearLayout.class);
    target.gongyingshang2Text = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_text2, "field 'gongyingshang2Text'", TextView.class);
    target.gongyingshang2Clean = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_text_clean2, "field 'gongyingshang2Clean'", ImageButton.class);
    target.gongyingshang3Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_linear3, "field 'gongyingshang3Linear'", LinearLayout.class);
    target.guigeImage = finder.findRequiredViewAsType(source, R.id.searchdetails_guige_image, "field 'guigeImage'", ImageView.class);
    target.guigeImageButton = finder.findRequiredViewAsType(source, R.id.searchdetails_guige_button, "field 'guigeImageButton'", Button.class);
    target.guigeTips = finder.findRequiredViewAsType(source, R.id.searchdetails_guige_tips, "field 'guigeTips'", TextView.class);
    target.guigeRecycleview = finder.findRequiredViewAsType(source, R.id.searchdetails_guige_recycleview, "field 'guigeRecycleview'", RecyclerView.class);
    target.reseatText = finder.findRequiredViewAsType(source, R.id.searchdetails_reseat, "field 'reseatText'", TextView.class);
    target.okText = finder.findRequiredViewAsType(source, R.id.searchdetails_ok, "field 'okText'", TextView.class);
    // This reuses the id shoppingcar_kongbai, which ShoppingCarActivity_ViewBinding also looks up.
    // Each lookup searches only its own source, so the two do not clash, but renaming that id
    // changes both screens.
    target.kongbaiImage = finder.findRequiredViewAsType(source, R.id.shoppingcar_kongbai, "field 'kongbaiImage'", LinearLayout.class);
    target.fenleiRecycleview = finder.findRequiredViewAsType(source, R.id.searchdetails_fenleirecycleview, "field 'fenleiRecycleview'", RecyclerView.class);
    target.fenleiRela = finder.findRequiredViewAsType(source, R.id.searchdetails_fenleirecycleview_rela, "field 'fenleiRela'", RelativeLayout.class);
    // These zhiding ids are spelled searchdetalis in the resources. The lookups must use that
    // exact spelling, or they fail at bind time.
    target.zhidingRela = finder.findRequiredViewAsType(source, R.id.searchdetalis_zhiding, "field 'zhidingRela'", RelativeLayout.class);
    target.zhidingButton = finder.findRequiredViewAsType(source, R.id.searchdetalis_zhiding_button, "field 'zhidingButton'", Button.class);
    target.zhidingImage = finder.findRequiredViewAsType(source, R.id.searchdetalis_zhiding_image, "field 'zhidingImage'", ImageView.class);
    target.zhidingNumber = finder.findRequiredViewAsType(source, R.id.searchdetalis_zhiding_number, "field 'zhidingNumber'", LinearLayout.class);
    target.zhidingNumber1 = finder.findRequiredViewAsType(source, R.id.searchdetalis_zhiding_number1, "field 'zhidingNumber1'", TextView.class);
    target.zhidingNumber2 = finder.findRequiredViewAsType(source, R.id.searchdetalis_zhiding_number2, "field 'zhidingNumber2'", TextView.class);
    // From here on the ids share the field names directly, such as tv_jiage and tvYouhuo, rather
    // than the searchdetails_ prefix.
    target.moren = finder.findRequiredViewAsType(source, R.id.searchdetails_moren, "field 'moren'", Button.class);
    target.tv_jiage = finder.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tv_jiage'", TextView.class);
    target.img_jiage = finder.findRequiredViewAsType(source, R.id.img_jiage, "field 'img_jiage'", ImageView.class);
    target.tvYouhuo = finder.findRequiredViewAsType(source, R.id.tvYouhuo, "field 'tvYouhuo'", TextView.class);
    target.tvHuodong = finder.findRequiredViewAsType(source, R.id.tvHuodong, "field 'tvHuodong'", TextView.class);
    target.tv_history = finder.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    target.tvXiaoliang = finder.findRequiredViewAsType(source, R.id.tvXiaoliang, "field 'tvXiaoliang'", TextView.class);
    target.tv_yh_title = finder.findRequiredViewAsType(source, R.id.tv_yh_title, "field 'tv_yh_title'", TextView.class);
  }

  /**
   * unbind drops every reference the activity holds to these views, so they are not kept alive
   * through those fields after the screen is torn down.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound. Any field left out here would keep its
    // view reachable from the activity.
    target.drawerLayout = null;
    target.rootView = null;
    target.backRela = null;
    target.editText = null;
    target.cleanImageButton = null;
    target.fenleiButton = null;
    target.huodongLinear = null;
    target.lishiLinear = null;
    target.shuaixuanLinear = null;
    target.detailsRecycleview = null;
    target.gouwucheRela = null;
    target.badgeView = null;
    target.chaImageButton = null;
    target.changjiaRela = null;
    target.changjia1Linear = null;
    target.changjia1Text = null;
    target.changjia1Clean = null;
    target.changjia2Linear = null;
    target.changjia2Text = null;
    target.changjia2Clean = null;
    target.changjia3Linear = null;
    target.gongyingshangRela = null;
    target.gongyingshang1Linear = null;
    target.gongyingshang1Text = null;
    target.gongyingshang1Clean = null;
    target.gongyingshang2Linear = null;
    target.gongyingshang2Text = null;
    target.gongyingshang2Clean = null;
    target.gongyingshang3Linear = null;
    target.guigeImage = null;
    target.guigeImageButton = null;
    target.guigeTips = null;
    target.guigeRecycleview = null;
    target.reseatText = null;
    target.okText = null;
    target.kongbaiImage = null;
    target.fenleiRecycleview = null;
    target.fenleiRela = null;
    target.zhidingRela = null;
    target.zhidingButton = null;
    target.zhidingImage = null;
    target.zhidingNumber = null;
    target.zhidingNumber1 = null;
    target.zhidingNumber2 = null;
    target.moren = null;
    target.tv_jiage = null;
    target.img_jiage = null;
    target.tvYouhuo = null;
    target.tvHuodong = null;
    target.tv_history = null;
    target.tvXiaoliang = null;
    target.tv_yh_title = null;

    // Clearing the target last is what makes the guard above trip on a repeated call.
    this.target = null;
  }
}
