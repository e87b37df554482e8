/*
 * Carries a WeChat pay result code to subscribers through the app's EventBusManager. post builds
 * the event, sets the code and sends it in one call.
 */
package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * The WeChat pay result: errorCode 0 paid, -2 cancelled, anything else failed.
 */
public class WxPayResultEvent {
    private int errorCode;

    public static void post(int errorCode) {
        WxPayResultEvent event = new WxPayResultEvent();
        event.setErrorCode(errorCode);
        EventBusManager.getInstance().post(event);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
