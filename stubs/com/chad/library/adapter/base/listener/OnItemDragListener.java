/*
 * Working replacement for BaseRecyclerViewAdapterHelper 2.x's OnItemDragListener (no registry
 * serves the 2.x API): hears a BaseItemDraggableAdapter row being picked up, moved and dropped.
 * Positions are indexes in the adapter's data.
 */
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
