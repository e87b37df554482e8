/*
 * Builds a horizontal input row from an inflated layout holding a title, an edit field and a check
 * image, filled from XML attributes. Taps on the row and on the field both reach the one listener
 * set with setRootOnClick, and that listener always receives the row itself. Focus changes of the
 * field, and calls to setFocus, go through applyFocus, which keeps isFocus, the selected state and
 * the title colour in step. setCheck makes the field unable to take focus, so in that mode a tap
 * opens no typing and only runs the click handler.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fh.gj.res.R;

/**
 * Input row: a title, an edit field and an optional check mark. In check mode ({@link #setCheck})
 * the field takes no typing and the whole row is clicked instead. A focused row is highlighted.
 */
public class CommonInputLinearLayout extends LinearLayout {
    private final TextView tvTitle;
    private final EditText etInput;
    private final ImageView ivCheck;
    private boolean isFocus;
    private boolean check;
    /**
     * Read by the shared click lambda at click time, so it can be set or replaced at any point
     * after construction.
     */
    private OnClickListener rootOnClick;

    public CommonInputLinearLayout(Context context) {
        this(context, null);
    }

    public CommonInputLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_common_input, this, true);
        tvTitle = findViewById(R.id.tv_input_title);
        etInput = findViewById(R.id.et_input);
        ivCheck = findViewById(R.id.iv_input_check);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonInputLinearLayout);
            tvTitle.setText(a.getString(R.styleable.CommonInputLinearLayout_cil_title));
            etInput.setHint(a.getString(R.styleable.CommonInputLinearLayout_cil_hint));
            // Without the attribute the row starts in typing mode.
            setCheck(a.getBoolean(R.styleable.CommonInputLinearLayout_cil_check, false));
            a.recycle();
        }
        // One handler for both row and field, so a tap on either reports the row as the clicked
        // view.
        OnClickListener click = v -> {
            if (rootOnClick != null) rootOnClick.onClick(CommonInputLinearLayout.this);
        };
        super.setOnClickListener(click);
        etInput.setOnClickListener(click);
        etInput.setOnFocusChangeListener((v, hasFocus) -> applyFocus(hasFocus));
    }

    public EditText getEdit() {
        return etInput;
    }

    public ImageView getCheckImg() {
        return ivCheck;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setEditText(String text) {
        etInput.setText(text);
        // Moves the cursor after the new text only while the field is focused for typing, e.g.
        // setting "abc" leaves the cursor at 3; in check mode, when unfocused or for null text,
        // the selection is not touched.
        if (text != null && !check && etInput.isFocused()) etInput.setSelection(text.length());
    }

    public void setEditHintText(String hint) {
        etInput.setHint(hint);
    }

    public void setRootOnClick(OnClickListener listener) {
        this.rootOnClick = listener;
    }

    /**
     * Check mode: the field only shows a value and the row reacts to clicks.
     */
    public void setCheck(boolean check) {
        this.check = check;
        etInput.setFocusable(!check);
        etInput.setFocusableInTouchMode(!check);
        etInput.setCursorVisible(!check);
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        // In check mode the field cannot take focus, so focus is not requested, yet applyFocus
        // below still highlights the row.
        if (focus && !check) {
            etInput.requestFocus();
        } else if (!focus) {
            // Clearing focus also fires the focus listener, which runs applyFocus(false) before
            // the call below repeats it.
            etInput.clearFocus();
        }
        applyFocus(focus);
    }

    private void applyFocus(boolean focus) {
        isFocus = focus;
        // The selected state is what selector drawables on this row react to.
        setSelected(focus);
        tvTitle.setTextColor(focus ? 0xFF4680FF : 0xFF2F3038);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The field is a separate child and does not follow the parent's enabled flag by itself,
        // so it is switched too.
        super.setEnabled(enabled);
        etInput.setEnabled(enabled);
    }
}
