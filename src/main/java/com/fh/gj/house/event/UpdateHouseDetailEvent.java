package com.fh.gj.house.event;

/**
 * Posted by the house edit screens after a save so the open detail screen reloads; type names
 * the edited part (1 address, 2 pictures, 3 rent, 4 room info, 5 house info, 6 other info).
 */
public class UpdateHouseDetailEvent {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
