/*
 * Binds the list and the top view of DetailRecordFragment from a source hierarchy and nulls both
 * fields again in unbind, which may run only once.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public class DetailRecordFragment_ViewBinding implements Unbinder {
  private DetailRecordFragment target;

  public DetailRecordFragment_ViewBinding(DetailRecordFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // findRequiredView does no class check because the field is typed as plain View; it still
    // throws if the id is missing.
    target.topView = Utils.findRequiredView(source, R.id.view_top, "field 'topView'");
  }

  @Override
  public void unbind() {
    DetailRecordFragment target = this.target;
    // Reached when unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.topView = null;
  }
}
