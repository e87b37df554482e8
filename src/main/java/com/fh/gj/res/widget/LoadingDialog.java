/*
 * Shows a modal loading layout with an optional message that neither the back key nor an outside
 * touch can close. setMessage may be called before or after the view exists; applyMessage copies
 * the stored text once onCreate has found the view.
 */
package com.fh.gj.res.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fh.gj.res.R;

/**
 * Modal loading dialog: a spinner with a message, shown by BaseCommonActivity/BaseCommonFragment.
 */
public class LoadingDialog extends Dialog {
    private TextView tvMessage;
    private String message;

    public LoadingDialog(Context context) {
        super(context, R.style.res_LoadingDialog);
        // The owner must dismiss the dialog itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        tvMessage = findViewById(R.id.tv_loading_message);
        applyMessage();
    }

    public void setMessage(String message) {
        this.message = message;
        applyMessage();
    }

    private void applyMessage() {
        // Before onCreate the view is still null; onCreate applies the stored message later. A
        // null or empty message hides the text view.
        if (tvMessage == null) return;
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
