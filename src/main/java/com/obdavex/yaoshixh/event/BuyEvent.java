/*
 * Event type that carries one public success flag, set when it is constructed.
 */
package com.obdavex.yaoshixh.event;

public class BuyEvent {

    public boolean isSuccese;

    public BuyEvent(boolean isSuccese) {
        this.isSuccese = isSuccese;
    }
}
