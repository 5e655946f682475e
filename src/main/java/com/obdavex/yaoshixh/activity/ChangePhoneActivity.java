/*
 * First step of changing the phone number: it confirms the current number, which arrives in the
 * PHONENUMBER extra. The send button asks mallCustomer/smsChangeOldPhone to text a code to that
 * number and starts a 60-second countdown only after the server succeeds. The next button's check
 * sends the number and the typed code with a PUT to mallCustomer/checkOldPhoneSmsCode. On a reply
 * with code 0 it opens ChangeOldPhoneActivity and closes this screen. The title bar's right action
 * opens the customer-service dialer.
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
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.CodeTimerUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.google.gson.Gson;

import java.util.Map;

public class ChangePhoneActivity extends TitleBarActivity {

    /**
     * Intent extra key that callers set to the current number. Without it, phoneNumber stays null
     * and the label ends in the text null.
     */
    public static final String PHONENUMBER = "phonenumber";

    /**
     * The current number, read once in onCreate and used by both the send request and check.
     */
    private String phoneNumber;
    @BindView(R.id.codelogin_yanzm)
    EditText editText;
    @BindView(R.id.codelogin_sendyanzm)
    Button sendButton;
    @BindView(R.id.codelogin_next)
    RelativeLayout nextRela;
    @BindView(R.id.codelogin_next_button)
    Button nextButton;
    @BindView(R.id.tv_phone)
    TextView tv_phone;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        setTitle("更换手机号", "客服热线");
        phoneNumber = getIntent().getStringExtra(PHONENUMBER);
        tv_phone.setText("当前手机号："+phoneNumber);
        init();
    }

    private void init() {
        // Tints the nextRela container, not the button, while the trimmed code is non-empty. The
        // change is only visual, and nextButton stays clickable.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String yzm = editText.getText().toString().trim();

                if (!TextUtils.isEmpty(yzm)) {
                    nextRela.setBackgroundResource(R.drawable.login);
                } else {

                    nextRela.setBackgroundResource(R.drawable.graylogin);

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
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = "2";
                Map<String,String> map = ApiModel.sendMeassageCode(phoneNumber, type);
                new OkHttps().put("mallCustomer/smsChangeOldPhone", map, new OkHttps.OnNetCallBack() {
                    @Override
                    public void failed(String error) {

                    }

                    @Override
                    public void error(String error) {
                        AppUtils.toast(error);
                    }

                    @Override
                    public void succeed(String result) {
                        // The countdown starts only after a reply with code 0, so a rejected send
                        // leaves the button ready for another try.
                        BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                        if (bean.getCode() != 0) {
                            AppUtils.toast(bean.getMsg());
                            return;
                        }
                        CodeTimerUtils m = new CodeTimerUtils(60000, 1000);
                        m.setButton(sendButton);
                        m.start();
                    }

                    @Override
                    public void gologin() {

                    }
                });

            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {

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
     * No local checks are made here: the typed code, empty or not, is sent with the stored number,
     * and the server's reply decides what happens.
     */
    private void check() {
        String code = editText.getText().toString();

        Map<String,String> map = ApiModel.codeOldLogin(phoneNumber, code);
        new OkHttps().put("mallCustomer/checkOldPhoneSmsCode", map, new OkHttps.OnNetCallBack() {
            @Override
            public void failed(String error) {
                // OkHttps has already shown the server's message.
            }

            @Override
            public void error(String error) {
                AppUtils.toast("请检查网络!");
            }

            @Override
            public void succeed(String result) {
                BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                if (bean.getCode() != 0) {
                    AppUtils.toast(bean.getMsg());
                    return;
                }
                startActivity(new Intent(ChangePhoneActivity.this, ChangeOldPhoneActivity.class).putExtra("oldPhone", phoneNumber));
                finish();
            }

            @Override
            public void gologin() {

            }
        });
    }
}
