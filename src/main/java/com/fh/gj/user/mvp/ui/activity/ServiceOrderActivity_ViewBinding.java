/*
 * Binds one RecyclerView from the decor view into a ServiceOrderActivity and nulls it on unbind.
 * No listeners are attached, and a second unbind throws because the target reference is cleared
 * before the view.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.user.R;

public final class ServiceOrderActivity_ViewBinding implements Unbinder {
  private ServiceOrderActivity target;

  public ServiceOrderActivity_ViewBinding(ServiceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderActivity_ViewBinding(ServiceOrderActivity target, View source) {
    this.target = target;

    // Fails at bind time if rv is missing or is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
