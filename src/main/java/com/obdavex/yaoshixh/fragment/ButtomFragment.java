/*
 * Fragment that shows a two-column grid backed by HomeYaoPinRecordAdapter. onCreateView inflates
 * fragment_buttom without attaching it to the container. onViewCreated then calls the superclass
 * first and fills the grid. The grid holds ten default-constructed BaseRowsBean items, so it
 * always shows ten cells whatever the data. recyclerView is the @BindView field, and it is used
 * only inside initQuanView.
 */
package com.obdavex.yaoshixh.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.HomeYaoPinRecordAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.ArrayList;
import java.util.List;

public class ButtomFragment extends BaseFragment {

    /**
     * The field is filled through the Butter Knife binding, so it stays unset until that binding
     * has run.
     */
    @BindView(R.id.home_buttom_recycleview)
    RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buttom, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The superclass call comes before this step, so the grid setup runs only after the base
        // fragment's own view handling.
        initQuanView();
    }

    private void initQuanView() {
        List<BaseRowsBean> list = new ArrayList<>();
        // Adds exactly ten empty beans, and each one becomes one cell of the grid.
        for (int i = 0; i < 10; i++) {
            list.add(new BaseRowsBean());
        }
        HomeYaoPinRecordAdapter adapter = new HomeYaoPinRecordAdapter(getActivity());
        adapter.setData(list);
        // A span count of 2 lays the ten items out as five rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
    }
}
