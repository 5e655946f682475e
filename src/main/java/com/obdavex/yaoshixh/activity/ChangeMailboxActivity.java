/*
 * Lets the user replace their email address. The title bar's right-hand save action calls check,
 * which validates the typed address locally and then sends it with a PUT to
 * infomation/updateEmail. The screen closes only when the server's reply decodes to a code of 0;
 * otherwise the user stays on it and can try again.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ChangeMailboxActivity extends TitleBarActivity {

    @BindView(R.id.et_mailbox)
    EditText etMailbox;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mailbox);
        setTitle("修改邮箱", "保存");

    }

    @Override
    protected void right(View view) {
        super.right(view);
        check();
    }

    /**
     * The empty test comes before AppUtils.checkEmail, so a blank field gets its own prompt. Any
     * address that checkEmail rejects gets the "enter a valid email" toast, and no request is
     * sent.
     */
    private void check() {
        String email = etMailbox.getText().toString();
        if (TextUtils.isEmpty(email)){
            AppUtils.toast("请输入邮箱");
            return;
        }
        if (AppUtils.checkEmail(email)){
            Map<String,String> map = new HashMap<>();
            map.put("newEmail", email);
            new OkHttps().put("infomation/updateEmail", map, new OkHttps.OnNetCallBack() {
                @Override
                public void failed(String error) {

                }

                @Override
                public void error(String error) {

                }

                @Override
                public void succeed(String result) {
                    Gson gson = new Gson();
                    BaseBean mBean = gson.fromJson(result, BaseBean.class);
                    AppUtils.toast(mBean.getMsg());
                    if (mBean.getCode()!=0) return;
                    finish();
                }

                @Override
                public void gologin() {

                }
            });
        }else {
            AppUtils.toast("请输入正确邮箱");
            return;
        }
    }
}
