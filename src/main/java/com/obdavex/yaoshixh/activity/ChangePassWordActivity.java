/*
 * Changes the signed-in user's password. onCreate shows the account phone from UserManager, and
 * the title bar's save action runs check. check validates the three inputs locally and builds the
 * request with ApiModel.updatePwd from the displayed phone and the old and new passwords. It sends
 * that request with a PUT to login/changePwd and opens LoginActivity when the reply code is 0.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;

import java.util.Map;

public class ChangePassWordActivity extends TitleBarActivity {

    @BindView(R.id.changepassword_count)
    TextView count;
    @BindView(R.id.changepassword_old)
    EditText oldPwd;
    @BindView(R.id.changepassword_new)
    EditText newPwd;
    @BindView(R.id.changepassword_confirm)
    EditText confirmPwd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        setTitle("修改密码", "保存");
        init();
    }

    private void init() {
        // When no user is logged in, count keeps its layout text, and check later sends whatever
        // count shows as the account.
        if (UserManager.isLoggedIn()) {
            String phone = UserManager.getUser().getCustomer().getPhone();
            count.setText(phone);
        }
    }

    @Override
    protected void right(View view) {
        super.right(view);
        check();
    }

    /**
     * All three inputs must be non-empty, then equal, then long enough. Since new and confirm are
     * already equal at the length test, it in effect checks the new password: "abc12" typed twice
     * passes the equality test but fails 5 < 6.
     */
    private void check() {
        String old = oldPwd.getText().toString();
        String newP = newPwd.getText().toString();
        String confirm = confirmPwd.getText().toString();
        if (TextUtils.isEmpty(old)){
            AppUtils.toast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newP)){
            AppUtils.toast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirm)){
            AppUtils.toast("请确认新密码");
            return;
        }
        if (!newP.equals(confirm)){
            AppUtils.toast("密码不一致");
            return;
        }
        if (newP.length()<6|| confirm.length()<6){
            AppUtils.toast("密码不能少于6位数");
            return;
        }

        Map<String,String> map = ApiModel.updatePwd(count.getText().toString(), old, newP);
        new OkHttps().put("login/changePwd", map, new OkHttps.OnNetCallBack() {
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
                Gson gson = new Gson();
                BaseBean mBean = gson.fromJson(result, BaseBean.class);
                AppUtils.toast(mBean.getMsg());
                if (mBean.getCode()!=0) return;
                startActivity(new Intent(ChangePassWordActivity.this,LoginActivity.class));
            }

            @Override
            public void gologin() {

            }
        });
    }
}
