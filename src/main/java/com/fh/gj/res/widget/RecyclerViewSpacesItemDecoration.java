/*
 * Gives every item of a RecyclerView the same four offsets, fixed at construction. The constructor
 * takes them in the order right, left, top, bottom, while outRect.set takes left, top, right,
 * bottom.
 */
package com.fh.gj.res.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed offsets (right, left, top, bottom) around every item.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int right, left, top, bottom;

    public RecyclerViewSpacesItemDecoration(int right, int left, int top, int bottom) {
        this.right = right;
        this.left = left;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
