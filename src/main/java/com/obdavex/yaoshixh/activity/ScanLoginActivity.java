/*
 * Confirms or cancels a login request that arrived as scanned content by sending that content to
 * the server. onCreate stores the "content" intent extra in a field, and the two button listeners
 * pass it to scanConfirmLogin or qrCodeCancelLogin. Each of these sends it through OkHttps.put to
 * its own mallCustomer endpoint. A reply whose parsed code is 0 shows a toast and closes the
 * screen. Any other code, and the error, gologin and failed callbacks, leave the screen open with
 * no message.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.ScanLoginBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;

import java.util.Map;

public class ScanLoginActivity extends TitleBarActivity {


    /**
     * Both buttons are set by ScanLoginActivity_ViewBinding from their ids before the listeners in
     * initListener are attached.
     */
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.btn_cnacle_login)
    Button btn_cnacle_login;
    /**
     * Scanned payload from the "content" extra, or null when the starting intent has no such
     * extra; both requests pass it unchanged to their ApiModel builders.
     */
    private String content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_login);
        setTitle("扫码登录");
        content=getIntent().getStringExtra("content");

        initListener();

    }


    private void initListener() {


        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanConfirmLogin(content);
            }
        });

        btn_cnacle_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qrCodeCancelLogin(content);
            }
        });

    }

    private void scanConfirmLogin(String keyword){

        // Confirming needs the logged-in customer's id, so UserManager.getUser() and its customer
        // must be non-null when the login button is tapped.
        Map<String, String> params = ApiModel.qrCodeConfirmLogin(keyword, UserManager.getUser().getCustomer().getCustomerId());
        OkHttps okHttps = new OkHttps();
        okHttps.put("mallCustomer/qrCodeConfirmLogin", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                // Only a code of 0 closes the screen; with any other code the user stays here and
                // can tap either button again.
                ScanLoginBean scanLoginBean=new Gson().fromJson(data,ScanLoginBean.class);
                if (scanLoginBean.getCode()==0){
                    AppUtils.toast("登录成功");
                    finish();
                }
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void failed(String info) {

            }
        });

    }

    private void qrCodeCancelLogin(String keyword){

        // Cancelling sends only the scanned content through ApiModel.scanLoginQrCode, with no
        // customer id.
        Map<String, String> params = ApiModel.scanLoginQrCode(keyword);
        OkHttps okHttps = new OkHttps();
        okHttps.put("mallCustomer/qrCodeCancelLogin", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                ScanLoginBean scanLoginBean=new Gson().fromJson(data,ScanLoginBean.class);
                if (scanLoginBean.getCode()==0){
                    AppUtils.toast("取消登录");
                    finish();
                }


            }

            @Override
            public void error(String data) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void failed(String info) {

            }
        });
    }

}
