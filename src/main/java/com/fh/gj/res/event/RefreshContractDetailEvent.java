package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Asks the contract detail screen to reload.
 */
public class RefreshContractDetailEvent {

    public static void post() {
        EventBusManager.getInstance().post(new RefreshContractDetailEvent());
    }
}
