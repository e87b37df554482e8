/*
 * Wires a TrusteeshipBillDetailActivity's list, save label and empty-state view to views found by
 * id under a root view, and unbind later clears those fields. The one-argument constructor
 * searches the window's decor view, so the layout must already be set. unbind may run only once.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;

public final class TrusteeshipBillDetailActivity_ViewBinding implements Unbinder {
  private TrusteeshipBillDetailActivity target;

  public TrusteeshipBillDetailActivity_ViewBinding(TrusteeshipBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrusteeshipBillDetailActivity_ViewBinding(TrusteeshipBillDetailActivity target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveTv'", TextView.class);
    // Kept as a plain View, so any view class under view_empty is accepted, but a missing id still
    // fails at bind time.
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    TrusteeshipBillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.saveTv = null;
    target.emptyView = null;
  }
}
