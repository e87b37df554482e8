/*
 * Feeds type entities into the two-column picker, with each type's label on the left and its
 * sub-types on the right, and passes a completed pick to a FinishListener.
 */
package com.fh.gj.res.widget.threelistview;

import android.content.Context;

import com.fh.gj.res.entity.ExchangeTypeEntity;

import java.util.List;

/**
 * Two-level type filter: types on the left, their sub-types on the right.
 */
public class FilterExchangeViewHolder extends BaseTwoListViewHolder<ExchangeTypeEntity> {

    public interface FinishListener {
        void check(List<ExchangeTypeEntity> selectList, int index1, int index2);
    }

    private final FinishListener listener;

    public FilterExchangeViewHolder(Context context, FinishListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected List<?> childrenOf(ExchangeTypeEntity group) {
        // A null children list becomes an empty right column in the base class.
        return group.getChildren();
    }

    @Override
    protected String nameOf(Object item) {
        // Labels both levels; anything else falls back to the shared naming helper.
        if (item instanceof ExchangeTypeEntity) return ((ExchangeTypeEntity) item).getLabel();
        if (item instanceof ExchangeTypeEntity.ChildrenBean) return ((ExchangeTypeEntity.ChildrenBean) item).getLabel();
        return threeListName(item);
    }

    @Override
    protected void onChildPicked(List<ExchangeTypeEntity> groups, int groupPosition, int childPosition) {
        // With no listener, the pick is still highlighted but not reported.
        if (listener != null) listener.check(groups, groupPosition, childPosition);
    }
}
