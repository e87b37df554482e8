/*
 * Assigns a LandlordBillListFragment's mRecyclerView from the recycler_view id under the given
 * root, and nulls it again in unbind. A second unbind throws IllegalStateException.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;

public final class LandlordBillListFragment_ViewBinding implements Unbinder {
  private LandlordBillListFragment target;

  public LandlordBillListFragment_ViewBinding(LandlordBillListFragment target, View source) {
    this.target = target;

    // Throws if recycler_view is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LandlordBillListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
