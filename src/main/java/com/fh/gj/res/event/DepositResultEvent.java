package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Posted after a deposit payment was confirmed or retried; the deposit screens reload their data.
 */
public class DepositResultEvent {

    public static void post() {
        EventBusManager.getInstance().post(new DepositResultEvent());
    }
}
