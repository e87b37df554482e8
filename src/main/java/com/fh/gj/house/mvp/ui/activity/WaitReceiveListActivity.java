/*
 * Shows a list of bills waiting for payment, with a header that sums them up, in one of two modes
 * chosen by the "from" extra. When from is 1 there are two swipeable pages, one for pending
 * overdue bills and one for overdue bills collected; any other value gives a single page for the
 * next 30 days. initData reads the intent and builds the fragment list, then initAdapter wires the
 * RecyclerView, inflates the header through addTop and sends the first requests. Two presenter
 * calls run side by side: receiveOverdue for the header totals, answered in receiveOverdueSuccess,
 * and receiveOverdueList for the paged rows, answered in receiveOverdueListSuccess. The shared
 * fields type, current and pullToRefresh decide which query is sent and whether a page replaces or
 * extends the list.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerWaitReceiveListComponent;
import com.fh.gj.house.entity.OverdueReceiveEntity;
import com.fh.gj.house.entity.OverdueReceiveListEntity;
import com.fh.gj.house.entity.TodayReceiveEntity;
import com.fh.gj.house.event.WaitReceiveListEvent;
import com.fh.gj.house.mvp.contract.WaitReceiveListContract;
import com.fh.gj.house.mvp.presenter.WaitReceiveListPresenter;
import com.fh.gj.house.mvp.ui.adapter.ReceiveDetailAdapter;
import com.fh.gj.house.mvp.ui.fragment.WaitReceiveFragment;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.fh.gj.res.widget.CustomViewPager;
import com.fh.gj.res.widget.adapter.CommonViewpagerAdapter;
import com.fh.gj.res.widget.indicator.MagicIndicator;
import com.fh.gj.res.widget.indicator.ViewPagerHelper;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待收款列表（from=1 为逾期待收，否则为30天内待收款）
 */
@Route(path = WaitReceiveListActivity.PATH)
public class WaitReceiveListActivity extends BaseCommonActivity<WaitReceiveListPresenter> implements WaitReceiveListContract.View {

    /**
     * Bound by the view binding, and also used as the loading indicator by showLoading and
     * hideLoading.
     */
    @BindView(R2.id.swipeToLoadLayout)
    CustomSwipeToRefreshLayout swipeRefreshLayout;

    @BindView(R2.id.rv)
    RecyclerView rv;

    /**
     * When true, the next requestData restarts at page 1; hideLoading sets it back to false once a
     * refresh spinner stops.
     */
    private boolean pullToRefresh = true;
    /**
     * Page number of the next list request; receiveOverdueListSuccess increases it only while more
     * pages remain.
     */
    private int current = 1;
    private int pageSize = 10;
    /**
     * Sent as queryType; comes from start, and in two-page mode becomes 1 or 3 when the header
     * page changes.
     */
    private int type;
    private ReceiveDetailAdapter detailAdapter;
    private WaitReceiveFragment waitReceiveFragment1;
    private WaitReceiveFragment waitReceiveFragment2;
    /**
     * Mode flag from the intent: 1 selects the two-page overdue layout, and any other value
     * selects the single 30-day layout.
     */
    private int from;
    /**
     * Pages of the header ViewPager; initData fills it before addTop reads its size and builds the
     * pager adapter from it.
     */
    private List<Fragment> fragments = new ArrayList<>();// 存放嵌套的fragment
    public static final String PATH = "/house/WaitReceiveListActivity";
    /**
     * Header text views, assigned in addTop and rewritten by receiveOverdueSuccess; they stay null
     * until the header is inflated.
     */
    TextView money;
    TextView num;
    TextView leftTv;
    TextView rightTv;

    /**
     * receiveOverdueListSuccess appends every page it receives here, including the pages that come
     * after a refresh.
     */
    List<OverdueReceiveListEntity> overdueReceiveListEntityList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter and the
        // application into it.
        DaggerWaitReceiveListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Opens this screen through the router and passes type and from as int extras, which initData
     * reads back with a default of 0.
     */
    public static void start(int type,int from) {
        ARouter.getInstance()
                .build(WaitReceiveListActivity.PATH)
                .withInt("type",type)
                .withInt("from",from)
                .navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wait_receive_overdue;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type",0);
        from = getIntent().getIntExtra("from",0);
        // from == 1 creates two pages, for pending overdue and collected overdue; any other value
        // creates one page. The isEmpty guards stop pages from being added twice to the same list.
        if (from == 1){
            toolbarTitle.setText("逾期待收");
            waitReceiveFragment1 = WaitReceiveFragment.newInstance("逾期待收");
            waitReceiveFragment2 = WaitReceiveFragment.newInstance("逾期收款");
            if (ListUtils.isEmpty(fragments)) {
                fragments.add(waitReceiveFragment1);
                fragments.add(waitReceiveFragment2);
            }
        }else {
            toolbarTitle.setText("30天内待收款");
            waitReceiveFragment1 = WaitReceiveFragment.newInstance("30天内\n待收款");
            if (ListUtils.isEmpty(fragments)) {
                fragments.add(waitReceiveFragment1);
            }
        }
        // Must come after the fragment setup, because addTop sizes and fills the ViewPager from
        // fragments.
        initAdapter();
    }
    /**
     * 获取顶部数量
     */
    private void getCount() {
        // Header totals use a coarser query: type 1 or 3 maps to queryType 1, and any other type,
        // including the default 0, maps to queryType 2. For example, start(3, 1) asks for
        // queryType 1.
        Map<String, Object> params = new HashMap<>();
        if (type == 1 || type == 3) {
            params.put("queryType",1);
        } else {
            params.put("queryType",2);
        }
        mPresenter.receiveOverdue(params);
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // A refresh always starts again at page 1; a load-more keeps the value that the last
        // success advanced.
        if (pullToRefresh) {
            current = 1;
        }
        Map<String, Object> params = new HashMap<>(7);
        params.put("queryType",type);
        params.put("current", current);
        params.put("size", pageSize);
        // pullToRefresh is passed on so the presenter can tell a refresh apart from a load-more.
        mPresenter.receiveOverdueList(params, pullToRefresh);
    }


    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new ReceiveDetailAdapter();
        // The adapter is given the type so it renders its rows for the current query.
        detailAdapter.setType(type);
        rv.setAdapter(detailAdapter);
        // The header is added before any request is sent, so the first data arrives in an adapter
        // that already has it.
        addTop();

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        // Pulling down reloads the list from page 1 and also reloads the header totals.
        swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    pullToRefresh = true;
                    requestData();
                    getCount();
                });

        // Load-more keeps current as the previous success left it, so page N+1 is fetched and
        // appended.
        detailAdapter.setOnLoadMoreListener(
                () -> {
                    pullToRefresh = false;
                    requestData();
                }, rv);
        // Opens bill detail only when the tap is not too fast, permission 141 is granted and the
        // row has a bill number. A missing address is set to an empty string on the row before it
        // is passed on.
        detailAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (FastClickUtils.isNoFastClick()) {
                boolean hasPermissionDetail = PermissionManager.getInstance().hasPermissionAndAction(141);
                if (!hasPermissionDetail) {
                    return;
                }
                OverdueReceiveListEntity listEntity = detailAdapter.getData().get(position);
                if (!TextUtils.isEmpty(listEntity.getBillNo())){
                    if (TextUtils.isEmpty(listEntity.getAddress())){
                        listEntity.setAddress("");
                    }
                    BillDetailActivity.start(listEntity.getBillNo(),listEntity.getAddress());
                }
            }
        });
        // First load: show the spinner, then request the list and the totals.
        showLoading("加载中");
        requestData();
        getCount();
    }

    @SuppressLint("SetTextI18n")
    private void addTop() {
        try {
            // Removing old headers first keeps only one header if addTop runs more than once.
            detailAdapter.removeAllHeaderView();
            View headView = View.inflate(this, R.layout.header_wait_receive, null);
            MagicIndicator indicator = headView.findViewById(R.id.tb_detail);
            CustomViewPager detailVp = headView.findViewById(R.id.vp_detail);
            money = headView.findViewById(R.id.money);
            num = headView.findViewById(R.id.num);
            leftTv = headView.findViewById(R.id.tv_left);
            rightTv = headView.findViewById(R.id.tv_right);
            // Texts for the two tabs; the tab colours are transparent, so the visible figures come
            // from the header text views.
            String[] title = {"0.00", "0"};
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setScrollPivotX(0.25f);
            // 可以平均分布标题，默认是靠左
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // There are always two tabs, even in single-page mode.
                    return 2;
                }

                //创建标题
                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                    simplePagerTitleView.setText(title[index]);// 标题的文字
                    simplePagerTitleView.setGravity(Gravity.CENTER);
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.transparent));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.transparent));
                    simplePagerTitleView.setTextSize(22);
                    simplePagerTitleView.getPaint().setFakeBoldText(true);
                    simplePagerTitleView.setIncludeFontPadding(false);
                    simplePagerTitleView.setOnClickListener(
                            view -> {
                                // Tapping a tab switches pages only in two-page mode.
                                if(from == 1){
                                    detailVp.setCurrentItem(index);
                                }
                            });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // Returns no indicator when from is 2; any other value gets a triangle marker
                    // in the primary colour.
                    if (from == 2){
                        return null;
                    }
                    TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
                    indicator.setLineColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    return indicator;
                }
            });
            indicator.setNavigator(commonNavigator);
            // The limit equals the page count, 1 or 2, so every page stays in memory.
            detailVp.setOffscreenPageLimit(fragments.size());
            detailVp.setAdapter(new CommonViewpagerAdapter(getSupportFragmentManager(), fragments));
            // Pages are tracked only in two-page mode: page 0 highlights the left totals and
            // switches to type 1, and page 1 highlights the right totals and switches to type 3.
            if(from == 1){
                detailVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (position == 0) {
                            money.setTextColor(ContextCompat.getColor(mContext, R.color.font_303133));
                            num.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            leftTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                            rightTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
                            type = 1;
                            if(detailAdapter != null){
                                detailAdapter.setType(type);
                            }
                            // Setting current to 1 makes receiveOverdueListSuccess replace the
                            // list instead of appending to it, even when pullToRefresh is false.
                            current = 1;
                            requestData();
                        } else {
                            num.setTextColor(ContextCompat.getColor(mContext, R.color.font_303133));
                            money.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            leftTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
                            rightTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                            type = 3;
                            if(detailAdapter != null){
                                detailAdapter.setType(type);
                            }
                            current = 1;
                            requestData();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }

            // Links the indicator and the pager, so swiping moves the tab marker and tapping a tab
            // moves the pager.
            ViewPagerHelper.bind(indicator, detailVp);

            detailAdapter.addHeaderView(headView);
        } catch (Exception e) {
            // Any failure while building the header is only printed, and the list shows without a
            // header.
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        // Uses the swipe layout's spinner as this screen's loading display.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Clears pullToRefresh only when a refresh spinner was showing, so later requests count as
        // load-more unless another refresh starts.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            pullToRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void receiveOverdueSuccess(OverdueReceiveEntity overdueReceiveEntity) {
        try {
            // Either null check returns early and leaves the header text and the pages unchanged.
            if (overdueReceiveEntity.getPendingOverDue() == null) {
                return;
            }
            OverdueReceiveEntity.PendingOverDueBean pendingOverDue = overdueReceiveEntity.getPendingOverDue();
            OverdueReceiveEntity.OverDueCollectTodayBean overDueCollectToday = overdueReceiveEntity.getOverDueCollectToday();
            if(pendingOverDue == null){
                return;
            }
            // In two-page mode the left side shows the pending overdue count and amount, and the
            // right side shows the 7-day collected values when they are present. In the other mode
            // the labels are fixed and both values come from pendingOverDue.
            if(from == 1){
                money.setText("逾期待收(" + pendingOverDue.getReceiveNum() + "笔)");
                leftTv.setText(pendingOverDue.getTotalReceiveStr());
                if(overDueCollectToday != null){
                    num.setText("7日内逾期收款(" + overDueCollectToday.getReceiveNum() + "笔)");
                    rightTv.setText(overDueCollectToday.getTotalReceiveStr());
                }
            }else {
                money.setText("待收款金额");
                num.setText("待收款笔数");
                leftTv.setText(pendingOverDue.getTotalReceiveStr());
                rightTv.setText(String.valueOf(pendingOverDue.getReceiveNum()));
            }

            // Each page gets a TodayReceiveBean copied from its own summary: page 1 from
            // pendingOverDue, and page 2 from overDueCollectToday only when both exist.
            if(waitReceiveFragment1!=null){
                TodayReceiveEntity.TodayReceiveBean todayReceiveBean = new TodayReceiveEntity.TodayReceiveBean();
                todayReceiveBean.setTotalReceiveStr(pendingOverDue.getTotalReceiveStr());
                todayReceiveBean.setDepositTotalReceiveStr(pendingOverDue.getDepositTotalReceiveStr());
                todayReceiveBean.setEnergyTotalReceiveStr(pendingOverDue.getEnergyTotalReceiveStr());
                todayReceiveBean.setHandleTotalReceiveStr(pendingOverDue.getHandleTotalReceiveStr());
                todayReceiveBean.setRentTotalReceiveStr(pendingOverDue.getRentTotalReceiveStr());
                todayReceiveBean.setServiceTotalReceiveStr(pendingOverDue.getServiceTotalReceiveStr());
                waitReceiveFragment1.setData(todayReceiveBean);
            }
            if(waitReceiveFragment2!=null && overDueCollectToday != null){
                TodayReceiveEntity.TodayReceiveBean todayReceiveBean = new TodayReceiveEntity.TodayReceiveBean();
                todayReceiveBean.setTotalReceiveStr(overDueCollectToday.getTotalReceiveStr());
                todayReceiveBean.setDepositTotalReceiveStr(overDueCollectToday.getDepositTotalReceiveStr());
                todayReceiveBean.setEnergyTotalReceiveStr(overDueCollectToday.getEnergyTotalReceiveStr());
                todayReceiveBean.setHandleTotalReceiveStr(overDueCollectToday.getHandleTotalReceiveStr());
                todayReceiveBean.setRentTotalReceiveStr(overDueCollectToday.getRentTotalReceiveStr());
                todayReceiveBean.setServiceTotalReceiveStr(overDueCollectToday.getServiceTotalReceiveStr());
                waitReceiveFragment2.setData(todayReceiveBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receiveOverdueListSuccess(List<OverdueReceiveListEntity> overdueList, int totalPage) {
        // current == 1 replaces the data; otherwise the page is appended. Example: with totalPage
        // 3, loading page 1 moves current to 2; after page 3 loads, 3 >= 3, so load-more ends and
        // current stays at 3.
        if (current == 1) {
            detailAdapter.setNewData(overdueList);
        } else {
            detailAdapter.addData(overdueList);
        }
        overdueReceiveListEntityList.addAll(overdueList);
        if (current >= totalPage) {
            detailAdapter.loadMoreEnd();
        } else {
            detailAdapter.loadMoreComplete();
            current++;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(WaitReceiveListEvent event){
        pullToRefresh = true;
        getCount();
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Drops the header view references after the base teardown.
        super.onDestroy();
        if (money != null) {
            money = null;
        }
        if (num != null) {
            num = null;
        }
        if (leftTv != null) {
            leftTv = null;
        }
        if (rightTv != null) {
            rightTv = null;
        }
    }
}
