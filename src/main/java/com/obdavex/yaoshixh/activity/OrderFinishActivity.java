/*
 * Shows an order confirmation screen built from a JSON order preview passed in the launching
 * Intent. On this screen the user picks coupons, a payment method, balance deduction, an invoice
 * and a remark, then submits. init parses the preview, seeds the coupon lists and hands the data
 * to showView, which fills the layout and applies the default coupon choices. The coupon dialog
 * changes check flags on the shared lists rowsBeans1 and rowsBeans3, and upCoupon derives the
 * chosen ids from those flags and asks the server for new prices. commitDataOrder sends every
 * choice together with orderCacheId, and the result from the confirmation screen closes this one.
 */
package com.obdavex.yaoshixh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.OrderFinishCoupon1Adapter;
import com.obdavex.yaoshixh.adapter.OrderFinishCouponAdapter;
import com.obdavex.yaoshixh.adapter.OrderFinishNewCouponAdapter;
import com.obdavex.yaoshixh.adapter.PayAdapter;
import com.obdavex.yaoshixh.bean.BaseDataBean;
import com.obdavex.yaoshixh.bean.OrderFinishBean;
import com.obdavex.yaoshixh.event.UpdateShoppingCarEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.OrderDetaislDialogUtils;
import com.obdavex.yaoshixh.utils.image.GlideUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：购物车的订单详情
 */
public class OrderFinishActivity extends TitleBarActivity implements PayAdapter.OnPayItemClickListner {


    @BindView(R.id.orderfinish_computername)
    TextView computerName;
    @BindView(R.id.orderfinish_name)
    TextView name;
    @BindView(R.id.orderfinish_phone)
    TextView phone;
    @BindView(R.id.orderfinish_location)
    TextView location;
    @BindView(R.id.orderfinish_payrecycleview)
    RecyclerView recyclerView;
    @BindView(R.id.orderfinish_totalprice)
    TextView totalPrice;
    @BindView(R.id.orderfinish_number1)
    TextView number1;
    @BindView(R.id.orderfinish_number2)
    TextView number2;

    @BindView(R.id.orderfinish_drug1)
    RelativeLayout drug1Rela;
    @BindView(R.id.orderfinish_drug1_image)
    ImageView drug1Image;
    @BindView(R.id.orderfinish_drug2)
    RelativeLayout drug2Rela;
    @BindView(R.id.orderfinish_drug2_image)
    ImageView drug2Image;
    @BindView(R.id.orderfinish_drug3)
    RelativeLayout drug3Rela;
    @BindView(R.id.orderfinish_drug3_image)
    ImageView drug3Image;
    @BindView(R.id.orderfinish_point)
    TextView point;
    @BindView(R.id.orderfinish_yunfei)
    TextView yunfei;
    @BindView(R.id.orderfinish_youhui)
    TextView youhui;
    @BindView(R.id.orderfinish_heji)
    TextView heji;

    @BindView(R.id.ll_lingjuan)
    LinearLayout lllingjuan;
    @BindView(R.id.drugdetails_lingjuan_title)
    TextView lingjuanTitle;
    @BindView(R.id.drugdetails_lingjuan)
    TextView lingjuan;
    @BindView(R.id.orderfinish_fapiao)
    LinearLayout fapiaoLinear;
    @BindView(R.id.orderfinish_choice)
    TextView choiceFapiaoText;
    @BindView(R.id.orderfinish_check_dikou)
    ImageView dikouImage;
    @BindView(R.id.orderfinish_check_dikou_linear)
    LinearLayout dikouLinear;
    @BindView(R.id.orderfinish_check_dikou_text)
    TextView dikouText;
    @BindView(R.id.orderfinish_edittext)
    EditText editText;
    @BindView(R.id.orderfinish_shengyu1)
    TextView shengyu1;
    @BindView(R.id.orderfinish_shengyu2)
    TextView shengyu2;
    @BindView(R.id.orderfinish_commit)
    Button commit;
    @BindView(R.id.orderfinish_commitprice)
    TextView commitprice;

    @BindView(R.id.orderfinish_drug_linear)
    LinearLayout drugLinear;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.orderfinish_yunfei_tip)
    LinearLayout yunfeiTipLinear;


    @BindView(R.id.orderfinish_yue)
    TextView yueText;

    /**
     * Balance amount that is sent as the deduction on submit, but only while isDikou is set.
     * showView sets it to the server's maximum deductible balance, the same value held in
     * maxBalance.
     */
    private String price = "";//抵扣金额



    /**
     * Request codes for the order result screen and the invoice picker. onActivityResult matches
     * them together with the result codes 291 and 294.
     */
    private static final int GOTOCOMMITORDER = 292;
    private static final int GOTOFAPIAO = 293;

    /**
     * Position of the selected payment method in payTypeList. It starts at 0, so PayAdapter marks
     * the first method as chosen and commitDataOrder uses it unless the user taps another.
     */
    private int index = 0;
    /**
     * Intent extra keys read in onCreate. The ALLDATA extra carries the order preview JSON that is
     * parsed into OrderFinishBean.
     */
    public static final String ALLDATA ="alldata";
    public static final String SHOPPINGTROLLEYIDLIST ="shoppingTrolleyIdList";
    /**
     * Server order cache id taken from the preview. Both upCoupon and commitDataOrder send it, so
     * the server knows which pending order to reprice or create.
     */
    private String orderCacheId = "";
    /**
     * Invoice id. An empty value means no invoice is chosen, and commitDataOrder refuses to submit
     * while it stays empty, unless fileindex, FapiaoActivity's last answer, is "3" (no invoice).
     */
    private String fid;
    private String fileindex;
    /**
     * isDikou tells whether balance deduction is applied right now. isCanDi tells whether the
     * current payment method allows deduction at all, and the deduction toggle only acts while it
     * is true.
     */
    private boolean isDikou = false;
    private boolean isCanDi = false;//能否抵扣

    private List<OrderFinishBean.DataBean.PayTypeListBean> payTypeList = new ArrayList<>();

    private PayAdapter payAdapter;
    private String yunfeiStr;
    private String totalPriceStr;

    /**
     * Store ids of the chosen non-member and member coupon, sent to the server, with an empty
     * string meaning none. upCoupon rebuilds both from the check flags before every request.
     */
    private String couponStoreId = "";
    private String newCouponId = "";

    List<OrderFinishBean.DataBean.ValidCouponListBean> rowsBeans1 = new ArrayList<>();//非会员优惠卷
    List<OrderFinishBean.DataBean.NotValidCouponListBean> rowsBeans2 = new ArrayList<>();//不可使用优惠卷
    List<OrderFinishBean.DataBean.NewCouponListBean> rowsBeans3 = new ArrayList<>();//会员优惠券
    /**
     * Payable amount as returned by the server. It starts as the preview total and is replaced by
     * the pay price after each coupon change. The deduction toggle subtracts maxBalance from it
     * and shows it unchanged again when undone.
     */
    private String totalPrice1;
    /**
     * Adapter of the member coupon list. It is kept as a field so that the callback in upCoupon
     * can refresh it after the dialog has been built.
     */
    OrderFinishNewCouponAdapter adapter2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderfinish);
        setTitle("确认订单");
        init(getIntent().getStringExtra(SHOPPINGTROLLEYIDLIST),getIntent().getStringExtra(ALLDATA));
    }

    private void init(String shoppingTrolleyIdList,String allData) {


        initListener();
        // If the parsed data is null, nothing is filled in and the coupon lists stay empty.
        OrderFinishBean bean = new Gson().fromJson(allData, OrderFinishBean.class);
        if (bean.getData()!=null){
            rowsBeans1.addAll(bean.getData().getValidCouponList());
            rowsBeans2.addAll(bean.getData().getNotValidCouponList());
            rowsBeans3.addAll(bean.getData().getNewCouponList());

            // The initial ids come from the first entry of each list, before showView applies its
            // own default check flags.
            if(rowsBeans1.size()>0){//非会员优惠券
                couponStoreId  = rowsBeans1.get(0).getCouponStoreId();
            }
            if(rowsBeans3.size()>0){//会员优惠券
                newCouponId = rowsBeans3.get(0).getCouponStoreId();
            }

            showView(bean.getData());
        }

    }

    /**
     * Builds the coupon dialog anew each time it opens. It holds member coupons (recycleView3),
     * usable non-member coupons (recyclerview1), unusable coupons (recyclerview2) and a "don't
     * use" option. The adapters work directly on the shared rowsBeans lists, so check flags
     * changed here persist after the dialog closes and are read by upCoupon.
     */
    private void showYouhui(){
        View inflate = getLayoutInflater().inflate(R.layout.youhui_dialog_1, null);
        Dialog YoushiDialog = DialogUtils.showCaptureDialog(this, inflate);
        ImageButton cleanBtn = (ImageButton) YoushiDialog.findViewById(R.id.orderdetails_clean);

        LinearLayout notUserLayout = YoushiDialog.findViewById(R.id.ll_not_user);
        ImageView img_no_user = YoushiDialog.findViewById(R.id.img_no_user);
        notUserLayout.setVisibility(View.VISIBLE);



        Button button = (Button) YoushiDialog.findViewById(R.id.pay_dialog_ok);
        TextView keyongTV = YoushiDialog.findViewById(R.id.tv_lingqu);
        keyongTV.setText("可使用优惠券");
        // A section header is hidden when its list is empty.
        if (rowsBeans1.size() == 0) {
            keyongTV.setVisibility(View.GONE);
        } else {
            keyongTV.setVisibility(View.VISIBLE);
        }

        RecyclerView recycleView3 = YoushiDialog.findViewById(R.id.youhui_recycleview3);
        RecyclerView recyclerview1 = YoushiDialog.findViewById(R.id.youhui_recycleview1);
        TextView tv_shiyong = YoushiDialog.findViewById(R.id.tv_shiyong);
        if (rowsBeans2.size() == 0) {
            tv_shiyong.setVisibility(View.GONE);
        } else {
            tv_shiyong.setVisibility(View.VISIBLE);
        }

        tv_shiyong.setText("不可用优惠券");
        RecyclerView recyclerview2 = YoushiDialog.findViewById(R.id.youhui_recycleview2);
        cleanBtn.setOnClickListener(v -> {

            YoushiDialog.dismiss();
        });
        OrderFinishCouponAdapter adapter = new OrderFinishCouponAdapter(this);
         // This assigns the field, not a local variable, so upCoupon can refresh this adapter
         // later.
         adapter2 = new OrderFinishNewCouponAdapter(this);
        adapter2.setData(rowsBeans3);
        recycleView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView3.setAdapter(adapter2);

        adapter2.setOnItemClickListner(new OrderFinishNewCouponAdapter.OnItemClickListner() {//会员优惠券

            @Override
            public void onItemClick(OrderFinishBean.DataBean.NewCouponListBean bean, int position) {
                // Picking any coupon clears the "don't use" mark.
                img_no_user.setBackgroundResource(R.mipmap.uncheck);
                // A tap on a member coupon toggles it and unchecks the other member coupons, so at
                // most one stays checked. Its new state is copied into every
                // non-member coupon's checkJy flag, so selecting a member coupon greys out all
                // non-member ones and unselecting it releases them.
                boolean check = !bean.getIsCheck();
                for (int i = 0; i < rowsBeans3.size(); i++) {
                    rowsBeans3.get(i).setIsCheck(false);
                }
                bean.setIsCheck(check);
                //勾选会员优惠券后  非会员的灰色

                for (int i = 0; i < rowsBeans1.size(); i++) {
                    rowsBeans1.get(i).setCheckJy(bean.getIsCheck());//当前 会员优惠券是否可用
                }
                // Unselecting the member coupon also clears every non-member selection, so no
                // coupon of either kind stays checked after this tap.
                if (!bean.getIsCheck()) {
                    newCouponId = "";
                    for (int i = 0; i < rowsBeans1.size(); i++) {
                        rowsBeans1.get(i).setIsCheck(false);
                    }
                } else {
                    useNewYouhui(position);
                }
                // The name adapter2 here still means the field, because the local adapter2
                // declared further down is not in scope yet.
                adapter.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                // Every tap reprices through the server at once, without waiting for the OK
                // button.
                upCoupon();
            }
        });

        adapter.setData(rowsBeans1);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview1.setAdapter(adapter);


        adapter.setOnItemClickListner(new OrderFinishCouponAdapter.OnItemClickListner() {//可用优惠券
            @Override
            public void onItemClick( OrderFinishBean.DataBean.ValidCouponListBean bean, int position) {
                img_no_user.setBackgroundResource(R.mipmap.uncheck);
                // Single choice: only the tapped non-member coupon stays checked. Member coupon
                // flags are not touched here.
                for (int i = 0; i < rowsBeans1.size(); i++) {

                    if (i == position) {
                        rowsBeans1.get(i).setIsCheck(true);
                    } else {
                        rowsBeans1.get(i).setIsCheck(false);
                    }
                }
                useYouhui(position);

                adapter.notifyDataSetChanged();
                upCoupon();
            }
        });


        // The "don't use" option clears the check and greyed flags on both lists and both ids,
        // then reprices with no coupon.
        img_no_user.setOnClickListener(v -> {
            img_no_user.setBackgroundResource(R.mipmap.check);

            for (int i = 0; i < rowsBeans1.size(); i++) {
                rowsBeans1.get(i).setIsCheck(false);
                rowsBeans1.get(i).setCheckJy(false);
            }
            for (int i = 0; i < rowsBeans3.size(); i++) {
                rowsBeans3.get(i).setIsCheck(false);
            }
            useYouhui(-1);
            couponStoreId = "";
            newCouponId = "";
            adapter.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            upCoupon();

        });

        // Local adapter for the unusable coupons. It hides the adapter2 field for the rest of this
        // method.
        OrderFinishCoupon1Adapter adapter2 = new OrderFinishCoupon1Adapter(this);
        adapter2.setData(rowsBeans2);
        adapter2.setOnItemClickListner(new OrderFinishCoupon1Adapter.OnItemClickListner() {
            @Override
            public void onItemClick(OrderFinishBean.DataBean.NotValidCouponListBean bean) {

            }

            @Override
            public void onCouDanItemClick(OrderFinishBean.DataBean.NotValidCouponListBean bean) {
                //点击凑单，查看该优惠券可用的商品
                startActivity(new Intent(OrderFinishActivity.this, SearchDetailsActivity.class)
                        .putExtra("couponId", bean.getCouponId()));
            }
        });
        recyclerview2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview2.setAdapter(adapter2);

        // OK closes the dialog and reprices once more from the current flags.
        button.setOnClickListener(view -> {
            YoushiDialog.dismiss();
            upCoupon();
        });
    }

    /**
     * 勾选优惠券
     * @param position
     */
    private void useYouhui(int position) {
        // Position -1 means no coupon: it shows the label, hides the discount title and sets the
        // discount text to 0元. Any other position marks that non-member coupon as checked without
        // unchecking the others.
        if (position == -1) {
            lingjuan.setText("不使用优惠券");
            lingjuanTitle.setVisibility(View.GONE);
            youhui.setText("0元");
        } else {
            rowsBeans1.get(position).setIsCheck(true);
            lingjuan.setText("已选择");
            lingjuanTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 勾选会员优惠券
     */
    private void useNewYouhui(int position) {
        // The position must be a valid index into rowsBeans3.
        rowsBeans3.get(position).setIsCheck(true);
        lingjuan.setText("已选择");
        lingjuanTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 更新所选的优惠券
     */
    private void upCoupon() {
        //先清空 ， 否则  已勾选或者已取消，接口则还是判断为已勾选
        newCouponId = "";
        couponStoreId = "";
        // If several entries are checked, the last one in list order sets the id.
        for (int i = 0; i < rowsBeans3.size(); i++) {
            if (rowsBeans3.get(i).getIsCheck()) {
                newCouponId = rowsBeans3.get(i).getCouponStoreId();
            }
        }

        for (int i = 0; i < rowsBeans1.size(); i++) {
            if (rowsBeans1.get(i).getIsCheck()) {
                couponStoreId = rowsBeans1.get(i).getCouponStoreId();
            }
        }
        // Sends both ids and the order cache id by PUT to order/upCoupon. The reply has the same
        // shape as the preview and replaces the drug list and totals shown.
        Map<String, String> upCoupon = ApiModel.upCoupon(couponStoreId, newCouponId, orderCacheId);
        new OkHttps().put("order/upCoupon", upCoupon, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String msgCode) {
                OrderFinishBean bean1 = new Gson().fromJson(msgCode, OrderFinishBean.class);
                //更新药品详情数据
                showDrugView(bean1.getData().getList());
                // Only while no member coupon is chosen, the first member coupon is greyed out
                // when couponAfterAmount is below its useNeedAmount. Example: threshold "100" and
                // amount "80" give 80 < 100, so it is greyed; at "120" it becomes selectable
                // again. Both strings must parse as numbers, or parseDouble throws
                // NumberFormatException.
                if (rowsBeans3.size() > 0) {
                    //没有使用会员优惠券  ,判断是否 满足 勾选会员优惠券
                    if (TextUtils.isEmpty(newCouponId)) {
                        String useNeedAmount = rowsBeans3.get(0).getUseNeedAmount();//满多少
                        String couponAfterAmount = bean1.getData().getCouponAfterAmount();

                        double b = Double.parseDouble(useNeedAmount);
                        double c = Double.parseDouble(couponAfterAmount);

                        if (c < b) {
                            rowsBeans3.get(0).setCheckJy(true);
                        } else {
                            rowsBeans3.get(0).setCheckJy(false);
                        }
                        adapter2.notifyDataSetChanged();

                    }
                }

                // The pay price becomes the new base for the deduction toggle and the amount shown
                // next to submit.
                totalPrice1 = bean1.getData().getPayPrice();
                heji.setText("￥"+totalPrice1);
                youhui.setText(bean1.getData().getCouponAmount() + "元");
                lingjuanTitle.setText("优惠" + bean1.getData().getCouponAmount() + "元");
                if (isDikou) {
                    DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                    commitprice.setText(decimalFormat.format(Float.valueOf(totalPrice1) - Float.valueOf(maxBalance)));
                } else {
                    commitprice.setText(totalPrice1);
                }

            }

            @Override
            public void gologin() {

            }

            // On failure or error the screen keeps its previous values.
            @Override
            public void failed(String msgCode) {

            }

            @Override
            public void error(String msg) {

            }
        });

    }

    private void initListener() {
        lllingjuan.setOnClickListener(new View.OnClickListener() {//领取优惠卷
            @Override
            public void onClick(View v) {
                showYouhui();
            }
        });


        fapiaoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the invoice picker in choice mode. Its answer arrives in onActivityResult
                // with result code 294.
                startActivityForResult(new Intent(OrderFinishActivity.this, FapiaoActivity.class)
                                .putExtra("ischoice", true),
                        GOTOFAPIAO);
            }
        });


        dikouImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle only works when the payment method allows deduction; otherwise it
                // just shows a toast.
                if (isCanDi) {

                    if (isDikou) {
                        isDikou = false;
                        dikouImage.setBackgroundResource(R.mipmap.uncheck);
                        dikouText.setText("可以使用并抵扣" + maxBalance + "元");
                        // Undoing the deduction shows the server amount unchanged.
                        commitprice.setText(totalPrice1);
                    } else {
                        isDikou = true;
                        dikouImage.setBackgroundResource(R.mipmap.check);
                        dikouText.setText("已使用并抵扣" + maxBalance + "元");
                        // Example: totalPrice1 "120.5" and maxBalance "20" give 100.5, shown as
                        // "100.50". The pattern keeps two decimals and at least one integer digit,
                        // so 0.5 shows as "0.50". A non-numeric string makes Float.valueOf throw
                        // NumberFormatException.
                        float a = Float.valueOf(maxBalance);
                        float b = Float.valueOf(totalPrice1);
                        float c = b - a;
                        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                        String format = decimalFormat.format(c);
                        commitprice.setText(format);

                    }

                } else {
                    AppUtils.toast("支付方式为线下电汇，不可选中余额抵扣！");
                }

            }
        });
    }

    /**
     * Largest balance that can be deducted, taken from the preview. It feeds the toggle text and
     * the subtraction, while the value sent on submit is price.
     */
    private String maxBalance;


    /**
     * Fills the whole page from the preview data and attaches listeners. orderCacheId is set here
     * before any upCoupon call can run, and the default coupon flags are applied last, once init
     * has seeded the lists.
     */
    private void showView(OrderFinishBean.DataBean resultValue) {

        // Invoice type "1" or "2" preselects the saved invoice from invoice1 or invoice2. Any
        // other value leaves fid empty, so the user must pick an invoice before submitting.
        String invoiceType = resultValue.getInvoiceType();
        if (TextUtils.isEmpty(invoiceType)) {
            fid = "";
        } else {
            if ("1".equals(invoiceType)) {
                fid = resultValue.getInvoice1().getCiId() + "";
                choiceFapiaoText.setText("电子普通发票");
            } else if ("2".equals(invoiceType)) {
                fid = resultValue.getInvoice2().getCiId() + "";
                choiceFapiaoText.setText("专用发票");
            } else {
                fid = "";
            }
        }

        orderCacheId = resultValue.getOrderCacheId();
        computerName.setText(resultValue.getCompanyName());
        name.setText(resultValue.getLinkName());
        phone.setText(resultValue.getPhone());
        location.setText(resultValue.getAddress());
        //支付方式布局

        showPayView(resultValue.getPayTypeList());
        //药品列表数据
        totalPrice.setText("￥" + resultValue.getCommodityPrice());
        number1.setText(resultValue.getCommodityKindNumber() + "种商品");
        number2.setText("共" + resultValue.getCommodityNumber() + "件");

        showDrugView(resultValue.getList());
        //运费信息
        String carriagePrice = resultValue.getCarriagePrice();
        // A carriage price of zero hides the shipping hint. The string must parse as a number.
        float b = Float.valueOf(carriagePrice);

        if (0 == b) {
            yunfeiTipLinear.setVisibility(View.GONE);
        } else {
            yunfeiTipLinear.setVisibility(View.VISIBLE);
        }

        yunfei.setText("￥" + resultValue.getCarriagePrice());

        // Two-decimal copies of the carriage and goods prices, e.g. "8" becomes "8.00" and "12.5"
        // becomes "12.50".
        double a = Double.parseDouble(carriagePrice);
        double b1 = Double.parseDouble(resultValue.getCommodityPrice());
        yunfeiStr = String.format("%.2f", a);
        totalPriceStr = String.format("%.2f", b1);


        //优惠信息
        lingjuanTitle.setText("优惠" + resultValue.getCouponAmount() + "元");
        youhui.setText(resultValue.getCouponAmount() + "元");
        //合计金额
        heji.setText("￥" + resultValue.getTotalPrice());

        // The preview total is the payable amount until upCoupon replaces it.
        totalPrice1 = resultValue.getTotalPrice();

        tvAddress.setText(resultValue.getAddress());
        //抵扣余额
        commitprice.setText(totalPrice1);
        yueText.setText(resultValue.getBalance());

        // price and maxBalance start with the same value.
        price = resultValue.getMaxBalance();//初始也随着变化
        maxBalance = resultValue.getMaxBalance();
        dikouText.setText("可以使用并抵扣" + maxBalance + "元");


        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter showing the current length against a fixed 200, e.g. 15 characters show
                // "15" and "/200个字". This listener does not enforce the limit.
                int number = editText.getText().toString().length();

                int content = 200;
                shengyu1.setText(number + "");
                shengyu2.setText("/" + content + "个字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        commit.setOnClickListener(new View.OnClickListener() {//立即提交订单
            @Override
            public void onClick(View v) {

                commitDataOrder();
            }
        });

        // Default coupon: the first member coupon is preselected. If its isCanUse is 1, all
        // non-member coupons are greyed; otherwise they all stay usable. With no member coupons,
        // every non-member coupon is usable.
        if (rowsBeans3.size() > 0) {//默认勾选第一张会员优惠券
            rowsBeans3.get(0).setIsCheck(true);
            if (rowsBeans3.get(0).getIsCanUse() == 1) {
                for (int j = 0; j < rowsBeans1.size(); j++) {
                    rowsBeans1.get(j).setCheckJy(true);//会员优惠券可用，则非会员优惠券全部不可用
                }
            } else {
                for (int j = 0; j < rowsBeans1.size(); j++) {
                    rowsBeans1.get(j).setCheckJy(false);//会员优惠券不可用，则非会员优惠券全部可用
                }

            }
        } else {
            //默认会员优惠券列表为空 ，则非会员优惠券全部可用
            for (int j = 0; j < rowsBeans1.size(); j++) {
                rowsBeans1.get(j).setCheckJy(false);
            }
        }
        // Chooses the label. With no coupons at all it shows "no coupon". With only member coupons
        // it shows the selected label if the first one is usable. Otherwise the first non-member
        // coupon is also marked checked.
        if (rowsBeans1.size() == 0) {

            if (rowsBeans3.size() == 0) {
                useYouhui(-1);//两种优惠券都为空，则不使用优惠券
            } else if (rowsBeans3.size() > 0) {
                if (rowsBeans3.get(0).getIsCanUse() == 1) {//可用 勾选
                    useNewYouhui(0);

                }
            }


        } else {
            useYouhui(0);
        }

    }

    /**
     * Collects every choice, requires an invoice, and submits the order.
     */
    private void commitDataOrder() {

        String payType = "";
        // payType stays empty when there is no payment list or no valid index.
        if ((payTypeList.size() > 0) && (index > -1)) {
            payType = payTypeList.get(index).getType();
        }

        // Without an invoice nothing is sent and no wait dialog is shown. "No invoice" comes back
        // from FapiaoActivity as fileindex "3" with an empty id, and is sent as such.
        if (TextUtils.isEmpty(fid) && !"3".equals(fileindex)) {
            AppUtils.toast("请选择发票");
            return;
        }
        showWaitDialog();

        // The deduction amount is price only while isDikou is set; otherwise it is an empty
        // string.
        Map<String, String> commitOrder = ApiModel.commitOrder(payType, fid, isDikou ? price : "", orderCacheId, editText.getText().toString(), couponStoreId, newCouponId);

        new OkHttps().put("order/create", commitOrder, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String msgCode) {
                BaseDataBean bean = new Gson().fromJson(msgCode, BaseDataBean.class);
                // The wait dialog is dismissed on every callback path.
                showLoadDialog.dismiss();

                // The data field is the new order id. The code posts UpdateShoppingCarEvent on the
                // default EventBus so subscribers can refresh the cart, then opens
                // CommitOrderActivity under GOTOCOMMITORDER.
                if (bean.getData() != null) {

                    EventBus.getDefault().post(new UpdateShoppingCarEvent());
                    startActivityForResult(new Intent(OrderFinishActivity.this, CommitOrderActivity.class)
                    .putExtra("orderid", bean.getData()), GOTOCOMMITORDER);
                }
            }

            @Override
            public void gologin() {
                showLoadDialog.dismiss();
            }

            @Override
            public void failed(String msgCode) {
                showLoadDialog.dismiss();

            }


            @Override
            public void error(String msg) {
                showLoadDialog.dismiss();

            }
        });
    }

    /**
     * 展示药品数据
     * @param list
     */
    private void showDrugView(List<OrderFinishBean.DataBean.ListBean> list) {
        // A null list hides the drug block. Tapping the block opens a dialog with the full list
        // and both count texts joined by a comma.
        if (list!=null){
            drugLinear.setVisibility(View.VISIBLE);
            drugLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new OrderDetaislDialogUtils().AddGouwuCheDialogUtils(OrderFinishActivity.this, list,number1.getText().toString()+","+number2.getText().toString());
                }
            });

            // Up to three thumbnails are shown. With four or more, the extra indicator appears and
            // all three images load, but the containers' visibility is left as it was. An empty
            // list matches no branch and only hides the indicator.
            if (list.size()>=4){
                point.setVisibility(View.VISIBLE);
                GlideUtils.glideLoader(this,list.get(0).getDrugImg(), R.mipmap.kunyi,R.mipmap.kunyi,drug1Image, 1, 0);
                GlideUtils.glideLoader(this,list.get(1).getDrugImg(), R.mipmap.kunyi,R.mipmap.kunyi,drug2Image, 1, 0);
                GlideUtils.glideLoader(this,list.get(2).getDrugImg(), R.mipmap.kunyi,R.mipmap.kunyi,drug3Image, 1, 0);
            }else {
                point.setVisibility(View.GONE);
                if (list.size()==3){
                    drug1Rela.setVisibility(View.VISIBLE);
                    drug2Rela.setVisibility(View.VISIBLE);
                    drug3Rela.setVisibility(View.VISIBLE);
                    GlideUtils.glideLoader(this,list.get(0).getDrugImg(), R.mipmap.kunyi,R.mipmap.kunyi,drug1Image, 1, 0);
                    GlideUtils.glideLoader(this,list.get(1).getDrugImg(), R.mipmap.kunyi,R.mipmap.kunyi,drug2Image, 1, 0);
                    GlideUtils.glideLoader(this,list.get(2).getDrugImg(), R.mipmap.kunyi,R.mipmap.kunyi,drug3Image, 1, 0);
                }else if (list.size()==2){
                    drug1Rela.setVisibility(View.VISIBLE);
                    drug2Rela.setVisibility(View.VISIBLE);
                    drug3Rela.setVisibility(View.GONE);
                    GlideUtils.glideLoader(this,list.get(0).getDrugImg(), R.mipmap.kunyi,R.mipmap.kunyi,drug1Image, 1, 0);
                    GlideUtils.glideLoader(this,list.get(1).getDrugImg(), R.mipmap.kunyi,R.mipmap.kunyi,drug2Image, 1, 0);
                }else if (list.size()==1){
                    drug1Rela.setVisibility(View.VISIBLE);
                    drug2Rela.setVisibility(View.GONE);
                    drug3Rela.setVisibility(View.GONE);
                    GlideUtils.glideLoader(this,list.get(0).getDrugImg(), R.mipmap.kunyi,R.mipmap.kunyi,drug1Image, 1, 0);
                }

            }
        }else {
            drugLinear.setVisibility(View.GONE);
        }


    }

    /**
     * 展示支付方式
     * @param payTypeList
     */
    private void showPayView(List<OrderFinishBean.DataBean.PayTypeListBean> payTypeList) {
        // The deduction row follows the first payment method, which index 0 preselects. A name
        // containing "线下" disables deduction.
        if (payTypeList!=null){
            if (payTypeList.get(0).getNameStr().contains("线下")){
                isCanDi = false;
                dikouLinear.setVisibility(View.GONE);
                isDikou = false;
                dikouImage.setBackgroundResource(R.mipmap.uncheck);
                dikouText.setText("可以使用并抵扣" + maxBalance + "元");
                commitprice.setText(totalPrice1);
            }else {
                isCanDi = true;
                isDikou = false;
                dikouLinear.setVisibility(View.VISIBLE);

            }
        }
        // The list is kept for commitDataOrder, and PayAdapter reports taps back through
        // onPayClick.
        this.payTypeList = payTypeList;
        payAdapter = new PayAdapter(OrderFinishActivity.this);
        payAdapter.setData(payTypeList);
        payAdapter.setIndex(index);
        payAdapter.setOnItemClickListner(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(OrderFinishActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(payAdapter);
    }

    @Override
    public void onPayClick(int index,String payName) {
        // Offline ("线下") and cash-on-delivery ("货到") methods hide and reset deduction and show the
        // server amount. Any other method allows deduction but leaves it unapplied.
        this.index = index;
        payAdapter.setIndex(index);
        payAdapter.notifyDataSetChanged();
        if (payName.contains("线下")){
            dikouLinear.setVisibility(View.GONE);
            isDikou = false;
            isCanDi = false;
            dikouImage.setBackgroundResource(R.mipmap.uncheck);
            dikouText.setText("可以使用并抵扣" + maxBalance + "元");
            commitprice.setText(totalPrice1);
        }else if (payName.contains("货到")){
            dikouLinear.setVisibility(View.GONE);
            isDikou = false;
            isCanDi = false;
            dikouImage.setBackgroundResource(R.mipmap.uncheck);
            dikouText.setText("可以使用并抵扣" + maxBalance + "元");
            commitprice.setText(totalPrice1);
        }else {
            isCanDi = true;
            isDikou = false;
            dikouLinear.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 291 from the order screen means the order is done, so this screen closes as well.
        if (requestCode == GOTOCOMMITORDER && resultCode == CommitOrderActivity.COMMITORDERFINISH) {//提交订单成功的
            finish();
        } else if (requestCode == GOTOFAPIAO && resultCode == FapiaoActivity.FAPIAOFINISH) {
            // Result 294 from the invoice picker returns the invoice id and its type. Type "1" or
            // "2" selects an invoice kind, and "3" means no invoice.
            fid = data.getStringExtra("fileid");
            fileindex = data.getStringExtra("fileindex");
            if ("1".equals(fileindex)) {
                choiceFapiaoText.setText("电子普通发票");
            } else if ("2".equals(fileindex)) {
                choiceFapiaoText.setText("专用发票");
            } else if ("3".equals(fileindex)) {
                choiceFapiaoText.setText("不需要发票");
            }
        }

    }
}
