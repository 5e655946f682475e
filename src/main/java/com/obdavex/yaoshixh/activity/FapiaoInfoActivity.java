/*
 * Shows the invoice PDF for one order. If both storage permissions are already held, onCreate
 * fixes the local file path from orderId and calls getInvoiceUrl. That asks the server for the
 * invoice URL with a PUT, and download then saves the file into the app's "File" folder under the
 * same name. The download listener passes its outcome to the handler as message codes: 1000 for
 * success, 2000 for progress and 3000 for failure. On success the handler dismisses the dialog,
 * shows a toast and calls loadPdf. Without the permissions, onCreate only requests them, and
 * granting them shows a toast, then fixes the path and calls getInvoiceUrl as onCreate would.
 */
package com.obdavex.yaoshixh.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.BaseDataBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppFolderUtils;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DownloadUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class FapiaoInfoActivity extends TitleBarActivity implements
        EasyPermissions.PermissionCallbacks, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * Both permissions are checked and requested together under request code 1, so hasPermissions
     * is true only when both are held.
     */
    String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * The page the viewer opens at; onPageError overwrites it with the failing page, so a later
     * loadPdf starts there.
     */
    private int pageNumber = 0;
    /**
     * Assigned in onCreate when permissions are held, or once they are granted; loadPdf opens this
     * path, so it must name the same folder and file that download writes to.
     */
    private File file;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fapiao_info);
        setTitle("查看发票");
        orderId = getIntent().getStringExtra("orderId");
        if (EasyPermissions.hasPermissions(FapiaoInfoActivity.this, permissions)) {
            // Joins getAppDir's result directly with orderId + ".pdf", the same directory and name
            // passed to DownloadUtil in download().
            file = new File(AppFolderUtils.getAppDir(this, "File") + orderId + ".pdf");
            getInvoiceUrl();
        } else {
            EasyPermissions.requestPermissions(FapiaoInfoActivity.this, "相关权限没有打开",
                    1, permissions);
        }

    }

    private void getInvoiceUrl() {
        Map<String, String> map = ApiModel.getInvoiceUrl(orderId);
        // The response's data field is taken as the download URL; failed, error and gologin do
        // nothing, so no dialog or message appears on those paths.
        new OkHttps().put("order/getInvoiceUrl", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                Gson gson = new Gson();
                BaseDataBean bean = gson.fromJson(response, BaseDataBean.class);
                download(bean.getData());
            }

            @Override
            public void failed(String response) {
            }

            @Override
            public void error(String response) {
            }

            @Override
            public void gologin() {
            }
        });
    }

    /**
     * 下载发票
     */
    public void download(String url) {
        // The wait dialog stays up until the handler dismisses showLoadDialog on code 1000 or
        // 3000.
        showWaitDialog();
        DownloadUtil.get().download(url, AppFolderUtils.getAppDir(this, "File"),
                orderId + ".pdf", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        //下载完成
                        handler.sendEmptyMessage(1000);
                    }

                    @Override
                    public void onDownloading(int progress) {
                        handler.obtainMessage(2000, progress);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        //下载失败
                        handler.sendEmptyMessage(3000);
                    }
                });
    }


    private void loadPdf() {
        // Renders the downloaded file from pageNumber, with annotations, a scroll handle and 10 dp
        // between pages, and routes page-change, load and page-error events back to this activity.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, FapiaoInfoActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Permission granted in the system dialog: the file and request onCreate skipped.
        AppUtils.toast("权限获取成功");
        file = new File(AppFolderUtils.getAppDir(this, "File") + orderId + ".pdf");
        getInvoiceUrl();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        AppUtils.toast("权限已禁止");
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageError(int page, Throwable t) {
        pageNumber = page;
    }

    /**
     * Created without a Looper argument, so it binds to the thread that builds the activity and
     * handleMessage can touch the dialog and PDFView.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Codes match those sent from the download listener: 1000 success, 2000 progress, 3000
            // failure.
            if (msg.what == 1000) {
                showLoadDialog.dismiss();
                AppUtils.toast("发票下载成功");
                loadPdf();
            } else if (msg.what == 2000) {
                int process = (int) msg.obj;
            } else if (msg.what == 3000) {
                showLoadDialog.dismiss();
                AppUtils.toast("发票下载失败");
            }
        }
    };

}
