package com.fh.gj.res.widget.pinnedsectionitemdecoration.callback;

import android.view.View;

/**
 * Clicks on the pinned header (on the views named by setClickIds, or on the whole header).
 */
public interface OnHeaderClickListener {
    /**
     * @param view           the clicked view inside the header
     * @param position       the clicked view's id
     * @param headerPosition the adapter position of the pinned header
     */
    void onHeaderClick(View view, int position, int headerPosition);

    void onHeaderLongClick(View view, int position, int headerPosition);
}
