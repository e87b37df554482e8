/*
 * Shows a paged list of customers, always queried with customerType 2 and filtered by three
 * drop-down menus, and handles taps on each row. initData wires the menus, then the list and
 * refresh gestures, then asks for the first page. Every refresh, filter change, load-more scroll
 * and bus event funnels into requestData, which turns the current filter fields and page number
 * into query parameters for the presenter. The presenter answers through customerListSuccess,
 * which replaces or appends rows and advances the page. The pullToRefresh flag, shared by all
 * these paths, decides whether a request restarts at page one.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.annotation.SuppressLint;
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
import com.fh.gj.house.event.SchedulePopEvent;
import com.fh.gj.house.mvp.contract.CustomerResourceContract;
import com.fh.gj.house.mvp.presenter.CustomerResourcePresenter;
import com.fh.gj.house.mvp.ui.activity.AddRenterActivity;
import com.fh.gj.house.mvp.ui.activity.CustomerDetailActivity;
import com.fh.gj.house.mvp.ui.adapter.PrivateCustomerAdapter;
import com.fh.gj.house.mvp.ui.popup.AddSchedulePopupWindow;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.CityAndDistrictEntity;
import com.fh.gj.res.entity.CustomerBasicDataEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.CustomerUtils;
import com.fh.gj.res.utils.PhoneUtils;
import com.fh.gj.res.widget.drop.DropDownMenu;
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateCustomerListFragment extends BaseCommonFragment<CustomerResourcePresenter> implements CustomerResourceContract.View {

    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.rv_customer)
    RecyclerView customerRv;
    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    private PrivateCustomerAdapter adapter;

    private AddSchedulePopupWindow popupWindow;

    /**
     * When true, the next requestData resets mPageNo to 1; load more sets it false first so paging
     * continues.
     */
    private boolean pullToRefresh = true;//是否是下拉刷新的

    /**
     * Tab titles in order; the listeners update tabs 0, 1 and 2 with the chosen label.
     */
    private String[] root = new String[]{"签约状态", "房源类型", "紧急程度"};
    /**
     * Sign-status labels; the listener maps their positions to signStatus values, not one to one.
     */
    private String[] state = new String[]{"不限", "未签约", "签约中", "已签约"};
    private String[] houseTypes = new String[]{"不限", "整租", "合租", "独栋"};

    private FilterSimpleViewHolder filterSimpleViewHolder1;
    private FilterSimpleViewHolder filterSimpleViewHolder2;
    private FilterSimpleViewHolder filterSimpleViewHolder3;

    /**
     * -1 and "-1" mean no filter, and requestData then leaves that key out of the query.
     */
    private int signStatus = -1;//签约
    private String custNeedLevel = "-1";//紧急度
    private int houseType = -1;//房源类型

    /**
     * Page to request next, starting at 1; customerListSuccess advances it only while rows remain.
     */
    private int mPageNo = 1;

    public static PrivateCustomerListFragment newInstance() {
        return new PrivateCustomerListFragment();
    }

    @Override
    public int setView() {
        return R.layout.fragment_customer_private;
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
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDropDownMenu();

        initAdapter();

        requestData();
    }

    private void initAdapter() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-down always restarts from page 1 with the current filters.
            pullToRefresh = true;
            requestData();
        });

        customerRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PrivateCustomerAdapter();
        customerRv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // With the flag false, requestData keeps mPageNo and customerListSuccess appends the
            // new rows.
            pullToRefresh = false;
            requestData();
        }, customerRv);

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            CustomerEntity customerEntity = adapter.getData().get(i);
            if (view.getId() == R.id.tv_follow) {
                //添加跟进
                popupWindow = AddSchedulePopupWindow.newInstance(getActivity(), customerEntity.getId(), customerEntity.getCustomerCode(), mPresenter);
                popupWindow.showPop(Objects.requireNonNull(getActivity()).getWindow().getDecorView());
            } else if (view.getId() == R.id.tv_sign) {
                //签约
                AddRenterActivity.start(customerEntity.getCustomerCode(), customerEntity.getCustomerName(), customerEntity.getCustomerPhone(), null);
            } else if (view.getId() == R.id.ll_private) {
                // The detail screen opens only when the permission check passes; otherwise the tap
                // does nothing.
                if (PermissionManager.getInstance().hasPermissionAndAction(155)) {
                    CustomerDetailActivity.start(2, customerEntity.getId(), customerEntity.getCustomerCode());
                }
            } else if (view.getId() == R.id.tv_namephone) {
                //号码
                PhoneUtils.showCallDialog(getActivity(), customerEntity.getCustomerPhone());
            }

        });
        // Shown when the adapter holds no rows, for example after a filter that matches nothing.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.include_empty_or_network,null));
    }

    /**
     * Filled by the delayed menu setup; cleared first so it holds exactly the three panels in tab
     * order.
     */
    private List<View> popupViews = new ArrayList<>();

    private void initDropDownMenu() {
        //init dropDownMenu
        dropDownMenu.setData(Arrays.asList(root));

        //init state
        filterSimpleViewHolder1 = new FilterSimpleViewHolder(mContext, Arrays.asList(state));
        filterSimpleViewHolder1.setOnFilterSimpleClickListener((view, i) -> {

            // Position maps to signStatus as 0 to -1, 1 to 0, 2 to 2 and 3 to 1, so the third
            // option (签约中) sends 2 and the fourth (已签约) sends 1.
            switch (i) {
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
            // A filter change always restarts from page 1; the tab then shows the chosen label and
            // the menu closes.
            pullToRefresh = true;
            requestData();

            //filter
            dropDownMenu.setTabText(0, state[i]);
            dropDownMenu.closeMenu();
        });

        //init houseType
        filterSimpleViewHolder2 = new FilterSimpleViewHolder(mContext, Arrays.asList(houseTypes));
        filterSimpleViewHolder2.setOnFilterSimpleClickListener((view, i) -> {
            // The value equals the position except that position 0 becomes -1, so no houseType key
            // is sent.
            switch (i) {
                case 0:
                    houseType = -1;
                    break;
                case 1:
                    houseType = 1;
                    break;
                case 2:
                    houseType = 2;
                    break;
                case 3:
                    houseType = 3;
                    break;
            }

            pullToRefresh = true;
            requestData();

            //filter
            dropDownMenu.setTabText(1, houseTypes[i]);
            dropDownMenu.closeMenu();
        });

        //init custNeedLevel
        List<String> careerstrings = CustomerUtils.getStringList("custNeedLevel");
        careerstrings.add(0, "不限");
        List<CustomerBasicDataEntity.OptionsBean> optionsBeans = CustomerUtils.getBasicByKey("custNeedLevel");
        CustomerBasicDataEntity.OptionsBean item = new CustomerBasicDataEntity.OptionsBean();
        // The value "-1" matches the check in requestData, so choosing 不限 drops custNeedLevel from
        // the query.
        item.setValue("-1");
        item.setText("不限");
        optionsBeans.add(0, item);
        filterSimpleViewHolder3 = new FilterSimpleViewHolder(mContext, careerstrings);
        filterSimpleViewHolder3.setOnFilterSimpleClickListener((view, i) -> {
            String value = optionsBeans.get(i).getValue();
            custNeedLevel = value;

            pullToRefresh = true;
            requestData();

            //filter
            dropDownMenu.setTabText(2, careerstrings.get(i));
            dropDownMenu.closeMenu();
        });

        // The menu stays hidden until its popup panels are attached 200 ms later.
        dropDownMenu.setVisibility(View.GONE);
        dropDownMenu.postDelayed(() -> {
            if (dropDownMenu == null) return; // unbound: the screen was closed within the 200 ms
            popupViews.clear();
            popupViews.add(filterSimpleViewHolder1.mContentView);
            popupViews.add(filterSimpleViewHolder2.mContentView);
            popupViews.add(filterSimpleViewHolder3.mContentView);
            dropDownMenu.setPopupViews(popupViews);
            dropDownMenu.setVisibility(View.VISIBLE);
        }, 200);

    }

    /**
     * customerType 2 and size 20 are always sent and current is the page; each filter is added
     * only when set. After choosing the third sign option on a fresh load the map holds
     * customerType 2, signStatus 2, current 1 and size 20.
     */
    private void requestData() {
        if (pullToRefresh) {
            mPageNo = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerType", 2);
        if (signStatus != -1) {
            params.put("signStatus", signStatus);
        }
        if (houseType != -1) {
            params.put("houseType", houseType);
        }
        // Skipped when null, empty or "-1".
        if (!TextUtils.isEmpty(custNeedLevel) && !custNeedLevel.equals("-1")) {
            params.put("custNeedLevel", custNeedLevel);
        }
        params.put("current", mPageNo);
        params.put("size", 20);
        mPresenter.getCustomerList(params, pullToRefresh);
    }

    @Override
    public void showLoading() {
        // The layout can already be unbound when the presenter calls back, hence the null check.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            pullToRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void customerListSuccess(List<CustomerEntity> data, long total) {
        // Page 1 replaces the rows, covering both the first load and any refresh; later pages are
        // appended.
        if (mPageNo == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        // With total 45 and 20 per page, page 1 (20 rows) moves mPageNo to 2 and page 2 (40) moves
        // it to 3. Page 3 brings 45, which ends loading without advancing.
        if (adapter.getData().size() >= total) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            mPageNo++;
        }

    }

    /**
     * Left empty: this list does not use the follow records, areas, assignment, abandon, public
     * transfer or user results of the shared contract.
     */
    @Override
    public void followListSuccess(List<FollowRecordEntity> records, long total) {

    }

    @Override
    public void allAreaSuccess(List<CityAndDistrictEntity.CityAreasBean> areas) {

    }

    @Override
    public void assignCustomerSuccess(String message) {

    }

    @Override
    public void addScheduleSuccess() {
        // A new follow-up changes the rows, so the popup closes and the list reloads from page 1.
        showMessage("添加跟进成功");
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        pullToRefresh = true;
        requestData();
    }

    @Override
    public void abandonSuccess() {

    }

    @Override
    public void turnPublicSuccess() {

    }

    @Override
    public void userListSuccess(List<UserEntity> userEntities) {

    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void desPopWindow(SchedulePopEvent event) {
        // Only type 1 closes the follow-up popup; dropping the reference makes later dismiss paths
        // skip it.
        if (event.getType() == 1) {
            // Any exception from dismissing is printed and swallowed rather than thrown out of the
            // event handler.
            try {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFreshCustomer(ChangeCustomerEvent event) {
        // Only type 2 reloads this list, and always from page 1.
        if (event.getType() == 2) {
            pullToRefresh = true;
            requestData();
        }
    }
}
