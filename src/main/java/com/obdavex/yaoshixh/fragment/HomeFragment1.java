/*
 * Builds the home screen from two independent requests: one for the headline list, which fills a
 * scrolling text strip, and one for the page template, which fills the banner, the five-column
 * icon grid and the vertical floor list. Both are sent when the view is created and again on each
 * pull-to-refresh. Each section is shown only when its data is non-empty and hidden otherwise.
 * Clicks from the banner, the icon adapter and the list adapter come back here. They map a
 * jumpPage code to a screen: "0" opens a search or category listing, "1" a topic web page with the
 * customer id appended, "2" a commodity detail page and "3" a plain web page.
 */
package com.obdavex.yaoshixh.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.DrugDetailsActivity;
import com.obdavex.yaoshixh.activity.SearchActivity;
import com.obdavex.yaoshixh.activity.SearchDetailsActivity;
import com.obdavex.yaoshixh.activity.WebActivity;
import com.obdavex.yaoshixh.activity.YaoToutiaoActivity;
import com.obdavex.yaoshixh.adapter.FragmentAdapter;
import com.obdavex.yaoshixh.adapter.HomeListAdapter;
import com.obdavex.yaoshixh.adapter.HomeQuanAdapter;
import com.obdavex.yaoshixh.adapter.HomeRecordAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.HomeBean;
import com.obdavex.yaoshixh.bean.YaoTouTiaoBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.obdavex.yaoshixh.utils.image.GlideUtils;
import com.obdavex.yaoshixh.widget.ScrollTextView;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens for item clicks from the adapters it creates and for view clicks on the header, so all
 * navigation out of the home screen is decided in this class.
 */
public class HomeFragment1 extends BaseFragment implements HomeRecordAdapter.OnRecordItemClickListner, HomeQuanAdapter.OnHomeQuanItemClickListner, View.OnClickListener, HomeListAdapter.OnHomeListItemClickListner {

    /**
     * Assigned and later set back to null by HomeFragment1_ViewBinding, which is why these fields
     * are not private.
     */
    @BindView(R.id.home_swipe) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.home_saoyisao) LinearLayout saoyisao;
    @BindView(R.id.home_message) LinearLayout message;
    @BindView(R.id.home_banner) XBanner xBanner;
    @BindView(R.id.home_recycleview_record) RecyclerView recordRecyclerView;
    @BindView(R.id.home_recycleview) RecyclerView recyclerView;
    @BindView(R.id.home_scrolltextview_linear) LinearLayout scrollViewLinear;
    @BindView(R.id.home_scrolltextview) ScrollTextView scrollTextView;
    @BindView(R.id.home_search) RelativeLayout searchRela;

    /**
     * Minimum gap in milliseconds between two accepted banner clicks.
     */
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Time of the last accepted banner click. Because it is static, it is shared by every instance
     * of this fragment, so a click in one instance also blocks banner clicks in another for the
     * next two seconds.
     */
    private static long lastClickTime;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false so the inflated view is only returned here; attaching it is left
        // to the fragment manager.
        View views = inflater.inflate(R.layout.fragment_homes, container, false);
        return views;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getColor yields the resolved color value, which setColorSchemeColors expects rather than
        // a resource id.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.themecolor));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns the whole load, so both requests are sent again and every
                // section is rebuilt from the new responses.
                init();
                // Without a network OkHttps only shows its toast and calls nothing back.
                if (!AppUtils.judgeNetConnected(getActivity())) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // First load when the view is created; the refresh listener above repeats the same call.
        init();
    }

    /**
     * Only the template request's callbacks stop the refresh spinner; the headline request started
     * by showAdView never touches it, so the spinner tracks the template load alone.
     */
    private void init() {
        showAdView();
        OkHttps okHttps = new OkHttps();
        okHttps.put("appCms/getCurTemplate", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void error(String string) {
                // A transport error clears the spinner and shows a network toast, while failed
                // below clears it without a message.
                swipeRefreshLayout.setRefreshing(false);
                AppUtils.toast("请检查网络!");
            }

            @Override
            public void gologin() {

            }

            @Override
            public void succeed(String string) {
                Gson gson = new Gson();
                HomeBean homeData = gson.fromJson(string, HomeBean.class);
                // The refresh indicator is cleared on every response, including an error, a
                // failure or a null template.
                swipeRefreshLayout.setRefreshing(false);
                // With no template the banner, grid and list keep whatever the previous load left
                // on screen.
                if(homeData.getTemplate() != null){
                    showHomeView(homeData.getTemplate());
                    showRecordView(homeData.getTemplate());
                    showListView(homeData.getTemplate());
                }
            }

            @Override
            public void failed(String string) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Listeners are set again on every refresh; setOnClickListener replaces the earlier one,
        // so a click is still handled once.
        initListener();
    }

    /**
     * 首页列表
     */
    private void showListView(HomeBean.TemplateBean template) {
        // A null list and an empty list both hide the floor list. Otherwise each load builds a
        // fresh adapter and layout manager, replacing the previous list as a whole.
        if(template.getSettingDataList() != null && template.getSettingDataList().size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            HomeListAdapter adapter = new HomeListAdapter(getActivity(), template.getSettingDataList());
            adapter.setOnItemClickListner(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 摇头条
     */
    private void showAdView() {
        // The headline strip loads independently of the template. Its error, failure and login
        // callbacks do nothing, so after such a response the strip keeps its earlier visibility
        // and text.
        Map<String, String> map = ApiModel.heardList("1");
        OkHttps http = new OkHttps();
        http.put("headline/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void gologin() {

            }

            @Override
            public void error(String string) {

            }

            @Override
            public void succeed(String string) {
                YaoTouTiaoBean bean = new Gson().fromJson(string, YaoTouTiaoBean.class);
                // Page and rows are both checked for null before size, so a response without a
                // page hides the strip instead of throwing.
                if(bean.getPage() != null && bean.getPage().getRows() != null && bean.getPage().getRows().size() > 0){
                    scrollViewLinear.setVisibility(View.VISIBLE);
                    initScrollViewText(bean.getPage().getRows());
                }else{
                    scrollViewLinear.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(String string) {

            }
        });
    }

    /**
     * 图标入口
     * @param template
     */
    private void showRecordView(HomeBean.TemplateBean template) {
        // A null or empty icon list hides the grid; otherwise it is rebuilt with the new icons.
        if(template.getIconData() != null && template.getIconData().size() > 0){
            recordRecyclerView.setVisibility(View.VISIBLE);
            initRecordView(template.getIconData());
        }else{
            recordRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 轮播图
     */
    private void showHomeView(HomeBean.TemplateBean template) {
        // A null or empty banner list hides the banner; otherwise its pages are replaced with the
        // new items.
        if(template.getBannerData() != null && template.getBannerData().size() > 0){
            xBanner.setVisibility(View.VISIBLE);
            showBaner(template.getBannerData());
        }else{
            xBanner.setVisibility(View.GONE);
        }
    }

    private void initXianShiView() {
    }

    private void initQuanView() {
    }

    @Override
    public void onQuanClick() {

    }

    /**
     * 轮播图
     * @param list
     */
    private void showBaner(final List<HomeBean.TemplateBean.BannerDataBean> list) {

        // Copies the items into a new list that is handed to XBanner, so adding or removing
        // entries in the template's list later does not change the banner's list.
        List<HomeBean.TemplateBean.BannerDataBean> bannerDataBeans = new ArrayList<>();
        for (HomeBean.TemplateBean.BannerDataBean bean: list) {
            bannerDataBeans.add(bean);
        }

        // 绑定banner数据
        xBanner.setData(bannerDataBeans, null);
        // XBanner calls this for each page: the view it passes is cast to ImageView, and the model
        // is the BannerDataBean set just above.
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                HomeBean.TemplateBean.BannerDataBean bean = (HomeBean.TemplateBean.BannerDataBean) model;
                ImageView img = (ImageView) view;
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.glideLoader(getActivity(), bean.getImgUrl(), 0, 0, img, 1,0);
            }
        });

        if(xBanner != null){
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(final XBanner banner, Object model, View view, int position) {
                    if(xBanner != null){
                        // Example: with the last accepted click at 10,000 ms, a click at 11,500 ms
                        // gives 1,500 < 2,000 and is dropped without updating lastClickTime; a
                        // click at 12,100 ms gives 2,100 and is accepted.
                        long currentClickTime=System.currentTimeMillis();
                        long elapsedTime=currentClickTime-lastClickTime;
                        if(elapsedTime<MIN_CLICK_DELAY_TIME){
                            return;
                        }
                        lastClickTime = currentClickTime;
                        HomeBean.TemplateBean.BannerDataBean bean = (HomeBean.TemplateBean.BannerDataBean) model;
                        // For a banner, code "0" navigates only when the link id is 1, opening a
                        // keyword search; other ids and any unknown code do nothing.
                        String jumpPage = bean.getJumpPage();
                        if("0".equals(jumpPage)){
                            if(1 == bean.getLinkAddress().getId()){
                                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", bean.getLinkAddress().getKeywords()));
                            }
                        }else if("1".equals(jumpPage)){
                            //跳转到专题页
                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getLinkAddress().getOutlink() + "&customerId=" +UserManager.getUser().getCustomer().getCustomerId()).putExtra("webview_name", "专题页"));
                        }else if("2".equals(jumpPage)){
                            startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", bean.getLinkAddress().getCommodityId()));
                        }else if("3".equals(jumpPage)){
                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getLinkAddress().getOutlink()));
                        }
                    }
                }
            });
        }

    }

    /**
     * 底部菜单栏
     */
    private void initButtom(int size) {
        // Builds size child fragments, giving each its zero-based position as the string argument
        // "index" (size 3 yields "0", "1", "2"), plus one title per tab; the adapter receives both
        // lists in the same order.
        List<BaseFragment> list = new ArrayList<>();
        List<String> iststring = new ArrayList<>();
        BaseFragment fragment;
        //生成动态数量的选项卡
        for (int i = 0; i < size; i++) {
            fragment = new ButtomFragment();
            Bundle bundle = new Bundle();
            bundle.putString("index", i+"");
            fragment.setArguments(bundle);
            list.add(fragment);
            iststring.add("下标显示的" + i);
        }
        FragmentAdapter adapter = new FragmentAdapter(getActivity().getSupportFragmentManager(), list, iststring);
    }

    /**
     * 点击事件
     */
    private void initListener() {
        // The three header views share this fragment as their listener; onClick tells them apart
        // by view id.
        searchRela.setOnClickListener(this);
        saoyisao.setOnClickListener(this);
        message.setOnClickListener(this);
    }

    /**
     * 摇头条
     * @param list
     */
    private void initScrollViewText(List<YaoTouTiaoBean.PageBean.RowsBean> list) {
        // Titles that are null are skipped, so the strip can show fewer lines than there are rows.
        // A tap anywhere on the strip opens the full headline screen rather than a specific item.
        List<String> stringList = new ArrayList<>();
        for (YaoTouTiaoBean.PageBean.RowsBean bean: list) {
            if(bean.getTitle() != null){
                stringList.add(bean.getTitle());
            }
        }
        scrollTextView.setList(stringList);
        scrollTextView.startScroll();
        scrollTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), YaoToutiaoActivity.class));
            }
        });
    }

    /**
     * 图标入口
     * @param list
     */
    private void initRecordView(List<HomeBean.TemplateBean.IconDataBean> list) {
        // Five columns: for example, 8 icons lay out as a row of 5 and a row of 3.
        HomeRecordAdapter adapter = new HomeRecordAdapter(getActivity());
        adapter.setData(list);
        adapter.setOnItemClickListner(this);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        recordRecyclerView.setLayoutManager(manager);
        recordRecyclerView.setAdapter(adapter);
    }

    /**
     * Uses the same jumpPage codes as the banner, but code "0" also handles link id 5: it opens
     * the search screen with an empty search name, the keywords as typeCode and the top class name
     * as name. Example for code "1": an outlink ending in "?a=1" and customer id 7 yield a URL
     * ending in "?a=1&customerId=7".
     */
    @Override
    public void onRecordClick(HomeBean.TemplateBean.IconDataBean bean) {
        String jumpPage = bean.getJumpPage();
        if("0".equals(jumpPage)){
            int id = bean.getLinkAddress().getId();
            if(1 == id){
                //跳转到商品列表
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", bean.getLinkAddress().getKeywords()));
            }else if(5 == id){
                //跳转到分类
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", "").putExtra("typeCode", bean.getLinkAddress().getKeywords()).putExtra("name",bean.getLinkAddress().getTopClassName()));
            }
        }else if("1".equals(jumpPage)){
            //跳转到专题页
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getLinkAddress().getOutlink() + "&customerId=" +UserManager.getUser().getCustomer().getCustomerId()).putExtra("webview_name", "专题页"));
        }else if("2".equals(jumpPage)){
            startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", bean.getLinkAddress().getCommodityId()));
        }else if("3".equals(jumpPage)){
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getLinkAddress().getOutlink()));
        }
    }

    /**
     * Search opens the search screen, scan and message both show a not-yet-available toast, and
     * any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.home_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.home_saoyisao:
            case R.id.home_message:
                AppUtils.toast("功能暂未开发");
                break;
        }
    }

    /**
     * A product cell always opens the detail page for its own commodity id, with no jumpPage
     * lookup.
     */
    @Override
    public void onHomeListClick(HomeBean.TemplateBean.SettingDataListBean.DataBean bean) {
        startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", bean.getCommodityId()));
    }

    /**
     * Reads the code and the link from the floor's adInfo and handles link ids 1 and 5 as
     * onRecordClick does. Code "2" instead takes the commodity id of the first entry in the
     * floor's data list, so that list must not be empty.
     */
    @Override
    public void onHomeImageClick(HomeBean.TemplateBean.SettingDataListBean bean) {
        String jumpPage = bean.getAdInfo().getJumpPage();
        if("0".equals(jumpPage)){
            int id = bean.getAdInfo().getLinkAddress().getId();
            if(1 == id){
                //跳转到商品列表
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", bean.getAdInfo().getLinkAddress().getKeywords()));
            }else if(5 == id){
                //跳转到分类
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", "").putExtra("typeCode", bean.getAdInfo().getLinkAddress().getKeywords()).putExtra("name",bean.getAdInfo().getLinkAddress().getTopClassName()));
            }
        }else if("1".equals(jumpPage)){
            //跳转到专题页
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getAdInfo().getLinkAddress().getOutlink() + "&customerId=" +UserManager.getUser().getCustomer().getCustomerId()).putExtra("webview_name", "专题页"));
        }else if("2".equals(jumpPage)){
            startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", bean.getData().get(0).getCommodityId()));
        }else if("3".equals(jumpPage)){
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getAdInfo().getLinkAddress().getOutlink()));
        }
    }

    /**
     * For a floor title the codes work as for the banner: code "0" navigates only when the link id
     * is 1.
     */
    @Override
    public void onHomeRecordImageClick(HomeBean.TemplateBean.SettingDataListBean.FloorTitleBean floorTitle) {
        String jumpPage = floorTitle.getJumpPage();
        if("0".equals(jumpPage)){
            if(1 == floorTitle.getLinkAddress().getId()){
                //跳转到商品列表
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", floorTitle.getLinkAddress().getKeywords()));
            }
        }else if("1".equals(jumpPage)){
            //跳转到专题页
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", floorTitle.getLinkAddress().getOutlink() + "&customerId=" +UserManager.getUser().getCustomer().getCustomerId()).putExtra("webview_name", "专题页"));
        }else if("2".equals(jumpPage)){
            startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", floorTitle.getLinkAddress().getCommodityId()));
        }else if("3".equals(jumpPage)){
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", floorTitle.getLinkAddress().getOutlink()));
        }
    }
}
