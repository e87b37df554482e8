/*
 * Field-less event; post sends a fresh instance through the EventBusManager singleton.
 */
package com.fh.gj.house.event;

import com.jess.arms.integration.EventBusManager;

public class RefreshBillListEvent {

	public static void post() {
		EventBusManager.getInstance().post(new RefreshBillListEvent());
	}

}
