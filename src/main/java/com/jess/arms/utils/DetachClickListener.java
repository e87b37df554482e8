package com.jess.arms.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewTreeObserver;

/**
 * Wraps a dialog click listener so that it can be dropped when the dialog's window is detached;
 * the dialog then no longer holds the listener (and the activity it captures).
 */
public final class DetachClickListener implements DialogInterface.OnClickListener {
    private DialogInterface.OnClickListener delegateOrNull;

    private DetachClickListener(DialogInterface.OnClickListener delegate) {
        this.delegateOrNull = delegate;
    }

    public static DetachClickListener wrap(DialogInterface.OnClickListener delegate) {
        return new DetachClickListener(delegate);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (delegateOrNull != null) {
            delegateOrNull.onClick(dialog, which);
        }
    }

    /**
     * Drops the wrapped listener once the dialog's window is detached. Call after show().
     */
    public void clearOnDetach(Dialog dialog) {
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow()
                .getDecorView()
                .getViewTreeObserver()
                .addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
                    @Override
                    public void onWindowAttached() {
                    }

                    @Override
                    public void onWindowDetached() {
                        delegateOrNull = null;
                    }
                });
    }
}
