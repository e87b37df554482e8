/*
 * Shows one page of renter entries filtered by a day range and a renter kind, with pull-to-refresh
 * and load-more paging. newInstance() stores both values as arguments, and initData() reads them,
 * sets up the list and makes the first request. requestData() builds the query, and the presenter
 * answers through renterWithDayListSuccess(), which either replaces or extends the adapter's data
 * and moves the page counter.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fh.gj.lease.R;
import com.fh.gj.lease.R2;
import com.fh.gj.lease.di.component.DaggerRenterWithDayComponent;
import com.fh.gj.lease.di.module.RenterWithDayModule;
import com.fh.gj.lease.entity.RenterWithDayCountEntity;
import com.fh.gj.lease.entity.RenterWithDayEntity;
import com.fh.gj.lease.mvp.contract.RenterWithDayContract;
import com.fh.gj.lease.mvp.presenter.RenterWithDayPresenter;
import com.fh.gj.lease.mvp.ui.adapter.RenterWithDayAdapter;
import com.fh.gj.res.BaseCommonFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One day-bucket page of RenterWithDayActivity: a paged list of the renter contracts that expire
 * (renterType 1) or are overdue (any other renterType) within the bucket.
 */
public class RenterWithDayFragment extends BaseCommonFragment<RenterWithDayPresenter> implements RenterWithDayContract.View {
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    //日期分段: 1-4, 对应页面顶部的四个标签
    private int type;
    //1 即将到期, 其他 逾期
    private int renterType;
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives.
     */
    private int current = 1;
    /**
     * True for a refresh, which restarts at page 1, and false for load-more.
     */
    private boolean pullToRefresh = true;
    private RenterWithDayAdapter adapter;

    public static Fragment newInstance(int type, int renterType) {
        RenterWithDayFragment fragment = new RenterWithDayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("renterType", renterType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module that holds this view, then
        // injects the presenter.
        DaggerRenterWithDayComponent
                .builder()
                .appComponent(appComponent)
                .renterWithDayModule(new RenterWithDayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setView() {
        return R.layout.fragment_renter_with_day;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, both values stay 0.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            renterType = getArguments().getInt("renterType");
        }
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestData();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RenterWithDayAdapter();
        adapter.setRenterType(renterType);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            pullToRefresh = false;
            requestData();
        }, recyclerView);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.include_empty_or_network, null));
        requestData();
    }

    private void requestData() {
        if (pullToRefresh) {
            current = 1;
        }
        Map<String, Object> map = new HashMap<>();
        // The request's type key carries renterType, while dayType carries this fragment's type
        // field.
        map.put("type", renterType);
        map.put("dayType", type);
        map.put("current", current);
        map.put("size", 10);
        mPresenter.renterWithDayList(map, pullToRefresh);
    }

    @Override
    public void renterWithDayListSuccess(List<RenterWithDayEntity> list, int totalCount) {
        // Example: the first load runs with current at 1, so its reply replaces the data, and ten
        // rows move current to 2. A load-more then asks for page 2 and appends; an empty reply
        // ends load-more and leaves current at 2. A refresh sets current back to 1 before the
        // request, so its reply replaces the data again.
        if (current == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (list == null || list.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            current++;
        }
    }

    @Override
    public void renterWithDayCountSuccess(RenterWithDayCountEntity entity) {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The view may already be unbound when loading ends, hence the null check.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setData(Object data) {
    }
}
