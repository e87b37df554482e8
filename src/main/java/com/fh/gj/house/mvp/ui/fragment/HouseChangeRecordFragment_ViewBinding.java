/*
 * Binds the record list and the empty-state text of HouseChangeRecordFragment from a source
 * hierarchy, then nulls both fields in unbind, which can succeed only once per binding.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class HouseChangeRecordFragment_ViewBinding implements Unbinder {
  private HouseChangeRecordFragment target;

  public HouseChangeRecordFragment_ViewBinding(HouseChangeRecordFragment target, View source) {
    this.target = target;

    // Throws if rv is missing or is not a RecyclerView; the same rule applies to tv_empty as a
    // TextView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseChangeRecordFragment target = this.target;
    // A second unbind ends here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.emptyTv = null;
  }
}
