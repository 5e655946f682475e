/*
 * Edits one certificate record. init fills the form from the launching Intent and wires the date
 * pickers, the long-term checkbox and the image tap. A new picture goes through showCameryDialog,
 * TakePictureManager, handler and uploadFile, which keeps the server's returned id in fileZhuanId.
 * right() then puts the form and that id to mallCustomer/upCertificate, refreshes the cached
 * customer, returns result code 1 and finishes. validityType, fileZhuanId and takePictureManager
 * are state shared between these callbacks, and permission and activity results must reach the
 * same takePictureManager that started the capture.
 */
package com.obdavex.yaoshixh.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.BaseDataBean;
import com.obdavex.yaoshixh.bean.BaseInfoBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.TimeSelectUtils;
import com.obdavex.yaoshixh.utils.UserManager;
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

public class UploadActivity extends TitleBarActivity {
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.ed_number) EditText ed_number;
    @BindView(R.id.tv_start) TextView tv_start;
    @BindView(R.id.tv_end) TextView tv_end;
    @BindView(R.id.check_time) CheckBox check_time;
    @BindView(R.id.img_certificates) ImageView img_certificates;
    @BindView(R.id.ll_zzhm) LinearLayout ll_zzhm;
    @BindView(R.id.ll_yxq) LinearLayout ll_yxq;

    /**
     * Stays empty until uploadFile succeeds; right() sends it as the image reference, so a save
     * without a new picture sends an empty string and passes its check only because img is set.
     */
    private String fileZhuanId="";//转换后的code
    private TakePictureManager takePictureManager;
    private ProgressDialog progressDialog;
    /**
     * Filled from Intent extras in init. validityType then follows the checkbox, "2" when checked
     * and "1" otherwise, and is the value right() sends.
     */
    private String name,certificateCode,validityStart,validityEnd,certificateTypeId,customerTypeId,img,validityType;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        setTitle("上传资质", "保存");
        init();
    }

    private void init() {
        name=getIntent().getStringExtra("name");
        tv_name.setText(name);
        certificateCode=getIntent().getStringExtra("code");
        ed_number.setText(certificateCode);
        validityStart=getIntent().getStringExtra("start");
        tv_start.setText(validityStart);
        validityEnd=getIntent().getStringExtra("end");
        tv_end.setText(validityEnd);
        certificateTypeId=getIntent().getStringExtra("certificateTypeId");
        customerTypeId=getIntent().getStringExtra("customerTypeId");
        img=getIntent().getStringExtra("img");
        // img is the existing image from the caller; it is only displayed here, but it also lets
        // right() save without a new upload.
        GlideUtils.glideLoader(this,img,R.mipmap.img_null,R.mipmap.img_null,img_certificates,1,0);
        validityType=getIntent().getStringExtra("validityType");
        // The listeners are attached only after this block, so neither this setChecked nor the
        // initial date text reaches them, and validityType keeps the Intent value. In the checked
        // state both dates are blanked even if the Intent supplied them.
        if(validityType.equals("2")){//长期
            check_time.setChecked(true);
            tv_start.setText("");
            tv_end.setText("");
        }else {
            check_time.setChecked(false);
        }

        tv_end.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of inserted characters, so clearing the field to "" (count
                // 0) keeps the box checked, while a picked 10-character time gives count 10 and
                // unchecks it. This is why the checkbox listener's own clearing does not undo the
                // check.
                if (count!=0) {
                    check_time.setChecked(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_start.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the end field: only non-empty new text unchecks the box.
                if (count!=0) {
                    check_time.setChecked(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        check_time.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked means no validity dates, so both fields are emptied and validityType
                // becomes "2"; unchecking only switches back to "1" and leaves the dates blank
                // until they are picked.
                if (b) {
                    tv_start.setText("");
                    tv_end.setText("");
                    validityType="2";
                }else {
                    validityType="1";
                }
            }
        });
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides any open soft keyboard before the picker is shown; the picked string goes
                // straight into the field, and through the watcher it unchecks the box.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                TimeSelectUtils.getSelectTime(UploadActivity.this, new TimeSelectUtils.OnTimeListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        tv_start.setText(time);
                    }
                });
            }
        });
        tv_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                TimeSelectUtils.getSelectTime(UploadActivity.this, new TimeSelectUtils.OnTimeListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        tv_end.setText(time);
                    }
                });
            }
        });
        img_certificates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCameryDialog();
            }
        });
    }

    //保存
    @Override
    protected void right(View v) {
        super.right(v);
        // Saving needs a picture, either the img passed in or an id from a finished upload; with
        // both empty nothing is sent.
        if(TextUtils.isEmpty(img)&&TextUtils.isEmpty(fileZhuanId)){
            AppUtils.toast("请上传图片");
            return;
        }
        // The dates are read from the fields, so in the long-term state they go out as empty
        // strings.
        Map<String,String> map=ApiModel.upload(customerTypeId, certificateTypeId,fileZhuanId,
                ed_number.getText().toString(),validityType, tv_start.getText().toString(),tv_end.getText().toString());
        new OkHttps().put("mallCustomer/upCertificate", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                AppUtils.toast("保存成功");
                // After the save succeeds the customer info is fetched again and stored in
                // UserManager; this request is started but not awaited, because setResult and
                // finish follow at once.
                new OkHttps().put("mallCustomer/getInfo", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String data) {
                        Gson gson = new Gson();
                        BaseInfoBean bean = gson.fromJson(data, BaseInfoBean.class);// 解析实体类
                        UserManager.getUser().setCustomer(bean.getData());
                    }

                    @Override
                    public void failed(String msg) {

                    }

                    @Override
                    public void error(String result) {

                    }

                    @Override
                    public void gologin() {

                    }
                });

                // Result code 1 tells the caller a save happened; after failed, error or gologin
                // the activity stays open.
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void error(String result) {
                AppUtils.toast("请检查网络!");
            }

            @Override
            public void gologin() {

            }
        });

    }

    //上传图片
    private void showCameryDialog() {
        // Sets the picture file name before the choice dialog appears. onCapture uses the camera
        // and onPickTure the album, each with a new TakePictureManager, which the permission and
        // result callbacks below then reach through the field.
        ImageFileUtils.setFileName(this, "userheadurl_one");

        CaptureUtils captureUtils = new CaptureUtils();
        captureUtils.showCaptureDialog(this, new CaptureUtils.OnCaptureListener() {
            @Override
            public void onCapture() {
                takePictureManager = new TakePictureManager(UploadActivity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByCarema();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isTailor, File imgFile, Uri imgUrl, ProgressDialog progressDialog) {
                        // The dialog handed back is kept so that uploadFile's callbacks can
                        // dismiss it; it is stored before the message is sent, so it is already
                        // set when the upload finishes.
                        UploadActivity.this.progressDialog = progressDialog;
                        Message message = new Message();
                        message.what = 1;
                        message.obj = imgFile;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void failed(int errorCode, List<String> deniedPermissions) {

                    }
                });
            }

            @Override
            public void onPickTure() {
                takePictureManager = new TakePictureManager(UploadActivity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByAlbum();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isTailor, File imgFile, Uri imgUrl, ProgressDialog progressDialog) {
                        UploadActivity.this.progressDialog = progressDialog;
                        Message message = new Message();
                        message.what = 1;
                        message.obj = imgFile;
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
     * Created on the thread that builds the activity, so messages sent from the picture callbacks
     * are handled there, where the ImageView can be updated. handleMessage ignores what and casts
     * obj to File, so only file messages may be sent to it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            File file = (File) msg.obj;
            // Shows the picked file as a rounded preview at once, before the upload result is
            // known; disk caching is off, so each pick is read from the file itself.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_null) //加载中图片
                    .error(R.mipmap.img_null) //加载失败图片
                    .transform(new GlideRoundTransform(UploadActivity.this))//圆角
                    .diskCacheStrategy(DiskCacheStrategy.NONE);//硬盘缓存
            Glide.with(UploadActivity.this)
                    .load(file)//图片加载
                    .apply(options)
                    .into(img_certificates);

            // The preview stays even if the upload fails, and fileZhuanId then keeps its previous
            // value.
            uploadFile(file);
        }
    };


    private void uploadFile(File file) {
        // Carriage returns and line breaks are stripped from the path before encoding, and the
        // Base64 text is passed to ApiModel.loadImage to build the request map.
        String base64 = AppUtils.fileToBase64(file.getPath().replace("\r", "").replace("\n", "").trim());
        Map<String, String> map = ApiModel.loadImage(base64);
        new OkHttps().put("file/uploadToRedis", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                Gson gson = new Gson();
                BaseDataBean bean = gson.fromJson(data, BaseDataBean.class);// 解析实体类
                // The returned data string replaces fileZhuanId, so the latest successful upload
                // is the one right() saves.
                fileZhuanId = bean.getData();
                progressDialog.dismiss();
            }

            @Override
            public void failed(String msg) {
                progressDialog.dismiss();
                Toast.makeText(UploadActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void error(String result) {
                progressDialog.dismiss();
                Toast.makeText(UploadActivity.this, result, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded to the manager created by the latest capture choice, if this instance of the
        // screen has one.
        if (takePictureManager != null) {
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these request codes are passed to takePictureManager; any other result is left to
        // the superclass.
        if ((requestCode == TakePictureManager.CODE_CAMERA || requestCode == TakePictureManager.CODE_ALBUM || requestCode == TakePictureManager.CODE_CROP) && takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

}
