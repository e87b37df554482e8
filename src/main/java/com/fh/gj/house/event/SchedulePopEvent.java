package com.fh.gj.house.event;

/**
 * Posted when the customer screen closes so the list of the given type (1 private, 2 public)
 * dismisses its open popup.
 */
public class SchedulePopEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
