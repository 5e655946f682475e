/*
 * Second step of SMS-code login: the phone number arrives in the PHONENUMBER extra, and the user
 * types the received code. A 60-second countdown on the send button starts as soon as the screen
 * opens, and a new one starts after each successful resend. Resend and login both post to
 * "login/smsCodeLogin", built by ApiModel.sendMeassageCode and ApiModel.codeLogin respectively. A
 * successful login stores the parsed LoginUserBean in UserManager and opens MainActivity. The
 * right title-bar button offers the customer-service number from preferences for dialing.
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
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.obdavex.yaoshixh.MainActivity;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.LoginUserBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.CodeTimerUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 功能： 验证码界面
 */

public class CodeLoginActivity extends TitleBarActivity {
    /**
     * Intent extra key the caller must set. onCreate reads it into phoneNumber, which stays null
     * if the extra is absent.
     */
    public static final String PHONENUMBER = "phonenumber";
    @BindView(R.id.codelogin_sendyanzm)
    Button sendButton;
    @BindView(R.id.codelogin_next_button)
    Button nextButton;
    @BindView(R.id.codelogin_yanzm)
    EditText editText;
    @BindView(R.id.codelogin_next)
    RelativeLayout nextRela;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codelogin);
        setTitle("登录", "客服热线");
        phoneNumber = getIntent().getStringExtra(PHONENUMBER);
        // 60 * 1000 = 60000 ms in total with 1000 ms ticks, which gives sixty ticks on the send
        // button.
        CodeTimerUtils timer = new CodeTimerUtils(60 * 1000, 1000);
        timer.setButton(sendButton);
        timer.start();
        init();
    }

    @Override
    protected void right(View view) {
        super.right(view);
        // Reads "kefuphone" from the "phone" preferences, with null as the default. ACTION_DIAL
        // only opens the dialer with the number filled in and does not place the call.
        DialogUtils.showKfuDialog(CodeLoginActivity.this, 1, SPUtils.getString(CodeLoginActivity.this, "phone", "kefuphone", null), new DialogUtils.OnCallPhoneListener() {
            @Override
            public void onCall(String number) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + number));
                startActivity(intent);
            }
        });
    }

    /**
     * Set once in onCreate and used by both the resend request and the login request.
     */
    private String phoneNumber;

    private void init() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes input of only spaces count as empty. Only the background changes:
                // the next button's click always calls check().
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    nextRela.setBackgroundResource(R.drawable.login);
                } else {
                    nextRela.setBackgroundResource(R.drawable.graylogin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "3" is passed to ApiModel.sendMeassageCode unchanged.
                Map<String, String> params = ApiModel.sendMeassageCode(phoneNumber, "3");
                new OkHttps().put("login/smsCodeLogin", params, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String json) {
                        BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                        if (bean.getCode() != 0) {
                            AppUtils.toast(bean.getMsg());
                            return;
                        }
                        // Each successful resend creates its own timer on the same button instead
                        // of reusing the one from onCreate.
                        CodeTimerUtils timer = new CodeTimerUtils(60 * 1000, 1000);
                        timer.setButton(sendButton);
                        timer.start();
                    }

                    @Override
                    public void error(String json) {

                    }


                    @Override
                    public void failed(String json) {

                    }

                    @Override
                    public void gologin() {

                    }
                });
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check();
            }
        });
    }

    private void check() {
        // The code is sent untrimmed, unlike the emptiness test in the text watcher.
        String yanzm = editText.getText().toString();
        Map<String, String> params = ApiModel.codeLogin(phoneNumber, yanzm);
        new OkHttps().put("login/smsCodeLogin", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                // The whole response is parsed as LoginUserBean. This activity is not finished, so
                // it stays on the back stack under MainActivity.
                UserManager.setUser(new Gson().fromJson(json, LoginUserBean.class));
                startActivity(new Intent(CodeLoginActivity.this, MainActivity.class));
            }

            @Override
            public void error(String json) {

            }


            @Override
            public void failed(String json) {

            }

            @Override
            public void gologin() {

            }
        });
    }
}
