/*
 * Binds the ten views that SettingActivity declares with @BindView, on top of whatever
 * TitleBarActivity_ViewBinding binds, and nulls them again on unbind. The superclass constructor
 * runs first, so its bindings are in place before these are added. unbind defers to the superclass
 * before clearing its own fields.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> extends TitleBarActivity_ViewBinding<T> {
  public SettingActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup searches source for the id and throws, naming the quoted field, if the view is
    // missing or not of the given class.
    target.change_data = finder.findRequiredViewAsType(source, R.id.setting_change_data, "field 'change_data'", RelativeLayout.class);
    target.changepassword = finder.findRequiredViewAsType(source, R.id.setting_changepassword, "field 'changepassword'", RelativeLayout.class);
    target.clean = finder.findRequiredViewAsType(source, R.id.setting_clean, "field 'clean'", RelativeLayout.class);
    target.verssion = finder.findRequiredViewAsType(source, R.id.setting_verssion, "field 'verssion'", RelativeLayout.class);
    target.button = finder.findRequiredViewAsType(source, R.id.setting_logout, "field 'button'", Button.class);
    target.settingChangePhone = finder.findRequiredViewAsType(source, R.id.setting_change_phone, "field 'settingChangePhone'", RelativeLayout.class);
    target.settingChangeMailbox = finder.findRequiredViewAsType(source, R.id.setting_change_mailbox, "field 'settingChangeMailbox'", RelativeLayout.class);
    target.verssionText = finder.findRequiredViewAsType(source, R.id.setting_verssion_text, "field 'verssionText'", TextView.class);
    target.xieyiText = finder.findRequiredViewAsType(source, R.id.registphone_xieyi, "field 'xieyiText'", TextView.class);
    target.yinsiText = finder.findRequiredViewAsType(source, R.id.registphone_yinsi, "field 'yinsiText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind runs, so these fields can still be
    // cleared even if that call resets the shared target reference.
    T target = this.target;
    super.unbind();

    target.change_data = null;
    target.changepassword = null;
    target.clean = null;
    target.verssion = null;
    target.button = null;
    target.settingChangePhone = null;
    target.settingChangeMailbox = null;
    target.verssionText = null;
    target.xieyiText = null;
    target.yinsiText = null;
  }
}
