/*
 * Event type with no fields, so the class itself is the signal.
 */
package com.obdavex.yaoshixh.event;

/**
 * 订单更新EVENT
 */

public class OrderUpdateEvent {


    public OrderUpdateEvent() {
    }
}
