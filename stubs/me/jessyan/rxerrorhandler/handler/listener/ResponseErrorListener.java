// Stub of RxErrorHandler 2 (me.jessyan.rxerrorhandler), which no registry serves: the app-wide
// receiver of stream errors.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);

    /** Ignores every error. */
    ResponseErrorListener EMPTY = (context, t) -> {
    };
}
