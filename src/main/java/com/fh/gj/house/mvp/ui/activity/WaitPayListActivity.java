/*
 * Shows a paged list of pending-payment bills with a filter bar for store and user type, plus a
 * summary of the bill count and amount. initData builds the filter bar and the list, then asks the
 * presenter for the store list, the summary and the first page. The presenter answers through
 * getStoreListSuccess, waitPayStatisticsSuccess and waitPayListSuccess. storeId and businessSource
 * are filter state read by both requestData and payStatistics, so a filter change re-sends both
 * requests. current and pullToRefresh drive paging: a refresh restarts at page one, and a
 * load-more asks for the page number set by the last success.
 */
package com.fh.gj.house.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerWaitPayListComponent;
import com.fh.gj.house.entity.WaitPayEntity;
import com.fh.gj.house.entity.WaitPayListEntity;
import com.fh.gj.house.mvp.contract.WaitPayListContract;
import com.fh.gj.house.mvp.presenter.WaitPayListPresenter;
import com.fh.gj.house.mvp.ui.adapter.WaitPayListAdapter;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.aouter.LeaseRouter;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.entity.LandlordLeaseBillEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.SpUtils;
import com.fh.gj.res.widget.drop.DropDownMenu;
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 待付款列表
 */
@Route(path = WaitPayListActivity.PATH)
public class WaitPayListActivity extends BaseCommonActivity<WaitPayListPresenter> implements WaitPayListContract.View {

    /**
     * Route path registered with ARouter; start() navigates to it, so callers reach this screen
     * only through this value.
     */
    public static final String PATH = "/house/WaitPayListActivity";

    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.tv_total)
    TextView totalTv;
    @BindView(R2.id.tv_money)
    TextView moneyTv;

    /**
     * Tab titles of the filter bar: index 0 is the store tab and index 1 the user-type tab,
     * matching the setTabText indexes and the order in which popupViews are added.
     */
    private String[] root = {"门店", "用户类型"};
    /**
     * Options of the user-type filter; initDropDownMenu maps positions 0, 1 and 2 to
     * businessSource -1 (no filter), 1 and 3.
     */
    private String[] types = {"不限", "租客", "房东"};//用户类型
    private List<View> popupViews = new ArrayList<>();
    private FilterSimpleViewHolder filterSimpleViewHolder;
    private FilterSimpleViewHolder filterStoreViewHolder;
    //用户类型筛选
    private int businessSource = -1;

    /**
     * When true, the next request starts over at page one; the refresh and filter listeners set
     * it, and load-more and hideLoading clear it.
     */
    private boolean pullToRefresh = true;
    /**
     * One-based page to request next; waitPayListSuccess advances it after each page that is not
     * the last.
     */
    private int current = 1;
    private int pageSize = 10;

    private WaitPayListAdapter waitPayListAdapter;

    //门店搜索
    private String storeId;
    private List<String> storeList = new ArrayList<>();   //门店名字
    private List<StoreEntity> storeEntityList;  //门店对象

    public static void start() {
        ARouter.getInstance()
                .build(PATH)
                .navigation();
    }


    /**
     * Builds the Dagger component with this activity as the contract view, which injects the
     * presenter and the application.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWaitPayListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_house_wait_pay_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without an injected presenter, no views, filters or requests are set up.
        if (mPresenter == null) {
            return;
        }
        toolbarTitle.setText("待付款");
        // Must run before getStoreList, because getStoreListSuccess adds filterSimpleViewHolder's
        // view, and that holder exists only after initDropDownMenu.
        initDropDownMenu();
        initAdapter();
        showLoading("正在加载");
        // The store list arrives later through getStoreListSuccess, and the filter bar stays
        // invisible until then.
        mPresenter.getStoreList(SpUtils.getUserEntity().getDataStoreIds()); //查询当前员工所有门店
        payStatistics();
        requestData();
    }

    /**
     * 待付款-待出款、待入款
     */
    private void payStatistics() {
        // Sends the same store and user-type filters as requestData but no paging keys, so the
        // summary covers all filtered bills; an empty storeId or a businessSource of -1 leaves
        // that key out.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(storeId)) {
            params.put("storeId", storeId);
        }
        if(businessSource!=-1){
            params.put("businessSource", businessSource);
        }
        mPresenter.waitPayStatistics(params);
    }

    private void initAdapter() {

        waitPayListAdapter = new WaitPayListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(waitPayListAdapter);
        // Load-more keeps the current page number, which waitPayListSuccess has already advanced.
        waitPayListAdapter.setOnLoadMoreListener(() -> {
            pullToRefresh = false;
            requestData();
        }, rv);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        // Pull-to-refresh restarts at page one, because requestData resets current when
        // pullToRefresh is set.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestData();
        });

        waitPayListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.include_empty_or_network, null));
        // A tap does nothing when FastClickUtils reports a repeated fast click or when the bill
        // has no bill number.
        waitPayListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!FastClickUtils.isFastClick()) {
                WaitPayListEntity waitPayListEntity = (WaitPayListEntity) adapter.getData().get(position);
                if (!TextUtils.isEmpty(waitPayListEntity.getBillNo())) {
                    // businessSource 3, the value set by the third user-type option, opens the
                    // bill detail through LeaseRouter with only the bill number; any other source
                    // opens WaitPayDetailActivity with the bill number and room name.
                    if(waitPayListEntity.getBusinessSource() == 3){
                        LandlordLeaseBillEntity entity = new LandlordLeaseBillEntity();
                        entity.setBillNo(waitPayListEntity.getBillNo());
                        Router.provide(LeaseRouter.class).goLandlordBillDetailActivity(entity);
                    }else{
                        WaitPayDetailActivity.start(waitPayListEntity.getBillNo(), waitPayListEntity.getRoomName());
                    }
                }
            }
        });
    }

    /**
     * Sets the tab titles and the user-type popup, then hides the bar; getStoreListSuccess builds
     * the store popup later and makes the bar visible.
     */
    private void initDropDownMenu() {

        //初始化第一列,门店列表
        dropDownMenu.setData(Arrays.asList(root));

        //初始化第二列
        filterSimpleViewHolder = new FilterSimpleViewHolder(mContext, Arrays.asList(types));
        // Each option sets the filter, resets to page one and re-requests both the list and the
        // summary, then updates tab 1's label and closes the menu.
        filterSimpleViewHolder.setOnFilterSimpleClickListener((view, position) -> {
            switch (position) {
                case 0:
                    businessSource = -1;
                    pullToRefresh = true;
                    requestData();
                    payStatistics();
                    dropDownMenu.setTabText(1, types[position]);
                    dropDownMenu.closeMenu();
                    break;

                case 1:
                    // Position 1 maps to source 1 and position 2 to source 3, so the value sent is
                    // not the position itself.
                    businessSource = 1;
                    pullToRefresh = true;
                    requestData();
                    payStatistics();
                    dropDownMenu.setTabText(1, types[position]);
                    dropDownMenu.closeMenu();
                    break;

                case 2:
                    businessSource = 3;
                    pullToRefresh = true;
                    requestData();
                    payStatistics();
                    dropDownMenu.setTabText(1, types[position]);
                    dropDownMenu.closeMenu();
                    break;
                default:
                    break;
            }
            dropDownMenu.setTabText(1, types[position]);
            dropDownMenu.closeMenu();
        });
        dropDownMenu.setVisibility(View.INVISIBLE);
    }

    /**
     * Rebuilds the store options from the presenter's result; an empty or null list returns early,
     * so the bar stays hidden and no store filter exists.
     */
    @Override
    public void getStoreListSuccess(List<StoreEntity> list) {
        storeList.clear();
        storeEntityList = list;
        if (ListUtils.isEmpty(storeEntityList)) {
            return;
        }

        for (int i = 0; i < storeEntityList.size(); i++) {
            storeList.add(storeEntityList.get(i).getDeptName());
        }
        // The unfiltered option goes in at index 0 and moves each store one place right, so the
        // listener subtracts one to index storeEntityList. Example: stores [A, B] give options
        // [unfiltered, A, B], and tapping position 2 picks B's id.
        storeList.add(0, "不限");

        filterStoreViewHolder = new FilterSimpleViewHolder(mContext, storeList);
        filterStoreViewHolder.setOnFilterSimpleClickListener((view, position) -> {
            if (position > 0) {
                storeId = storeEntityList.get(position - 1).getId();
            } else {
                // An empty storeId makes requestData and payStatistics leave out the storeId key.
                storeId = "";
            }
            pullToRefresh = true;
            requestData();
            payStatistics();
            dropDownMenu.setTabText(0, storeList.get(position));
            dropDownMenu.closeMenu();
        });
        // Popups are added in tab order, store first, so they line up with the titles in root.
        if (mContext != null) {
            popupViews.clear();
            popupViews.add(filterStoreViewHolder.mContentView);
            popupViews.add(filterSimpleViewHolder.mContentView);
            dropDownMenu.setPopupViews(popupViews);
            dropDownMenu.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 筛选之后待付款待出款、待入款
     * @param entity
     */
    @Override
    public void waitPayStatisticsSuccess(WaitPayEntity entity) {
        // A null result leaves the previous count and amount on screen.
        if(entity != null){
            totalTv.setText("共" +entity.getConfireOutLayNum()+"笔");
            // The amount is shown with its sign flipped: -12.50 shows as 12.50 and 12.50 as
            // -12.50, zero written as 0, 0.0 or 0.00 shows as 0.00, and an empty string stays
            // empty.
            if(entity.getConfireOutLayFee().contains("-")){
                moneyTv.setText(entity.getConfireOutLayFee().replace("-",""));
            }else{
                if(entity.getConfireOutLayFee().equals("0") || entity.getConfireOutLayFee().equals("0.0") || entity.getConfireOutLayFee().equals("0.00")){
                    moneyTv.setText("0.00");
                }else if(entity.getConfireOutLayFee().equals("")){
                    moneyTv.setText("");
                }else{
                    moneyTv.setText("-" + entity.getConfireOutLayFee());
                }
            }


        }
    }

    /**
     * Uses the swipe-refresh spinner as the loading indicator; the null check covers calls made
     * before the views are bound.
     */
    @Override
    public void showLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            // Clearing the flag here makes a later load-more continue from the stored page, unless
            // a refresh or a filter change sets it again.
            pullToRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Page one replaces the adapter data, and later pages are appended. Once current reaches
     * totalPages, load-more ends; otherwise current advances. Example: with 3 pages, success on
     * pages 1 and 2 moves current to 2 and then 3, and page 3 ends loading; a totalPages of 0 ends
     * it after the first page.
     */
    @Override
    public void waitPayListSuccess(List<WaitPayListEntity> list, int totalPages) {
        if (current == 1) {
            waitPayListAdapter.setNewData(list);
        } else {
            waitPayListAdapter.addData(list);
        }
        if (current >= totalPages) {
            waitPayListAdapter.loadMoreEnd();
        } else {
            waitPayListAdapter.loadMoreComplete();
            current++;
        }
    }

    /**
     * Builds the paged query from current, pageSize and the two filters, first resetting current
     * to 1 when pullToRefresh is set; pullToRefresh is also passed on to the presenter.
     */
    private void requestData() {
        if (pullToRefresh) {
            current = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("current", current);
        params.put("size", pageSize);
        if (!TextUtils.isEmpty(storeId)) {
            params.put("storeId", storeId);
        }
        if (businessSource != -1) {
            params.put("businessSource", businessSource);
        }
        if (mPresenter != null) {
            mPresenter.waitPayList(params, pullToRefresh);
        }
    }


}
