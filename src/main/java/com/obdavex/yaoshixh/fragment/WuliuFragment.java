/*
 * Shows one package's logistics screen: a title line, the logged-in user's delivery address and a
 * vertical list of trace entries. The entries arrive in the fragment arguments as JSON array text
 * under BASEINFO, beside plain "name" and "number" strings. init() turns each array element into a
 * BaseRowsBean and hands the list to a WuliuAdapter. The view fields are filled by
 * WuliuFragment_ViewBinding, and init() runs from onViewCreated, after the layout from
 * onCreateView exists.
 */
package com.obdavex.yaoshixh.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.WuliuAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.base.BaseRowsBean;
import com.obdavex.yaoshixh.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class WuliuFragment extends BaseFragment{

    @BindView(R.id.fragment_wuliu_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_wuliu_baoguohao)
    TextView baoguoText;
    @BindView(R.id.fragment_wuliu_address)
    TextView addressText;

    /**
     * Argument key under which the caller stores the JSON array text of trace lines.
     */
    public static final String BASEINFO = "baseinfo" ;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wuliu, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        String baseInfo = getArguments().getString(BASEINFO);
        String name = getArguments().getString("name");
        String number = getArguments().getString("number");
        // Each element's toString() text becomes the row name, so a string element shows as-is; an
        // empty array yields an empty list and no rows.
        JSONArray array = JSONArray.parseArray(baseInfo);
        List<BaseRowsBean> list = new ArrayList<>();
        for (int i = 0 ; i < array.size();i++){
            BaseRowsBean bean = new BaseRowsBean();
            bean.setName(array.get(i).toString());
            list.add(bean);
        }
        // Name and number are joined with no separator; for example, "SF" and "123" show as
        // "SF123".
        baoguoText.setText(name + number);
        // With no logged-in user the address view keeps whatever text the layout gives it.
        if (UserManager.isLoggedIn()){
            addressText.setText("[收货地址]"+UserManager.getUser().getCustomer().getAddress());
        }

        WuliuAdapter adapter = new WuliuAdapter(getActivity());
        adapter.setData(list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }
}
