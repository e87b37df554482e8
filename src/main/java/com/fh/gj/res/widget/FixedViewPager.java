/*
 * View pager that ignores touch until setCanSlide(true), so by default pages change only from
 * code; once allowed, touches get the normal pager handling.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that pages only from code until setCanSlide(true).
 */
public class FixedViewPager extends ViewPager {
    /**
     * Starts false, unlike a plain pager, so a new instance never swipes.
     */
    private boolean canSlide = false;

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSlide && super.onTouchEvent(ev);
    }
}
