package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Posted after a service order was paid or changed; the order screens reload.
 */
public class ServiceOrderEvent {

    public static void post() {
        EventBusManager.getInstance().post(new ServiceOrderEvent());
    }
}
