/*
 * Drives a form for entering and submitting the user's practice registration details. On creation
 * it asks the server ("infomation/operationInfo") for any saved record and fills the fields from
 * the reply. It also parses the area.txt asset into a province list and per-province city lists.
 * Each EditText opens a picker rather than taking typed text; choosing a province stores its
 * index, and the city picker reads it. Submitting checks six required fields and sends them to
 * "infomation/saveOperationInfo"; when the reply's code is 0 it opens DataAuthent3Activity,
 * passing isXy and isZy on.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.AreaBean;
import com.obdavex.yaoshixh.bean.OperationInfoBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.AssertUtils;
import com.obdavex.yaoshixh.utils.TimeSelectUtils;
import com.obdavex.yaoshixh.utils.logs.DownSelectUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述： 数据认证
 */

public class DataAuthent2Activity extends TitleBarActivity {

    @BindView(R.id.et_zclx)
    EditText etZclx;
    @BindView(R.id.et_zydq)
    EditText etZydq;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_zylx)
    EditText etZylx;
    @BindView(R.id.et_zyfw)
    EditText etZyfw;
    @BindView(R.id.et_zydw)
    EditText etZydw;
    @BindView(R.id.et_gzgw)
    EditText etGzgw;
    @BindView(R.id.et_dwdh)
    EditText etDwdh;
    @BindView(R.id.et_qfrq)
    EditText etQfrq;
    @BindView(R.id.et_zsbh)
    EditText etZsbh;
    @BindView(R.id.et_sjh)
    EditText etSjh;
    @BindView(R.id.btn_sh)
    Button btnSh;

    /**
     * isXy and isZy are read from the starting intent and used here only to forward them to
     * DataAuthent3Activity.
     */
    private boolean isXy = false;
    private boolean isZy = false;
    /**
     * Province names from area.txt, with "无" appended last; position i here matches position i in
     * cityList.
     */
    private ArrayList<String> provinceList = new ArrayList<>();
    /**
     * One list of city names per province, in provinceList order, with a final single-item list
     * ["无"] so that picking the trailing "无" province still has a city list at the same index.
     */
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_authent2);
        setTitle("完善资料");
        // A missing extra reads as false.
        isXy = getIntent().getBooleanExtra("isXy", false);
        isZy = getIntent().getBooleanExtra("isZy", false);
        initView();
        initOnClickListener();
    }

    private void initView() {
        // The server record is written into the fields only when the response arrives, which can
        // be after the click listeners below are attached.
        operationInfo();
        getaddress();
    }


    public void getaddress() {
        // The asset text is parsed with Gson into AreaBean.
        String json = AssertUtils.getFromAssets(DataAuthent2Activity.this, "area.txt");
        Gson gson = new Gson();
        AreaBean areaBean = gson.fromJson(json, AreaBean.class);
        //解析数据
        if (areaBean.getData() != null && areaBean.getData().size() > 0) {
            loadAreaView(areaBean.getData());//加载省市区
        }


    }

    /**
     * Turns the parsed tree into the parallel lists the pickers use. Example: provinces A (cities
     * a1, a2) and B (city b1) give provinceList [A, B, 无] and cityList [[a1, a2], [b1], [无]].
     */
    private void loadAreaView(List<AreaBean.DataBean> list) {
        //创建三级
        //选项1 省
        ArrayList<String> stringArrayList = new ArrayList<String>();
        //选项2  市
        ArrayList<ArrayList<String>> stringsArrayList = new ArrayList<>();
        //选项3  地区
        ArrayList<ArrayList<ArrayList<String>>> listss = new ArrayList<>();

        //第一级循环
        for (int i = 0; i < list.size(); i++) {
            stringArrayList.add(list.get(i).getName());
        }

        //第二级循环
        for (int i = 0; i < list.size(); i++) {
            ArrayList<String> CityLists = new ArrayList<>();
            // Each province's getChildren() is read without a null check, so every province in
            // area.txt must carry a children list.
            for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                CityLists.add(list.get(i).getChildren().get(j).getName());
            }
            stringsArrayList.add(CityLists);
        }

        /**
         * 第三级循环                     地区
         */
        for (int i = 0; i < list.size(); i++) {
            ArrayList<ArrayList<String>> district_AddList = new ArrayList<>();//该省的所有地区列表（第二极）
            for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                ArrayList<String> district_list = new ArrayList<>();//该市的所有地区列表
                for (int k = 0; k < list.get(i).getChildren().get(j).getChildren().size(); k++) {
                    district_list.add(list.get(i).getChildren().get(j).getChildren().get(k).getName());
                }
                district_AddList.add(district_list);
            }
            listss.add(district_AddList);
        }
        // addAll appends, so the lists hold one copy only because getaddress runs once, from
        // initView.
        provinceList.addAll(stringArrayList);
        provinceList.add("无");
        cityList.addAll(stringsArrayList);
        ArrayList<String> noneCity = new ArrayList<>();
        noneCity.add("无");
        cityList.add(noneCity);
    }

    private void initOnClickListener() {
        //执业注册类型
        etZclx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not cover the picker.
                AppUtils.hideInputMethod(DataAuthent2Activity.this);
                ArrayList<String> list = new ArrayList<>();
                list.add("首次注册");
                list.add("再次注册");
                list.add("变更注册");
                list.add("未注册");
                // DownSelectUtils shows the options and calls back with the chosen text and its
                // index.
                DownSelectUtils.getSelectTime(DataAuthent2Activity.this, list, new DownSelectUtils.OnSelectListener() {
                    @Override
                    public void onSelect(String option, int position) {
                        etZclx.setText(option);
                        // "未注册" fills fixed placeholders, clears the optional fields and disables
                        // every field except this one. The six required fields are then non-empty
                        // ("未注册", "无", "无", "无", "无", "其他"), so submitting passes the check. Any
                        // other type re-enables the fields.
                        if ("未注册".equals(option)) {
                            etZydq.setText("无");
                            etAddress.setText("无");
                            etZylx.setText("无");
                            etZyfw.setText("无");
                            etZydw.setText("");
                            etGzgw.setText("其他");
                            etDwdh.setText("");
                            etQfrq.setText("");
                            etZsbh.setText("");
                            etSjh.setText("");
                            btnEnable(false);
                        } else {
                            btnEnable(true);
                        }
                    }
                });
            }
        });

        //执业地区
        etZydq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideInputMethod(DataAuthent2Activity.this);
                DownSelectUtils.getSelectTime(DataAuthent2Activity.this, provinceList, new DownSelectUtils.OnSelectListener() {
                    @Override
                    public void onSelect(String option, int position) {
                        // The index is kept for the city picker. The city is cleared because the
                        // old one may not belong to the new province.
                        provinceIndex = position;
                        etZydq.setText(option);
                        etAddress.setText("");
                    }
                });
            }
        });
        etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideInputMethod(DataAuthent2Activity.this);
                // -1 means no province has been picked on this screen. This includes the case
                // where etZydq was filled by operationInfo, so the city list stays empty until a
                // province is chosen again.
                if (provinceIndex == -1) {
                    DownSelectUtils.getSelectTime(DataAuthent2Activity.this, new ArrayList<String>(), new DownSelectUtils.OnSelectListener() {
                        @Override
                        public void onSelect(String option, int position) {
                            etAddress.setText(option);
                        }
                    });
                } else {
                    // The position comes from provinceList, which is aligned with cityList; the
                    // trailing "无" maps to ["无"].
                    DownSelectUtils.getSelectTime(DataAuthent2Activity.this, cityList.get(provinceIndex), new DownSelectUtils.OnSelectListener() {
                        @Override
                        public void onSelect(String option, int position) {
                            etAddress.setText(option);
                        }
                    });
                }
            }
        });

        //执业类型
        etZylx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideInputMethod(DataAuthent2Activity.this);
                ArrayList<String> list = new ArrayList<>();
                list.add("中药学");
                list.add("西药学");
                list.add("药学与中药学");
                list.add("无");
                DownSelectUtils.getSelectTime(DataAuthent2Activity.this, list, new DownSelectUtils.OnSelectListener() {
                    @Override
                    public void onSelect(String option, int position) {
                        etZylx.setText(option);
                    }
                });
            }
        });

        //执业范围
        etZyfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideInputMethod(DataAuthent2Activity.this);
                ArrayList<String> list = new ArrayList<>();
                list.add("生产");
                list.add("经营");
                list.add("使用");
                list.add("互联网药品第三方交易平台");
                list.add("无");
                DownSelectUtils.getSelectTime(DataAuthent2Activity.this, list, new DownSelectUtils.OnSelectListener() {
                    @Override
                    public void onSelect(String option, int position) {
                        etZyfw.setText(option);
                    }
                });
            }
        });

        //从事岗位或地位
        etGzgw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideInputMethod(DataAuthent2Activity.this);
                ArrayList<String> list = new ArrayList<>();
                list.add("企业负责人");
                list.add("企业法定代表人");
                list.add("企业质量负责人");
                list.add("企业质量管理部门负责人");
                list.add("质量管理员");
                list.add("验收人员");
                list.add("处方审核");
                list.add("养护人员");
                list.add("购销人员");
                list.add("其他");
                DownSelectUtils.getSelectTime(DataAuthent2Activity.this, list, new DownSelectUtils.OnSelectListener() {
                    @Override
                    public void onSelect(String option, int position) {
                        etGzgw.setText(option);
                    }
                });
            }
        });

        //注册证签发日期
        etQfrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideInputMethod(DataAuthent2Activity.this);
                // The time string from the callback is written into the field unchanged.
                TimeSelectUtils.getSelectTime(DataAuthent2Activity.this, new TimeSelectUtils.OnTimeListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        etQfrq.setText(time);
                    }
                });
            }
        });

        btnSh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only these six fields are required; the unit, unit phone, date, certificate
                // number and etSjh may be left empty.
                if (!TextUtils.isEmpty(etZclx.getText().toString())
                        && !TextUtils.isEmpty(etZydq.getText().toString())
                        && !TextUtils.isEmpty(etAddress.getText().toString())
                        && !TextUtils.isEmpty(etZylx.getText().toString())
                        && !TextUtils.isEmpty(etZyfw.getText().toString())
                        && !TextUtils.isEmpty(etGzgw.getText().toString())) {
                    saveOperationInfo();
                } else {
                    AppUtils.toast("请完善相关资料");
                }
            }
        });

    }


    /**
     * Index into provinceList and cityList. It stays -1 until onSelect on the province picker sets
     * it.
     */
    private int provinceIndex = -1;

    /**
     * Toggles every form field except etZclx, so the registration type can still be changed to
     * undo a "未注册" lock. btnSh is also left as it is.
     */
    private void btnEnable(boolean b) {
        etZydq.setEnabled(b);
        etAddress.setEnabled(b);
        etZylx.setEnabled(b);
        etZyfw.setEnabled(b);
        etZydw.setEnabled(b);
        etGzgw.setEnabled(b);
        etDwdh.setEnabled(b);
        etQfrq.setEnabled(b);
        etZsbh.setEnabled(b);
        etSjh.setEnabled(b);
    }

    /**
     * Sends a PUT with an empty parameter map and copies each field of the returned record into
     * its EditText, including the registration type.
     */
    private void operationInfo() {
        Map<String, String> map = new HashMap<String, String>();
        new OkHttps().put("infomation/operationInfo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {

                OperationInfoBean operationInfoBean = new Gson().fromJson(json, OperationInfoBean.class);
                etZydq.setText(operationInfoBean.getData().getPracticeArea());
                etAddress.setText(operationInfoBean.getData().getCity());
                etZylx.setText(operationInfoBean.getData().getPracticeType());
                etZyfw.setText(operationInfoBean.getData().getPracticeCope());
                etZydw.setText(operationInfoBean.getData().getPracticeUnit());
                etGzgw.setText(operationInfoBean.getData().getJobPosition());
                etDwdh.setText(operationInfoBean.getData().getUnitPhone());
                etQfrq.setText(operationInfoBean.getData().getRegistCertificateDate());
                etZsbh.setText(operationInfoBean.getData().getRegistCertificateNumber());
                etSjh.setText(operationInfoBean.getData().getCertificationDept());
                etZclx.setText(operationInfoBean.getData().getRegisteredType());
                // A saved "未注册" record locks the form the same way choosing it in the picker does.
                if ("未注册".equals(operationInfoBean.getData().getRegisteredType())) {
                    btnEnable(false);
                }

            }

            @Override
            public void failed(String json) {

            }

            @Override
            public void error(String json) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * 保存药师类型信息
     */
    private void saveOperationInfo() {
        // ApiModel.saveOperationInfo takes its values by position. Every argument is a String, so
        // the order here must match its parameters; a swap would not be caught at compile time.
        // Positions 8, 9, 14 and 15 are sent as empty strings, and each field's text first passes
        // through AppUtils.replaceBlank.
        Map<String, String> map = ApiModel.saveOperationInfo(
                //1
                AppUtils.replaceBlank(etZydq.getText().toString()),
                //2
                AppUtils.replaceBlank(etAddress.getText().toString()),
                //3
                AppUtils.replaceBlank(etZylx.getText().toString()),
                //4
                AppUtils.replaceBlank(etZyfw.getText().toString()),
                //5
                AppUtils.replaceBlank(etZydw.getText().toString()),
                //6
                AppUtils.replaceBlank(etGzgw.getText().toString()),
                //7
                AppUtils.replaceBlank(etDwdh.getText().toString()),
                //8
                "",
                //9
                "",
                //10
                AppUtils.replaceBlank(etQfrq.getText().toString()),
                //11
                AppUtils.replaceBlank(etZsbh.getText().toString()),
                //12
                AppUtils.replaceBlank(etSjh.getText().toString()),
                //13
                AppUtils.replaceBlank(etZclx.getText().toString()),
                //14
                "",
                //15
                ""
        );
        new OkHttps().put("infomation/saveOperationInfo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                // Only code 0 moves on: DataAuthent3Activity starts with request code 1000 and the
                // same isXy/isZy flags. This activity is then added to DataAuthentActivity's
                // static activityList. The server's message is shown as a toast whether or not the
                // code was 0.
                if (baseBean.getCode() == 0) {
                    startActivityForResult(new Intent(DataAuthent2Activity.this, DataAuthent3Activity.class)
                            .putExtra("isXy", isXy)
                            .putExtra("isZy", isZy), 1000);
                    DataAuthentActivity.activityList.add(DataAuthent2Activity.this);
                }
                AppUtils.toast(baseBean.getMsg());
            }

            @Override
            public void failed(String json) {

            }

            @Override
            public void error(String json) {

            }

            @Override
            public void gologin() {

            }
        });
    }

}
