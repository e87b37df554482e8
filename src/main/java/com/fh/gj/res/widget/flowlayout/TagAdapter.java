/*
 * Holds the tag data list and a set of pre-checked positions. TagFlowLayout registers itself as
 * the data-changed listener and reads the count, items and views from here. On each rebuild it
 * checks the positions in the pre-checked set, or those for which setSelected returns true.
 * setSelectedList and clearSelectedList replace that set and trigger the rebuild through
 * notifyDataChanged.
 */
package com.fh.gj.res.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a {@link TagFlowLayout} and the positions checked beforehand.
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    private final Set<Integer> mCheckedPosList = new HashSet<>();

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty list, so getCount returns 0. A non-null list is kept as
        // given, so later changes to it appear on the next notifyDataChanged.
        mTagDatas = datas == null ? new ArrayList<>() : datas;
    }

    public TagAdapter(T[] datas) {
        // The array is copied into a new ArrayList.
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Duplicate positions collapse in the set. Positions at or past getCount are stored but never
     * match a tag.
     */
    public void setSelectedList(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int pos : positions) set.add(pos);
        setSelectedList(set);
    }

    public void setSelectedList(Collection<Integer> positions) {
        mCheckedPosList.clear();
        if (positions != null) mCheckedPosList.addAll(positions);
        notifyDataChanged();
    }

    public void clearSelectedList() {
        mCheckedPosList.clear();
        notifyDataChanged();
    }

    /**
     * Returns the live set, not a copy. TagFlowLayout reads from it on every rebuild.
     */
    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public void notifyDataChanged() {
        // Before a layout is attached this does nothing, but the stored selection is still applied
        // when setAdapter rebuilds.
        if (mOnDataChangedListener != null) mOnDataChangedListener.onChanged();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /**
     * The default returns false. A subclass can override it to check a tag based on its item.
     */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
