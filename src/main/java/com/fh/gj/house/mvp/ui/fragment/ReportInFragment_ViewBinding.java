/*
 * Binds ReportInFragment's refresh container, one line chart, two bar charts, thirteen text views
 * and a LinearLayout to its fields, and clears all eighteen in unbind. Every lookup is required
 * and typed, so the layout must contain each id with the stated class before construction.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

import java.lang.IllegalStateException;
import java.lang.Override;

public class ReportInFragment_ViewBinding implements Unbinder {
  private ReportInFragment target;

  @UiThread
  public ReportInFragment_ViewBinding(ReportInFragment target, View source) {
    this.target = target;

    // The refresh container is read as a CustomSwipeToRefreshLayout, so the fragment's field must
    // be of that class or one of its supertypes.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", CustomSwipeToRefreshLayout.class);
    // lineChart must be a LineChart, while barChart and monthChart must both be BarChart; swapping
    // chart types in the layout breaks the cast at bind time.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.monthChart = Utils.findRequiredViewAsType(source, R.id.month_chart, "field 'monthChart'", BarChart.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.newTv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'newTv'", TextView.class);
    target.continueTv = Utils.findRequiredViewAsType(source, R.id.continue_tv, "field 'continueTv'", TextView.class);
    target.refundTv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'refundTv'", TextView.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    // Here the field name and the id differ: subTitleTwoTv reads id sub_title_two, so a rename on
    // either side must be mirrored in this line.
    target.subTitleTwoTv = Utils.findRequiredViewAsType(source, R.id.sub_title_two, "field 'subTitleTwoTv'", TextView.class);
    target.newOneTv = Utils.findRequiredViewAsType(source, R.id.new_one_tv, "field 'newOneTv'", TextView.class);
    target.continueOneTv = Utils.findRequiredViewAsType(source, R.id.continue_one_tv, "field 'continueOneTv'", TextView.class);
    target.newTwoTv = Utils.findRequiredViewAsType(source, R.id.new_two_tv, "field 'newTwoTv'", TextView.class);
    target.continueTwoTv = Utils.findRequiredViewAsType(source, R.id.continue_two_tv, "field 'continueTwoTv'", TextView.class);
    target.lineLl = Utils.findRequiredViewAsType(source, R.id.line_ll, "field 'lineLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy, then nulling this.target: a repeat unbind throws IllegalStateException and
    // never reaches the field resets.
    ReportInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so no view reference is left; a field
    // added to the constructor needs a matching reset.
    target.swipeRefreshLayout = null;
    target.lineChart = null;
    target.barChart = null;
    target.monthChart = null;
    target.dayTv = null;
    target.monthTv = null;
    target.timeTv = null;
    target.newTv = null;
    target.continueTv = null;
    target.refundTv = null;
    target.topTv = null;
    target.subTitle = null;
    target.subTitleTwoTv = null;
    target.newOneTv = null;
    target.continueOneTv = null;
    target.newTwoTv = null;
    target.continueTwoTv = null;
    target.lineLl = null;
  }
}
