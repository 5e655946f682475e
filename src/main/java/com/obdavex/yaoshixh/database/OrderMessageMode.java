package com.obdavex.yaoshixh.database;

/**
 * An order message kept in the local message database (its table and fields come with the messages issue).
 */
public class OrderMessageMode {
}
