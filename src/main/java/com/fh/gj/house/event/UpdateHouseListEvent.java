package com.fh.gj.house.event;

/**
 * Posted after a house or its rooms changed; houseMode names the list to reload (1 whole rent,
 * 2 shared rent, 3 estate) and resource the screen that posted it.
 */
public class UpdateHouseListEvent {

    private int houseMode;
    private int resource;

    public int getHouseMode() {
        return houseMode;
    }

    public void setHouseMode(int houseMode) {
        this.houseMode = houseMode;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
