/*
 * Event type with no fields, so the class itself is the signal.
 */
package com.obdavex.yaoshixh.event;

/**
 * 答题通知EVENT
 */

public class AnswerEvent {


    public AnswerEvent() {
    }
}
