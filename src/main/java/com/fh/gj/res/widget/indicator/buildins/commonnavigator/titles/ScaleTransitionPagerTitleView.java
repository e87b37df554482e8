/*
 * Adds a scale on top of the inherited colour blend; each override lets super set the colour
 * first, then gives both axes the same factor.
 */
package com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;

/**
 * Colour-transition title that also grows to full size when selected and shrinks to
 * {@code minScale} when not.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With mMinScale 0.75 and enterPercent 0.5 the scale is 0.875; 0 gives 0.75 and 1 gives
        // full size.
        float scale = mMinScale + (1f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: leavePercent 0 keeps full size, 1 shrinks to mMinScale.
        float scale = 1f + (mMinScale - 1f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        // Used only from the next onEnter or onLeave; the current scale is left as it is.
        mMinScale = minScale;
    }
}
