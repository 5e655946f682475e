/*
 * Binds FapiaoActivity's @BindView fields to views in its layout and clears them again on unbind.
 * The constructor first lets TitleBarActivity_ViewBinding bind the parent's fields, then looks up
 * each view by id. unbind reverses this, so the activity holds no view references afterwards.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class FapiaoActivity_ViewBinding<T extends FapiaoActivity> extends TitleBarActivity_ViewBinding<T> {
  public FapiaoActivity_ViewBinding(T target, Finder finder, Object source) {
    // The parent binding runs first, so the title bar fields are bound before this class's own
    // fields.
    super(target, finder, source);

    // Every view is required: ButterKnife's findRequiredViewAsType fails when the id is missing or
    // has the wrong type, and the quoted field name appears in that error. Adding a @BindView
    // field means adding a matching line here and in unbind.
    target.fapiaoLinear = finder.findRequiredViewAsType(source, R.id.fapiao_fapiao, "field 'fapiaoLinear'", LinearLayout.class);
    target.noText = finder.findRequiredViewAsType(source, R.id.fapiao_no, "field 'noText'", TextView.class);
    target.putongButton = finder.findRequiredViewAsType(source, R.id.fapiao_top_putong, "field 'putongButton'", Button.class);
    target.zhuanyongButton = finder.findRequiredViewAsType(source, R.id.fapiao_top_zhuanyong, "field 'zhuanyongButton'", Button.class);
    target.buxuyaoButton = finder.findRequiredViewAsType(source, R.id.fapiao_top_buxuyao, "field 'buxuyaoButton'", Button.class);
    target.buxuyaoRela = finder.findRequiredViewAsType(source, R.id.fapiao_top_buxuyao_rela, "field 'buxuyaoRela'", RelativeLayout.class);
    target.computerName = finder.findRequiredViewAsType(source, R.id.fapiao_computername, "field 'computerName'", TextView.class);
    target.zhuanpiaoLinear = finder.findRequiredViewAsType(source, R.id.fapiao_zhuanpiao_linear, "field 'zhuanpiaoLinear'", LinearLayout.class);
    target.imageView = finder.findRequiredViewAsType(source, R.id.fapiao_image, "field 'imageView'", ImageView.class);
    target.addressTip = finder.findRequiredViewAsType(source, R.id.fapiao_address_tip, "field 'addressTip'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.fapiao_address, "field 'address'", EditText.class);
    target.shibiehao = finder.findRequiredViewAsType(source, R.id.fapiao_shibiehao, "field 'shibiehao'", EditText.class);
    target.kaihuhang = finder.findRequiredViewAsType(source, R.id.fapiao_kaihuhang, "field 'kaihuhang'", EditText.class);
    target.count = finder.findRequiredViewAsType(source, R.id.fapiao_count, "field 'count'", EditText.class);
    target.bitian1 = finder.findRequiredViewAsType(source, R.id.fapiao_bitian1, "field 'bitian1'", TextView.class);
    target.bitian2 = finder.findRequiredViewAsType(source, R.id.fapiao_bitian2, "field 'bitian2'", TextView.class);
    target.bitian3 = finder.findRequiredViewAsType(source, R.id.fapiao_bitian3, "field 'bitian3'", TextView.class);
    target.bitian4 = finder.findRequiredViewAsType(source, R.id.fapiao_bitian4, "field 'bitian4'", TextView.class);
    target.okButton = finder.findRequiredViewAsType(source, R.id.fapiao_ok, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so this method still has it whatever
    // the parent's unbind does to this.target.
    T target = this.target;
    super.unbind();

    // Nulling every bound field releases the views, so code that runs after unbind sees null
    // rather than a detached view.
    target.fapiaoLinear = null;
    target.noText = null;
    target.putongButton = null;
    target.zhuanyongButton = null;
    target.buxuyaoButton = null;
    target.buxuyaoRela = null;
    target.computerName = null;
    target.zhuanpiaoLinear = null;
    target.imageView = null;
    target.addressTip = null;
    target.address = null;
    target.shibiehao = null;
    target.kaihuhang = null;
    target.count = null;
    target.bitian1 = null;
    target.bitian2 = null;
    target.bitian3 = null;
    target.bitian4 = null;
    target.okButton = null;
  }
}
