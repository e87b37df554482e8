package com.fh.gj.house.event;

/**
 * Asks a customer list to reload after a customer changed: type 1 public pool, 2 private
 * customers, 3 follow-up records.
 */
public class ChangeCustomerEvent {
    private int type;

    public ChangeCustomerEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
