/*
 * Shows a paged list of vacant houses, filtered by store and by a vacancy-day range, opened
 * through the router with those three values as extras. initData reads the extras, titles the
 * screen, wires the adapter and loads page 1. Pull-to-refresh and load-more both call requestData,
 * and the pullToRefresh flag decides whether paging restarts. The presenter answers through
 * emptyHouseListSuccess, which replaces or appends rows and advances current. Tapping a row opens
 * a detail screen chosen by house type, behind a fast-click guard and a permission check.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerEmptyHouseListComponent;
import com.fh.gj.house.entity.EmptyHouseListEntity;
import com.fh.gj.house.mvp.contract.EmptyHouseListContract;
import com.fh.gj.house.mvp.presenter.EmptyHouseListPresenter;
import com.fh.gj.house.mvp.ui.adapter.EmptyHouseListAdapter;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.FastClickUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = EmptyHouseListActivity.PATH)
public class EmptyHouseListActivity extends BaseCommonActivity<EmptyHouseListPresenter> implements EmptyHouseListContract.View {

    public static final String PATH = "/house/EmptyHouseListActivity";

    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private EmptyHouseListAdapter emptyHouseListAdapter;


    /**
     * Filter values copied from the intent. Either day bound equal to -1 is treated as not given
     * and left out of the request.
     */
    private String storeId;
    private int vacantDayStart;
    private int vacantDayEnd;

    /**
     * True when the next request must restart at page 1. The refresh listener sets it, and
     * load-more clears it. hideLoading also clears it once a refresh spinner stops.
     */
    private boolean pullToRefresh = true;
    /**
     * Next page to request, counting from 1. It advances only after a successful page that is not
     * the last.
     */
    private int current = 1;
    private int pageSize = 10;

    /**
     * These extra keys must match the ones initData reads.
     */
    public static void start(String storeId, int vacantDayStart, int vacantDayEnd) {
        ARouter.getInstance().build(PATH)
                .withString("storeId", storeId)
                .withInt("vacantDayStart", vacantDayStart)
                .withInt("vacantDayEnd", vacantDayEnd)
                .navigation();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEmptyHouseListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_house_empty_house_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        storeId = getIntent().getStringExtra("storeId");
        // The -1 default marks an absent extra, so requestData omits that bound.
        vacantDayStart = getIntent().getIntExtra("vacantDayStart", -1);
        vacantDayEnd = getIntent().getIntExtra("vacantDayEnd", -1);

        // The title follows only the start bound. Any other start value, including the -1 default,
        // leaves toolbarTitle unchanged.
        switch (vacantDayStart) {
            case 0:
                toolbarTitle.setText("空置0-7天房源");
                break;
            case 8:
                toolbarTitle.setText("空置8-15天房源");
                break;
            case 16:
                toolbarTitle.setText("空置16-30天房源");
                break;
            case 31:
                toolbarTitle.setText("空置30天以上房源");
                break;
        }

        initAdapter();

        requestData();
    }

    private void initAdapter() {
        emptyHouseListAdapter = new EmptyHouseListAdapter();

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(emptyHouseListAdapter);
        // Load-more requests the page held in current without resetting it.
        emptyHouseListAdapter.setOnLoadMoreListener(() -> {
            pullToRefresh = false;
            requestData();
        }, rv);


        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestData();
        });

        // Inflated with a null root, so layout params from the XML root element are not applied.
        View emptyView = getLayoutInflater().inflate(R.layout.include_empty_or_network, null);
        emptyHouseListAdapter.setEmptyView(emptyView);

        emptyHouseListAdapter.setOnItemClickListener((adapter, view, i) -> {
            EmptyHouseListEntity entity = (EmptyHouseListEntity) adapter.getData().get(i);

            // The guard wraps the whole dispatch, so a tap arriving right after another opens
            // nothing.
            if (FastClickUtils.isNoFastClick()) {
                // Types 1 and 2 open HouseResourceDetailActivity and type 3 opens
                // HouseResourceEstateDetailActivity, each behind its own permission id. A missing
                // permission or any other type does nothing.
                switch (entity.getHouseType()) {
                    case 1:
                        if (PermissionManager.getInstance().hasPermissionAndAction(53)) {
                            HouseResourceDetailActivity.start(entity.getHouseType(), entity.getHouseCode(), entity.getRoomCode());
                        }
                        break;
                    case 2:
                        if (PermissionManager.getInstance().hasPermissionAndAction(57)) {
                            HouseResourceDetailActivity.start(entity.getHouseType(), entity.getHouseCode(), entity.getRoomCode());
                        }
                        break;
                    case 3:
                        if (PermissionManager.getInstance().hasPermissionAndAction(63)) {
                            HouseResourceEstateDetailActivity.start(entity.getHouseType(), entity.getHouseCode(), entity.getRoomCode());
                        }
                        break;

                }
            }
        });
    }

    private void requestData() {
        // A refresh restarts at page 1. Load-more keeps current, which emptyHouseListSuccess has
        // already moved to the next page.
        if (pullToRefresh) {
            current = 1;
        }
        // Example: a refresh with storeId "S1" and days 8 to 15 sends current=1, size=10,
        // storeId=S1, vacantDayStart=8, vacantDayEnd=15. An empty or null storeId is left out.
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", pageSize);

        if (!TextUtils.isEmpty(storeId)) {
            map.put("storeId", storeId);
        }
        if (vacantDayStart != -1) {
            map.put("vacantDayStart", vacantDayStart);
        }
        if (vacantDayEnd != -1) {
            map.put("vacantDayEnd", vacantDayEnd);
        }

        // Nothing is requested if injection has not set the presenter.
        if (mPresenter != null) {
            mPresenter.emptyHouseList(map, pullToRefresh);
        }
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive while the field is unbound.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Acts only while the spinner is showing. It clears pullToRefresh and stops the spinner.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            pullToRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void emptyHouseListSuccess(List<EmptyHouseListEntity> data, int totalPage) {
        // current == 1 means a first page, so the adapter's data is replaced. Later pages are
        // appended.
        if (current == 1) {
            emptyHouseListAdapter.setNewData(data);
        } else {
            emptyHouseListAdapter.addData(data);
        }

        // Example: with totalPage 3, page 1 moves current to 2 and page 2 moves it to 3. Page 3
        // meets totalPage, so loadMoreEnd stops further loading. A totalPage of 0 or 1 ends paging
        // after the first page.
        if (current >= totalPage) {
            emptyHouseListAdapter.loadMoreEnd();
        } else {
            emptyHouseListAdapter.loadMoreComplete();
            current++;
        }
    }
}
