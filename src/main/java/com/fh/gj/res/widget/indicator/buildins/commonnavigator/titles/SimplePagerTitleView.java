/*
 * Single-line, centred text title that switches between two colours on selection and reports where
 * its text lies so an indicator can wrap it. Horizontal content edges come from the text's
 * measured width around the view's centre in parent coordinates; vertical edges come from font
 * metrics within the view's own height.
 */
package com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.fh.gj.res.widget.indicator.buildins.UIUtil;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * Text title that takes the selected colour when its page is selected.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        this(context, 10);
    }

    /**
     * @param paddingDp the left and right padding in dp
     */
    public SimplePagerTitleView(Context context, int paddingDp) {
        super(context);
        setGravity(Gravity.CENTER);
        // Padding is horizontal only; the one-argument constructor passes 10 dp.
        int padding = UIUtil.dip2px(context, paddingDp);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * Measures the current text with the view's paint in a new Rect on each call, so the edges
     * follow changes of text or size.
     */
    private Rect textBounds() {
        Rect bound = new Rect();
        Paint paint = getPaint();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), bound);
        return bound;
    }

    @Override
    public int getContentLeft() {
        // View left 200, width 100 and text 40 wide give 230, and getContentRight gives 270;
        // integer division drops half pixels.
        return getLeft() + getWidth() / 2 - textBounds().width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Uses the font's full top-to-bottom height rather than the text bounds, and adds no
        // getTop() offset.
        return (int) (getHeight() / 2 - (metrics.bottom - metrics.top) / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textBounds().width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return (int) (getHeight() / 2 + (metrics.bottom - metrics.top) / 2);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        // Applied only at the next onSelected; setNormalColor, by contrast, recolours the text at
        // once.
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }
}
