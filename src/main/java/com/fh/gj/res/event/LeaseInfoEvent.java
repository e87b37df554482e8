/*
 * Sends an edited renter's real name and mobile through the shared event bus. post() builds the
 * instance, fills it and posts it in one call.
 */
package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Carries the renter's name and mobile after the tenant info was edited.
 */
public class LeaseInfoEvent {
    private String realName;
    private String mobile;

    /**
     * The values are not checked, so a null name or mobile is stored and delivered as it is.
     */
    public static void post(String realName, String mobile) {
        LeaseInfoEvent event = new LeaseInfoEvent();
        event.setRealName(realName);
        event.setMobile(mobile);
        EventBusManager.getInstance().post(event);
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
