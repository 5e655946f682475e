// Stand-in for DBFlow 4's FlowManager (com.raizlabs.android.dbflow), not served. Without DBFlow's annotation
// processor the app hands init the database definitions it builds by hand; init opens each with Android's SQLite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public class FlowManager {
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();

    /** Opens the databases (creating their tables); a second init (a new Application) replaces the first. */
    public static synchronized void init(Context context, DatabaseDefinition... definitions) {
        for (DatabaseDefinition old : databases.values()) {
            old.close();
        }
        databases.clear();
        for (DatabaseDefinition definition : definitions) {
            definition.open(context.getApplicationContext());
            for (Class<?> table : definition.tables()) {
                databases.put(table, definition);
            }
        }
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = databases.get(table);
        if (definition == null) {
            throw new IllegalStateException("No database holds " + table.getName() + ": FlowManager.init has not run");
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
