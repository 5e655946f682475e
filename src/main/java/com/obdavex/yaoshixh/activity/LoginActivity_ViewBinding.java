/*
 * Binds LoginActivity's views directly, with no parent binding, and serves as its own Unbinder.
 * The constructor keeps the activity in target and fills each field by id. unbind() nulls every
 * field and then target, so it can run only once.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); protected so subclass bindings can reach the
   * activity.
   */
  protected T target;

  public LoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws with the quoted
    // field name, so the layout must contain all seventeen views.
    target.btnPwd = finder.findRequiredViewAsType(source, R.id.btnPwd, "field 'btnPwd'", LinearLayout.class);
    target.tvPwd = finder.findRequiredViewAsType(source, R.id.tvPwd, "field 'tvPwd'", TextView.class);
    target.btnCode = finder.findRequiredViewAsType(source, R.id.btnCode, "field 'btnCode'", LinearLayout.class);
    target.tvCode = finder.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.rlPwd = finder.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    target.rlCode = finder.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.kefuButton = finder.findRequiredViewAsType(source, R.id.login_kefu, "field 'kefuButton'", Button.class);
    target.forgetButton = finder.findRequiredViewAsType(source, R.id.login_forget, "field 'forgetButton'", Button.class);
    target.login_send_code = finder.findRequiredViewAsType(source, R.id.login_send_code, "field 'login_send_code'", Button.class);
    target.loginButton = finder.findRequiredViewAsType(source, R.id.login_login, "field 'loginButton'", Button.class);
    target.registButton = finder.findRequiredViewAsType(source, R.id.login_regist, "field 'registButton'", Button.class);
    target.phoneEdit = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'phoneEdit'", EditText.class);
    target.pwdEdit = finder.findRequiredViewAsType(source, R.id.login_pwd, "field 'pwdEdit'", EditText.class);
    target.codeEdit = finder.findRequiredViewAsType(source, R.id.login_code, "field 'codeEdit'", EditText.class);
    target.codeloginButton = finder.findRequiredViewAsType(source, R.id.login_codelogin, "field 'codeloginButton'", Button.class);
    // xieyiText and yinsiText use registphone_ ids, so the login layout must define views with
    // those ids as well.
    target.xieyiText = finder.findRequiredViewAsType(source, R.id.registphone_xieyi, "field 'xieyiText'", TextView.class);
    target.yinsiText = finder.findRequiredViewAsType(source, R.id.registphone_yinsi, "field 'yinsiText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of quietly repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnPwd = null;
    target.tvPwd = null;
    target.btnCode = null;
    target.tvCode = null;
    target.rlPwd = null;
    target.rlCode = null;
    target.kefuButton = null;
    target.forgetButton = null;
    target.login_send_code = null;
    target.loginButton = null;
    target.registButton = null;
    target.phoneEdit = null;
    target.pwdEdit = null;
    target.codeEdit = null;
    target.codeloginButton = null;
    target.xieyiText = null;
    target.yinsiText = null;

    // Cleared last so the null check above catches any repeated call.
    this.target = null;
  }
}
