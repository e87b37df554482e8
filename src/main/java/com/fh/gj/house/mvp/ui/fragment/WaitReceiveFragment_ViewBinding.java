/*
 * Binds WaitReceiveFragment's chart, data container and thirteen TextViews from its layout into
 * the fragment's fields, and clears them again in unbind. No listeners are attached, so unbinding
 * only nulls fields.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.github.mikephil.charting.charts.PieChart;

public class WaitReceiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null to detect a second call.
   */
  private WaitReceiveFragment target;

  @UiThread
  public WaitReceiveFragment_ViewBinding(WaitReceiveFragment target, View source) {
    // Stored before the lookups, so if one of them throws, the fragment keeps whichever fields
    // were already assigned.
    this.target = target;

    // Every id is required: a missing view or a wrong type throws with the quoted field name. The
    // layout must therefore contain all fifteen ids, including both tv_pre and pre.
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mPieChart'", PieChart.class);
    target.dataLl = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'dataLl'", LinearLayout.class);
    target.rentPercent = Utils.findRequiredViewAsType(source, R.id.tv_rent_percent, "field 'rentPercent'", TextView.class);
    target.rent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'rent'", TextView.class);
    target.prePercent = Utils.findRequiredViewAsType(source, R.id.tv_pre_percent, "field 'prePercent'", TextView.class);
    target.pre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'pre'", TextView.class);
    // preText reads R.id.pre while pre reads R.id.tv_pre, so the two fields are easy to swap by
    // mistake.
    target.preText = Utils.findRequiredViewAsType(source, R.id.pre, "field 'preText'", TextView.class);
    target.routinePercent = Utils.findRequiredViewAsType(source, R.id.tv_routine_percent, "field 'routinePercent'", TextView.class);
    target.routine = Utils.findRequiredViewAsType(source, R.id.tv_routine, "field 'routine'", TextView.class);
    target.depositPercent = Utils.findRequiredViewAsType(source, R.id.tv_deposit_percent, "field 'depositPercent'", TextView.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'deposit'", TextView.class);
    target.energyPercent = Utils.findRequiredViewAsType(source, R.id.tv_energy_percent, "field 'energyPercent'", TextView.class);
    target.energy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'energy'", TextView.class);
    target.servicePercent = Utils.findRequiredViewAsType(source, R.id.tv_service_percent, "field 'servicePercent'", TextView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'service'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitReceiveFragment target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released with the layout even while the fragment
    // object lives on. Fragment code that runs after this finds these fields null.
    target.mPieChart = null;
    target.dataLl = null;
    target.rentPercent = null;
    target.rent = null;
    target.prePercent = null;
    target.pre = null;
    target.preText = null;
    target.routinePercent = null;
    target.routine = null;
    target.depositPercent = null;
    target.deposit = null;
    target.energyPercent = null;
    target.energy = null;
    target.servicePercent = null;
    target.service = null;
  }
}
