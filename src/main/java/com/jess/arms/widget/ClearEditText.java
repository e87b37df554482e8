/*
 * Adds a tappable clear icon in the end compound-drawable slot of an EditText. The view listens to
 * its own focus and text changes. A focus change, or an edit while focused, decides whether the
 * icon shows, and onTouchEvent empties the field when a finger lifts over the icon. The hasFocus
 * field is what lets the text watcher ignore edits made while the field is unfocused.
 */
package com.jess.arms.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear icon at its end: the icon shows while the field has focus and text,
 * and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The end drawable set in the layout, if any, else the platform's clear icon.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (mClearDrawable != null) {
            // Bounds must be set here because setCompoundDrawablesRelative uses them as they are.
            // The icon is a square 1.2 times the text size, so 40 px text gives a 48 px icon.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        setClearIconVisible(false);
        // The view registers itself as its focus listener, so setting another listener from
        // outside replaces it and the icon no longer follows focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The end slot is non-null only while the icon is shown, so a tap where a hidden icon
        // would be is handled as normal text.
        if (event.getAction() == MotionEvent.ACTION_UP && mClearDrawable != null && isEnabled()
                && getCompoundDrawablesRelative()[2] != null) {
            int x = (int) event.getX();
            // For left-to-right layouts the hit area lies between the total and the plain right
            // padding. With width 500, paddingRight 10 and total right padding 58, x from 443 to
            // 489 counts.
            boolean atEnd = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? x < getPaddingStart() + mClearDrawable.getBounds().width()
                    : x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight();
            if (atEnd) {
                setText("");
                // Returning true consumes the lift. setText("") then runs onTextChanged, which
                // hides the icon while the field is focused.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        Editable text = getText();
        setClearIconVisible(hasFocus && text != null && text.length() > 0);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; start, top and bottom drawables are passed back unchanged.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
