// Stand-in for DBFlow 4's OperatorGroup (com.raizlabs.android.dbflow), not served: conditions joined by AND.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike DBFlow's OperatorGroup, this stub has no or(), so every condition is joined with AND.
 */
public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public static OperatorGroup clause(SQLOperator... conditions) {
        OperatorGroup group = new OperatorGroup();
        for (SQLOperator condition : conditions) {
            group.and(condition);
        }
        return group;
    }

    public OperatorGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        queryBuilder.append("(");
        for (int i = 0; i < conditions.size(); i++) {
            queryBuilder.append(i > 0 ? " AND " : "");
            conditions.get(i).appendConditionToQuery(queryBuilder);
        }
        queryBuilder.append(conditions.isEmpty() ? "1)" : ")");
    }
}
