/*
 * Connects the repair-report layout to its fragment. The constructor looks up twenty views by id
 * in the inflated source view and stores each one in a field of the fragment. unbind sets every
 * one of those fields back to null. The lookups run once, in the order written, and stop at the
 * first view that is missing or has the wrong type. The binding holds the fragment until unbind,
 * which may run only once.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.github.mikephil.charting.charts.BarChart;

public class ReportRepairFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, which sets it to null; a null value is how
   * a second unbind is detected.
   */
  private ReportRepairFragment target;

  /**
   * source must contain every id used below. findRequiredViewAsType throws IllegalStateException
   * when an id is absent or the view is not of the given class. So a layout edit that removes or
   * retypes any of these views fails here, not later as a null field.
   */
  public ReportRepairFragment_ViewBinding(ReportRepairFragment target, View source) {
    this.target = target;

    // Each quoted string only feeds the exception message. It names the fragment field being
    // filled, not the view id.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'", CustomSwipeToRefreshLayout.class);
    target.repairQuestion = Utils.findRequiredViewAsType(source, R.id.question_repair, "field 'repairQuestion'", ImageView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'yearTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.todayNew = Utils.findRequiredViewAsType(source, R.id.tv_today_new, "field 'todayNew'", TextView.class);
    target.todayFinish = Utils.findRequiredViewAsType(source, R.id.tv_today_finish, "field 'todayFinish'", TextView.class);
    target.waitAssign = Utils.findRequiredViewAsType(source, R.id.tv_wait_assign, "field 'waitAssign'", TextView.class);
    target.monthNew = Utils.findRequiredViewAsType(source, R.id.tv_month_new, "field 'monthNew'", TextView.class);
    target.monthFinish = Utils.findRequiredViewAsType(source, R.id.tv_month_finish, "field 'monthFinish'", TextView.class);
    target.waiSure = Utils.findRequiredViewAsType(source, R.id.tv_wait_sure, "field 'waiSure'", TextView.class);
    target.repairTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'repairTotal'", TextView.class);
    target.monthTotal = Utils.findRequiredViewAsType(source, R.id.tv_month_total, "field 'monthTotal'", TextView.class);
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", TextView.class);
    target.titleTwo = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'titleTwo'", TextView.class);
    target.titleThree = Utils.findRequiredViewAsType(source, R.id.title_three, "field 'titleThree'", TextView.class);
    target.titleFour = Utils.findRequiredViewAsType(source, R.id.title_four, "field 'titleFour'", TextView.class);
    target.titleFive = Utils.findRequiredViewAsType(source, R.id.title_five, "field 'titleFive'", TextView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'monthTv'", TextView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTv'", TextView.class);
    // The bar chart is only located here; its data and styling are left to the fragment.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
  }

  /**
   * Call this after the fragment's view is destroyed; any fragment code that reads these fields
   * afterwards gets null.
   */
  @Override
  public void unbind() {
    ReportRepairFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the fragment and any repeat call is
    // rejected.
    this.target = null;

    // Nulling each field lets the view tree be released while the fragment object itself stays
    // alive.
    target.swipeRefreshLayout = null;
    target.repairQuestion = null;
    target.yearTv = null;
    target.rv = null;
    target.todayNew = null;
    target.todayFinish = null;
    target.waitAssign = null;
    target.monthNew = null;
    target.monthFinish = null;
    target.waiSure = null;
    target.repairTotal = null;
    target.monthTotal = null;
    target.titleOne = null;
    target.titleTwo = null;
    target.titleThree = null;
    target.titleFour = null;
    target.titleFive = null;
    target.monthTv = null;
    target.emptyTv = null;
    target.barChart = null;
  }
}
