package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Posted after an audit was handled; the audit lists reload. index names the list tab that
 * changed (0 when not given).
 */
public class UpdateCheckResultEvent {
    private int index;

    public static void post() {
        post(0);
    }

    public static void post(int index) {
        UpdateCheckResultEvent event = new UpdateCheckResultEvent();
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
