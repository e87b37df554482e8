/*
 * Binds a bill view holder's views from source: three ClickItemView date items and a
 * TagFlowLayout. Each date item is looked up, cast and stored both on the holder and in a private
 * field. Each also gets a DebouncingOnClickListener that forwards to the holder's onViewClick, so
 * that single handler must tell the three apart by the clicked view. unbind undoes this once, and
 * a second call throws.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public class AddBillActivity$AloneBillViewHolder_ViewBinding implements Unbinder {
  private AddBillActivity.AloneBillViewHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's own field has been nulled.
   */
  private View view_receipt_date;

  private View view_start_date;

  private View view_end_date;

  public AddBillActivity$AloneBillViewHolder_ViewBinding(final AddBillActivity.AloneBillViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.civ_add_bill_receipt_date, "field 'mCivReceiptDate' and method 'onViewClick'");
    target.mCivReceiptDate = Utils.castView(view, R.id.civ_add_bill_receipt_date, "field 'mCivReceiptDate'", ClickItemView.class);
    view_receipt_date = view;
    // The debouncing listener ignores further clicks until it re-enables on the next main-thread
    // pass, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_add_bill_start_date, "field 'mCivStartDate' and method 'onViewClick'");
    target.mCivStartDate = Utils.castView(view, R.id.civ_add_bill_start_date, "field 'mCivStartDate'", ClickItemView.class);
    view_start_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_add_bill_end_date, "field 'mCivEndDate' and method 'onViewClick'");
    target.mCivEndDate = Utils.castView(view, R.id.civ_add_bill_end_date, "field 'mCivEndDate'", ClickItemView.class);
    view_end_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_add_bill, "field 'mTagLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    AddBillActivity.AloneBillViewHolder target = this.target;
    // A null target marks the binding as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivReceiptDate = null;
    target.mCivStartDate = null;
    target.mCivEndDate = null;
    target.mTagLayout = null;

    view_receipt_date.setOnClickListener(null);
    view_receipt_date = null;
    view_start_date.setOnClickListener(null);
    view_start_date = null;
    view_end_date.setOnClickListener(null);
    view_end_date = null;
  }
}
