package com.fh.gj.res.widget.indicator.abs;

/**
 * What a {@link com.fh.gj.res.widget.indicator.MagicIndicator} shows: it follows the pager's
 * scroll and selection.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
