/*
 * Models one exchange-filter type as a value/label pair that holds a list of child pairs of the
 * same shape, which makes a two-level choice tree. Both levels are plain holders with nothing
 * computed, apart from the lazily created child list.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A type of the exchange filter with its sub-types (label shown, value sent).
 */
public class ExchangeTypeEntity implements Serializable {
    private String value;
    private String label;
    private List<ExchangeTypeEntity.ChildrenBean> children;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * On first access while the field is null, this creates and stores an empty list, so callers
     * can loop over or add children without a null check. After setChildren(null), the next call
     * creates a new list again.
     */
    public List<ExchangeTypeEntity.ChildrenBean> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(List<ExchangeTypeEntity.ChildrenBean> children) {
        this.children = children;
    }

    public static class ChildrenBean implements Serializable {
        private String value;
        private String label;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

    }

}
