package com.fh.gj.res.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Tells the report pager whether it may be swiped (false while a chart is being dragged).
 */
public class ViewPagerEvent {
    private boolean canSlide;

    public static void post(boolean canSlide) {
        ViewPagerEvent event = new ViewPagerEvent();
        event.setCanSlide(canSlide);
        EventBusManager.getInstance().post(event);
    }

    public boolean isCanSlide() {
        return canSlide;
    }

    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }
}
