/*
 * Shows a paged, pull-to-refresh list of asset check records in entry mode (stateType 0) or
 * approval mode (1). In approval mode, a three-tab filter menu for store, applicant and status is
 * built in a chain. initDropDownMenu builds the status tab and requests the stores.
 * getStoreListSuccess builds the store tab and requests the users. showPageUserSuccess builds the
 * applicant tab, installs all three popups and shows the menu. Every filter pick, swipe refresh or
 * UpdateCheckResultEvent sets pullToRefresh and calls requestData, which restarts at page 1;
 * assetCheckSuccess then replaces or appends rows and advances current.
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
import com.fh.gj.house.di.component.DaggerAssetCheckComponent;
import com.fh.gj.house.di.module.AssetCheckModule;
import com.fh.gj.house.mvp.contract.AssetCheckContract;
import com.fh.gj.house.mvp.presenter.AssetCheckPresenter;
import com.fh.gj.house.mvp.ui.activity.AssetCheckDetailActivity;
import com.fh.gj.house.mvp.ui.adapter.AssetCheckAdapter;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.AssetCheckEntity;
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

public class AssetCheckFragment extends BaseCommonFragment<AssetCheckPresenter> implements AssetCheckContract.View {

    @BindView(R2.id.swipeToLoadLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * The tab order here (store, applicant, status) matches the indices passed to setTabText and
     * the order of popupViews.
     */
    private String[] root = {"门店", "申请人", "状态"};
    /**
     * Index 0 clears the status filter; indices 1 and 2 become auditStatus 2 and 3.
     */
    private String[] checkState = {"不限", "已通过", "已驳回"};
    private FilterSimpleViewHolder filterStoreViewHolder;
    private List<String> storeList = new ArrayList<>();
    private List<StoreEntity> storeEntityList = new ArrayList<>();
    private FilterSimpleViewHolder filterOperatorViewHolder;
    private List<String> operatorList = new ArrayList<>();
    private List<UserEntity> operatorEntityList = new ArrayList<>();
    private FilterSimpleViewHolder filterStateTypeViewHolder;

    private List<View> popupViews = new ArrayList<>();
    private AssetCheckAdapter assetCheckAdapter;
    private int stateType = 0;//0录入，1审批
    private int current = 1; //当前页数
    private int size = 10;//每页数量
    /**
     * These three filters use -1 to mean "not applied", and requestData leaves the matching key
     * out of the query.
     */
    private int applyerId = -1;
    private int storeId = -1;
    private int auditStatus = -1;
    /**
     * True means the next request restarts at page 1 and replaces the list, and false means it
     * appends the page in current.
     */
    private boolean pullToRefresh = true;


    public static AssetCheckFragment newInstance() {
        AssetCheckFragment currentDataFragment = new AssetCheckFragment();
        return currentDataFragment;
    }

    @Override
    public int setView() {
        return R.layout.fragment_asset_check;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAssetCheckComponent
                .builder()
                .appComponent(appComponent)
                .assetCheckModule(new AssetCheckModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: stateType has to be final before the menu and adapter read it, and the
        // adapter has to exist before any list result arrives.
        initDropDownMenu();
        initAdapter();
        requestData();
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        assetCheckAdapter = new AssetCheckAdapter();
        // The adapter's type is fixed here from stateType, so setData only takes effect if it runs
        // before initData.
        assetCheckAdapter.setType(stateType);
        rv.setAdapter(assetCheckAdapter);
        assetCheckAdapter.setOnLoadMoreListener(() -> {
            // Clearing the flag stops requestData from resetting current, so the next page is
            // appended.
            pullToRefresh = false;
            requestData();
        }, rv);

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.font_4680FF));
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestData();
        });
        assetCheckAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.include_empty_or_network, null));
        assetCheckAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen opens only when the tap passes the FastClickUtils check, so quick
            // repeated taps are dropped.
            if (FastClickUtils.isNoFastClick()) {
                AssetCheckDetailActivity.start((AssetCheckEntity) adapter.getData().get(position), stateType);
            }
        });
    }

    private void initDropDownMenu() {
        // Entry mode builds no filter menu and never starts the store/user request chain.
        if (stateType == 0) {
            return;
        }
        if (mContext==null){
            return;
        }
        dropDownMenu.setData(Arrays.asList(root));
        filterStateTypeViewHolder = new FilterSimpleViewHolder(mContext, Arrays.asList(checkState));
        filterStateTypeViewHolder.setOnFilterSimpleClickListener((view, position) -> {
            try {
                if (position>0){
                    // Position 1 maps to auditStatus 2 and position 2 to 3; position 0 clears the
                    // filter.
                    auditStatus  = position+1;
                }else {
                    auditStatus = -1;
                }
                pullToRefresh = true;
                requestData();
                dropDownMenu.setTabText(2, checkState[position]);
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The menu stays hidden until showPageUserSuccess has all three popup views.
        dropDownMenu.setVisibility(View.GONE);
        mPresenter.getStoreList();
    }

    private void requestData() {
        if (pullToRefresh) {
            current = 1;
        }
        Map<String, Object> map = new HashMap<>(7);
        map.put("current", current);
        map.put("size", size);
        if (auditStatus!=-1) {
            map.put("auditStatus", auditStatus);
        }
        if (applyerId!=-1) {
            map.put("createUser", applyerId);
        }
        if (storeId!=-1) {
            map.put("storeId", storeId);
        }
        // Approval mode sends approveType 2 and entry mode sends 1.
        if (stateType == 1) {//审批
            map.put("approveType", 2);
        } else {//录入
            map.put("approveType", 1);
        }
        // The same flag is passed along with the query map.
        mPresenter.assetCheckList(map, pullToRefresh);
    }

    @Override
    public void setData(@Nullable Object data) {
        // data is unboxed to an int, so null or a non-Integer value throws. Any value other than 1
        // leaves stateType unchanged.
        int type = (int) data;
        if (type == 1) {
            stateType = 1;
        }
    }

    @Override
    public void getStoreListSuccess(List<StoreEntity> storeEntities) {
        storeEntityList.clear();
        storeList.clear();
        storeEntityList.addAll(storeEntities);
        for (int i = 0; i <storeEntities.size() ; i++) {
            storeList.add(storeEntities.get(i).getDeptName());
        }
        // "不限" is inserted at index 0, so menu position p maps to storeEntityList entry p-1.
        storeList.add(0,"不限");

        filterStoreViewHolder = new FilterSimpleViewHolder(mContext, storeList);
        filterStoreViewHolder.setOnFilterSimpleClickListener((view, position) -> {
            try {
                if (position>0){
                    // If parsing the store id fails, the catch below leaves storeId unchanged,
                    // makes no request and keeps the menu open.
                    storeId = Integer.parseInt(storeEntityList.get(position-1).getId());
                }else {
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
        // This is the next link in the chain: it fetches users with an empty keyword, and their
        // arrival finishes the menu.
        mPresenter.getPageUser("");
    }

    @Override
    public void showPageUserSuccess(List<UserEntity> userList) {
        operatorEntityList.clear();
        operatorList.clear();
        operatorEntityList.addAll(userList);
        for (int i = 0; i <userList.size() ; i++) {
            operatorList.add(userList.get(i).getName());
        }
        // As with the stores, position 0 is the "no limit" entry and position p maps to
        // operatorEntityList entry p-1.
        operatorList.add(0,"不限");
        filterOperatorViewHolder = new FilterSimpleViewHolder(mContext, operatorList);
        filterOperatorViewHolder.setOnFilterSimpleClickListener((view, position) -> {
            try {
                if (position>0){
                    applyerId = Integer.parseInt(operatorEntityList.get(position-1).getId());
                }else {
                    applyerId = -1;
                }
                pullToRefresh = true;
                requestData();
                dropDownMenu.setTabText(1, operatorList.get(position));
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // filterStateTypeViewHolder already exists because initDropDownMenu builds it before the
        // store request starts. The list is cleared first so that a repeated callback does not add
        // duplicate popups.
        popupViews.clear();
        popupViews.add(filterStoreViewHolder.mContentView);
        popupViews.add(filterOperatorViewHolder.mContentView);
        popupViews.add(filterStateTypeViewHolder.mContentView);
        dropDownMenu.setPopupViews(popupViews);
        dropDownMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void assetCheckSuccess(List<AssetCheckEntity> data, long total) {
        // Page 1 replaces the list and later pages append to it.
        if (current == 1) {
            assetCheckAdapter.setNewData(data);
        } else {
            assetCheckAdapter.addData(data);
        }
        // Example with size 10 and total 25: page 1 makes 10 rows and current 2, page 2 makes 20
        // rows and current 3, and page 3 makes 25 rows, which reaches total, so loading ends and
        // current stays 3.
        if (assetCheckAdapter.getData().size() >= total) {
            assetCheckAdapter.loadMoreEnd();
        } else {
            assetCheckAdapter.loadMoreComplete();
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
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                // Once a refresh spinner stops, the flag returns to false.
                pullToRefresh = false;
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCheckResultEvent(UpdateCheckResultEvent event) {
        // A check-result update reloads the list from page 1 with the current filters.
        pullToRefresh = true;
        requestData();
    }
}
