// Stand-in for DBFlow 4's SQLite query entry (com.raizlabs.android.dbflow), not served.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select select() {
        return new Select("SELECT * FROM ");
    }

    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*) FROM ");
    }

    public static <T> Where<T> update(Class<T> table) {
        return new Where<T>("UPDATE ", table);
    }
}
