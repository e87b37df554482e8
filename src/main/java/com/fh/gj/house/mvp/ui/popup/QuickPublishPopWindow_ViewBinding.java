/*
 * ButterKnife binding for QuickPublishPopWindow. The constructor looks up the three entry texts
 * and the close icon in the inflated layout, stores them in the popup's fields and sends each
 * view's clicks to onViewClick. It keeps the views so that unbind() can detach the listeners and
 * clear the fields, and unbind() can run only once.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public class QuickPublishPopWindow_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which marks the binding as cleared.
   */
  private QuickPublishPopWindow target;

  /**
   * These view references are kept only so that unbind() can remove their click listeners.
   */
  private View viewEntireHouse;

  private View viewCustomerEnter;

  private View viewSharedHouse;

  private View viewClose;

  public QuickPublishPopWindow_ViewBinding(final QuickPublishPopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the text names the field
    // and method in that error; castView then checks that the view is the expected widget type.
    view = Utils.findRequiredView(source, R.id.tv_quick_add_entire_house, "field 'mTvEntireHouse' and method 'onViewClick'");
    target.mTvEntireHouse = Utils.castView(view, R.id.tv_quick_add_entire_house, "field 'mTvEntireHouse'", TextView.class);
    viewEntireHouse = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, across all such listeners, so a fast double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_add_shared_house, "field 'mTvSharedHouse' and method 'onViewClick'");
    target.mTvSharedHouse = Utils.castView(view, R.id.tv_quick_add_shared_house, "field 'mTvSharedHouse'", TextView.class);
    viewSharedHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_add_customer_enter, "field 'mTvCustomerEnter' and method 'onViewClick'");
    target.mTvCustomerEnter = Utils.castView(view, R.id.tv_quick_add_customer_enter, "field 'mTvCustomerEnter'", TextView.class);
    viewCustomerEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quick_close, "field 'mIvClose' and method 'onViewClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_quick_close, "field 'mIvClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuickPublishPopWindow target = this.target;
    // A second call fails fast here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEntireHouse = null;
    target.mTvSharedHouse = null;
    target.mTvCustomerEnter = null;
    target.mIvClose = null;

    // Removing the listeners means the views no longer hold the popup through their click
    // handlers.
    viewEntireHouse.setOnClickListener(null);
    viewEntireHouse = null;
    viewSharedHouse.setOnClickListener(null);
    viewSharedHouse = null;
    viewCustomerEnter.setOnClickListener(null);
    viewCustomerEnter = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
