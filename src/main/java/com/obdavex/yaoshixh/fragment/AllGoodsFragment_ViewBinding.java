/*
 * Butter Knife binding for AllGoodsFragment. The constructor finds each view by id in the source,
 * casts it to the field's declared type and assigns it to the target's field.
 * findRequiredViewAsType fails when a view is missing or has a different type, and the quoted
 * "field '…'" text names the field in that error. unbind sets each of the 36 bound fields back to
 * null and drops the target. The binding must be constructed once, and unbind may run only once
 * after that.
 */
package com.obdavex.yaoshixh.fragment;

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

public class AllGoodsFragment_ViewBinding<T extends AllGoodsFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks this binding as already cleared.
   */
  protected T target;

  public AllGoodsFragment_ViewBinding(T target, Finder finder, Object source) {
    // The target is stored before the lookups run, so unbind can later reach the same object.
    this.target = target;

    // rl_top, rl_left and rc_main are RecyclerViews, but rl_down is a RelativeLayout. Each view
    // type must match the layout, or the lookup fails.
    target.rl_top = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RecyclerView.class);
    target.rl_left = finder.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", RecyclerView.class);
    target.rl_down = finder.findRequiredViewAsType(source, R.id.rl_down, "field 'rl_down'", RelativeLayout.class);
    target.rc_main = finder.findRequiredViewAsType(source, R.id.rc_main, "field 'rc_main'", RecyclerView.class);
    target.home_search_linear = finder.findRequiredViewAsType(source, R.id.home_search_linear, "field 'home_search_linear'", LinearLayout.class);
    // Here the field names and the ids differ. kongbaiImage comes from shoppingcar_kongbai as a
    // LinearLayout, and huodong and history come from searchdetails ids.
    target.kongbaiImage = finder.findRequiredViewAsType(source, R.id.shoppingcar_kongbai, "field 'kongbaiImage'", LinearLayout.class);
    target.huodong = finder.findRequiredViewAsType(source, R.id.searchdetails_huodong, "field 'huodong'", LinearLayout.class);
    target.tvHuodong = finder.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
    target.history = finder.findRequiredViewAsType(source, R.id.searchdetails_lishi, "field 'history'", LinearLayout.class);
    target.tv_history = finder.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    // The DrawerLayout is bound like every other view. The fragment reaches its side panel only
    // through this field.
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.main_drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    target.shuaixuanLinear = finder.findRequiredViewAsType(source, R.id.searchdetails_shuaixuan, "field 'shuaixuanLinear'", LinearLayout.class);
    target.goods_search = finder.findRequiredViewAsType(source, R.id.goods_search, "field 'goods_search'", RelativeLayout.class);
    // The changjia group binds a container first, then the first two slots. Each of those slots
    // has a LinearLayout, a TextView and a clear ImageButton.
    target.chaImageButton = finder.findRequiredViewAsType(source, R.id.searchdetails_cha, "field 'chaImageButton'", ImageButton.class);
    target.changjiaRela = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia, "field 'changjiaRela'", RelativeLayout.class);
    target.changjia1Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_linear1, "field 'changjia1Linear'", LinearLayout.class);
    target.changjia1Text = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_text1, "field 'changjia1Text'", TextView.class);
    target.changjia1Clean = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_text_clean1, "field 'changjia1Clean'", ImageButton.class);
    target.changjia2Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_linear2, "field 'changjia2Linear'", LinearLayout.class);
    target.changjia2Text = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_text2, "field 'changjia2Text'", TextView.class);
    target.changjia2Clean = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_text_clean2, "field 'changjia2Clean'", ImageButton.class);
    // The third changjia slot binds only its LinearLayout, with no text or clear button.
    target.changjia3Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_linear3, "field 'changjia3Linear'", LinearLayout.class);
    // The gongyingshang group repeats the changjia pattern. Slots 1 and 2 each have a container, a
    // text and a clear button, and slot 3 has only its container.
    target.gongyingshangRela = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang, "field 'gongyingshangRela'", RelativeLayout.class);
    target.gongyingshang1Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_linear1, "field 'gongyingshang1Linear'", LinearLayout.class);
    target.gongyingshang1Text = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_text1, "field 'gongyingshang1Text'", TextView.class);
    target.gongyingshang1Clean = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_text_clean1, "field 'gongyingshang1Clean'", ImageButton.class);
    target.gongyingshang2Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_linear2, "field 'gongyingshang2Linear'", LinearLayout.class);
    target.gongyingshang2Text = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_text2, "field 'gongyingshang2Text'", TextView.class);
    target.gongyingshang2Clean = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_text_clean2, "field 'gongyingshang2Clean'", ImageButton.class);
    target.gongyingshang3Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_linear3, "field 'gongyingshang3Linear'", LinearLayout.class);
    // The guige views are an ImageView, a plain Button (despite the field name guigeImageButton),
    // a TextView and a RecyclerView.
    target.guigeImage = finder.findRequiredViewAsType(source, R.id.searchdetails_guige_image, "field 'guigeImage'", ImageView.class);
    target.guigeImageButton = finder.findRequiredViewAsType(source, R.id.searchdetails_guige_button, "field 'guigeImageButton'", Button.class);
    target.guigeTips = finder.findRequiredViewAsType(source, R.id.searchdetails_guige_tips, "field 'guigeTips'", TextView.class);
    target.guigeRecycleview = finder.findRequiredViewAsType(source, R.id.searchdetails_guige_recycleview, "field 'guigeRecycleview'", RecyclerView.class);
    // reseatText and okText are the last two bindings, and each is bound as a TextView.
    target.reseatText = finder.findRequiredViewAsType(source, R.id.searchdetails_reseat, "field 'reseatText'", TextView.class);
    target.okText = finder.findRequiredViewAsType(source, R.id.searchdetails_ok, "field 'okText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field once into a local, so the check and all the clears use the same reference.
    T target = this.target;
    // A second call to unbind reaches here with a null target and throws, so callers must unbind
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor is cleared, in the same order, so the binding no longer
    // keeps views reachable through the fragment.
    target.rl_top = null;
    target.rl_left = null;
    target.rl_down = null;
    target.rc_main = null;
    target.home_search_linear = null;
    target.kongbaiImage = null;
    target.huodong = null;
    target.tvHuodong = null;
    target.history = null;
    target.tv_history = null;
    target.drawerLayout = null;
    target.shuaixuanLinear = null;
    target.goods_search = null;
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

    // Clearing the target is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
