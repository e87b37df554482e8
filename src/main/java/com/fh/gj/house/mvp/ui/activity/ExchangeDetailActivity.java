/*
 * Shows a paged list of money transactions grouped by month, with drop-down filters for store,
 * user type and transaction type, plus a month picker. initData builds the adapter, then the
 * filter menu, then asks for the first page. The menu stays hidden until the store list and then
 * the transaction types come back, in that order, because exchangeTypeSuccess builds the popups
 * from the store and user-type holders made earlier. Every filter change sets a field and
 * pullToRefresh, then calls requestData, which turns the current fields into a query map.
 * exchangeListSuccess flattens the response into header, single and expandable rows, and
 * pullToRefresh and current decide whether a page replaces or extends the list.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerExchangeDetailComponent;
import com.fh.gj.house.entity.ExchangeEntity;
import com.fh.gj.house.entity.ExchangeListEntity;
import com.fh.gj.house.entity.Expand2Item;
import com.fh.gj.house.mvp.contract.ExchangeDetailContract;
import com.fh.gj.house.mvp.presenter.ExchangeDetailPresenter;
import com.fh.gj.house.mvp.ui.adapter.ExchangeAdapter;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.aouter.LeaseRouter;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.entity.ExchangeTypeEntity;
import com.fh.gj.res.entity.LandlordLeaseBillEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.SpUtils;
import com.fh.gj.res.widget.drop.DropDownMenu;
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder;
import com.fh.gj.res.widget.newpickview.PickerViewUtils;
import com.fh.gj.res.widget.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.fh.gj.res.widget.pinnedsectionitemdecoration.callback.OnHeaderClickListener;
import com.fh.gj.res.widget.threelistview.FilterExchangeViewHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 交易明细
 */
@Route(path = ExchangeDetailActivity.PATH)
public class ExchangeDetailActivity extends BaseCommonActivity<ExchangeDetailPresenter> implements ExchangeDetailContract.View, ExchangeAdapter.ExchangeClickListener {

    public static final String PATH = "/house/ExchangeDetailActivity";


    /**
     * Opens this screen with no extras, so every filter starts unset.
     */
    public static void start() {
        ARouter.getInstance().build(PATH).navigation();
    }

    @BindView(R2.id.swipeToLoadLayout)
    SwipeRefreshLayout swipeRefreshLayout;   //下拉刷新
    @BindView(R2.id.rv)
    RecyclerView rv;                         //列表
    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;               //下拉筛选条件

    /**
     * Tab titles; their indexes 0, 1 and 2 are the tab indexes the store, user-type and
     * transaction-type handlers pass to setTabText.
     */
    private String[] root = {"门店", "用户类型", "交易类型"};
    /**
     * User-type options; positions 0, 1 and 2 map to businessSource -1, 1 and 3 in
     * initDropDownMenu.
     */
    private String[] types = {"不限", "租客", "房东"};
    /**
     * Filled in exchangeTypeSuccess in the same order as root: store, user type, transaction type.
     */
    private List<View> popupViews = new ArrayList<>();

    private FilterExchangeViewHolder exchangeViewHolder;        //收支类型
    private FilterSimpleViewHolder filterStoreViewHolder;       //门店
    private FilterSimpleViewHolder filterTypeViewHolder;        //用户类型

    private ExchangeAdapter exchangeAdapter;                    //列表

    private PinnedHeaderItemDecoration mHeaderItemDecoration;

    /**
     * When true, requestData resets current to 1 and exchangeListSuccess clears the list; when
     * false, the next page is appended. hideLoading also sets it false when it stops a running
     * refresh.
     */
    private boolean pullToRefresh = true;           //true：下拉刷新  false：加载更多
    /**
     * 1-based page sent as "current"; it is raised only after a page arrives while more pages
     * remain.
     */
    private int current = 1;                                    //页码
    private int pageSize = 10;                                  //每次请求条数

    /**
     * -1 means no filter, and requestData then leaves the key out.
     */
    private int businessSource = -1;                             //用户类型（-1 不限、1 租客、3 房东）
    /**
     * Query form of the picked month: month 5 gives year-05-01 and month 11 gives year-11-01;
     * monthYear holds the same without the day, for display.
     */
    private String monthTime;           //查询时间
    private String monthYear;            //显示时间
    private String storeId;                                     //门店id
    private String payChannelItemCode;                          //交易类型

    /**
     * Same order as storeList minus its leading "不限", so menu position p maps to index p - 1 here.
     */
    private List<StoreEntity> storeEntityList;
    private List<String> storeList = new ArrayList<>();         //门店列表
    private List<String> typeList = new ArrayList<>();          //类型列表
    /**
     * Flat rows backing exchangeAdapter; cleared on refresh and appended to on load-more.
     */
    private List<MultiItemEntity> multiList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExchangeDetailComponent //如找不到该类,请注意编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_house_exchange_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("财务流水");
        // Without an injected presenter nothing is set up and no request is sent.
        if (mPresenter == null) {
            return;
        }
        // The adapter must exist before requestData, since the response handler writes into
        // exchangeAdapter.
        initAdapter();
        initDropDownMenu();
        requestData();
    }

    /**
     * 下拉筛选
     */
    private void initDropDownMenu() {
        dropDownMenu.setData(Arrays.asList(root));
        //用户类型
        filterTypeViewHolder = new FilterSimpleViewHolder(mContext, Arrays.asList(types));
        // Each position sets businessSource, resets paging to page 1 and reloads.
        filterTypeViewHolder.setOnFilterSimpleClickListener((view, position) -> {
            switch (position) {
                case 0:
                    businessSource = -1;
                    pullToRefresh = true;
                    requestData();
                    dropDownMenu.setTabText(1, types[position]);
                    dropDownMenu.closeMenu();
                    break;
                case 1:
                    businessSource = 1;
                    pullToRefresh = true;
                    requestData();
                    dropDownMenu.setTabText(1, types[position]);
                    dropDownMenu.closeMenu();
                    break;
                case 2:
                    businessSource = 3;
                    pullToRefresh = true;
                    requestData();
                    dropDownMenu.setTabText(1, types[position]);
                    dropDownMenu.closeMenu();
                    break;
            }
            dropDownMenu.setTabText(1, types[position]);
            dropDownMenu.closeMenu();
        });
        // Kept hidden until exchangeTypeSuccess has all three popup views to attach.
        dropDownMenu.setVisibility(View.GONE);
        showLoading("加载中");
        // Starts the chain getStoreList → getStoreListSuccess → exchangeType → exchangeTypeSuccess
        // that fills the menu.
        mPresenter.getStoreList(SpUtils.getUserEntity().getDataStoreIds());
    }

    private void initAdapter() {
        exchangeAdapter = new ExchangeAdapter(multiList, this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(exchangeAdapter);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        // The pull gesture reloads page 1 with the current filters.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestData();
        });
        // Load-more fetches the page held in current, which exchangeListSuccess has already moved
        // forward.
        exchangeAdapter.setOnLoadMoreListener(() -> {
            pullToRefresh = false;
            requestData();
        }, rv);
        //月份点击
        exchangeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping a month row opens a year-month picker; the fast-click guard is keyed by the
            // view id so repeated taps don't open several pickers.
            if (view.getId() == R.id.ll_month && FastClickUtils.isNoFastClick(R.id.ll_month)) {
                PickerViewUtils.alertTimeYearMonth(this, (s, year, month, day) -> {
                    // Months below 10 are zero-padded: month 3 gives "-03", month 12 gives "-12".
                    if (month <= 9) {
                        monthTime = year + "-0" + month + "-01";
                        monthYear = year + "-0" + month;
                    } else {
                        monthTime = year + "-" + month + "-01";
                        monthYear = year + "-" + month;
                    }
                    pullToRefresh = true;
                    requestData();
                });
            }
        });
        //月份点击
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(0)
                .setHeaderClickListener(new OnHeaderClickListener() {
                    @Override
                    public void onHeaderClick(View view, int position, int headerPosition) {
                        // Same picker behaviour as the row click, but for taps on the pinned
                        // header copy of the month row; setClickIds registers ll_month as the
                        // clickable area.
                        if (view.getId() == R.id.ll_month && FastClickUtils.isNoFastClick(R.id.ll_month)) {
                            PickerViewUtils.alertTimeYearMonth(ExchangeDetailActivity.this, (s, year, month, day) -> {
                                if (month <= 9) {
                                    monthTime = year + "-0" + month + "-01";
                                    monthYear = year + "-0" + month;
                                } else {
                                    monthTime = year + "-" + month + "-01";
                                    monthYear = year + "-" + month;
                                }
                                pullToRefresh = true;
                                requestData();
                            });
                        }
                    }

                    @Override
                    public void onHeaderLongClick(View view, int position, int headerPosition) {

                    }
                })
                .setClickIds(R.id.ll_month)
                .create();
        // Keeps the current month header pinned at the top while scrolling.
        rv.addItemDecoration(mHeaderItemDecoration);
    }

    /**
     * 接口请求
     */
    private void requestData() {
        // Refresh restarts at page 1, while load-more keeps the page already advanced.
        if (pullToRefresh) {
            current = 1;
        }
        // Only filters that are set are sent; for example, a chosen store with user type 租客 sends
        // storeId, businessSource=1, current and size.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(monthTime)) {
            map.put("monthTime", monthTime);
        }
        if (!TextUtils.isEmpty(storeId)) {
            map.put("storeId", storeId);
        }
        if (!TextUtils.isEmpty(payChannelItemCode)) {
            map.put("payChannelItemCode", payChannelItemCode);
        }
        if (businessSource != -1) {
            map.put("businessSource", businessSource);
        }
        map.put("current", current);
        map.put("size", pageSize);
        if (mPresenter != null) {
            mPresenter.exchangeList(map, pullToRefresh);
        }
    }

    @Override
    public void showLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (swipeRefreshLayout != null) {
            // Stopping a running refresh also resets pullToRefresh to false.
            if (swipeRefreshLayout.isRefreshing()) {
                pullToRefresh = false;
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void exchangeListSuccess(List<ExchangeListEntity> exchangeListEntityList, int pages) {
        // A refresh replaces the rows; otherwise the new page is appended after them.
        if (pullToRefresh) {
            multiList.clear();
        }
        for (int i = 0; i < exchangeListEntityList.size(); i++) {
            ExchangeListEntity calendarViewEntity = exchangeListEntityList.get(i);
            ExchangeEntity entity = new ExchangeEntity();
            // A group with no details becomes a month header row showing income and payment
            // totals, but only when its year and month are both positive; other empty groups are
            // skipped.
            if (ListUtils.isEmpty(calendarViewEntity.getCapitalFlowDetails())) {
                entity.setItemType(ExchangeEntity.TYPE_HEADER);
                if (calendarViewEntity.getMonthNum() > 0 && calendarViewEntity.getYearNum() > 0) {
                    entity.setYearNum(calendarViewEntity.getYearNum());
                    entity.setMonthNum(calendarViewEntity.getMonthNum());
                    entity.setCollectMonthFee(calendarViewEntity.getCollectMonthFee());
                    entity.setPaymentMonthFee(calendarViewEntity.getPaymentMonthFee());
                    multiList.add(entity);
                    continue;
                } else {
                    continue;
                }
            }
            // One detail becomes a single row; more details become one expandable row carrying the
            // count and total, with one child per detail.
            if (calendarViewEntity.getCapitalFlowDetails().size() == 1) {
                ExchangeListEntity.CapitalFlowDetailsBean detailsBean = calendarViewEntity.getCapitalFlowDetails().get(0);
                entity.setItemType(ExchangeEntity.TYPE_SINGLE_DATA);
                entity.setBillNo(detailsBean.getBillNo());
                entity.setAddress(detailsBean.getAddress());
                entity.setTypeName(detailsBean.getTypeName());
                entity.setLeaseName(detailsBean.getLeaseName());
                entity.setPaymentTime(detailsBean.getPaymentTime());
                entity.setFeeStr(detailsBean.getFeeStr());
                entity.setBusinessSource(detailsBean.getBusinessSource());
            } else {
                entity.setItemType(ExchangeEntity.TYPE_EXPAND);
                entity.setFlowNum(calendarViewEntity.getFlowNum());
                entity.setFlowFee(calendarViewEntity.getFlowFee());
                for (int j = 0; j < calendarViewEntity.getCapitalFlowDetails().size(); j++) {
                    ExchangeListEntity.CapitalFlowDetailsBean detailsBean = calendarViewEntity.getCapitalFlowDetails().get(j);
                    Expand2Item subItem1 = new Expand2Item();
                    subItem1.setBillNo(detailsBean.getBillNo());
                    subItem1.setAddress(detailsBean.getAddress());
                    subItem1.setCount(calendarViewEntity.getFlowNum());
                    subItem1.setTypeName(detailsBean.getTypeName());
                    subItem1.setPaymentTime(detailsBean.getPaymentTime());
                    subItem1.setLeaseName(detailsBean.getLeaseName());
                    subItem1.setFeeStr(detailsBean.getFeeStr());
                    subItem1.setBusinessSource(detailsBean.getBusinessSource());
                    // Only the last child hides its divider line.
                    if (j == calendarViewEntity.getCapitalFlowDetails().size() - 1) {
                        subItem1.setShowLine(false);
                    } else {
                        subItem1.setShowLine(true);
                    }
                    entity.addSubItem(subItem1);
                }
            }
            multiList.add(entity);
        }
        // pages is the total page count: with current 2 and pages 2 load-more ends; with current 1
        // and pages 3 it completes and current becomes 2 for the next load-more.
        if (current >= pages) {//如果当前页大于等于总页数，那么禁用上拉加载更多功能
            exchangeAdapter.loadMoreEnd();
        } else {
            exchangeAdapter.loadMoreComplete();
            current++;
        }
        exchangeAdapter.notifyDataSetChanged();
        // When no rows exist at all, an empty view replaces the list.
        if (exchangeAdapter.getData().size() <= 0) {
            setEmpty();
        }
    }

    /**
     * 空布局
     */
    private void setEmpty() {
        // A new empty view is built each time; its month row appears only once a month has been
        // picked, and its picker reloads just like the list's.
        View emptyView = getLayoutInflater().inflate(R.layout.include_empty_exchange, null);
        TextView tvMonth = emptyView.findViewById(R.id.tv_month);
        LinearLayout llMonth = emptyView.findViewById(R.id.ll_month);
        if (!TextUtils.isEmpty(monthYear)) {
            llMonth.setVisibility(View.VISIBLE);
        } else {
            llMonth.setVisibility(View.GONE);
        }
        llMonth.setOnClickListener(v -> {
            // Guarded with the no-argument fast-click check, not one keyed by id.
            if (FastClickUtils.isNoFastClick()) {
                PickerViewUtils.alertTimeYearMonth(this, (s, year, month, day) -> {
                    if (month <= 9) {
                        monthTime = year + "-0" + month + "-01";
                        monthYear = year + "-0" + month;
                    } else {
                        monthTime = year + "-" + month + "-01";
                        monthYear = year + "-" + month;
                    }
                    pullToRefresh = true;
                    requestData();
                });
            }
        });
        tvMonth.setText(monthYear);
        exchangeAdapter.setEmptyView(emptyView);
    }

    /**
     * 查询门店列表响应
     *
     * @param dataBeanList
     */
    @Override
    public void getStoreListSuccess(List<StoreEntity> dataBeanList) {
        // With no stores, the store filter offers only "不限"; exchangeType is still requested.
        storeEntityList = dataBeanList;
        storeList.clear();
        if (!ListUtils.isEmpty(storeEntityList)) {
            for (int i = 0; i < storeEntityList.size(); i++) {
                storeList.add(storeEntityList.get(i).getDeptName());
            }
        }
        // "不限" is inserted at position 0, so every real store sits one position later in the menu.
        storeList.add(0, "不限");
        filterStoreViewHolder = new FilterSimpleViewHolder(mContext, storeList);
        filterStoreViewHolder.setOnFilterSimpleClickListener((view, position) -> {
            // Position 0 sets storeId to "", which requestData treats as no store filter.
            if (position > 0) {
                storeId = storeEntityList.get(position - 1).getId();
            } else {
                storeId = "";
            }
            pullToRefresh = true;
            requestData();
            dropDownMenu.setTabText(0, storeList.get(position));
            dropDownMenu.closeMenu();
        });
        // Transaction types are requested only after the store holder exists, since
        // exchangeTypeSuccess puts its view in the menu.
        mPresenter.exchangeType();
    }

    /**
     * 查询业务类型响应
     *
     * @param requestTypeList
     */
    @Override
    public void exchangeTypeSuccess(List<ExchangeTypeEntity> requestTypeList) {
        // Prepends a "不限" top item whose only child has value "", so choosing it clears
        // payChannelItemCode in requestData.
        List<ExchangeTypeEntity> entityList = new ArrayList<>();
        List<ExchangeTypeEntity.ChildrenBean> childrenBeanList = new ArrayList<>();
        ExchangeTypeEntity.ChildrenBean childrenBean = new ExchangeTypeEntity.ChildrenBean();
        childrenBean.setLabel("不限");
        childrenBean.setValue("");
        childrenBeanList.clear();
        childrenBeanList.add(childrenBean);
        ExchangeTypeEntity typeEntity = new ExchangeTypeEntity();
        typeEntity.setLabel("不限");
        typeEntity.setChildren(childrenBeanList);
        entityList.clear();
        entityList.add(typeEntity);
        entityList.addAll(requestTypeList);
        if (mContext != null) {
            // The callback gets the top-level list and the two indexes picked; the child found
            // there supplies the query code and the tab text.
            exchangeViewHolder = new FilterExchangeViewHolder(mContext, (topItem, oneItem, twoItem) -> {
                ExchangeTypeEntity.ChildrenBean childrenBean1 = topItem.get(oneItem).getChildren().get(twoItem);
                if (childrenBean1 != null) {
                    payChannelItemCode = childrenBean1.getValue();
                    pullToRefresh = true;
                    requestData();
                    dropDownMenu.setTabText(2, childrenBean1.getLabel());
                    dropDownMenu.closeMenu();
                }
            });
            // The popup order must match root so each tab opens its own filter.
            popupViews.clear();
            popupViews.add(filterStoreViewHolder.mContentView);
            popupViews.add(filterTypeViewHolder.mContentView);
            popupViews.add(exchangeViewHolder.mContentView);
            dropDownMenu.setPopupViews(popupViews);
            dropDownMenu.setVisibility(View.VISIBLE);
            if (exchangeViewHolder != null) {
                exchangeViewHolder.changeData(entityList);
            }
        }
    }

    @Override
    public void click(String billNo, String payType, int businessSource) {
        if (!TextUtils.isEmpty(billNo)) {
            if (TextUtils.isEmpty(payType)) {
                payType = "";
            }
            if (businessSource == 3) {
                LandlordLeaseBillEntity landlordLeaseBillEntity = new LandlordLeaseBillEntity();
                landlordLeaseBillEntity.setBillNo(billNo);
                Router.provide(LeaseRouter.class).goLandlordBillDetailActivity(landlordLeaseBillEntity);
            } else {
                BillDetailActivity.start(billNo, payType);
            }
        }
    }

}
