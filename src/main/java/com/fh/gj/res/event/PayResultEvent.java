package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Posted when an outside payment page (AliPayWebActivity) is left; the H5 page then asks the user
 * to confirm the payment result.
 */
public class PayResultEvent {

    public static void post() {
        EventBusManager.getInstance().post(new PayResultEvent());
    }
}
