package com.obdavex.yaoshixh.database;

/**
 * A message kept in the local message database (its table and fields come with the messages issue).
 */
public class MessageMode {
}
