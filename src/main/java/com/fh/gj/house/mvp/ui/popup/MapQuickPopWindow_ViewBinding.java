/*
 * Connects MapQuickPopWindow's rv and mIvClose fields and its onViewClick method to views looked
 * up in a source view, and reverses that on unbind.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public class MapQuickPopWindow_ViewBinding implements Unbinder {
  private MapQuickPopWindow target;

  private View ivQuickCloseView;

  public MapQuickPopWindow_ViewBinding(final MapQuickPopWindow target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_quick_close, "field 'mIvClose' and method 'onViewClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_quick_close, "field 'mIvClose'", ImageView.class);
    ivQuickCloseView = view;
    // Taps on the close icon go through a DebouncingOnClickListener into onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapQuickPopWindow target = this.target;
    // A second unbind throws IllegalStateException, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mIvClose = null;

    // Removes the click listener and drops the stored view, so no view reference remains after
    // unbinding.
    ivQuickCloseView.setOnClickListener(null);
    ivQuickCloseView = null;
  }
}
