/*
 * Remark entry sheet built on BasePopupWindow. The constructor finds the views, applies a length
 * limit and keeps a live "typed/max" counter. Confirm trims the text and enforces the required
 * rule before calling the listener. The setters adjust the title, text, hint, cancel label and
 * limit after creation.
 */
package com.fh.gj.res.ui.popup;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fh.gj.res.R;
import com.fh.gj.res.widget.BasePopupWindow;
import com.fh.gj.res.widget.SimpleTextWatcher;
import com.jess.arms.utils.ToastUtils;

/**
 * Bottom sheet for typing a remark (reason, note). Confirm hands the text to the
 * {@link RemarkListener}; when the remark is required an empty one is refused.
 */
public class RemarkPopupWindow extends BasePopupWindow {

    public interface RemarkListener {
        void remark(String remark);
    }

    /**
     * Default maximum remark length, in characters.
     */
    private static final int DEFAULT_MAX = 200;
    private final TextView tvTitle, tvCount, tvCancel;
    private final EditText etRemark;
    private final boolean isMust;
    private final RemarkListener listener;
    /**
     * Kept only so the counter can show the current limit.
     */
    private int maxLength = DEFAULT_MAX;

    private RemarkPopupWindow(Context context, boolean isMust, RemarkListener listener) {
        super(context, R.layout.popup_remark);
        this.isMust = isMust;
        this.listener = listener;
        popupWindow.setAnimationStyle(R.style.popup_dialogAnim);
        // Resizes the popup when the soft keyboard opens, so the input is not covered.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvTitle = view.findViewById(R.id.tv_remark_title);
        tvCount = view.findViewById(R.id.tv_remark_count);
        tvCancel = view.findViewById(R.id.tv_remark_cancel);
        etRemark = view.findViewById(R.id.et_remark);
        TextView tvConfirm = view.findViewById(R.id.tv_remark_confirm);
        // Installs the length filter and sets the counter to "0/200" before any text is typed.
        setMaxLength(DEFAULT_MAX);
        etRemark.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            // Trimmed before checking, so a remark of only spaces counts as empty.
            String remark = etRemark.getText().toString().trim();
            if (isMust && TextUtils.isEmpty(remark)) {
                // The prompt reuses the title. For example, with the title "原因" the toast reads
                // "请输入原因".
                ToastUtils.show(mActivity, "请输入" + tvTitle.getText());
                return;
            }
            if (listener != null) listener.remark(remark);
            // Closes only when something was entered.
            if (!TextUtils.isEmpty(remark)) dismiss();
        });
    }

    /**
     * @param isMust true: an empty remark is refused here
     */
    public static RemarkPopupWindow newInstance(Context context, boolean isMust, RemarkListener listener) {
        return new RemarkPopupWindow(context, isMust, listener);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRemark(String remark) {
        etRemark.setText(remark);
        // The cursor goes to the end of the text actually shown. The length filter can cut a
        // longer remark, for example 250 characters down to 200, so the position is capped at the
        // field's length.
        if (remark != null) etRemark.setSelection(Math.min(remark.length(), etRemark.length()));
    }

    public void setHint(String hint) {
        etRemark.setHint(hint);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Replaces every filter on the field with a single length filter.
        etRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        updateCount();
    }

    private void updateCount() {
        tvCount.setText(etRemark.length() + "/" + maxLength);
    }
}
