/*
 * Wires OrderFinishActivity's order-summary view fields to views found by resource id, and clears
 * them again on unbind. The constructor first lets TitleBarActivity_ViewBinding bind the title-bar
 * views, then looks up each view with findRequiredViewAsType. That call fails with an exception
 * naming the field when an id is absent or the view has the wrong type. unbind reverses the work:
 * it keeps a local reference to the target, lets the superclass run its own unbind, and then nulls
 * every field set here. The fields assigned in the constructor and the fields nulled in unbind
 * must stay matched.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class OrderFinishActivity_ViewBinding<T extends OrderFinishActivity> extends TitleBarActivity_ViewBinding<T> {
  /**
   * Every lookup below requires its view to exist in source, so the activity's layout must be in
   * place before this runs. One missing id aborts the whole binding with an exception.
   */
  public OrderFinishActivity_ViewBinding(T target, Finder finder, Object source) {
    // The inherited title-bar fields are bound before this class's own fields, so the parent's
    // lookups always happen first.
    super(target, finder, source);

    // The string argument only names the field in the error raised when the lookup fails. The
    // Class argument makes the found view be returned as that widget type.
    target.computerName = finder.findRequiredViewAsType(source, R.id.orderfinish_computername, "field 'computerName'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.orderfinish_name, "field 'name'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.orderfinish_phone, "field 'phone'", TextView.class);
    target.location = finder.findRequiredViewAsType(source, R.id.orderfinish_location, "field 'location'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.orderfinish_payrecycleview, "field 'recyclerView'", RecyclerView.class);
    target.drugLinear = finder.findRequiredViewAsType(source, R.id.orderfinish_drug_linear, "field 'drugLinear'", LinearLayout.class);
    // These three coupon views use ids without the orderfinish_ prefix (ll_lingjuan,
    // drugdetails_lingjuan, drugdetails_lingjuan_title), so this activity's layout must contain
    // views under exactly those ids.
    target.lllingjuan = finder.findRequiredViewAsType(source, R.id.ll_lingjuan, "field 'lllingjuan'", LinearLayout.class);
    target.lingjuan = finder.findRequiredViewAsType(source, R.id.drugdetails_lingjuan, "field 'lingjuan'", TextView.class);
    target.lingjuanTitle = finder.findRequiredViewAsType(source, R.id.drugdetails_lingjuan_title, "field 'lingjuanTitle'", TextView.class);
    // Three fixed drug slots follow. Each one is a RelativeLayout container paired with its
    // ImageView.
    target.drug1Rela = finder.findRequiredViewAsType(source, R.id.orderfinish_drug1, "field 'drug1Rela'", RelativeLayout.class);
    target.drug1Image = finder.findRequiredViewAsType(source, R.id.orderfinish_drug1_image, "field 'drug1Image'", ImageView.class);
    target.drug2Rela = finder.findRequiredViewAsType(source, R.id.orderfinish_drug2, "field 'drug2Rela'", RelativeLayout.class);
    target.drug2Image = finder.findRequiredViewAsType(source, R.id.orderfinish_drug2_image, "field 'drug2Image'", ImageView.class);
    target.drug3Rela = finder.findRequiredViewAsType(source, R.id.orderfinish_drug3, "field 'drug3Rela'", RelativeLayout.class);
    target.drug3Image = finder.findRequiredViewAsType(source, R.id.orderfinish_drug3_image, "field 'drug3Image'", ImageView.class);
    target.point = finder.findRequiredViewAsType(source, R.id.orderfinish_point, "field 'point'", TextView.class);
    target.totalPrice = finder.findRequiredViewAsType(source, R.id.orderfinish_totalprice, "field 'totalPrice'", TextView.class);
    target.number1 = finder.findRequiredViewAsType(source, R.id.orderfinish_number1, "field 'number1'", TextView.class);
    target.number2 = finder.findRequiredViewAsType(source, R.id.orderfinish_number2, "field 'number2'", TextView.class);
    target.yunfeiTipLinear = finder.findRequiredViewAsType(source, R.id.orderfinish_yunfei_tip, "field 'yunfeiTipLinear'", LinearLayout.class);
    target.yunfei = finder.findRequiredViewAsType(source, R.id.orderfinish_yunfei, "field 'yunfei'", TextView.class);
    target.youhui = finder.findRequiredViewAsType(source, R.id.orderfinish_youhui, "field 'youhui'", TextView.class);
    target.heji = finder.findRequiredViewAsType(source, R.id.orderfinish_heji, "field 'heji'", TextView.class);
    target.fapiaoLinear = finder.findRequiredViewAsType(source, R.id.orderfinish_fapiao, "field 'fapiaoLinear'", LinearLayout.class);
    target.yueText = finder.findRequiredViewAsType(source, R.id.orderfinish_yue, "field 'yueText'", TextView.class);
    target.dikouImage = finder.findRequiredViewAsType(source, R.id.orderfinish_check_dikou, "field 'dikouImage'", ImageView.class);
    target.dikouLinear = finder.findRequiredViewAsType(source, R.id.orderfinish_check_dikou_linear, "field 'dikouLinear'", LinearLayout.class);
    target.dikouText = finder.findRequiredViewAsType(source, R.id.orderfinish_check_dikou_text, "field 'dikouText'", TextView.class);
    target.choiceFapiaoText = finder.findRequiredViewAsType(source, R.id.orderfinish_choice, "field 'choiceFapiaoText'", TextView.class);
    // editText is the only input widget bound here. commit, at the end, is bound as a Button
    // rather than a TextView.
    target.editText = finder.findRequiredViewAsType(source, R.id.orderfinish_edittext, "field 'editText'", EditText.class);
    target.shengyu1 = finder.findRequiredViewAsType(source, R.id.orderfinish_shengyu1, "field 'shengyu1'", TextView.class);
    target.shengyu2 = finder.findRequiredViewAsType(source, R.id.orderfinish_shengyu2, "field 'shengyu2'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.commitprice = finder.findRequiredViewAsType(source, R.id.orderfinish_commitprice, "field 'commitprice'", TextView.class);
    target.commit = finder.findRequiredViewAsType(source, R.id.orderfinish_commit, "field 'commit'", Button.class);
  }

  @Override public void unbind() {
    // The target is copied to a local before super.unbind(), so the nulling below still reaches
    // the activity even if the superclass clears this.target, as OrderSearchActivity_ViewBinding
    // does with its own.
    T target = this.target;
    super.unbind();

    // Each assignment drops the activity's reference to a view, so any field read after unbind
    // sees null.
    target.computerName = null;
    target.name = null;
    target.phone = null;
    target.location = null;
    target.recyclerView = null;
    target.drugLinear = null;
    target.lllingjuan = null;
    target.lingjuan = null;
    target.lingjuanTitle = null;
    target.drug1Rela = null;
    target.drug1Image = null;
    target.drug2Rela = null;
    target.drug2Image = null;
    target.drug3Rela = null;
    target.drug3Image = null;
    target.point = null;
    target.totalPrice = null;
    target.number1 = null;
    target.number2 = null;
    target.yunfeiTipLinear = null;
    target.yunfei = null;
    target.youhui = null;
    target.heji = null;
    target.fapiaoLinear = null;
    target.yueText = null;
    target.dikouImage = null;
    target.dikouLinear = null;
    target.dikouText = null;
    target.choiceFapiaoText = null;
    target.editText = null;
    target.shengyu1 = null;
    target.shengyu2 = null;
    target.tvAddress = null;
    target.commitprice = null;
    target.commit = null;
  }
}
