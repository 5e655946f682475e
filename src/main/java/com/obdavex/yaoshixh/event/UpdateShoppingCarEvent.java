/*
 * Event type with no fields, so the class itself is the signal.
 */
package com.obdavex.yaoshixh.event;

/**
 * 更新购物车数据EVENT
 */
public class UpdateShoppingCarEvent {

    public UpdateShoppingCarEvent() {
    }
}
