/*
 * Binds ReportEmptyFragment's 25 views (text labels, four plain views, two pie charts, four row
 * containers and a custom refresh layout) into its fields, and nulls every one in unbind. Every
 * lookup is required, so the layout must hold all of these ids with these classes before the
 * constructor runs. unbind is single-use: a second call throws.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.github.mikephil.charting.charts.PieChart;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

import java.lang.IllegalStateException;
import java.lang.Override;

public class ReportEmptyFragment_ViewBinding implements Unbinder {
  private ReportEmptyFragment target;

  @UiThread
  public ReportEmptyFragment_ViewBinding(ReportEmptyFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call both finds the view by id and casts it; the quoted field
    // name only feeds the exception message when the view is missing or has the wrong class.
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.twoTv = Utils.findRequiredViewAsType(source, R.id.two_tv, "field 'twoTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.fourTv = Utils.findRequiredViewAsType(source, R.id.four_tv, "field 'fourTv'", TextView.class);
    // The four *_view ids are fetched with findRequiredView, which returns a plain View, so their
    // layout elements may be of any View type.
    target.oneView = Utils.findRequiredView(source, R.id.one_view, "field 'oneView'");
    target.twoView = Utils.findRequiredView(source, R.id.two_view, "field 'twoView'");
    target.threeView = Utils.findRequiredView(source, R.id.three_view, "field 'threeView'");
    target.fourView = Utils.findRequiredView(source, R.id.four_view, "field 'fourView'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'allTv'", TextView.class);
    target.wholeTv = Utils.findRequiredViewAsType(source, R.id.whole_tv, "field 'wholeTv'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'shareTv'", TextView.class);
    target.singleTv = Utils.findRequiredViewAsType(source, R.id.single_tv, "field 'singleTv'", TextView.class);
    // Both chart fields need PieChart instances in the layout; a different chart class there fails
    // the cast at bind time.
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", PieChart.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", PieChart.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.rentedTv = Utils.findRequiredViewAsType(source, R.id.rented_tv, "field 'rentedTv'", TextView.class);
    target.norentTv = Utils.findRequiredViewAsType(source, R.id.norent_tv, "field 'norentTv'", TextView.class);
    target.percentUnrent = Utils.findRequiredViewAsType(source, R.id.percent_unrent, "field 'percentUnrent'", TextView.class);
    target.percentRented = Utils.findRequiredViewAsType(source, R.id.percent_rented, "field 'percentRented'", TextView.class);
    // These four containers are typed as LinearLayout, so changing them to another layout class in
    // XML means changing the fields and these lookups together.
    target.sevenLl = Utils.findRequiredViewAsType(source, R.id.seven_ll, "field 'sevenLl'", LinearLayout.class);
    target.eightLl = Utils.findRequiredViewAsType(source, R.id.eight_ll, "field 'eightLl'", LinearLayout.class);
    target.sixteenLl = Utils.findRequiredViewAsType(source, R.id.sixteen_ll, "field 'sixteenLl'", LinearLayout.class);
    target.thirtyLl = Utils.findRequiredViewAsType(source, R.id.thirty_ll, "field 'thirtyLl'", LinearLayout.class);
    // The refresh container must be a CustomSwipeToRefreshLayout, not the plain SwipeRefreshLayout
    // that some other fragments' bindings use.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", CustomSwipeToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportEmptyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here; the order does not matter, only that
    // none is left out.
    target.oneTv = null;
    target.twoTv = null;
    target.threeTv = null;
    target.fourTv = null;
    target.oneView = null;
    target.twoView = null;
    target.threeView = null;
    target.fourView = null;
    target.timeTv = null;
    target.allTv = null;
    target.wholeTv = null;
    target.shareTv = null;
    target.singleTv = null;
    target.chart1 = null;
    target.chart2 = null;
    target.totalTv = null;
    target.rentedTv = null;
    target.norentTv = null;
    target.percentUnrent = null;
    target.percentRented = null;
    target.sevenLl = null;
    target.eightLl = null;
    target.sixteenLl = null;
    target.thirtyLl = null;
    target.swipeRefreshLayout = null;
  }
}
