/*
 * Posts a fresh, field-less marker event through EventBusManager's shared instance.
 */
package com.fh.gj.lease.entity;

import com.jess.arms.integration.EventBusManager;

/**
 * 刷新房东租赁合同的标识
 */
public class RefreshLandlordLeaselEvent {
    public static void post(){
        EventBusManager.getInstance().post(new RefreshLandlordLeaselEvent());
    }
}
