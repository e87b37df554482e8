/*
 * Inflates a horizontal header with a main title and a right-hand text, takes their first strings
 * from XML attributes and lets callers read, change, hide or attach a click to the right text.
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
 * Section header: a main title on the left and a clickable text on the right.
 */
public class CommonTitleLinearLayout extends LinearLayout {
    private final TextView tvMainTitle;
    private final TextView tvRight;

    public CommonTitleLinearLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_common_title, this, true);
        tvMainTitle = findViewById(R.id.tv_main_title);
        tvRight = findViewById(R.id.tv_title_right);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleLinearLayout);
            tvMainTitle.setText(a.getString(R.styleable.CommonTitleLinearLayout_ctl_mainTitle));
            tvRight.setText(a.getString(R.styleable.CommonTitleLinearLayout_ctl_rightText));
            a.recycle();
        }
    }

    public String getMainTitle() {
        // TextView turns a missing attribute into empty text, so this returns an empty string
        // rather than null.
        return tvMainTitle.getText().toString();
    }

    public void setMainTitle(String title) {
        tvMainTitle.setText(title);
    }

    public String getRightText() {
        return tvRight.getText().toString();
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public void setRightTextVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden text takes no space in the row.
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightOnClick(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
        // setOnClickListener marks the view clickable, so removing the listener also clears that
        // flag to stop the text taking taps.
        if (listener == null) tvRight.setClickable(false);
    }
}
