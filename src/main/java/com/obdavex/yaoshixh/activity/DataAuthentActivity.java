/*
 * Shows and edits the user's personal profile. onCreate reads the AuthentFlag extra and sets the
 * title, then baseInfo fetches the saved profile and fills the form. When a category's certificate
 * number and management number are both present, it sets isXy or isZy. When the flag is true it
 * also disables every field and hides the save button. The ID number field derives birth date and
 * sex when it loses focus, and several fields take their value from fixed option lists. Save
 * checks the form in a fixed order, recomputes the two flags, sends the profile and, on a success
 * code, opens DataAuthent2Activity with those flags.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseActivity;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.InfoBaseBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.logs.DownSelectUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据认证
 */
public class DataAuthentActivity extends TitleBarActivity {

    /**
     * Static, so it lives as long as the process and is shared by every instance. This file only
     * adds to it, putting the current activity in after a successful save.
     */
    public static List<BaseActivity> activityList = new ArrayList<>();
    @BindView(R.id.et_sfzh)
    TextView etSfzh;
    @BindView(R.id.et_zsxm)
    EditText etZsxm;
    @BindView(R.id.et_zsbh)
    EditText etZsbh;
    @BindView(R.id.et_zzmm)
    EditText etZzmm;
    @BindView(R.id.et_zc)
    EditText etZc;
    @BindView(R.id.et_mz)
    EditText etMz;
    @BindView(R.id.et_dzyx)
    EditText etDzyx;
    @BindView(R.id.et_byxx)
    EditText etByxx;
    @BindView(R.id.et_xl)
    EditText etXl;
    @BindView(R.id.et_sxzy)
    EditText etSxzy;
    @BindView(R.id.et_csny)
    EditText etCsny;
    @BindView(R.id.et_sjh)
    EditText etSjh;
    /**
     * Filled only from the ID number, in the focus listener and in baseInfo's callback.
     * saveBaseInfo turns its text back into a code.
     */
    @BindView(R.id.et_xb)
    TextView etXb;
    @BindView(R.id.et_lxdz)
    EditText etLxdz;
    @BindView(R.id.et_xyzgzh)
    EditText etXyzgzh;
    @BindView(R.id.et_zyzgzh)
    EditText etZyzgzh;
    @BindView(R.id.et_xyglh)
    EditText et_xyglh;
    @BindView(R.id.et_zyglh)
    EditText et_zyglh;
    @BindView(R.id.btn_sh)
    Button btnSh;
    /**
     * Set when both the certificate number and the management number for that category are filled,
     * either by loaded data or by a successful validation on save. On save they are recomputed
     * from the current fields, so a cleared category becomes false.
     */
    private boolean isXy = false;
    private boolean isZy = false;
    /**
     * Read once in onCreate. baseInfo's callback checks it after filling the form to decide
     * whether the form becomes read-only.
     */
    private boolean AuthentFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_authent);
        // Defaults to false when the extra is absent, which gives the editable form with the
        // 完善个人信息 title.
        AuthentFlag = getIntent().getBooleanExtra("AuthentFlag", false);
        if (AuthentFlag) {
            setTitle("个人信息");
        } else {
            setTitle("完善个人信息");
        }
        // baseInfo only starts an asynchronous request, so the listeners below are attached before
        // the profile arrives. Anything typed before the response comes back is overwritten when
        // the callback fills the fields.
        initView();
        initOnFocusChange();
        initOnClickListener();
    }

    /**
     * Loads the profile only; nothing on the form is set until baseInfo's callback runs.
     */
    private void initView() {
        baseInfo();
    }

    private void initOnFocusChange() {
        etSfzh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Acts only when focus leaves the field, so birth date and sex are derived once
                // per edit rather than on each keystroke.
                if (!hasFocus) {
                    String certNo = etSfzh.getText().toString();
                    if (AppUtils.checkCard(certNo)) {
                        // sexCode "0" shows 女 and "1" shows 男; any other code shows 其他, which
                        // saveBaseInfo later sends as "-1".
                        Map<String, String> map = AppUtils.getBirAgeSex(certNo);
                        etCsny.setText(map.get("birthday"));
                        if (map.get("sexCode").equals("0")) {
                            etXb.setText("女");
                        } else if (map.get("sexCode").equals("1")) {
                            etXb.setText("男");
                        } else {
                            etXb.setText("其他");
                        }
                    } else {
                        // An invalid number clears both derived fields, so they never keep values
                        // taken from an earlier valid number.
                        etCsny.setText("");
                        etXb.setText("");
                        AppUtils.toast("输入身份证错误");
                    }

                }
            }
        });
    }

    private void initOnClickListener() {
        //政治面貌
        etZzmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before the option list is shown. The string picked in
                // onSelect replaces the field text as-is, and that text is what saveBaseInfo
                // sends; the same pattern repeats for the fields below.
                AppUtils.hideInputMethod(DataAuthentActivity.this);
                ArrayList<String> strings = new ArrayList<String>();
                strings.add("团员");
                strings.add("党员");
                strings.add("民主人士");
                strings.add("群众");
                strings.add("无");
                DownSelectUtils.getSelectTime(DataAuthentActivity.this, strings, new DownSelectUtils.OnSelectListener() {
                    @Override
                    public void onSelect(String str, int position) {
                        etZzmm.setText(str);
                    }
                });

            }
        });
        //职称
        etZc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideInputMethod(DataAuthentActivity.this);
                ArrayList<String> strings = new ArrayList<String>();
                strings.add("正高级");
                strings.add("副高级");
                strings.add("中级");
                strings.add("初级");
                strings.add("无");
                DownSelectUtils.getSelectTime(DataAuthentActivity.this, strings, new DownSelectUtils.OnSelectListener() {
                    @Override
                    public void onSelect(String str, int position) {
                        etZc.setText(str);
                    }
                });

            }
        });
        //民族
        etMz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideInputMethod(DataAuthentActivity.this);
                ArrayList<String> strings = new ArrayList<String>();
                strings.add("汉族");
                strings.add("少数民族");
                strings.add("外籍");
                DownSelectUtils.getSelectTime(DataAuthentActivity.this, strings, new DownSelectUtils.OnSelectListener() {
                    @Override
                    public void onSelect(String str, int position) {
                        etMz.setText(str);
                    }
                });

            }
        });
        //学历
        etXl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideInputMethod(DataAuthentActivity.this);
                ArrayList<String> strings = new ArrayList<String>();
                strings.add("博士");
                strings.add("硕士");
                strings.add("本科");
                strings.add("专科");
                strings.add("中专");
                strings.add("其他");
                DownSelectUtils.getSelectTime(DataAuthentActivity.this, strings, new DownSelectUtils.OnSelectListener() {
                    @Override
                    public void onSelect(String str, int position) {
                        etXl.setText(str);
                    }
                });

            }
        });
        //所学专业
        etSxzy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideInputMethod(DataAuthentActivity.this);
                ArrayList<String> strings = new ArrayList<String>();
                strings.add("药学");
                strings.add("中药学");
                strings.add("医学");
                strings.add("中医学");
                strings.add("化学");
                strings.add("化工");
                strings.add("生物");
                strings.add("其他");
                DownSelectUtils.getSelectTime(DataAuthentActivity.this, strings, new DownSelectUtils.OnSelectListener() {
                    @Override
                    public void onSelect(String str, int position) {
                        etSxzy.setText(str);
                    }
                });

            }
        });
        //出生年月
        etCsny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //保存
        btnSh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any of ID number, real name, email or phone is empty, the save stops here
                // with one generic message. This happens before the per-field and format checks
                // below run.
                if (!TextUtils.isEmpty(etSfzh.getText().toString()) &&
                        (!TextUtils.isEmpty(etZsxm.getText().toString())) &&
                        (!TextUtils.isEmpty(etDzyx.getText().toString())) &&
                        (!TextUtils.isEmpty(etSjh.getText().toString()))) {

                } else {
                    AppUtils.toast("请完善相关资料");
                    return;
                }


                if (TextUtils.isEmpty(etZsxm.getText().toString())) {
                    AppUtils.toast("请输入真实姓名");
                    return;
                }

                if (TextUtils.isEmpty(etSfzh.getText().toString())) {
                    AppUtils.toast("请输入身份证号码");
                    return;
                }

                if (TextUtils.isEmpty(etSjh.getText().toString())) {
                    AppUtils.toast("请输入手机号码");
                    return;
                }

                if (TextUtils.isEmpty(etDzyx.getText().toString())) {
                    AppUtils.toast("请输入电子邮箱");
                    return;
                }
                // Format checks run only after the emptiness checks pass. checkCard validates the
                // ID number and checkEmail the address, and each failure stops the save with its
                // own message.
                if (!AppUtils.checkCard(etSfzh.getText().toString())) {
                    AppUtils.toast("输入身份证错误");
                    return;
                }

                if (!AppUtils.checkEmail(etDzyx.getText().toString())) {
                    AppUtils.toast("请输入正确邮箱");
                    return;
                }


                // At least one qualification category must be entered; with both certificate
                // number fields empty the save stops.
                if ((TextUtils.isEmpty(etXyzgzh.getText()) && (TextUtils.isEmpty(etZyzgzh.getText())))) {
                    AppUtils.toast("药师资格证最少填写一类");
                    return;
                }

                // The next four checks make each category all or nothing: a certificate number
                // needs its management number, and a management number needs its certificate
                // number. For example, a 西药 certificate number with an empty 西药 management number
                // stops at 请填写西药管理号. With both 西药 fields empty and both 中药 fields filled, all four
                // checks pass.
                if(!TextUtils.isEmpty(etXyzgzh.getText())){
                    if(TextUtils.isEmpty(et_xyglh.getText())){
                        AppUtils.toast("请填写西药管理号");
                        return;
                    }
                }

                if(!TextUtils.isEmpty(etZyzgzh.getText())){
                    if(TextUtils.isEmpty(et_zyglh.getText())){
                        AppUtils.toast("请填写中药管理号");
                        return;
                    }
                }

                if (TextUtils.isEmpty(etXyzgzh.getText())) {
                    if (!TextUtils.isEmpty(et_xyglh.getText())) {
                        AppUtils.toast("请填写西药资格证号");
                        return;
                    }
                }


                if (TextUtils.isEmpty(etZyzgzh.getText())) {
                    if (!TextUtils.isEmpty(et_zyglh.getText())) {
                        AppUtils.toast("请填写中药资格证号");
                        return;
                    }
                }


                // The flags are recomputed here from the current fields, so a category cleared
                // after loading becomes false.
                isXy = !TextUtils.isEmpty(etXyzgzh.getText()) && !TextUtils.isEmpty(et_xyglh.getText());
                isZy = !TextUtils.isEmpty(etZyzgzh.getText()) && !TextUtils.isEmpty(et_zyglh.getText());


                // Reached only when every check above passes. By then each category's pair is
                // either both filled or both empty, so each flag just records whether that
                // category was entered.
                saveBaseInfo();
            }
        });
    }

    /**
     * 查看基本新信息
     */
    private void baseInfo() {
        // The PUT carries an empty parameter map, and the whole response body is parsed as
        // InfoBaseBean.
        Map<String, String> map = new HashMap<>();
        new OkHttps().put("infomation/baseInfo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                InfoBaseBean baseBean = new Gson().fromJson(response, InfoBaseBean.class);
                // When getIsUpdateIdCard returns "1", the ID field cannot take focus. Its focus
                // listener then never fires, so the derived birth date and sex come only from this
                // callback.
                if ("1".equals(baseBean.getData().getIsUpdateIdCard())) {
                    etSfzh.setFocusable(false);
                } else {
                    etSfzh.setFocusable(true);
                }
                etSfzh.setText(baseBean.getData().getIdCard());//身份证号
                etZsxm.setText(baseBean.getData().getName());//真实姓名
                etMz.setText(baseBean.getData().getNation());//民族
                etCsny.setText(baseBean.getData().getBirthday());//出生日期
                etZzmm.setText(baseBean.getData().getPoliticalStatus());
                etZc.setText(baseBean.getData().getJobTitle());//职称
                etLxdz.setText(baseBean.getData().getContactAddress());//联系地址
                etByxx.setText(baseBean.getData().getGraduatedSchool());//毕业院校
                etXl.setText(baseBean.getData().getDegree());//学历
                etSxzy.setText(baseBean.getData().getMajor());//所学专业
                etDzyx.setText(baseBean.getData().getEmail());//电子邮箱
                etSjh.setText(baseBean.getData().getPhone());//联系电话
                // The birth date just copied from the server is replaced by the one derived from
                // the ID number. Sex is shown from the same result, using the same code mapping as
                // the focus listener.
                Map<String, String> map = AppUtils.getBirAgeSex(baseBean.getData().getIdCard());
                etCsny.setText(map.get("birthday"));
                if (map.get("sexCode").equals("0")) {
                    etXb.setText("女");
                } else if (map.get("sexCode").equals("1")) {
                    etXb.setText("男");
                } else {
                    etXb.setText("其他");
                }
                // The certificate and management numbers are filled before the flags are set. The
                // save handler's pairing checks then see the loaded values.
                etZyzgzh.setText(baseBean.getData().getZyCertificateNumber());
                etXyzgzh.setText(baseBean.getData().getXyCertificateNumber());
                et_xyglh.setText(baseBean.getData().getXyRsbManagerNumber());
                et_zyglh.setText(baseBean.getData().getZyRsbManagerNumber());

                // These checks only ever set a flag to true; a category missing either number
                // leaves its flag unchanged. The save handler recomputes both flags from the
                // fields anyway.
                if (!TextUtils.isEmpty(baseBean.getData().getZyCertificateNumber())) {
                    if (!TextUtils.isEmpty(baseBean.getData().getZyRsbManagerNumber())) {
                        isZy = true;
                    }
                }

                if (!TextUtils.isEmpty(baseBean.getData().getXyCertificateNumber())) {
                    if (!TextUtils.isEmpty(baseBean.getData().getXyRsbManagerNumber())) {
                        isXy = true;
                    }
                }


                // Read-only mode disables every input and removes the save button. With the button
                // gone the save handler cannot run, so the flags stay as set above.
                if (AuthentFlag) {
                    etSfzh.setEnabled(false);//身份证号
                    etZsxm.setEnabled(false);//真实姓名
                    etMz.setEnabled(false);
                    etCsny.setEnabled(false);//出生日期
                    etZzmm.setEnabled(false);//政治面貌
                    etZc.setEnabled(false);
                    etLxdz.setEnabled(false);//联系地址
                    etByxx.setEnabled(false);//毕业院校
                    etXl.setEnabled(false);//学历
                    etSxzy.setEnabled(false);//专业
                    etDzyx.setEnabled(false);//邮箱
                    etSjh.setEnabled(false);//手机号
                    etCsny.setEnabled(false);//出生日期
                    etZyzgzh.setEnabled(false);//中药资格证号
                    etXyzgzh.setEnabled(false);//西药资格证号
                    et_xyglh.setEnabled(false);//西药管理号
                    et_zyglh.setEnabled(false);//中药管理号
                    btnSh.setVisibility(View.GONE);

                }


            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String error) {

            }

            @Override
            public void failed(String failed) {

            }
        });
    }


    /**
     * Sends the current form, which has already passed the save handler's checks, and moves on to
     * DataAuthent2Activity when the server returns code 0.
     */
    private void saveBaseInfo() {

        // Arguments are positional, so their order must stay matched to ApiModel.saveBaseInfo's
        // parameters, and each text value first passes through AppUtils.replaceBlank. Sex is
        // turned back into a code: 女 gives "0", 男 gives "1", and anything else, including 其他 or an
        // empty field, gives "-1".
        Map<String, String> map = ApiModel.saveBaseInfo(AppUtils.replaceBlank(etSfzh.getText().toString()), AppUtils.replaceBlank(etZsxm.getText().toString())
                , AppUtils.replaceBlank(etMz.getText().toString()), AppUtils.replaceBlank(etCsny.getText().toString()), AppUtils.replaceBlank(etZzmm.getText().toString())
                , AppUtils.replaceBlank(etZc.getText().toString()), AppUtils.replaceBlank(etLxdz.getText().toString()), AppUtils.replaceBlank(etZyzgzh.getText().toString())
                , AppUtils.replaceBlank(etXyzgzh.getText().toString()), AppUtils.replaceBlank(etByxx.getText().toString()), AppUtils.replaceBlank(etXl.getText().toString())
                , AppUtils.replaceBlank(etSxzy.getText().toString()), AppUtils.replaceBlank(et_zyglh.getText().toString())
                , AppUtils.replaceBlank(et_xyglh.getText().toString()), AppUtils.replaceBlank(etDzyx.getText().toString()), AppUtils.replaceBlank(etSjh.getText().toString())
                , (etXb.getText().toString().equalsIgnoreCase("女")) ? "0" : (etXb.getText().toString().equalsIgnoreCase("男")) ? "1" : "-1"
                , "");


        new OkHttps().put("infomation/saveBaseInfo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                // Only code 0 opens the next screen, passing isXy and isZy as extras with request
                // code 1000, and adds this activity to activityList. The server message is shown
                // whatever the code.
                if (baseBean.getCode() == 0) {
                    startActivityForResult(new Intent(DataAuthentActivity.this, DataAuthent2Activity.class).putExtra("isXy", isXy).putExtra("isZy", isZy), 1000);
                    activityList.add(DataAuthentActivity.this);
                }
                AppUtils.toast(baseBean.getMsg());
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String error) {

            }

            @Override
            public void failed(String failed) {

            }
        });


    }
}
