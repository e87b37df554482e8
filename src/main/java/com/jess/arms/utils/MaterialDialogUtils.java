/*
 * Builds and shows AlertDialogs with a message and one or two buttons, and returns the dialog
 * already on screen. After showing, each listener passed in goes through clearOnDetach, which
 * hands the dialog to the listener only when it is a DetachClickListener.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Simple message dialogs.
 */
public final class MaterialDialogUtils {

    private MaterialDialogUtils() {
    }

    /**
     * A message with a negative and a positive button.
     */
    public static AlertDialog show(Context context, String msg, String negativeText,
                                   DialogInterface.OnClickListener negativeListener,
                                   String positiveText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .show();
        // Each listener is handed over on its own; either may be null, which the instanceof check
        // in clearOnDetach passes over.
        clearOnDetach(dialog, negativeListener);
        clearOnDetach(dialog, positiveListener);
        return dialog;
    }

    /**
     * A message with one button.
     */
    public static AlertDialog showSingleButton(Context context, String msg, String buttonText,
                                               DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(buttonText, listener)
                .show();
        clearOnDetach(dialog, listener);
        return dialog;
    }

    /**
     * Only DetachClickListener instances receive the dialog; any other listener, null included,
     * stays exactly as given to the builder.
     */
    private static void clearOnDetach(AlertDialog dialog, DialogInterface.OnClickListener listener) {
        if (listener instanceof DetachClickListener) {
            ((DetachClickListener) listener).clearOnDetach(dialog);
        }
    }
}
