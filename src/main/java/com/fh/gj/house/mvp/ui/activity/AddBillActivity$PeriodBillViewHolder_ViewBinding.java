/*
 * Binds the holder's RecyclerView from source when constructed and clears it on unbind; a second
 * unbind throws IllegalStateException because target is already null.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public class AddBillActivity$PeriodBillViewHolder_ViewBinding implements Unbinder {
  private AddBillActivity.PeriodBillViewHolder target;

  public AddBillActivity$PeriodBillViewHolder_ViewBinding(AddBillActivity.PeriodBillViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing under source or if the view found there is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_add_bill_period, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddBillActivity.PeriodBillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
