/*
 * Second step of password recovery: the user enters a phone number and an SMS code, can request
 * that code, and is forwarded with both to ForgetThreeActivity. onCreate inflates the layout
 * before init() and btnState() because the bound views come from it. Text watchers on both inputs
 * re-run btnState() on every edit, so the next area's background tracks whether both fields are
 * filled. The send button posts to login/sendSmsCode and, on a reply with code 0, starts a
 * 60-second countdown on that button.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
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

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.CodeTimerUtils;
import com.google.gson.Gson;

import java.util.Map;

public class ForgetTwoPassWordActivity extends TitleBarActivity {
    /**
     * Intent extra keys under which check() passes the phone and the code; the receiving screen
     * must use the same keys to read them.
     */
    public static final String PHONENUMBER = "phonenumber";
    public static final String YZMCODE = "yzmcode";
    @BindView(R.id.loginone_edittext)
    EditText phone;
    @BindView(R.id.loginone_clean)
    RelativeLayout clean;
    @BindView(R.id.forgettwo_yanzm)
    EditText editText;
    @BindView(R.id.forgettwo_sendyanzm)
    Button sendButton;
    @BindView(R.id.forgettwo_next)
    RelativeLayout nextRela;
    @BindView(R.id.forgettwo_next_button)
    Button nextButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgettwo);
        setTitle("忘记密码");
        phone.setText(getIntent().getStringExtra(PHONENUMBER));
        init();
        // Sets the starting background, since the watchers only react to later edits.
        btnState();
        judgeLoginBtn();
    }

    private void judgeLoginBtn() {
        phone.addTextChangedListener(new TextWatcher() {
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
        editText.addTextChangedListener(new TextWatcher() {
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
     * Only swaps the background drawable: nextButton stays clickable either way, and check() does
     * its own emptiness test. Example: phone filled and code empty gives graylogin_1.
     */
    private void btnState() {
        if (!TextUtils.isEmpty(phone.getText().toString()) && !TextUtils.isEmpty(editText.getText().toString())) {
            nextRela.setBackgroundResource(R.drawable.graylogin);
        } else {
            nextRela.setBackgroundResource(R.drawable.graylogin_1);
        }
    }

    private void init() {
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone.setText("");
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Malformed numbers get a toast before any request is made; next() repeats the
                // check on a trimmed copy.
                if (AppUtils.isMobileNO(phone.getText().toString())) {
                    next();
                } else {
                    AppUtils.toast("请输入正确号码!");
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
    }

    private void next() {
        String phonee = phone.getText().toString().trim();
        if (AppUtils.isMobileNO(phonee)) {
            // The second argument "2" is passed to ApiModel.sendMeassageCode as is; the login
            // screen passes "3" to the same endpoint.
            Map<String, String> map = ApiModel.sendMeassageCode(phonee, "2");
            new OkHttps().put("login/sendSmsCode", map, new OkHttps.OnNetCallBack() {
                @Override
                public void error(String msg) {

                }

                @Override
                public void succeed(String msg) {
                    BaseBean bean = new Gson().fromJson(msg, BaseBean.class);
                    if (bean.getCode() != 0) {
                        AppUtils.toast(bean.getMsg());
                        return;
                    }
                    // 60000 ms with 1000 ms ticks gives 60 ticks; a new timer is created and
                    // handed sendButton on every successful send.
                    CodeTimerUtils timer = new CodeTimerUtils(60000, 1000);
                    timer.setButton(sendButton);
                    timer.start();
                    AppUtils.toast("短信发送成功!");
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

    private void check(){
        // TextUtils.isEmpty counts whitespace as content, so a blank-only field passes, and the
        // values are forwarded untrimmed, unlike in next().
        if (TextUtils.isEmpty(phone.getText()) || TextUtils.isEmpty(editText.getText())){
            AppUtils.toast("手机号验证码不能为空!");
        }else{
            String phoneNumber = phone.getText().toString();
            String yanzm = editText.getText().toString();
            startActivity(new Intent(ForgetTwoPassWordActivity.this,
                    ForgetThreeActivity.class).putExtra(PHONENUMBER,phoneNumber).putExtra(YZMCODE,yanzm));
        }
    }
}
