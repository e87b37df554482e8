/*
 * Centred text view whose size is set in pixels from code through setWidthHeight, which edits or
 * creates its layout params.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose width and height can be set in pixels from code (tag chips in grids).
 */
public class ConfigurableTextView extends AppCompatTextView {
    public ConfigurableTextView(Context context) {
        this(context, null);
    }

    public ConfigurableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setWidthHeight(float width, float height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Before the view is added to a parent it has no params, so plain ones are made; fractions
        // are cut off, e.g. 48.7 becomes 48.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams((int) width, (int) height);
        } else {
            lp.width = (int) width;
            lp.height = (int) height;
        }
        setLayoutParams(lp);
    }
}
