/*
 * Models one node of an item tree, with a text label, a value and child nodes of the same class,
 * so the type itself sets no depth limit.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The repair item tree (three levels of text/value).
 */
public class RepairBasicDataEntity implements Serializable {
    private String text;
    private String value;
    private List<RepairBasicDataEntity> children;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<RepairBasicDataEntity> getChildren() {
        // A leaf returns an empty list rather than null, so callers can test isEmpty to find the
        // last level.
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(List<RepairBasicDataEntity> children) {
        this.children = children;
    }

}
