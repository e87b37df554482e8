/*
 * Vertical block of an edit field and a counter label built from an inflated layout. The maximum
 * comes from an attribute, or 200 if it is absent, and serves both as a length filter on the field
 * and as the right side of the counter. A text watcher refreshes the counter after every change,
 * so typing and setText both keep it current.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fh.gj.res.R;

/**
 * Multi-line edit box with a "count/max" counter below it.
 */
public class CountEditText extends LinearLayout {
    private final EditText etContent;
    private final TextView tvCount;
    private int maxCount;

    public CountEditText(Context context) {
        this(context, null);
    }

    public CountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_count_edit, this, true);
        etContent = findViewById(R.id.et_count_content);
        tvCount = findViewById(R.id.tv_count);
        maxCount = 200;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountEditText);
            maxCount = a.getInt(R.styleable.CountEditText_cet_maxCount, 200);
            etContent.setHint(a.getString(R.styleable.CountEditText_cet_hint));
            a.recycle();
        }
        // Set after the attributes are read so the filter uses the final maxCount; input beyond
        // that many characters is rejected.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        // Fills the counter before any text arrives, e.g. "0/200" with the defaults.
        updateCount();
    }

    private void updateCount() {
        tvCount.setText(etContent.length() + "/" + maxCount);
    }

    public String getText() {
        return etContent.getText().toString();
    }

    public void setText(String text) {
        etContent.setText(text);
    }

    public void setHintText(String hint) {
        etContent.setHint(hint);
    }

    public void setEdit(boolean edit) {
        etContent.setEnabled(edit);
        etContent.setFocusable(edit);
        etContent.setFocusableInTouchMode(edit);
    }

    @Override
    public void clearFocus() {
        // The inner field, not this layout, holds the focus, so it is cleared first.
        etContent.clearFocus();
        super.clearFocus();
    }
}
