/*
 * Holds a list of integer suite types; its getter creates and keeps a mutable ArrayList on first
 * read, so callers can add to it directly.
 */
package com.fh.gj.house.entity;

import java.util.ArrayList;
import java.util.List;

public class MapOrderDetailEntity {

    private List<Integer> suiteType;

    public List<Integer> getSuiteType() {
        if (suiteType == null) {
            suiteType = new ArrayList<>();
        }
        return suiteType;
    }

    public void setSuiteType(List<Integer> suiteType) {
        this.suiteType = suiteType;
    }
}
