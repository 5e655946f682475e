/*
 * Last step of password recovery: sets a new password for the phone number and code passed in by
 * the previous screen. Watchers on both password fields keep the finish bar's background in step
 * with whether both are filled. The finish button validates the input and posts
 * login/forgetChangePwd. The server message is always shown, and only a zero code goes on to the
 * login screen.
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
import com.google.gson.Gson;

import java.util.Map;

public class ForgetThreeActivity extends TitleBarActivity {


    @BindView(R.id.forgetthree_mima)
    EditText editText1;//密码
    @BindView(R.id.forgetthree_mimas)
    EditText editText2;//确认密码
    @BindView(R.id.forgetthree_finish_button)
    Button finishButton;
    @BindView(R.id.forgetthree_finish)
    RelativeLayout finishRela;
    private String phoneNumber;// 手机号码
    private String yzmCode;//验证码

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetthree);
        setTitle("重置密码");
        // Both extras come from the previous step; if one is absent, getStringExtra gives null and
        // that null is still passed on to ApiModel.changePwd.
        phoneNumber = getIntent().getStringExtra("phonenumber");
        yzmCode = getIntent().getStringExtra("yzmcode");
        init();
        // Called once before the watchers are added so the bar already matches the empty fields
        // when the screen first shows.
        btnState();
        judgeLoginBtn();
    }

    private void judgeLoginBtn() {
        editText1.addTextChangedListener(new TextWatcher() {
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

        editText2.addTextChangedListener(new TextWatcher() {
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

    private void btnState() {
        // Either field empty gives graylogin_1 and both filled give graylogin; only the background
        // changes, and the button stays clickable.
        if (TextUtils.isEmpty(editText1.getText().toString()) || TextUtils.isEmpty(editText2.getText().toString())) {
            finishRela.setBackgroundResource(R.drawable.graylogin_1);
        } else {
            finishRela.setBackgroundResource(R.drawable.graylogin);
        }
    }

    private void init() {
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reseat();
            }
        });
    }

    private void reseat() {
        // Checks run in order: both filled, then equal, then at least 6 characters, so abc12 typed
        // twice passes the first two and fails on length. Because the two values are equal at that
        // point, only overMima is sent.
        String mima = editText1.getText().toString();
        String overMima = editText2.getText().toString();
        if (!TextUtils.isEmpty(mima) && !TextUtils.isEmpty(overMima)) {
            if (!mima.equals(overMima)) {
                AppUtils.toast("密码不一致");
                return;
            }
        } else {
            AppUtils.toast("请输入密码");
            return;
        }
        if (mima.length() < 6 || overMima.length() < 6) {
            AppUtils.toast("密码不能少于6位数");
            return;
        }
        Map<String, String> map = ApiModel.changePwd(phoneNumber, yzmCode, overMima);
        OkHttps okHttps = new OkHttps();
        okHttps.put("login/forgetChangePwd", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String date) {
                BaseBean baseBean = new Gson().fromJson(date, BaseBean.class);
                AppUtils.toast(baseBean.getMsg());
                // A nonzero code stops here after the toast, so the user stays on this screen.
                if (baseBean.getCode() != 0) return;
                startActivity(new Intent(ForgetThreeActivity.this, LoginActivity.class));
            }

            @Override
            public void error(String date) {

            }

            @Override
            public void failed(String date) {

            }

            @Override
            public void gologin() {

            }
        });
    }
}
