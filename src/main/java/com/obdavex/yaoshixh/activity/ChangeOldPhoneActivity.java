/*
 * Second step of changing the phone number: the user enters a new number, their password and an
 * SMS code. Once the password and number pass local checks, the send button sends them with a PUT
 * to infomation/sendSmsUpdatePhone and starts a 60-second countdown on a reply with code 0. The
 * next button runs check, which sends the password, number and code with a PUT to
 * infomation/updatePhone. On code 0 it opens LoginActivity and closes this screen. The title bar's
 * right action opens a customer-service dialog that can open the dialer with a stored number.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.CodeTimerUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ChangeOldPhoneActivity extends TitleBarActivity {
    @BindView(R.id.codelogin_new_phone)
    EditText codelogin_new_phone;
    @BindView(R.id.codelogin_yanzm)
    EditText codelogin_yanzm;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.codelogin_sendyanzm)
    Button codelogin_sendyanzm;
    @BindView(R.id.codelogin_next_button)
    Button codelogin_next_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_old_phone);
        setTitle("更换手机号");
        init();
    }

    private void init() {
        // Only the next button's background follows the input: it uses the login drawable while
        // the trimmed new number is non-empty, and graylogin otherwise. The button stays clickable
        // either way, and check does its own validation.
        codelogin_new_phone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s, which holds the same text. Because of trim, a
                // number made only of spaces counts as empty.
                String phone = codelogin_new_phone.getText().toString().trim();

                if (!TextUtils.isEmpty(phone)) {
                    codelogin_next_button
                            .setBackgroundResource(R.drawable.login);
                } else {

                    codelogin_next_button
                            .setBackgroundResource(R.drawable.graylogin);

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        codelogin_sendyanzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = codelogin_new_phone.getText().toString();
                String password = etPassword.getText().toString();
                // The checks run in this order: password, then whether the number is empty, then
                // AppUtils.isMobileNO. The first one that fails shows a toast and ends the click.
                if (TextUtils.isEmpty(password)){
                    AppUtils.toast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(phoneNumber)) {
                    AppUtils.toast("请输入手机号");
                    return;
                }
                if (AppUtils.isMobileNO(phoneNumber)) {

                    Map<String,String> map = new HashMap<>();
                    map.put("password",password);
                    map.put("newPhone",phoneNumber);
                    new OkHttps().put("infomation/sendSmsUpdatePhone", map, new OkHttps.OnNetCallBack() {
                        @Override
                        public void failed(String error) {

                        }

                        // Error, and a success reply whose code is not 0, show a toast; the
                        // countdown is the only visible response to a sent code.
                        @Override
                        public void error(String error) {
                            AppUtils.toast(error);
                        }

                        @Override
                        public void succeed(String result) {
                            BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                            if (bean.getCode() != 0) {
                                AppUtils.toast(bean.getMsg());
                                return;
                            }
                            // Each sent code starts a new timer that counts down 60000 ms in 1000
                            // ms ticks on the send button.
                            CodeTimerUtils m = new CodeTimerUtils(60000, 1000);
                            m.setButton(codelogin_sendyanzm);
                            m.start();
                        }

                        @Override
                        public void gologin() {

                        }
                    });

                }else {
                    AppUtils.toast("请输入正确手机号");
                }
            }
        });
        codelogin_next_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                check();

            }

        });
    }


    @Override
    protected void right(View view) {
        super.right(view);
        DialogUtils.showKfuDialog(this, 1, SPUtils.getString(this, "phone", "kefuphone",null), new DialogUtils.OnCallPhoneListener() {
            @Override
            public void onCall(String phoneNumberNew) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNumberNew+"");
                intent.setData(data);
                startActivity(intent);
            }
        });
    }
    /**
     * The checks run as password, number and code emptiness, then number format. An empty code is
     * therefore reported before the format check, so an empty code with a bad number only asks for
     * the code.
     */
    private void check() {

        String yzm = codelogin_yanzm.getText().toString();                                           //获取验证码
        String telephonenumber = codelogin_new_phone.getText().toString();                          //获取电话号码
        String password = etPassword.getText().toString();

        if (TextUtils.isEmpty(password)){
            AppUtils.toast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(telephonenumber)) {
            AppUtils.toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(yzm)) {
            AppUtils.toast("请输入验证码");
        } else {
            if (AppUtils.isMobileNO(telephonenumber)) {
                Map<String,String> map = new HashMap<>();
                map.put("password",password);
                map.put("newPhone",telephonenumber);
                map.put("code",yzm);
                new OkHttps().put("infomation/updatePhone", map, new OkHttps.OnNetCallBack() {
                    @Override
                    public void failed(String error) {

                    }

                    @Override
                    public void error(String error) {

                    }

                    @Override
                    public void succeed(String result) {
                        BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                        if (bean.getCode() != 0) {
                            AppUtils.toast(bean.getMsg());
                            return;
                        }
                        startActivity(new Intent(ChangeOldPhoneActivity.this, LoginActivity.class));
                        finish();
                    }

                    @Override
                    public void gologin() {

                    }
                });
            }
            else {
                AppUtils.toast("请输入正确手机号");
            }
        }
    }
}
