/*
 * Ties a ThrowLeaseCheckActivity's indicator and view pager fields to views in its layout and
 * releases them on unbind. The one-argument constructor searches the window's decor view, the
 * other any root passed in.
 */
package com.fh.gj.lease.mvp.ui.activity.check;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

/**
 * Description:退租审核
 */
public final class ThrowLeaseCheckActivity_ViewBinding implements Unbinder {
  private ThrowLeaseCheckActivity target;

  public ThrowLeaseCheckActivity_ViewBinding(ThrowLeaseCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThrowLeaseCheckActivity_ViewBinding(ThrowLeaseCheckActivity target, View source) {
    this.target = target;

    // Uses the throw_lease ids rather than the payment check ones, and throws if either is missing
    // from source or of another type.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.throw_lease_check_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.vpCheck = Utils.findRequiredViewAsType(source, R.id.vp_throw_lease_check, "field 'vpCheck'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ThrowLeaseCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.vpCheck = null;
  }
}
