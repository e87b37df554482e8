/*
 * Binds TrusteeshipBillActivity's bill total TextView and its bill RecyclerView by id from the
 * window's decor view, and nulls both on unbind. Lookups are required, so a missing id or a wrong
 * view type throws. Calling unbind a second time throws IllegalStateException.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;

public final class TrusteeshipBillActivity_ViewBinding implements Unbinder {
  private TrusteeshipBillActivity target;

  @UiThread
  public TrusteeshipBillActivity_ViewBinding(TrusteeshipBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrusteeshipBillActivity_ViewBinding(TrusteeshipBillActivity target, View source) {
    this.target = target;

    target.tvBillTotal = Utils.findRequiredViewAsType(source, R.id.tv_bill_total, "field 'tvBillTotal'", TextView.class);
    target.billRv = Utils.findRequiredViewAsType(source, R.id.bill_rv, "field 'billRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrusteeshipBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillTotal = null;
    target.billRv = null;
  }
}
