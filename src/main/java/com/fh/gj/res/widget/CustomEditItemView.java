/*
 * Horizontal form row with a left label, a right edit field, a left icon and an arrow. The
 * editable attribute, read once in the constructor, decides whether the field takes focus for
 * typing or the row acts as a picker that shows the arrow. Row and field share one click handler
 * that calls onItemClick only when the row is not editable, while the icon reports onLeftIconClick
 * on its own. Values are read back trimmed.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fh.gj.res.R;

/**
 * Form row with a label and a typed value; when not editable (attribute) the row is picked by a
 * click and shows an arrow.
 */
public class CustomEditItemView extends LinearLayout {

    /**
     * onItemClick gets the row; onLeftIconClick gets the icon view.
     */
    public interface OnClickItemViewListener {
        void onItemClick(View view);

        void onLeftIconClick(View view);
    }

    private final TextView tvLeft;
    private final EditText etRight;
    private final ImageView ivLeftIcon;
    private final ImageView ivArrow;
    /**
     * Settled in the constructor; no method here changes it later.
     */
    private boolean editable = true;
    private OnClickItemViewListener listener;

    public CustomEditItemView(Context context) {
        this(context, null);
    }

    public CustomEditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_custom_edit_item, this, true);
        tvLeft = findViewById(R.id.tv_edit_item_left);
        etRight = findViewById(R.id.et_edit_item_right);
        ivLeftIcon = findViewById(R.id.iv_edit_item_left);
        ivArrow = findViewById(R.id.iv_edit_item_arrow);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditItemView);
            tvLeft.setText(a.getString(R.styleable.CustomEditItemView_cei_leftText));
            etRight.setHint(a.getString(R.styleable.CustomEditItemView_cei_rightHint));
            editable = a.getBoolean(R.styleable.CustomEditItemView_cei_editable, true);
            a.recycle();
        }
        etRight.setFocusable(editable);
        etRight.setFocusableInTouchMode(editable);
        ivArrow.setVisibility(editable ? GONE : VISIBLE);
        OnClickListener click = v -> {
            // In editable mode a tap only focuses the field and the listener is not told.
            if (!editable && listener != null) listener.onItemClick(CustomEditItemView.this);
        };
        setOnClickListener(click);
        // The field handles its own taps, so without this a tap on it would not reach the picker
        // handler.
        etRight.setOnClickListener(click);
        ivLeftIcon.setOnClickListener(v -> {
            if (listener != null) listener.onLeftIconClick(v);
        });
    }

    public void setOnClickItemViewListener(OnClickItemViewListener listener) {
        this.listener = listener;
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public String getRightText() {
        // Spaces around the value are trimmed, e.g. " 12 " gives "12".
        return etRight.getText().toString().trim();
    }

    public void setRightText(String text) {
        etRight.setText(text);
    }

    public void clearEditFocus() {
        etRight.clearFocus();
    }
}
