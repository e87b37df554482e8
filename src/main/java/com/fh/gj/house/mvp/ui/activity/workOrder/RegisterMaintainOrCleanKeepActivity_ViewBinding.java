/*
 * Wires the register-maintenance-or-cleaning form of a RegisterMaintainOrCleanKeepActivity: eleven
 * views go into the activity's fields. Five of them (house, project, expense, hoped-for time and
 * submit) forward taps to the activity's single onViewClick, which receives the tapped view to
 * tell them apart. The constructor fails on the first missing or mistyped view. unbind nulls every
 * field, removes the five listeners and rejects a second call.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CountEditText;

public final class RegisterMaintainOrCleanKeepActivity_ViewBinding implements Unbinder {
  private RegisterMaintainOrCleanKeepActivity target;

  /**
   * These five fields hold the clickable views for unbind; each is set right after its view is
   * cast, in the same order the listeners are attached.
   */
  private View view2131298456;

  private View view2131298104;

  private View view2131298101;

  private View view2131298440;

  private View view2131299060;

  /**
   * Uses the window's decor view as the search root, so this constructor only works after the
   * activity has set its content view.
   */
  public RegisterMaintainOrCleanKeepActivity_ViewBinding(RegisterMaintainOrCleanKeepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it, which is also why unbind
   * must remove those listeners to let the activity go.
   */
  public RegisterMaintainOrCleanKeepActivity_ViewBinding(final RegisterMaintainOrCleanKeepActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_repairs_house, "field 'civRepairsHouse' and method 'onViewClick'");
    target.civRepairsHouse = Utils.castView(view, R.id.civ_repairs_house, "field 'civRepairsHouse'", ClickItemView.class);
    view2131298456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The name and phone items share the ClickItemView type with the clickable items but get no
    // listener here, so taps on them do not reach onViewClick.
    target.civRepairsName = Utils.findRequiredViewAsType(source, R.id.civ_repairs_name, "field 'civRepairsName'", ClickItemView.class);
    target.civRepairsPhone = Utils.findRequiredViewAsType(source, R.id.civ_repairs_phone, "field 'civRepairsPhone'", ClickItemView.class);
    view = Utils.findRequiredView(source, R.id.civ_repairs_project, "field 'civRepairsProject' and method 'onViewClick'");
    target.civRepairsProject = Utils.castView(view, R.id.civ_repairs_project, "field 'civRepairsProject'", ClickItemView.class);
    view2131298104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // findRequiredViewAsType both finds and type-checks the view, throwing IllegalStateException
    // naming this field if the id is missing or the view is not a CountEditText.
    target.etMalfunctionDes = Utils.findRequiredViewAsType(source, R.id.et_malfunction_des, "field 'etMalfunctionDes'", CountEditText.class);
    view = Utils.findRequiredView(source, R.id.civ_expense, "field 'civExpense' and method 'onViewClick'");
    target.civExpense = Utils.castView(view, R.id.civ_expense, "field 'civExpense'", ClickItemView.class);
    view2131298101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_hope_repairs_time, "field 'civHopeRepairsTime' and method 'onViewClick'");
    target.civHopeRepairsTime = Utils.castView(view, R.id.civ_hope_repairs_time, "field 'civHopeRepairsTime'", ClickItemView.class);
    view2131298440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvMalfunctionPic = Utils.findRequiredViewAsType(source, R.id.tv_malfunction_pic, "field 'tvMalfunctionPic'", TextView.class);
    target.rlMalfunctionPic = Utils.findRequiredViewAsType(source, R.id.rl_malfunction_pic, "field 'rlMalfunctionPic'", RecyclerView.class);
    // The submit button is bound last; a failed lookup throws at once, so an earlier failure
    // leaves later fields, including this one, unset.
    view = Utils.findRequiredView(source, R.id.tv_submit_repair_order, "field 'tvSubmitRepairOrder' and method 'onViewClick'");
    target.tvSubmitRepairOrder = Utils.castView(view, R.id.tv_submit_repair_order, "field 'tvSubmitRepairOrder'", TextView.class);
    view2131299060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the method still clear the
    // activity's fields after the binding has marked itself cleared.
    RegisterMaintainOrCleanKeepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRejectReason = null;
    target.civRepairsHouse = null;
    target.civRepairsName = null;
    target.civRepairsPhone = null;
    target.civRepairsProject = null;
    target.etMalfunctionDes = null;
    target.civExpense = null;
    target.civHopeRepairsTime = null;
    target.tvMalfunctionPic = null;
    target.rlMalfunctionPic = null;
    target.tvSubmitRepairOrder = null;

    // Each listener is removed before its field is nulled, since the field is this binding's only
    // reference to that view.
    view2131298456.setOnClickListener(null);
    view2131298456 = null;
    view2131298104.setOnClickListener(null);
    view2131298104 = null;
    view2131298101.setOnClickListener(null);
    view2131298101 = null;
    view2131298440.setOnClickListener(null);
    view2131298440 = null;
    view2131299060.setOnClickListener(null);
    view2131299060 = null;
  }
}
