// Stand-in for DBFlow 4's SQLOperator (com.raizlabs.android.dbflow), not served: a condition or assignment.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public interface SQLOperator {
    void appendConditionToQuery(QueryBuilder queryBuilder);
}
