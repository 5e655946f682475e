/*
 * Runs the settings screen. After the layout and title are set, init wires each row to open its
 * own screen, shows the app version, or logs the user out. The bound view fields are read only
 * inside init and its listeners, so they must already point at views by the time onCreate calls
 * init. Logging out resets the current user, the search preferences and two local message tables
 * before the login screen opens.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.database.MessageMode;
import com.obdavex.yaoshixh.database.OrderMessageMode;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.EMClientUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.raizlabs.android.dbflow.sql.language.Delete;

/**
 * 设置页面
 */

public class SettingActivity extends TitleBarActivity {
    @BindView(R.id.setting_change_data)
    RelativeLayout change_data;
    @BindView(R.id.setting_changepassword)
    RelativeLayout changepassword;
    @BindView(R.id.setting_clean)
    RelativeLayout clean;
    @BindView(R.id.setting_verssion)
    RelativeLayout verssion;
    @BindView(R.id.setting_logout)
    Button button;
    @BindView(R.id.setting_change_phone)
    RelativeLayout settingChangePhone;
    @BindView(R.id.setting_change_mailbox)
    RelativeLayout settingChangeMailbox;
    @BindView(R.id.setting_verssion_text)
    TextView verssionText;
    @BindView(R.id.registphone_xieyi)
    TextView xieyiText;
    @BindView(R.id.registphone_yinsi)
    TextView yinsiText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle("设置");
        // init comes last because it calls methods on the bound view fields, which must point at
        // views from this layout by then.
        init();
    }

    private void init() {

        change_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AuthentFlag is always sent as true from this row.
                startActivity(new Intent(SettingActivity.this, DataAuthentActivity.class).putExtra("AuthentFlag", true));
            }
        });

        // The version name gets a leading V, so a version name of 2.1 shows as V2.1.
        verssionText.setText("V" + AppUtils.getVersionName(this));

        changepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, ChangePassWordActivity.class));
            }
        });

        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.toast("清除成功!");
            }
        });

        settingChangeMailbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, ChangeMailboxActivity.class));
            }
        });

        settingChangePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, ChangeOldPhoneActivity.class));
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout runs these steps in order before starting the login screen: the stored
                // user becomes null, the chat logs out, the preferences named search are cleared,
                // and every row of MessageMode and OrderMessageMode is deleted. None of that data
                // then carries over to the next login.
                UserManager.setUser(null);
                EMClientUtils.loginoutEm();
                SPUtils.clear(SettingActivity.this, "search");
                Delete.tables(MessageMode.class, OrderMessageMode.class);
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
            }
        });

        xieyiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens WebActivity with the page address under webview_url and the page title
                // under webview_name. The privacy link below uses the same two keys.
                startActivity(new Intent(SettingActivity.this, WebActivity.class)
                        .putExtra("webview_url", "https://www.pharmacy-app.example/userxieyi.html")
                        .putExtra("webview_name", "用户协议"));
            }
        });

        yinsiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, WebActivity.class)
                        .putExtra("webview_url", "https://www.pharmacy-app.example/ysxieyi.html")
                        .putExtra("webview_name", "隐私协议"));
            }
        });
    }
}
