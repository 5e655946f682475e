// Stand-in for DBFlow 4's Property (com.raizlabs.android.dbflow), not served: a typed column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    private final String name;

    public Property(Class<?> table, String name) {
        this.name = name;
    }

    /** `name`=value, for a where clause or an update's set. */
    public Operator<T> eq(T value) {
        return new Operator<T>(name, value);
    }
}
