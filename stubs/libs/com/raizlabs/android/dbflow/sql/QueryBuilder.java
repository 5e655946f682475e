// Stand-in for DBFlow 4's QueryBuilder (com.raizlabs.android.dbflow), not served: builds a statement's SQL text,
// with each value as a '?' and its bind argument kept beside the text.
package com.raizlabs.android.dbflow.sql;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder {
    private final StringBuilder query = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    /** "name" as "`name`"; a name already in backticks stays as it is. */
    public static String quoteIfNeeded(String name) {
        return name == null || name.startsWith("`") ? name : "`" + name.replace(".", "`.`") + "`";
    }

    public QueryBuilder append(Object text) {
        query.append(text);
        return this;
    }

    /** Appends a '?' for the value, which goes to the bind arguments. */
    public QueryBuilder bind(Object value) {
        query.append('?');
        args.add(value);
        return this;
    }

    public String getQuery() {
        return query.toString();
    }

    public Object[] getArgs() {
        return args.toArray();
    }

    public String[] getStringArgs() {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(args.get(i));
        }
        return strings;
    }
}
