package com.fh.gj.house.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Asks the map-channel screen to show one of its tabs and that tab's list to reload; currentPage
 * is the tab index (0 to complete, 1 to promote, 2 promoted).
 */
public class MapListEvent {

    private final int currentPage;

    public MapListEvent(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public static void post(int currentPage) {
        EventBusManager.getInstance().post(new MapListEvent(currentPage));
    }
}
