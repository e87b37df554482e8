/*
 * Finds the RecyclerView with id rv in an AccountRuleActivity's view tree and stores it in the
 * activity's rv field. No listeners are attached, so unbind only nulls that field and rejects a
 * repeated call.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.user.R;

public final class AccountRuleActivity_ViewBinding implements Unbinder {
  private AccountRuleActivity target;

  public AccountRuleActivity_ViewBinding(AccountRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountRuleActivity_ViewBinding(AccountRuleActivity target, View source) {
    this.target = target;

    // This throws while the binding is being built if the id is missing or the view is not a
    // RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
