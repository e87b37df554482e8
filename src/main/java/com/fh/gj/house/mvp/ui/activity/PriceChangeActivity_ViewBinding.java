/*
 * Binds eleven views into PriceChangeActivity's fields and nulls them again on unbind. These are
 * the address and store labels, six ClickItemView rows, a discount label, a save label and a
 * remark EditText. Lookup happens once, in the constructor's order. The fields stay valid until
 * unbind, which may be called only once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public final class PriceChangeActivity_ViewBinding implements Unbinder {
  private PriceChangeActivity target;

  public PriceChangeActivity_ViewBinding(PriceChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent under source or
   * the view is not of the expected class. A layout missing any of these ids therefore fails at
   * bind time rather than later with a null field.
   */
  public PriceChangeActivity_ViewBinding(PriceChangeActivity target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.civMonthPrice = Utils.findRequiredViewAsType(source, R.id.civ_monthPrice, "field 'civMonthPrice'", ClickItemView.class);
    target.civCardType = Utils.findRequiredViewAsType(source, R.id.civ_cardType, "field 'civCardType'", ClickItemView.class);
    target.civCardNumber = Utils.findRequiredViewAsType(source, R.id.civ_cardNumber, "field 'civCardNumber'", ClickItemView.class);
    target.civRealPrice = Utils.findRequiredViewAsType(source, R.id.civ_realPrice, "field 'civRealPrice'", ClickItemView.class);
    target.civPhone = Utils.findRequiredViewAsType(source, R.id.civ_phone, "field 'civPhone'", ClickItemView.class);
    target.civName = Utils.findRequiredViewAsType(source, R.id.civ_name, "field 'civName'", ClickItemView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    PriceChangeActivity target = this.target;
    // A second unbind, or one on an already released binding, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvStore = null;
    target.civMonthPrice = null;
    target.civCardType = null;
    target.civCardNumber = null;
    target.civRealPrice = null;
    target.civPhone = null;
    target.civName = null;
    target.tvDiscount = null;
    target.tvSave = null;
    target.etRemark = null;
  }
}
