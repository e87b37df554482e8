/*
 * Horizontal label/value pair inflated from a layout, with its strings taken from XML attributes.
 * The value's normal colour is kept in rightColor, taken from the inflated view and updated by
 * setRightTextColor, so changeColor can switch to red and resetColor can return to whatever colour
 * was last set.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fh.gj.res.R;

/**
 * Read-only label/value row. {@link #changeColor()} marks the value as changed (red) and
 * {@link #resetColor()} restores the normal colour.
 */
public class FixedTextView extends LinearLayout {
    private static final int CHANGED_COLOR = 0xFFD61515;
    private final TextView tvLeft;
    private final TextView tvRight;
    /**
     * changeColor does not touch this, so calling it twice still lets resetColor restore the same
     * colour.
     */
    private int rightColor;

    public FixedTextView(Context context) {
        this(context, null);
    }

    public FixedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_fixed_text, this, true);
        tvLeft = findViewById(R.id.tv_fixed_left);
        tvRight = findViewById(R.id.tv_fixed_right);
        // Read before any attribute is applied, giving the colour the layout defines.
        rightColor = tvRight.getCurrentTextColor();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedTextView);
            tvLeft.setText(a.getString(R.styleable.FixedTextView_ftv_leftText));
            tvRight.setText(a.getString(R.styleable.FixedTextView_ftv_rightText));
            a.recycle();
        }
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public void setLeftTextColor(int color) {
        tvLeft.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        // Stored first so a later resetColor returns to this colour instead of the inflated one.
        rightColor = color;
        tvRight.setTextColor(color);
    }

    public void changeColor() {
        tvRight.setTextColor(CHANGED_COLOR);
    }

    public void resetColor() {
        tvRight.setTextColor(rightColor);
    }
}
