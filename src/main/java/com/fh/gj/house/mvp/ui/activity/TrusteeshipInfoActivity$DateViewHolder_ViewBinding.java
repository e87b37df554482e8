/*
 * Binds the date-section views of a trusteeship info view holder. The constructor looks up each
 * required view under the given root and stores it on the holder. Four of those views get
 * debounced listeners that forward clicks to the holder's onViewClick. unbind reverses this by
 * clearing the holder's fields and detaching those four listeners, and it can succeed only once
 * per binding.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CommonTitleLinearLayout;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

/**
 * <pre>
 *     desc   : 托管信息
 * </pre>
 */

public class TrusteeshipInfoActivity$DateViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the bound views; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private TrusteeshipInfoActivity.DateViewHolder target;

  /**
   * Kept only so unbind can detach the click listener after the holder's field is cleared; the
   * same holds for the other view fields below.
   */
  private View viewCivTsStartDate;

  private View viewCivTsEndDate;

  private View viewCivCalcType;

  private View viewCivManager;

  public TrusteeshipInfoActivity$DateViewHolder_ViewBinding(
      final TrusteeshipInfoActivity.DateViewHolder target, View source) {
    this.target = target;

    View view;
    // The lookup throws with a message naming this field and method if the id is absent under
    // source, so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.civ_manager, "field 'mCivManager' and method 'onViewClick'");
    target.mCivManager = Utils.castView(view, R.id.civ_manager, "field 'mCivManager'", ClickItemView.class);
    viewCivManager = view;
    // All four clickable views route to the same onViewClick, so that handler has to tell them
    // apart by the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_trusteeship_start_time, "field 'mCivTsStartDate' and method 'onViewClick'");
    target.mCivTsStartDate = Utils.castView(view, R.id.civ_trusteeship_start_time, "field 'mCivTsStartDate'", ClickItemView.class);
    viewCivTsStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_trusteeship_end_time, "field 'mCivTsEndDate' and method 'onViewClick'");
    target.mCivTsEndDate = Utils.castView(view, R.id.civ_trusteeship_end_time, "field 'mCivTsEndDate'", ClickItemView.class);
    viewCivTsEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_calc_type, "field 'mCivCalcType' and method 'onViewClick'");
    target.mCivCalcType = Utils.castView(view, R.id.civ_calc_type, "field 'mCivCalcType'", ClickItemView.class);
    viewCivCalcType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These two are bound without a listener, so they have no matching view field and are only
    // nulled in unbind.
    target.mTagTsLayout = Utils.findRequiredViewAsType(source, R.id.tfl_ti_deadline, "field 'mTagTsLayout'", TagFlowLayout.class);
    target.ctlEntrustInfo = Utils.findRequiredViewAsType(source, R.id.ctl_entrust_info, "field 'ctlEntrustInfo'", CommonTitleLinearLayout.class);
  }

  @Override
  public void unbind() {
    TrusteeshipInfoActivity.DateViewHolder target = this.target;
    // Reading and clearing target first makes a repeat call throw here, before it reaches the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivManager = null;
    target.mCivTsStartDate = null;
    target.mCivTsEndDate = null;
    target.mCivCalcType = null;
    target.mTagTsLayout = null;
    target.ctlEntrustInfo = null;

    // Removing the listeners drops the anonymous classes' hold on target, which they captured as a
    // final parameter.
    viewCivManager.setOnClickListener(null);
    viewCivManager = null;
    viewCivTsStartDate.setOnClickListener(null);
    viewCivTsStartDate = null;
    viewCivTsEndDate.setOnClickListener(null);
    viewCivTsEndDate = null;
    viewCivCalcType.setOnClickListener(null);
    viewCivCalcType = null;
  }
}
