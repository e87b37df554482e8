/*
 * Feeds city entries into the two-column picker with their districts on the right. A chosen
 * district is reported to an OnRegionSelectListener as the city list plus both indexes.
 */
package com.fh.gj.res.widget.threelistview;

import android.content.Context;

import com.fh.gj.res.entity.CityAndDistrictEntity;

import java.util.List;

/**
 * Region filter: cities on the left, their districts on the right.
 */
public class FilterRegionViewHolder extends BaseTwoListViewHolder<CityAndDistrictEntity.CityAreasBean> {

    public interface OnRegionSelectListener {
        void onSelect(List<CityAndDistrictEntity.CityAreasBean> areaListItems, int groupPosition, int childPosition);
    }

    private final OnRegionSelectListener listener;

    public FilterRegionViewHolder(Context context, OnRegionSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected List<?> childrenOf(CityAndDistrictEntity.CityAreasBean group) {
        return group.getChildren();
    }

    @Override
    protected String nameOf(Object item) {
        // Only city entries are named here. Districts go through threeListName, which uses the
        // three-list name when the item implements that interface, otherwise toString, and an
        // empty string for null.
        if (item instanceof CityAndDistrictEntity.CityAreasBean) {
            return ((CityAndDistrictEntity.CityAreasBean) item).getAreaName();
        }
        return threeListName(item);
    }

    @Override
    protected void onChildPicked(List<CityAndDistrictEntity.CityAreasBean> groups, int groupPosition, int childPosition) {
        // With a null listener, picks are shown but not reported.
        if (listener != null) listener.onSelect(groups, groupPosition, childPosition);
    }
}
