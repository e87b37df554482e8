/*
 * Connects the workbench screen's views to a WorkbenchFragment. The constructor looks up each view
 * by its resource id in the given root and stores it in the matching fragment field, and unbind
 * later nulls every one of those fields. The constructor must run once the layout exists, because
 * every lookup is required. Unbind may run at most once per binding object, and it reaches the
 * fragment through the target reference kept in between.
 */
package com.fh.gj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;
import com.youth.banner.Banner;

public final class WorkbenchFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind clears it, which is how a
   * repeated unbind is detected and rejected.
   */
  private WorkbenchFragment target;

  /**
   * source must be the root that contains every listed id. Views are looked up in the order
   * written, so a missing or wrongly typed view fails at that field and leaves the later fields
   * unset.
   */
  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    // The quoted string passed with each lookup only names the field in the failure message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_workbench, "field 'mScrollView'", NestedScrollView.class);
    // Each view is cast to its field's type here. If a view's type changes in the layout but its
    // field does not, binding fails at run time instead of at build time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.vpMenu = Utils.findRequiredViewAsType(source, R.id.vp_menu, "field 'vpMenu'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.menu_indicator, "field 'indicator'", MagicIndicator.class);
    target.ivScanCode = Utils.findRequiredViewAsType(source, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
    target.mRcvStatistics = Utils.findRequiredViewAsType(source, R.id.rcv_statistics, "field 'mRcvStatistics'", RecyclerView.class);
    target.mllWorkOrder = Utils.findRequiredViewAsType(source, R.id.ll_work_order, "field 'mllWorkOrder'", LinearLayout.class);
    target.mRcvWorkOrder = Utils.findRequiredViewAsType(source, R.id.rcv_work_order, "field 'mRcvWorkOrder'", RecyclerView.class);
    target.mllTodo = Utils.findRequiredViewAsType(source, R.id.ll_todo, "field 'mllTodo'", LinearLayout.class);
    target.mRcvTodo = Utils.findRequiredViewAsType(source, R.id.rcv_todo, "field 'mRcvTodo'", RecyclerView.class);
    target.mGatheringPrice = Utils.findRequiredViewAsType(source, R.id.tv_today_gathering_price, "field 'mGatheringPrice'", TextView.class);
    target.mOverduePrice = Utils.findRequiredViewAsType(source, R.id.tv_today_overdue_price, "field 'mOverduePrice'", TextView.class);
    target.mGatheringPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_today_gathering_detail, "field 'mGatheringPriceDetail'", TextView.class);
    target.mOverduePriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_today_overdue_detail, "field 'mOverduePriceDetail'", TextView.class);
    target.mExpireCount = Utils.findRequiredViewAsType(source, R.id.tv_fifteen_day_expire, "field 'mExpireCount'", TextView.class);
    target.mContractOverdueCount = Utils.findRequiredViewAsType(source, R.id.tv_contract_overdue, "field 'mContractOverdueCount'", TextView.class);
    target.mContractGatherCount = Utils.findRequiredViewAsType(source, R.id.tv_contract_gather, "field 'mContractGatherCount'", TextView.class);
    target.mContractPayCount = Utils.findRequiredViewAsType(source, R.id.tv_contract_pay, "field 'mContractPayCount'", TextView.class);
    // The contract rows are bound as RelativeLayout containers, in addition to the count TextViews
    // bound above.
    target.gatherRl = Utils.findRequiredViewAsType(source, R.id.rl_contract_gather, "field 'gatherRl'", RelativeLayout.class);
    target.fifteenRl = Utils.findRequiredViewAsType(source, R.id.rl_fifteen_day_expire, "field 'fifteenRl'", RelativeLayout.class);
    target.overdueRl = Utils.findRequiredViewAsType(source, R.id.rl_contract_overdue, "field 'overdueRl'", RelativeLayout.class);
    target.waitPayRl = Utils.findRequiredViewAsType(source, R.id.rl_contract_pay, "field 'waitPayRl'", RelativeLayout.class);
    target.scanRl = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'scanRl'", RelativeLayout.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'titleRl'", RelativeLayout.class);
    target.todayReceiveLl = Utils.findRequiredViewAsType(source, R.id.ll_today_receive, "field 'todayReceiveLl'", LinearLayout.class);
    target.todayOverdueLl = Utils.findRequiredViewAsType(source, R.id.ll_today_overdue, "field 'todayOverdueLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the fragment's fields
    // below can still be nulled after this binding releases it.
    WorkbenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no view references
    // once unbound. A field added to the constructor needs a matching line in this list.
    target.mSwipeRefreshLayout = null;
    target.mScrollView = null;
    target.banner = null;
    target.vpMenu = null;
    target.indicator = null;
    target.ivScanCode = null;
    target.mRcvStatistics = null;
    target.mllWorkOrder = null;
    target.mRcvWorkOrder = null;
    target.mllTodo = null;
    target.mRcvTodo = null;
    target.mGatheringPrice = null;
    target.mOverduePrice = null;
    target.mGatheringPriceDetail = null;
    target.mOverduePriceDetail = null;
    target.mExpireCount = null;
    target.mContractOverdueCount = null;
    target.mContractGatherCount = null;
    target.mContractPayCount = null;
    target.gatherRl = null;
    target.fifteenRl = null;
    target.overdueRl = null;
    target.waitPayRl = null;
    target.scanRl = null;
    target.titleRl = null;
    target.todayReceiveLl = null;
    target.todayOverdueLl = null;
    target.titleTv = null;
  }
}
