package com.fh.gj.house.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Asks one promotion list to reload; index names the list (1 to complete, 2 to promote,
 * 3 promoted).
 */
public class UpdateCompleteHouseListEvent {

    private int index;

    /**
     * Posted by the house detail opened from the to-complete list (form 1), so it reloads that
     * list.
     */
    public UpdateCompleteHouseListEvent() {
        this(1);
    }

    public UpdateCompleteHouseListEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public static void post(int index) {
        EventBusManager.getInstance().post(new UpdateCompleteHouseListEvent(index));
    }
}
