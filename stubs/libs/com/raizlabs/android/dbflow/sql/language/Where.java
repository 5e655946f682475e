// Stand-in for DBFlow 4's From, Set and Where (com.raizlabs.android.dbflow), not served, in one class: a SELECT
// or UPDATE of one table, its values and conditions bound as arguments, run on Android's SQLite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the statement only when a query method runs: the head, the table name, a SET list from
 * every set call, and a WHERE only once a condition is given, with all conditions joined by AND.
 * It then runs the statement at once on the table's writable database. Values reach SQLite as bind
 * arguments, where DBFlow writes them into the SQL text as escaped literals.
 */
public class Where<T> {
    private final String head;
    private final Class<T> table;
    private final List<SQLOperator> values = new ArrayList<>();
    private final OperatorGroup conditions = OperatorGroup.clause();
    private boolean conditional;

    Where(String head, Class<T> table) {
        this.head = head;
        this.table = table;
    }

    public Where<T> set(SQLOperator... values) {
        for (SQLOperator value : values) {
            this.values.add(value);
        }
        return this;
    }

    public Where<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
            conditional = true;
        }
        return this;
    }

    private QueryBuilder query() {
        QueryBuilder query = new QueryBuilder().append(head).append(FlowManager.getModelAdapter(table).getTableName());
        for (int i = 0; i < values.size(); i++) {
            query.append(i == 0 ? " SET " : ",");
            values.get(i).appendConditionToQuery(query);
        }
        if (conditional) {
            conditions.appendConditionToQuery(query.append(" WHERE "));
        }
        return query;
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        QueryBuilder query = query();
        List<T> models = new ArrayList<>();
        FlowCursor cursor = database().rawQuery(query.getQuery(), query.getStringArgs());
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /** For selectCountOf: true when the count is above 0. */
    public boolean hasData(DatabaseWrapper wrapper) {
        QueryBuilder query = query();
        FlowCursor cursor = wrapper.rawQuery(query.getQuery(), query.getStringArgs());
        try {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }

    public void execute() {
        QueryBuilder query = query();
        database().execSQL(query.getQuery(), query.getArgs());
    }
}
