/*
 * Looks up the delivery screen's container and two clickable views in the activity's view tree,
 * stores them in the activity's fields, and sends clicks on both views to the activity's single
 * onViewClick handler. unbind reverses this: it clears the activity's fields and removes both
 * click listeners. The two private View fields exist only so that unbind can reach the views
 * again. It must run at most once per binding.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;

public final class AddDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddDeliveryActivity target;

  /**
   * Kept only so unbind can remove its click listener after the activity's own field has been
   * cleared.
   */
  private View tvAddView;

  private View btnSaveView;

  /**
   * Binds against the window's decor view, so every bound id must appear somewhere in the
   * activity's content hierarchy.
   */
  public AddDeliveryActivity_ViewBinding(AddDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing, and the quoted text names the field in that
   * error.
   */
  public AddDeliveryActivity_ViewBinding(final AddDeliveryActivity target, View source) {
    this.target = target;

    target.mLlDeliveryContainer = Utils.findRequiredViewAsType(source, R.id.ll_delivery_container, "field 'mLlDeliveryContainer'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_delivery, "field 'mTvAdd' and method 'onViewClick'");
    target.mTvAdd = view;
    tvAddView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onViewClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_delivery, "field 'mBtnSave' and method 'onViewClick'");
    target.mBtnSave = view;
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeliveryActivity target = this.target;
    // A second unbind fails here instead of reaching the listener calls below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlDeliveryContainer = null;
    target.mTvAdd = null;
    target.mBtnSave = null;

    // Removing the listener frees the anonymous listener that holds the activity, so the view no
    // longer keeps it alive.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
