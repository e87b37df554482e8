package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Tells the report tabs which tab (index) is shown, so that tab loads its data.
 */
public class ReportEvent {
    private int index;

    public static void post(int index) {
        ReportEvent event = new ReportEvent();
        event.setIndex(index);
        EventBusManager.getInstance().post(event);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
