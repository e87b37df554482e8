/*
 * Same key-and-options shape as the basic data dictionary, but these options do not implement
 * IPickerViewData, so a picker cannot take them directly and their label has to be read through
 * getText. getOptions keeps an empty list in place of a missing one.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One dictionary of the customer data: its key and its options.
 */
public class CustomerBasicDataEntity implements Serializable {
    private String key;
    private List<CustomerBasicDataEntity.OptionsBean> options;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<CustomerBasicDataEntity.OptionsBean> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }

    public void setOptions(List<CustomerBasicDataEntity.OptionsBean> options) {
        this.options = options;
    }

    public static class OptionsBean implements Serializable {
        private String text;
        private String value;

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

    }

}
