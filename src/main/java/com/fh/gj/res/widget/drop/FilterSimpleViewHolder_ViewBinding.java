/*
 * Finds the RecyclerView of FilterSimpleViewHolder in its layout and assigns it to the holder.
 * unbind clears that field and throws if it is called a second time.
 */
package com.fh.gj.res.widget.drop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.res.R;

public class FilterSimpleViewHolder_ViewBinding implements Unbinder {
  private FilterSimpleViewHolder target;

  public FilterSimpleViewHolder_ViewBinding(FilterSimpleViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_filter_simple, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterSimpleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
