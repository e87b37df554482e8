/*
 * A horizontal row of equal-width TextView tabs with an underline drawn over the children.
 * setTabItemTitles rebuilds the tabs and selects the first. A tab click selects that tab with
 * offset 0 and calls the listener. setSelectView colours the tabs and stores the position and
 * offset that dispatchDraw uses to place the underline.
 */
package com.fh.gj.res.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Section tabs above a long scrolling page: a click selects the tab and asks the listener to
 * scroll to its section; the page moves the underline with {@link #setSelectView(int, float)}.
 */
public class CustomerIndicator extends LinearLayout {

    public interface OnScrollViewChangeListener {
        void onScrollViewChange(int position);
    }

    private static final int NORMAL_COLOR = 0xFF8C8EA4;
    private static final int SELECTED_COLOR = 0xFF4680FF;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineWidth, lineHeight;
    private int selected;
    private float offset;
    private OnScrollViewChangeListener listener;

    public CustomerIndicator(Context context) {
        this(context, null);
    }

    public CustomerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // The underline is 24dp by 3dp, for example 72px by 9px at density 3.
        lineWidth = 24 * density;
        lineHeight = 3 * density;
        linePaint.setColor(SELECTED_COLOR);
    }

    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        // An empty list leaves no tabs, and the setSelectView(0, 0) below then draws nothing,
        // because dispatchDraw returns when there are no children.
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            final int index = i;
            tv.setOnClickListener(v -> {
                setSelectView(index, 0);
                if (listener != null) listener.onScrollViewChange(index);
            });
            // Width 0 with weight 1 gives each tab an equal share of the row.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setSelectView(0, 0);
    }

    public void setOnScrollViewChangeListener(OnScrollViewChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab at position; offset (0..1) moves the underline towards the next tab.
     */
    public void setSelectView(int position, float offset) {
        // The position is not range-checked. At or past the child count, no tab is highlighted and
        // dispatchDraw draws no underline.
        this.selected = position;
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() == 0 || selected >= getChildCount()) return;
        // Example: width 1080 with 4 tabs gives tabWidth 270. Selected 1 with offset 0.5 gives cx
        // = 270 × 1.5 + 135 = 540, so at density 3 the underline spans 504 to 576.
        float tabWidth = getWidth() / (float) getChildCount();
        float cx = tabWidth * (selected + offset) + tabWidth / 2;
        // The underline sits flush with the bottom edge.
        canvas.drawRect(cx - lineWidth / 2, getHeight() - lineHeight, cx + lineWidth / 2, getHeight(), linePaint);
    }
}
