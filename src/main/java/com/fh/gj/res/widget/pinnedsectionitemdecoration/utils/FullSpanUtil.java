/*
 * Forces items of one header view type to fill a whole row in grid layouts. For GridLayoutManager
 * it replaces the span-size lookup once, when the adapter is attached. For
 * StaggeredGridLayoutManager it marks each header holder full-span as its view is attached,
 * because staggered spans are set through each item's layout params.
 */
package com.fh.gj.res.widget.pinnedsectionitemdecoration.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Makes rows of the pinned (header) view type span the whole width in grid layouts.
 */
public final class FullSpanUtil {
    private FullSpanUtil() {
    }

    /**
     * Wraps whatever lookup the grid already had, so other rows keep their old sizes. With span
     * count 3, a header row gets span 3 and any other row gets the old lookup's value, or 1 if
     * there was none. Other layout managers are left untouched.
     */
    public static void onAttachedToRecyclerView(RecyclerView recyclerView, final RecyclerView.Adapter adapter, final int pinnedHeaderType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup old = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The bound check keeps getItemViewType from being asked about positions
                    // beyond the adapter's current count.
                    if (position < adapter.getItemCount() && adapter.getItemViewType(position) == pinnedHeaderType) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return old != null ? old.getSpanSize(position) : 1;
                }
            });
        }
    }

    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int pinnedHeaderType) {
        int position = holder.getLayoutPosition();
        // A holder that is not yet laid out reports layout position -1, so it is skipped along
        // with positions past the end.
        if (position < 0 || position >= adapter.getItemCount()) return;
        if (adapter.getItemViewType(position) == pinnedHeaderType) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }
}
