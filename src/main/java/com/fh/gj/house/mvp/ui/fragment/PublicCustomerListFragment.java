/*
 * Shows a paged, filterable list of public customers with pull-to-refresh and load-more, and lets
 * a permitted user select customers and assign them to a person picked from a popup. initData
 * requests the first page, then wires the list and builds three filter panels; the region panel
 * only arrives through setData, which installs all four panels on the drop-down menu and makes it
 * visible. Each filter change, pull, assignment success or refresh event sets pullToRefresh and
 * calls requestData, which builds the query from the filter fields and asks the presenter.
 * customerListSuccess then replaces or extends customerList, the list handed to the adapter.
 * Selection is kept twice: as a flag on each CustomerEntity and as codes in customerCodeList.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.fh.gj.house.mvp.ui.activity.CustomerDetailActivity;
import com.fh.gj.house.mvp.ui.adapter.PublicCustomerAdapter;
import com.fh.gj.house.mvp.ui.popup.SelectPersonPopupWindow;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.CityAndDistrictEntity;
import com.fh.gj.res.entity.CustomerBasicDataEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.CustomerUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.drop.DropDownMenu;
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder;
import com.fh.gj.res.widget.threelistview.FilterRegionViewHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：公客列表
 */
public class PublicCustomerListFragment extends BaseCommonFragment<CustomerResourcePresenter> implements CustomerResourceContract.View{

    @BindView(R2.id.rv_customer)
    RecyclerView customerRv;
    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.ll_selected_customer)
    LinearLayout customerLl;
    @BindView(R2.id.ll_all_selected)
    LinearLayout llAllSelected;
    @BindView(R2.id.iv_selected_state)
    ImageView ivSelectedState;
    @BindView(R2.id.tv_selected_count)
    TextView tvSelectedCount;
    @BindView(R2.id.tv_assign)
    TextView assignTv;
    /**
     * Mirrors the select-all icon; flipped by the select-all row, recomputed after each row toggle
     * and cleared by every refresh in requestData.
     */
    private boolean isAllSelected = false;

    /**
     * Tab titles; indexes 0 to 3 match the setTabText calls and the order of popupViews.
     */
    private String[] root = new String[]{"区域", "签约状态", "紧急程度", "意向客源"};
    /**
     * Display order only: the listener maps positions 0, 1, 2, 3 to signStatus -1, 0, 2, 1, so
     * position 2 sends 2 and position 3 sends 1.
     */
    private String[] state = new String[]{"不限", "未签约", "签约中", "已签约"};
    /**
     * Position 0 maps to followStatus 0, which is left out of the query; position 1 maps to 2.
     */
    private String[] type = new String[]{"意向客源", "已放弃客源"};

    private PublicCustomerAdapter adapter;
    /**
     * True makes the next request start at page 1 and clear the selection, and the next response
     * replace the list; false makes the response append. hideLoading sets it back to false.
     */
    private boolean pullToRefresh = true; // 是否下拉刷新
    /**
     * Area code from the region panel; null, empty or "0" sends no districtId.
     */
    private String areaId;
    /**
     * -1 means no filter and is left out of the query.
     */
    private int signStatus = -1; // 签约状态
    /**
     * "-1" matches the "不限" option prepended in initDropDownMenu and is left out of the query.
     */
    private String custNeedLevel = "-1"; // 紧急程度
    /**
     * Starts at 0, which is never sent.
     */
    private int followStatus; // 意向客源
    /**
     * Page to request next; reset to 1 on refresh and advanced only when more rows remain.
     */
    private int mPageNo = 1;

    private FilterRegionViewHolder filterRegionViewHolder;
    private FilterSimpleViewHolder filterSimpleViewHolder2;
    private FilterSimpleViewHolder filterSimpleViewHolder3;
    private FilterSimpleViewHolder filterSimpleViewHolder4;
    /**
     * Order must match the root tabs: region, sign state, urgency, follow type.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Codes of selected customers; rebuilt from the entity flags on each toggle and handed to the
     * assign popup.
     */
    private List<String> customerCodeList = new ArrayList<>();
    private List<CustomerEntity> customerList = new ArrayList<>();
    private SelectPersonPopupWindow selectPersonPopupWindow;
    /**
     * Users for the assign popup; while empty, tapping assign fetches them instead of opening the
     * popup.
     */
    private List<UserEntity> userList = new ArrayList<>();

    public static PublicCustomerListFragment newInstance() {
        PublicCustomerListFragment fragment = new PublicCustomerListFragment();
        return fragment;
    }

    @Override
    public int setView() {
        return R.layout.fragment_public_customer;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCustomerResourceComponent
                .builder()
                .appComponent(appComponent)
                .customerResourceModule(new CustomerResourceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        requestData();
        initAdapter();
        initDropDownMenu();
    }

    private void initAdapter() {
        // Permission data is refreshed before permission 79 is read; that check is passed to the
        // adapter and decides whether the selection bar customerLl is shown.
        PermissionManager.getInstance().updatePermissionBasicData();
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        // A pull restarts at page 1 and replaces the list.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestData();
        });
        customerRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PublicCustomerAdapter(PermissionManager.getInstance().hasPermission(79));
        if (PermissionManager.getInstance().hasPermission(79)) {
            customerLl.setVisibility(View.VISIBLE);
        } else {
            customerLl.setVisibility(View.GONE);
        }
        customerRv.setAdapter(adapter);
        // Load-more clears pullToRefresh so the selection and page number survive and the response
        // is appended.
        adapter.setOnLoadMoreListener(() -> {
            pullToRefresh = false;
            requestData();
        }, customerRv);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.include_empty_or_network, null));
        adapter.setNewData(customerList);
        // Does nothing on an empty list. Otherwise every loaded entity gets the new flag and the
        // codes are rebuilt; with 20 rows loaded, selecting all shows "(已选20条)" and deselecting
        // clears the text.
        llAllSelected.setOnClickListener(view -> {
            if (customerList.size() == 0) {
                return;
            }
            isAllSelected = !isAllSelected;
            ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(isAllSelected ? R.mipmap.ic_selected_house_generalize :
                    R.mipmap.ic_un_selected_house_generalize));
            customerCodeList.clear();
            for (CustomerEntity customerEntity : customerList) {
                customerEntity.setSelected(isAllSelected);
                if (isAllSelected) {
                    customerCodeList.add(customerEntity.getCustomerCode());
                }
            }
            if (isAllSelected) {
                tvSelectedCount.setText("(已选" + customerCodeList.size() + "条)");
            } else {
                tvSelectedCount.setText("");
            }
            adapter.notifyDataSetChanged();
        });
        // Row taps share one listener and are told apart by the clicked child view's id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomerEntity customer = customerList.get(position);
            if (view.getId() == R.id.rl_check) {
                // Flips one row and rebuilds the codes by scanning every row. With 20 rows and 19
                // selected, the count is below the data size, so isAllSelected becomes false and
                // the icon turns off; selecting the last one turns it on.
                customerCodeList.clear();
                customer.setSelected(!customer.isSelected());
                for (int i = 0; i < customerList.size(); i++) {
                    if (customerList.get(i).isSelected()) {
                        customerCodeList.add(customerList.get(i).getCustomerCode());
                    }
                }
                if (customerCodeList.size() > 0) {
                    tvSelectedCount.setText("(已选" + customerCodeList.size() + "条)");
                } else {
                    tvSelectedCount.setText("");
                }
                if (customerCodeList.size() == this.adapter.getData().size()) {
                    isAllSelected = true;
                    ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_selected_house_generalize));
                } else if (customerCodeList.size() < this.adapter.getData().size()) {
                    isAllSelected = false;
                    ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_un_selected_house_generalize));
                }
                this.adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.rl_public) {
                // The detail screen opens only when permission-and-action 155 passes, with 1 as
                // the first argument.
                if (PermissionManager.getInstance().hasPermissionAndAction(155)) {
                    CustomerDetailActivity.start(1, customer.getCustomerCode());
                }
            }
        });
        assignTv.setOnClickListener(view -> {
            // Assigning needs at least one selected customer.
            if (ListUtils.isEmpty(customerCodeList)) {
                showMessage("请选择需要分配的客户");
                return;
            }
            // The first tap fetches users. userListSuccess stores them and opens the popup once
            // they arrive.
            if (ListUtils.isEmpty(userList)) {
                mPresenter.getPageUser("2");
            } else {
                // A new popup is built on each tap from the current selection and cached users,
                // and kept so desPopWindow can dismiss it.
                selectPersonPopupWindow = SelectPersonPopupWindow.newInstance(getActivity(), customerCodeList, userList, mPresenter);
                selectPersonPopupWindow.showPop(requireActivity().getWindow().getDecorView());
            }
        });
    }

    /**
     * Builds the sign-state, urgency and follow-type panels; the region panel needs area data and
     * is built in setData, so the menu stays hidden until then.
     */
    private void initDropDownMenu() {
        // 区域
        dropDownMenu.setData(Arrays.asList(root));

        // 签约状态
        filterSimpleViewHolder2 = new FilterSimpleViewHolder(mContext, Arrays.asList(state));
        // Each choice restarts at page 1, then updates the tab title and closes the menu.
        filterSimpleViewHolder2.setOnFilterSimpleClickListener((value, position) -> {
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
                default:
                    break;
            }
            pullToRefresh = true;
            requestData();
            dropDownMenu.setTabText(1, state[position]);
            dropDownMenu.closeMenu();
        });

        // 紧急程度
        List<String> nameList = CustomerUtils.getStringList("custNeedLevel");
        // "不限" is put at index 0 of both the names and the options, with value "-1", so one click
        // position indexes both lists in step.
        nameList.add(0, "不限");
        List<CustomerBasicDataEntity.OptionsBean> urgencyBean = CustomerUtils.getBasicByKey("custNeedLevel");
        CustomerBasicDataEntity.OptionsBean needLevelBean = new CustomerBasicDataEntity.OptionsBean();
        needLevelBean.setValue("-1");
        needLevelBean.setText("不限");
        urgencyBean.add(0, needLevelBean);
        filterSimpleViewHolder3 = new FilterSimpleViewHolder(mContext, nameList);
        filterSimpleViewHolder3.setOnFilterSimpleClickListener((value, position) -> {
            // Example: position 0 gives "-1", which requestData leaves out; position 1 gives the
            // first option's value.
            custNeedLevel = urgencyBean.get(position).getValue();
            pullToRefresh = true;
            requestData();
            dropDownMenu.setTabText(2, nameList.get(position));
            dropDownMenu.closeMenu();
        });

        // 意向客源
        filterSimpleViewHolder4 = new FilterSimpleViewHolder(mContext, Arrays.asList(type));
        filterSimpleViewHolder4.setOnFilterSimpleClickListener((value, position) -> {
            switch (position) {
                case 0:
                    followStatus = 0;
                    break;
                case 1:
                    followStatus = 2;
                    break;
                default:
                    break;
            }
            pullToRefresh = true;
            requestData();
            dropDownMenu.setTabText(3, type[position]);
            dropDownMenu.closeMenu();
        });

        // Shown again in setData once all four panels are installed.
        dropDownMenu.setVisibility(View.GONE);
    }

    /**
     * On refresh, clears the selection state and goes back to page 1 before building the query.
     * customerType 1, current and size 20 are always sent; filters at their defaults are omitted,
     * so with no filters chosen the query has only those three keys.
     */
    private void requestData(){
        if (pullToRefresh) {
            isAllSelected = false;
            ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_un_selected_house_generalize));
            tvSelectedCount.setText("");
            customerCodeList.clear();
            mPageNo = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerType", 1);
        if (!TextUtils.isEmpty(areaId) && !areaId.equals("0")) {
            params.put("districtId", areaId);
        }
        if (signStatus != -1) {
            params.put("signStatus", signStatus);
        }
        if (!TextUtils.isEmpty(custNeedLevel) && !custNeedLevel.equals("-1")) {
            params.put("custNeedLevel", custNeedLevel);
        }
        if (followStatus != 0) {
            params.put("followStatus", followStatus);
        }
        params.put("current", mPageNo);
        params.put("size", 20);
        // pullToRefresh is passed along with the query.
        mPresenter.getCustomerList(params, pullToRefresh);
    }

    /**
     * Expects a list of city areas; the unchecked cast fails on any other type and null is
     * ignored. A "不限" city holding one "不限" district with code "0" is put first, so choosing it
     * clears the district filter through requestData's "0" check. Uses the simple filter panels,
     * so initDropDownMenu must have run first; nothing is built while mContext is null.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (data == null) {
            return;
        }
        List<CityAndDistrictEntity.CityAreasBean> cityAreasBeanList = new ArrayList<>();
        List<CityAndDistrictEntity.CityAreasBean> cityAreasBeans = (List<CityAndDistrictEntity.CityAreasBean>) data;
        List<CityAndDistrictEntity.CityAreasBean.ChildrenBean> districtEntityList = new ArrayList<>();
        CityAndDistrictEntity.CityAreasBean.ChildrenBean childrenBean = new CityAndDistrictEntity.CityAreasBean.ChildrenBean();
        childrenBean.setAreaName("不限");
        childrenBean.setAreaCode("0");
        districtEntityList.clear();
        districtEntityList.add(childrenBean);
        CityAndDistrictEntity.CityAreasBean cityAreasBean = new CityAndDistrictEntity.CityAreasBean();
        cityAreasBean.setAreaName("不限");
        childrenBean.setAreaCode("0");
        cityAreasBean.setChildren(districtEntityList);
        cityAreasBeanList.clear();
        cityAreasBeanList.add(cityAreasBean);
        cityAreasBeanList.addAll(cityAreasBeans);
        if (mContext != null) {
            filterRegionViewHolder = new FilterRegionViewHolder(mContext, (areaListItems, groupPosition, childPosition) -> {
                // The chosen district is found by group and child position; a null district is
                // ignored.
                CityAndDistrictEntity.CityAreasBean.ChildrenBean threeLVBean = areaListItems.get(groupPosition).getChildren().get(childPosition);
                if (threeLVBean != null) {
                    areaId = threeLVBean.getAreaCode();
                    pullToRefresh = true;
                    requestData();
                    dropDownMenu.setTabText(0, threeLVBean.getThreeLViewName());
                    dropDownMenu.closeMenu();
                }
            });

            // Cleared first so a repeated setData does not add panels twice.
            popupViews.clear();
            popupViews.add(filterRegionViewHolder.mContentView);
            popupViews.add(filterSimpleViewHolder2.mContentView);
            popupViews.add(filterSimpleViewHolder3.mContentView);
            popupViews.add(filterSimpleViewHolder4.mContentView);
            dropDownMenu.setPopupViews(popupViews);
            dropDownMenu.setVisibility(View.VISIBLE);

            if (filterRegionViewHolder != null) {
                filterRegionViewHolder.changeData(cityAreasBeanList);
            }
        }
    }

    @Override
    public void showLoading() {
        // The view can already be null after unbinding.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Only when the spinner is showing does this also clear pullToRefresh, so later load-more
        // responses append.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            pullToRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void customerListSuccess(List<CustomerEntity> customerEntityList, long count) {
        if (pullToRefresh) {
            customerList.clear();
        }
        if (!ListUtils.isEmpty(customerEntityList)) {
            customerList.addAll(customerEntityList);
        }
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() >= count) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            mPageNo++;
        }
    }

    @Override
    public void abandonSuccess() {
    }

    @Override
    public void userListSuccess(List<UserEntity> userEntityList) {
        userList = userEntityList;
        if (!ListUtils.isEmpty(userList) && !ListUtils.isEmpty(customerCodeList) && getActivity() != null) {
            selectPersonPopupWindow = SelectPersonPopupWindow.newInstance(getActivity(), customerCodeList, userList, mPresenter);
            selectPersonPopupWindow.showPop(requireActivity().getWindow().getDecorView());
        }
    }

    @Override
    public void assignCustomerSuccess(String message) {
        showMessage(message);
        pullToRefresh = true;
        requestData();
        EventBus.getDefault().post(new ChangeCustomerEvent(3));
    }

    @Override
    public void addScheduleSuccess() {
    }

    @Override
    public void turnPublicSuccess() {
    }

    @Override
    public void followListSuccess(List<FollowRecordEntity> followRecordEntityList, long count) {
    }

    @Override
    public void allAreaSuccess(List<CityAndDistrictEntity.CityAreasBean> cityAreasBeanList) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void desPopWindow(SchedulePopEvent event) {
        if (event.getType() == 2) {
            try {
                if (selectPersonPopupWindow != null) {
                    selectPersonPopupWindow.dismiss();
                    selectPersonPopupWindow = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //-------------刷新列表-------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFreshCustomer(ChangeCustomerEvent eventType) {
        // Only type 1 reloads; the type 3 this fragment posts after assigning does not.
        if (eventType.getType() == 1) {
            pullToRefresh = true;
            requestData();
        }
    }
}
