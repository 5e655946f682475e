/*
 * Runs a goods-browsing screen with three linked lists: a horizontal row of first-level
 * categories, a vertical list of second-level categories and a paged list of goods. Loading chains
 * one request into the next. The first-level response puts its first code into value, the
 * second-level request for value puts its first code into typeCode, and the goods search for
 * typeCode fills the goods list and the choices of a right-hand filter drawer. The drawer edits
 * pending manufacturer, supplier and specification selections that reach the search only once
 * confirmed, while the history and activity toggles apply at once. Plus and minus buttons and
 * typed quantities on goods rows send cart updates and announce them over EventBus.
 */
package com.obdavex.yaoshixh.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.DrugDetailsActivity;
import com.obdavex.yaoshixh.activity.SearchActivity;
import com.obdavex.yaoshixh.adapter.GoodsLeftAdapter;
import com.obdavex.yaoshixh.adapter.GoodsMainAdapter;
import com.obdavex.yaoshixh.adapter.GoodsSpinnerAdapter;
import com.obdavex.yaoshixh.adapter.GoodsTopAdpater;
import com.obdavex.yaoshixh.adapter.SearchGuigeAdapter;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.base.BaseRowsBean;
import com.obdavex.yaoshixh.bean.OneTypeBean;
import com.obdavex.yaoshixh.bean.SearchDetailsBean;
import com.obdavex.yaoshixh.bean.SearchDetailsChildBean;
import com.obdavex.yaoshixh.event.UpdateShoppingCarEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AddGouwuCheDialogUtils;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.SeachDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own load-more listener, goods-row listener and click listener, so the goods adapter
 * and the filter button call straight back into this fragment.
 */
public class AllGoodsFragment extends BaseFragment implements BaseAdapter.OnLoadMoreListener, GoodsMainAdapter.OnHomeQuanItemClickListner, View.OnClickListener {


    @BindView(R.id.rl_down)
    RelativeLayout rl_down;
    /**
     * Holds the right-hand filter drawer; each time it finishes opening, its chip rows are redrawn
     * from the pending lists.
     */
    @BindView(R.id.main_drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.searchdetails_cha)
    ImageButton chaImageButton;
    @BindView(R.id.searchdetails_guige_image)
    ImageView guigeImage;
    @BindView(R.id.searchdetails_guige_tips)
    TextView guigeTips;
    @BindView(R.id.searchdetails_guige_recycleview)
    RecyclerView guigeRecycleview;
    @BindView(R.id.searchdetails_guige_button)
    Button guigeImageButton;
    @BindView(R.id.searchdetails_changjia)
    RelativeLayout changjiaRela;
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
    @BindView(R.id.searchdetails_gongyingshang)
    RelativeLayout gongyingshangRela;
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
    @BindView(R.id.searchdetails_reseat)
    TextView reseatText;
    @BindView(R.id.searchdetails_ok)
    TextView okText;
    @BindView(R.id.rc_main)
    RecyclerView rc_main;
    @BindView(R.id.goods_search)
    RelativeLayout goods_search;
    @BindView(R.id.rl_left)
    RecyclerView rl_left;
    @BindView(R.id.rl_top)
    RecyclerView rl_top;
    @BindView(R.id.home_search_linear)
    LinearLayout home_search_linear;
    @BindView(R.id.shoppingcar_kongbai)
    LinearLayout kongbaiImage;
    @BindView(R.id.tv_history)
    TextView tv_history;
    @BindView(R.id.tv_huodong)
    TextView tvHuodong;
    @BindView(R.id.searchdetails_shuaixuan)
    LinearLayout shuaixuanLinear;
    @BindView(R.id.searchdetails_lishi)
    LinearLayout history;
    @BindView(R.id.searchdetails_huodong)
    LinearLayout huodong;
    private LinearLayoutManager linearLayoutManager;
    private PopupWindow mPopupWindow;
    private GoodsTopAdpater goodsTopAdpater;//一级分类
    private GoodsLeftAdapter goodsLeftAdapter;//二级分类
    private GoodsMainAdapter goodsMainAdapter;//商品

    /**
     * Adapter for the popup category grid, created again every time showpop runs.
     */
    private GoodsSpinnerAdapter goodsSpinnerAdapter;
    /**
     * Specification grid adapter; it stays null until a search response carries a non-empty
     * specification list.
     */
    private SearchGuigeAdapter searchGuigeAdapter;

    /**
     * Applied supplier filter that initMainData joins into the search; it is copied from
     * supplierNames only when the drawer's confirm button is pressed, and reset clears it.
     */
    private List<String> supplierName = new ArrayList<>();
    /**
     * Pending supplier choices shown as chips in the drawer and edited by the dialog and the clear
     * buttons; they do not change the results until confirmed.
     */
    private List<String> supplierNames = new ArrayList<>();
    /**
     * Manufacturer counterparts of the two supplier lists: manufacturerName is applied to the
     * search, manufacturerNames is the pending drawer selection.
     */
    private List<String> manufacturerName = new ArrayList<>();
    private List<String> manufacturerNames = new ArrayList<>();
    /**
     * Applied and pending specification, each a single name; an empty string means no
     * specification filter.
     */
    private String specificationsName = "", specificationsNames = "";
    /**
     * Tracks whether the specification grid is expanded; it starts expanded and flips on each
     * press of the toggle button.
     */
    private boolean isShowGuige = true;
    private RecyclerView rc_spinner;
    /**
     * Options offered by the manufacturer and supplier dialogs; both are replaced with the lists
     * from every goods search response that has data.
     */
    private List<String> manufacturer = new ArrayList<>();
    private List<String> supplier = new ArrayList<>();

    /**
     * Second-level category code sent with each goods search; it becomes the first second-level
     * code whenever the left list is rebuilt with entries, then whichever entry is tapped.
     */
    private String typeCode = "";
    /**
     * First-level category code used to request the second-level list.
     */
    private String value = "";
    /**
     * First-level categories from the last getOneTypeCode response, also used as the items of the
     * popup grid.
     */
    private List<OneTypeBean.DataBean> FirstList = new ArrayList<>();
    /**
     * One-based page of the goods search; category changes, toggles, confirm and reset set it back
     * to 1, and onLoadMore advances it.
     */
    private int page = 1;
    /**
     * Toggle flags sent with the search, for history purchases and for activity goods: an empty
     * string means off and "1" means on.
     */
    private String isHistoryBuy = "";
    private String isActivity = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_goods, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A single popup instance is created per view and reused by showpop, which sets fresh
        // content on it each time.
        mPopupWindow = new PopupWindow(getContext());
        // Calls to openDrawer and closeDrawer from code still work under this lock, so the drawer
        // opens only through the filter button.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//设置滑动的时候不能打开或者关闭DrawerLayout
        //点击搜索框
        goods_search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the chain from the first-level categories, so the selection
        // returns to the first category of each level and the goods rows are fetched again, while
        // applied filters and both toggles are kept.
        page = 1;
        initFirstData();

    }


    /**
     * Wires the toggles, the drawer and its chip and button controls; only the two toggles,
     * confirm and reset start a goods request, the others just change pending state or the chips.
     */
    private void initListener() {
        tvHuodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the activity flag between "" and "1", drawing the label at 16sp in the
                // highlight colour when on and back at 15sp in the plain colour when off.
                if (isActivity.equals("")) {
                    tvHuodong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvHuodong.setTextColor(Color.parseColor("#FF2F9FFE"));
                    isActivity = "1";
                } else if (isActivity.equals("1")) {
                    tvHuodong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tvHuodong.setTextColor(Color.parseColor("#333333"));
                    isActivity = "";
                }
                // Either way the list restarts from page 1 with the new flag.
                page = 1;
                initMainData(isHistoryBuy);
            }
        });
        //历史购买
        tv_history.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.e("size", "" + (int) tv_history.getTextSize());
                // Same toggle pattern for history purchases; the new flag is passed to
                // initMainData as its argument.
                if (isHistoryBuy.equals("")) {
                    tv_history.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_history.setTextColor(Color.parseColor("#FF2F9FFE"));
                    isHistoryBuy = "1";
                    page = 1;
                    initMainData(isHistoryBuy);
                } else {
                    tv_history.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tv_history.setTextColor(Color.parseColor("#333333"));
                    isHistoryBuy = "";
                    page = 1;
                    initMainData(isHistoryBuy);
                }

            }
        });
        //点击筛选
        shuaixuanLinear.setOnClickListener(this);
        // Only opening matters here: the pending chips may have changed while the drawer was
        // closed, so they are redrawn on every open.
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
        // Tapping the manufacturer header or the third, overflow chip row both open the
        // multi-choice dialog.
        changjiaRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangjia();
            }
        });
        changjia3Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangjia();
            }
        });
        // Removes the first pending manufacturer; the second then moves up to index 0, so [A, B,
        // C] becomes [B, C] and the chips show B and C with no overflow row.
        changjia1Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manufacturerNames != null && manufacturerNames.size() > 0) {
                    manufacturerNames.remove(0);
                }
                loadRight();
            }
        });
        // Removes the second pending manufacturer only when at least two exist; [A, B, C] becomes
        // [A, C].
        changjia2Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manufacturerNames != null && manufacturerNames.size() > 1) {
                    manufacturerNames.remove(1);
                }
                loadRight();
            }
        });
        // The supplier header and overflow row behave like the manufacturer ones.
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
        // Supplier chip clears work like the manufacturer ones, removing index 0 or index 1.
        gongyingshang1Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supplierNames != null && supplierNames.size() > 0) {
                    supplierNames.remove(0);
                }
                loadRight();
            }
        });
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
                // Applying the filters copies the pending lists into the applied ones, so later
                // edits in the drawer take effect only when applied again.
                manufacturerName = new ArrayList<>(manufacturerNames);
                supplierName = new ArrayList<>(supplierNames);
                // A String is immutable, so the specification is assigned directly rather than
                // copied like the lists.
                specificationsName = specificationsNames;
                page = 1;
                initMainData(isHistoryBuy);
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });
        // Reset clears both applied and pending selections, unmarks the specification grid,
        // redraws the chips and reloads page 1; unlike confirm it leaves the drawer open.
        reseatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manufacturerName.clear();
                supplierName.clear();
                specificationsName = "";
                manufacturerNames.clear();
                supplierNames.clear();
                specificationsNames = "";
                // The grid adapter exists only after a search returned specifications, hence the
                // null check.
                if (searchGuigeAdapter != null) {
                    searchGuigeAdapter.setItem(-1);
                    searchGuigeAdapter.notifyDataSetChanged();
                }
                loadRight();
                page = 1;
                initMainData(isHistoryBuy);
            }
        });
        // Only shows or hides the specification grid and swaps the tips label; the selected
        // specification is untouched.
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
    }

    private void initSpinner() {
    }

    /**
     * Opens SeachDialog with the manufacturer options from the last search and the current pending
     * picks; its callback replaces the pending list and redraws the chips but starts no search.
     */
    private void openChangjia() {
        new SeachDialog().showCaptureDialog(getActivity(), "生产厂家", manufacturer, manufacturerNames, new SeachDialog.OnSearchListener() {
            @Override
            public void onSearch(List<String> strings) {
                // A null result clears every pending manufacturer.
                if (strings == null) {
                    manufacturerNames.clear();
                } else {
                    // The copy is taken before clear so the result survives even if the dialog
                    // hands back the same list object it was given, which clear would otherwise
                    // empty.
                    List<String> names = new ArrayList<>();
                    for (String string : strings) {
                        names.add(string);
                    }
                    manufacturerNames.clear();
                    manufacturerNames.addAll(names);
                }
                loadRight();
            }
        });
    }

    /**
     * Supplier version of openChangjia, using the supplier options and the pending supplierNames.
     */
    private void openGongyingshang() {

        new SeachDialog().showCaptureDialog(getActivity(), "供应商", supplier, supplierNames, new SeachDialog.OnSearchListener() {
            @Override
            public void onSearch(List<String> strings) {
                if (strings == null) {
                    supplierNames.clear();
                } else {
                    List<String> names = new ArrayList<>();
                    for (String string : strings) {
                        names.add(string);
                    }
                    supplierNames.clear();
                    supplierNames.addAll(names);
                }
                loadRight();
            }
        });
    }


    /**
     * Rebuilds the two-column specification grid from the latest search; with a null or empty list
     * the previous adapter, if any, stays in place.
     */
    private void showGuigeView(List<String> specifications) {
        List<BaseRowsBean> list = new ArrayList<>();
        if (specifications != null && specifications.size() > 0) {
            for (int i = 0; i < specifications.size(); i++) {
                BaseRowsBean bean = new BaseRowsBean();
                bean.setName(specifications.get(i));
                list.add(bean);
            }
            searchGuigeAdapter = new SearchGuigeAdapter(getContext());
            searchGuigeAdapter.setData(list);
            // Marks the pending specification if the new list still offers it; indexOf returns -1
            // when the name is not in the list, leaving nothing marked.
            searchGuigeAdapter.setItem(specifications.indexOf(specificationsNames));
            searchGuigeAdapter.setOnItemClickListner(new SearchGuigeAdapter.OnSearchGuigeItemClickListner() {
                @Override
                public void onSearchGuigeItemClick(String string, int position) {
                    // Tapping the marked specification again clears it, e.g. pending "X" and
                    // tapping "X" gives "" and position -1; tapping another selects it. Only the
                    // pending value changes until confirm.
                    if (!TextUtils.isEmpty(specificationsNames) && specificationsNames.equals(string)) {
                        specificationsNames = "";
                        searchGuigeAdapter.setItem(-1);
                    } else {
                        specificationsNames = string;
                        searchGuigeAdapter.setItem(position);
                    }
                    searchGuigeAdapter.notifyDataSetChanged();
                }
            });
            guigeRecycleview.setLayoutManager(new GridLayoutManager(getContext(), 2));
            guigeRecycleview.setAdapter(searchGuigeAdapter);
        }
    }

    /**
     * Replaces the supplier options for the dialog, turning a null response list into an empty
     * one.
     */
    private void showGongyingshangView(List<String> supplier) {
        this.supplier.clear();
        this.supplier = supplier != null ? supplier : new ArrayList<String>();
    }

    /**
     * Manufacturer counterpart of showGongyingshangView, with the same null handling.
     */
    private void showChangjiaView(List<String> manufacturer) {
        this.manufacturer.clear();
        this.manufacturer = manufacturer != null ? manufacturer : new ArrayList<String>();
    }

    /**
     * Renders each pending list as up to two text chips plus a third row that appears, without
     * text, once more than two are picked; e.g. three manufacturers show the first two names and
     * the overflow row, whose tap opens the full dialog.
     */
    private void loadRight() {
        if (manufacturerNames == null || manufacturerNames.size() == 0) {
            changjia1Linear.setVisibility(View.GONE);
            changjia2Linear.setVisibility(View.GONE);
            changjia3Linear.setVisibility(View.GONE);
        } else if (manufacturerNames.size() == 1) {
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

        // Supplier chips follow the same size cases: none, one, two, or more than two.
        if (supplierNames == null || supplierNames.size() == 0) {
            gongyingshang1Linear.setVisibility(View.GONE);
            gongyingshang2Linear.setVisibility(View.GONE);
            gongyingshang3Linear.setVisibility(View.GONE);
        } else if (supplierNames.size() == 1) {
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

    /**
     * 主页二级
     */

    private void initMainData(String isHistoryBuy) {
        // Each applied name is followed by a comma, so [A, B] becomes "A,B," and an empty or null
        // list becomes an empty string; only the applied lists are read, never the pending ones.
        StringBuilder manufacturerBuilder = new StringBuilder();
        StringBuilder supplierBuilder = new StringBuilder();
        if (manufacturerName != null && manufacturerName.size() > 0) {
            for (String mString : manufacturerName) {
                manufacturerBuilder.append(mString + ",");
            }
        } else {
            manufacturerBuilder.append("");
        }
        if (supplierName != null && supplierName.size() > 0) {
            for (String sString : supplierName) {
                supplierBuilder.append(sString + ",");
            }
        } else {
            supplierBuilder.append("");
        }
        // The wait dialog stays up until one of the four callbacks dismisses it.
        showWaitDialog();
        // The request carries typeCode, the page as a string, the joined manufacturer and supplier
        // filters, the applied specification and the two toggle flags.
        Map<String, String> params = ApiModel.search1(typeCode, page + "", "", manufacturerBuilder.toString(), supplierBuilder.toString(), specificationsName, isHistoryBuy, "", "", isActivity, "", "");
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/search", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                SearchDetailsBean searchDetailsBean = new Gson().fromJson(json, SearchDetailsBean.class);//指定解析的类
                showLoadDialog.dismiss();
                if (searchDetailsBean.getData() != null) {
                    // The manufacturer, supplier and specification choices in the drawer come from
                    // each search response, so they follow the current category.
                    showChangjiaView(searchDetailsBean.getData().getManufacturer());
                    showGongyingshangView(searchDetailsBean.getData().getSupplierName());
                    showGuigeView(searchDetailsBean.getData().getSpecifications());
                }
                // A non-empty result either extends the list when page is above 1 or, for page 1,
                // builds a new adapter that replaces whatever was shown.
                if (searchDetailsBean.getData() != null && searchDetailsBean.getData().getRows() != null && searchDetailsBean.getData().getRows().size() > 0) {
                    rc_main.setVisibility(View.VISIBLE);
                    if (page > 1) {
                        // appendData works on the adapter created by an earlier page-1 result, so
                        // a later page depends on that first load having succeeded.
                        goodsMainAdapter.appendData(searchDetailsBean.getData().getRows());
                        goodsMainAdapter.notifyDataSetChanged();
                    } else {
                        loadSearchDataView(searchDetailsBean.getData().getRows());
                        goodsMainAdapter.notifyDataSetChanged();
                    }
                    kongbaiImage.setVisibility(View.GONE);
                } else {
                    showLoadDialog.dismiss();
                    // An empty later page only switches off load-more and keeps the rows already
                    // shown; an empty first page hides the list and shows the blank view.
                    if (page > 1) {
                        goodsMainAdapter.hasMore(false);
                    } else {
                        kongbaiImage.setVisibility(View.VISIBLE);
                        rc_main.setVisibility(View.GONE);
                        kongbaiImage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void failed(String msg) {
                // On failure only the dialog is closed; the current list stays on screen.
                showLoadDialog.dismiss();
            }

            @Override
            public void gologin() {
                showLoadDialog.dismiss();
            }

            @Override
            public void error(String error) {
                showLoadDialog.dismiss();
            }
        });

    }


    /**
     * Creates a fresh adapter for page-1 results; load-more is enabled only when at least 20 rows
     * came back, so a first page of 12 rows reports no further pages.
     */
    private void loadSearchDataView(List<SearchDetailsBean.RowsBean> rows) {
        goodsMainAdapter = new GoodsMainAdapter(getContext());
        goodsMainAdapter.setData(rows);
        goodsMainAdapter.hasMore(rows.size() >= 20);
        goodsMainAdapter.setOnItemClickListner(this);
        goodsMainAdapter.setOnLoadMoreListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rc_main.setLayoutManager(linearLayoutManager);
        rc_main.setAdapter(goodsMainAdapter);
    }

    /**
     * Shows the first-level categories as a four-column drop-down grid under the search bar;
     * choosing one marks it, stores its code in value, reloads the second-level list and searches
     * again.
     */
    private void showpop() {

        //设置contentView
        mPopupWindow.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.pop_spinner, null));
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(home_search_linear, 0, 0);
        rc_spinner = mPopupWindow.getContentView().findViewById(R.id.rc_spinner);
        goodsSpinnerAdapter = new GoodsSpinnerAdapter(getContext(), FirstList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_spinner.setAdapter(goodsSpinnerAdapter);
        rc_spinner.setLayoutManager(gridLayoutManager);
        // Opening the popup alone already sets value to the first category, without starting any
        // request.
        value = FirstList.get(0).getTypeCode();
        goodsSpinnerAdapter.setGetListener(new GoodsTopAdpater.GetListener() {
            @Override
            public void onClick(int position) {
                goodsSpinnerAdapter.setmPosition(position);
                goodsSpinnerAdapter.notifyDataSetChanged();
                value = FirstList.get(position).getTypeCode();
                initLeftData();
                initMainData(isHistoryBuy);
            }
        });
    }

    /**
     * 首页一级数据
     */
    private void initFirstData() {
        // Starts the category chain: the top row is rebuilt from the response, the first code
        // becomes value and the second-level request follows; the failure and login callbacks do
        // nothing, leaving the previous lists on screen.
        Map<String, String> map = ApiModel.get_OneType();
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/getOneTypeCode", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                final OneTypeBean oneTypeBean = new Gson().fromJson(json, OneTypeBean.class);//指定解析的类
                if (oneTypeBean != null) {
                    showToplist(oneTypeBean.getData());
                    goodsTopAdpater.notifyDataSetChanged();
                    FirstList = oneTypeBean.getData();
                    value = FirstList.get(0).getTypeCode();
                    initLeftData();

                }
            }

            @Override
            public void failed(String msg) {
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String error) {
            }
        });

    }

    /**
     * 首页二级数据
     */
    private void initLeftData() {
        // Requests the second-level categories of value; a null or empty response still rebuilds
        // the left list, but empty, which sets no typeCode and starts no search, so the goods list
        // keeps its earlier content.
        Map<String, String> map = ApiModel.get_TwoType(value);
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/getTwoTypeCode", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                final OneTypeBean twoTypeCodeBean = new Gson().fromJson(json, OneTypeBean.class);//指定解析的类
                if (twoTypeCodeBean != null && twoTypeCodeBean.getData() != null && twoTypeCodeBean.getData().size() != 0) {
                    showLeftlist(twoTypeCodeBean.getData());
                    goodsLeftAdapter.notifyDataSetChanged();
                    // The blank view is hidden in both branches; the goods search decides later
                    // whether it shows.
                    kongbaiImage.setVisibility(View.GONE);

                } else {
                    kongbaiImage.setVisibility(View.GONE);
                    showLeftlist(new ArrayList<OneTypeBean.DataBean>());
                    goodsLeftAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void failed(String msg) {
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String error) {
            }
        });

    }

    //加载二级列表
    private void showLeftlist(List<OneTypeBean.DataBean> secondType) {
        // Each call builds a new adapter; if any categories arrived, the first becomes typeCode
        // and the goods are searched at once without waiting for a tap.
        goodsLeftAdapter = new GoodsLeftAdapter(getContext(), secondType);
        rl_left.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rl_left.setAdapter(goodsLeftAdapter);
        if (secondType.size() != 0) {
            typeCode = secondType.get(0).getTypeCode();
            Log.e("第一次111111", typeCode);
            initMainData(isHistoryBuy);
        }

        // A tap resets paging, marks the tapped row, takes its code as typeCode and searches that
        // category.
        goodsLeftAdapter.setGetListener(new GoodsTopAdpater.GetListener() {
            @Override
            public void onClick(int position) {
                page = 1;
                goodsLeftAdapter.setmPosition(position);
                goodsLeftAdapter.notifyDataSetChanged();
                typeCode = secondType.get(position).getTypeCode();
                initMainData(isHistoryBuy);

            }

        });
    }


    //加载一级列表
    private void showToplist(final List<OneTypeBean.DataBean> firstType) {
        // Builds the horizontal first-level row; a tap resets paging, marks the entry, stores its
        // code in value and reloads the second-level list, which in turn searches its first
        // category.
        goodsTopAdpater = new GoodsTopAdpater(getContext(), firstType);
        rl_top.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rl_top.setAdapter(goodsTopAdpater);
        goodsTopAdpater.setGetListener(new GoodsTopAdpater.GetListener() {
            @Override
            public void onClick(int position) {
                page = 1;
                goodsTopAdpater.setmPosition(position);
                goodsTopAdpater.notifyDataSetChanged();
                value = firstType.get(position).getTypeCode();
                initLeftData();
            }
        });
    }


    @Override
    public void onQuanClick(SearchDetailsBean.RowsBean item) {
        // Both the coupon callback and a plain row tap open the details screen, passing the
        // commodity id under the key commodityid.
        startActivity(new Intent(getContext(), DrugDetailsActivity.class).putExtra("commodityid", item.getCommodityId()));
    }

    @Override
    public void onChangeClick(String childId, SearchDetailsBean.RowsBean item, int position) {
    }

    @Override
    public void onItemClick(SearchDetailsBean.RowsBean item) {
        startActivity(new Intent(getContext(), DrugDetailsActivity.class).putExtra("commodityid", item.getCommodityId()));

    }

    @Override
    public void onAddClick(SearchDetailsBean.RowsBean item, int position) {
        // The step depends on isRetail: "1" adds one medium package, anything else adds modCount;
        // e.g. 2 in the cart with a medium package of 5 gives 7.
        String isRetail = item.getIsRetail();
        int count = item.getCommodityShoppingNumber();
        int num = 0;
        if ("1".equals(isRetail)) {
            num = count + item.getMediumPackage();
        } else {
            num = count + item.getModCount();
        }


        // An empty limitMax counts as 0; otherwise it is parsed as an integer, and a non-numeric
        // value throws NumberFormatException.
        int max = 0;
        if (TextUtils.isEmpty(item.getLimitMax())) {
            max = 0;
        } else {
            max = Integer.parseInt(item.getLimitMax());
        }
        // The result is the larger of the stepped count and limitMax: with 7 and a limit of 10 the
        // request asks for 10, while with 7 and a limit of 0 or 5 it stays 7.
        if (max <= num) {
            num = num;
        } else {
            num = max;
        }
        updateNumber(item, num, position);
    }


    @Override
    public void onReduceClick(SearchDetailsBean.RowsBean item, int position) {
        // Subtracts one step by the same isRetail rule; no lower bound is applied here, so 5 minus
        // a step of 5 sends 0.
        String isRetail = item.getIsRetail();
        int count = item.getCommodityShoppingNumber();
        int num = 0;
        if ("1".equals(isRetail)) {
            num = count - item.getMediumPackage();
        } else {
            num = count - item.getModCount();
        }
        updateNumber(item, num, position);
    }


    /**
     * Chooses the endpoint from the row's current cart count: 0 means the item is added, anything
     * else updates the existing quantity; in both cases the new absolute number is sent.
     */
    private void updateNumber(final SearchDetailsBean.RowsBean item, final int number, final int position) {
        Map<String, String> params = ApiModel.addShopping(item.getCommodityId(), number + "");
        OkHttps okHttps = new OkHttps();
        String url = "shoppingTrolley/add";
        if (item.getCommodityShoppingNumber() != 0) {
            url = "shoppingTrolley/updateCommodityNumber";
        }
        okHttps.put(url, params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                // Only after the server accepts does the row change: the cart event is posted, the
                // stored count becomes the requested number and the list redraws; failures leave
                // the old count displayed.
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                item.setCommodityShoppingNumber(number);
                goodsMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String msg) {
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String error) {
            }
        });
    }

    /**
     * Sends a delete for the given cart id and, on success, only redraws the goods list without
     * changing any row's stored count.
     */
    private void deleteShoppingCar(String id, final int position) {
        Map<String, String> params = ApiModel.delShopping(id);
        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/del", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                goodsMainAdapter.notifyDataSetChanged();

            }

            @Override
            public void failed(String msg) {
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String error) {
            }
        });
    }

    @Override
    public void onTextChanged(SearchDetailsBean.RowsBean item, int position, String number) {
        String isRetail = item.getIsRetail();
        // Empty text sends nothing; Integer.parseInt throws NumberFormatException on non-numeric
        // text.
        if (TextUtils.isEmpty(number)) {
            return;
        }
        int count = Integer.parseInt(number);
        int num = 0;
        // Retail rows send the typed number as is, since every integer is a multiple of 1; other
        // rows round down to a multiple of modCount, e.g. 10 with modCount 4 sends 8.
        if ("1".equals(isRetail)) {
            num = getMaxCommonMultipleNumber(count, 1);
        } else {
            num = getMaxCommonMultipleNumber(count, item.getModCount());
        }
        updateNumber(item, num, position);

    }

    /**
     * Counts down from count to the nearest multiple; if it drops below 1 it jumps to the multiple
     * itself. With 7 and 3 it returns 6; with 2 and 3 it goes 2, 1, 0, then 3. A count of 0
     * returns 0 at once.
     */
    private int getMaxCommonMultipleNumber(int count, int multpleNumber) {
        int num = count;
        while (num % multpleNumber != 0) {
            num--;
            if (num < 1) {
                num = multpleNumber;
            }
        }
        return num;
    }


    /**
     * Looks up price variants for a product through commodity/searchPrice, passing the given name,
     * supplier, manufacturer, specification and number on to search2.
     */
    private void loadSearchTwoData(final String searchName, final String supplierId, final String manufacturerId, final String specifications, int number) {
        Map<String, String> params = ApiModel.search2(searchName, supplierId, manufacturerId, specifications, number);
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/searchPrice", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                SearchDetailsChildBean searchDetailsChildBean = new Gson().fromJson(json, SearchDetailsChildBean.class);//指定解析的类
                if (searchDetailsChildBean.getData() != null) {
                    if (searchDetailsChildBean.getData().getRows() != null && searchDetailsChildBean.getData().getRows().size() > 0) {
                        // Several rows open the add-to-cart dialog, where tapping a row opens its
                        // details; a single row opens the details screen straight away.
                        if (searchDetailsChildBean.getData().getRows().size() > 1) {
                            List<SearchDetailsChildBean.DataBean.RowsBean> list = searchDetailsChildBean.getData().getRows();
                            AddGouwuCheDialogUtils addGouwuCheDialogUtils = new AddGouwuCheDialogUtils();
                            addGouwuCheDialogUtils.AddGouwuCheDialogUtils(Objects.requireNonNull(getActivity()), list, searchName, supplierId, number, searchDetailsChildBean.getData().getTotal(), new AddGouwuCheDialogUtils.OnSearchGouWuCheListener() {
                                @Override
                                public void onItemClick(SearchDetailsChildBean.DataBean.RowsBean item) {
                                    startActivity(new Intent(getContext(), DrugDetailsActivity.class).putExtra("commodityid", item.getCommodityId()));
                                }

                                @Override
                                public void onAddMore() {
                                }

                                @Override
                                public void onItemFilterClick(String isRetail, String mediumpackage, String modcount) {
                                }
                            });

                        } else {
                            startActivity(new Intent(getContext(), DrugDetailsActivity.class).putExtra("commodityid", searchDetailsChildBean.getData().getRows().get(0).getCommodityId()));
                        }
                    } else {
                        startActivity(new Intent(getContext(), DrugDetailsActivity.class).putExtra("commodityid", searchDetailsChildBean.getData().getRows().get(0).getCommodityId()));
                    }
                } else {
                    // A null data block shows a toast instead of opening anything.
                    AppUtils.toast("无其他效期产品!");
                }
            }

            @Override
            public void failed(String msg) {
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String error) {
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Advances to the next page and repeats the search with the same category, filters and
        // toggles; initMainData then appends the rows because page is above 1.
        page = page + 1;
        initMainData(isHistoryBuy);


    }

    @Override
    public void onClick(View v) {
        // Opening the drawer from code bypasses the swipe lock and fires onDrawerOpened, which
        // redraws the chips.
        switch (v.getId()) {
            case R.id.searchdetails_shuaixuan:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.searchdetails_huodong:
                AppUtils.toast("功能开放中...");
                break;
        }
    }

}
