/*
 * Working replacement for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (no registry serves
 * the 2.x API): a row that names its own view type for BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
