/*
 * Shows the logged-in customer's qualification review status and company details, and loads the
 * customer's certificates into a list. onCreate sets the layout and title, then showBaseInfo fills
 * the header and fields from the user held by UserManager, and initQualification fetches
 * certificates over the network. The status and customer saved by showBaseInfo are shared with
 * right(), so right() relies on showBaseInfo having run first.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.QualificationManagerAdapter;
import com.obdavex.yaoshixh.bean.LoginUserBean;
import com.obdavex.yaoshixh.bean.QualificationBean;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * 资质管理
 */
public class QualificationManagerActivity extends TitleBarActivity {
    @BindView(R.id.qualification_status_iamge)
    ImageView statueImage;//资质状态主图标
    @BindView(R.id.qualification_status_text)
    TextView statusText;//资质状态文字提示
    @BindView(R.id.qualification_status_result1)
    TextView statusResult1Text;//资质状态
    @BindView(R.id.qualification_status_result2)
    TextView statusResult2Text;//资质状态
    @BindView(R.id.qualification_username)
    TextView usernameText;//登录名
    @BindView(R.id.qualification_danweimingcheng)
    TextView danweimingchengText;//单位名称
    @BindView(R.id.qualification_addrees)
    TextView addreesText;//详细地址
    @BindView(R.id.qualification_location)
    TextView locationText;//地址
    @BindView(R.id.qualification_suoshudanwei)
    TextView suoshudanweiText;//所属区域
    @BindView(R.id.qualification_type)
    TextView typeText;//注册类型
    @BindView(R.id.qualification_linkman)
    TextView linkmanText;//联系人
    @BindView(R.id.qualification_zuoji)
    TextView zuojiText;//座机
    @BindView(R.id.qualification_recycleview)
    RecyclerView recyclerView;//资质列表
    /**
     * Copied from the customer in showBaseInfo: 1 approved, 2 rejected, 3 and 4 under review; any
     * other value matches no branch.
     */
    private int auditStatus;
    /**
     * Read once in showBaseInfo; right() reuses it for the remark passed to the next screen.
     */
    private LoginUserBean.UserBean customer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualificationmanager);
        setTitle("资质管理");
        init();
    }

    private void init() {
        showBaseInfo();
        initQualification();
    }

    private void showBaseInfo() {
        customer = UserManager.getUser().getCustomer();
        auditStatus = customer.getAuditStatus();
        // Each branch sets the icon, status text, title-bar right button and messages; a status
        // outside 1 to 4 leaves those views as the layout defines them, while the customer fields
        // below are still filled.
        if (1 == auditStatus) {//已认证
            statueImage.setBackgroundResource(R.mipmap.zizhi_finish);
            statusText.setText("已认证");
            setTitle("资质管理","变更");
            statusResult1Text.setText("你的资质已审核通过，你可以在平台上进行药品采购。");
            statusResult2Text.setVisibility(View.GONE);
        } else if (2 == auditStatus) {//已驳回
            statueImage.setBackgroundResource(R.mipmap.zizhi_bohui);
            statusText.setText("已驳回");
            setTitle("资质管理","变更");
            statusResult1Text.setText("你的资质信息被驳回，请重新提交！");
            statusResult2Text.setVisibility(View.VISIBLE);
            // Only the rejected state shows the second line, holding the customer's remark as the
            // reason.
            statusResult2Text.setText("驳回原因：" + customer.getRemark());
        } else if (3 == auditStatus) {//审核中
            statueImage.setBackgroundResource(R.mipmap.zizhi_shenhehzong);
            statusText.setText("审核中");
            // Under review the right button text is drawn in gray, matching right() refusing
            // changes for 3 and 4.
            setTitle("资质管理","变更",getResources().getColor(R.color.gray_1));
            statusResult1Text.setText("你的资质信息已提交审核，请耐心等待审核结果。");
            statusResult2Text.setVisibility(View.GONE);
        } else if (4 == auditStatus) {
            statueImage.setBackgroundResource(R.mipmap.zizhi_shenhehzong);
            statusText.setText("审核中");
            setTitle("资质管理","变更",getResources().getColor(R.color.gray_1));
            statusResult1Text.setText("你的资质信息已上传，请耐心等待审核结果。");
            statusResult2Text.setVisibility(View.GONE);
        }
        usernameText.setText(customer.getLoginName());
        danweimingchengText.setText(customer.getCompanyName());
        addreesText.setText(customer.getCompanyAddress());
        locationText.setText(customer.getAddress());
        suoshudanweiText.setText(customer.getAreaToString());
        typeText.setText(customer.getCustomerTypeName());
        linkmanText.setText(customer.getLinkName());
        zuojiText.setText(customer.getCompanyLandline());
    }

    /**
     * For statuses 3 and 4 shows a toast and stays; otherwise opens NoQualificationActivity with
     * the status as a string (2 becomes "2") under state and the remark under reason.
     */
    @Override
    protected void right(View view) {
        super.right(view);
        if (3 == auditStatus || 4 == auditStatus) {
            Toast.makeText(this, "你的资料正在审核中，不可进行变更！", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(this, NoQualificationActivity.class).putExtra("state", "" + auditStatus)
                    .putExtra("reason", customer.getRemark()));
        }
    }

    /**
     * Calls OkHttps.put on mallCustomer/getCertificate with an empty parameter map; the callback
     * parses the reply with Gson and shows the list only when it holds at least one certificate.
     */
    private void initQualification() {
        new OkHttps().put("mallCustomer/getCertificate", new HashMap<>(), new OkHttps.OnNetCallBack() {

            @Override
            public void succeed(String result) {
                QualificationBean qualificationBean = new Gson().fromJson(result, QualificationBean.class);
                // Null and empty lists both hide the RecyclerView, so no blank list area is left.
                if (null != qualificationBean.getData().getCertificatesList() && qualificationBean.getData().getCertificatesList().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    showView(qualificationBean.getData().getCertificatesList());
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }

            // failed, error and gologin do nothing, so on those paths the list keeps its layout
            // visibility.
            @Override
            public void failed(String error) {

            }

            @Override
            public void error(String error) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Builds a new adapter on every call, gives it the list before attaching it, and lays items
     * out vertically in normal order.
     */
    private void showView(List<QualificationBean.DataBean.CertificatesListBean> certificatesList) {
        QualificationManagerAdapter adapter = new QualificationManagerAdapter(this);
        adapter.setData(certificatesList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
    }
}
