/*
 * Event type with no fields, so the class itself is the signal.
 */
package com.obdavex.yaoshixh.event;

/**
 * 面授课程EVENT
 */

public class FaceCourseEvent {


    public FaceCourseEvent() {
    }
}
