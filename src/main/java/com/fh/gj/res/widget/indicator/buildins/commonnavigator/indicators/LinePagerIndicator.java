/*
 * Draws a rounded bar whose place, width and optional colour are worked out again on each pager
 * scroll event from the title bounds given by onPositionDataProvide. onPageScrolled picks the
 * current and next title's bounds by mode, interpolates between them by positionOffset, stores the
 * result in one shared rect and invalidates. onDraw only paints that rect, so the bar means
 * nothing until a position list has arrived and a scroll event has followed.
 */
package com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.fh.gj.res.widget.indicator.buildins.ArgbEvaluatorHolder;
import com.fh.gj.res.widget.indicator.buildins.UIUtil;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * A line under the selected title that slides with the pager. Its width is the whole title
 * (MODE_MATCH_EDGE), the title's text (MODE_WRAP_CONTENT) or {@code lineWidth} (MODE_EXACTLY).
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mYOffset;
    private float mLineHeight;
    private float mXOffset;
    private float mLineWidth;
    private float mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> mPositionDataList;
    private List<Integer> mColors;
    /**
     * Written only by onPageScrolled and read by onDraw; it stays zero-sized, so nothing shows,
     * until the first scroll event.
     */
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without title bounds there is nothing to follow, so the bar keeps its last place.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) return;
        if (mColors != null && !mColors.isEmpty()) {
            // Colours repeat modulo the list size: with 3 colours and position 4, current uses
            // index 1 and next index 2, and positionOffset mixes them.
            int current = mColors.get(Math.abs(position) % mColors.size());
            int next = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor(ArgbEvaluatorHolder.eval(positionOffset, current, next));
        }
        // Both indices are clamped into the list, so on the last page cur and nxt are the same
        // title and the bar stays still; a negative position reads the first title.
        PositionData cur = mPositionDataList.get(Math.min(Math.max(position, 0), mPositionDataList.size() - 1));
        PositionData nxt = mPositionDataList.get(Math.min(Math.max(position + 1, 0), mPositionDataList.size() - 1));
        float curLeft, curRight, nxtLeft, nxtRight;
        if (mMode == MODE_MATCH_EDGE) {
            curLeft = cur.mLeft + mXOffset;
            nxtLeft = nxt.mLeft + mXOffset;
            curRight = cur.mRight - mXOffset;
            nxtRight = nxt.mRight - mXOffset;
        } else if (mMode == MODE_WRAP_CONTENT) {
            curLeft = cur.mContentLeft + mXOffset;
            nxtLeft = nxt.mContentLeft + mXOffset;
            curRight = cur.mContentRight - mXOffset;
            nxtRight = nxt.mContentRight - mXOffset;
        } else {
            // MODE_EXACTLY centres a bar of mLineWidth on each title: a title at left 100 and
            // width 80 with a 10 px line gives 135 to 145.
            curLeft = cur.mLeft + (cur.width() - mLineWidth) / 2;
            nxtLeft = nxt.mLeft + (nxt.width() - mLineWidth) / 2;
            curRight = cur.mLeft + (cur.width() + mLineWidth) / 2;
            nxtRight = nxt.mLeft + (nxt.width() + mLineWidth) / 2;
        }
        // Linear step from current to next: curLeft 135, nxtLeft 215 and positionOffset 0.5 give a
        // left edge of 175.
        mLineRect.left = curLeft + (nxtLeft - curLeft) * positionOffset;
        mLineRect.right = curRight + (nxtRight - curRight) * positionOffset;
        // The bar ends mYOffset above the view's bottom edge and is mLineHeight tall.
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Keeps the caller's list itself; its entries are read again on each scroll event.
        mPositionDataList = dataList;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        if (mode != MODE_EXACTLY && mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    /**
     * Height, width and offset setters do not invalidate; a new value shows at the next
     * onPageScrolled.
     */
    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(Integer... colors) {
        // The first colour is applied at once so the bar has a colour before any scroll; an empty
        // call leaves the paint as it was.
        mColors = Arrays.asList(colors);
        if (!mColors.isEmpty()) mPaint.setColor(mColors.get(0));
    }
}
