/*
 * Shows the user's orders as eight tabbed OrderFragment pages and handles uploading an image for
 * one order. Each fragment gets its tab index as a string argument and reports image clicks back
 * through onLoadImageClick. That click opens a capture dialog, and either camera or album runs
 * through a TakePictureManager. The resulting file is then sent in two chained PUT requests: the
 * upload first, then a save of the upload's returned data against the order id. Permission and
 * activity results are forwarded to the most recent TakePictureManager; in a screen recreated
 * since a capture path created it, they stop here.
 */
package com.obdavex.yaoshixh.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.FragmentAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.BaseDataBean;
import com.obdavex.yaoshixh.bean.OrderListBean;
import com.obdavex.yaoshixh.event.OrderUpdateEvent;
import com.obdavex.yaoshixh.fragment.OrderFragment;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.captureutils.CaptureUtils;
import com.obdavex.yaoshixh.utils.captureutils.ImageFileUtils;
import com.obdavex.yaoshixh.utils.captureutils.TakePictureManager;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单
 */

public class OrderActivity extends TitleBarActivity implements OrderFragment.OnLoadImageListener {
    /**
     * Serves as two keys: an int intent extra choosing the starting tab, and a string fragment
     * argument carrying each page's index.
     */
    public static final String ORDERINDEX = "orderindex";
    @BindView(R.id.order_tab)
    TabLayout tabLayout;
    @BindView(R.id.order_viewpager)
    ViewPager viewPager;
    /**
     * Replaced each time the user picks camera or album, so permission and activity results always
     * go to the latest capture.
     */
    private TakePictureManager takePictureManager;
    /**
     * Set from the picture callback and dismissed when the save request answers, whether it
     * succeeded, failed or errored.
     */
    private ProgressDialog progress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        setTitle("我的订单");
        setRightImageview(R.mipmap.icon_history_search);
        init();
    }

    @Override
    protected void right(View view) {
        super.right(view);
        startActivity(new Intent(this, OrderSearchActivity.class));
    }

    private void init() {
        // Without the extra this is 0, so the first page is shown.
        int orderIndex = getIntent().getIntExtra(ORDERINDEX, 0);
        List<BaseFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragments and titles are built in lockstep, and the adapter pairs them by position; page
        // i always gets title i and argument i.
        for (int i = 0; i < 8; i++) {
            OrderFragment orderFragment = new OrderFragment();
            Bundle bundle = new Bundle();
            // The index is stored as text, e.g. i = 3 becomes "3".
            bundle.putString(ORDERINDEX, "" + i);
            orderFragment.setArguments(bundle);
            // Every page reports its image clicks to this activity.
            orderFragment.setOnLoadImageListener(this);
            fragments.add(orderFragment);
            if (0 == i) {
                titles.add("全部");
            } else if (1 == i) {
                titles.add("待付款");
            } else if (2 == i) {
                titles.add("待处理");
            } else if (3 == i) {
                titles.add("待出库");
            } else if (4 == i) {
                titles.add("配送中");
            } else if (5 == i) {
                titles.add("已完成");
            } else if (6 == i) {
                titles.add("已取消");
            } else if (7 == i) {
                titles.add("退货退款");
            }
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The current item is set before setupWithViewPager, which reads it, so the tab strip
        // starts on the same page.
        viewPager.setCurrentItem(orderIndex);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onLoadImageClick(OrderListBean.DataBean.RowsBean item, boolean isAdd) {
        showCameryDialog(item, isAdd);
    }

    private void showCameryDialog(final OrderListBean.DataBean.RowsBean item, final boolean isAdd) {
        // The file name is set once, before the dialog, so both capture paths use the same
        // setting.
        ImageFileUtils.setFileName(OrderActivity.this, "userheadurl_one");
        new CaptureUtils().showCaptureDialog(this, new CaptureUtils.OnCaptureListener() {
            @Override
            public void onCapture() {
                takePictureManager = new TakePictureManager(OrderActivity.this);
                // Both branches use identical setTailor arguments, so camera and album images are
                // processed the same way.
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByCarema();
                // The listener is attached after the start call; the result only arrives later
                // through onActivityResult, so it is in place by then.
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isCompressOrTailor, File outFile, Uri outUri, ProgressDialog progressDialog) {
                        // The capture's progress dialog is kept so the second request can dismiss
                        // it.
                        progress = progressDialog;
                        uploadFile(outFile, item, isAdd);
                    }

                    @Override
                    public void failed(int errorCode, List<String> deniedPermissions) {

                    }
                });
            }

            @Override
            public void onPickTure() {
                takePictureManager = new TakePictureManager(OrderActivity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByAlbum();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isCompressOrTailor, File outFile, Uri outUri, ProgressDialog progressDialog) {
                        progress = progressDialog;
                        uploadFile(outFile, item, isAdd);
                    }

                    @Override
                    public void failed(int errorCode, List<String> deniedPermissions) {

                    }
                });
            }
        });
    }

    private void uploadFile(File outFile, final OrderListBean.DataBean.RowsBean item, final boolean isAdd) {
        // Carriage returns, newlines and outer spaces are removed from the path before the file is
        // read.
        String Path = outFile.getPath().replace("\r", "").replace("\n", "").trim();
        // The file contents are sent as Base64 text inside the parameters built by
        // ApiModel.loadImage.
        String s = AppUtils.fileToBase64(Path);
        Map<String, String> params = ApiModel.loadImage(s);
        // First step: the image is uploaded, and its response data is what the second request ties
        // to the order.
        new OkHttps().put("order/uploadTelegraphicTransferFile", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                BaseDataBean bean = new Gson().fromJson(response, BaseDataBean.class);
                // The upload's returned data is paired with the clicked row's order id.
                Map<String, String> params = ApiModel.saveImage(item.getOrderId(), bean.getData());
                new OkHttps().put("order/saveOrderOtt", params, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String response) {
                        progress.dismiss();
                        // OrderUpdateEvent is posted so subscribers can refresh their order lists.
                        EventBus.getDefault().post(new OrderUpdateEvent());
                        // The toast distinguishes a first upload (isAdd true) from a replacement.
                        if (isAdd) {
                            AppUtils.toast("成功上传电汇凭证！");
                        } else {
                            AppUtils.toast("成功更新电汇凭证！");
                        }
                    }

                    @Override
                    public void failed(String response) {
                        progress.dismiss();
                    }

                    @Override
                    public void error(String response) {
                        progress.dismiss();
                    }

                    @Override
                    public void gologin() {

                    }
                });
            }

            @Override
            public void failed(String response) {
                progress.dismiss();
            }

            @Override
            public void error(String response) {
                progress.dismiss();
            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go to the current capture manager, if this instance of the screen has
        // one.
        if (takePictureManager != null) {
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 101, 102 and 103 reach the capture manager; any other result, or one
        // that arrives after the screen was recreated without a manager, stops at the superclass.
        if (takePictureManager != null && (requestCode == TakePictureManager.CODE_CAMERA || requestCode == TakePictureManager.CODE_ALBUM || requestCode == TakePictureManager.CODE_CROP)) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }
}
