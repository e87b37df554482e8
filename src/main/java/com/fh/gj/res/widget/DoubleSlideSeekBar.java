/*
 * Draws a grey track, a blue range between two thumbs and the thumbs themselves over the integer
 * steps 0 to 100. left(), usable(), xOf and valueOf share the padding and thumb radius, so drawn
 * positions and touch picking agree. A touch picks the nearer thumb on down, drags it on move and
 * reports both steps on up or cancel; setPrice moves the thumbs from code without notifying.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range bar with two thumbs over the steps 0..100. The listener gets the two step values
 * (callers scale them, e.g. ×100 for a price range).
 */
public class DoubleSlideSeekBar extends View {
    private static final int MAX = 100;

    public interface OnRangeListener {
        void onRange(int min, int max);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int minValue = 0;
    private int maxValue = MAX;
    private int barWidth;
    private boolean draggingMin;
    private OnRangeListener onRangeListener;

    public DoubleSlideSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The thumb radius is 10dp, and the measured height is four radii, e.g. 80px at density 2.
        thumbRadius = 10 * density;
        trackPaint.setColor(0xFFE5E7EE);
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(0xFF4680FF);
        rangePaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(0xFF4680FF);
    }

    /**
     * The width the bar spans; the height only bounds the view.
     */
    public void setWidthHeight(int width, int height) {
        this.barWidth = width;
        requestLayout();
    }

    public void setOnRangeListener(OnRangeListener listener) {
        this.onRangeListener = listener;
    }

    /**
     * Sets the thumbs from prices (100 per step).
     */
    public void setPrice(int minPrice, int maxPrice) {
        minValue = clamp(minPrice / 100);
        maxValue = clamp(maxPrice / 100);
        // Integer division, so 2550 gives step 25; prices above 10000 clamp to 100, and a min
        // above the max is pulled down to it.
        if (minValue > maxValue) minValue = maxValue;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A width set through setWidthHeight wins, otherwise the parent's offer is used; height
        // ignores the spec.
        int w = barWidth > 0 ? barWidth : MeasureSpec.getSize(widthMeasureSpec);
        int h = (int) (thumbRadius * 4);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), h);
    }

    private float left() {
        return thumbRadius + getPaddingLeft();
    }

    private float usable() {
        // Kept at least 1 so valueOf never divides by zero before layout.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float xOf(int value) {
        // With 300px width, no padding and radius 20, left is 20 and usable 260, so step 50 sits
        // at x 150; valueOf(150) rounds 130/260*100 back to 50.
        return left() + usable() * value / MAX;
    }

    private int valueOf(float x) {
        return clamp(Math.round((x - left()) / usable() * MAX));
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(MAX, v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(left(), cy, left() + usable(), cy, trackPaint);
        canvas.drawLine(xOf(minValue), cy, xOf(maxValue), cy, rangePaint);
        canvas.drawCircle(xOf(minValue), cy, thumbRadius, thumbPaint);
        canvas.drawCircle(xOf(maxValue), cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueOf(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling or refresh parents from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The nearer thumb wins; on a tie it is the max thumb unless the touch lies left
                // of min, so stacked thumbs can be pulled apart either way, e.g. both at 40 and a
                // touch at 30 picks min.
                draggingMin = Math.abs(value - minValue) < Math.abs(value - maxValue)
                        || (value < minValue);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) {
                    minValue = Math.min(value, maxValue);
                } else {
                    maxValue = Math.max(value, minValue);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only release tells the listener, not each move.
                if (onRangeListener != null) onRangeListener.onRange(minValue, maxValue);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
