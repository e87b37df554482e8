/*
 * Looks up six views of an AddRuleActivity layout by id: three ClickItemView rows, two EditText
 * fields and one TextView. It assigns each to an activity field. Nothing is wired to events, so
 * unbind only nulls those six fields and refuses a second call.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.user.R;

public final class AddRuleActivity_ViewBinding implements Unbinder {
  private AddRuleActivity target;

  public AddRuleActivity_ViewBinding(AddRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRuleActivity_ViewBinding(AddRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws during construction if its id is missing or the view has another type. A
    // layout that drops one of these ids therefore fails here rather than at first use.
    target.civRule = Utils.findRequiredViewAsType(source, R.id.civ_rule, "field 'civRule'", ClickItemView.class);
    target.civRuleName = Utils.findRequiredViewAsType(source, R.id.civ_ruleName, "field 'civRuleName'", ClickItemView.class);
    target.civStage = Utils.findRequiredViewAsType(source, R.id.civ_stage, "field 'civStage'", ClickItemView.class);
    target.operatorEt = Utils.findRequiredViewAsType(source, R.id.et_operator, "field 'operatorEt'", EditText.class);
    target.landlordEt = Utils.findRequiredViewAsType(source, R.id.et_landlord, "field 'landlordEt'", EditText.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'sureTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the null check above instead of
    // silently running twice.
    this.target = null;

    target.civRule = null;
    target.civRuleName = null;
    target.civStage = null;
    target.operatorEt = null;
    target.landlordEt = null;
    target.sureTv = null;
  }
}
