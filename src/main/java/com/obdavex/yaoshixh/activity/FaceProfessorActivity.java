/*
 * Hosts two FaceProfessorFragment tabs, told apart by a "type" argument of "1" or "2", in a
 * ViewPager tied to a TabLayout. The activity subscribes to the default EventBus in onCreate. When
 * a BuyEvent reports success, it switches to the second tab and then posts a FaceCourseEvent.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.FragmentAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.event.BuyEvent;
import com.obdavex.yaoshixh.event.FaceCourseEvent;
import com.obdavex.yaoshixh.fragment.courses.FaceProfessorFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FaceProfessorActivity extends TitleBarActivity {

    @BindView(R.id.tlayout)
    TabLayout tlayout;
    @BindView(R.id.vPager)
    ViewPager vPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_professor);
        setTitle("面授课");
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        init();
    }

    private void init() {
        List<String> titleList = new ArrayList<>();
        List<BaseFragment> fragmentList = new ArrayList<>();
        FaceProfessorFragment fragment1 = new FaceProfessorFragment();
        FaceProfessorFragment fragment2 = new FaceProfessorFragment();
        // Each fragment gets its own Bundle. Titles and fragments are added in the same order, so
        // index 0 pairs with type "1" and index 1 with type "2".
        Bundle bundle=new Bundle();
        titleList.add("正在报名中");
        bundle.putString("type","1");
        fragment1.setArguments(bundle);
        fragmentList.add(fragment1);
        Bundle bundle2=new Bundle();
        titleList.add("我已报名");
        bundle2.putString("type","2");
        fragment2.setArguments(bundle2);
        fragmentList.add(fragment2);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vPager.setAdapter(fragmentAdapter);
        vPager.setCurrentItem(0);
        // The adapter is set first, because setupWithViewPager builds the tabs from the pager's
        // adapter.
        tlayout.setupWithViewPager(vPager);
    }
    /**
     * Uses EventBus's default thread mode, so it runs on the thread that posted the BuyEvent;
     * failed buys are ignored.
     */
    @Subscribe
    public void updateInfo(BuyEvent info) {
        if(info.isSuccese){
            // Index 1 is the type "2" fragment.
            vPager.setCurrentItem(1);
            EventBus.getDefault().post(new FaceCourseEvent());
        }
    }
}
