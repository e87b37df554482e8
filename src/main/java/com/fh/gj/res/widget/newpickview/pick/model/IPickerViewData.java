package com.fh.gj.res.widget.newpickview.pick.model;

/**
 * An item that gives its own text for a picker wheel.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
