/*
 * Shows the stored order messages in a vertical list and sets every message's state to "1".
 * onCreate sets the layout, and then init runs three steps in order. It loads all OrderMessageMode
 * rows from the local DBFlow database, updates the state column of every row, and finally gives
 * the list it loaded earlier to a new OrderMessageAdapter.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.OrderMessageAdapter;
import com.obdavex.yaoshixh.database.OrderMessageMode;
import com.obdavex.yaoshixh.database.OrderMessageMode_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class OrderMessageActivity extends TitleBarActivity {


    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private List<OrderMessageMode> msgModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_message);
        init();
    }

    private void init() {
        setTitle("订单消息");
        // The list is loaded before the update runs, so the adapter receives the rows as they were
        // before their state was set to "1".
        msgModel = SQLite.select()
                .from(OrderMessageMode.class)
                .queryList();
        // There is no where clause, so every OrderMessageMode row gets state "1", not only the
        // rows just loaded.
        SQLite.update(OrderMessageMode.class)
                .set(OrderMessageMode_Table.state.eq("1"))
                .execute();
        initList();
    }

    private void initList() {
        OrderMessageAdapter adapter = new OrderMessageAdapter(this);
        adapter.setData(msgModel);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
    }
}
