/*
 * Paints a full-width base line at the bottom of the view and an upward triangle standing on it,
 * both in mLineColor. onPageScrolled moves the triangle's centre, mAnchorX, between the horizontal
 * centres of the current and next titles from the list given by onPositionDataProvide and
 * invalidates; onDraw rebuilds the path from that anchor on each draw.
 */
package com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.fh.gj.res.widget.indicator.buildins.UIUtil;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A base line across the bottom with a small triangle under the selected title.
 */
public class TriangularPagerIndicator extends View implements IPagerIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private List<PositionData> mPositionDataList;
    private int mLineColor;
    private final int mLineHeight;
    private final int mTriangleHeight;
    private final int mTriangleWidth;
    /**
     * Starts at 0, so before the first scroll event the triangle is centred on the view's left
     * edge.
     */
    private float mAnchorX;

    public TriangularPagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 1);
        mTriangleHeight = UIUtil.dip2px(context, 6);
        mTriangleWidth = UIUtil.dip2px(context, 12);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mLineColor);
        canvas.drawRect(0, getHeight() - mLineHeight, getWidth(), getHeight(), mPaint);
        mPath.reset();
        // Dividing by 2f keeps the half pixel of an odd width; the base lies on the top of the
        // line and the apex mTriangleHeight above it.
        mPath.moveTo(mAnchorX - mTriangleWidth / 2f, getHeight() - mLineHeight);
        mPath.lineTo(mAnchorX, getHeight() - mLineHeight - mTriangleHeight);
        mPath.lineTo(mAnchorX + mTriangleWidth / 2f, getHeight() - mLineHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) return;
        PositionData cur = mPositionDataList.get(Math.min(Math.max(position, 0), mPositionDataList.size() - 1));
        PositionData nxt = mPositionDataList.get(Math.min(Math.max(position + 1, 0), mPositionDataList.size() - 1));
        // Centres 50 and 150 with positionOffset 0.25 put the anchor at 75; indices are clamped to
        // the list, so on the last page both are the same title and the triangle stays.
        mAnchorX = cur.horizontalCenter() + (nxt.horizontalCenter() - cur.horizontalCenter()) * positionOffset;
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
        mPositionDataList = dataList;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void setLineColor(int lineColor) {
        // Does not invalidate; the new colour shows at the next draw, such as the one a scroll
        // event triggers.
        mLineColor = lineColor;
    }
}
