/*
 * Connects a ReportPictureFragment to the views of its inflated layout through ButterKnife's
 * Unbinder contract. The constructor looks up each view by resource id in the given source view
 * and stores it in the matching fragment field, and unbind later sets the same fields back to
 * null. The constructor must run before the fragment touches those fields, and unbind may run only
 * once per binding.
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
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds the fragment only between construction and unbind; a null target is the marker that the
 * bindings were already cleared.
 */
public class ReportPictureFragment_ViewBinding implements Unbinder {
  private ReportPictureFragment target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws an exception naming the
   * quoted field when the id is missing from source or the view is not of the requested class. A
   * layout lacking any of these ids therefore stops binding at that line.
   */
  public ReportPictureFragment_ViewBinding(ReportPictureFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'", CustomSwipeToRefreshLayout.class);
    target.customerQuestion = Utils.findRequiredViewAsType(source, R.id.question_customer, "field 'customerQuestion'", ImageView.class);
    // Both chart fields must resolve to PieChart views; a different chart class under chart_one or
    // chart_two fails the type check.
    target.oneChart = Utils.findRequiredViewAsType(source, R.id.chart_one, "field 'oneChart'", PieChart.class);
    target.twoChart = Utils.findRequiredViewAsType(source, R.id.chart_two, "field 'twoChart'", PieChart.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'allTv'", TextView.class);
    target.wholeTv = Utils.findRequiredViewAsType(source, R.id.tv_whole, "field 'wholeTv'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'shareTv'", TextView.class);
    target.singleTv = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'singleTv'", TextView.class);
    target.percentOne = Utils.findRequiredViewAsType(source, R.id.percent_one, "field 'percentOne'", TextView.class);
    target.countOne = Utils.findRequiredViewAsType(source, R.id.count_one, "field 'countOne'", TextView.class);
    target.percentThree = Utils.findRequiredViewAsType(source, R.id.percent_three, "field 'percentThree'", TextView.class);
    target.countThree = Utils.findRequiredViewAsType(source, R.id.count_three, "field 'countThree'", TextView.class);
    target.percentSix = Utils.findRequiredViewAsType(source, R.id.percent_six, "field 'percentSix'", TextView.class);
    target.countSix = Utils.findRequiredViewAsType(source, R.id.count_six, "field 'countSix'", TextView.class);
    target.percentTwelve = Utils.findRequiredViewAsType(source, R.id.percent_twelve, "field 'percentTwelve'", TextView.class);
    target.countTwelve = Utils.findRequiredViewAsType(source, R.id.count_twelve, "field 'countTwelve'", TextView.class);
    target.percentMonth = Utils.findRequiredViewAsType(source, R.id.percent_month, "field 'percentMonth'", TextView.class);
    target.countMonth = Utils.findRequiredViewAsType(source, R.id.count_month, "field 'countMonth'", TextView.class);
    target.percentThreeMonth = Utils.findRequiredViewAsType(source, R.id.percent_three_month, "field 'percentThreeMonth'", TextView.class);
    target.countThreeMonth = Utils.findRequiredViewAsType(source, R.id.count_three_month, "field 'countThreeMonth'", TextView.class);
    target.percentSixMonth = Utils.findRequiredViewAsType(source, R.id.percent_six_month, "field 'percentSixMonth'", TextView.class);
    target.countSixMonth = Utils.findRequiredViewAsType(source, R.id.count_six_month, "field 'countSixMonth'", TextView.class);
    target.percentYear = Utils.findRequiredViewAsType(source, R.id.percent_year, "field 'percentYear'", TextView.class);
    target.countYear = Utils.findRequiredViewAsType(source, R.id.count_year, "field 'countYear'", TextView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the fragment's own fields are
    // nulled.
    ReportPictureFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree, so any later
    // access to them throws NullPointerException until a new binding is made.
    target.swipeRefreshLayout = null;
    target.customerQuestion = null;
    target.oneChart = null;
    target.twoChart = null;
    target.allTv = null;
    target.wholeTv = null;
    target.shareTv = null;
    target.singleTv = null;
    target.percentOne = null;
    target.countOne = null;
    target.percentThree = null;
    target.countThree = null;
    target.percentSix = null;
    target.countSix = null;
    target.percentTwelve = null;
    target.countTwelve = null;
    target.percentMonth = null;
    target.countMonth = null;
    target.percentThreeMonth = null;
    target.countThreeMonth = null;
    target.percentSixMonth = null;
    target.countSixMonth = null;
    target.percentYear = null;
    target.countYear = null;
    target.emptyTv = null;
    target.rv = null;
  }
}
