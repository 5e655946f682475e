// Stand-in for DBFlow 4's Select (com.raizlabs.android.dbflow), not served.
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    private final String head;

    Select(String head) {
        this.head = head;
    }

    public <T> Where<T> from(Class<T> table) {
        return new Where<T>(head, table);
    }
}
