/*
 * Shows a paged list of drug search results for a keyword. Around it sit sort and toggle buttons
 * in a header bar, a right-hand drawer for manufacturer, supplier and specification filters, a
 * category panel and a floating cart button. Every filter or sort change ends in searchDrug, which
 * builds the request from the activity's shared fields, PUTs it to commodity/search, and either
 * rebuilds the list on page 1 or appends on later pages. The drawer edits pending selections
 * (manufacturerNames, supplierNames, specificationsNames), which become the applied ones
 * (manufacturerName, supplierName, specificationsName) only when OK is tapped. Row quantity
 * buttons call the cart endpoints, then post UpdateShoppingCarEvent, which this activity also
 * receives to refresh its cart badge.
 */
package com.obdavex.yaoshixh.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.SearchDetailsAdapter;
import com.obdavex.yaoshixh.adapter.SearchGuigeAdapter;
import com.obdavex.yaoshixh.adapter.SearchResultAdapter;
import com.obdavex.yaoshixh.base.BaseActivity;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseRowsBean;
import com.obdavex.yaoshixh.bean.SearchDetailsBean;
import com.obdavex.yaoshixh.bean.SearchDetailsChildBean;
import com.obdavex.yaoshixh.bean.ShoppingCarCountBean;
import com.obdavex.yaoshixh.event.UpdateShoppingCarEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AddGouwuCheDialogUtils;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.SeachDialog;
import com.obdavex.yaoshixh.widget.BadgeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own click listener for the plain panels, as the load-more listener of the result
 * adapter, and as the item listener for both the result rows and the category list.
 */
public class SearchDetailsActivity extends BaseActivity implements View.OnClickListener, BaseAdapter.OnLoadMoreListener,
        SearchDetailsAdapter.OnHomeQuanItemClickListner, SearchResultAdapter.OnSearchItemClickListner {
    /**
     * Result list. Its layout manager is set only in loadSearchDataView, once a page-1 response
     * with rows arrives.
     */
    @BindView(R.id.searchdetails_main_recycleview)
    RecyclerView detailsRecycleview;
    /**
     * Hosts the right-hand filter drawer. It is locked closed in onCreate, so only the filter
     * button opens it.
     */
    @BindView(R.id.main_drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tvHuodong)
    TextView tvHuodong;
    @BindView(R.id.tvYouhuo)
    TextView tvYouhuo;
    @BindView(R.id.tvXiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.img_jiage)
    ImageView img_jiage;
    @BindView(R.id.tv_jiage)
    TextView tv_jiage;
    /**
     * Empty-state view, shown in place of the list when page 1 returns no rows.
     */
    @BindView(R.id.shoppingcar_kongbai)
    LinearLayout kongbaiImage;
    @BindView(R.id.searchdetails_main_back)
    RelativeLayout backRela;
    /**
     * Visible only when a coupon id came in with the intent.
     */
    @BindView(R.id.tv_yh_title)
    TextView tv_yh_title;
    @BindView(R.id.searchdetails_root)
    LinearLayout rootView;//根布局
    @BindView(R.id.searchdetails_fenleirecycleview_rela)
    RelativeLayout fenleiRela;
    @BindView(R.id.searchdetails_search_clean)
    ImageButton cleanImageButton;
    @BindView(R.id.searchdetails_cha)
    ImageButton chaImageButton;
    @BindView(R.id.searchdetails_fenlei)
    Button fenleiButton;
    @BindView(R.id.searchdetails_fenleirecycleview)
    RecyclerView fenleiRecycleview;
    @BindView(R.id.searchdetails_shuaixuan)
    LinearLayout shuaixuanLinear;
    @BindView(R.id.searchdetails_huodong)
    LinearLayout huodongLinear;
    @BindView(R.id.tv_history)
    TextView tv_history;
    @BindView(R.id.searchdetails_lishi)
    LinearLayout lishiLinear;
    /**
     * Back-to-top block. It is hidden together with the list when page 1 is empty.
     */
    @BindView(R.id.searchdetalis_zhiding)
    RelativeLayout zhidingRela;
    @BindView(R.id.searchdetalis_zhiding_button)
    Button zhidingButton;
    /**
     * Position counter shown while the list is being dragged: number1 holds the first visible row
     * counted from 1, number2 the server's total.
     */
    @BindView(R.id.searchdetalis_zhiding_number)
    LinearLayout zhidingNumber;
    @BindView(R.id.searchdetalis_zhiding_number1)
    TextView zhidingNumber1;
    @BindView(R.id.searchdetalis_zhiding_number2)
    TextView zhidingNumber2;
    @BindView(R.id.searchdetalis_zhiding_image)
    ImageView zhidingImage;
    @BindView(R.id.searchdetails_gouwuche_rela)
    RelativeLayout gouwucheRela;
    /**
     * Cart count badge, filled by initShoppingCarCount.
     */
    @BindView(R.id.searchdetails_gouwuche_text)
    BadgeView badgeView;
    /**
     * Default-sort button. It turns the theme colour when every sort flag is back at its starting
     * value and grey after any other sort tap.
     */
    @BindView(R.id.searchdetails_moren)
    Button moren;
    @BindView(R.id.searchdetails_search_edittext)
    TextView editText;


    /**
     * Manufacturer chips in the drawer. Rows 1 and 2 show the first two pending selections, each
     * with its own clear button; row 3 appears when more than two are picked and reopens the
     * picker.
     */
    @BindView(R.id.searchdetails_changjia_linear1)
    LinearLayout changjia1Linear;
    @BindView(R.id.searchdetails_changjia_text1)
    TextView changjia1Text;
    @BindView(R.id.searchdetails_changjia_text_clean1)
    ImageButton changjia1Clean;
    @BindView(R.id.searchdetails_changjia_linear2)
    LinearLayout changjia2Linear;
    @BindView(R.id.searchdetails_changjia_text2)
    TextView changjia2Text;
    @BindView(R.id.searchdetails_changjia_text_clean2)
    ImageButton changjia2Clean;
    @BindView(R.id.searchdetails_changjia_linear3)
    LinearLayout changjia3Linear;
    @BindView(R.id.searchdetails_changjia)
    RelativeLayout changjiaRela;

    /**
     * Supplier chips, laid out and driven exactly like the manufacturer chips above.
     */
    @BindView(R.id.searchdetails_gongyingshang_linear1)
    LinearLayout gongyingshang1Linear;
    @BindView(R.id.searchdetails_gongyingshang_text1)
    TextView gongyingshang1Text;
    @BindView(R.id.searchdetails_gongyingshang_text_clean1)
    ImageButton gongyingshang1Clean;
    @BindView(R.id.searchdetails_gongyingshang_linear2)
    LinearLayout gongyingshang2Linear;
    @BindView(R.id.searchdetails_gongyingshang_text2)
    TextView gongyingshang2Text;
    @BindView(R.id.searchdetails_gongyingshang_text_clean2)
    ImageButton gongyingshang2Clean;
    @BindView(R.id.searchdetails_gongyingshang_linear3)
    LinearLayout gongyingshang3Linear;
    @BindView(R.id.searchdetails_gongyingshang)
    RelativeLayout gongyingshangRela;

    /**
     * Specification grid with a button that collapses or expands it, and a label that tells which
     * action the button will take.
     */
    @BindView(R.id.searchdetails_guige_image)
    ImageView guigeImage;
    @BindView(R.id.searchdetails_guige_recycleview)
    RecyclerView guigeRecycleview;
    @BindView(R.id.searchdetails_guige_button)
    Button guigeImageButton;
    @BindView(R.id.searchdetails_guige_tips)
    TextView guigeTips;

    /**
     * Reset and OK at the foot of the drawer: reset clears every drawer filter, OK applies the
     * pending ones.
     */
    @BindView(R.id.searchdetails_reseat)
    TextView reseatText;
    @BindView(R.id.searchdetails_ok)
    TextView okText;


    /**
     * A new instance is made for each page-1 response with rows; later pages append to it. Cart
     * updates redraw it.
     */
    private SearchDetailsAdapter searchDetailsAdapter;

    /**
     * Intent extra key for the keyword that is shown in the search field and used for the first
     * search.
     */
    public static final String SEARCHNAME = "searchname";
    /**
     * True while the cart button is slid in during a drag. It keeps repeated DRAGGING events from
     * restarting the slide-in, and is cleared on idle and in onResume.
     */
    private boolean isOpen = false;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Whether the specification grid is expanded; it starts expanded.
     */
    private boolean isShowGuige = true;

    /**
     * Created only when the first response lists at least one specification.
     */
    private SearchGuigeAdapter searchGuigeAdapter;

    //生产厂家list
    private List<String> manufacturer = new ArrayList<>();

    //供应商list
    private List<String> supplier = new ArrayList<>();

    /**
     * Page number, counted from 1 and sent with every search. OK, reset, a sort or toggle and a
     * category pick set it back to 1, and onLoadMore raises it.
     */
    private int page = 1;//页数
    private String drugName = "";//搜素关键字
    /**
     * Set to an empty string in onCreate when absent, so the request gets "" rather than a missing
     * value.
     */
    private String couponId;//优惠券id

    /**
     * specificationsName is the applied specification sent to the server; specificationsNames is
     * the drawer's pending choice, copied across by OK.
     */
    private String specificationsName = "";//规格
    private String specificationsNames = "";//规格(重置)
    private String typeCode = "";//分类码

    /**
     * The applied manufacturer filter goes into every search; manufacturerNames is the pending
     * drawer selection.
     */
    private List<String> manufacturerName = new ArrayList<>();
    private List<String> manufacturerNames = new ArrayList<>();//厂家

    /**
     * The applied supplier filter goes into every search; supplierNames is the pending drawer
     * selection.
     */
    private List<String> supplierName = new ArrayList<>();
    private List<String> supplierNames = new ArrayList<>();//供应商

    /**
     * Set by the first successful response that has data. The drawer option lists, the
     * specification grid and the category list are built from that response only, and later
     * searches do not refresh them.
     */
    private boolean isLoad = false;//是否获取到右侧筛选
    /**
     * Price sort flag; "" means no price sort. The price button moves it from "" to "0", then
     * alternates between "0" and "1".
     */
    private String isJiage = "";//是否排序价格(排序方式：0 升序； 1 降序)
    /**
     * The stock, activity, purchase-history and sales flags are strings because they go into the
     * request map unchanged. Each header button toggles its own flag between the two values tested
     * in selectSearch.
     */
    private String isStock = "0";//是否搜索有货商品0 否，1 是
    private String isActivity = "";//	是否搜索有活动商品1 是
    private String isShopping = "";//是否降序最近有购买记录的商品1 是，0 否
    private String isSales = "0";//是否降序有销量商品,1 是，0 否

    /**
     * Holds the last cart-button slide animation. closeGouwuche replaces it on every call;
     * openGouwuche cancels and replaces it when present.
     */
    private AnimatorSet animatorSet;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchdetails);
        // Locking closed stops edge swipes from opening the filter drawer. The filter button still
        // opens it through openDrawer, which a lock does not block.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Slides the cart button 80 px to the right at start, its resting position while the list
        // is not being dragged.
        closeGouwuche();

        // Checked first because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        String stringExtra = getIntent().getStringExtra(SEARCHNAME);
        editText.setText(stringExtra);

        // A category preset is applied only when both the name and the code extras are present;
        // the name becomes the category button's label.
        if (getIntent().getStringExtra("name") != null && getIntent().getStringExtra("typeCode") != null) {
            typeCode = getIntent().getStringExtra("typeCode");
            page = 1;
            fenleiButton.setText(getIntent().getStringExtra("name"));
        }

        couponId = getIntent().getStringExtra("couponId");

        // With no coupon the coupon title is hidden; with one it is shown and the id goes into
        // every search request.
        if (TextUtils.isEmpty(couponId)) {
            couponId = "";
            tv_yh_title.setVisibility(View.GONE);
        } else {
            tv_yh_title.setVisibility(View.VISIBLE);
        }

        // Default sort is highlighted because every flag starts at its default value.
        moren.setTextColor(getResources().getColor(R.color.themecolor));
        // The first search uses the intent's keyword, any preset category, the coupon and the
        // default flags on page 1.
        searchDrug(stringExtra);


        initListener();
    }

    /**
     * Receives UpdateShoppingCarEvent, which updateNumber posts after each successful cart change,
     * and refreshes the badge.
     */
    @Subscribe
    public void updateShoppingCarCount(UpdateShoppingCarEvent event) {
        initShoppingCarCount();
    }

    /*
        初始化购物车数量
     */
    private void initShoppingCarCount() {
        // The count comes from a PUT with no parameters. A response without data shows 0;
        // failures, errors and the login callback leave the badge as it was.
        new OkHttps().put("shoppingTrolley/count", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                ShoppingCarCountBean countBean = new Gson().fromJson(result, ShoppingCarCountBean.class);
                if (countBean.getData() != null) {
                    badgeView.setText(countBean.getData().getValidCommodityCount());
                } else {
                    badgeView.setText("0");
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

    /**
     * Back closes the drawer first, then the category panel, and leaves the screen only when
     * neither is open.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (fenleiRela.getVisibility() == View.VISIBLE) {
            fenleiRela.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the drag flag so the next drag slides the cart button in again. Also refreshes
        // the badge, since the cart may have changed on another screen.
        isOpen = false;
        initShoppingCarCount();//初始化购物车数量
    }

    /*
        筛选条件
     */
    private void selectSearch() {

        // Repaints the header buttons from the current flag values and then reruns the search with
        // the stored keyword from page 1. isJiage "0" shows ic_jia_xia and "1" shows
        // ic_jia_up, both with the theme colour; "" greys the label and keeps the up icon.
        if (isJiage.equals("0")) {
            tv_jiage.setTextColor(getResources().getColor(R.color.themecolor));
            img_jiage.setBackgroundResource(R.mipmap.ic_jia_xia);
        } else if (isJiage.equals("1")) {
            tv_jiage.setTextColor(getResources().getColor(R.color.themecolor));
            img_jiage.setBackgroundResource(R.mipmap.ic_jia_up);
        } else if (isJiage.equals("")) {
            tv_jiage.setTextColor(getResources().getColor(R.color.text33));
            img_jiage.setBackgroundResource(R.mipmap.ic_jia_up);
        }

        // Each toggle uses the selected background with white text when on and the plain
        // background with dark text when off. A value outside the two tested ones leaves the
        // button unchanged.
        if (isStock.equals("0")) {
            tvYouhuo.setBackgroundResource(R.drawable.search_condition);
            tvYouhuo.setTextColor(getResources().getColor(R.color.text33));
        } else if (isStock.equals("1")) {
            tvYouhuo.setBackgroundResource(R.drawable.search_condition_1);
            tvYouhuo.setTextColor(getResources().getColor(R.color.white));
        }

        if (isActivity.equals("")) {
            tvHuodong.setBackgroundResource(R.drawable.search_condition);
            tvHuodong.setTextColor(getResources().getColor(R.color.text33));
        } else if (isActivity.equals("1")) {
            tvHuodong.setBackgroundResource(R.drawable.search_condition_1);
            tvHuodong.setTextColor(getResources().getColor(R.color.white));
        }

        if (isShopping.equals("")) {
            tv_history.setBackgroundResource(R.drawable.search_condition);
            tv_history.setTextColor(getResources().getColor(R.color.text33));
        } else if (isShopping.equals("1")) {
            tv_history.setBackgroundResource(R.drawable.search_condition_1);
            tv_history.setTextColor(getResources().getColor(R.color.white));
        }

        if (isSales.equals("0")) {
            tvXiaoliang.setBackgroundResource(R.drawable.search_condition);
            tvXiaoliang.setTextColor(getResources().getColor(R.color.text33));
        } else if (isSales.equals("1")) {
            tvXiaoliang.setBackgroundResource(R.drawable.search_condition_1);
            tvXiaoliang.setTextColor(getResources().getColor(R.color.white));
        }

        page = 1;
        searchDrug(drugName);
    }

    private void initListener() {
        // Default sort puts every sort and toggle flag back to its starting value, then repaints
        // and searches.
        moren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moren.setTextColor(getResources().getColor(R.color.themecolor));
                isJiage = "";
                isStock = "0";
                isActivity = "";
                isShopping = "";
                isSales = "0";
                selectSearch();
            }
        });

        // Price cycle: "" → "0" → "1" → "0". Only the step from "0" to "1" also clears the sales
        // sort. For example, with isSales "1" and isJiage "0", one tap gives isJiage "1" and
        // isSales "0".
        tv_jiage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isJiage.equals("0")) {
                    isJiage = "1";
                    isSales = "0";
                } else if (isJiage.equals("1")) {
                    isJiage = "0";
                } else {
                    isJiage = "0";
                }

                moren.setTextColor(getResources().getColor(R.color.text33));
                selectSearch();
            }
        });

        // Stock toggle: "0" ↔ "1".
        tvYouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStock.equals("0")) {
                    isStock = "1";
                } else if (isStock.equals("1")) {
                    isStock = "0";
                }

                moren.setTextColor(getResources().getColor(R.color.text33));
                selectSearch();
            }
        });

        // Activity toggle: "" ↔ "1".
        tvHuodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isActivity.equals("")) {
                    isActivity = "1";
                } else if (isActivity.equals("1")) {
                    isActivity = "";
                }

                moren.setTextColor(getResources().getColor(R.color.text33));
                selectSearch();
            }
        });

        // Purchase-history toggle: "" ↔ "1".
        tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShopping.equals("")) {
                    isShopping = "1";
                } else if (isShopping.equals("1")) {
                    isShopping = "";
                }

                moren.setTextColor(getResources().getColor(R.color.text33));
                selectSearch();
            }
        });

        // Turning sales on forces the price flag to "0"; turning it off leaves the price flag
        // alone.
        tvXiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSales.equals("0")) {
                    isSales = "1";
                    isJiage = "0";
                } else if (isSales.equals("1")) {
                    isSales = "0";
                }

                moren.setTextColor(getResources().getColor(R.color.text33));
                selectSearch();
            }
        });

        // The root view is also registered, but onClick has no case for its id, so its taps have
        // no effect there.
        rootView.setOnClickListener(this);
        fenleiRela.setOnClickListener(this);
        shuaixuanLinear.setOnClickListener(this);
        fenleiButton.setOnClickListener(this);
        huodongLinear.setOnClickListener(this);
        lishiLinear.setOnClickListener(this);
        cleanImageButton.setOnClickListener(this);
        chaImageButton.setOnClickListener(this);

        // Back to top jumps straight to the first row, without a smooth scroll.
        zhidingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsRecycleview.scrollToPosition(0);
            }
        });

        backRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opening the drawer re-renders the chips from the pending lists, so selections left
        // unapplied when it closed are still shown.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                loadRight();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        detailsRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle: slide the cart button out and show the top icon instead of the counter.
                // Drag: on the first drag event only (guarded by isOpen), swap to the counter and
                // slide the cart button in.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    isOpen = false;
                    closeGouwuche();
                    zhidingImage.setVisibility(View.VISIBLE);
                    zhidingNumber.setVisibility(View.GONE);
                } else if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    if (!isOpen) {
                        zhidingImage.setVisibility(View.GONE);
                        zhidingNumber.setVisibility(View.VISIBLE);
                        isOpen = true;
                        openGouwuche();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The counter counts rows from 1. For example, first visible index 19 shows 20
                // next to the total.
                int facto = linearLayoutManager.findFirstVisibleItemPosition();
                zhidingNumber1.setText((facto + 1) + "");
            }
        });

        // Tapping the keyword field finishes this activity instead of editing here.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //生产厂家
        changjiaRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangjia();
            }
        });
        // The overflow row reopens the manufacturer picker, where the full selection can be seen
        // and changed.
        changjia3Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangjia();
            }
        });
        // Removes the first pending manufacturer and re-renders; the applied filter waits for OK.
        // With two picked, the old second one moves to row 1.
        changjia1Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manufacturerNames != null && manufacturerNames.size() > 0) {
                    manufacturerNames.remove(0);
                }
                loadRight();
            }
        });
        // Removes the second pending manufacturer, and only when at least two exist.
        changjia2Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manufacturerNames != null && manufacturerNames.size() > 1) {
                    manufacturerNames.remove(1);
                }
                loadRight();
            }
        });

        /**
         * 供应商
         */
        gongyingshangRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGongyingshang();
            }
        });
        gongyingshang3Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGongyingshang();
            }
        });
        // Removes the first pending supplier and re-renders the chips.
        gongyingshang1Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supplierNames != null && supplierNames.size() > 0) {
                    supplierNames.remove(0);
                }
                loadRight();
            }
        });
        // Removes the second pending supplier, and only when at least two exist.
        gongyingshang2Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supplierNames != null && supplierNames.size() > 1) {
                    supplierNames.remove(1);
                }
                loadRight();
            }
        });


        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK copies the pending lists into the applied fields, so later drawer edits do
                // not change the applied filter until OK is tapped again. The search then
                // restarts from page 1 and the drawer closes.
                manufacturerName = new ArrayList<>(manufacturerNames);
                supplierName = new ArrayList<>(supplierNames);
                specificationsName = specificationsNames;
                page = 1;
                searchDrug(drugName);
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });


        reseatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset clears both the applied and the pending selections and unhighlights the
                // specification grid. It then re-renders the now empty chips and reruns page 1
                // with the drawer still open.
                manufacturerName.clear();
                supplierName.clear();
                specificationsName = "";

                manufacturerNames.clear();
                supplierNames.clear();
                specificationsNames = "";
                if (searchGuigeAdapter != null) {
                    searchGuigeAdapter.setItem(-1);
                    searchGuigeAdapter.notifyDataSetChanged();
                }
                loadRight();
                page = 1;
                searchDrug(drugName);
            }
        });

        // Collapses or expands the specification grid. The label reads "展开" while collapsed and
        // "收起" while expanded.
        guigeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowGuige) {
                    guigeTips.setText("展开");
                    guigeRecycleview.setVisibility(View.GONE);
                    isShowGuige = false;
                } else {
                    guigeTips.setText("收起");
                    isShowGuige = true;
                    guigeRecycleview.setVisibility(View.VISIBLE);
                }
            }
        });

        // The cart button opens ShoppingCarActivity. On return, onResume refreshes the badge.
        gouwucheRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(SearchDetailsActivity.this, ShoppingCarActivity.class));
            }
        });
    }

    /*
        加载供应商
     */
    private void openGongyingshang() {
        // Opens the picker with the full supplier list from the first response and the current
        // pending selection. The callback replaces the pending list, and null means nothing
        // selected.
        new SeachDialog().showCaptureDialog(SearchDetailsActivity.this, "供应商", supplier, supplierNames, new SeachDialog.OnSearchListener() {
            @Override
            public void onSearch(List<String> selectedList) {
                if (selectedList == null) {
                    supplierNames.clear();
                } else {
                    // The result is copied before supplierNames is cleared. If the picker hands
                    // back the same list it was given, clearing first would also wipe the
                    // selection being copied.
                    List<String> names = new ArrayList<>();
                    for (String nameBean : selectedList) {
                        names.add(nameBean);
                    }
                    supplierNames.clear();
                    supplierNames.addAll(names);
                }
                loadRight();
            }
        });
    }

    /**
     * Renders the chip rows from the pending lists: 0 entries hides every row, 1 shows row 1, 2
     * shows rows 1 and 2, and 3 or more adds the overflow row. For example, five suppliers show
     * the first two names plus the overflow row.
     */
    private void loadRight() {
        if (manufacturerNames == null || manufacturerNames.size() == 0) {
            changjia1Linear.setVisibility(View.GONE);
            changjia2Linear.setVisibility(View.GONE);
            changjia3Linear.setVisibility(View.GONE);
        } else {
            if (manufacturerNames.size() == 1) {
                changjia1Linear.setVisibility(View.VISIBLE);
                changjia2Linear.setVisibility(View.GONE);
                changjia3Linear.setVisibility(View.GONE);
                changjia1Text.setText(manufacturerNames.get(0));
            } else if (manufacturerNames.size() == 2) {
                changjia1Linear.setVisibility(View.VISIBLE);
                changjia2Linear.setVisibility(View.VISIBLE);
                changjia3Linear.setVisibility(View.GONE);
                changjia1Text.setText(manufacturerNames.get(0));
                changjia2Text.setText(manufacturerNames.get(1));
            } else if (manufacturerNames.size() > 2) {
                changjia1Linear.setVisibility(View.VISIBLE);
                changjia2Linear.setVisibility(View.VISIBLE);
                changjia3Linear.setVisibility(View.VISIBLE);
                changjia1Text.setText(manufacturerNames.get(0));
                changjia2Text.setText(manufacturerNames.get(1));
            }
        }


        if (supplierNames == null || supplierNames.size() == 0) {
            gongyingshang1Linear.setVisibility(View.GONE);
            gongyingshang2Linear.setVisibility(View.GONE);
            gongyingshang3Linear.setVisibility(View.GONE);
        } else {
            if (supplierNames.size() == 1) {
                gongyingshang1Linear.setVisibility(View.VISIBLE);
                gongyingshang2Linear.setVisibility(View.GONE);
                gongyingshang3Linear.setVisibility(View.GONE);
                gongyingshang1Text.setText(supplierNames.get(0));
            } else if (supplierNames.size() == 2) {
                gongyingshang1Linear.setVisibility(View.VISIBLE);
                gongyingshang2Linear.setVisibility(View.VISIBLE);
                gongyingshang3Linear.setVisibility(View.GONE);
                gongyingshang1Text.setText(supplierNames.get(0));
                gongyingshang2Text.setText(supplierNames.get(1));
            } else if (supplierNames.size() > 2) {
                gongyingshang1Linear.setVisibility(View.VISIBLE);
                gongyingshang2Linear.setVisibility(View.VISIBLE);
                gongyingshang3Linear.setVisibility(View.VISIBLE);
                gongyingshang1Text.setText(supplierNames.get(0));
                gongyingshang2Text.setText(supplierNames.get(1));
            }
        }
    }

    /*
        加载生产厂家
     */
    private void openChangjia() {
        // Manufacturer picker, built like the supplier one: it gets the option list from the first
        // response and the pending selection, then copies the result before clearing.
        new SeachDialog().showCaptureDialog(SearchDetailsActivity.this, "生产厂家", manufacturer, manufacturerNames, new SeachDialog.OnSearchListener() {
            @Override
            public void onSearch(List<String> selectedList) {
                if (selectedList == null) {
                    manufacturerNames.clear();
                } else {
                    List<String> names = new ArrayList<>();
                    for (String nameBean : selectedList) {
                        names.add(nameBean);
                    }
                    manufacturerNames.clear();
                    manufacturerNames.addAll(names);
                }
                loadRight();
            }
        });
    }

    private void searchDrug(String drugName) {
        // The keyword is stored so that later sort, filter, category and paging calls repeat it.
        this.drugName = drugName;
        StringBuilder mStringBuilder = new StringBuilder();
        StringBuilder mStringBuilder2 = new StringBuilder();
        // Names are joined with a trailing comma, so [A, B] becomes "A,B,". An empty or null list
        // sends an empty string.
        if (manufacturerName != null && manufacturerName.size() > 0) {
            for (String string : manufacturerName) {
                mStringBuilder.append(string + ",");
            }
        } else {
            mStringBuilder.append("");
        }

        if (supplierName != null && supplierName.size() > 0) {
            for (String string : supplierName) {
                mStringBuilder2.append(string + ",");
            }
        } else {
            mStringBuilder2.append("");
        }

        // The wait dialog is dismissed in every callback path of this request.
        showWaitDialog();
        // All query state is read from fields at call time: category code, page, keyword, joined
        // manufacturers and suppliers, applied specification, the five sort and toggle flags, and
        // the coupon.
        Map<String, String> params = ApiModel.search1(typeCode, page + "", drugName, mStringBuilder.toString(), mStringBuilder2.toString(), specificationsName, isShopping, isJiage, isStock, isActivity, isSales,couponId);
        new OkHttps().put("commodity/search", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                SearchDetailsBean detailsBean = new Gson().fromJson(result, SearchDetailsBean.class);
                showLoadDialog.dismiss();
                if (detailsBean.getData() != null) {
                    // The server's total fills the second half of the drag counter.
                    zhidingNumber2.setText(detailsBean.getData().getTotal()+"");

                    // Only the first response with data builds the filter options and categories;
                    // isLoad blocks every later rebuild.
                    if (!isLoad) {
                        isLoad = true;
                        showChangjiaView(detailsBean.getData().getManufacturer());
                        showGongyingshangView(detailsBean.getData().getSupplierName());
                        showGuigeView(detailsBean.getData().getSpecifications());
                        showFenLeiView(detailsBean.getData().getOneTypeCodeList());
                    }
                    // With rows, page 1 rebuilds the adapter and later pages append. Without rows,
                    // a later page tells the adapter there is no more to load, and page 1 swaps
                    // the list for the empty view.
                    if (detailsBean.getData().getRows() != null && detailsBean.getData().getRows().size() > 0) {
                        zhidingRela.setVisibility(View.VISIBLE);
                        detailsRecycleview.setVisibility(View.VISIBLE);
                        if (page > 1) {
                            searchDetailsAdapter.appendData(detailsBean.getData().getRows());
                            searchDetailsAdapter.notifyDataSetChanged();
                        } else {
                            loadSearchDataView(detailsBean.getData().getRows());
                        }
                        kongbaiImage.setVisibility(View.GONE);
                    } else {
                        if (page > 1) {
                            searchDetailsAdapter.hasMore(false);
                        } else {
                            kongbaiImage.setVisibility(View.VISIBLE);
                            detailsRecycleview.setVisibility(View.GONE);
                            zhidingRela.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void failed(String result) {
                showLoadDialog.dismiss();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void gologin() {
                showLoadDialog.dismiss();
            }

            @Override
            public void error(String result) {
                showLoadDialog.dismiss();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /*
        分类信息
     */
    private void showFenLeiView(List<SearchDetailsBean.OneTypeCodeBean> oneTypeCodeBeanList) {
        List<BaseRowsBean> rowsBeen = new ArrayList<>();

        // The list always starts with an all-categories entry whose code is empty. Picking it
        // sends an empty typeCode, which drops the category filter.
        BaseRowsBean rowsBean2 = new BaseRowsBean();
        rowsBean2.setName("全部分类");
        rowsBean2.setCodeType("");
        rowsBeen.add(rowsBean2);

        if (oneTypeCodeBeanList == null || oneTypeCodeBeanList.size() <= 0) {

        } else {
            for (int i = 0; i < oneTypeCodeBeanList.size(); i++) {
                BaseRowsBean rowsBean = new BaseRowsBean();
                rowsBean.setName(oneTypeCodeBeanList.get(i).getName());
                rowsBean.setCodeType(oneTypeCodeBeanList.get(i).getTypeCode());
                rowsBeen.add(rowsBean);
            }
        }

        // Taps on a category go to onSearchItemClick.
        SearchResultAdapter resultAdapter = new SearchResultAdapter(SearchDetailsActivity.this);
        resultAdapter.setData(rowsBeen);
        resultAdapter.setOnItemClickListner(SearchDetailsActivity.this);
        fenleiRecycleview.setLayoutManager(new LinearLayoutManager(SearchDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        fenleiRecycleview.setAdapter(resultAdapter);
    }

    private void loadSearchDataView(List<SearchDetailsBean.RowsBean> rowsBeanList) {
        searchDetailsAdapter = new SearchDetailsAdapter(SearchDetailsActivity.this);
        searchDetailsAdapter.setData(rowsBeanList);
        // A page counts as full at 20 rows, so fewer than 20 on page 1 turns load-more off. After
        // appends it stays on until a later page comes back empty.
        searchDetailsAdapter.hasMore(rowsBeanList.size() >= 20);
        searchDetailsAdapter.setOnItemClickListner(SearchDetailsActivity.this);
        searchDetailsAdapter.setOnLoadMoreListener(SearchDetailsActivity.this);
        // Kept in a field because the scroll listener reads the first visible position from it.
        linearLayoutManager = new LinearLayoutManager(SearchDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
        detailsRecycleview.setLayoutManager(linearLayoutManager);
        detailsRecycleview.setAdapter(searchDetailsAdapter);
    }

    /*
        加载规格信息
     */
    private void showGuigeView(List<String> guigeNames) {

        // With no specifications, the grid gets neither data nor an adapter.
        List<BaseRowsBean> baseRowsBeanList = new ArrayList<>();
        if (guigeNames == null || guigeNames.size() <= 0) {

        } else {
            for (int i = 0; i < guigeNames.size(); i++) {
                BaseRowsBean rowsBean = new BaseRowsBean();
                rowsBean.setName(guigeNames.get(i));
                baseRowsBeanList.add(rowsBean);
            }
            searchGuigeAdapter = new SearchGuigeAdapter(SearchDetailsActivity.this);
            searchGuigeAdapter.setData(baseRowsBeanList);
            searchGuigeAdapter.setOnItemClickListner(new SearchGuigeAdapter.OnSearchGuigeItemClickListner() {
                @Override
                public void onSearchGuigeItemClick(String name, int position) {
                    // Tapping the specification that is already pending clears it, and position -1
                    // removes the highlight. Any other tap makes that one the single pending
                    // specification. The search uses it only after OK.
                    if (!TextUtils.isEmpty(specificationsNames) && specificationsNames.equals(name)) {
                        specificationsNames = "";
                        searchGuigeAdapter.setItem(-1);
                    } else {
                        specificationsNames = name;
                        searchGuigeAdapter.setItem(position);
                    }

                    searchGuigeAdapter.notifyDataSetChanged();

                }
            });
            // Specifications are laid out in two columns.
            guigeRecycleview.setLayoutManager(new GridLayoutManager(SearchDetailsActivity.this, 2));
            guigeRecycleview.setAdapter(searchGuigeAdapter);
        }
    }

    /*
        加载供应商信息
     */
    private void showGongyingshangView(List<String> gongyingshangNames) {
        // Empties the previous list, then adopts the response's list by reference; it becomes the
        // options handed to the supplier picker.
        supplier.clear();
        supplier = gongyingshangNames;
    }

    /*
        加载生产厂家
     */
    private void showChangjiaView(List<String> changjiaNames) {
        // Empties the previous list, then adopts the response's list by reference; it becomes the
        // options handed to the manufacturer picker.
        manufacturer.clear();
        manufacturer = changjiaNames;
    }

    private void closeGouwuche() {
        // Slides the cart button from its resting spot to 80 px right over 500 ms.
        ObjectAnimator objectAnimator = new ObjectAnimator();
        ObjectAnimator bounder_translationX = ObjectAnimator.ofFloat(gouwucheRela, "translationX", 0, 80);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(bounder_translationX);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    private void openGouwuche() {
        // Slides the cart button from 80 px back to 0 over 500 ms, the reverse of closeGouwuche.
        ObjectAnimator objectAnimator = new ObjectAnimator();
        ObjectAnimator bounder_translationX = ObjectAnimator.ofFloat(gouwucheRela, "translationX", 80, 0);

        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(bounder_translationX);
        animatorSet.setDuration(500);
        animatorSet.start();

    }

    @Override
    public void onClick(View v) {

        // Handles the views registered with this; ids without a case are ignored.
        switch (v.getId()) {
            case R.id.searchdetails_fenleirecycleview_rela: {
                fenleiRela.setVisibility(View.GONE);
                break;
            }
            case R.id.searchdetails_search_clean: {
                editText.setText("");
                break;
            }
            case R.id.searchdetails_cha: {
                drawerLayout.closeDrawer(Gravity.RIGHT);
                fenleiRela.setVisibility(View.GONE);
                break;
            }
            // Shows the category panel; a category pick, its background, the close button or back
            // hides it.
            case R.id.searchdetails_fenlei: {
                fenleiRela.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.searchdetails_shuaixuan: {
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            }
            // The activity entry only shows a notice and hides the category panel.
            case R.id.searchdetails_huodong: {

                AppUtils.toast("功能开放中...");
                fenleiRela.setVisibility(View.GONE);

                break;
            }
        }
    }

    /**
     * Called by the adapter when more rows are wanted. It raises the page and repeats the same
     * search, and the result is appended in searchDrug.
     */
    @Override
    public void onLoadMore() {
        page++;
        searchDrug(drugName);
    }

    /**
     * Row taps have no action here; the details screen opens through onQuanClick.
     */
    @Override
    public void onItemClick(SearchDetailsBean.RowsBean rowsBean) {

    }

    /*
        点击圈子
     */
    @Override
    public void onQuanClick(SearchDetailsBean.RowsBean rowsBean) {
        // Opens the drug details screen, passing the row's commodity id under "commodityid".
        startActivity(new Intent(SearchDetailsActivity.this, DrugDetailsActivity.class).putExtra("commodityid", rowsBean.getCommodityId()));
    }

    /*
        点击添加 + number
     */
    @Override
    public void onAddClick(SearchDetailsBean.RowsBean rowsBean, int position) {

        // Adds one package unit to the cart quantity. Retail items ("1") step by getMediumPackage
        // and others by getModCount. For example, 0 in the cart with a step of 5 gives 5.
        String isRetail = rowsBean.getIsRetail();
        int commodityShoppingNumber = rowsBean.getCommodityShoppingNumber();

        int number;
        if ("1".equals(isRetail)) {
            number = commodityShoppingNumber + rowsBean.getMediumPackage();
        } else {
            number = commodityShoppingNumber + rowsBean.getModCount();
        }

        int min;
        // A blank getLimitMax counts as 0, so it never raises the quantity.
        if (TextUtils.isEmpty(rowsBean.getLimitMax()))
            min = 0;
        else
            min = Integer.parseInt(rowsBean.getLimitMax());

        int count;
        // Sends the larger of the stepped quantity and the getLimitMax value. For example, 5
        // against "10" sends 10, while 12 sends 12.
        if (min <= number)
            count = number;
        else count = min;

        updateNumber(rowsBean, count, position);

    }

    /*
        点击删除 - number
     */
    @Override
    public void onReduceClick(SearchDetailsBean.RowsBean rowsBean, int position) {


        // Steps down by the same unit as onAddClick, with no lower bound here. For example, 10
        // with a step of 5 sends 5, and 5 sends 0.
        String isRetail = rowsBean.getIsRetail();
        int commodityShoppingNumber = rowsBean.getCommodityShoppingNumber();
        int num;
        if ("1".equals(isRetail))
            num = commodityShoppingNumber - rowsBean.getMediumPackage();
        else
            num = commodityShoppingNumber - rowsBean.getModCount();

        updateNumber(rowsBean, num, position);
    }

    /**
     * Sends the new quantity for one row and, on success only, updates the row in place.
     */
    private void updateNumber(SearchDetailsBean.RowsBean item, int number, int position) {

        Map<String, String> params = ApiModel.addShopping(item.getCommodityId(), number + "");

        // Items not yet in the cart (quantity 0) go through shoppingTrolley/add; the rest go
        // through updateCommodityNumber.
        new OkHttps().put(item.getCommodityShoppingNumber() == 0 ? "shoppingTrolley/add" : "shoppingTrolley/updateCommodityNumber",
                params, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String result) {
                        // The event reaches updateShoppingCarCount in this activity and refreshes
                        // the badge. The row's local quantity is set to the value sent, so the
                        // list shows it without another search.
                        EventBus.getDefault().post(new UpdateShoppingCarEvent());
                        item.setCommodityShoppingNumber(number);
                        searchDetailsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void failed(String result) {

                    }

                    @Override
                    public void gologin() {

                    }

                    @Override
                    public void error(String result) {

                    }
                });
    }

    /*
        删除购物车的商品
     */
    private void deleteShoppingCar(String shoppingId, final int position) {
        // Asks the server to delete one cart entry, then only redraws the list; the adapter's data
        // is not changed here.
        Map<String, String> params = ApiModel.delShopping(shoppingId);

        new OkHttps().put("shoppingTrolley/del", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                searchDetailsAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String result) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String result) {

            }
        });
    }

    /*
        输入框输入数量的时候
     */
    @Override
    public void onChangeClick(String commodityShoppingNumber, SearchDetailsBean.RowsBean rowsBean, int position) {
        // The typed quantity is parsed as an int (empty text sends nothing). Retail items keep it
        // as typed, since rounding to multiples of 1 changes nothing; others are rounded down to a
        // multiple of getModCount.
        if (TextUtils.isEmpty(commodityShoppingNumber)) {
            return;
        }
        String isRetail = rowsBean.getIsRetail();
        int number = Integer.parseInt(commodityShoppingNumber);
        if ("1".equals(isRetail))
            updateNumber(rowsBean, getMaxCommonMultipleNumber(number,1), position);
        else
            updateNumber(rowsBean, getMaxCommonMultipleNumber(number,rowsBean.getModCount()), position);

    }

    /**
     * Counts down to the nearest multiple of numOfMin at or below number, returning numOfMin
     * instead if the count drops below 1. Examples: (17, 5) gives 15; (3, 5) steps through 2, 1
     * and 0, then returns 5; (0, 5) returns 0 because 0 is already a multiple.
     */
    private int getMaxCommonMultipleNumber(int number, int numOfMin) {
        while (number % numOfMin != 0) {
            number--;
            if (number < 1) {
                number = numOfMin;
                break;
            }
        }
        return number;
    }

    private void loadSearchTwoData(String skuid, String supplierId, String spuName, String specifications, int shoppingNumber) {

        // Asks commodity/searchPrice for the offers that match a SKU, supplier, name and
        // specification.
        Map<String, String> params = ApiModel.search2(skuid, supplierId, spuName, specifications, shoppingNumber);
        new OkHttps().put("commodity/searchPrice", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                SearchDetailsChildBean detailsChildBean = new Gson().fromJson(result, SearchDetailsChildBean.class);

                if (detailsChildBean.getData() != null) {
                    if (detailsChildBean.getData().getRows() != null && detailsChildBean.getData().getRows().size() > 0) {
                        // More than one offer opens a picker dialog, where tapping an offer opens
                        // its details; exactly one offer opens its details directly. A response
                        // without data shows a toast instead.
                        if (detailsChildBean.getData().getRows().size() > 1) {
                            List<SearchDetailsChildBean.DataBean.RowsBean> rowsBeanList = detailsChildBean.getData().getRows();
                            new AddGouwuCheDialogUtils().AddGouwuCheDialogUtils(SearchDetailsActivity.this, rowsBeanList, skuid, supplierId, shoppingNumber, detailsChildBean.getData().getTotal(), new AddGouwuCheDialogUtils.OnSearchGouWuCheListener() {

                                @Override
                                public void onItemClick(SearchDetailsChildBean.DataBean.RowsBean rowsBean) {
                                    startActivity(new Intent(SearchDetailsActivity.this, DrugDetailsActivity.class).putExtra("commodityid", rowsBean.getCommodityId()));
                                }

                                @Override
                                public void onAddMore() {

                                }

                                @Override
                                public void onItemFilterClick(String skuId, String supplierId, String spuName) {

                                }
                            });
                        } else {
                            startActivity(new Intent(SearchDetailsActivity.this, DrugDetailsActivity.class).putExtra("commodityid", detailsChildBean.getData().getRows().get(0).getCommodityId()));
                        }
                    } else {
                        startActivity(new Intent(SearchDetailsActivity.this, DrugDetailsActivity.class).putExtra("commodityid", detailsChildBean.getData().getRows().get(0).getCommodityId()));
                    }
                } else {
                    AppUtils.toast("无其他效期产品!");
                }
            }

            @Override
            public void failed(String result) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String result) {

            }
        });
    }

    @Override
    public void onSearchItemClick(String name, String codeType) {
        // A category pick sets the filter code (empty for all categories), hides the panel,
        // relabels the button and searches again from page 1.
        typeCode = codeType;
        fenleiRela.setVisibility(View.GONE);
        page = 1;
        fenleiButton.setText(name);
        searchDrug(drugName);
    }
}
