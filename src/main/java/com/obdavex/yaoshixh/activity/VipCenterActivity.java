/*
 * Shows a member's name and membership number on a screen titled 会员中心. onCreate sets the layout,
 * starts an asynchronous member-info request and then underlines the name and tag labels. The
 * request callback fills nameTv and vipNumTv only when the response code is 0; the error, failure
 * and login callbacks do nothing.
 */
package com.obdavex.yaoshixh.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.MemberInfo;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class VipCenterActivity extends TitleBarActivity {


    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.vip_tag_tv)
    TextView vipTagTv;
    @BindView(R.id.vip_num_tv)
    TextView vipNumTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center_layout);
        setTitle("会员中心");
        getMemberInfo();
        init();
    }

    private void init(){
        // setFlags replaces every flag of the Paint with the underline flag, which clears
        // anti-aliasing, so the next line turns anti-aliasing back on; the same pair is repeated
        // for the tag label.
        nameTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        nameTv.getPaint().setAntiAlias(true);
        vipTagTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        vipTagTv.getPaint().setAntiAlias(true);
    }

    private void getMemberInfo(){
        // The parameter map stays empty, so the request carries no fields of its own.
        Map<String,String> map = new HashMap<>();
        new OkHttps().put("infomation/getMemberInfo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                MemberInfo memberInfo = new Gson().fromJson(json, MemberInfo.class);
                // Any non-zero code returns early and leaves both labels at their layout text.
                if (memberInfo.getCode()!= 0){
                    return;
                }
                nameTv.setText(memberInfo.getMemberInfo().getName());
                vipNumTv.setText("会员编号: " + memberInfo.getMemberInfo().getMemberCardNumber());
            }

            @Override
            public void error(String error) {

            }

            @Override
            public void failed(String json) {

            }

            @Override
            public void gologin() {

            }
        });
    }

}
