package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Asks the workbench to reload the user info. from tells where it came from (1 the H5 page was
 * closed, 2 a payment finished).
 */
public class UserInfoEvent {
    private int from;

    public static void post(int from) {
        UserInfoEvent event = new UserInfoEvent();
        event.setFrom(from);
        EventBusManager.getInstance().post(event);
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
