/*
 * Shows a paged, pull-to-refresh list of live-people entries from the presenter, with an optional
 * store and audit-status filter bar. The caller sets the list type through setData before
 * initData. A non-zero type builds the filter bar, which stays hidden until the store list arrives
 * in getStoreListSuccess. Every filter change, refresh, load-more and UpdateCheckResultEvent goes
 * through requestData, which builds the query from shared filter and paging fields.
 * livePeopleListSuccess then replaces or appends the rows and advances the page counter.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerLivePeopleComponent;
import com.fh.gj.house.di.module.LivePeopleModule;
import com.fh.gj.house.entity.LivePeopleEntity;
import com.fh.gj.house.mvp.contract.LivePeopleContract;
import com.fh.gj.house.mvp.presenter.LivePeoplePresenter;
import com.fh.gj.house.mvp.ui.activity.LivePeopleDetailActivity;
import com.fh.gj.house.mvp.ui.adapter.LivePeopleAdapter;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.event.UpdateCheckResultEvent;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.widget.drop.DropDownMenu;
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePeopleFragment extends BaseCommonFragment<LivePeoplePresenter> implements LivePeopleContract.View {

    public static LivePeopleFragment newInstance() {
        return new LivePeopleFragment();
    }

    @Override
    public int setView() {
        return R.layout.fragment_live_people;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerLivePeopleComponent
                .builder()
                .appComponent(appComponent)
                .livePeopleModule(new LivePeopleModule(this))
                .build()
                .inject(this);

    }

    @BindView(R2.id.rv)
    RecyclerView rv;

    @BindView(R2.id.swipeToLoadLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /**
     * Filter tab titles. Index 0 is the store tab and index 1 the status tab, matching the popup
     * order in getStoreListSuccess and the setTabText indexes.
     */
    private String[] root = {"门店", "状态"};

    //筛选审核状态
    private String[] checkState = {"不限", "已通过", "已驳回"};

    /**
     * Store names shown in the filter. A leading "不限" entry puts each name one index after its
     * StoreEntity in storeEntityList.
     */
    private List<String> storeList = new ArrayList<>();
    private List<StoreEntity> storeEntityList = new ArrayList<>();

    private List<String> operatorList = new ArrayList<>();
    private List<UserEntity> operatorEntityList = new ArrayList<>();

    private FilterSimpleViewHolder filterStoreViewHolder;
    private FilterSimpleViewHolder filterStateTypeViewHolder;
    private List<View> popupViews = new ArrayList<>();

    private LivePeopleAdapter livePeopleAdapter;

    //列表类型，0 时不显示筛选
    private int stateType = 0;

    //当前页码
    private int current = 1;

    /**
     * Page size sent with every request.
     */
    private int size = 10;

    private int applyerId = -1;

    /**
     * A value of -1 means no filter is set, and requestData then leaves the key out of the query.
     * The same rule holds for applyerId and auditStatus.
     */
    private int storeId = -1;

    private int auditStatus = -1;

    /**
     * When true, the next requestData restarts at page 1. Refresh, filter changes and the
     * check-result event set it. Load-more clears it, and so does hideLoading once the spinner
     * stops.
     */
    private boolean pullToRefresh = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The filter bar is set up before the first request. The store list it asks for arrives
        // separately, so the bar stays hidden until then.
        initDropDownMenu();
        initAdapter();
        requestData();
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        livePeopleAdapter = new LivePeopleAdapter();
        // stateType also reaches the adapter and the detail screen, so setData must have set it
        // before initData runs.
        livePeopleAdapter.setType(stateType);
        rv.setAdapter(livePeopleAdapter);

        //加载更多监听
        livePeopleAdapter.setOnLoadMoreListener(() -> {
            // Load-more keeps current as it is. livePeopleListSuccess has already advanced it to
            // the next page.
            pullToRefresh = false;
            requestData();
        }, rv);
        //下拉刷新设置
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestData();
        });
        livePeopleAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.include_empty_or_network, null));
        livePeopleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeat taps are dropped. The tapped row's entity and the list type are passed
            // to the detail screen.
            if (FastClickUtils.isNoFastClick()) {
                LivePeopleDetailActivity.start((LivePeopleEntity) adapter.getData().get(position), stateType);
            }
        });
    }

    private void initDropDownMenu() {
        // Type 0 has no filter bar, so no tabs, holders or store request are set up.
        if (stateType == 0) {
            return;
        }
        if (mContext == null) {
            return;
        }
        dropDownMenu.setData(Arrays.asList(root));

        //审核状态列表
        filterStateTypeViewHolder = new FilterSimpleViewHolder(mContext, Arrays.asList(checkState));
        // Picking a status restarts paging with the new filter and puts the choice on tab 1.
        // Position maps to auditStatus as position + 1: 1 gives 2 and 2 gives 3. Position 0 clears
        // the filter to -1.
        filterStateTypeViewHolder.setOnFilterSimpleClickListener((v, position) -> {
            try {
                if (position > 0) {
                    auditStatus = position + 1;
                } else {
                    auditStatus = -1;
                }
                pullToRefresh = true;
                requestData();
                dropDownMenu.setTabText(1, checkState[position]);
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //门店加载完成前隐藏筛选栏
        dropDownMenu.setVisibility(View.GONE);

        //获取门店
        mPresenter.getStoreList();
    }

    /**
     * pullToRefresh decides whether paging restarts, and it is also passed to the presenter.
     * Example: a refresh of type 0 with store 12 chosen and no status sends current=1, size=10,
     * storeId=12 and approveType=1.
     */
    private void requestData() {
        if (pullToRefresh) {
            current = 1;
        }
        Map<String, Object> params = new HashMap<>(7);
        params.put("current", current);
        params.put("size", size);
        if (auditStatus != -1) {
            params.put("auditStatus", auditStatus);
        }
        if (applyerId != -1) {
            params.put("createUser", applyerId);
        }
        if (storeId != -1) {
            params.put("storeId", storeId);
        }

        // stateType 1 queries approveType 2. Every other type, including 0, queries approveType 1.
        if (stateType == 1) {
            params.put("approveType", 2);
        } else {
            params.put("approveType", 1);
        }
        mPresenter.livePeopleList(params, pullToRefresh);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Unboxes data as an int, so a null or non-Integer argument throws. It must be called
        // before initData.
        stateType = ((int) data);
    }

    /**
     * Rebuilds the store filter from scratch each time, so a repeated response replaces the
     * entries instead of adding duplicates.
     */
    @Override
    public void getStoreListSuccess(List<StoreEntity> entities) {
        storeEntityList.clear();
        storeList.clear();

        storeEntityList.addAll(entities);
        for (int i = 0; i < entities.size(); i++) {
            storeList.add(entities.get(i).getDeptName());
        }
        storeList.add(0, "不限");
        filterStoreViewHolder = new FilterSimpleViewHolder(mContext, storeList);
        // Position 0 clears the store filter. Any other position uses storeEntityList.get(position
        // - 1), so position 3 picks the third store. If its id fails to parse, the exception is
        // caught and printed, and the filter, list and menu stay as they were.
        filterStoreViewHolder.setOnFilterSimpleClickListener((v, position) -> {
            try {
                if (position > 0) {
                    storeId = Integer.parseInt(storeEntityList.get(position - 1).getId());
                } else {
                    storeId = -1;
                }
                pullToRefresh = true;
                requestData();
                dropDownMenu.setTabText(0, storeList.get(position));
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // popupViews must follow the root order: store first, then status.
        // filterStateTypeViewHolder was built in initDropDownMenu before the store request, so it
        // already exists here.
        if (mContext != null) {
            popupViews.clear();
            popupViews.add(filterStoreViewHolder.mContentView);
            popupViews.add(filterStateTypeViewHolder.mContentView);
            dropDownMenu.setPopupViews(popupViews);
            dropDownMenu.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void livePeopleListSuccess(List<LivePeopleEntity> entities, int pages) {
        // Page 1 replaces the rows and later pages append them. With pages = 3: the first reply
        // sets the rows and moves current to 2, the next appends and moves it to 3, and the third
        // appends and ends load-more. An empty result with pages = 0 ends load-more at once.
        if (current == 1) {
            livePeopleAdapter.setNewData(entities);
        } else {
            livePeopleAdapter.addData(entities);
        }
        //是否还有更多
        if (current >= pages) {
            livePeopleAdapter.loadMoreEnd();
        } else {
            livePeopleAdapter.loadMoreComplete();
            current++;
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
        // pullToRefresh is cleared only when the spinner was showing, so the next load-more does
        // not restart at page 1.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            pullToRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCheckResultEvent(UpdateCheckResultEvent event) {
        pullToRefresh = true;
        requestData();
    }

    /**
     * Has no effect in this fragment.
     */
    @Override
    public void showPageUserSuccess(List<UserEntity> entities) {

    }

}
