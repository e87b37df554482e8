/*
 * Each frame, onDrawOver finds the nearest header row at or above the first visible row, binds it
 * into a private view holder created from the adapter, measures it and draws it over the list top.
 * When the next header row reaches it, pinnedTop turns negative so the pinned header is pushed up.
 * The drawn header is not part of the layout, so an item touch listener added on first draw
 * hit-tests taps against pinnedTop and the header height, resolves them to the views named by
 * setClickIds or the header, and calls the listener. With the divider enabled, getItemOffsets
 * reserves the drawable's height under each row and onDraw paints it there.
 */
package com.fh.gj.res.widget.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.gj.res.widget.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

/**
 * Keeps the section header (rows of the given view type) of the first visible row pinned at the
 * top of the list; the next header pushes it up. Taps on the pinned header go to the
 * {@link OnHeaderClickListener} (for the views named by setClickIds, else for the header). Can
 * draw a divider drawable under each row.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final Builder builder;
    private RecyclerView.Adapter<?> adapter;
    /**
     * One holder, created on first need with the header view type, is rebound for each header that
     * gets pinned.
     */
    private RecyclerView.ViewHolder headerHolder;
    /**
     * -1 means nothing is pinned; inHeader rejects all touches then.
     */
    private int headerPosition = -1;
    /**
     * 0 normally, negative while the next header pushes the pinned one up.
     */
    private int pinnedTop;
    private Drawable divider;
    /**
     * The RecyclerView that already has the touch listener, so it is not added a second time.
     */
    private RecyclerView attachedTo;

    private PinnedHeaderItemDecoration(Builder builder) {
        this.builder = builder;
    }

    public int getPinnedHeaderPosition() {
        return headerPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (builder.enableDivider && ensureDivider(parent)) {
            // Space is reserved below every row, header rows included.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    private boolean ensureDivider(RecyclerView parent) {
        // Loaded once; with dividerId 0 none is loaded, so an enabled divider adds no space and
        // draws nothing.
        if (divider == null && builder.dividerId != 0) {
            divider = ContextCompat.getDrawable(parent.getContext(), builder.dividerId);
        }
        return divider != null;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!builder.enableDivider || !ensureDivider(parent)) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawn in the gap below each child that getItemOffsets reserved.
            int top = child.getBottom();
            divider.setBounds(child.getLeft(), top, child.getRight(), top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The decoration gets the RecyclerView only through draw calls, so touch handling is
        // attached here.
        attachTouch(parent);
        adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            headerPosition = -1;
            return;
        }
        // During layout changes this can be NO_POSITION (-1); findHeaderPosition then starts below
        // 0 and returns -1.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int pos = findHeaderPosition(first);
        if (pos < 0) {
            headerPosition = -1;
            return;
        }
        if (headerHolder == null) {
            // The raw type lets the wildcard adapter accept the holder.
            headerHolder = ((RecyclerView.Adapter) adapter).createViewHolder(parent, builder.headerType);
        }
        ((RecyclerView.Adapter) adapter).bindViewHolder(headerHolder, pos);
        headerPosition = pos;
        View header = headerHolder.itemView;
        // Width is the list's inner width; height is exact when the layout params give a positive
        // value, else unspecified so the header wraps its content (MATCH_PARENT and WRAP_CONTENT
        // both fall there).
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        // Laid out at origin; its place on screen comes from the canvas translate below.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        pinnedTop = 0;
        // Starts at index 1 to skip the topmost child and stops at the first later header row.
        // Example: header height 100 and next header top 60 gives pinnedTop -40, so the pinned
        // header's bottom meets the next header's top.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            // The count check skips stale positions past the end, and -1 fails p > pos.
            if (p > pos && p < adapter.getItemCount() && adapter.getItemViewType(p) == builder.headerType) {
                if (child.getTop() < header.getMeasuredHeight()) {
                    pinnedTop = child.getTop() - header.getMeasuredHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), pinnedTop);
        header.draw(c);
        c.restore();
    }

    private int findHeaderPosition(int from) {
        // Searches backward from the first visible row, clamped to the last item, so the closest
        // header above is pinned.
        for (int p = Math.min(from, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == builder.headerType) return p;
        }
        return -1;
    }

    private void attachTouch(final RecyclerView parent) {
        // Without a listener no touch handling is added.
        if (attachedTo == parent || builder.headerClickListener == null) return;
        attachedTo = parent;
        final GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown keeps the detector tracking, so tap and long press
                // can be reported.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return dispatch(e, false);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                dispatch(e, true);
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only the y band of the pinned header is checked; touches below it go to the list
                // as usual.
                if (!inHeader(e)) return false;
                detector.onTouchEvent(e);
                // Only the up event is intercepted, which keeps the row underneath from also
                // getting the click while earlier events still reach the list.
                return e.getAction() == MotionEvent.ACTION_UP;
            }
        });
    }

    private boolean inHeader(MotionEvent e) {
        if (headerHolder == null || headerPosition < 0) return false;
        View header = headerHolder.itemView;
        return e.getY() >= pinnedTop && e.getY() <= pinnedTop + header.getHeight();
    }

    private boolean dispatch(MotionEvent e, boolean longClick) {
        if (!inHeader(e)) return false;
        View header = headerHolder.itemView;
        // Undoes the padding and pinnedTop translation used in drawing, giving coordinates inside
        // the header view.
        float x = e.getX() - attachedTo.getPaddingLeft();
        float y = e.getY() - pinnedTop;
        View target = header;
        // With click ids set, only the listed visible views count; a tap elsewhere in the header
        // is consumed with no callback.
        if (builder.clickIds != null) {
            target = null;
            for (int id : builder.clickIds) {
                View v = header.findViewById(id);
                if (v != null && v.getVisibility() == View.VISIBLE) {
                    Rect r = new Rect();
                    v.getDrawingRect(r);
                    // getDrawingRect is in the child's own coordinates, so it is moved into the
                    // header's coordinates before the hit test.
                    if (header instanceof ViewGroup && v != header) {
                        ((ViewGroup) header).offsetDescendantRectToMyCoords(v, r);
                    }
                    // The first listed id that contains the tap wins.
                    if (r.contains((int) x, (int) y)) {
                        target = v;
                        break;
                    }
                }
            }
        }
        if (target == null) return true;
        if (longClick) {
            // Both callbacks get the hit view, its id and the adapter position of the pinned
            // header.
            builder.headerClickListener.onHeaderLongClick(target, target.getId(), headerPosition);
        } else {
            builder.headerClickListener.onHeaderClick(target, target.getId(), headerPosition);
        }
        return true;
    }

    public static class Builder {
        /**
         * View type that marks header rows; also used to create the pinned holder.
         */
        private final int headerType;
        private OnHeaderClickListener headerClickListener;
        private int[] clickIds;
        private int dividerId;
        private boolean enableDivider;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public Builder setHeaderClickListener(OnHeaderClickListener listener) {
            this.headerClickListener = listener;
            return this;
        }

        public Builder setClickIds(int... ids) {
            this.clickIds = ids;
            return this;
        }

        public Builder setDividerId(int dividerId) {
            this.dividerId = dividerId;
            return this;
        }

        public Builder enableDivider(boolean enable) {
            this.enableDivider = enable;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
