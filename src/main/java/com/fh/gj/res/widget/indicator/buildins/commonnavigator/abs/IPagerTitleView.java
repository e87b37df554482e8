package com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs;

/**
 * A tab title that reacts to being selected and to the pager moving towards or away from it.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
