/*
 * Binds the receipt section's four bank-account items to the holder by id; none gets a listener,
 * so unbind only nulls the fields and rejects a second call.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

/**
 * <pre>
 *     desc   : 托管信息
 * </pre>
 */

public class TrusteeshipInfoActivity$ReceiptViewHolder_ViewBinding implements Unbinder {
  private TrusteeshipInfoActivity.ReceiptViewHolder target;

  /**
   * target is not final here because no listener captures it.
   */
  public TrusteeshipInfoActivity$ReceiptViewHolder_ViewBinding(
      TrusteeshipInfoActivity.ReceiptViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a ClickItemView.
    target.mCivBankNo = Utils.findRequiredViewAsType(source, R.id.civ_tci_bank_number, "field 'mCivBankNo'", ClickItemView.class);
    target.mCivBankName = Utils.findRequiredViewAsType(source, R.id.civ_tci_bank_name, "field 'mCivBankName'", ClickItemView.class);
    target.mCivBranchBankName = Utils.findRequiredViewAsType(source, R.id.civ_tci_branch_bank_name, "field 'mCivBranchBankName'", ClickItemView.class);
    target.mCivReceiptUserName = Utils.findRequiredViewAsType(source, R.id.civ_tci_collection_name, "field 'mCivReceiptUserName'", ClickItemView.class);
  }

  @Override
  public void unbind() {
    TrusteeshipInfoActivity.ReceiptViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivBankNo = null;
    target.mCivBankName = null;
    target.mCivBranchBankName = null;
    target.mCivReceiptUserName = null;
  }
}
