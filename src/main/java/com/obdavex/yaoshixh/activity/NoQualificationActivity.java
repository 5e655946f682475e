/*
 * Shows the qualification screen for the logged-in customer: an audit status header, the
 * customer's unit type and the certificates required for that type. onCreate reads the state
 * extra. init then adjusts the header, loads the type from UserManager and starts two requests:
 * one for all customer types, kept in two index-aligned lists for the picker, and one for the
 * current type's certificates, shown through CertificateAdapter. Choosing a type reloads the
 * certificates. Tapping a certificate opens UploadActivity with request code 1000, and returning
 * from it reloads the user's type and list. The submit button sends an audit request and goes on
 * to MainActivity.
 */
package com.obdavex.yaoshixh.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obdavex.yaoshixh.MainActivity;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.CertificateAdapter;
import com.obdavex.yaoshixh.bean.CertificateBean;
import com.obdavex.yaoshixh.bean.CustomerTypeBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Info: 没有资质
 */

public class NoQualificationActivity extends TitleBarActivity implements CertificateAdapter.OnGotoOrderDetailsListener {
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.btn_keep)
    Button btn_keep;
    @BindView(R.id.img_more)
    ImageView img_more;
    @BindView(R.id.rl_type)
    RelativeLayout relativeLayout;
    @BindView(R.id.rv_main)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type)
    TextView textView;

    @BindView(R.id.qualification_status_iamge)
    ImageView statueImage;
    @BindView(R.id.qualification_status_text)
    TextView statusText;
    @BindView(R.id.qualification_status_result1)
    TextView statusResult1Text;
    @BindView(R.id.qualification_status_result2)
    TextView statusResult2Text;

    /**
     * The picker is rebuilt on every tap of the type row, so this field holds only the most recent
     * one.
     */
    private OptionsPickerView pvOptions;
    /**
     * These are the type names shown in the picker. Entry i names the same type as typelist entry
     * i, because initTypeList fills both from the same response in the same order.
     */
    private List<String> list = new ArrayList<>();
    private List<CustomerTypeBean.DataBean> typelist = new ArrayList<>();
    private CertificateAdapter certificateAdapter;
    private CustomerTypeBean customerTypeBean;
    private CertificateBean certificateBean;
    /**
     * Holds the customer type id as text. initBaseInfo sets it from the user, a picker choice
     * replaces it, and it is sent with the certificate query and passed to UploadActivity.
     */
    private String CustomerTypeId;
    private String id;
    /**
     * Holds the audit state from the launching Intent. init compares it with "2" and "0", and only
     * those two states let the type row open the picker.
     */
    private String state;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noqualification);
        setTitle("资质管理");
        // init calls equals on this value, so an Intent without the state extra makes it throw a
        // NullPointerException.
        state = getIntent().getStringExtra("state");
        init();
    }

    private void initBaseInfo() {
        // String concatenation turns the numeric id into text: a type id of 5 becomes "5", and 0
        // becomes "0", which is the value initMainList tests for.
        CustomerTypeId = "" + UserManager.getUser().getCustomer().getCustomerTypeId();
        textView.setText(UserManager.getUser().getCustomer().getCustomerTypeName());
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    private void init() {
        // State "2" gives the not-certified header: the status image and text are replaced, and
        // ll_1 and the second result line are hidden while the arrow stays visible.
        if (state.equals("2")) {
            img_more.setVisibility(View.VISIBLE);
            ll_1.setVisibility(View.GONE);
            statueImage.setBackgroundResource(R.mipmap.noqualification);
            statusText.setText("未认证");
            statusResult1Text.setText("请尽快完善以下信息");
            statusResult2Text.setVisibility(View.GONE);
        } else if (state.equals("0")) {
            ll_1.setVisibility(View.VISIBLE);
            img_more.setVisibility(View.VISIBLE);
        } else {
            img_more.setVisibility(View.INVISIBLE);
            ll_1.setVisibility(View.GONE);
        }
        // initBaseInfo must come before initMainList, which reads the CustomerTypeId set there.
        // The type and certificate requests then run independently, and their callbacks may arrive
        // in either order.
        initBaseInfo();
        initTypeList();
        initMainList();

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In states other than "2" and "0", tapping the type row does nothing.
                if (state.equals("2") || state.equals("0")) {
                    loadtypeView();
                }

            }
        });
        //提交认证
        btn_keep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The submit request reuses the parameter map from get_type_list and sends it to
                // mallCustomer/submitAudit. On success the screen opens MainActivity and finishes
                // itself; the other callbacks leave the screen as it is.
                Map<String, String> params = ApiModel.get_type_list();
                OkHttps http = new OkHttps();
                http.put("mallCustomer/submitAudit", params, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String results) {
                        AppUtils.toast("上传成功");
                        startActivity(new Intent(NoQualificationActivity.this, MainActivity.class));
                        finish();
                    }

                    @Override
                    public void failed(String results) {

                    }

                    @Override
                    public void error(String result) {

                    }

                    @Override
                    public void gologin() {

                    }

                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initTypeText() {
        // Every callback except gologin dismisses this dialog, so it does not outlive the request.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("loading...");
        progressDialog.setCancelable(false);

        Map<String, String> params = ApiModel.get_zhengjian_list(CustomerTypeId);
        OkHttps http = new OkHttps();
        http.put("mallCustomer/getCertificateList", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String results) {
                progressDialog.dismiss();
                CertificateBean certificateBean = new Gson().fromJson(results, CertificateBean.class);
                // When the response has no data, the method returns before touching
                // certificateAdapter.
                if (certificateBean.getData() == null){
                    return;
                }
                certificateAdapter = null;
            }

            @Override
            public void failed(String results) {
                progressDialog.dismiss();
            }

            @Override
            public void error(String result) {
                progressDialog.dismiss();
            }

            @Override
            public void gologin() {

            }

        });
    }

    private void initMainList() {
        // Both branches query mallCustomer/getCertificateList and show the result. The "0" branch
        // passes the literal "0", which equals CustomerTypeId there, and keeps the parsed response
        // in the certificateBean field; the other branch keeps it in a local variable.
        if (CustomerTypeId.equals("0")) {
            Map<String, String> params = ApiModel.get_zhengjian_list("0");
            OkHttps http = new OkHttps();
            http.put("mallCustomer/getCertificateList", params, new OkHttps.OnNetCallBack() {
                @Override
                public void succeed(String results) {
                    certificateBean = new Gson().fromJson(results, CertificateBean.class);
                    // A response without data leaves the certificate list already on screen
                    // unchanged.
                    if (certificateBean.getData() == null){
                        return;
                    }
                    showList(certificateBean.getData());
                }

                @Override
                public void failed(String results) {

                }

                @Override
                public void error(String result) {

                }

                @Override
                public void gologin() {

                }

            });
        } else {
            Map<String, String> params = ApiModel.get_zhengjian_list(CustomerTypeId);
            OkHttps http = new OkHttps();
            http.put("mallCustomer/getCertificateList", params, new OkHttps.OnNetCallBack() {
                @Override
                public void succeed(String results) {
                    CertificateBean certificateBean = new Gson().fromJson(results, CertificateBean.class);
                    if (certificateBean.getData() == null){
                        return;
                    }
                    showList(certificateBean.getData());
                }

                @Override
                public void failed(String results) {

                }

                @Override
                public void error(String result) {

                }

                @Override
                public void gologin() {

                }

            });
        }

    }

    private void initTypeList() {
        // This is called only from init, so the lists are filled once. A second success would
        // append duplicates to both lists, though they would stay aligned.
        Map<String, String> params = ApiModel.get_type_list();
        OkHttps http = new OkHttps();
        http.put("mallCustomer/getCustomerType", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String results) {
                customerTypeBean = new Gson().fromJson(results, CustomerTypeBean.class);
                // getData() is read with no null check, so a response that lacks data throws here.
                for (int i = 0; i < customerTypeBean.getData().size(); i++) {
                    list.add((customerTypeBean.getData().get(i).getCustomerTypeName()));
                }
                typelist.addAll(customerTypeBean.getData());
            }

            @Override
            public void failed(String results) {

            }

            @Override
            public void error(String result) {

            }

            @Override
            public void gologin() {

            }

        });
    }


    /**
     * The parameter named typelist shadows the field and holds certificate entries, not customer
     * types. Each call installs a new adapter and layout manager, replacing the list already
     * shown, and registers this activity for certificate taps.
     */
    private void showList(List<CertificateBean.DataBean> typelist) {
        certificateAdapter = new CertificateAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        certificateAdapter.setData(typelist);
        certificateAdapter.setOnGotoOrderDetailsListener(this);
        recyclerView.setAdapter(certificateAdapter);
    }


    /**
     * 初始化类型选择框
     */
    private void loadtypeView() {
        // The picker is rebuilt and shown on every tap, using whatever list holds at that moment;
        // the list stays empty until initTypeList's request succeeds.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                textView.setText(list.get(options1));
                CustomerTypeId = typelist.get(options1).getCustomerTypeId() + "";
                initMainList();
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("单位类型")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(true)//设置是否联动
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0x10, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        // Only one list is supplied, which gives a single-column picker.
        pvOptions.setPicker(list);//一级选择器
        pvOptions.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 1000 matches the request code used in onGotoOrderDetails, and the result code and data
        // are ignored. initBaseInfo resets CustomerTypeId and the label to the user's stored type,
        // so a type chosen in the picker is replaced before the list reloads.
        if (requestCode == 1000) {
            initBaseInfo();
            initMainList();
        }

    }

    @Override
    public void onGotoOrderDetails(String name, String img, String code, String start, String end, String validityType, String certificateTypeId) {
        // Passes the tapped certificate's fields and the current CustomerTypeId to UploadActivity.
        // Request code 1000 routes its return to onActivityResult.
        startActivityForResult(new Intent(this, UploadActivity.class)
                .putExtra("name", name)
                .putExtra("img", img)
                .putExtra("code", code)
                .putExtra("start", start)
                .putExtra("end", end)
                .putExtra("validityType", validityType)
                .putExtra("certificateTypeId", certificateTypeId)
                .putExtra("customerTypeId", CustomerTypeId), 1000);
    }
}
