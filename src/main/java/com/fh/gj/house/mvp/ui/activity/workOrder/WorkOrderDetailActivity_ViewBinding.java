/*
 * Connects WorkOrderDetailActivity's view fields to views in its layout, and routes clicks on the
 * tv_again view to the activity's onViewClick. The constructor fills every field from the source
 * view hierarchy. It also keeps one extra reference, to tv_again, so its click listener can be
 * detached later. unbind() reverses this: it nulls every field and removes that listener. It may
 * be called only once per binding instance.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class WorkOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind(), which then treats any further
   * unbind() call as an error.
   */
  private WorkOrderDetailActivity target;

  /**
   * Kept separately from target.tvAgain so unbind() can still reach the view and clear its
   * listener after the activity's field has been nulled.
   */
  private View tvAgainView;

  /**
   * Uses the window's decor view as the root, so every id below is searched in the activity's
   * whole view tree.
   */
  public WorkOrderDetailActivity_ViewBinding(WorkOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call looks up an id under source and casts the result to the given
   * class; Butterknife throws if the id is missing, so the layout must contain every id listed
   * here.
   */
  public WorkOrderDetailActivity_ViewBinding(final WorkOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.civStore = Utils.findRequiredViewAsType(source, R.id.civ_store, "field 'civStore'", ClickItemView.class);
    target.civProposerName = Utils.findRequiredViewAsType(source, R.id.civ_proposer_name, "field 'civProposerName'", ClickItemView.class);
    target.civProposerPhone = Utils.findRequiredViewAsType(source, R.id.civ_proposer_phone, "field 'civProposerPhone'", ClickItemView.class);
    target.civRepairsType = Utils.findRequiredViewAsType(source, R.id.civ_repairs_type, "field 'civRepairsType'", ClickItemView.class);
    target.tvMalfunction = Utils.findRequiredViewAsType(source, R.id.tv_malfunction, "field 'tvMalfunction'", TextView.class);
    target.tvMalfunctionDec = Utils.findRequiredViewAsType(source, R.id.tv_malfunction_dec, "field 'tvMalfunctionDec'", TextView.class);
    target.civFeeAssume = Utils.findRequiredViewAsType(source, R.id.civ_fee_assume, "field 'civFeeAssume'", ClickItemView.class);
    target.civWorker = Utils.findRequiredViewAsType(source, R.id.civ_worker, "field 'civWorker'", ClickItemView.class);
    target.civHopeTime = Utils.findRequiredViewAsType(source, R.id.civ_hope_time, "field 'civHopeTime'", ClickItemView.class);
    target.tvPicName = Utils.findRequiredViewAsType(source, R.id.tv_pic_name, "field 'tvPicName'", TextView.class);
    target.rlMalfunctionPic = Utils.findRequiredViewAsType(source, R.id.rl_malfunction_pic, "field 'rlMalfunctionPic'", RecyclerView.class);
    target.clRepairsResult = Utils.findRequiredViewAsType(source, R.id.cl_repairs_result, "field 'clRepairsResult'", ConstraintLayout.class);
    target.tvRepairsResult = Utils.findRequiredViewAsType(source, R.id.tv_repairs_result, "field 'tvRepairsResult'", TextView.class);
    target.civFinishTime = Utils.findRequiredViewAsType(source, R.id.civ_finish_time, "field 'civFinishTime'", ClickItemView.class);
    target.civRepairsResult = Utils.findRequiredViewAsType(source, R.id.civ_repairs_result, "field 'civRepairsResult'", ClickItemView.class);
    target.llRepairsDetail = Utils.findRequiredViewAsType(source, R.id.ll_repairs_detail, "field 'llRepairsDetail'", LinearLayout.class);
    target.tvResultPicName = Utils.findRequiredViewAsType(source, R.id.tv_result_pic_name, "field 'tvResultPicName'", TextView.class);
    target.rlMalfunctionResultPic = Utils.findRequiredViewAsType(source, R.id.rl_malfunction_result_pic, "field 'rlMalfunctionResultPic'", RecyclerView.class);
    // tv_again is looked up as a plain View first because it serves two roles: it fills the
    // tvAgain field and it receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClick'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    // Stored before the listener is attached, so unbind() has the same view reference to clear.
    tvAgainView = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession, so a quick double tap
    // calls onViewClick once; the clicked view is passed through to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderDetailActivity target = this.target;
    // Copies target to a local and checks it for null; a second unbind() therefore fails with
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer holds the activity.
    this.target = null;

    target.tvRejectReason = null;
    target.tvHouseName = null;
    target.tvOrderState = null;
    target.civStore = null;
    target.civProposerName = null;
    target.civProposerPhone = null;
    target.civRepairsType = null;
    target.tvMalfunction = null;
    target.tvMalfunctionDec = null;
    target.civFeeAssume = null;
    target.civWorker = null;
    target.civHopeTime = null;
    target.tvPicName = null;
    target.rlMalfunctionPic = null;
    target.clRepairsResult = null;
    target.tvRepairsResult = null;
    target.civFinishTime = null;
    target.civRepairsResult = null;
    target.llRepairsDetail = null;
    target.tvResultPicName = null;
    target.rlMalfunctionResultPic = null;
    target.tvAgain = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
  }
}
