/*
 * Binds the thirty-four views of ReportOutFragment (day, month and time labels, a four-by-four set
 * of count texts, two further rows of four texts, three charts, a row container, two subtitles and
 * the refresh layout) and nulls them in unbind. Every lookup is required, so the layout must hold
 * each id with the stated class.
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

public class ReportOutFragment_ViewBinding implements Unbinder {
  private ReportOutFragment target;

  @UiThread
  public ReportOutFragment_ViewBinding(ReportOutFragment target, View source) {
    // Stored for unbind only; the constructor writes straight into the target's fields, so they
    // are set as soon as construction returns.
    this.target = target;

    // These ids carry a tv_ prefix while the fields end in Tv (for example, id tv_day fills
    // dayTv), unlike ReportInFragment's layout, which uses day_tv; the two layouts are not
    // interchangeable for their bindings.
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'dayTv'", TextView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'monthTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    // Sixteen text fields form four groups (share, whole, single, total), each with four columns
    // (new, continue, turn, change); for example, id tv_whole_turn fills wholeTurnTv.
    target.shareNewTv = Utils.findRequiredViewAsType(source, R.id.tv_share_new, "field 'shareNewTv'", TextView.class);
    target.shareContinueTv = Utils.findRequiredViewAsType(source, R.id.tv_share_continue, "field 'shareContinueTv'", TextView.class);
    target.shareTurnTv = Utils.findRequiredViewAsType(source, R.id.tv_share_turn, "field 'shareTurnTv'", TextView.class);
    target.shareChangeTv = Utils.findRequiredViewAsType(source, R.id.tv_share_change, "field 'shareChangeTv'", TextView.class);
    target.wholeNewTv = Utils.findRequiredViewAsType(source, R.id.tv_whole_new, "field 'wholeNewTv'", TextView.class);
    target.wholeContinueTv = Utils.findRequiredViewAsType(source, R.id.tv_whole_continue, "field 'wholeContinueTv'", TextView.class);
    target.wholeTurnTv = Utils.findRequiredViewAsType(source, R.id.tv_whole_turn, "field 'wholeTurnTv'", TextView.class);
    target.wholeChangeTv = Utils.findRequiredViewAsType(source, R.id.tv_whole_change, "field 'wholeChangeTv'", TextView.class);
    target.singleNewTv = Utils.findRequiredViewAsType(source, R.id.tv_single_new, "field 'singleNewTv'", TextView.class);
    target.singleContinueTv = Utils.findRequiredViewAsType(source, R.id.tv_single_continue, "field 'singleContinueTv'", TextView.class);
    target.singleTurnTv = Utils.findRequiredViewAsType(source, R.id.tv_single_turn, "field 'singleTurnTv'", TextView.class);
    target.singleChangeTv = Utils.findRequiredViewAsType(source, R.id.tv_single_change, "field 'singleChangeTv'", TextView.class);
    target.totalNewTv = Utils.findRequiredViewAsType(source, R.id.tv_total_new, "field 'totalNewTv'", TextView.class);
    target.totalContinueTv = Utils.findRequiredViewAsType(source, R.id.tv_total_continue, "field 'totalContinueTv'", TextView.class);
    target.totalTurnTv = Utils.findRequiredViewAsType(source, R.id.tv_total_turn, "field 'totalTurnTv'", TextView.class);
    target.totalChangeTv = Utils.findRequiredViewAsType(source, R.id.tv_total_change, "field 'totalChangeTv'", TextView.class);
    // Two more rows of four texts follow the same pattern with the suffix one or two; for example,
    // tv_change_two fills changeTwoTv.
    target.newOneTv = Utils.findRequiredViewAsType(source, R.id.tv_new_one, "field 'newOneTv'", TextView.class);
    target.continueOneTv = Utils.findRequiredViewAsType(source, R.id.tv_continue_one, "field 'continueOneTv'", TextView.class);
    target.turnOneTv = Utils.findRequiredViewAsType(source, R.id.tv_turn_one, "field 'turnOneTv'", TextView.class);
    target.changeOneTv = Utils.findRequiredViewAsType(source, R.id.tv_change_one, "field 'changeOneTv'", TextView.class);
    target.newTwoTv = Utils.findRequiredViewAsType(source, R.id.tv_new_two, "field 'newTwoTv'", TextView.class);
    target.continueTwoTv = Utils.findRequiredViewAsType(source, R.id.tv_continue_two, "field 'continueTwoTv'", TextView.class);
    target.turnTwoTv = Utils.findRequiredViewAsType(source, R.id.tv_turn_two, "field 'turnTwoTv'", TextView.class);
    target.changeTwoTv = Utils.findRequiredViewAsType(source, R.id.tv_change_two, "field 'changeTwoTv'", TextView.class);
    // The chart ids drop the tv_ style: line_chart, bar_chart and month_chart, the last two both
    // BarChart. A chart of another class in the layout fails the cast at bind time.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.monthChart = Utils.findRequiredViewAsType(source, R.id.month_chart, "field 'monthChart'", BarChart.class);
    // The row container comes from ll_line and must be a LinearLayout.
    target.lineLl = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'lineLl'", LinearLayout.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'subTitle'", TextView.class);
    target.subTitleTwoTv = Utils.findRequiredViewAsType(source, R.id.tv_sub_title_two, "field 'subTitleTwoTv'", TextView.class);
    // The refresh field reads id swipe_refresh, not swipeRefreshLayout as in the other report
    // bindings, and the view must be a CustomSwipeToRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", CustomSwipeToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // This guard makes unbind single-use: nulling this.target before the resets makes a second
    // call throw IllegalStateException without touching the fragment.
    ReportOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-four bound fields are reset in binding order; keep this list in step with the
    // constructor, because a field that is bound but not reset keeps its view reachable through
    // the fragment.
    target.dayTv = null;
    target.monthTv = null;
    target.timeTv = null;
    target.shareNewTv = null;
    target.shareContinueTv = null;
    target.shareTurnTv = null;
    target.shareChangeTv = null;
    target.wholeNewTv = null;
    target.wholeContinueTv = null;
    target.wholeTurnTv = null;
    target.wholeChangeTv = null;
    target.singleNewTv = null;
    target.singleContinueTv = null;
    target.singleTurnTv = null;
    target.singleChangeTv = null;
    target.totalNewTv = null;
    target.totalContinueTv = null;
    target.totalTurnTv = null;
    target.totalChangeTv = null;
    target.newOneTv = null;
    target.continueOneTv = null;
    target.turnOneTv = null;
    target.changeOneTv = null;
    target.newTwoTv = null;
    target.continueTwoTv = null;
    target.turnTwoTv = null;
    target.changeTwoTv = null;
    target.lineChart = null;
    target.barChart = null;
    target.monthChart = null;
    target.lineLl = null;
    target.subTitle = null;
    target.subTitleTwoTv = null;
    target.swipeRefreshLayout = null;
  }
}
