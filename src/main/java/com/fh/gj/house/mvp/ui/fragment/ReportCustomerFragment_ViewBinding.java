/*
 * Connects each @BindView field of a ReportCustomerFragment to its view in the inflated layout and
 * later releases those fields. The constructor resolves twenty-one ids against the source root,
 * and unbind nulls the same twenty-one fields. unbind may be called only once.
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

/**
 * One instance is tied to a single fragment and layout, and it holds the fragment until unbind is
 * called.
 */
public class ReportCustomerFragment_ViewBinding implements Unbinder {
    private ReportCustomerFragment target;

    /**
     * Every lookup is required. A missing id, or a view of another type, throws an error that
     * names the quoted field, and the remaining lookups do not run.
     */
    public ReportCustomerFragment_ViewBinding(ReportCustomerFragment target, View source) {
        this.target = target;

        // The refresh layout is requested as CustomSwipeToRefreshLayout, so the layout must
        // declare that widget class under swipeToLoadLayout.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'", CustomSwipeToRefreshLayout.class);
        target.statisticQuestion = Utils.findRequiredViewAsType(source, R.id.question_statistic, "field 'statisticQuestion'", ImageView.class);
        target.totalQuestion = Utils.findRequiredViewAsType(source, R.id.question_total, "field 'totalQuestion'", ImageView.class);
        target.sourceQuestion = Utils.findRequiredViewAsType(source, R.id.question_source, "field 'sourceQuestion'", ImageView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
        target.todayNew = Utils.findRequiredViewAsType(source, R.id.tv_today_new, "field 'todayNew'", TextView.class);
        target.todayFollow = Utils.findRequiredViewAsType(source, R.id.tv_today_follow, "field 'todayFollow'", TextView.class);
        target.todaySign = Utils.findRequiredViewAsType(source, R.id.tv_today_sign, "field 'todaySign'", TextView.class);
        target.todayTurn = Utils.findRequiredViewAsType(source, R.id.tv_today_turn, "field 'todayTurn'", TextView.class);
        target.monthNew = Utils.findRequiredViewAsType(source, R.id.tv_month_new, "field 'monthNew'", TextView.class);
        target.monthFollow = Utils.findRequiredViewAsType(source, R.id.tv_month_follow, "field 'monthFollow'", TextView.class);
        target.monthSign = Utils.findRequiredViewAsType(source, R.id.tv_month_sign, "field 'monthSign'", TextView.class);
        target.monthTurn = Utils.findRequiredViewAsType(source, R.id.tv_month_turn, "field 'monthTurn'", TextView.class);
        target.totalTv = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'totalTv'", TextView.class);
        target.signTv = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'signTv'", TextView.class);
        target.turnTv = Utils.findRequiredViewAsType(source, R.id.tv_turn, "field 'turnTv'", TextView.class);
        target.assignTv = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'assignTv'", TextView.class);
        target.privateTv = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'privateTv'", TextView.class);
        target.abandonTv = Utils.findRequiredViewAsType(source, R.id.tv_abandon, "field 'abandonTv'", TextView.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /**
     * Releases the fragment's view references so they are not held after the view is gone.
     */
    @Override
    public void unbind() {
        ReportCustomerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored target is cleared first, so a second unbind hits the check above and throws
        // instead of running again.
        this.target = null;

        target.swipeRefreshLayout = null;
        target.statisticQuestion = null;
        target.totalQuestion = null;
        target.sourceQuestion = null;
        target.timeTv = null;
        target.todayNew = null;
        target.todayFollow = null;
        target.todaySign = null;
        target.todayTurn = null;
        target.monthNew = null;
        target.monthFollow = null;
        target.monthSign = null;
        target.monthTurn = null;
        target.totalTv = null;
        target.signTv = null;
        target.turnTv = null;
        target.assignTv = null;
        target.privateTv = null;
        target.abandonTv = null;
        target.emptyTv = null;
        target.rv = null;
    }
}
