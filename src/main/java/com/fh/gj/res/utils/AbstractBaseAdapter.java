package com.fh.gj.res.utils;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Base of the list adapters: rows are bound in convert, and each view type gets its item layout
 * from getLayoutResId, so one adapter can show several layouts.
 */
public abstract class AbstractBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public AbstractBaseAdapter() {
        super(0);
    }

    /**
     * The item layout for a view type (the value of getDefItemViewType, 0 unless overridden).
     */
    public abstract int getLayoutResId(int viewType);

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutResId(viewType));
    }
}
