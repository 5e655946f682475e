// Stand-in for DBFlow 4's Operator (com.raizlabs.android.dbflow), not served: `column`=value, the value bound.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(QueryBuilder.quoteIfNeeded(column)).append("=").bind(value);
    }
}
