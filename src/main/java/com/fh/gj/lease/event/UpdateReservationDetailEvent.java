/*
 * Posts a new, field-less event instance to the shared EventBusManager singleton for subscribers
 * to receive.
 */
package com.fh.gj.lease.event;

import com.jess.arms.integration.EventBusManager;

import java.io.Serializable;

//更新预约详情
public class UpdateReservationDetailEvent implements Serializable {

    public static void post() {
        EventBusManager.getInstance().post(new UpdateReservationDetailEvent());
    }

}
