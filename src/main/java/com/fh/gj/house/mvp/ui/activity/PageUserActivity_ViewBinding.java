/*
 * Binds PageUserActivity's swipe-refresh layout, RecyclerView and save button, and routes save
 * clicks through a debounced listener to onViewClick. unbind nulls the fields and removes that
 * listener through the held btnSaveView.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class PageUserActivity_ViewBinding implements Unbinder {
  private PageUserActivity target;

  /**
   * Kept so that unbind can detach the save listener after the activity's field is nulled.
   */
  private View btnSaveView;

  public PageUserActivity_ViewBinding(PageUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PageUserActivity_ViewBinding(PageUserActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_page_user, "field 'mRecyclerView'", RecyclerView.class);
    // mBtnSave is declared as a plain View, so no cast follows the required lookup.
    view = Utils.findRequiredView(source, R.id.btn_page_user_save, "field 'mBtnSave' and method 'onViewClick'");
    target.mBtnSave = view;
    btnSaveView = view;
    // Rapid repeat taps on save are dropped by ButterKnife's debouncing listener until the current
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PageUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mBtnSave = null;

    // The listener captures target, so removing it releases the button's hold on the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
