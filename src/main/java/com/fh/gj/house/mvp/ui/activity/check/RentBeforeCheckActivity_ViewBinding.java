/*
 * Links the tab indicator and pager of a RentBeforeCheckActivity to its fields, and nulls them on
 * unbind. It looks them up as rent_before_check_indicator and vp_rent_before_check in the window's
 * decor view, or in the given source view. A missing view or a view of another type makes the
 * lookup fail.
 */
package com.fh.gj.house.mvp.ui.activity.check;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public final class RentBeforeCheckActivity_ViewBinding implements Unbinder {
  private RentBeforeCheckActivity target;

  public RentBeforeCheckActivity_ViewBinding(RentBeforeCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentBeforeCheckActivity_ViewBinding(RentBeforeCheckActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.rent_before_check_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.vpCheck = Utils.findRequiredViewAsType(source, R.id.vp_rent_before_check, "field 'vpCheck'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RentBeforeCheckActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.vpCheck = null;
  }
}
