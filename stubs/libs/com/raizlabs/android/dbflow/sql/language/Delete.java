// Stand-in for DBFlow 4's Delete (com.raizlabs.android.dbflow), not served.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

public class Delete {

    /** Deletes every row of each model's table. */
    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            FlowManager.getDatabaseForTable(table).getWritableDatabase()
                    .execSQL("DELETE FROM " + FlowManager.getModelAdapter(table).getTableName(), new Object[0]);
        }
    }
}
