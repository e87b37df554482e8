/*
 * Ties a PaymentCheckActivity's indicator and view pager fields to views in its layout and later
 * releases them. The one-argument constructor searches the window's decor view, the two-argument
 * one any given root, and unbind nulls both fields.
 */
package com.fh.gj.lease.mvp.ui.activity.check;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

/**
 * Description:收退款审核
 */
public final class PaymentCheckActivity_ViewBinding implements Unbinder {
  private PaymentCheckActivity target;

  public PaymentCheckActivity_ViewBinding(PaymentCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentCheckActivity_ViewBinding(PaymentCheckActivity target, View source) {
    this.target = target;

    // Throws if either id is absent from source or has the wrong type; the quoted field name only
    // feeds that error message.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.payment_check_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.vpCheck = Utils.findRequiredViewAsType(source, R.id.vp_payment_check, "field 'vpCheck'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PaymentCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.vpCheck = null;
  }
}
