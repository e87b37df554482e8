package com.fh.gj.res.entity;

/**
 * An item of the three-level list picker: its id and the name shown.
 */
public interface IThreeListViewInterface {

    String getThreeLViewId();

    String getThreeLViewName();
}
