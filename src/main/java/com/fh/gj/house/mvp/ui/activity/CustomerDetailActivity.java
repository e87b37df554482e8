/*
 * Shows one customer's detail screen. It reads the type, code and id from the intent extras, asks
 * the presenter for the detail and the user list, and shows a detail fragment and a record
 * fragment in a ViewPager with a tab strip. When customerDetailSuccess delivers the entity, the
 * screen pushes it into both fragments and may update customerCode and customerType. It then fills
 * the header labels and picks which action row and buttons are visible. Action buttons call
 * presenter methods; most success callbacks post ChangeCustomerEvent and finish, while a
 * CustomerDetailEvent or a non-closing schedule result reloads the detail.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerCustomerDetailComponent;
import com.fh.gj.house.di.module.CustomerDetailModule;
import com.fh.gj.house.entity.CustomerDetailEntity;
import com.fh.gj.house.event.ChangeCustomerEvent;
import com.fh.gj.house.event.CustomerDetailEvent;
import com.fh.gj.house.mvp.contract.CustomerDetailContract;
import com.fh.gj.house.mvp.presenter.CustomerDetailPresenter;
import com.fh.gj.house.mvp.ui.fragment.CustomerInfoDetailFragment;
import com.fh.gj.house.mvp.ui.fragment.DetailRecordFragment;
import com.fh.gj.house.mvp.ui.popup.AddSchedulePopupWindow;
import com.fh.gj.house.mvp.ui.popup.SelectPersonPopupWindow;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.entity.CustomerBasicDataEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.CustomerUtils;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.PhoneUtils;
import com.fh.gj.res.widget.adapter.CommonViewpagerAdapter;
import com.fh.gj.res.widget.indicator.MagicIndicator;
import com.fh.gj.res.widget.indicator.ViewPagerHelper;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = CustomerDetailActivity.PATH)
public class CustomerDetailActivity extends BaseCommonActivity<CustomerDetailPresenter> implements CustomerDetailContract.View {


    @BindView(R2.id.tb_detail)
    MagicIndicator detailTb;
    @BindView(R2.id.vp_detail)
    ViewPager detailVp;
    /**
     * Holds the detail and record fragments once initData has run. The pager adapter, the
     * offscreen limit and the tab count all read this list.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @BindView(R2.id.tv_phoneic)
    TextView iconPhoneTv;
    @BindView(R2.id.tv_phone)
    TextView phoneTv;
    @BindView(R2.id.tv_time)
    TextView timeTv;
    @BindView(R2.id.tv_level)
    TextView levelTv;
    @BindView(R2.id.tv_addperson)
    TextView addpersonTv;
    @BindView(R2.id.tv_turn_public)
    TextView turnPublicTv;
    @BindView(R2.id.tv_turn_private)
    TextView turnPrivateTv;
    @BindView(R2.id.tv_schedule_public)
    TextView schedulePublicTv;
    @BindView(R2.id.tv_abandon)
    TextView abondonTv;
    @BindView(R2.id.tv_sign)
    TextView signTv;
    @BindView(R2.id.tv_follow)
    TextView followTv;
    @BindView(R2.id.tv_assign)
    TextView assignTv;

    @BindView(R2.id.ll_public)
    LinearLayout publicLl;
    @BindView(R2.id.ll_private)
    LinearLayout privateLl;
    @BindView(R2.id.ll_schedule)
    LinearLayout scheduleLl;
    @BindView(R2.id.v_one)
    View oneView;
    @BindView(R2.id.tv_assignperson)
    TextView assignPersonTv;

    private DetailRecordFragment recordFragment;
    private CustomerInfoDetailFragment detailFragment;
    private CustomerDetailEntity customerEntity;
    private AddSchedulePopupWindow popupWindow;
    private SelectPersonPopupWindow selectPersonPopupWindow;
    /**
     * Starts as the intent extra, or -1 if it is absent, and may be replaced by the loaded
     * entity's type. The values 1, 2 and 3 each select a different action row in
     * customerDetailSuccess.
     */
    private int customerType;
    /**
     * Used as the key for every presenter call. It is replaced by the entity's code when the
     * detail loads, if that code is non-empty.
     */
    private String customerCode;
    /**
     * Is -1 when the screen is launched through the two-argument start; it is only passed on to
     * the schedule popup.
     */
    private int customerId;
    public static final String PATH = "/house/CustomerDetailActivity";
    /**
     * Starts empty and is replaced wholesale by userListSuccess; the assign button needs it to be
     * non-empty before it opens the popup.
     */
    private List<UserEntity> userList = new ArrayList<>();
    /**
     * Tab labels indexed by position in getTitleView (customer details, follow-up records). The
     * two entries match the two fragments.
     */
    private String[] title = {"客户详情", "跟进记录"};
    /**
     * Receives customerCode once in initData and is not updated when customerCode later changes.
     * This is the list handed to the assign popup.
     */
    private List<String> customerCodeList = new ArrayList<>();

    /**
     * Omits customerId, so initData reads the -1 default for it.
     */
    public static void start(int customerType, String customerCode) {
        ARouter.getInstance().build(PATH).withInt("customerType", customerType).withString("customerCode", customerCode).navigation();
    }

    public static void start(int customerType, int customerId, String customerCode) {
        ARouter.getInstance().build(PATH).withInt("customerType", customerType).withInt("customerId", customerId).withString("customerCode", customerCode).navigation();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCustomerDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .customerDetailModule(new CustomerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_house_customer_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("客户详情");
        // The extras are read before any presenter call because the detail request and the
        // fragment creation both depend on them.
        customerType = getIntent().getIntExtra("customerType", -1);
        customerCode = getIntent().getStringExtra("customerCode");
        customerId = getIntent().getIntExtra("customerId", -1);
        customerCodeList.clear();
        customerCodeList.add(customerCode);
        // Both requests are sent before the views are wired; their results arrive later through
        // customerDetailSuccess and userListSuccess.
        mPresenter.getCustomerDetail(customerCode);
        mPresenter.getPageUser("2");

        initClick();

        // Fragments and the navigator are only built when absent, so another initData call on the
        // same instance adds no duplicate pages and does not rebind the tabs.
        if (ListUtils.isEmpty(fragments)) {
            detailFragment = CustomerInfoDetailFragment.newInstance(customerType);
            recordFragment = DetailRecordFragment.newInstance();
            fragments.add(detailFragment);
            fragments.add(recordFragment);
        }

        if (detailTb.getNavigator() == null) {
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setScrollPivotX(0.25f);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int position) {
                    SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                    // Position ranges over fragments.size(), so title needs an entry for every
                    // fragment, or this throws ArrayIndexOutOfBoundsException.
                    titleView.setText(title[position]);
                    titleView.setGravity(Gravity.CENTER);
                    titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.textGray));
                    titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    titleView.setTextSize(14);
                    titleView.setOnClickListener(view -> detailVp.setCurrentItem(position));
                    return titleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    linePagerIndicator.setLineWidth(DeviceUtils.dpToPixel(context, 36));
                    linePagerIndicator.setLineHeight(DeviceUtils.dpToPixel(context, 4));
                    linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    return linePagerIndicator;
                }
            });
            detailTb.setNavigator(commonNavigator);
            // The offscreen limit equals the page count, so neither page is torn down when the
            // user switches tabs.
            detailVp.setOffscreenPageLimit(fragments.size());
            detailVp.setAdapter(new CommonViewpagerAdapter(getSupportFragmentManager(), fragments));
            // Makes the tab highlight follow pager swipes; tab clicks drive the pager the other
            // way, through setCurrentItem.
            ViewPagerHelper.bind(detailTb, detailVp);

        }

    }

    private void initClick() {
        // Passes the bare phone number from the loaded detail, not the "name-phone" label text.
        iconPhoneTv.setOnClickListener(view -> {
            if (customerEntity != null) {
                PhoneUtils.showCallDialog(this, customerEntity.getCustomerPhone());
            }
        });
        // Each action builds a one-entry parameter map from the current customerCode, which may
        // already be the code from the loaded detail.
        turnPublicTv.setOnClickListener(view -> {
            // The request is sent only when FastClickUtils.isNoFastClick accepts this button's id.
            if (FastClickUtils.isNoFastClick(R.id.tv_turn_public)) {
                Map<String, Object> params = new HashMap<>();
                params.put("customerCode", customerCode);
                mPresenter.turnPublic(params);
            }
        });

        turnPrivateTv.setOnClickListener(view -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_turn_private)) {
                Map<String, Object> params = new HashMap<>();
                params.put("customerCode", customerCode);
                mPresenter.turnPrivate(params);
            }
        });
        // Sends the same turnPublic request as the button in the public row; this button sits in
        // the schedule row.
        schedulePublicTv.setOnClickListener(view -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_schedule_public)) {
                Map<String, Object> params = new HashMap<>();
                params.put("customerCode", customerCode);
                mPresenter.turnPublic(params);
            }
        });
        abondonTv.setOnClickListener(view -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_abandon)) {
                Map<String, Object> params = new HashMap<>();
                params.put("customerCode", customerCode);
                mPresenter.abandon(params);
            }
        });
        signTv.setOnClickListener(view -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_sign)) {
                // Needs the loaded detail for the name and phone, so a tap before the detail
                // arrives does nothing.
                if (customerEntity != null) {
                    AddRenterActivity.start(customerCode, customerEntity.getCustomerName(), customerEntity.getCustomerPhone(), null);
                }
            }
        });
        // Has no click guard and creates a new popup on every tap. The field keeps only the latest
        // one, which is the one addScheduleSuccess and onDestroy dismiss.
        followTv.setOnClickListener(view -> {
            popupWindow = AddSchedulePopupWindow.newInstance(this, customerId, customerCode, mPresenter);
            popupWindow.showPop(getWindow().getDecorView());
        });
        assignTv.setOnClickListener(view -> {
            // initData adds one entry to customerCodeList before this listener is set, so the list
            // holds that entry here, possibly null.
            if (ListUtils.isEmpty(customerCodeList)) {
                showMessage("请选择需要分配的客户");
                return;
            }
            // If the user list has not arrived or came back empty, the tap only re-requests it.
            // The user must tap again after userListSuccess to see the popup.
            if (ListUtils.isEmpty(userList)) {
                mPresenter.getPageUser("2");
            } else {
                selectPersonPopupWindow = SelectPersonPopupWindow.newInstance(this, customerCodeList, userList, mPresenter);
                selectPersonPopupWindow.showPop(getWindow().getDecorView());
            }
        });
    }


    @Override
    public void customerDetailSuccess(CustomerDetailEntity entity) {
        this.customerEntity = entity;
        if (detailFragment != null) {
            detailFragment.setData(entity);
        }
        if (recordFragment != null) {
            recordFragment.setData(entity);
        }
        if (!TextUtils.isEmpty(entity.getCustomerCode())) {
            customerCode = entity.getCustomerCode();
        }
        // Only types 1 and 2 adopt the entity's type, and only when that type is non-zero. For
        // example, a screen opened as type 1 whose detail reports 2 switches to the type-2 layout,
        // while an opening type of 3 or -1 is kept.
        if (customerType == 1 || customerType == 2) {
            if (entity.getCustomerType() != 0) {
                customerType = entity.getCustomerType();
            }
        }
        // Both labels get the same name-phone text; the customerType check below decides which one
        // is visible.
        iconPhoneTv.setText(entity.getCustomerName() + "-" + entity.getCustomerPhone());
        phoneTv.setText(entity.getCustomerName() + "-" + entity.getCustomerPhone());
        if (!TextUtils.isEmpty(entity.getCreateTime())) {
            timeTv.setText("添加时间:  " + entity.getCreateTime());
        } else {
            timeTv.setText("添加时间:  --");

        }
        if (!TextUtils.isEmpty(entity.getCreateUser())) {
            addpersonTv.setText("添加人:  " + entity.getCreateUser());
        } else {
            addpersonTv.setText("添加人:  --");
        }

        // The entity's numeric level is compared as a string with each option value, so level 2
        // matches value "2". If the list is non-empty but nothing matches, levelTv keeps its
        // previous text.
        List<CustomerBasicDataEntity.OptionsBean> optionsBeans = CustomerUtils.getBasicByKey("custNeedLevel");

        if (!ListUtils.isEmpty(optionsBeans)) {
            for (CustomerBasicDataEntity.OptionsBean optionsBean : optionsBeans) {
                if (String.valueOf(entity.getCustNeedLevel()).equals(optionsBean.getValue())) {
                    levelTv.setText("紧急程度:  " + optionsBean.getText());
                }
            }
        } else {
            levelTv.setText("紧急程度:  --");

        }

        // Type 2 shows the tappable phone label that opens the call dialog; every other type shows
        // the plain label.
        if (customerType == 2) {
            iconPhoneTv.setVisibility(View.VISIBLE);
            phoneTv.setVisibility(View.GONE);
        } else {
            iconPhoneTv.setVisibility(View.GONE);
            phoneTv.setVisibility(View.VISIBLE);
        }

        // The assigner label is hidden for type 1, shown for type 2 only when sourceAction is 1,
        // and always shown for type 3. Any other type leaves its visibility untouched.
        if (customerType == 1) {
            assignPersonTv.setVisibility(View.GONE);
        } else if (customerType == 2) {
            if (entity.getSourceAction() == 1) {
                assignPersonTv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(entity.getAllotUser())) {
                    assignPersonTv.setText("分配人:  " + entity.getAllotUser());
                } else {
                    assignPersonTv.setText("分配人:  --");
                }
            } else {
                assignPersonTv.setVisibility(View.GONE);
            }
        } else if (customerType == 3) {
            assignPersonTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(entity.getAllotUser())) {
                assignPersonTv.setText("分配人:  " + entity.getAllotUser());
            } else {
                assignPersonTv.setText("分配人:  --");
            }
        }


        // The action rows change only when signStatusStr is non-empty. The signed status hides
        // every row and the divider; otherwise customerType picks one row. An empty status or an
        // unmatched type keeps the earlier visibility.
        if (!TextUtils.isEmpty(entity.getSignStatusStr())) {
            if (entity.getSignStatusStr().equals("已签约")) {
                publicLl.setVisibility(View.GONE);
                privateLl.setVisibility(View.GONE);
                scheduleLl.setVisibility(View.GONE);
                oneView.setVisibility(View.GONE);

            } else {
                switch (customerType) {
                    case 1:
                        publicLl.setVisibility(View.VISIBLE);
                        privateLl.setVisibility(View.GONE);
                        scheduleLl.setVisibility(View.GONE);
                        // The divider oneView shows only if at least one button in this row is
                        // visible, so it must be decided after both permission checks.
                        if (PermissionManager.getInstance().hasPermission(288)) {
                            turnPrivateTv.setVisibility(View.VISIBLE);
                        } else {
                            turnPrivateTv.setVisibility(View.GONE);
                        }
                        if (PermissionManager.getInstance().hasPermission(79)) {
                            assignTv.setVisibility(View.VISIBLE);
                        } else {
                            assignTv.setVisibility(View.GONE);
                        }
                        if (turnPrivateTv.getVisibility() == View.VISIBLE || assignTv.getVisibility() == View.VISIBLE) {
                            oneView.setVisibility(View.VISIBLE);
                        } else {
                            oneView.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        publicLl.setVisibility(View.GONE);
                        privateLl.setVisibility(View.VISIBLE);
                        scheduleLl.setVisibility(View.GONE);
                        if (PermissionManager.getInstance().hasPermission(289)) {
                            // Turn-public also needs sourceAction 2 or 3 besides the permission.
                            if (entity.getSourceAction() == 2 || entity.getSourceAction() == 3) {
                                turnPublicTv.setVisibility(View.VISIBLE);
                            } else {
                                turnPublicTv.setVisibility(View.GONE);
                            }
                        } else {
                            turnPublicTv.setVisibility(View.GONE);
                        }

                        // Only the exact unsigned status string shows the sign button; any other
                        // status that is not signed hides it.
                        if (entity.getSignStatusStr().equals("未签约")) {
                            signTv.setVisibility(View.VISIBLE);
                        } else {
                            signTv.setVisibility(View.GONE);
                        }
                        // This class never changes followTv's visibility, so the layout's own
                        // setting decides this term.
                        if (turnPublicTv.getVisibility() == View.VISIBLE || signTv.getVisibility() == View.VISIBLE || followTv.getVisibility() == View.VISIBLE) {
                            oneView.setVisibility(View.VISIBLE);
                        } else {
                            oneView.setVisibility(View.GONE);
                        }
                        break;
                    // This case leaves oneView as it was.
                    case 3:
                        publicLl.setVisibility(View.GONE);
                        privateLl.setVisibility(View.GONE);
                        scheduleLl.setVisibility(View.VISIBLE);
                        if (PermissionManager.getInstance().hasPermission(289)) {
                            schedulePublicTv.setVisibility(View.VISIBLE);
                        } else {
                            schedulePublicTv.setVisibility(View.GONE);
                        }
                        // The abandon button follows the entity's waive flag rather than a
                        // permission.
                        if (entity.isWaive()) {
                            abondonTv.setVisibility(View.VISIBLE);
                        } else {
                            abondonTv.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Popups are dismissed after the base teardown, and the fields are nulled so the null
        // checks in later callbacks skip them.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (selectPersonPopupWindow != null) {
            selectPersonPopupWindow.dismiss();
            selectPersonPopupWindow = null;
        }

    }

    @Override
    public void turnPublicSuccess() {
        showMessage("转公成功");
        // All three customer types get a ChangeCustomerEvent before the screen closes; the
        // turn-private, abandon and assign callbacks follow the same pattern.
        EventBus.getDefault().post(new ChangeCustomerEvent(1));
        EventBus.getDefault().post(new ChangeCustomerEvent(2));
        EventBus.getDefault().post(new ChangeCustomerEvent(3));
        finish();
    }

    @Override
    public void turnPrivateSuccess() {
        showMessage("转私成功");
        EventBus.getDefault().post(new ChangeCustomerEvent(1));
        EventBus.getDefault().post(new ChangeCustomerEvent(2));
        EventBus.getDefault().post(new ChangeCustomerEvent(3));
        finish();
    }

    @Override
    public void abandonSuccess() {
        showMessage("放弃成功");
        EventBus.getDefault().post(new ChangeCustomerEvent(1));
        EventBus.getDefault().post(new ChangeCustomerEvent(2));
        EventBus.getDefault().post(new ChangeCustomerEvent(3));
        finish();
    }

    @Override
    public void addScheduleSuccess(int status) {
        // The popup is dismissed but the field is kept; the next tap creates a new popup anyway.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Only types 2 and 3 are notified here, while the other actions also notify type 1.
        EventBus.getDefault().post(new ChangeCustomerEvent(2));
        EventBus.getDefault().post(new ChangeCustomerEvent(3));

        // Status 4 closes the screen. Any other status reloads the detail with the current
        // customerCode, which runs the visibility logic again.
        if (status == 4) {
            finish();
        } else {
            mPresenter.getCustomerDetail(customerCode);
        }

    }

    @Override
    public void userListSuccess(List<UserEntity> entityList) {
        // Replaces the list reference outright; an empty result keeps the assign button
        // re-requesting.
        userList = entityList;
    }

    @Override
    public void assignCustomerSuccess(String msg) {
        // Dismisses the popup before showing the message, then notifies all three types and closes
        // the screen.
        if (selectPersonPopupWindow != null) {
            selectPersonPopupWindow.dismiss();
        }
        showMessage(msg);
        EventBus.getDefault().post(new ChangeCustomerEvent(1));
        EventBus.getDefault().post(new ChangeCustomerEvent(2));
        EventBus.getDefault().post(new ChangeCustomerEvent(3));
        finish();
    }

    /**
     * Runs on the main thread and reloads with customerCode, which may already hold the code from
     * the last loaded detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFreshCustomer(CustomerDetailEvent event) {
        mPresenter.getCustomerDetail(customerCode);
    }

}
