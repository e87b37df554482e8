/*
 * Assigns the MagicIndicator and ViewPager of MeterCheckActivity from its layout, and nulls both
 * fields again when the binding is released.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public final class MeterCheckActivity_ViewBinding implements Unbinder {
  private MeterCheckActivity target;

  public MeterCheckActivity_ViewBinding(MeterCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeterCheckActivity_ViewBinding(MeterCheckActivity target, View source) {
    this.target = target;

    // The view is cast to the project's MagicIndicator. A different view class under
    // check_indicator makes this throw, and the exception names the field.
    target.checkIndicator = Utils.findRequiredViewAsType(source, R.id.check_indicator, "field 'checkIndicator'", MagicIndicator.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MeterCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call fail at the check above.
    this.target = null;

    target.checkIndicator = null;
    target.vp = null;
  }
}
