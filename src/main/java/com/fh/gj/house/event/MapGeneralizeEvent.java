package com.fh.gj.house.event;

import com.jess.arms.integration.EventBusManager;

/**
 * Tells the map-channel lists that a publish or an off-shelf went through; type 1 reloads the list
 * to promote, type 2 the promoted list.
 */
public class MapGeneralizeEvent {

    private final int type;

    public MapGeneralizeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static void post(int type) {
        EventBusManager.getInstance().post(new MapGeneralizeEvent(type));
    }
}
