/*
 * Lists follow records in a paged, pull-to-refresh RecyclerView, filtered by sign status,
 * createUser id and follow type, which are picked in a three-tab drop-down menu. Filter picks,
 * refresh, load-more, successful abandon or turn-public, and a type-3 ChangeCustomerEvent all set
 * pullToRefresh and call requestData. requestData builds query parameters from the filter fields
 * and the page counter and hands them to the presenter. followListSuccess replaces or appends rows
 * and advances the page. The menu stays hidden until userListSuccess supplies the user list, then
 * all three filter panels are attached in tab order.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerCustomerResourceComponent;
import com.fh.gj.house.di.module.CustomerResourceModule;
import com.fh.gj.house.entity.CustomerEntity;
import com.fh.gj.house.entity.FollowRecordEntity;
import com.fh.gj.house.event.ChangeCustomerEvent;
import com.fh.gj.house.mvp.contract.CustomerResourceContract;
import com.fh.gj.house.mvp.presenter.CustomerResourcePresenter;
import com.fh.gj.house.mvp.ui.activity.CustomerDetailActivity;
import com.fh.gj.house.mvp.ui.adapter.FollowAdapter;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.CityAndDistrictEntity;
import com.fh.gj.res.entity.CustomerBasicDataEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.CustomerUtils;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.drop.DropDownMenu;
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerRecordListFragment extends BaseCommonFragment<CustomerResourcePresenter> implements CustomerResourceContract.View {

    @BindView(R2.id.rv_customer)
    RecyclerView customerRv;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /**
     * Panels for tabs 0, 1 and 2 in that order. Holders 1 and 3 are built in initDropDownMenu;
     * holder 2 is built only when the user list arrives.
     */
    private FilterSimpleViewHolder filterSimpleViewHolder1;
    private FilterSimpleViewHolder filterSimpleViewHolder2;
    private FilterSimpleViewHolder filterSimpleViewHolder3;


    private FollowAdapter adapter;
    /**
     * When true, the next requestData restarts at page 1. Load-more sets it to false so the page
     * counter is kept.
     */
    private boolean pullToRefresh = true;
    private String[] root = {"签约状态", "跟进人", "跟进类型"};
    /**
     * Display labels for the sign-status tab. Their positions are translated to signStatus codes
     * in initDropDownMenu and are not used as codes directly.
     */
    private String[] state = {"不限", "未签约", "签约中","已签约"};

    /**
     * -1 and the empty string mean "no filter", and requestData then leaves that key out of the
     * request.
     */
    private int signStatus = -1;
    private String createUser = "";
    private int lastFollowType = -1;

    /**
     * Next page to request. It is reset on refresh and incremented only after a page that leaves
     * rows still to load.
     */
    private int mPageNo = 1;
    private List<View> popupViews = new ArrayList<>();


    private List<UserEntity> userList = new ArrayList<>();
    private List<String> userStringList = new ArrayList<>();

    public static CustomerRecordListFragment newInstance() {
        return new CustomerRecordListFragment();
    }

    @Override
    public int setView() {

        return R.layout.fragment_customer_follow;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCustomerResourceComponent
                .builder()
                .appComponent(appComponent)
                .customerResourceModule(new CustomerResourceModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle bundle) {
        initDropDownMenu();
        initAdapter();
        requestData();
    }

    /**
     * For example, signStatus 2 with the other filters unset, on a load-more at page 3, sends
     * {signStatus=2, current=3, size=20}.
     */
    private void requestData() {
        if (pullToRefresh) {
            mPageNo = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        if (signStatus != -1) {
            params.put("signStatus", signStatus);
        }
        if (lastFollowType != -1) {
            params.put("lastFollowType", lastFollowType);
        }
        if (!TextUtils.isEmpty(createUser)) {
            params.put("createUser", createUser);
        }
        params.put("current", mPageNo);
        params.put("size", 20);
        // The presenter also receives pullToRefresh, so it can tell a fresh load from a paged one.
        mPresenter.getFollowList(params, pullToRefresh);
    }

    private void initAdapter() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestData();
        });
        customerRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FollowAdapter();
        customerRv.setAdapter(adapter);
        // Load-more leaves mPageNo as followListSuccess last set it, so the next page is
        // requested.
        adapter.setOnLoadMoreListener(() -> {
            pullToRefresh = false;
            requestData();
        }, customerRv);
        // Child clicks are handled by view id. Row taps open the detail screen with type 3 only
        // when permission action 155 is allowed. Abandon and turn-public pass the record's
        // customerCode to the presenter.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            FollowRecordEntity record = adapter.getData().get(position);
            if (view.getId() == R.id.ll_follow) {
                if (PermissionManager.getInstance().hasPermissionAndAction(155)) {
                    CustomerDetailActivity.start(3, record.getCustomerCode());
                }

            } else if (view.getId() == R.id.tv_abandon) {
                // A quick repeat tap on the same button is ignored, which avoids sending duplicate
                // abandon requests.
                if (FastClickUtils.isNoFastClick(R.id.tv_abandon)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("customerCode", record.getCustomerCode());
                    mPresenter.abandon(params);

                }
            } else if (view.getId() == R.id.tv_turn_public) {
                if (FastClickUtils.isNoFastClick(R.id.tv_turn_public)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("customerCode", record.getCustomerCode());
                    mPresenter.turnPublic(params);

                }

            }
        });
        // Shown by the adapter when it has no rows.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.include_empty_or_network, null));
    }

    private void initDropDownMenu() {
        dropDownMenu.setData(Arrays.asList(root));
        filterSimpleViewHolder1 = new FilterSimpleViewHolder(mContext, Arrays.asList(state));
        // Menu positions map to codes that are not in label order: 0→-1 (no filter), 1→0, 2→2,
        // 3→1. For example, tapping the third label sends signStatus 2.
        filterSimpleViewHolder1.setOnFilterSimpleClickListener((adb, position) -> {
            switch (position) {
                case 0:
                    signStatus = -1;
                    break;
                case 1:
                    signStatus = 0;
                    break;
                case 2:
                    signStatus = 2;
                    break;
                case 3:
                    signStatus = 1;
                    break;

            }

            pullToRefresh = true;
            requestData();
            dropDownMenu.setTabText(0, state[position]);
            dropDownMenu.closeMenu();
        });
        List<String> data = CustomerUtils.getStringList("custFollowType");
        // A no-filter entry is put first, so list position p matches option p-1.
        data.add(0, "不限");
        List<CustomerBasicDataEntity.OptionsBean> optionsBeans = CustomerUtils.getBasicByKey("custFollowType");
        filterSimpleViewHolder3 = new FilterSimpleViewHolder(mContext, data);
        filterSimpleViewHolder3.setOnFilterSimpleClickListener((adb, position) -> {
            try {
                if (position > 0) {
                    // For example, position 2 parses optionsBeans[1]'s value. If parsing or
                    // indexing throws, the exception is printed and no request is made.
                    lastFollowType = Integer.parseInt(optionsBeans.get(position - 1).getValue());
                } else {
                    lastFollowType = -1;
                }
                pullToRefresh = true;
                requestData();
                dropDownMenu.setTabText(2, data.get(position));
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Hidden until userListSuccess has built the second panel and attached all three.
        dropDownMenu.setVisibility(View.GONE);
    }


    @Override
    public void showLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * pullToRefresh is cleared only when the spinner was actually showing.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
            pullToRefresh = false;
        }
    }


    /**
     * Contract callbacks this list does not use; they do nothing.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void addScheduleSuccess() {

    }

    @Override
    public void allAreaSuccess(List<CityAndDistrictEntity.CityAreasBean> data) {

    }

    @Override
    public void assignCustomerSuccess(String message) {

    }


    /**
     * A first page replaces the rows and later pages append. For example, with total 45 and 20 per
     * page: after page 1 (20 rows) mPageNo becomes 2, after page 2 (40 rows) it becomes 3, and
     * page 3 reaches 45, so load-more ends and mPageNo stays 3.
     */
    @Override
    public void followListSuccess(List<FollowRecordEntity> data, long total) {
        if (mPageNo == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (adapter.getData().size() >= total) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            mPageNo++;
        }
    }

    /**
     * Builds the user-name list with a no-filter entry at position 0, so a picked position p maps
     * to userList[p-1].
     */
    @Override
    public void userListSuccess(List<UserEntity> data) {
        userList = data;
        if (!ListUtils.isEmpty(userList)) {
            userStringList.clear();
            for (int i = 0; i < userList.size(); i++) {
                userStringList.add(userList.get(i).getName());
            }
        }
        userStringList.add(0, "不限");
        filterSimpleViewHolder2 = new FilterSimpleViewHolder(mContext, userStringList);
        filterSimpleViewHolder2.setOnFilterSimpleClickListener((adb, position) -> {
            try {
                if (position > 0) {
                    // The user's id, not the shown name, is sent as createUser.
                    createUser = userList.get(position - 1).getId();
                } else {
                    createUser = "";
                }
                pullToRefresh = true;
                requestData();
                dropDownMenu.setTabText(1, userStringList.get(position));
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Attaches the panels in tab order; this needs holders 1 and 3 from initDropDownMenu to
        // exist already.
        if (mContext != null) {
            popupViews.add(filterSimpleViewHolder1.mContentView);
            popupViews.add(filterSimpleViewHolder2.mContentView);
            popupViews.add(filterSimpleViewHolder3.mContentView);
            dropDownMenu.setPopupViews(popupViews);
            dropDownMenu.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void customerListSuccess(List<CustomerEntity> data, long total) {

    }

    /**
     * Reloads this list from page 1, then posts ChangeCustomerEvent types 1 and 2 so that
     * subscribers to those types can refresh.
     */
    @Override
    public void abandonSuccess() {
        pullToRefresh = true;
        requestData();
        EventBus.getDefault().post(new ChangeCustomerEvent(1));
        EventBus.getDefault().post(new ChangeCustomerEvent(2));
    }

    @Override
    public void turnPublicSuccess() {
        pullToRefresh = true;
        requestData();
        EventBus.getDefault().post(new ChangeCustomerEvent(1));
        EventBus.getDefault().post(new ChangeCustomerEvent(2));
    }


    /**
     * Runs on the main thread when delivered and reacts only to type 3, reloading from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFreshCustomer(ChangeCustomerEvent event) {
        if (event.getType() == 3) {
            pullToRefresh = true;
            requestData();
        }
    }
}
