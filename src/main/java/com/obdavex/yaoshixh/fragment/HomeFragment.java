/*
 * Home screen that links to the training, credit and document sections and gates them on the
 * user's profile review state. Each resume and each pull-to-refresh calls infomation/getAuditInfo.
 * The reply stores the member flag and drives the tvWszl banner, which is hidden only when the
 * review state is 3. Every entry's click handler checks the banner's visibility at click time, so
 * the gates open or close as soon as a reply changes it.
 */
package com.obdavex.yaoshixh.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.CreditCertificateActivity;
import com.obdavex.yaoshixh.activity.DataAuthentActivity;
import com.obdavex.yaoshixh.activity.FaceProfessorActivity;
import com.obdavex.yaoshixh.activity.NetWorkSubjectStudyActivity;
import com.obdavex.yaoshixh.activity.NetworkProfessorActivity;
import com.obdavex.yaoshixh.activity.WebActivity;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.AuditInfoBean;
import com.obdavex.yaoshixh.internet.AppAplication;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页Fragment
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.ll_mspx)
    LinearLayout llMspx;
    @BindView(R.id.ll_credit_certificate)
    LinearLayout creditCertificateLl;
    @BindView(R.id.ll_wspx)
    LinearLayout llWspx;
    @BindView(R.id.ll_wnzl)
    LinearLayout llWnzl;
    @BindView(R.id.ll_xfcx)
    LinearLayout llXfcx;
    @BindView(R.id.ll_xhwz)
    LinearLayout llXhwz;
    @BindView(R.id.tv_wszl)
    TextView tvWszl;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView and listenerEvent run once per view. The audit request is left to onResume,
        // which runs after this method.
        initView();
        listenerEvent();
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            /**
             * 下拉刷新 方法
             */
            @Override
            public void onRefresh() {
                // The spinner is hidden at once; the banner updates later, when the reply arrives.
                swipe.setRefreshing(false);
                getAuditInfo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the screen, so a review state that changed while another screen
        // was open is picked up on return.
        getAuditInfo();
    }

    private void initView(){
        swipe.setColorSchemeColors(getResources().getColor(R.color.themecolor));
    }

    private void getAuditInfo(){
        Map map = new HashMap();
        new OkHttps().put("infomation/getAuditInfo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                final AuditInfoBean auditInfoBean = new Gson().fromJson(result, AuditInfoBean.class);
                // A code of 500 returns before anything is saved or shown, leaving the stored flag
                // and the banner as they were.
                if (500 == auditInfoBean.getCode()){
                    return ;
                }
                // The member flag is saved on every other reply, before the review state is
                // checked.
                SPUtils.saveString(AppAplication.getInstance(), "userinfo", SPUtils.MEMBERFLAG,
                        auditInfoBean.getData().getMemberFlag());
                // State 3 hides the banner and so unlocks the entries. State 1 shows an
                // under-review notice with no click action. State 2 shows a failure notice that
                // opens the reason dialog. Any other value shows the banner with its previous text
                // and click handler.
                if (!auditInfoBean.getData().getReviewState().equals("3")){
                    tvWszl.setVisibility(View.VISIBLE);
                    if (auditInfoBean.getData().getReviewState().equals("1")){
                        tvWszl.setText("你的个人资料正在审核中，请耐心等待!");
                        // Removing the listener replaces the default handler set in listenerEvent,
                        // so tapping the banner while the review is pending does nothing.
                        tvWszl.setOnClickListener(null);
                    }else if (auditInfoBean.getData().getReviewState().equals("2")){
                        tvWszl.setText("你的个人资料审核失败，请重新提交!");
                        tvWszl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog body is the server's failure reason, read from the
                                // same reply that is captured as a final local.
                                final Dialog dialog = DialogUtils.showMessage(getActivity(),
                                        auditInfoBean.getData().getReviewFailMsg());
                                Button btnOk = (Button) dialog.findViewById(R.id.dialog_confirm);
                                // The confirm button is relabelled 重新提交 and starts resubmission:
                                // it opens DataAuthentActivity and then dismisses the dialog.
                                btnOk.setText("重新提交");
                                btnOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(getActivity(), DataAuthentActivity.class));
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                    }
                }else {
                    tvWszl.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String error) {
                // Only error shows a toast asking the user to check the network; failed and
                // gologin leave the screen unchanged.
                AppUtils.toast("请检查网络!");
            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    private void listenerEvent() {
        llMspx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry uses the same gate. It opens only while tvWszl is GONE, which a reply
                // with review state 3 sets; otherwise a toast asks the user to complete their
                // profile. Before any reply arrives, the outcome depends on the banner's
                // visibility in the layout.
                if (tvWszl.getVisibility() == View.GONE){
                    startActivity(new Intent(getActivity(), FaceProfessorActivity.class));
                }else {
                    AppUtils.toast("请完善资料");
                }
            }
        });
        creditCertificateLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvWszl.getVisibility() == View.GONE){
                    startActivity(new Intent(getActivity(), CreditCertificateActivity.class));
                }else {
                    AppUtils.toast("请完善资料");
                }
            }
        });
        llWspx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvWszl.getVisibility() == View.GONE){
                    startActivity(new Intent(getActivity(), NetworkProfessorActivity.class));
                }else {
                    AppUtils.toast("请完善资料");
                }
            }
        });
        llWnzl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvWszl.getVisibility() == View.GONE){
                    startActivity(new Intent(getActivity(), NetWorkSubjectStudyActivity.class));
                }else {
                    AppUtils.toast("请完善资料");
                }
            }
        });
        llXfcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvWszl.getVisibility() == View.GONE){
                    // The web entries pass the page address and title to WebActivity as the
                    // webview_url and webview_name extras.
                    startActivity(new Intent(getActivity(), WebActivity.class).
                            putExtra("webview_url", "https://www.association.example/web/web/#/query")
                            .putExtra("webview_name", "学分查询"));
                }else {
                    AppUtils.toast("请完善资料");
                }
            }
        });
        llXhwz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvWszl.getVisibility() == View.GONE){
                    startActivity(new Intent(getActivity(), WebActivity.class).
                            putExtra("webview_url", " https://www.association.example/#/home/detailed?id=c66a41f257b341ddb3f3f9920fcfd39a&articleType=44800b7b807d4ab38d6715c5ca7999f7")
                            .putExtra("webview_name", "说明"));
                }else {
                    AppUtils.toast("请完善资料");
                }
            }
        });
        // Default banner action, which opens DataAuthentActivity. A reply with review state 1 or 2
        // replaces it, and because onResume runs after this method, the reply's handler wins once
        // it arrives.
        tvWszl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), DataAuthentActivity.class));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
