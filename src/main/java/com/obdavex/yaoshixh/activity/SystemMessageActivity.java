/*
 * Lists the locally stored messages whose type is "system" and marks all of them read by setting
 * state to "1", using DBFlow queries on MessageMode. The same condition drives both the select and
 * the update, and the loaded list is shown in a vertical RecyclerView.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.SystemMessageAdapter;
import com.obdavex.yaoshixh.database.MessageMode;
import com.obdavex.yaoshixh.database.MessageMode_Table;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class SystemMessageActivity extends TitleBarActivity {

    private List<MessageMode> msgModel;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        init();
    }

    private void init() {
        setTitle("系统消息");
        // One condition object serves both the select and the update, so the rows marked read are
        // exactly the rows listed.
        OperatorGroup and = OperatorGroup.clause(OperatorGroup.clause().and(MessageMode_Table.type.eq("system")));
        // Runs before the update below, so the loaded objects keep the state values they had
        // before being marked read.
        msgModel = SQLite.select()
                .from(MessageMode.class)
                .where(and)
                .queryList();
        // 将系统消息标记为已读
        SQLite.update(MessageMode.class)
                .set(MessageMode_Table.state.eq("1"))
                .where(and)
                .execute();
        initList();
    }

    private void initList() {
        SystemMessageAdapter adapter = new SystemMessageAdapter(this);
        adapter.setData(msgModel);
        // Vertical and not reversed, so rows appear in the order queryList returned them.
        rvData.setLayoutManager(new LinearLayoutManager(SystemMessageActivity.this, LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
    }
}
