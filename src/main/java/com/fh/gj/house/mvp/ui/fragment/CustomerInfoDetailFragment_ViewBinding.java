/*
 * Connects CustomerInfoDetailFragment's @BindView fields to the inflated layout. The constructor
 * finds each of the thirteen ids inside the source view and assigns it, typed as TextView, to the
 * matching field. unbind clears every field, so the fragment no longer holds the view tree.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public class CustomerInfoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the binding as finished.
   */
  private CustomerInfoDetailFragment target;

  public CustomerInfoDetailFragment_ViewBinding(CustomerInfoDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is not a TextView.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'sexTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateTv'", TextView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'sourceTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'areaTv'", TextView.class);
    target.rentTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_rentType, "field 'rentTypeTv'", TextView.class);
    target.layoutTv = Utils.findRequiredViewAsType(source, R.id.tv_layout, "field 'layoutTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'moneyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.needTv = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'needTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkTv'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'editTv'", TextView.class);
    target.workTv = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'workTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerInfoDetailFragment target = this.target;
    // A second unbind call fails here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without keeping references to them.
    target.numberTv = null;
    target.sexTv = null;
    target.stateTv = null;
    target.sourceTv = null;
    target.areaTv = null;
    target.rentTypeTv = null;
    target.layoutTv = null;
    target.moneyTv = null;
    target.timeTv = null;
    target.needTv = null;
    target.remarkTv = null;
    target.editTv = null;
    target.workTv = null;
  }
}
