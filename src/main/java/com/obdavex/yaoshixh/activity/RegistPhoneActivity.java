/*
 * Runs the phone-number registration screen. The user enters a phone number, SMS code, password
 * and ID-card number, and can fill the ID number from a photo. The send button checks the phone
 * and calls sendSmsCode, which starts a timer on the button and posts to login/sendSmsCode. The
 * image icon opens a camera-or-album chooser; the chosen File goes through handler to uploadFile,
 * which sends it as Base64 to login/getIdCardByOcr and keeps the parsed reply in byOcrBean. The
 * submit button checks every field in turn and sends login/register with the name from byOcrBean.
 * takePictureManager and progressDialog are shared by the capture callbacks, the activity-result
 * hooks and the upload callbacks.
 */
package com.obdavex.yaoshixh.activity;

import android.app.ProgressDialog;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obdavex.yaoshixh.MainActivity;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.IdCardByOcrBean;
import com.obdavex.yaoshixh.bean.LoginUserBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.CodeTimerUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.EMClientUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.obdavex.yaoshixh.utils.captureutils.CaptureUtils;
import com.obdavex.yaoshixh.utils.captureutils.ImageFileUtils;
import com.obdavex.yaoshixh.utils.captureutils.TakePictureManager;
import com.obdavex.yaoshixh.utils.image.GlideRoundTransform;
import com.obdavex.yaoshixh.utils.logs.Logs;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Map;

public class RegistPhoneActivity extends TitleBarActivity {

    /**
     * Created anew each time a capture option is chosen and null before that. The permission and
     * activity-result overrides forward to whichever instance was created last.
     */
    private TakePictureManager takePictureManager;

    @BindView(R.id.registphone_code)
    EditText codeEdittext;
    @BindView(R.id.registphone_phone)
    EditText phoneEdittext;
    @BindView(R.id.registphone_smscode)
    EditText smsCodeEdittext;
    @BindView(R.id.registphone_password)
    EditText passwordEdittext;
    @BindView(R.id.registphone_sendcode)
    Button sendButton;
    @BindView(R.id.registphone_next)
    Button nextButton;
    @BindView(R.id.et_card_num)
    EditText et_card_num;
    @BindView(R.id.distinguish_tv)
    ImageView distinguish_tv;
    @BindView(R.id.registphone_xieyi)
    TextView xieyiText;
    @BindView(R.id.registphone_jigou)
    TextView jigouText;

    /**
     * Not created by this class: it is the dialog handed over by the picture callback, kept so
     * that uploadFile's callbacks can dismiss it when the request ends.
     */
    private ProgressDialog progressDialog;//开启加载框
    /**
     * Last parsed OCR reply. Its name goes into the registration request; while it is null an
     * empty name is sent instead.
     */
    IdCardByOcrBean byOcrBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registphone);
        setTitle("注册");
        // init() runs before judgeLoginBtn(), so its text watchers are registered first and fire
        // first on each edit. btnState() then sets the starting background before anything is
        // typed.
        init();
        btnState();
        judgeLoginBtn();
    }
/**
 * 确认按钮状态
 */
    private void judgeLoginBtn(){
        // Each watcher recomputes the background from all three fields on every change, not just
        // from the field that changed.
        phoneEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnState();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        smsCodeEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnState();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Uses graylogin_1 when any of phone, SMS code or password is empty, otherwise graylogin. For
     * example, a phone and code typed with an empty password gives graylogin_1. No enabled state
     * is set here; the click handler does its own checks.
     */
    private void btnState() {
        if (TextUtils.isEmpty(phoneEdittext.getText().toString()) || TextUtils.isEmpty(smsCodeEdittext.getText().toString()) || TextUtils.isEmpty(passwordEdittext.getText().toString())) {
            nextButton.setBackgroundResource(R.drawable.graylogin_1);
        }else{
            nextButton.setBackgroundResource(R.drawable.graylogin);

        }

    }

    private void init() {

        //扫描
        distinguish_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCameryDialog();
            }
        });
        //发送验证码
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEdittext.getText().toString();
                // Only a number accepted by AppUtils.isMobileNO reaches sendSmsCode, so the timer
                // is not started for a rejected number.
                if (AppUtils.isMobileNO(phone)) {
                    sendSmsCode(phone);
                } else {
                    AppUtils.toast("请输入正确号码!");
                }
            }
        });

        //协议
        xieyiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebActivity and passes the agreement page address and its title as extras.
                Intent intent = new Intent(RegistPhoneActivity.this,WebActivity.class).putExtra("webview_url","https://www.portal.example/pages/xieyi.html").putExtra("webview_name","用户协议");
                startActivity(intent);
            }
        });

        //机构注册: the institution form takes the invite code, phone, SMS code and password typed here
        jigouText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegistPhoneActivity.this, RegistInfoActivity.class)
                        .putExtra(RegistInfoActivity.YAOQINGMA, codeEdittext.getText().toString())
                        .putExtra(RegistInfoActivity.PHONE, phoneEdittext.getText().toString())
                        .putExtra(RegistInfoActivity.CODE, smsCodeEdittext.getText().toString())
                        .putExtra(RegistInfoActivity.PASSWORD, passwordEdittext.getText().toString()));
            }
        });


        //注册提交
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read at click time. Only identity is trimmed, so spaces in the phone,
                // code or password are kept as typed.
                String phone = phoneEdittext.getText().toString();
                String smscode = smsCodeEdittext.getText().toString();
                String password = passwordEdittext.getText().toString();
                String morecode = codeEdittext.getText().toString();
                String identity = et_card_num.getText().toString().trim();

                // Checks run in this order and stop at the first failure with a toast, so one
                // click shows at most one message.
                if (!AppUtils.isMobileNO(phone)) {
                    AppUtils.toast("请输入正确号码");
                    return;
                }
                if (TextUtils.isEmpty(smscode)) {
                    AppUtils.toast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    AppUtils.toast("请设置密码");
                    return;
                }
                // Counts characters, so "12345" is rejected and "123456" passes.
                if (password.length() < 6) {
                    AppUtils.toast("密码不能少于6位数");
                    return;
                }
                if(TextUtils.isEmpty(identity)){
                    AppUtils.toast("请输入身份证号码");
                    return;
                }

                // The trimmed ID number may have been typed or filled in by the OCR upload; either
                // way it must pass AppUtils.checkCard.
                if( !AppUtils.checkCard(identity)){
                    AppUtils.toast("请输入正确身份证号码");
                    return;
                }

                morecode = codeEdittext.getText().toString();
                Map<String, String> map = ApiModel.register1(phone, smscode, password, identity,byOcrBean!=null&&byOcrBean.getData()!=null?byOcrBean.getData().getName():"", morecode);
                new OkHttps().put("login/register", map, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String json) {
                        // The server message is always shown. Code 0 means success: the parsed
                        // user is stored through UserManager and MainActivity is opened.
                        LoginUserBean userBean = new Gson().fromJson(json, LoginUserBean.class);
                        AppUtils.toast(userBean.getMsg());
                        if (userBean.getCode() == 0) {
                            UserManager.setUser(userBean);
                            EMClientUtils.LoginEm(phone, password);
                            Intent intent = new Intent(RegistPhoneActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void failed(String str) {

                    }

                    @Override
                    public void error(String str) {
                        AppUtils.toast("请检查网络!");
                    }

                    @Override
                    public void gologin() {

                    }
                });


            }
        });

        // A second watcher on the phone field. It and the two below switch between the login and
        // graylogin backgrounds. The judgeLoginBtn watchers are registered after these, so they
        // then set graylogin_1 or graylogin on the same edit.
        phoneEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = phoneEdittext.getText().toString();
                String smscode = smsCodeEdittext.getText().toString();
                String password = passwordEdittext.getText().toString();

                // All three fields non-empty gives the login background; any empty field gives
                // graylogin.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(smscode) && !TextUtils.isEmpty(password)) {
                    nextButton.setBackgroundResource(R.drawable.login);
                }else{
                    nextButton.setBackgroundResource(R.drawable.graylogin);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        smsCodeEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                String phone = phoneEdittext.getText().toString();
                String smscode = smsCodeEdittext.getText().toString();
                String password = passwordEdittext.getText().toString();

                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(smscode) && !TextUtils.isEmpty(password)) {
                    nextButton.setBackgroundResource(R.drawable.login);
                }else{
                    nextButton.setBackgroundResource(R.drawable.graylogin);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = phoneEdittext.getText().toString();
                String smscode = smsCodeEdittext.getText().toString();
                String password = passwordEdittext.getText().toString();

                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(smscode) && !TextUtils.isEmpty(password)) {
                    nextButton.setBackgroundResource(R.drawable.login);
                }else{
                    nextButton.setBackgroundResource(R.drawable.graylogin);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    private void sendSmsCode(String phone) {
        Map<String, String> map = ApiModel.sendMeassageCode(phone, "1");
        new OkHttps().put("login/sendSmsCode", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                // Success shows the server's message and error shows the given string; failed
                // shows nothing.
                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                AppUtils.toast(bean.getMsg());
                // Only a sent code (code 0) starts the timer, bound to sendButton with 60000 and 1000.
                if (bean.getCode() == 0) {
                    CodeTimerUtils timerUtils = new CodeTimerUtils(60000, 1000);
                    timerUtils.setButton(sendButton);
                    timerUtils.start();
                }
            }

            @Override
            public void failed(String str) {


            }

            @Override
            public void error(String str) {
                AppUtils.toast(str);
            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    protected void right(View view) {
        super.right(view);
        // Reads the stored customer-service number, which is null when none was saved; the dialog
        // receives it as is.
        String phone = SPUtils.getString(this, "phone", "kefuphone", null);
        DialogUtils.showKfuDialog(this, 1, phone, new DialogUtils.OnCallPhoneListener() {
            @Override
            public void onCall(String phone) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }


    private void showCameryDialog() {

        // The file name is set before the chooser opens, so the camera and album branches share
        // it.
        ImageFileUtils.setFileName(this, "userheadurl_one");
        CaptureUtils captureLoadHeaderImageUtils = new CaptureUtils();
        captureLoadHeaderImageUtils.showCaptureDialog(this, new CaptureUtils.OnCaptureListener() {
            @Override
            public void onCapture() {
                // A fresh manager replaces any earlier one, so later permission and activity
                // results reach the manager for this attempt.
                takePictureManager = new TakePictureManager(RegistPhoneActivity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByCarema();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isCut, File file, Uri imageUri, ProgressDialog progressDialog) {
                        Logs.logE("拍照选successfulsuccessfulsuccessfulsuccessful");
                        // Keeps the callback's dialog so that the upload callbacks can dismiss it
                        // when the request ends.
                        RegistPhoneActivity.this.progressDialog=progressDialog;
                        // The file is passed through handler rather than uploaded here, so the
                        // upload starts from the handler's message loop.
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = file;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void failed(int errorCode, List<String> deniedPermissions) {
                        Logs.logE("拍照选failedfailed===" + errorCode);
                    }
                });
            }

            @Override
            public void onPickTure() {
                // Same flow as the camera branch, using the album instead and the same setTailor
                // arguments.
                takePictureManager = new TakePictureManager(RegistPhoneActivity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByAlbum();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isCut, File file, Uri imageUri, ProgressDialog progressDialog) {
                        Logs.logE("相册选successfulsuccessfulsuccessfulsuccessful");
                        RegistPhoneActivity.this.progressDialog=progressDialog;
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = file;
                        handler.sendMessage(msg);

                    }

                    @Override
                    public void failed(int errorCode, List<String> deniedPermissions) {
                        Logs.logE("相册选failedfailed====errorCode");
                    }
                });
            }
        });


    }


    /**
     * Built with the no-argument constructor while the activity is constructed, so it is bound to
     * the main thread's looper. It ignores msg.what and treats every message's obj as a File.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            File file = (File) msg.obj;
            RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.img_null)
                    .error(R.mipmap.img_null).transform(new GlideRoundTransform(RegistPhoneActivity.this)).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(RegistPhoneActivity.this).load(file).apply(requestOptions);
            // uploadFile runs for every message, whatever the image request does.
            uploadFile(file);
        }
    };


    private void uploadFile(File file) {
        Logs.logE("上传图片");
        // CR and LF characters are removed and the path trimmed before encoding; for example
        // "/a/b.jpg\n" becomes "/a/b.jpg".
        String imgBase64 = AppUtils.fileToBase64(file.getPath().replace("\r", "").replace("\n", "").trim());
        Map<String,String> map=ApiModel.loadImage(imgBase64);
        new OkHttps().put("login/getIdCardByOcr", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                // byOcrBean is replaced on every success reply. The ID field is filled only when
                // code is 0, so a number typed earlier is kept otherwise.
                byOcrBean = new Gson().fromJson(json, IdCardByOcrBean.class);
                if(byOcrBean.getCode()== 0){
                    et_card_num.setText(byOcrBean.getData().getIdCard());
                }
                // The dialog is dismissed on success, on failure and on error.
                progressDialog.dismiss();
            }

            @Override
            public void failed(String str) {
                progressDialog.dismiss();
                AppUtils.toast(str);
            }

            @Override
            public void error(String str) {
                progressDialog.dismiss();
                AppUtils.toast(str);
            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards permission results to the current TakePictureManager, which exists only after a
        // capture option was chosen in this instance of the screen.
        if (takePictureManager != null) {
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches super first. Only request codes 101, 102 and 103 are also passed to
        // the picture manager.
        if ((requestCode == TakePictureManager.CODE_CAMERA || requestCode == TakePictureManager.CODE_ALBUM || requestCode == TakePictureManager.CODE_CROP) && takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }
}
