/*
 * Holds the database name constant and its schema version, currently 1.
 */
package com.obdavex.yaoshixh.base;

public class AppDatabase {
    public static final String NAME = "AppDatabase";
    public static final int VERSION = 1;
}
