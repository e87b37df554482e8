package com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs;

/**
 * A title that can tell where its text is drawn (for indicators that wrap the text).
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
