/*
 * First step of password recovery: the user types a phone number and a code is sent to it by SMS.
 * Every edit checks the number with isMobileNO and greys or activates the next bar, and the clear
 * button empties the field. The next button checks the number again and posts login/sendSmsCode.
 * On success the number goes on to ForgetTwoPassWordActivity under the extra phonenumber.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;

import java.util.Map;

public class ForgetOnePassWordActivity extends TitleBarActivity {


    @BindView(R.id.loginone_edittext)
    EditText editText;//手机号码
    @BindView(R.id.loginone_clean)
    RelativeLayout cleanRela;//清文本
    @BindView(R.id.loginone_next)
    RelativeLayout nextLogin;//下一步
    @BindView(R.id.loginone_next_text)
    Button nextText;//下一步


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetonepassword);
        setTitle("找回密码");
        init();
    }

    private void init() {
        cleanRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also greys the next bar straight away.
                editText.setText("");
                nextLogin.setBackgroundResource(R.drawable.graylogin);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recolours the next bar on every edit: a number accepted by isMobileNO gets the
                // active background and anything else the grey one; the button stays clickable
                // either way.
                if (AppUtils.isMobileNO(editText.getText().toString().trim())) {
                    nextLogin.setBackgroundResource(R.drawable.login);
                } else {
                    nextLogin.setBackgroundResource(R.drawable.graylogin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void next() {
        // next repeats the check itself; an invalid number just returns without any message.
        final String phoneNumber = editText.getText().toString().trim();
        if (AppUtils.isMobileNO(phoneNumber)) {
            // The second argument "2" is passed as is to ApiModel.sendMeassageCode along with the
            // number.
            Map<String, String> map = ApiModel.sendMeassageCode(phoneNumber,"2");
            OkHttps okHttps = new OkHttps();
            okHttps.put("login/sendSmsCode", map, new OkHttps.OnNetCallBack() {
                @Override
                public void succeed(String date) {
                    AppUtils.toast("短信发送成功!");
                    startActivity(new Intent(ForgetOnePassWordActivity.this, ForgetTwoPassWordActivity.class).putExtra("phonenumber",phoneNumber));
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
}
