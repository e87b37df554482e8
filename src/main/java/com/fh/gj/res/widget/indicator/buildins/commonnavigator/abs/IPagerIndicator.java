package com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs;

import com.fh.gj.res.widget.indicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the tabs (a line, a triangle) that follows the pager.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
