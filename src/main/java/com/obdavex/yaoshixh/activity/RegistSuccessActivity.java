/*
 * Shows the registration-success message, built from the phone and login ID passed in the
 * launching Intent. A button goes to LoginActivity, and a title-bar action offers a call to
 * customer service.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;

public class RegistSuccessActivity extends TitleBarActivity {

    @BindView(R.id.registsuccess_tips)
    TextView tips;
    @BindView(R.id.registsuccess_login)
    Button button;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registsuccess);
        setTitle("注册","客服热线");
        init();
    }

    private void init() {
        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        // Extras are read by the exact keys "phone" and "loginID"; a missing one appears as the
        // text null in the message.
        String loginid = intent.getStringExtra("loginID");
        String s="您的账户（登录账号：" + loginid + ",手机号：" + phone + "）已注册成功，您可登录账户进入平台浏览商品，暂时不可见商品价格且无采购权限。";
        // The text goes through Html.fromHtml, so any markup it contains is rendered rather than
        // shown.
        tips.setText(Html.fromHtml(s));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegistSuccessActivity.this, LoginActivity.class));
            }
        });
    }

    @Override
    protected void right(View view) {
        super.right(view);
        // Same customer-service flow as the registration screen: the saved number, or null, goes
        // to the dialog, and a chosen number opens the dialer.
        String phone = SPUtils.getString(this, "phone", "kefuphone", null);
        DialogUtils.showKfuDialog(this, 1, phone, new DialogUtils.OnCallPhoneListener() {
            @Override
            public void onCall(String phone) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }

}
