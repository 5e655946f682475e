/*
 * Event type that holds one private success flag. The constructor sets it, and the getter and
 * setter read or replace it afterwards.
 */
package com.obdavex.yaoshixh.event;

public class ShareSucceseEvent {

    private boolean isSuccese;

    public ShareSucceseEvent(boolean succese) {
        isSuccese = succese;
    }

    public boolean isSuccese() {
        return isSuccese;
    }

    public void setSuccese(boolean succese) {
        isSuccese = succese;
    }
}
