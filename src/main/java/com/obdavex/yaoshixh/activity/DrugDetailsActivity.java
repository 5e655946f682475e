/*
 * Shows the detail page for one product. It reads a product id from the launching Intent, fetches
 * the product with commodity/getInfo, and fills prices, stock, package sizes, specification tables
 * and an image banner from the returned bean. The signed-in user's audit status and the product's
 * status code decide which cart controls appear and which click handlers get bound, so
 * showDataView has to run before any cart button responds. Every cart change goes through a
 * shoppingTrolley request whose success posts an UpdateShoppingCarEvent on EventBus and re-reads
 * the badge count. Coupons, follow state and related products are separate requests, and their
 * callbacks update fields the click handlers read: isGuanZhu, getlist, showlist and captureDialog.
 */
package com.obdavex.yaoshixh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.MainActivity;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.DrugDetailsCoupon1Adapter;
import com.obdavex.yaoshixh.adapter.DrugDetailsCouponAdapter;
import com.obdavex.yaoshixh.adapter.DrugDetailsCouponTitleAdapter;
import com.obdavex.yaoshixh.adapter.OtherDrugAdapter;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.AddShoppingBean;
import com.obdavex.yaoshixh.bean.DrugCouponBean;
import com.obdavex.yaoshixh.bean.DrugDetailsBean;
import com.obdavex.yaoshixh.bean.OtherDrugBean;
import com.obdavex.yaoshixh.bean.ShoppingCarCountBean;
import com.obdavex.yaoshixh.event.UpdateShoppingCarEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.obdavex.yaoshixh.utils.image.GlideUtils;
import com.obdavex.yaoshixh.widget.BadgeView;
import com.obdavex.yaoshixh.widget.LeanTextView;
import com.obdavex.yaoshixh.widget.ObservableScrollView;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The related-product click callback is implemented here so showOtherDrugView can register the
 * activity itself as the adapter's listener.
 */
public class DrugDetailsActivity extends TitleBarActivity implements OtherDrugAdapter.OnOtherDrugItemClickListner {



    @BindView(R.id.drugdetails_scrollview)
    ObservableScrollView observableScrollView;
    @BindView(R.id.drugdetails_kefu)
    LinearLayout kefuLinear;
    @BindView(R.id.drugdetails_gouwuche)
    LinearLayout gouwucheLinear;
    @BindView(R.id.drugdetails_number)
    BadgeView badgeView;
    @BindView(R.id.drugdetails_banner)
    XBanner xBanner;
    @BindView(R.id.drugdetails_record_recycleview)
    RecyclerView recyclerView;  //其他相关
    @BindView(R.id.drugdetails_name)
    TextView drugNameText;  //商品详情模块
    @BindView(R.id.drugdetails_kucun)
            TextView kucunText; //库存
    @BindView(R.id.drugdetails_guige)
            TextView guigeText;
    @BindView(R.id.drugdetails_jianzhuang)
            TextView jianzhuangText;
    @BindView(R.id.drugdetails_pici)
            TextView piciText;
    @BindView(R.id.drugdetails_lingshoujia)
            TextView lingshoujiaText;
    @BindView(R.id.drugdetails_kong)
            ImageView kongImage;
    @BindView(R.id.drugdetails_xiajia)
            ImageView xiajiaImage;
    @BindView(R.id.drugdetails_wfgm)
            ImageView wfgmImage;
    @BindView(R.id.drugdetails_xiaoqi)
            TextView xiaoqiText;
    @BindView(R.id.drugdetails_zhongbaozhuang)
    TextView zhongbaozhuangText;
    @BindView(R.id.drugdetails_kechailing)
    TextView kechailingText;
    @BindView(R.id.drugdetails_gongyingshang)
    TextView gongyingshangText;
    @BindView(R.id.img_sms)
    ImageView imgSms;
    @BindView(R.id.ll_spsms)
    LinearLayout LLSpsms;
    @BindView(R.id.drugdetails_tong)
    LinearLayout tongLinear;
    @BindView(R.id.drugdetails_name0)
    TextView name0;
    @BindView(R.id.drugdetails_name1)
    TextView name1;
    @BindView(R.id.drugdetails_name2)
    TextView name2;
    @BindView(R.id.drugdetails_name3)
    TextView name3;
    @BindView(R.id.drugdetails_name4)
    TextView name4;
    @BindView(R.id.drugdetails_name5)
    TextView name5;
    @BindView(R.id.drugdetails_name6)
    TextView name6;
    @BindView(R.id.drugdetails_scrq)
    TextView scrq;
    @BindView(R.id.drugdetails_yxqz)
    TextView yxqz;
    @BindView(R.id.drugdetails_name6_1)
    TextView name6_1;
    @BindView(R.id.drugdetails_name7)
    TextView name7;
    @BindView(R.id.drugdetails_name8)
    TextView name8;
    @BindView(R.id.drugdetails_pzwh)
    TextView pzwh;
    @BindView(R.id.drugdetails_name9)
    TextView name9;
    @BindView(R.id.drugdetails_name10)
    TextView name10;
    @BindView(R.id.drugdetails_name11)
    TextView name11;
    @BindView(R.id.drugdetails_name12)
    TextView name12;
    @BindView(R.id.drugdetails_name13)
    TextView name13;
    @BindView(R.id.drugdetails_name14)
    TextView name14;
    @BindView(R.id.drugdetails_name15)
    TextView name15;
    @BindView(R.id.drugdetails_name16)
    TextView name16;

    @BindView(R.id.drugdetails_add)
    ImageButton addButton;
    @BindView(R.id.drugdetails_drugnumber)
    EditText drugnumber;
    @BindView(R.id.drugdetails_delete)
    ImageButton deletebutton;
    @BindView(R.id.drugdetails_entershopping)  //加入购物车
    Button enterShopping;
    @BindView(R.id.drugdetails_update)
    RelativeLayout updateNumberRela;
    @BindView(R.id.drugdetails_image_null)
    ImageView kongbaiImage;
    @BindView(R.id.drugdetails_lingquan)
    LinearLayout lingquanLinear;
    @BindView(R.id.drugdetails_canshu)
    RelativeLayout canshuRela;
    @BindView(R.id.drugdetails_guanzhu_image)
    ImageView imgGuanZhu;
    @BindView(R.id.drugdetails_guanzhu_text)
    TextView guanzhuText;
    @BindView(R.id.ltv1)
    LeanTextView ltv1;
    @BindView(R.id.tv_stime)
    TextView tv_stime;
    @BindView(R.id.drugdetails_huodong_title)
    TextView tvHuodongTitle;
    @BindView(R.id.drugdetails_huodong_msg)
    TextView tvHuodongMsg;
    @BindView(R.id.tv_je)
    LeanTextView tv_je;
    @BindView(R.id.tv_xg)
    LeanTextView tv_xg;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.drugdetails_lingjuan2)
    TextView tvLingjuan2;
    @BindView(R.id.rv_lingjuan)
    RecyclerView rv_lingjuan;
    @BindView(R.id.drugdetails_price)
    TextView priceText;
    @BindView(R.id.drugdetails_price1)
    TextView priceText1;
    @BindView(R.id.drugdetails_price_unit)
    TextView priceUnit;
    @BindView(R.id.ll_lingjuan)
    LinearLayout lllingjuan;
    @BindView(R.id.drugdetails_lingjuan)
    TextView tvLingjuan;
    @BindView(R.id.drugdetails_manjian1)
    TextView manjian1;
    @BindView(R.id.drugdetails_manjian2)
    TextView manjian2;
    @BindView(R.id.tv_spsms)
    TextView tvSpsms;
    @BindView(R.id.tv_spcs)
    TextView tvSpcs;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanZhu;
    @BindView(R.id.ll_spcs)
    LinearLayout llSpcs;
    @BindView(R.id.drugdetails_chengfen)
    TextView tvChengfen;
    @BindView(R.id.drugdetails_xinzhuang)
    TextView tvXingZhuang;
    @BindView(R.id.drugdetails_buliang)
    TextView tvBuliang;
    @BindView(R.id.drugdetails_jinji)
    TextView tvJinji;
    @BindView(R.id.drugdetails_zhuyi)
    TextView tvZhuyi;
    @BindView(R.id.drugdetails_xianghu)
    TextView tvXianghu;

    @BindView(R.id.drugdetails_zuixiao)
    TextView drugdetails_zuixiao;

    /**
     * Intent extra key for the product id; init and initOtherDrugList both read it from the
     * launching Intent.
     */
    public static final String COMMODITYID = "commodityid";

    private OtherDrugAdapter otherDrugAdapter;

    /**
     * commodityid holds the id of the product currently shown and is used by follow, unfollow, the coupon strip and
     * the related-list matching. isGuanZhu mirrors the server's follow flag as "1" or "0". It is
     * set from the details response and changed afterwards only when a follow or unfollow call
     * returns code 0.
     */
    private String commodityid,isGuanZhu;

    private boolean isNull=false;
    /**
     * Static, so the last banner-click time is shared by every instance of this activity rather
     * than kept per page; MIN_CLICK_DELAY_TIME below is in milliseconds.
     */
    private static long lastClickTime;
    private final static int MIN_CLICK_DELAY_TIME = 2000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Title, home icon and light status bar are set before init. init needs the layout in
        // place, because initListner attaches listeners to the bound views and the details
        // callback later writes into them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugdetails);
        setTitle("商品详情");
        setRightImageview(R.mipmap.home);
        AppUtils.setAndroidNativeLightStatusBar(DrugDetailsActivity.this, true);
        init();
    }

    private void init(){
        // Listeners are attached before the details request is sent. The id stored here is what
        // the follow toggle and the coupon strip use later; a missing extra leaves it null. The
        // product's other batches are listed too, and a tap on one loads that batch.
        initListner();
        commodityid=getIntent().getStringExtra(COMMODITYID);
        initData(commodityid);
        initOtherDrugList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge on every return to this screen, so quantities changed in
        // ShoppingCarActivity show up without reloading the product.
        initShoppingCarCount();
    }

    private void initOtherDrugList(){
        // Reads the id from the Intent extra rather than from commodityid, so the related list
        // always belongs to the product the page was opened with.
        Map<String,String> drugDetailsMap=ApiModel.getDrugDetails(getIntent().getStringExtra(COMMODITYID));
        OkHttps okHttps=new OkHttps();
        okHttps.put("commodity/otherCommodity",drugDetailsMap,new OkHttps.OnNetCallBack(){
            @Override
            public void succeed(String data) {
                OtherDrugBean otherDrugBean=new Gson().fromJson(data,OtherDrugBean.class);
                // A non-empty list makes both the RecyclerView and its heading container visible
                // and hands the data to showOtherDrugView; a null or empty list hides both.
                if (otherDrugBean.getData()!=null&&otherDrugBean.getData().size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    tongLinear.setVisibility(View.VISIBLE);
                    showOtherDrugView(otherDrugBean.getData());
                }else{
                    recyclerView.setVisibility(View.GONE);
                    tongLinear.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * 点击右上角首页按钮
     * @param view
     */
    @Override
    protected void right(View view) {
        super.right(view);
        // Opens MainActivity without finishing this one, so pressing back from there returns to
        // this product.
        startActivity(new Intent(DrugDetailsActivity.this,MainActivity.class));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        canshuRela.getY();
    }


    /**
     * getlist holds coupons the user can claim and showlist holds coupons whose items lead to
     * SearchDetailsActivity. Both start empty and are replaced wholesale by getCommodityAllCoupon,
     * whose reply opens the dialog.
     */
    private List<DrugCouponBean.DataBean.GetListBean> getlist=new ArrayList<>();
    private List<DrugCouponBean.DataBean.ShowListBean> showlist=new ArrayList<>();

    /**
     * 获取商品所有优惠券
     */
    private void getCommodityAllCoupon(String commodityId){
        // Fetches both coupon lists for a product and opens the dialog only after they arrive, so
        // a dialog opened this way always shows the latest server data.
        Map<String,String> drugDetailsMap=ApiModel.getDrugDetails(commodityId);
        OkHttps okHttps=new OkHttps();
        okHttps.put("coupon/getCommodityAllCoupon",drugDetailsMap,new OkHttps.OnNetCallBack(){
            @Override
            public void succeed(String data) {
                DrugCouponBean drugCouponBean=new Gson().fromJson(data,DrugCouponBean.class);
                // Both list fields are overwritten before showYouhui runs, because showYouhui
                // reads the fields rather than taking parameters.
                getlist=drugCouponBean.getData().getGetList();
                showlist=drugCouponBean.getData().getShowList();
                showYouhui();
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Holds the most recently created coupon dialog. showYouhui overwrites it on every call, and
     * getReceive and the dialog's item handlers dismiss whatever it currently points to.
     */
    private Dialog captureDialog;

    /**
     * 领取优惠券
     * @param couponid
     */
    private void getReceive(String couponid){
        // Claims one coupon by id. captureDialog already exists here, because this method is only
        // reached from an item inside that dialog.
        Map<String,String> receiveMap=ApiModel.getReceive(couponid);
        OkHttps okHttps=new OkHttps();
        okHttps.put("coupon/receive",receiveMap,new OkHttps.OnNetCallBack(){
            @Override
            public void succeed(String data) {
                BaseBean baseBean=new Gson().fromJson(data,BaseBean.class);
                // The dialog closes only on code 0, but the server message is toasted in every
                // case, so a refused claim leaves the dialog open with its message shown.
                if (baseBean.getCode()==0){
                    captureDialog.dismiss();
                }
                AppUtils.toast(baseBean.getMsg());
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    private void initYouHui(List<DrugDetailsBean.DataBean.CouponListBean> couponlist){
        // Fills the horizontal coupon strip from the couponList in the details response. Because
        // initData calls this on every load, a new adapter replaces the old one each time.
        DrugDetailsCouponTitleAdapter drugDetailsCouponTitleAdapter=new DrugDetailsCouponTitleAdapter(DrugDetailsActivity.this);
        drugDetailsCouponTitleAdapter.setData(couponlist);
        rv_lingjuan.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rv_lingjuan.setAdapter(drugDetailsCouponTitleAdapter);

        drugDetailsCouponTitleAdapter.setOnItemClickListner(new DrugDetailsCouponTitleAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(DrugDetailsBean.DataBean.CouponListBean couponListBean) {
                // Which coupon was tapped is ignored; any tap fetches the full coupon set for
                // commodityid, and that fetch is what opens the dialog.
                getCommodityAllCoupon(commodityid);
            }
        });
    }


    private void showYouhui(){
        // A new dialog is built on every call from youhui_dialog and stored in the shared field,
        // so each open gets fresh adapters bound to the current lists.
        captureDialog = DialogUtils.showCaptureDialog(DrugDetailsActivity.this, getLayoutInflater().inflate(R.layout.youhui_dialog, null));
        ImageButton imgbut_close = (ImageButton) captureDialog.findViewById(R.id.orderdetails_clean);
        TextView tvlingqu=captureDialog.findViewById(R.id.tv_lingqu);
        RecyclerView recycleView1=captureDialog.findViewById(R.id.youhui_recycleview1);
        TextView tvshiyong=captureDialog.findViewById(R.id.tv_shiyong);
        RecyclerView recycleView2=captureDialog.findViewById(R.id.youhui_recycleview2);
        // Each section header is hidden when its list is empty. For example, getlist with 0 items
        // and showlist with 2 shows only the second header.
        if (getlist.size()==0){
            tvlingqu.setVisibility(View.GONE);
        }else{
            tvlingqu.setVisibility(View.VISIBLE);
        }
        if (showlist.size()==0){
            tvshiyong.setVisibility(View.GONE);
        }else{
            tvshiyong.setVisibility(View.VISIBLE);
        }
        imgbut_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureDialog.dismiss();
            }
        });
        DrugDetailsCouponAdapter drugDetailsCouponAdapter=new DrugDetailsCouponAdapter(DrugDetailsActivity.this);
        drugDetailsCouponAdapter.setData(getlist);
        recycleView1.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recycleView1.setAdapter(drugDetailsCouponAdapter);

        drugDetailsCouponAdapter.setOnItemClickListner(new DrugDetailsCouponAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(DrugCouponBean.DataBean.GetListBean getListBean) {
                // Only the tapped coupon's couponId is sent. The lists are not re-fetched after
                // the claim, so the item stays in this dialog until the next open.
                getReceive(getListBean.getCouponId());
            }
        });

        DrugDetailsCoupon1Adapter drugDetailsCoupon1Adapter=new DrugDetailsCoupon1Adapter(DrugDetailsActivity.this);
        drugDetailsCoupon1Adapter.setData(showlist);
        recycleView2.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recycleView2.setAdapter(drugDetailsCoupon1Adapter);

        drugDetailsCoupon1Adapter.setOnItemClickListner(new DrugDetailsCoupon1Adapter.OnItemClickListner() {
            @Override
            public void onItemClick(DrugCouponBean.DataBean.ShowListBean showListBean) {
                // Starts SearchDetailsActivity with the couponId extra, then closes the dialog.
                startActivity(new Intent(DrugDetailsActivity.this,SearchDetailsActivity.class)
                        .putExtra("couponId",showListBean.getCouponId()));
                captureDialog.dismiss();
            }
        });

    }

    /**
     * 商品关注
     */
    private void guanZhu(){
        // Sends commodityid to commodity/concern. The server message is toasted either way, while
        // the icon, label and isGuanZhu switch to followed only on code 0.
        Map<String,String> concernMap=ApiModel.getDrugDetails(commodityid);
        OkHttps okHttps=new OkHttps();
        okHttps.put("commodity/concern",concernMap,new OkHttps.OnNetCallBack(){
            @Override
            public void succeed(String data) {
                BaseBean baseBean=new Gson().fromJson(data,BaseBean.class);
                AppUtils.toast(baseBean.getMsg());
                if (baseBean.getCode()==0){
                    imgGuanZhu.setBackgroundResource(R.mipmap.icon_guanzhu);
                    guanzhuText.setText("已关注");
                    isGuanZhu="1";
                }

            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * 取消商品关注
     */
    private void quxiaoGuanZhu(){
        // Mirror of guanZhu for commodity/delConcern: on code 0 the icon and label revert to
        // not-followed and isGuanZhu becomes "0".
        Map<String,String> concernMap=ApiModel.getDrugDetails(commodityid);
        OkHttps okHttps=new OkHttps();
        okHttps.put("commodity/delConcern",concernMap,new OkHttps.OnNetCallBack(){
            @Override
            public void succeed(String data) {
                BaseBean baseBean=new Gson().fromJson(data,BaseBean.class);
                AppUtils.toast(baseBean.getMsg());
                if (baseBean.getCode()==0){
                    imgGuanZhu.setBackgroundResource(R.mipmap.ic_weiguanzhu);
                    guanzhuText.setText("未关注");
                    isGuanZhu="0";
                }
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * 设置监听事件
     */
    private void initListner(){
        llGuanZhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle goes by the cached flag: exactly "0" sends a follow, and any other
                // non-null value, including "1", sends an unfollow.
                if (isGuanZhu==null){
                    return;
                }
                if (isGuanZhu.equals("0")){
                    guanZhu();
                }else{
                    quxiaoGuanZhu();
                }
            }
        });
        lllingjuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches both coupon lists for commodityid; that fetch opens the dialog once
                // they arrive.
                getCommodityAllCoupon(commodityid);
            }
        });
        gouwucheLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DrugDetailsActivity.this, ShoppingCarActivity.class));
            }
        });
        observableScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
            }
        });
        kefuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the stored customer-service number through SPUtils, with null as the
                // default, and passes it to the dialog. The callback uses ACTION_DIAL, which opens
                // the dialer with the number filled in but does not place the call.
                DialogUtils.showKfuDialog(DrugDetailsActivity.this, 1, SPUtils.getString(DrugDetailsActivity.this, "phone","kefuphone",null), new DialogUtils.OnCallPhoneListener() {
                    @Override
                    public void onCall(String phone) {
                        Intent intent=new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                });
            }
        });
        tvSpcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two tab labels switch a pair of panels: the tapped label turns themecolor,
                // the other turns black, and only the tapped label's panel stays visible.
                tvSpcs.setTextColor(getResources().getColor(R.color.themecolor));
                tvSpsms.setTextColor(getResources().getColor(R.color.black));
                llSpcs.setVisibility(View.VISIBLE);
                LLSpsms.setVisibility(View.GONE);
            }
        });
        tvSpsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSpcs.setTextColor(getResources().getColor(R.color.black));
                tvSpsms.setTextColor(getResources().getColor(R.color.themecolor));
                llSpcs.setVisibility(View.GONE);
                LLSpsms.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 加入购物车
     */
    private void enterShoppingCar(DrugDetailsBean.DataBean data){
        // The quantity to add is one medium package when the product can be split (isRetail "1")
        // and the minimum order count otherwise, and a larger purchase limit replaces it. E.g.
        // split with mediumPackage 10 and limitMax "20" sends 20; not split with modCount 5 and an
        // empty limitMax sends 5.
        int modORretail;
        if ("1".equals(data.getIsRetail())) {  //可拆零
            modORretail =data.getMediumPackage();
        } else {  //不可拆零
            modORretail =data.getModCount();
        }
        int xgnum;
        // An empty or null limitMax counts as 0, so it never overrides the package quantity.
        if (TextUtils.isEmpty(data.getLimitMax())){
            xgnum=0;
        }else{
            xgnum=Integer.parseInt(data.getLimitMax());
        }
        if (xgnum>modORretail){
            modORretail=xgnum;
        }
        // isAdd true routes the quantity to shoppingTrolley/add. updateNumber then displays the
        // count the server returns, not this quantity.
        updateNumber(data.getCommodityId(),modORretail,true);
    }

    /**
     * 获取商品详情
     */
    private void initData(String commodityid){
        Map<String, String> drugDetailsMap = ApiModel.getDrugDetails(commodityid);
        OkHttps okHttps = new OkHttps();
        // Both showDataView and initYouHui run on success, so page fields, cart controls, click
        // handlers and the coupon strip are rebuilt on every load, including loads triggered by
        // onOtherDrugClick.
        okHttps.put("commodity/getInfo",drugDetailsMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                DrugDetailsBean drugDetailsBean = new Gson().fromJson(data, DrugDetailsBean.class);
                showDataView(drugDetailsBean.getData());
                initYouHui(drugDetailsBean.getData().getCouponList());
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * 其它相关商品
     * @param dataBeans
     */
    private void showOtherDrugView(List<OtherDrugBean.DataBean> dataBeans){
        // index stays -1 when the current product is not in the list. It is passed to setIndex,
        // the same setter onOtherDrugClick later calls with the tapped position.
        int index=-1;
        for (int i=0;i<dataBeans.size();i++){
            if (commodityid.equals(dataBeans.get(i).getCommodityId())){
                index=i;
                break;
            }
        }
        // A new adapter is built for every call, and the activity registers itself as its item
        // listener, which leads to onOtherDrugClick.
        otherDrugAdapter=new OtherDrugAdapter(DrugDetailsActivity.this);
        otherDrugAdapter.setData(dataBeans);
        otherDrugAdapter.setIndex(index);
        otherDrugAdapter.setOnItemClickListner(DrugDetailsActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(DrugDetailsActivity.this,LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(otherDrugAdapter);
    }

    /**
     * 展示数据
     * @param dataBean
     */
    private void showDataView(DrugDetailsBean.DataBean dataBean){
        // Types 1 and 2 fill the same promotion fields and differ only in the label. Type 0 hides
        // the block, and any other value leaves its visibility as it was.
        if (dataBean.getActivityType()==0){
            ll_activity.setVisibility(View.GONE);
        }else if (dataBean.getActivityType()==1){
            ll_activity.setVisibility(View.VISIBLE);
            ltv1.setText("秒杀");
            tv_je.setText(dataBean.getLsj());
            // The limit line joins limitMax and the package unit with no separator, e.g. "5" and a
            // unit of "盒" give 限购5盒.
            tv_xg.setText("限购"+dataBean.getLimitMax()+dataBean.getPackageUnit());
            tv_stime.setText("活动时间："+dataBean.getActivityStartTime()+"至"+dataBean.getActivityEndTime());
        }else if (dataBean.getActivityType()==2){
            ll_activity.setVisibility(View.VISIBLE);
            ltv1.setText("特价");
            tv_je.setText(dataBean.getLsj());
            tv_xg.setText("限购"+dataBean.getLimitMax()+dataBean.getPackageUnit());
            tv_stime.setText("活动时间："+dataBean.getActivityStartTime()+"至"+dataBean.getActivityEndTime());
        }

        // Cached here so the follow toggle in initListner knows which request to send. The
        // comparison below shows followed only for exactly "1".
        isGuanZhu=dataBean.getIsConcern();
        if (dataBean.getIsConcern().equals("1")){
            imgGuanZhu.setBackgroundResource(R.mipmap.icon_guanzhu);
            guanzhuText.setText("已关注");
        }else{
            imgGuanZhu.setBackgroundResource(R.mipmap.ic_weiguanzhu);
            guanzhuText.setText("未关注");
        }
        // The raw price is written first. Later branches read it back from the view and prepend
        // the currency sign, so this line has to run before them.
        priceText.setText(""+dataBean.getLsj());
        priceText1.setText("折后：￥"+dataBean.getDiscountAmount());
        priceUnit.setText("/"+dataBean.getPackageUnit());

        // The first of two passes with the same conditions (logged in, audit status 1, then
        // commodityStatus). This pass sets the price area, quantity controls and their handlers;
        // the second pass below sets the status images and the retail-price text.
        if (UserManager.isLoggedIn()){  //已登录
            if (1==UserManager.getUser().getCustomer().getAuditStatus()){  //已认证
                //商品状态(0-正常，1-无销售权限，2-售罄，3-已下架)
                String commodityStatus=dataBean.getCommodityStatus();
                // Status "0" is the only branch that binds the plus, minus and edit handlers. The
                // other statuses show the add button with #8023D49F, which is #23D49F at alpha
                // 0x80, and bind no handler to it.
                if ("0".equals(commodityStatus)){  //正常商品
                    priceText.setText("￥"+priceText.getText().toString());
                    priceText1.setText(priceText1.getText().toString());
                    priceUnit.setVisibility(View.VISIBLE);
                    int num=dataBean.getShopCarCommodityNum();
                    // A product already in the cart shows the quantity editor with its current
                    // count in place of the add button.
                    if (num>0){
                        enterShopping.setVisibility(View.GONE);
                        updateNumberRela.setVisibility(View.VISIBLE);
                        drugnumber.setText(""+num);
                    }else{
                        updateNumberRela.setVisibility(View.GONE);
                        enterShopping.setVisibility(View.VISIBLE);
                        enterShopping.setBackgroundColor(Color.parseColor("#23D49F"));
                    }
                    // The plus button adds a package quantity through enterShoppingCar rather than
                    // incrementing the typed number by one.
                    addButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            enterShoppingCar(dataBean);
                        }
                    });

                    drugnumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                            // On the keyboard's done action, the typed count is rounded down to a
                            // multiple of modCount for products that cannot be split, written
                            // back, and sent as the new cart quantity. E.g. typing 23 with
                            // modCount 10 sends 20.
                            if (i == EditorInfo.IME_ACTION_DONE) {
                                int modORretail;
                                String isRetail=dataBean.getIsRetail();
                                if (TextUtils.isEmpty(drugnumber.getText().toString())){
                                    return false;
                                }
                                int beforecount=Integer.parseInt(drugnumber.getText().toString());
                                if ("1".equals(isRetail)){  //可拆零
                                    // With a step of 1, the helper returns any typed count of 1 or
                                    // more unchanged, so split products keep exactly what was
                                    // typed.
                                    beforecount=getMaxCommonMultipleNumber(beforecount,1);
                                }else{  //不可拆零
                                   modORretail =dataBean.getModCount();
                                   beforecount=getMaxCommonMultipleNumber(beforecount,modORretail);
                                }

                                drugnumber.setText(""+beforecount);
                                Map<String, String> addShoppingMap = ApiModel.addShopping(dataBean.getCommodityId(), beforecount+"");
                                OkHttps okHttps = new OkHttps();
                                okHttps.put("shoppingTrolley/updateCommodityNumber", addShoppingMap, new OkHttps.OnNetCallBack() {
                                    @Override
                                    public void succeed(String data) {
                                        // Notifies other screens and refreshes the badge. Button
                                        // visibility is left unchanged here, unlike in
                                        // updateNumber.
                                        EventBus.getDefault().post(new UpdateShoppingCarEvent());
                                        initShoppingCarCount();
                                    }

                                    @Override
                                    public void error(String data) {

                                    }

                                    @Override
                                    public void failed(String data) {

                                    }

                                    @Override
                                    public void gologin() {

                                    }
                                });
                            }
                            // Returning false leaves the editor action unconsumed, so the
                            // platform's default handling for done still runs.
                            return false;
                        }
                    });
                    deletebutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int subMod;
                            String isRetail=dataBean.getIsRetail();
                            // Minus subtracts one whole step: mediumPackage for split products,
                            // modCount otherwise. E.g. 30 with modCount 10 sends 20. A result of 0
                            // or below makes updateNumber swap back to the add button.
                            if (TextUtils.isEmpty(drugnumber.getText().toString())){
                                return;
                            }
                            int beforecount=Integer.valueOf(drugnumber.getText().toString());
                            if ("1".equals(isRetail)){  //可拆零
                                subMod=beforecount-dataBean.getMediumPackage();
                            }else{  //不可拆零
                                subMod=beforecount-dataBean.getModCount();
                            }
                            updateNumber(dataBean.getCommodityId(), subMod,false);

                        }
                    });
                }else if ("1".equals(commodityStatus)){ //无销售权限
                    // No sales permission: the price view shows the no-permission text, and the
                    // discounted price and unit are hidden.
                    updateNumberRela.setVisibility(View.GONE);
                    priceUnit.setVisibility(View.GONE);
                    enterShopping.setVisibility(View.VISIBLE);
                    priceText.setText("无采购权限");
                    priceText1.setVisibility(View.GONE);
                    enterShopping.setBackgroundColor(Color.parseColor("#8023D49F"));
                }else if ("2".equals(commodityStatus)){ //商品售罄
                    updateNumberRela.setVisibility(View.GONE);
                    enterShopping.setVisibility(View.VISIBLE);
                    // Sold out keeps the price with its currency sign but hides the unit and dims
                    // the add button.
                    priceText.setText("￥"+priceText.getText().toString());
                    priceText1.setText(priceText1.getText().toString());
                    priceUnit.setVisibility(View.GONE);
                    enterShopping.setBackgroundColor(Color.parseColor("#8023D49F"));
                }else if ("3".equals(commodityStatus)){ //下架
                    updateNumberRela.setVisibility(View.GONE);
                    enterShopping.setVisibility(View.VISIBLE);
                    priceUnit.setVisibility(View.GONE);
                    priceText.setText("￥"+priceText.getText().toString());
                    priceText1.setText(priceText1.getText().toString());
                    enterShopping.setBackgroundColor(Color.parseColor("#8023D49F"));
                }
            }else{
                // Logged in but with an audit status other than 1, the page gets the same
                // no-permission layout as status "1".
                updateNumberRela.setVisibility(View.GONE);
                enterShopping.setVisibility(View.VISIBLE);
                priceUnit.setVisibility(View.GONE);
                priceText.setText("无采购权限");
                priceText1.setVisibility(View.GONE);
                enterShopping.setBackgroundColor(Color.parseColor("#8023D49F"));
            }
        }else{
            // Not logged in: the same no-permission layout, independent of commodityStatus.
            updateNumberRela.setVisibility(View.GONE);
            enterShopping.setVisibility(View.VISIBLE);
            priceText.setText("无采购权限");
            priceText1.setVisibility(View.GONE);
            priceUnit.setVisibility(View.GONE);
            enterShopping.setBackgroundColor(Color.parseColor("#8023D49F"));
        }

        //---------------商品详情模块
        if (TextUtils.isEmpty(dataBean.getDrugName())){
            // The title joins the trade name and the common name with a space, e.g. "A" and "B"
            // give "A B". With only a trade name it ends in a trailing space, with only a common
            // name it shows that name alone, and with neither it is empty.
            if (TextUtils.isEmpty(dataBean.getDrugCommonName())){
                drugNameText.setText("");
            }else{
                drugNameText.setText(dataBean.getDrugCommonName());
            }

        }else{
            if (TextUtils.isEmpty(dataBean.getDrugCommonName())){
                drugNameText.setText(dataBean.getDrugName()+" "+"");
            }else{
                drugNameText.setText(dataBean.getDrugName()+" "+dataBean.getDrugCommonName());
            }
        }
        tvHuodongMsg.setText(dataBean.getSellingPoint());  //卖点
        kucunText.setText(""+dataBean.getRepertory());
        kucunText.setText(dataBean.getRepertoryStr());
        // Specification and manufacturer share one view, joined by a slash.
        guigeText.setText(dataBean.getSpecifications()+"/"+dataBean.getManufacturer());
        piciText.setText(dataBean.getProductionBatch());
        lingshoujiaText.setText(dataBean.getLsjProposal());
        enterShopping.setOnClickListener(null);

        if (UserManager.isLoggedIn()){  //已登录
            if (1==UserManager.getUser().getCustomer().getAuditStatus()){  //已认证
                //商品状态(0-正常，1-无销售权限，2-售罄，3-已下架)
                String commodityStatus=dataBean.getCommodityStatus();
                // Each status branch shows its own image and rewrites the retail-price text.
                // Status "0" keeps the suggested retail price and adds a currency sign, reading
                // the text back from the view set just above.
                if ("0".equals(commodityStatus)){  //正常商品
                    kongImage.setVisibility(View.GONE);
                    xiajiaImage.setVisibility(View.GONE);
                    wfgmImage.setVisibility(View.GONE);
                    lingshoujiaText.setText("￥"+lingshoujiaText.getText().toString());
                    // The only place the add-to-cart button gets a click handler. It refreshes the
                    // badge and then sends the add request with the package quantity.
                    enterShopping.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            initShoppingCarCount();
                            enterShoppingCar(dataBean);
                        }
                    });
                }else if ("1".equals(commodityStatus)){ //无销售权限
                    kongImage.setVisibility(View.GONE);
                    xiajiaImage.setVisibility(View.GONE);
                    wfgmImage.setVisibility(View.VISIBLE);
                    lingshoujiaText.setText("无采购权限");

                }else if ("2".equals(commodityStatus)){ //商品售罄
                    lingshoujiaText.setText("售罄");
                    xiajiaImage.setVisibility(View.GONE);
                    kongImage.setVisibility(View.VISIBLE);
                    wfgmImage.setVisibility(View.GONE);
                }else if ("3".equals(commodityStatus)){ //下架
                    kongImage.setVisibility(View.GONE);
                    xiajiaImage.setVisibility(View.VISIBLE);
                    lingshoujiaText.setText("已下架");
                }
            }else{
                kongImage.setVisibility(View.GONE);
                lingshoujiaText.setText("无采购权限");
            }
        }else{
            kongImage.setVisibility(View.GONE);
            lingshoujiaText.setText("无采购权限");
        }

        xiaoqiText.setText(dataBean.getDateExpiration());
        // Minimum order count and package sizes are shown with the unit, e.g. modCount 10 gives
        // "10/" plus the unit. The line below shows medium/large/unit.
        drugdetails_zuixiao.setText(dataBean.getModCount()+"/"+dataBean.getPackageUnit());
        zhongbaozhuangText.setText(dataBean.getMediumPackage()+"/"+dataBean.getLargePackage()+"/"+dataBean.getPackageUnit());
        // Only "0" shows not splittable, and any other value shows splittable. enterShoppingCar
        // and the quantity editor, by contrast, treat only "1" as splittable.
        if ("0".equals(dataBean.getIsRetail())){
            kechailingText.setText("不可拆零");
        }else{
            kechailingText.setText("可拆零");
        }
        gongyingshangText.setText(dataBean.getSupplierName());

        //------------------ 商品参数 -------------------
        name0.setText(dataBean.getDrugSkuCode()); //商品编码
        // Some values go to two views each: the expiry date to name6 and yxqz, the production date
        // to scrq and name6_1, and the approval number to name9 and pzwh. A layout change has to
        // keep both of each pair in mind.
        name1.setText(dataBean.getDrugName()); //品名
        name2.setText(dataBean.getDrugCommonName());//通用名
        name3.setText(dataBean.getManufacturer());  //生产企业
        name4.setText(dataBean.getSupplierName());  //供应商
        name5.setText(dataBean.getProductionBatch()); //生产批次
        name6.setText(dataBean.getDateExpiration());  //效期
        scrq.setText(dataBean.getProductionDate());
        yxqz.setText(dataBean.getDateExpiration());
        name6_1.setText(dataBean.getProductionDate());  //生产日期
        name7.setText(dataBean.getSpecifications());  //规格
        name8.setText(dataBean.getDosageForm());  //剂型
        name9.setText(dataBean.getApproveNumber()); //批准文号
        pzwh.setText(dataBean.getApproveNumber());
        name10.setText(dataBean.getRecipeType()); //处方分类
        name11.setText("暂无是否医保字段");
        name12.setText("暂无是否认证字段");
        name13.setText("暂无是否合格字段");
        name14.setText(dataBean.getMajorFunctions());
        name15.setText(dataBean.getStore());
        name16.setText(dataBean.getUsageDosage());

        // Each of these getters is converted with toString before display, so the view shows
        // whatever that conversion yields for the returned value.
        tvChengfen.setText(dataBean.getBases().toString()); //成分
        tvXingZhuang.setText(dataBean.getAppearance().toString());  //性状
        tvBuliang.setText(dataBean.getUntowardEffect().toString()); //不良反应
        tvJinji.setText(dataBean.getTaboo().toString());//禁忌
        tvZhuyi.setText(dataBean.getWarnings().toString());    //注意事项
        tvXianghu.setText(dataBean.getDrugInteractions().toString());//相互作用



        //--------------------商品图片轮播图----------------------
        if (dataBean.getImgArr().size()>0){
            // The banner shows only when the image list has at least one entry; otherwise the
            // blank placeholder image takes its place.
            kongbaiImage.setVisibility(View.GONE);
            xBanner.setVisibility(View.VISIBLE);
            initBannerListner(dataBean.getImgArr());
        }else{
            kongbaiImage.setVisibility(View.VISIBLE);
            xBanner.setVisibility(View.GONE);
        }
    }

    /**
     * 设置商品图片轮播图
     * @param banners
     */
    private void initBannerListner(List<String> banners){
        // The URLs are copied into a List<Object> and passed to XBanner.setData with null as the
        // second argument. loadBanner then casts each model back to a String.
        List<Object> list=new ArrayList<>();
        for (String string:banners){
            list.add(string);
        }
        xBanner.setData(list,null);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                String urlString=(String)model;
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                // Each page image is centered without scaling and loaded through GlideUtils, with
                // R.mipmap.kunyi passed for both drawable arguments.
                GlideUtils.glideLoader(DrugDetailsActivity.this, urlString, R.mipmap.kunyi, R.mipmap.kunyi,imageView, 1, 0);
            }
        });
        if (xBanner!=null){
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    if (xBanner==null){ return;}

                    long currentTime=System.currentTimeMillis();
                    if (currentTime-lastClickTime>=MIN_CLICK_DELAY_TIME){
                        lastClickTime=currentTime;
                    }
                }
            });
        }
    }

    /**
     * 修改商品数量
     */
    private void updateNumber(String commodityid, int number,boolean isAdd){
        Map<String, String> addShoppingMap = ApiModel.addShopping(commodityid, number+"");
        OkHttps okHttps = new OkHttps();
        // isAdd selects shoppingTrolley/add or shoppingTrolley/updateCommodityNumber. Both send
        // the id and the number as a string, built by ApiModel.addShopping.
        okHttps.put(isAdd?"shoppingTrolley/add":"shoppingTrolley/updateCommodityNumber", addShoppingMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                // Every success notifies other screens through UpdateShoppingCarEvent and
                // refreshes the badge, before the visibility switch below.
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                initShoppingCarCount();
                AddShoppingBean addShoppingBean=new Gson().fromJson(data,AddShoppingBean.class);
                // For an add, the count shown comes from the server's response data, not from the
                // quantity sent. A count of 0 or below restores the add button.
                if (isAdd){
                    int count=addShoppingBean.getData();
                    if (count>0){
                        enterShopping.setVisibility(View.GONE);
                        updateNumberRela.setVisibility(View.VISIBLE);
                        drugnumber.setText(""+count);
                    }else{
                        enterShopping.setVisibility(View.VISIBLE);
                        updateNumberRela.setVisibility(View.GONE);
                    }
                }else{
                    // For an update, a positive requested number is written to the editor. A
                    // number of 0 or below hides the editor and shows the add button, leaving the
                    // old text in place.
                    if (number>0){
                        drugnumber.setText(""+number);
                    }else{
                        enterShopping.setVisibility(View.VISIBLE);
                        updateNumberRela.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * 获取购物车数量
     */
    private void initShoppingCarCount() {
        // Sends an empty parameter map. The badge shows validCommodityCount when data is present
        // and "0" when data is null.
        Map<String, String> countMap = new HashMap<>();
        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/count", countMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                ShoppingCarCountBean shopping = new Gson().fromJson(data, ShoppingCarCountBean.class);
                if (shopping.getData() != null) {
                    badgeView.setText(shopping.getData().getValidCommodityCount());
                } else {
                    badgeView.setText("0");
                }
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * 其它商品点击选择
     * @param commodityId
     * @param position
     */
    @Override
    public void onOtherDrugClick(String commodityId,int position) {
        // Moves the adapter's selected index to the tapped position, redraws the whole list, and
        // reloads the page for the tapped id.
        otherDrugAdapter.setIndex(position);
        otherDrugAdapter.notifyDataSetChanged();
        commodityid=commodityId;
        initData(commodityId);
    }

    /**
     * 向下取到 y 的倍数，小于 1 时取 y
     * @param x
     * @param y
     * @return
     */
    private int getMaxCommonMultipleNumber(int x,int y){
        // Steps x down until y divides it, and resets x to y if it falls below 1, since y always
        // divides itself. E.g. x 23 and y 10 give 20; x 7 and y 10 count down to 0, reset to 10
        // and return 10. An x of 0 returns 0 at once, because 0 % y is 0, and any negative x
        // resets to y on the first step.
        while (x%y!=0){
            x--;
            if (x<1){
                x=y;
            }
        }
        return x;
    }
}
