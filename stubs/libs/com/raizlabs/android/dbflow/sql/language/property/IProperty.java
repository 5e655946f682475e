// Stand-in for DBFlow 4's IProperty (com.raizlabs.android.dbflow), not served: a column of a table.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
}
