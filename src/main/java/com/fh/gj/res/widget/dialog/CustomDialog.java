/*
 * A Builder records the options, and create() inflates the layout and applies them. The title and
 * message rows hide when empty, and each button shows only when it has text. The divider between
 * the buttons hides as soon as either button is missing. A button tap calls its listener with the
 * dialog and the matching BUTTON_ constant, or dismisses the dialog when no listener is set.
 */
package com.fh.gj.res.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fh.gj.res.R;

/**
 * Prompt dialog with an optional title, a message and one or two buttons, built by {@link Builder}.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.res_CustomDialog);
    }

    /**
     * Texts, gravity and size are read once in create(); the click lambdas read this builder's
     * listener fields at tap time, so changing a listener later still affects a dialog already
     * built.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        /**
         * Gravity of the message text; centred unless set.
         */
        private int gravity = Gravity.CENTER;
        /**
         * Zero, the default, keeps the layout's text size; a positive value goes to
         * TextView.setTextSize, which reads it as sp.
         */
        private float contentTextSize;
        private String positiveText;
        private String negativeText;
        /**
         * Set by whichever negative-button setter ran last: the grey variants set it true, the
         * plain ones false.
         */
        private boolean negativeGray;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setContentTextSize(float size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setPositiveButton(String text) {
            // With no listener, a tap just dismisses the dialog.
            return setPositiveButton(text, null);
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text) {
            return setNegativeButton(text, null);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            this.negativeGray = false;
            return this;
        }

        public Builder setNegativeButtonGray(String text) {
            return setNegativeButtonGray(text, null);
        }

        public Builder setNegativeButtonGray(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            this.negativeGray = true;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // Inflated without a parent; setContentView below attaches it to the dialog.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
            TextView tvTitle = layout.findViewById(R.id.tv_dialog_title);
            TextView tvMessage = layout.findViewById(R.id.tv_dialog_message);
            TextView btnPositive = layout.findViewById(R.id.btn_dialog_positive);
            TextView btnNegative = layout.findViewById(R.id.btn_dialog_negative);
            View divider = layout.findViewById(R.id.view_dialog_divider);

            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            tvTitle.setText(title);
            tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            tvMessage.setText(message);
            tvMessage.setGravity(gravity);
            if (contentTextSize > 0) tvMessage.setTextSize(contentTextSize);

            if (TextUtils.isEmpty(positiveText)) {
                btnPositive.setVisibility(View.GONE);
                // The divider separates the two buttons, so either missing button hides it.
                divider.setVisibility(View.GONE);
            } else {
                btnPositive.setText(positiveText);
                btnPositive.setOnClickListener(v -> {
                    // A listener that wants the dialog closed must dismiss it itself.
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                });
            }
            if (TextUtils.isEmpty(negativeText)) {
                btnNegative.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                btnNegative.setText(negativeText);
                // The grey color is a fixed ARGB value; otherwise the color comes from a resource.
                btnNegative.setTextColor(negativeGray ? 0xFF8C8EA4 : ContextCompat.getColor(context, R.color.font_4680FF));
                btnNegative.setOnClickListener(v -> {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                });
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
