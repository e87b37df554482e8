/*
 * Inflates a fixed row layout into a vertical LinearLayout, applies its styled attributes, and
 * switches between two modes held in inputEnable. In input mode the EditText takes focus and
 * typing. In picker mode the EditText cannot take focus, and clicks on the row or the text go to
 * onItemClick. enableClick, which setEnabled also sets, can mute those item clicks, while the left
 * icon reports through onLeftIconClick either way. Every text change is passed on to an optional
 * TextChangeListener.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fh.gj.res.R;

/**
 * One form row: a left label (optional delete icon and required mark), a right value that can be
 * typed in or picked (then the row is clickable and shows an arrow), an optional minor line and a
 * hint line below.
 */
public class ClickItemView extends LinearLayout {

    public interface OnClickItemViewListener {
        void onItemClick(View v);

        /**
         * The default body leaves one abstract method, so callers that only need item clicks can
         * pass a lambda.
         */
        default void onLeftIconClick(View v) {
        }
    }

    /**
     * Empty implementations of both callbacks, for callers that override only the one they need.
     */
    public static class SimpleOnClickItemViewListener implements OnClickItemViewListener {
        @Override
        public void onItemClick(View v) {
        }

        @Override
        public void onLeftIconClick(View v) {
        }
    }

    public interface TextChangeListener {
        void change(CharSequence sequence);
    }

    private TextView tvLeft, tvMust, tvHint;
    private EditText etRight;
    private ImageView ivLeftIcon, ivRightIcon;
    private View llContainer;
    private boolean inputEnable;
    private boolean enableClick = true;
    private int rightTextColor;
    private OnClickItemViewListener onClickItemViewListener;
    private TextChangeListener textChangeListener;

    public ClickItemView(Context context) {
        this(context, null);
    }

    public ClickItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_click_item, this, true);
        tvLeft = findViewById(R.id.tv_left);
        tvMust = findViewById(R.id.tv_must);
        tvHint = findViewById(R.id.tv_hint);
        etRight = findViewById(R.id.et_right);
        ivLeftIcon = findViewById(R.id.iv_left_icon);
        ivRightIcon = findViewById(R.id.iv_right_icon);
        llContainer = findViewById(R.id.ll_container);
        // Stores the colour from the inflated layout before any setter changes it, so
        // getRightTextColor has a value even if setRightTextColor is never called.
        rightTextColor = etRight.getCurrentTextColor();

        // Defaults to picker mode when civ_inputEnable is absent. setInputEnable runs after the
        // attribute block, so it applies whether or not attrs were given.
        boolean input = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClickItemView);
            tvLeft.setText(a.getString(R.styleable.ClickItemView_civ_leftText));
            etRight.setText(a.getString(R.styleable.ClickItemView_civ_rightText));
            etRight.setHint(a.getString(R.styleable.ClickItemView_civ_rightHint));
            enableRightIcon(a.getBoolean(R.styleable.ClickItemView_civ_showRightIcon, false));
            input = a.getBoolean(R.styleable.ClickItemView_civ_inputEnable, false);
            setIsMustInput(a.getBoolean(R.styleable.ClickItemView_civ_isMust, false));
            String hint = a.getString(R.styleable.ClickItemView_civ_hintText);
            // The hint line keeps its layout visibility unless a non-empty civ_hintText is set.
            if (!TextUtils.isEmpty(hint)) {
                tvHint.setText(hint);
                tvHint.setVisibility(VISIBLE);
            }
            a.recycle();
        }
        setInputEnable(input);

        // One listener serves both the row and the EditText, because in picker mode the EditText
        // would otherwise take the tap and the row would never get it. It passes the row, not the
        // tapped child, to onItemClick.
        OnClickListener itemClick = v -> {
            if (enableClick && !inputEnable && onClickItemViewListener != null) {
                onClickItemViewListener.onItemClick(ClickItemView.this);
            }
        };
        setOnClickListener(itemClick);
        etRight.setOnClickListener(itemClick);
        // Left-icon clicks do not check enableClick or inputEnable.
        ivLeftIcon.setOnClickListener(v -> {
            if (onClickItemViewListener != null) onClickItemViewListener.onLeftIconClick(v);
        });
        etRight.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including text set from code through setRightText.
                if (textChangeListener != null) textChangeListener.change(s);
            }
        });
    }

    public void setOnClickItemViewListener(OnClickItemViewListener listener) {
        this.onClickItemViewListener = listener;
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setTvLeftOnClick(OnClickListener listener) {
        tvLeft.setOnClickListener(listener);
    }

    public void setEnableClick(boolean enableClick) {
        this.enableClick = enableClick;
    }

    public String getLeftText() {
        return tvLeft.getText().toString();
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setLeftTextColor(int color) {
        tvLeft.setTextColor(color);
    }

    public String getRightText() {
        // Trimmed, so a value made only of spaces reads as empty.
        return etRight.getText().toString().trim();
    }

    public void setRightText(String text) {
        etRight.setText(text);
    }

    public String getRightHintText() {
        CharSequence hint = etRight.getHint();
        return hint == null ? "" : hint.toString();
    }

    public void setRightHintText(String hint) {
        etRight.setHint(hint);
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    /**
     * Also updates the stored colour that getRightTextColor returns.
     */
    public void setRightTextColor(int color) {
        rightTextColor = color;
        etRight.setTextColor(color);
    }

    public EditText getEditText() {
        return etRight;
    }

    public TextView getHint() {
        return tvHint;
    }

    public boolean isInputEnable() {
        return inputEnable;
    }

    /**
     * true: the right value is typed in; false: the value is picked by clicking the row.
     */
    public void setInputEnable(boolean enable) {
        // In picker mode the EditText cannot take focus or show a cursor, so no keyboard opens,
        // but it stays clickable so taps reach the shared item listener. In input mode,
        // onItemClick is skipped.
        inputEnable = enable;
        etRight.setFocusable(enable);
        etRight.setFocusableInTouchMode(enable);
        etRight.setCursorVisible(enable);
        etRight.setClickable(!enable);
    }

    public void setInputType(int type) {
        etRight.setInputType(type);
    }

    public void setIsMustInput(boolean isMust) {
        tvMust.setVisibility(isMust ? VISIBLE : GONE);
    }

    public void enableRightIcon(boolean enable) {
        ivRightIcon.setVisibility(enable ? VISIBLE : GONE);
    }

    public void enableLeftIcon(boolean enable) {
        ivLeftIcon.setVisibility(enable ? VISIBLE : GONE);
    }

    public void enableLeftIcon(boolean enable, int resId) {
        // A resId of 0 keeps the current image and changes only the visibility.
        if (resId != 0) ivLeftIcon.setImageResource(resId);
        enableLeftIcon(enable);
    }

    public void enableHint(boolean enable) {
        tvHint.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setContainerHide(boolean hide) {
        llContainer.setVisibility(hide ? GONE : VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling also blocks item clicks through enableClick. Enabling turns enableClick back
        // on, even after an earlier setEnableClick(false).
        super.setEnabled(enabled);
        etRight.setEnabled(enabled);
        enableClick = enabled;
    }
}
