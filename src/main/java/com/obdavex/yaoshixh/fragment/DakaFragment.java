/*
 * Hosts the clock-in section: a TabLayout tied to a ViewPager whose only page, labelled 今日, is a
 * DakaDayFragment, plus an image that opens ScheduleActivity. Both setup steps run from
 * onViewCreated, after the bound views exist.
 */
package com.obdavex.yaoshixh.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.ScheduleActivity;
import com.obdavex.yaoshixh.adapter.FragmentAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DakaFragment extends BaseFragment {
    @BindView(R.id.img_dktj)
    ImageView imgDktj;
    @BindView(R.id.tlayout)
    TabLayout tlayout;
    @BindView(R.id.img_dkrl)
    ImageView imgDkrl;
    @BindView(R.id.vPager)
    ViewPager vPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_daka, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();

        onClickListener();

    }

    private void init(){
        List<String> titles = new ArrayList<>();//tab名的列表
        // Titles and fragments are added in matching order and passed together to FragmentAdapter.
        List<BaseFragment> fragments = new ArrayList<>();

        DakaDayFragment dakaDayFragment = new DakaDayFragment();

        titles.add("今日");

        fragments.add(dakaDayFragment);

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);

        vPager.setAdapter(fragmentAdapter);//给ViewPager设置适配器
        vPager.setCurrentItem(0);//设置当前显示标签
        // setupWithViewPager is called after the adapter is set, so the tabs are built from the
        // adapter's pages.
        tlayout.setupWithViewPager(vPager);
    }

    private void onClickListener(){
        imgDkrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the schedule screen without any extras.
                startActivity(new Intent(getActivity(), ScheduleActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
