/*
 * One keyed dictionary whose options feed a picker: each option displays text through
 * getPickerViewText and carries value alongside it. getOptions stores an empty list on first read,
 * so iterating never meets null.
 */
package com.fh.gj.res.entity;

import com.fh.gj.res.widget.newpickview.pick.model.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One dictionary of the basic data: its key and its options (text shown, value sent).
 */
public class BasicDataEntity implements Serializable {
    private String key;
    private List<BasicDataEntity.OptionsBean> options;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<BasicDataEntity.OptionsBean> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }

    public void setOptions(List<BasicDataEntity.OptionsBean> options) {
        this.options = options;
    }

    /**
     * Implementing IPickerViewData lets an option go straight into the picker, unlike the customer
     * dictionary's options.
     */
    public static class OptionsBean implements IPickerViewData, Serializable {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        @Override
        public String getPickerViewText() {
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
