/*
 * Passes every scroll change of a ScrollView to a listener and detects the end of scrolling by
 * debouncing. Each change reposts a delayed check, so onScrollStopped fires once no change has
 * arrived for STOP_DELAY ms.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports scrolling, each scroll change and the moment scrolling stops.
 */
public class MyScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScrollStopped();

        void onScrolling();

        void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY);
    }

    /**
     * Debounce time in milliseconds.
     */
    private static final int STOP_DELAY = 100;
    private OnScrollListener onScrollListener;
    private final Runnable stopCheck = () -> {
        if (onScrollListener != null) onScrollListener.onScrollStopped();
    };

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrolling();
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
            // Removing the pending check first restarts the timer, so a fling of many changes
            // gives one stop call, 100 ms after the last change.
            removeCallbacks(stopCheck);
            postDelayed(stopCheck, STOP_DELAY);
        }
    }
}
