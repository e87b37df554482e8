/*
 * Connects the finished-repairs layout to fields of a FinishedRepairsActivity. Taps on four views
 * (repair time, repair result, add-other-fee and finish-order) go to the activity's single
 * onViewClick, which must tell them apart by the view it receives. The constructor looks up all
 * ten views at once and fails on the first missing or mistyped one. unbind reverses this by
 * nulling the fields and removing the four listeners, and a second unbind throws.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class FinishedRepairsActivity_ViewBinding implements Unbinder {
  private FinishedRepairsActivity target;

  /**
   * These four fields keep the clickable views only so that unbind can remove their listeners;
   * nothing else in this class reads them.
   */
  private View view2131298590;

  private View view2131298589;

  private View view2131299580;

  private View view2131299051;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public FinishedRepairsActivity_ViewBinding(FinishedRepairsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinishedRepairsActivity_ViewBinding(final FinishedRepairsActivity target, View source) {
    this.target = target;

    View view;
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvRepairsResult = Utils.findRequiredViewAsType(source, R.id.tv_repairs_result, "field 'tvRepairsResult'", TextView.class);
    // If the id is missing, this description string appears in the exception message, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.civ_finish_repairs_time, "field 'civFinishRepairsTime' and method 'onViewClick'");
    target.civFinishRepairsTime = Utils.castView(view, R.id.civ_finish_repairs_time, "field 'civFinishRepairsTime'", ClickItemView.class);
    view2131298590 = view;
    // The debouncing listener drops a tap that arrives before the previous tap's re-enable task
    // has run on the main thread, so a burst of taps within that window calls onViewClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_finish_repairs_result, "field 'civFinishRepairsResult' and method 'onViewClick'");
    target.civFinishRepairsResult = Utils.castView(view, R.id.civ_finish_repairs_result, "field 'civFinishRepairsResult'", ClickItemView.class);
    view2131298589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The container gets a field but no listener, so it plays no part in unbind's listener
    // cleanup.
    target.llAddOtherFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_add_other_fees_container, "field 'llAddOtherFeesContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_crp_add_other_fee, "field 'tvCrpAddOtherFee' and method 'onViewClick'");
    target.tvCrpAddOtherFee = Utils.castView(view, R.id.tv_crp_add_other_fee, "field 'tvCrpAddOtherFee'", TextView.class);
    view2131299580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvPicName = Utils.findRequiredViewAsType(source, R.id.tv_pic_name, "field 'tvPicName'", TextView.class);
    target.rlMalfunctionPic = Utils.findRequiredViewAsType(source, R.id.rl_malfunction_pic, "field 'rlMalfunctionPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish_repair_order, "field 'tvFinishRepairOrder' and method 'onViewClick'");
    target.tvFinishRepairOrder = Utils.castView(view, R.id.tv_finish_repair_order, "field 'tvFinishRepairOrder'", TextView.class);
    view2131299051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinishedRepairsActivity target = this.target;
    // A second call throws because target was set to null on the first; nulling it before touching
    // any view makes every later call fail the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseName = null;
    target.tvOrderState = null;
    target.tvRepairsResult = null;
    target.civFinishRepairsTime = null;
    target.civFinishRepairsResult = null;
    target.llAddOtherFeesContainer = null;
    target.tvCrpAddOtherFee = null;
    target.tvPicName = null;
    target.rlMalfunctionPic = null;
    target.tvFinishRepairOrder = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable through them.
    view2131298590.setOnClickListener(null);
    view2131298590 = null;
    view2131298589.setOnClickListener(null);
    view2131298589 = null;
    view2131299580.setOnClickListener(null);
    view2131299580 = null;
    view2131299051.setOnClickListener(null);
    view2131299051 = null;
  }
}
