/*
 * Login screen offering password login and SMS-code login, toggled by two tabs that set
 * isLoginState and swap which input row is visible. Text watchers on the phone, password and code
 * fields call btnState(), which recolours the login button for whichever pair of fields the
 * current mode needs. login() reads the same mode to pick the request, and on a zero response code
 * stores the user through UserManager and opens MainActivity. Other buttons open registration,
 * password recovery, a customer-service dialog that dials a number, and web pages for the
 * agreements, while Back sends the app to the home screen.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.MainActivity;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseActivity;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.LoginUserBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.CodeTimerUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.EMClientUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;

import java.util.Map;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_regist)
    Button registButton;
    @BindView(R.id.login_forget)
    Button forgetButton;
    @BindView(R.id.login_kefu)
    Button kefuButton;
    @BindView(R.id.login_login)
    Button loginButton;
    @BindView(R.id.login_phone)
    EditText phoneEdit;
    @BindView(R.id.login_pwd)
    EditText pwdEdit;
    @BindView(R.id.login_code)
    EditText codeEdit;
    @BindView(R.id.login_codelogin)
    Button codeloginButton;
    @BindView(R.id.login_send_code)
    Button login_send_code;

    @BindView(R.id.btnPwd)
    LinearLayout btnPwd;
    @BindView(R.id.tvPwd)
    TextView tvPwd;
    @BindView(R.id.btnCode)
    LinearLayout btnCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;

    @BindView(R.id.registphone_xieyi)
    TextView xieyiText;
    @BindView(R.id.registphone_yinsi)
    TextView yinsiText;

    /**
     * Login mode shared by the tab listeners, btnState() and login(): "1" is password login and
     * the default, "2" is SMS-code login. btnState() ignores any other value, while login() treats
     * every value other than "1" as code login.
     */
    private String isLoginState = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        AppUtils.setAndroidNativeLightStatusBar(LoginActivity.this, true);
        judgeLoginBtn();
        // Called once here because the watchers attached just before only react to later edits.
        btnState();
        init();
    }

    private void init() {
        btnPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs recolours at once, because the required field pair changes
                // without any text edit. Example: with phone and password filled but code empty,
                // switching to code mode turns graylogin into graylogin_1.
                isLoginState = "1";
                tvPwd.setVisibility(View.VISIBLE);
                tvCode.setVisibility(View.INVISIBLE);
                rlPwd.setVisibility(View.VISIBLE);
                // GONE removes the hidden row from the layout, while the tab labels use INVISIBLE
                // and keep their space.
                rlCode.setVisibility(View.GONE);
                btnState();
            }
        });
        btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLoginState = "2";
                tvPwd.setVisibility(View.INVISIBLE);
                tvCode.setVisibility(View.VISIBLE);
                rlPwd.setVisibility(View.GONE);
                rlCode.setVisibility(View.VISIBLE);
                btnState();
            }
        });
        kefuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the value fetched through SPUtils, with null as the default when nothing
                // was saved; the dialog reports the chosen number back through onCall.
                DialogUtils.showKfuDialog(LoginActivity.this, 1, SPUtils.getString(LoginActivity.this, "phone", "kefuphone", null), new DialogUtils.OnCallPhoneListener() {
                    @Override
                    public void onCall(String phoneNumber) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        Intent intent = new  Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phoneNumber);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
            }
        });
        forgetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ForgetTwoPassWordActivity.class));
            }
        });
        login_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        registButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegistPhoneActivity.class));
            }
        });
        xieyiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement page and its title travel as the webview_url and webview_name
                // extras.
                startActivity(new Intent(LoginActivity.this,
                        WebActivity.class)
                        .putExtra("webview_url", "https://www.pharmacist-app.example/userxieyi.html")
                        .putExtra("webview_name", "用户协议"));
            }
        });
        yinsiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this,
                        WebActivity.class)
                        .putExtra("webview_url", "https://www.pharmacist-app.example/ysxieyi.html")
                        .putExtra("webview_name", "隐私协议"));
            }
        });
    }

    private void judgeLoginBtn() {
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only sets the background: the login button stays clickable, and login() repeats the
     * emptiness checks with toasts. The password field is ignored in mode "2" and the code field
     * in mode "1".
     */
    private void btnState() {
        if ("2".equals(isLoginState)) {
            if (!TextUtils.isEmpty(phoneEdit.getText().toString()) && !TextUtils.isEmpty(codeEdit.getText().toString())) {
                loginButton.setBackgroundResource(R.drawable.graylogin);
            } else {
                loginButton.setBackgroundResource(R.drawable.graylogin_1);
            }
        } else if ("1".equals(isLoginState)) {
            if (!TextUtils.isEmpty(phoneEdit.getText().toString()) && !TextUtils.isEmpty(pwdEdit.getText().toString())) {
                loginButton.setBackgroundResource(R.drawable.graylogin);
            } else {
                loginButton.setBackgroundResource(R.drawable.graylogin_1);
            }
        }
    }



    private void sendCode() {
        String phone = phoneEdit.getText().toString();
        // Only emptiness is checked here, not the number format as on the recovery screen, and the
        // untrimmed text is sent.
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            AppUtils.toast("手机号不能为空");
            return;
        }
        // Same endpoint as the recovery screen, but with "3" as the second argument.
        Map<String, String> map = ApiModel.sendMeassageCode(phone, "3");
        new OkHttps().put("login/sendSmsCode", map, new OkHttps.OnNetCallBack() {
            @Override
            public void error(String msg) {
            }

            @Override
            public void succeed(String msg) {
                // The toast shows the msg field of the response JSON parsed into BaseBean; the
                // countdown starts only when the code is 0.
                BaseBean bean = new Gson().fromJson(msg, BaseBean.class);
                AppUtils.toast(bean.getMsg());
                if (bean.getCode() != 0) {
                    return;
                }
                CodeTimerUtils timer = new CodeTimerUtils(60000, 1000);
                timer.setButton(login_send_code);
                timer.start();
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void gologin() {

            }
        });

    }

    private void login1() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Reads all three fields, then branches on isLoginState: "1" posts phone and password to
     * login/login, any other value posts phone and code to login/smsCodeLogin. Both branches
     * handle success the same way.
     */
    private void login() {
        String phone = phoneEdit.getText().toString();
        String pwd = pwdEdit.getText().toString();
        String code = codeEdit.getText().toString();
        if ("1".equalsIgnoreCase(this.isLoginState)) {//密码登录
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
                AppUtils.toast("账号密码不能为空");
            } else {
                //执行登录
                Map<String, String> map = ApiModel.pwLogin(phone, pwd);
                new OkHttps().put("login/login", map, new OkHttps.OnNetCallBack() {
                    @Override
                    public void error(String msg) {

                    }

                    @Override
                    public void succeed(String msg) {
                        // The server message is toasted whether or not login worked; only code 0
                        // counts as success, so any other code returns before the user is stored.
                        LoginUserBean userBean = new Gson().fromJson(msg, LoginUserBean.class);
                        AppUtils.toast(userBean.getMsg());
                        if (userBean.getCode() != 0) {
                            return;
                        }
                        // The user is stored and logged in to the chat before MainActivity opens;
                        // this activity calls no finish() and stays beneath it on the back stack.
                        UserManager.setUser(userBean);
                        EMClientUtils.LoginEm(phone, pwd);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    }

                    @Override
                    public void failed(String msg) {

                    }

                    @Override
                    public void gologin() {

                    }
                });
            }
        } else {//验证码登录
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                AppUtils.toast("账号验证码不能为空");
            } else {
                //执行登录
                Map<String, String> map = ApiModel.codeLogin(phone, code);
                new OkHttps().put("login/smsCodeLogin", map, new OkHttps.OnNetCallBack() {
                    @Override
                    public void error(String msg) {

                    }

                    @Override
                    public void succeed(String msg) {
                        // Same handling as password login: toast the message, stop on a non-zero
                        // code, otherwise store the user and open MainActivity.
                        LoginUserBean userBean = new Gson().fromJson(msg, LoginUserBean.class);
                        AppUtils.toast(userBean.getMsg());
                        if (userBean.getCode() != 0) {
                            return;
                        }
                        UserManager.setUser(userBean);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    }

                    @Override
                    public void failed(String msg) {

                    }

                    @Override
                    public void gologin() {

                    }
                });
            }
        }
    }
    /**
     * Back launches the home screen with NEW_TASK instead of finishing, so the login screen stays
     * in its task and Back cannot return to earlier screens from here.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }
}
