/*
 * Fills YueActivity's seven view fields by id once the title-bar bindings are done. On unbind, the
 * parent unbinds first and then each field is set to null, so the activity no longer refers to its
 * views. Each lookup is required and typed, so a missing id or a view of another class stops
 * binding with an error naming the field.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class YueActivity_ViewBinding<T extends YueActivity> extends TitleBarActivity_ViewBinding<T> {
  public YueActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.yue = finder.findRequiredViewAsType(source, R.id.yue_yue, "field 'yue'", TextView.class);
    target.riliLinear = finder.findRequiredViewAsType(source, R.id.yue_rili, "field 'riliLinear'", LinearLayout.class);
    target.riliText = finder.findRequiredViewAsType(source, R.id.yue_rili_text, "field 'riliText'", TextView.class);
    target.shouruText = finder.findRequiredViewAsType(source, R.id.yue_shouru, "field 'shouruText'", TextView.class);
    target.zhichuText = finder.findRequiredViewAsType(source, R.id.yue_zhichu, "field 'zhichuText'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.yue_recycleview, "field 'recyclerView'", RecyclerView.class);
    // Here the same empty-state id is bound as a LinearLayout, while YaoToutiaoActivity binds it
    // as an ImageView, so each layout must supply the matching view class.
    target.kongbaiImage = finder.findRequiredViewAsType(source, R.id.shoppingcar_kongbai, "field 'kongbaiImage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.yue = null;
    target.riliLinear = null;
    target.riliText = null;
    target.shouruText = null;
    target.zhichuText = null;
    target.recyclerView = null;
    target.kongbaiImage = null;
  }
}
