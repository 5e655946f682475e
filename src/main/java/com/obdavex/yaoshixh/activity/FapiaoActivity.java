/*
 * Shows and edits the user's ordinary and special invoice details. When started with the ISCHOICE
 * extra it also returns the user's choice to the caller. onCreate sets the title and button text
 * for the mode. init then loads both invoice records over HTTP and fills the form with the
 * ordinary one. The three tab buttons set index and refill or hide the form through showPutong,
 * showZhuan or showNo. The image view starts a camera or album pick through a TakePictureManager,
 * which ends in uploadFile storing the returned id in fileZhuanId. The OK button either returns
 * index 3 at once or runs commit, which checks the fields, saves them on the server and then
 * finishes.
 */
package com.obdavex.yaoshixh.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.BaseDataBean;
import com.obdavex.yaoshixh.bean.FapiaoBean;
import com.obdavex.yaoshixh.bean.SaveFapiaoBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.captureutils.CaptureUtils;
import com.obdavex.yaoshixh.utils.captureutils.ImageFileUtils;
import com.obdavex.yaoshixh.utils.captureutils.TakePictureManager;
import com.obdavex.yaoshixh.utils.image.GlideRoundTransform;
import com.obdavex.yaoshixh.utils.image.GlideUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：发票管理
 */
public class FapiaoActivity extends TitleBarActivity implements View.OnClickListener {
    /**
     * 选择发票完成
     */
    public static final int FAPIAOFINISH = 294;
    /**
     * 发票id
     */
    public static final String FILEID="fileid";
    /**
     * 发票类型
     */
    public static final String FILEINDEX="fileindex";

    /**
     * Boolean intent extra. When true the screen acts as a picker that returns FILEID and
     * FILEINDEX through setResult; when false a successful save only shows a toast and closes.
     */
    public static final String ISCHOICE = "ischoice";

    /**
     * These view fields are assigned directly by FapiaoActivity_ViewBinding from the same package,
     * so they cannot be private, and they are null again after unbind.
     */
    @BindView(R.id.fapiao_fapiao)
    LinearLayout fapiaoLinear;
    @BindView(R.id.fapiao_no)
    TextView  noText;
    @BindView(R.id.fapiao_top_putong)
    Button putongButton;
    @BindView(R.id.fapiao_top_zhuanyong)
    Button zhuanyongButton;
    @BindView(R.id.fapiao_top_buxuyao)
    Button buxuyaoButton;
    /**
     * Hidden in onCreate when not in choice mode, so only choice mode offers this option.
     */
    @BindView(R.id.fapiao_top_buxuyao_rela)
    RelativeLayout buxuyaoRela;
    @BindView(R.id.fapiao_computername)
    TextView computerName;
    @BindView(R.id.fapiao_zhuanpiao_linear)
    LinearLayout zhuanpiaoLinear;
    @BindView(R.id.fapiao_image)
    ImageView imageView;
    @BindView(R.id.fapiao_address_tip)
    TextView addressTip;
    @BindView(R.id.fapiao_address)
    EditText address;
    @BindView(R.id.fapiao_shibiehao)
    EditText shibiehao;
    @BindView(R.id.fapiao_kaihuhang)
    EditText kaihuhang;
    @BindView(R.id.fapiao_count)
    EditText count;
    @BindView(R.id.fapiao_ok)
    Button okButton;
    /**
     * Required-field markers: the ordinary tab shows only bitian2 and the special tab shows all
     * four; nothing changes them until a tab is clicked.
     */
    @BindView(R.id.fapiao_bitian1)
    TextView bitian1;
    @BindView(R.id.fapiao_bitian2)
    TextView bitian2;
    @BindView(R.id.fapiao_bitian3)
    TextView bitian3;
    @BindView(R.id.fapiao_bitian4)
    TextView bitian4;


    /**
     * 普通发票id
     */
    private String filePuRedisId = "";
    /**
     * 专票id
     */
    private String fileZhuanRedisId = "";
    /**
     * Server id returned by uploadFile for the picked image. It stays "" until an upload succeeds
     * and is sent only when index is 2.
     */
    private String fileZhuanId = "";
    /**
     * Null until getInvoiceInfo succeeds; showZhuan and showPutong check it, so a tab clicked
     * earlier only restyles the buttons.
     */
    private FapiaoBean fapiaoBean;
    /**
     * Set by showZhuan to true exactly when the special invoice has a non-empty invoiceInfo.
     */
    private boolean isShow = false;

    /**
     * Replaced on every pick. The forwarded permission and activity results reach whichever
     * manager was created last.
     */
    private TakePictureManager takePictureManager ;
    /**
     * Handed over by the manager's success callback and dismissed by uploadFile's success, failure
     * and error callbacks.
     */
    private ProgressDialog progressDialog;

    /**
     * 1普通 2专票 3不开发票
     */
    private int index = 1;
    /**
     * Copied from the ISCHOICE extra in onCreate and read again by the show methods and by
     * commit's success callback.
     */
    private boolean isChoice = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fapiao);
        // Read before init, so the mode-specific title and button text are in place before any
        // data arrives.
        isChoice = getIntent().getBooleanExtra(ISCHOICE,false);
        if(isChoice){
            setTitle("选择发票");
            // The show methods later replace this label with their own text whenever a tab is
            // shown.
            okButton.setText("确认");
        }else{
            setTitle("发票管理");
            buxuyaoRela.setVisibility(View.GONE);
            okButton.setText("保存");
        }
        init();
    }

    private void init() {
        initListener();
        //获取发票信息
        Map<String, String> map = new HashMap<>();
        // Sends an empty parameter map; the server answers with both the ordinary and the special
        // invoice records.
        new OkHttps().put("customerInvoice/getInvoiceInfo", map, new OkHttps.OnNetCallBack() {

            @Override
            public void succeed(String result) {
                fapiaoBean = new Gson().fromJson(result, FapiaoBean.class);
                if (null != fapiaoBean.getData()) {
                    // Both ids are kept so commit can later send whichever one matches index,
                    // without a second request.
                    filePuRedisId = fapiaoBean.getData().getOrdinaryInvoice().getCiId();
                    fileZhuanRedisId = fapiaoBean.getData().getSpecialInvoice().getCiId();
                    // The form starts on the ordinary tab, which matches the initial index of 1.
                    showPutong();
                }
            }

            @Override
            public void failed(String result) {

            }

            @Override
            public void error(String result) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void initListener() {
        putongButton.setOnClickListener(this);
        zhuanyongButton.setOnClickListener(this);
        buxuyaoButton.setOnClickListener(this);
        imageView.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Switches to the ordinary invoice. Only bitian2 is shown, which matches commit asking
            // only for the tax number when index is 1.
            case R.id.fapiao_top_putong:
                index = 1;
                addressTip.setText("地址");
                bitian1.setVisibility(View.GONE);
                bitian2.setVisibility(View.VISIBLE);
                bitian3.setVisibility(View.GONE);
                bitian4.setVisibility(View.GONE);
                showPutong();
                break;
            // Switches to the special invoice. All four markers are shown, which matches commit's
            // four required fields when index is not 1.
            case R.id.fapiao_top_zhuanyong:
                addressTip.setText("地址（专票要求的公司地址）：");
                bitian1.setVisibility(View.VISIBLE);
                bitian2.setVisibility(View.VISIBLE);
                bitian3.setVisibility(View.VISIBLE);
                bitian4.setVisibility(View.VISIBLE);
                index = 2;
                showZhuan();
                break;
            case R.id.fapiao_top_buxuyao:
                index = 3;
                showNo();
                break;
            case R.id.fapiao_image:
                showCameryDialog();
                break;
            case R.id.fapiao_ok:
                // With no invoice wanted, nothing is sent to the server: FILEINDEX "3" and an
                // empty FILEID are returned at once. Indexes 1 and 2 go through commit.
                if(3 == index){
                    Intent intent = new Intent();
                    intent.putExtra(FILEINDEX,""+index);
                    intent.putExtra(FILEID,"");
                    // FAPIAOFINISH is passed as the result code, so callers must compare it
                    // against resultCode in onActivityResult, not against requestCode.
                    setResult(FAPIAOFINISH,intent);
                    finish();
                }else {
                    commit();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Hides the form, shows noText and highlights the third tab. The field contents are left as
     * they are.
     */
    private void showNo() {
        fapiaoLinear.setVisibility(View.GONE);
        noText.setVisibility(View.VISIBLE);
        if(isChoice){
            okButton.setText("确定");
        }else {
            okButton.setText("保存");
        }
        putongButton.setBackgroundResource(R.drawable.fapiao_gray);
        zhuanyongButton.setBackgroundResource(R.drawable.fapiao_gray);
        buxuyaoButton.setBackgroundResource(R.drawable.fapiao_light);
        putongButton.setTextColor(Color.parseColor("#FF333333"));
        zhuanyongButton.setTextColor(Color.parseColor("#FF333333"));
        buxuyaoButton.setTextColor(Color.parseColor("#FF23D49F"));

    }

    /**
     * Highlights the special tab, then fills the five text fields and the image from
     * specialInvoice, provided the data has loaded.
     */
    private void showZhuan() {
        zhuanpiaoLinear.setVisibility(View.GONE);
        fapiaoLinear.setVisibility(View.VISIBLE);
        noText.setVisibility(View.GONE);
        if(isChoice){
            okButton.setText("确定");
        }else {
            okButton.setText("保存");
        }
        putongButton.setBackgroundResource(R.drawable.fapiao_gray);
        zhuanyongButton.setBackgroundResource(R.drawable.fapiao_light);
        buxuyaoButton.setBackgroundResource(R.drawable.fapiao_gray);
        putongButton.setTextColor(Color.parseColor("#FF333333"));
        zhuanyongButton.setTextColor(Color.parseColor("#FF23D49F"));
        buxuyaoButton.setTextColor(Color.parseColor("#FF333333"));

        if (fapiaoBean != null && fapiaoBean.getData() != null &&
                fapiaoBean.getData().getSpecialInvoice() != null) {
            computerName.setText(fapiaoBean.getData().getSpecialInvoice().getCompany());
            address.setText(fapiaoBean.getData().getSpecialInvoice().getAddress());
            shibiehao.setText(fapiaoBean.getData().getSpecialInvoice().getDutyNumber());
            kaihuhang.setText(fapiaoBean.getData().getSpecialInvoice().getDepositBank());
            count.setText(fapiaoBean.getData().getSpecialInvoice().getBankAccount());

            // isShow tracks whether an invoice image URL exists for the special invoice.
            if (TextUtils.isEmpty(fapiaoBean.getData().getSpecialInvoice().getInvoiceInfo())) {
                isShow = false;
            } else {
                isShow = true;
            }
            // Loads the special invoice's invoiceInfo into imageView through GlideUtils, even when
            // it is empty.
            GlideUtils.glideLoader(FapiaoActivity.this, fapiaoBean.getData().
                    getSpecialInvoice().getInvoiceInfo(), 0, 0, imageView, 1,0);
        }

    }

    /**
     * Highlights the ordinary tab and fills the five text fields from ordinaryInvoice. imageView
     * is not touched, so it keeps whatever showZhuan or an upload last put there.
     */
    private void showPutong() {
        zhuanpiaoLinear.setVisibility(View.GONE);
        fapiaoLinear.setVisibility(View.VISIBLE);
        noText.setVisibility(View.GONE);
        if(isChoice){
            okButton.setText("确定");
        }else {
            okButton.setText("保存");
        }
        putongButton.setBackgroundResource(R.drawable.fapiao_light);
        zhuanyongButton.setBackgroundResource(R.drawable.fapiao_gray);
        buxuyaoButton.setBackgroundResource(R.drawable.fapiao_gray);
        putongButton.setTextColor(Color.parseColor("#FF23D49F"));
        zhuanyongButton.setTextColor(Color.parseColor("#FF333333"));
        buxuyaoButton.setTextColor(Color.parseColor("#FF333333"));

        if (fapiaoBean != null && fapiaoBean.getData() != null &&
                fapiaoBean.getData().getOrdinaryInvoice() != null) {
            computerName.setText(fapiaoBean.getData().getOrdinaryInvoice().getCompany());
            address.setText(fapiaoBean.getData().getOrdinaryInvoice().getAddress());
            shibiehao.setText(fapiaoBean.getData().getOrdinaryInvoice().getDutyNumber());
            kaihuhang.setText(fapiaoBean.getData().getOrdinaryInvoice().getDepositBank());
            count.setText(fapiaoBean.getData().getOrdinaryInvoice().getBankAccount());

        }

    }

    /**
     * Reads the four fields and checks them in a fixed order, showing a toast for the first empty
     * one. It then sends updateInvoiceInfo and, on success, returns the saved id or closes.
     */
    private void commit() {
        String address1 = address.getText().toString();
        String shibie = shibiehao.getText().toString();
        String kaihu = kaihuhang.getText().toString();
        String count1 = count.getText().toString();
        // Index 1 requires only the tax number. Every other index that reaches here requires
        // address, tax number, bank and account, in that order. For example, with index 2 and both
        // address and bank empty, only the address toast appears and nothing is sent.
        if (1 == index) {
            if (TextUtils.isEmpty(shibie)) {
                AppUtils.toast("请输入纳税人识别号");
                return;
            }
        } else {
            if (TextUtils.isEmpty(address1)) {
                AppUtils.toast("请输入公司地址");
                return;
            }
            if (TextUtils.isEmpty(shibie)) {
                AppUtils.toast("请输入纳税人识别号");
                return;
            }
            if (TextUtils.isEmpty(kaihu)) {
                AppUtils.toast("请输入开户银行");
                return;
            }
            if (TextUtils.isEmpty(count1)) {
                AppUtils.toast("请输入银行账户");
                return;
            }
        }
        // For index 1 the call gets type "1", filePuRedisId and "" for the image id. For index 2
        // it gets type "2", fileZhuanRedisId and fileZhuanId. The four field texts are passed in
        // both cases.
        Map<String, String> map = ApiModel.saveFapiao(1 == index ? "1" : "2",
                1 == index ? filePuRedisId : fileZhuanRedisId, address1, shibie, kaihu, count1,
                2 == index ? fileZhuanId : "");

        new OkHttps().put("customerInvoice/updateInvoiceInfo", map, new OkHttps.OnNetCallBack() {

            @Override
            public void succeed(String result) {
                // The saved record comes back in the data list; only its first element is read
                // below.
                SaveFapiaoBean bean = new Gson().fromJson(result, SaveFapiaoBean.class);

                if(isChoice){
                    Intent intent = new Intent();
                    if(3 == index){
                        intent.putExtra(FILEID,"");
                    }else if(1 == index){
                        // Concatenating with "" makes the ciId a String; a null ciId becomes the
                        // text null.
                        intent.putExtra(FILEID,""+bean.getData().get(0).getCiId());
                    }else if(2 == index){
                        intent.putExtra(FILEID,""+bean.getData().get(0).getCiId());
                    }
                    // The index is returned as a String, "1" or "2" here, the same way the index 3
                    // path in onClick returns "3".
                    intent.putExtra(FILEINDEX,""+index);
                    setResult(FAPIAOFINISH,intent);
                    FapiaoActivity.this.finish();
                }else {
                    // When not in choice mode, no result intent is set; the screen only confirms
                    // and closes.
                    AppUtils.toast("保存成功");
                    finish();
                }

            }

            @Override
            public void failed(String result) {

            }

            @Override
            public void error(String result) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void showCameryDialog() {
        // Runs before the dialog opens, so the file name is set whichever option the user picks.
        ImageFileUtils.setFileName(this,"userheadurl_one");
        CaptureUtils captureUtils = new CaptureUtils();
        captureUtils.showCaptureDialog(this, new CaptureUtils.OnCaptureListener() {
            @Override
            public void onCapture() {
                //相机拍摄
                takePictureManager = new TakePictureManager(FapiaoActivity.this);
                // The camera and album paths use identical crop settings, so both produce the same
                // kind of image for uploadFile.
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByCarema();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isSuccessful, File outFile, Uri imageUrl,
                                           ProgressDialog dialog) {
                        // Keeps the manager's progress dialog so that uploadFile's callbacks can
                        // dismiss it when the request ends.
                        progressDialog = dialog;
                        uploadFile(outFile);
                    }

                    @Override
                    public void failed(int resuleCode, List<String> cancelPermissions) {
                    }
                });
            }

            @Override
            public void onPickTure() {
                //相机从相册中选择
                takePictureManager  = new TakePictureManager(FapiaoActivity.this);
                // Same setup as the camera path; only the start call differs.
                takePictureManager.setTailor(1,1,500,500);
                takePictureManager .startTakeWayByAlbum();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isSuccessful, File outFile, Uri imageUrl,
                                           ProgressDialog dialog) {
                        progressDialog = dialog;
                        uploadFile(outFile);
                    }

                    @Override
                    public void failed(int resuleCode, List<String> cancelPermissions) {
                    }
                });
            }
        });

    }

    private void uploadFile(final File outFile) {
        // CR and LF characters are stripped from the file path and the path is trimmed. The path
        // is then handed to AppUtils.fileToBase64, and the result is wrapped by
        // ApiModel.loadImage.
        Map<String, String> map = ApiModel.loadImage(AppUtils.fileToBase64(outFile.getPath()
                .replace("\r","").replace("\n","")
                .trim()));
        new OkHttps().put("file/uploadToRedis", map, new OkHttps.OnNetCallBack() {

            @Override
            public void succeed(String result) {
                // The dialog is dismissed first, so it closes before the response is parsed.
                progressDialog.dismiss();
                BaseDataBean baseDataBean = new Gson().fromJson(result, BaseDataBean.class);
                // Uses the kunyi image as placeholder and as error image, applies rounded corners
                // and writes nothing to Glide's disk cache.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.kunyi)
                        .error(R.mipmap.kunyi)
                        .transform(new GlideRoundTransform(FapiaoActivity.this))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                // Shows the local picked file, not an image fetched from the server.
                Glide.with(FapiaoActivity.this)
                        .load(outFile)
                        .apply(options)
                        .into(imageView);
                // The returned data string becomes the image id that commit sends with a special
                // invoice.
                fileZhuanId = baseDataBean.getData();
            }

            @Override
            public void failed(String result) {
                // On failure or error only the dialog is closed; the image view and fileZhuanId
                // keep their previous values.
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

    private void saveFapiao() {


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // takePictureManager is only assigned in showCameryDialog; a screen recreated while the
        // permission dialog was up has none.
        if (takePictureManager != null) {
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass runs first. Request codes 101, 102 and 103 are then forwarded to
        // takePictureManager when one exists; any other result is left to the superclass alone.
        super.onActivityResult(requestCode, resultCode, data);
        // 相机回调处理
        if (takePictureManager != null && (requestCode == TakePictureManager.CODE_CAMERA
                || requestCode == TakePictureManager.CODE_ALBUM
                || requestCode == TakePictureManager.CODE_CROP)) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

}
