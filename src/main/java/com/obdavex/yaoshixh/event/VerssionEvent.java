package com.obdavex.yaoshixh.event;

/**
 * Event posted on a code-101 reply; the reply's msg is the APK download URL.
 */
public class VerssionEvent {

    private String url;

    public VerssionEvent(String msg) {
        this.url = msg;
    }

    public String getUrl() {
        return url;
    }
}
