/*
 * Connects the AddBillActivity layout to the activity's fields and routes clicks on three views to
 * its onViewClick method. The constructor finds seven views under the source root and casts them
 * to their field types. For tv_add_bill_add_other, civ_add_bill_type and tv_add_bill_submit it
 * also installs a debouncing click listener and keeps the view in a private reference. unbind
 * reverses both halves: it nulls the fields, then detaches and drops the three listeners. A second
 * unbind throws.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class AddBillActivity_ViewBinding implements Unbinder {
  private AddBillActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach the view after nulling
   * that field. The two references below work the same way.
   */
  private View addOtherViewRef;

  private View billTypeViewRef;

  private View submitViewRef;

  @UiThread
  public AddBillActivity_ViewBinding(AddBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBillActivity_ViewBinding(final AddBillActivity target, View source) {
    this.target = target;

    target.mLlFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_add_bill_fees_container, "field 'mLlFeesContainer'", ViewGroup.class);
    // Found as a plain view first because the same object is both cast for the field and given a
    // listener. The description names the field and the method, so a missing id reports both.
    View viewSource = Utils.findRequiredView(source, R.id.tv_add_bill_add_other, "field 'mTvAddOther' and method 'onViewClick'");
    target.mTvAddOther = Utils.castView(viewSource, R.id.tv_add_bill_add_other, "field 'mTvAddOther'", TextView.class);
    addOtherViewRef = viewSource;
    // All three listeners forward the clicked view to the same onViewClick. The debouncing base
    // drops a rapid repeat click.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    viewSource = Utils.findRequiredView(source, R.id.civ_add_bill_type, "field 'mCivBillType' and method 'onViewClick'");
    target.mCivBillType = Utils.castView(viewSource, R.id.civ_add_bill_type, "field 'mCivBillType'", ClickItemView.class);
    billTypeViewRef = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_add_bill_container, "field 'mFlContainer'", ViewGroup.class);
    viewSource = Utils.findRequiredView(source, R.id.tv_add_bill_submit, "field 'mTvSubmit' and method 'onViewClick'");
    // Assigned without castView, so this field receives the plain View.
    target.mTvSubmit = viewSource;
    submitViewRef = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_add_bill_totalPrice, "field 'mTvTotal'", TextView.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_add_bill_remark, "field 'mEdtRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlFeesContainer = null;
    target.mTvAddOther = null;
    target.mCivBillType = null;
    target.mFlContainer = null;
    target.mTvSubmit = null;
    target.mTvTotal = null;
    target.mEdtRemark = null;

    // Detaching the listeners keeps clicks on views that outlive the binding from reaching the
    // released activity.
    addOtherViewRef.setOnClickListener(null);
    addOtherViewRef = null;
    billTypeViewRef.setOnClickListener(null);
    billTypeViewRef = null;
    submitViewRef.setOnClickListener(null);
    submitViewRef = null;
  }
}
