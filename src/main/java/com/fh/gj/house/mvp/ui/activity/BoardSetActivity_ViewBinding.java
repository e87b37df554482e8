/*
 * Binds a list, its pull-to-refresh container and a save button from the activity's layout into
 * fields of BoardSetActivity, and routes save clicks to the activity's onViewClick. The button
 * view is also kept in a field of this binding, so unbind can remove the click listener after it
 * has nulled the activity's fields.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class BoardSetActivity_ViewBinding implements Unbinder {
    private BoardSetActivity target;

    /**
     * Held apart from target.btnSave because unbind nulls that field before it detaches the
     * listener.
     */
    private View btnSaveView;

    public BoardSetActivity_ViewBinding(BoardSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BoardSetActivity_ViewBinding(final BoardSetActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        // Fetched first as a plain View so the same reference serves the typed field, the listener
        // and btnSaveView; the message names both uses for the error a missing id would raise.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        // The debouncing listener ignores a click that comes before its posted re-enable has run
        // on the main thread, so a fast double tap reaches onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        BoardSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.btnSave = null;

        // Removing the listener drops the anonymous class's hold on the activity, so a later tap
        // can no longer call onViewClick on an unbound activity.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
