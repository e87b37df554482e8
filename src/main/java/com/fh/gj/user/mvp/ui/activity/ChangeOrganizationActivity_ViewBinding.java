/*
 * Binds the RecyclerView with id rl_organization in a ChangeOrganizationActivity's view tree to
 * the activity's rlOrganization field. Because no listener is attached, unbind only clears that
 * field and throws if the binding was already cleared.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.user.R;

public final class ChangeOrganizationActivity_ViewBinding implements Unbinder {
  private ChangeOrganizationActivity target;

  public ChangeOrganizationActivity_ViewBinding(ChangeOrganizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeOrganizationActivity_ViewBinding(ChangeOrganizationActivity target, View source) {
    this.target = target;

    // The lookup fails right away if rl_organization is absent or is not a RecyclerView.
    target.rlOrganization = Utils.findRequiredViewAsType(source, R.id.rl_organization, "field 'rlOrganization'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeOrganizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOrganization = null;
  }
}
