// Stand-in for DBFlow's Delete (com.raizlabs.android.dbflow), not served. The app's message database
// comes with the messages issue; until then there are no tables, so there is nothing to delete.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    /** Deletes every row of each model's table. */
    public static void tables(Class<?>... tables) {
    }
}
