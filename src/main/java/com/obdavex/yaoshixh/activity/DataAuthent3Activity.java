/*
 * Collects identity-card and certificate photos for a verification step and submits their server
 * URLs. On start it fetches the saved verification record, keeps every URL in fields and shows
 * each one in its slot. Tapping a slot stores its number in imageType and opens a camera or album
 * chooser. The picked file comes back through the picture manager's callback to handler, which
 * previews it locally and uploads it; the upload response then writes the returned URL into that
 * slot's field. The submit button checks the required URLs against the isXy and isZy flags from
 * the launching Intent, then saves all ten URLs in one request.
 */
package com.obdavex.yaoshixh.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.AuthenticateInfoBean;
import com.obdavex.yaoshixh.bean.InfoUploadBean;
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
 * Holds the state one verification page needs between asynchronous callbacks: the current slot
 * number, the picture manager that owns camera and album requests, the progress dialog it hands
 * back, and ten server URLs.
 */
public class DataAuthent3Activity extends TitleBarActivity {
    @BindView(R.id.img_sfz1)
    ImageView imgSfz1;
    @BindView(R.id.img_sfz2)
    ImageView imgSfz2;
    @BindView(R.id.img_xy1)
    ImageView imgXy1;
    @BindView(R.id.img_xy2)
    ImageView imgXy2;
    @BindView(R.id.img_zy1)
    ImageView imgZy1;
    @BindView(R.id.img_zy2)
    ImageView imgZy2;
    @BindView(R.id.btn_sh)
    Button btnSh;
    /**
     * Set from Intent extras in onCreate and false by default; they decide whether the slot 3/4
     * pair and the slot 5/6 pair must be uploaded before submit.
     */
    private boolean isXy = false;
    private boolean isZy = false;
    /**
     * Replaced by a new instance each time a source is chosen; onRequestPermissionsResult and
     * onActivityResult forward only to the current instance.
     */
    private TakePictureManager takePictureManager;
    /**
     * Not created here: the picture manager passes its dialog to the success callback, and
     * uploadFile dismisses it when the upload finishes.
     */
    private ProgressDialog progressDialog;
    private int imageType = 0;//1.身份证正面，2.身份证反面，3.西药资格证正面，4.西药资格证反面
    //5.中药资格证正面，6.中药资格证反面
    private String zyCertificatePositiveUrl;
    /**
     * Every URL field is null until operationInfo loads the saved record or an upload for its slot
     * succeeds; a null or empty value fails the submit checks.
     */
    private String zyCertificateNegativeUrl;
    private String xyCertificatePositiveUrl;
    private String xyCertificateNegativeUrl;
    /**
     * These four have no slot on this screen, so they keep whatever operationInfo loaded and go
     * back unchanged in saveAuthenticateInfo.
     */
    private String unitLegitimateUrl;
    private String healthCertificateUrl;
    private String selfExemptionUrl;
    private String practiceRegistrationUrl;
    /**
     * Both identity-card URLs are required on every submit, whatever isXy and isZy say.
     */
    private String idCardPositiveUrl;
    private String idCardNegativeUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_authent3);
        setTitle("完善个人信息");
        // A missing extra leaves the flag false, which makes the matching certificate pair
        // optional.
        isXy = getIntent().getBooleanExtra("isXy", false);
        isZy = getIntent().getBooleanExtra("isZy", false);
        initView();
        initOnClickListener();
    }

    private void initView() {
        // The saved record arrives asynchronously; until it does, the URL fields are null and
        // pressing submit shows the incomplete-data toast.
        operationInfo();
    }

    private void initOnClickListener() {
        // Each slot listener only stores its number before opening the chooser; handler reads that
        // number to pick the preview view, and uploadFile reads it to pick the URL field.
        imgSfz1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = 1;
                showCameryDialog();
            }
        });
        imgSfz2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = 2;
                showCameryDialog();
            }
        });
        imgXy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = 3;
                showCameryDialog();
            }
        });
        imgXy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = 4;
                showCameryDialog();
            }
        });
        imgZy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = 5;
                showCameryDialog();
            }
        });
        imgZy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = 6;
                showCameryDialog();
            }
        });
        btnSh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: with isXy true, isZy false, both card URLs set and
                // xyCertificateNegativeUrl null, the first two checks pass and the third shows its
                // toast, so nothing is sent.
                if (TextUtils.isEmpty(idCardPositiveUrl) || TextUtils.isEmpty(idCardNegativeUrl)) {
                    AppUtils.toast("请完善相关资料");
                    return;
                }
                // A certificate pair is checked only when its flag is true; the order of the
                // checks decides which toast appears when several items are missing.
                if (isZy && (TextUtils.isEmpty(zyCertificatePositiveUrl) || TextUtils.isEmpty(zyCertificateNegativeUrl))) {
                    AppUtils.toast("请上传中药资格证件");
                    return;
                }
                if (isXy && (TextUtils.isEmpty(xyCertificatePositiveUrl) || TextUtils.isEmpty(xyCertificateNegativeUrl))) {
                    AppUtils.toast("请上传西药资格证件");
                    return;
                }
                saveAuthenticateInfo();
            }
        });
    }

    /**
     * 显示认证信息
     */
    private void operationInfo() {
        OkHttps okHttps = new OkHttps();
        // Sends an empty parameter map; the failed, error and gologin callbacks do nothing, so the
        // URLs stay null and the slots keep what the layout shows.
        okHttps.put("infomation/authenticateInfo", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {

            @Override
            public void succeed(String result) {
                // getData() is dereferenced for every field, so the response is expected to carry
                // a data object.
                AuthenticateInfoBean authenticateInfoBean = new Gson().fromJson(result, AuthenticateInfoBean.class);
                idCardPositiveUrl = authenticateInfoBean.getData().getIdCardPositiveUrl();  // 身份证正面
                idCardNegativeUrl = authenticateInfoBean.getData().getIdCardNegativeUrl();  // 身份证反面
                zyCertificatePositiveUrl = authenticateInfoBean.getData().getZyCertificatePositiveUrl();
                zyCertificateNegativeUrl = authenticateInfoBean.getData().getZyCertificateNegativeUrl();
                xyCertificatePositiveUrl = authenticateInfoBean.getData().getXyCertificatePositiveUrl();
                xyCertificateNegativeUrl = authenticateInfoBean.getData().getXyCertificateNegativeUrl();
                unitLegitimateUrl = authenticateInfoBean.getData().getUnitLegitimateUrl();
                healthCertificateUrl = authenticateInfoBean.getData().getHealthCertificateUrl();
                selfExemptionUrl = authenticateInfoBean.getData().getSelfExemptionUrl();
                practiceRegistrationUrl = authenticateInfoBean.getData().getPracticeRegistrationUrl();
                // Slots are filled only after all fields are assigned; each call passes the slot's
                // upload mipmap twice along with the URL, which is null for items never uploaded.
                GlideUtils.glideLoader(DataAuthent3Activity.this, idCardPositiveUrl,
                        R.mipmap.up_sfz1, R.mipmap.up_sfz1, imgSfz1);
                GlideUtils.glideLoader(DataAuthent3Activity.this, idCardNegativeUrl,
                        R.mipmap.up_sfz2, R.mipmap.up_sfz2, imgSfz2);
                GlideUtils.glideLoader(DataAuthent3Activity.this, zyCertificatePositiveUrl,
                        R.mipmap.up_zg1, R.mipmap.up_zg1, imgZy1);
                GlideUtils.glideLoader(DataAuthent3Activity.this, zyCertificateNegativeUrl,
                        R.mipmap.up_zg2, R.mipmap.up_zg2, imgZy2);
                GlideUtils.glideLoader(DataAuthent3Activity.this, xyCertificatePositiveUrl,
                        R.mipmap.up_zg1, R.mipmap.up_zg1, imgXy1);
                GlideUtils.glideLoader(DataAuthent3Activity.this, xyCertificateNegativeUrl,
                        R.mipmap.up_zg2, R.mipmap.up_zg2, imgXy2);
            }

            @Override
            public void failed(String description) {
            }

            @Override
            public void error(String tip) {
            }

            @Override
            public void gologin() {
            }
        });
    }

    /**
     * 保存认证资质信息
     */
    private void saveAuthenticateInfo() {
        // All ten URLs are passed even when a certificate pair is not required, so the unchecked
        // ones may be null.
        Map<String, String> map = ApiModel.saveAuthenticateInfo(idCardPositiveUrl, idCardNegativeUrl, zyCertificatePositiveUrl,
                zyCertificateNegativeUrl, xyCertificatePositiveUrl, xyCertificateNegativeUrl,
                unitLegitimateUrl, healthCertificateUrl, selfExemptionUrl, practiceRegistrationUrl);
        OkHttps okHttps = new OkHttps();
        okHttps.put("infomation/saveAuthenticateInfo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                // Code 0 means saved: every activity in DataAuthentActivity.activityList is
                // finished first, then this one. The server message is shown for any code.
                if (bean.getCode() == 0) {
                    for (int i = 0; i < DataAuthentActivity.activityList.size(); i++) {
                        DataAuthentActivity.activityList.get(i).finish();
                    }
                    finish();
                }
                AppUtils.toast(bean.getMsg());
            }

            @Override
            public void failed(String description) {
            }

            @Override
            public void error(String tip) {
                // Only the error callback tells the user anything; failed and gologin stay silent.
                AppUtils.toast("请检查网络!");
            }

            @Override
            public void gologin() {
            }
        });
    }

    private void showCameryDialog() {
        // Every slot uses the same file name, so only imageType tells the captures apart.
        ImageFileUtils.setFileName(this, "userheadurl_one"); //设置拍照生成的文件名字
        new CaptureUtils().showCaptureDialog(DataAuthent3Activity.this, new CaptureUtils.OnCaptureListener() {
            @Override
            public void onCapture() {
                // The camera and album branches differ only in the start call; both post the file
                // to handler as message 1 and keep the dialog for uploadFile.
                takePictureManager = new TakePictureManager(DataAuthent3Activity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByCarema();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isCrop, File imgPath, Uri imgUri, ProgressDialog progressDialog) {
                        DataAuthent3Activity.this.progressDialog = progressDialog;
                        // The view is not updated here: a Message is posted, so the preview and
                        // upload start from handler's handleMessage.
                        Message message = new Message();
                        message.what = 1;
                        message.obj = imgPath;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void failed(int errorCode, List<String> deniedPermissions) {

                    }
                });
            }
            @Override
            public void onPickTure() {
                takePictureManager = new TakePictureManager(DataAuthent3Activity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByAlbum();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isCrop, File imgPath, Uri imgUri, ProgressDialog progressDialog) {
                        DataAuthent3Activity.this.progressDialog = progressDialog;
                        Message message = new Message();
                        message.what = 1;
                        message.obj = imgPath;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void failed(int errorCode, List<String> deniedPermissions) {

                    }
                });
            }
        });
    }

    /**
     * Every message is treated as a picked file: msg.what is not checked and obj is cast to File.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            File imgPath = (File) msg.obj;
            // Builds a rounded preview of the local file, with disk caching turned off for it.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_null)//图片加载出来前，显示的图片
                    .error(R.mipmap.img_null)//图片加载失败后，显示的图片
                    .transform(new GlideRoundTransform(DataAuthent3Activity.this))
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            RequestBuilder<Drawable> builder = Glide.with(DataAuthent3Activity.this).load(imgPath).apply(options);
            // The target view comes from the current imageType; a value outside 1 to 6 shows no
            // preview, but the file is still uploaded.
            if (imageType == 1) {
                builder.into(imgSfz1);
            } else if (imageType == 2) {
                builder.into(imgSfz2);
            } else if (imageType == 3) {
                builder.into(imgXy1);
            } else if (imageType == 4) {
                builder.into(imgXy2);
            } else if (imageType == 5) {
                builder.into(imgZy1);
            } else if (imageType == 6) {
                builder.into(imgZy2);
            }
            // The upload starts after the preview request is queued, so the slot shows the local
            // image even if the upload later fails.
            uploadFile(imgPath);
        }
    };

    private void uploadFile(File file) {
        final int imageType = this.imageType;
        // Carriage returns and line feeds are removed and the path is trimmed;
        // AppUtils.fileToBase64 then encodes the file, and the encoded string goes to
        // ApiModel.loadImage.
        String path = file.getPath().replace("\r", "").replace("\n", "").trim();
        String imgPath = AppUtils.fileToBase64(path);
        Map<String, String> map = ApiModel.loadImage(imgPath);
        OkHttps okHttps = new OkHttps();
        okHttps.put("infomation/upload", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                InfoUploadBean infoUploadBean = new Gson().fromJson(result, InfoUploadBean.class);
                // imageType is the slot captured when the upload began; tapping another slot
                // before it returns does not change which field is filled. Values 7 to 10
                // are never set by this screen's listeners.
                if (imageType == 1) {
                    // getData() returns the string that is kept as this slot's URL and later
                    // checked on submit.
                    idCardPositiveUrl = infoUploadBean.getData();
                } else if (imageType == 2) {
                    idCardNegativeUrl = infoUploadBean.getData();
                } else if (imageType == 3) {
                    xyCertificatePositiveUrl = infoUploadBean.getData();
                } else if (imageType == 4) {
                    xyCertificateNegativeUrl = infoUploadBean.getData();
                } else if (imageType == 5) {
                    zyCertificatePositiveUrl = infoUploadBean.getData();
                } else if (imageType == 6) {
                    zyCertificateNegativeUrl = infoUploadBean.getData();
                } else if (imageType == 7) {
                    practiceRegistrationUrl = infoUploadBean.getData();
                } else if (imageType == 8) {
                    unitLegitimateUrl = infoUploadBean.getData();
                } else if (imageType == 9) {
                    healthCertificateUrl = infoUploadBean.getData();
                } else if (imageType == 10) {
                    selfExemptionUrl = infoUploadBean.getData();
                }
                // The dialog is dismissed on success, failure and error alike; gologin leaves it
                // showing.
                progressDialog.dismiss();
            }

            @Override
            public void failed(String description) {
                progressDialog.dismiss();
                Toast.makeText(DataAuthent3Activity.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void error(String tip) {
                progressDialog.dismiss();
                Toast.makeText(DataAuthent3Activity.this, tip, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void gologin() {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // takePictureManager is null until a slot is tapped, and in a screen recreated while the
        // permission dialog was up.
        if (takePictureManager != null) {
            // super is not called, so the picture manager receives every permission result this
            // activity gets.
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture manager's three request codes are forwarded, and only when a manager
        // exists; other results stop at super.
        if ((requestCode == TakePictureManager.CODE_CAMERA || requestCode == TakePictureManager.CODE_ALBUM || requestCode == TakePictureManager.CODE_CROP) && takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }
}
