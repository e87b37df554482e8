/*
 * Binds eight views into ReceiptActivity's fields and routes clicks on four of them, the receipt
 * date, pay way and manager rows and the save view, to the activity's onViewClick. Each clickable
 * view is also kept in its own field, so unbind can detach its debounced listener after the
 * activity's fields are nulled. Binding happens once in the constructor, and unbind may run only
 * once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class ReceiptActivity_ViewBinding implements Unbinder {
  private ReceiptActivity target;

  private View view9ee;

  private View view9f0;

  private View view9ef;

  private View viewf42;

  public ReceiptActivity_ViewBinding(ReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptActivity_ViewBinding(final ReceiptActivity target, View source) {
    this.target = target;

    View view;
    // The fee container is bound as a generic ViewGroup, so the layout may use any ViewGroup
    // subclass at this id.
    target.mLlFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_tenant_contract_fees_container, "field 'mLlFeesContainer'", ViewGroup.class);
    // mCivHandle gets no click listener here, unlike the three ClickItemView rows below it.
    target.mCivHandle = Utils.findRequiredViewAsType(source, R.id.civ_receipt_bill_handle, "field 'mCivHandle'", ClickItemView.class);
    // The same local view is reused for each clickable lookup, and each result is copied into its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.civ_receipt_date, "field 'mCivReceiptDate' and method 'onViewClick'");
    target.mCivReceiptDate = Utils.castView(view, R.id.civ_receipt_date, "field 'mCivReceiptDate'", ClickItemView.class);
    view9ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_receipt_pay_way, "field 'mCivPayWay' and method 'onViewClick'");
    target.mCivPayWay = Utils.castView(view, R.id.civ_receipt_pay_way, "field 'mCivPayWay'", ClickItemView.class);
    view9f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_receipt_manager, "field 'mCivManager' and method 'onViewClick'");
    target.mCivManager = Utils.castView(view, R.id.civ_receipt_manager, "field 'mCivManager'", ClickItemView.class);
    view9ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_receipt_certificate, "field 'mRecyclerView'", RecyclerView.class);
    // The save view is assigned without castView, so the field takes whatever View the id refers
    // to. Only the id's presence is checked.
    view = Utils.findRequiredView(source, R.id.tv_receipt_save, "field 'mBtnSave' and method 'onViewClick'");
    target.mBtnSave = view;
    viewf42 = view;
    // All four listeners call the same onViewClick with the clicked view, so the activity
    // distinguishes the date, pay way, manager and save clicks by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_receipt_remark, "field 'mEdtRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    ReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlFeesContainer = null;
    target.mCivHandle = null;
    target.mCivReceiptDate = null;
    target.mCivPayWay = null;
    target.mCivManager = null;
    target.mRecyclerView = null;
    target.mBtnSave = null;
    target.mEdtRemark = null;

    // Each stored view drops its listener, so the anonymous listener, and through it the activity,
    // is no longer reachable from the view hierarchy.
    view9ee.setOnClickListener(null);
    view9ee = null;
    view9f0.setOnClickListener(null);
    view9f0 = null;
    view9ef.setOnClickListener(null);
    view9ef = null;
    viewf42.setOnClickListener(null);
    viewf42 = null;
  }
}
