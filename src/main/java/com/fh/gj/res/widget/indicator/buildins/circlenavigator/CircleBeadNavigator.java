/*
 * A View navigator that draws mCircleCount dots, 3dp in radius and 8dp apart, centred in a row.
 * Only onPageSelected changes state: it stores the current index and redraws with that dot in the
 * selected colour. The scroll and attach callbacks are empty, so the dots jump from page to page
 * instead of sliding.
 */
package com.fh.gj.res.widget.indicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.fh.gj.res.widget.indicator.abs.IPagerNavigator;
import com.fh.gj.res.widget.indicator.buildins.UIUtil;

/**
 * A row of small dots, one per page, the current one filled.
 */
public class CircleBeadNavigator extends View implements IPagerNavigator {
    private int mCircleCount;
    private int mCurrentIndex;
    private final int mRadius;
    private final int mSpacing;
    private int mSelectedColor = 0xFF4680FF;
    private int mNormalColor = 0xFFD8DCE6;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleBeadNavigator(Context context) {
        super(context);
        // At density 3 the radius is 9px and the spacing 24px.
        mRadius = UIUtil.dip2px(context, 3);
        mSpacing = UIUtil.dip2px(context, 8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is count diameters plus count − 1 gaps plus padding. For example, 4 dots at
        // density 3 give 4 × 18 + 3 × 24 = 144px plus padding. A count of 0 gives padding only,
        // and resolveSize applies the parent's spec.
        int width = mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mSpacing + getPaddingLeft() + getPaddingRight();
        int height = mRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mSpacing;
        // x starts at the first dot's centre so that the row is centred in the full view width.
        float x = (getWidth() - total) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            // If the current index is outside 0..count-1, no dot is filled.
            mPaint.setColor(i == mCurrentIndex ? mSelectedColor : mNormalColor);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += mRadius * 2 + mSpacing;
        }
    }

    public int getCircleCount() {
        return mCircleCount;
    }

    public void setCircleCount(int circleCount) {
        // A new count changes the measured size, so the view requests a layout as well as a
        // redraw.
        mCircleCount = circleCount;
        requestLayout();
        invalidate();
    }

    /**
     * The colour is used from the next draw on; this setter does not request a redraw, and neither
     * does setNormalColor.
     */
    public void setSelectedColor(int color) {
        mSelectedColor = color;
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Only redraws; the dot count changes only through setCircleCount.
        invalidate();
    }
}
