package com.fh.gj.res.widget.dialog;

import android.view.View;
import android.view.ViewGroup;

/**
 * Hooks of a picker's custom content (the form shown above the wheel). Implementers override the
 * steps they need: set up the views of the content, add rows, handle the data after a choice is
 * taken, or name the layout to inflate when no external view was given.
 */
public interface AddContentViewListener {

    default void initContentView(View view) {
    }

    default void initView(ViewGroup contentView) {
    }

    default void addContentView() {
    }

    default void addContentHandleData() {
    }

    default int getLayoutId() {
        return 0;
    }
}
