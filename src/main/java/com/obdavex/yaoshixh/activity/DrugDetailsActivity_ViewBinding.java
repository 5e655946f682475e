/*
 * Connects a details-screen activity to its layout: the constructor looks up each view by resource
 * id through the supplied Finder, casts it to the declared widget class and stores it in a field
 * of the target, and unbind later sets each of those fields back to null. The shared title-bar
 * views are left to the superclass, whose constructor runs before these lookups and whose unbind
 * runs before these fields are cleared. The constructor must finish before the activity reads any
 * of these fields, and after unbind they read as null again.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.widget.BadgeView;
import com.obdavex.yaoshixh.widget.LeanTextView;
import com.obdavex.yaoshixh.widget.ObservableScrollView;
import com.stx.xhb.xbanner.XBanner;

/**
 * The type parameter lets this binding accept DrugDetailsActivity or any subclass of it. Fields
 * are written directly as target.x, so each bound field must be visible from this package, which
 * rules out private fields.
 */
public class DrugDetailsActivity_ViewBinding<T extends DrugDetailsActivity>
        extends TitleBarActivity_ViewBinding<T> {
    /**
     * target receives the views, source is the object the Finder searches, and finder decides how
     * that search is done. Each lookup is required: if an id is absent, or the view found is not
     * of the class passed, findRequiredViewAsType throws, and the quoted field description names
     * the field in the error. A layout edit that drops or retypes one of these views therefore
     * fails as soon as the screen binds, not later when the field is first used.
     */
    public DrugDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
        // Title-bar views handled by the superclass are bound first, with the same three
        // arguments.
        super(target, finder, source);

        // The lookups do not depend on each other, so their order matters only for which fields
        // are already set when one of them throws. The order matches the null assignments in
        // unbind, which keeps the two lists easy to compare when a view is added or removed.
        target.llGuanZhu = finder.findRequiredViewAsType(source, R.id.ll_guanzhu, "field 'llGuanZhu'", LinearLayout.class);
        target.imgGuanZhu = finder.findRequiredViewAsType(source, R.id.drugdetails_guanzhu_image, "field 'imgGuanZhu'", ImageView.class);
        // Declared as the custom ObservableScrollView, so the layout must use that widget at this
        // id; a plain ScrollView there would fail the type check.
        target.observableScrollView = finder.findRequiredViewAsType(source, R.id.drugdetails_scrollview, "field 'observableScrollView'", ObservableScrollView.class);
        target.pzwh = finder.findRequiredViewAsType(source, R.id.drugdetails_pzwh, "field 'pzwh'", TextView.class);
        target.drugdetails_zuixiao = finder.findRequiredViewAsType(source, R.id.drugdetails_zuixiao, "field 'drugdetails_zuixiao'", TextView.class);
        target.scrq = finder.findRequiredViewAsType(source, R.id.drugdetails_scrq, "field 'scrq'", TextView.class);
        target.yxqz = finder.findRequiredViewAsType(source, R.id.drugdetails_yxqz, "field 'yxqz'", TextView.class);
        // XBanner comes from the com.stx.xhb.xbanner library, and the view at this id must be that
        // class or a subclass of it.
        target.xBanner = finder.findRequiredViewAsType(source, R.id.drugdetails_banner, "field 'xBanner'", XBanner.class);
        // Four ImageViews are bound from four separate ids; swapping any of them for a view that
        // is not an ImageView makes binding fail.
        target.kongImage = finder.findRequiredViewAsType(source, R.id.drugdetails_kong, "field 'kongImage'", ImageView.class);
        target.xiajiaImage = finder.findRequiredViewAsType(source, R.id.drugdetails_xiajia, "field 'xiajiaImage'", ImageView.class);
        target.wfgmImage = finder.findRequiredViewAsType(source, R.id.drugdetails_wfgm, "field 'wfgmImage'", ImageView.class);
        target.kongbaiImage = finder.findRequiredViewAsType(source, R.id.drugdetails_image_null, "field 'kongbaiImage'", ImageView.class);
        target.guanzhuText = finder.findRequiredViewAsType(source, R.id.drugdetails_guanzhu_text, "field 'guanzhuText'", TextView.class);
        target.priceText = finder.findRequiredViewAsType(source, R.id.drugdetails_price, "field 'priceText'", TextView.class);
        target.priceUnit = finder.findRequiredViewAsType(source, R.id.drugdetails_price_unit, "field 'priceUnit'", TextView.class);
        target.priceText1 = finder.findRequiredViewAsType(source, R.id.drugdetails_price1, "field 'priceText1'", TextView.class);
        target.manjian1 = finder.findRequiredViewAsType(source, R.id.drugdetails_manjian1, "field 'manjian1'", TextView.class);
        target.manjian2 = finder.findRequiredViewAsType(source, R.id.drugdetails_manjian2, "field 'manjian2'", TextView.class);
        target.lingquanLinear = finder.findRequiredViewAsType(source, R.id.drugdetails_lingquan, "field 'lingquanLinear'", LinearLayout.class);
        target.tongLinear = finder.findRequiredViewAsType(source, R.id.drugdetails_tong, "field 'tongLinear'", LinearLayout.class);
        target.drugNameText = finder.findRequiredViewAsType(source, R.id.drugdetails_name, "field 'drugNameText'", TextView.class);
        target.kucunText = finder.findRequiredViewAsType(source, R.id.drugdetails_kucun, "field 'kucunText'", TextView.class);
        target.guigeText = finder.findRequiredViewAsType(source, R.id.drugdetails_guige, "field 'guigeText'", TextView.class);
        target.xiaoqiText = finder.findRequiredViewAsType(source, R.id.drugdetails_xiaoqi, "field 'xiaoqiText'", TextView.class);
        target.piciText = finder.findRequiredViewAsType(source, R.id.drugdetails_pici, "field 'piciText'", TextView.class);
        target.lingshoujiaText = finder.findRequiredViewAsType(source, R.id.drugdetails_lingshoujia, "field 'lingshoujiaText'", TextView.class);
        target.zhongbaozhuangText = finder.findRequiredViewAsType(source, R.id.drugdetails_zhongbaozhuang, "field 'zhongbaozhuangText'", TextView.class);
        target.kechailingText = finder.findRequiredViewAsType(source, R.id.drugdetails_kechailing, "field 'kechailingText'", TextView.class);
        target.jianzhuangText = finder.findRequiredViewAsType(source, R.id.drugdetails_jianzhuang, "field 'jianzhuangText'", TextView.class);
        target.gongyingshangText = finder.findRequiredViewAsType(source, R.id.drugdetails_gongyingshang, "field 'gongyingshangText'", TextView.class);
        // Both RecyclerViews are the support-library class from android.support.v7.widget, so the
        // layout must use that same RecyclerView class at these ids.
        target.rv_lingjuan = finder.findRequiredViewAsType(source, R.id.rv_lingjuan, "field 'rv_lingjuan'", RecyclerView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.drugdetails_record_recycleview, "field 'recyclerView'", RecyclerView.class);
        target.badgeView = finder.findRequiredViewAsType(source, R.id.drugdetails_number, "field 'badgeView'", BadgeView.class);
        target.kefuLinear = finder.findRequiredViewAsType(source, R.id.drugdetails_kefu, "field 'kefuLinear'", LinearLayout.class);
        // canshuRela and updateNumberRela are the only fields bound as RelativeLayout. A layout
        // that turns either of them into a LinearLayout, or turns one of the LinearLayout fields
        // into a RelativeLayout, fails the type check.
        target.canshuRela = finder.findRequiredViewAsType(source, R.id.drugdetails_canshu, "field 'canshuRela'", RelativeLayout.class);
        target.lllingjuan = finder.findRequiredViewAsType(source, R.id.ll_lingjuan, "field 'lllingjuan'", LinearLayout.class);
        target.tvLingjuan = finder.findRequiredViewAsType(source, R.id.drugdetails_lingjuan, "field 'tvLingjuan'", TextView.class);
        target.tvLingjuan2 = finder.findRequiredViewAsType(source, R.id.drugdetails_lingjuan2, "field 'tvLingjuan2'", TextView.class);
        target.tvHuodongTitle = finder.findRequiredViewAsType(source, R.id.drugdetails_huodong_title, "field 'tvHuodongTitle'", TextView.class);
        target.tvHuodongMsg = finder.findRequiredViewAsType(source, R.id.drugdetails_huodong_msg, "field 'tvHuodongMsg'", TextView.class);
        target.tvSpcs = finder.findRequiredViewAsType(source, R.id.tv_spcs, "field 'tvSpcs'", TextView.class);
        target.tvSpsms = finder.findRequiredViewAsType(source, R.id.tv_spsms, "field 'tvSpsms'", TextView.class);
        // name0 through name16 plus name6_1 are eighteen separate TextViews, each looked up by its
        // own id and not by index. Adding another one means a new field, a new lookup here and a
        // new null assignment in unbind.
        target.name0 = finder.findRequiredViewAsType(source, R.id.drugdetails_name0, "field 'name0'", TextView.class);
        target.name1 = finder.findRequiredViewAsType(source, R.id.drugdetails_name1, "field 'name1'", TextView.class);
        target.name2 = finder.findRequiredViewAsType(source, R.id.drugdetails_name2, "field 'name2'", TextView.class);
        target.name3 = finder.findRequiredViewAsType(source, R.id.drugdetails_name3, "field 'name3'", TextView.class);
        target.name4 = finder.findRequiredViewAsType(source, R.id.drugdetails_name4, "field 'name4'", TextView.class);
        target.name5 = finder.findRequiredViewAsType(source, R.id.drugdetails_name5, "field 'name5'", TextView.class);
        target.name6_1 = finder.findRequiredViewAsType(source, R.id.drugdetails_name6_1, "field 'name6_1'", TextView.class);
        target.name6 = finder.findRequiredViewAsType(source, R.id.drugdetails_name6, "field 'name6'", TextView.class);
        target.name7 = finder.findRequiredViewAsType(source, R.id.drugdetails_name7, "field 'name7'", TextView.class);
        target.name8 = finder.findRequiredViewAsType(source, R.id.drugdetails_name8, "field 'name8'", TextView.class);
        target.name9 = finder.findRequiredViewAsType(source, R.id.drugdetails_name9, "field 'name9'", TextView.class);
        target.name10 = finder.findRequiredViewAsType(source, R.id.drugdetails_name10, "field 'name10'", TextView.class);
        target.name11 = finder.findRequiredViewAsType(source, R.id.drugdetails_name11, "field 'name11'", TextView.class);
        target.name12 = finder.findRequiredViewAsType(source, R.id.drugdetails_name12, "field 'name12'", TextView.class);
        target.name13 = finder.findRequiredViewAsType(source, R.id.drugdetails_name13, "field 'name13'", TextView.class);
        target.name14 = finder.findRequiredViewAsType(source, R.id.drugdetails_name14, "field 'name14'", TextView.class);
        target.name15 = finder.findRequiredViewAsType(source, R.id.drugdetails_name15, "field 'name15'", TextView.class);
        target.name16 = finder.findRequiredViewAsType(source, R.id.drugdetails_name16, "field 'name16'", TextView.class);
        target.tvChengfen = finder.findRequiredViewAsType(source, R.id.drugdetails_chengfen, "field 'tvChengfen'", TextView.class);
        target.tvXingZhuang = finder.findRequiredViewAsType(source, R.id.drugdetails_xinzhuang, "field 'tvXingZhuang'", TextView.class);
        target.tvBuliang = finder.findRequiredViewAsType(source, R.id.drugdetails_buliang, "field 'tvBuliang'", TextView.class);
        target.tvJinji = finder.findRequiredViewAsType(source, R.id.drugdetails_jinji, "field 'tvJinji'", TextView.class);
        target.tvZhuyi = finder.findRequiredViewAsType(source, R.id.drugdetails_zhuyi, "field 'tvZhuyi'", TextView.class);
        target.tvXianghu = finder.findRequiredViewAsType(source, R.id.drugdetails_xianghu, "field 'tvXianghu'", TextView.class);
        // imgSms is bound as ImageView, so an ImageButton at this id would also pass the type
        // check, because ImageButton extends ImageView.
        target.imgSms = finder.findRequiredViewAsType(source, R.id.img_sms, "field 'imgSms'", ImageView.class);
        target.gouwucheLinear = finder.findRequiredViewAsType(source, R.id.drugdetails_gouwuche, "field 'gouwucheLinear'", LinearLayout.class);
        target.LLSpsms = finder.findRequiredViewAsType(source, R.id.ll_spsms, "field 'LLSpsms'", LinearLayout.class);
        target.llSpcs = finder.findRequiredViewAsType(source, R.id.ll_spcs, "field 'llSpcs'", LinearLayout.class);
        target.updateNumberRela = finder.findRequiredViewAsType(source, R.id.drugdetails_update, "field 'updateNumberRela'", RelativeLayout.class);
        // deletebutton and addButton are declared as ImageButton. A plain ImageView at these ids
        // would fail the check even though it looks the same on screen.
        target.deletebutton = finder.findRequiredViewAsType(source, R.id.drugdetails_delete, "field 'deletebutton'", ImageButton.class);
        target.addButton = finder.findRequiredViewAsType(source, R.id.drugdetails_add, "field 'addButton'", ImageButton.class);
        // drugnumber is the only EditText in this binding.
        target.drugnumber = finder.findRequiredViewAsType(source, R.id.drugdetails_drugnumber, "field 'drugnumber'", EditText.class);
        target.ll_activity = finder.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
        // Three views are typed as the app's LeanTextView. A view at these ids that is neither
        // LeanTextView nor a subclass of it fails the cast check.
        target.ltv1 = finder.findRequiredViewAsType(source, R.id.ltv1, "field 'ltv1'", LeanTextView.class);
        target.tv_je = finder.findRequiredViewAsType(source, R.id.tv_je, "field 'tv_je'", LeanTextView.class);
        target.tv_xg = finder.findRequiredViewAsType(source, R.id.tv_xg, "field 'tv_xg'", LeanTextView.class);
        target.tv_stime = finder.findRequiredViewAsType(source, R.id.tv_stime, "field 'tv_stime'", TextView.class);
        // This is the last lookup. A layout missing any earlier id never reaches this line,
        // because the first failed lookup throws.
        target.enterShopping = finder.findRequiredViewAsType(source, R.id.drugdetails_entershopping, "field 'enterShopping'", Button.class);
    }

    /**
     * Clears each field set by the constructor so the activity stops holding references to its
     * views once unbinding is done. Reading one of them afterwards gives null.
     */
    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind() runs, so the clearing below
        // works on the same object whatever the superclass does with its own target reference.
        T target = this.target;

        // Superclass views are cleared first, then the fields bound in this class.
        super.unbind();

        // Each assignment here mirrors one lookup in the constructor. A field bound there but not
        // nulled here would keep its view reachable after unbind.
        target.llGuanZhu = null;
        target.imgGuanZhu = null;
        target.observableScrollView = null;
        target.pzwh = null;
        target.drugdetails_zuixiao = null;
        target.scrq = null;
        target.yxqz = null;
        target.xBanner = null;
        target.kongImage = null;
        target.xiajiaImage = null;
        target.wfgmImage = null;
        target.kongbaiImage = null;
        target.guanzhuText = null;
        target.priceText = null;
        target.priceUnit = null;
        target.priceText1 = null;
        target.manjian1 = null;
        target.manjian2 = null;
        target.lingquanLinear = null;
        target.tongLinear = null;
        target.drugNameText = null;
        target.kucunText = null;
        target.guigeText = null;
        target.xiaoqiText = null;
        target.piciText = null;
        target.lingshoujiaText = null;
        target.zhongbaozhuangText = null;
        target.kechailingText = null;
        target.jianzhuangText = null;
        target.gongyingshangText = null;
        target.rv_lingjuan = null;
        target.recyclerView = null;
        target.badgeView = null;
        target.kefuLinear = null;
        target.canshuRela = null;
        target.lllingjuan = null;
        target.tvLingjuan = null;
        target.tvLingjuan2 = null;
        target.tvHuodongTitle = null;
        target.tvHuodongMsg = null;
        target.tvSpcs = null;
        target.tvSpsms = null;
        target.name0 = null;
        target.name1 = null;
        target.name2 = null;
        target.name3 = null;
        target.name4 = null;
        target.name5 = null;
        target.name6_1 = null;
        target.name6 = null;
        target.name7 = null;
        target.name8 = null;
        target.name9 = null;
        target.name10 = null;
        target.name11 = null;
        target.name12 = null;
        target.name13 = null;
        target.name14 = null;
        target.name15 = null;
        target.name16 = null;
        target.tvChengfen = null;
        target.tvXingZhuang = null;
        target.tvBuliang = null;
        target.tvJinji = null;
        target.tvZhuyi = null;
        target.tvXianghu = null;
        target.imgSms = null;
        target.gouwucheLinear = null;
        target.LLSpsms = null;
        target.llSpcs = null;
        target.updateNumberRela = null;
        target.deletebutton = null;
        target.addButton = null;
        target.drugnumber = null;
        target.ll_activity = null;
        target.ltv1 = null;
        target.tv_je = null;
        target.tv_xg = null;
        target.tv_stime = null;
        target.enterShopping = null;
    }
}
