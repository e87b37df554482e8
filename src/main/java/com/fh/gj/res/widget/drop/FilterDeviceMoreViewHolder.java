/*
 * Builds a four-group tag filter on the generic tag-group panel, with the group titles and labels
 * fixed in TITLES and TAGS. It converts between the base class's positional list-of-lists
 * selection and four named lists in both directions. setChecked packs the four lists into index
 * order for check. onConfirm unpacks the confirmed selection in that same order for the listener.
 */
package com.fh.gj.res.widget.drop;

import android.content.Context;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * "More" filter of the smart-device list: door-lock and lock online state and battery.
 */
public class FilterDeviceMoreViewHolder extends FilterTagGroupsViewHolder {

    public interface OnFilterMoreClickListener {
        void onFilterMoreClick(View view, List<String> entranceState, List<String> entranceElectricity,
                               List<String> lockState, List<String> lockElectricity);
    }

    /**
     * TITLES and TAGS are parallel arrays. Index g of each forms one group, and that index is the
     * position the group's list takes in setChecked and onConfirm, so reordering one array without
     * the other mismatches groups.
     */
    private static final String[] TITLES = {"门禁状态", "门禁电量", "门锁状态", "门锁电量"};
    private static final String[][] TAGS = {
            {"在线", "离线", "暂不支持"},
            {"正常", "低电量"},
            {"在线", "离线", "暂不支持"},
            {"正常", "低电量"}
    };

    private OnFilterMoreClickListener listener;

    public FilterDeviceMoreViewHolder(Context context) {
        super(context, TITLES, TAGS);
    }

    public void setOnFilterMoreClickListener(OnFilterMoreClickListener listener) {
        this.listener = listener;
    }

    public void setChecked(List<String> entranceState, List<String> entranceElectricity,
                           List<String> lockState, List<String> lockElectricity) {
        // A null argument leaves that group with nothing chosen, because check treats a null list
        // as empty.
        check(Arrays.asList(entranceState, entranceElectricity, lockState, lockElectricity));
    }

    @Override
    protected void onConfirm(View contentView, List<List<String>> s) {
        // s has exactly four entries because the base class keeps one selection list per title and
        // copies each one. With no listener set, a confirm does nothing.
        if (listener != null) listener.onFilterMoreClick(contentView, s.get(0), s.get(1), s.get(2), s.get(3));
    }
}
