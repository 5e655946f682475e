/*
 * Lists the locally stored messages whose type is "activity" and marks them all as read. The rows
 * are queried before the update that sets their state to "1", so the adapter gets the objects as
 * they were loaded, with their earlier state values. The same condition group drives both the
 * select and the update, so exactly the rows shown are the ones marked.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.ActivityMessageAdapter;
import com.obdavex.yaoshixh.database.MessageMode;
import com.obdavex.yaoshixh.database.MessageMode_Table;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class ActivityMessageActivity extends TitleBarActivity {

	@BindView(R.id.rv_data)
	RecyclerView rvData;

	private List<MessageMode> msgModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message2);
		init();
	}

	private void init() {
		setTitle("活动消息");
		// The condition matches rows whose type equals "activity"; it is reused below so the query
		// and the update cover the same set.
		OperatorGroup cg = OperatorGroup.clause(OperatorGroup.clause().and(MessageMode_Table.type.eq("activity")));

		msgModel = SQLite.select().from(MessageMode.class).where(cg).queryList();
		// Runs after the select, so the loaded list keeps the pre-update state of each message.
		SQLite.update(MessageMode.class).set(MessageMode_Table.state.eq("1")).where(cg).execute();
		initList();
	}

	private void initList() {
		ActivityMessageAdapter message = new ActivityMessageAdapter(this);
		message.setData(msgModel);
		rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		rvData.setAdapter(message);
	}
}
