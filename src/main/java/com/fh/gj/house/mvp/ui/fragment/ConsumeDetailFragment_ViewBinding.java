/*
 * Connects ConsumeDetailFragment to its refresh container and its list, and disconnects both in
 * unbind.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class ConsumeDetailFragment_ViewBinding implements Unbinder {
  private ConsumeDetailFragment target;

  @UiThread
  public ConsumeDetailFragment_ViewBinding(ConsumeDetailFragment target, View source) {
    // Stored so unbind can find the fragment again; unbind nulls it, so afterwards the binding
    // holds no reference to the fragment.
    this.target = target;

    // Both views must exist in the layout with these types, or binding throws.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeDetailFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These resets run only on the first unbind, because the guard above stops any later call.
    target.swipeRefreshLayout = null;
    target.rv = null;
  }
}
