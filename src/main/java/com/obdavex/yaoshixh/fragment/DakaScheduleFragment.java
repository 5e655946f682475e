/*
 * Shows a vertical list of BaseRowsBean rows through DakaScheduleAdapter and reuses the
 * fragment_face_professor layout. The rows are built locally in initList when the view is created;
 * no network request is made.
 */
package com.obdavex.yaoshixh.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.DakaScheduleAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.ArrayList;
import java.util.List;

public class DakaScheduleFragment extends BaseFragment implements DakaScheduleAdapter.OnItemClickListner{
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private DakaScheduleAdapter adapter;
    private List<BaseRowsBean> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_face_professor, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initList();
    }

    private void initList(){
        // Clearing first keeps the count at three when the view is recreated, instead of letting
        // it grow to six.
        list.clear();
        list.add(new BaseRowsBean());
        list.add(new BaseRowsBean());
        list.add(new BaseRowsBean());

        adapter = new DakaScheduleAdapter(getActivity());
        adapter.setData(list);
        adapter.setOnItemClickListner(this);
        // The fragment itself is the adapter's click listener, and onItemClick receives the row
        // and its position.
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseRowsBean listBean, int position) {

    }
}
