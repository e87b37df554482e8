/*
 * Looks up six views of ContractScanFileActivity's layout by resource id, stores each in the
 * matching activity field, and clears those fields again on unbind. The one-argument constructor
 * searches the activity's window decor view, so it only works after the content view has been set.
 * Utils.findRequiredViewAsType fails with the quoted field name when an id is missing or the view
 * has another type.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CountEditText;

public final class ContractScanFileActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, the binding counts as cleared.
   */
  private ContractScanFileActivity target;

  public ContractScanFileActivity_ViewBinding(ContractScanFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractScanFileActivity_ViewBinding(ContractScanFileActivity target, View source) {
    this.target = target;

    target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.scrollView_scan_file, "field 'scrollViewLayout'", ViewGroup.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyLayout'", ViewGroup.class);
    target.tvSaveContractInfo = Utils.findRequiredViewAsType(source, R.id.tv_save_contract_info, "field 'tvSaveContractInfo'", TextView.class);
    target.rlContractScanFile = Utils.findRequiredViewAsType(source, R.id.rl_contract_scan_file, "field 'rlContractScanFile'", RecyclerView.class);
    target.cetSupplementaryTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.cet_supplementary_terms_and_conditions, "field 'cetSupplementaryTermsAndConditions'", CountEditText.class);
    target.cetContractRemark = Utils.findRequiredViewAsType(source, R.id.cet_contract_remark, "field 'cetContractRemark'", CountEditText.class);
  }

  @Override
  public void unbind() {
    ContractScanFileActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because the target reference
    // is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollViewLayout = null;
    target.emptyLayout = null;
    target.tvSaveContractInfo = null;
    target.rlContractScanFile = null;
    target.cetSupplementaryTermsAndConditions = null;
    target.cetContractRemark = null;
  }
}
