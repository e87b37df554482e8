/*
 * Keeps swipe paging off unless setCanSlide(true) is called. While it is off, touch events are
 * neither intercepted nor consumed, so child views still get them. setCurrentItem(int) always
 * jumps without the smooth-scroll animation.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that never pages by swiping; pages change only from code, without animation.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean canSlide = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: while sliding is off, the superclass never sees the event, so no drag
        // can start.
        return canSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSlide && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
