/*
 * Looks up the list, the swipe-to-refresh container and the drop-down menu of a
 * PaymentCheckFragment inside the given root view and writes them to the fragment's fields. unbind
 * nulls the same three fields and the stored target, and it may run only once per binding.
 */
package com.fh.gj.lease.mvp.ui.fragment.check;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public final class PaymentCheckFragment_ViewBinding implements Unbinder {
  private PaymentCheckFragment target;

  public PaymentCheckFragment_ViewBinding(PaymentCheckFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type ends the lookup with an exception that names the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    PaymentCheckFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.dropDownMenu = null;
  }
}
