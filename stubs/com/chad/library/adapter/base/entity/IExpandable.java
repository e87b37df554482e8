/*
 * Working replacement for BaseRecyclerViewAdapterHelper 2.x's IExpandable (no registry serves the
 * 2.x API): a row whose sub-rows BaseQuickAdapter.expand/collapse insert and remove beneath it.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the row: 0 for a top-level row. */
    int getLevel();
}
