package com.obdavex.yaoshixh.event;

/**
 * The year picked on the online-courses screen.
 */
public class YearEvent {

    private final String value;

    public YearEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
