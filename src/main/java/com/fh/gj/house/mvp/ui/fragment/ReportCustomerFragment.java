/*
 * Shows a customer-lead report made of today and month counters, overall lead totals, a date-range
 * label and a ranked list of lead sources. requestData is private and is called in exactly three
 * places: a pull-to-refresh, confirming the second of two chained date pickers, and a ReportEvent
 * whose index is 5. Each call asks the presenter for the report, and reportCustomerSuccess writes
 * the result into the bound views and the list adapter. The start picker stores its date in
 * pickedStartStr and startTime, and the range in startTimeStr and endTimeStr changes only when an
 * end date is confirmed. A DestroyPopEvent dismisses whichever pickers are open.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerReportComponent;
import com.fh.gj.house.di.module.ReportModule;
import com.fh.gj.house.entity.EmptyRoomEntity;
import com.fh.gj.house.entity.ReportCustomerEntity;
import com.fh.gj.house.entity.ReportEmptyEntity;
import com.fh.gj.house.event.DestroyPopEvent;
import com.fh.gj.house.mvp.contract.ReportContract;
import com.fh.gj.house.mvp.presenter.ReportPresenter;
import com.fh.gj.house.mvp.ui.adapter.ReportCustomerAdapter;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.ReportFinanceEntity;
import com.fh.gj.res.entity.ReportInEntity;
import com.fh.gj.res.entity.ReportOutEntity;
import com.fh.gj.res.entity.ReportPictureEntity;
import com.fh.gj.res.entity.ReportRepairEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.event.ReportEvent;
import com.fh.gj.res.utils.DateUtils;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.fh.gj.res.widget.newpickview.PickerViewUtils;
import com.fh.gj.res.widget.newpickview.pick.NewTimePickerView;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 客源报表
 */
public class ReportCustomerFragment extends BaseCommonFragment<ReportPresenter> implements ReportContract.View {

    /**
     * These fields are filled by ReportCustomerFragment_ViewBinding from fragment_report_customer.
     * Every id must exist in that layout, or binding throws.
     */
    @BindView(R2.id.swipeToLoadLayout)
    CustomSwipeToRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.question_statistic)
    ImageView statisticQuestion;
    @BindView(R2.id.question_total)
    ImageView totalQuestion;
    @BindView(R2.id.question_source)
    ImageView sourceQuestion;
    @BindView(R2.id.tv_time)
    TextView timeTv;
    @BindView(R2.id.tv_today_new)
    TextView todayNew;
    @BindView(R2.id.tv_today_follow)
    TextView todayFollow;
    @BindView(R2.id.tv_today_sign)
    TextView todaySign;
    @BindView(R2.id.tv_today_turn)
    TextView todayTurn;
    @BindView(R2.id.tv_month_new)
    TextView monthNew;
    @BindView(R2.id.tv_month_follow)
    TextView monthFollow;
    @BindView(R2.id.tv_month_sign)
    TextView monthSign;
    @BindView(R2.id.tv_month_turn)
    TextView monthTurn;
    @BindView(R2.id.tv_total)
    TextView totalTv;
    @BindView(R2.id.tv_sign)
    TextView signTv;
    @BindView(R2.id.tv_turn)
    TextView turnTv;
    @BindView(R2.id.tv_assign)
    TextView assignTv;
    @BindView(R2.id.tv_private)
    TextView privateTv;
    @BindView(R2.id.tv_abandon)
    TextView abandonTv;
    @BindView(R2.id.tv_empty)
    TextView emptyTv;
    @BindView(R2.id.rv)
    RecyclerView rv;
    /**
     * The adapter is created in initClick, so reportCustomerSuccess relies on initData having run
     * first.
     */
    private ReportCustomerAdapter adapter;

    /**
     * Both pickers are kept so that the end-date callback and desPopWindow can dismiss them later.
     */
    private NewTimePickerView startTimePicker;
    private NewTimePickerView endTimePicker;

    /**
     * Holds the start date parsed from the start picker. It is handed to the end picker when that
     * picker opens.
     */
    private Calendar startTime;

    /**
     * This is the committed range. Both values stay null until an end date is confirmed, and
     * requestData sends the range only when both are non-empty.
     */
    private String startTimeStr;
    private String endTimeStr;
    /**
     * Start date picked in the start picker; it becomes startTimeStr once an end date is chosen.
     */
    private String pickedStartStr;

    public static ReportCustomerFragment newInstance() {
        return new ReportCustomerFragment();
    }

    @Override
    public int setView() {
        return R.layout.fragment_report_customer;
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        initClick();
    }

    /**
     * Sets the shared typeface on the fourteen counter views, then wires the three help dialogs,
     * the date label, the list and pull-to-refresh. It runs from initData, after the views are
     * bound.
     */
    private void initClick() {
        todayNew.setTypeface(AppDelegate.typeFace);
        todayFollow.setTypeface(AppDelegate.typeFace);
        todaySign.setTypeface(AppDelegate.typeFace);
        todayTurn.setTypeface(AppDelegate.typeFace);
        monthNew.setTypeface(AppDelegate.typeFace);
        monthFollow.setTypeface(AppDelegate.typeFace);
        monthSign.setTypeface(AppDelegate.typeFace);
        monthTurn.setTypeface(AppDelegate.typeFace);
        totalTv.setTypeface(AppDelegate.typeFace);
        signTv.setTypeface(AppDelegate.typeFace);
        turnTv.setTypeface(AppDelegate.typeFace);
        assignTv.setTypeface(AppDelegate.typeFace);
        privateTv.setTypeface(AppDelegate.typeFace);
        abandonTv.setTypeface(AppDelegate.typeFace);
        // Each help handler shows its dialog only when FastClickUtils.isNoFastClick returns true
        // for that icon's own id.
        statisticQuestion.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.question_statistic)) {
                new CustomDialog.Builder(getActivity())
                        .setMessage("今日转化率=今日签约÷今日新增线索")
                        .setGravity(Gravity.LEFT | Gravity.TOP)
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).create().show();
            }
        });
        totalQuestion.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.question_total)) {
                new CustomDialog.Builder(getActivity())
                        .setMessage("1、已分配线索：由分配人操作分配跟进人的线索\n\n2、已转私线索：由管理员自己操作公客转为私客的线索\n\n3、转化率=已签约÷线索总计")
                        .setGravity(Gravity.LEFT | Gravity.TOP)
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).create().show();
            }
        });
        sourceQuestion.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.question_source)) {
                new CustomDialog.Builder(getActivity())
                        .setMessage("按照客源线索来源由多到少统计前5名")
                        .setGravity(Gravity.LEFT | Gravity.TOP)
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).create().show();
            }
        });
        // Tapping the date label opens the start picker. Its callback records the chosen day and
        // chains straight into the end picker, and nothing is committed at this step.
        timeTv.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_time)) {
                startTimePicker = PickerViewUtils.alertTimeHouseStart(getActivity(), (optionsValue1, options1, option2, options3) -> {
                    // The picker's value is parsed with the "yyyy-MM-dd" pattern, so the start
                    // picker must deliver dates in that form.
                    startTime = DateUtils.str2Calendar(optionsValue1, "yyyy-MM-dd");
                    pickedStartStr = optionsValue1;
                    showEndDatePicker();
                }, null, false);
            }
        });

        adapter = new ReportCustomerAdapter();
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // its parent layout.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        // Pull-to-refresh reloads using the current committed range. hideLoading stops the refresh
        // spinner when the request finishes.
        swipeRefreshLayout.setOnRefreshListener(() -> requestData());
    }

    /**
     * Returns without a request if the presenter has not been injected yet; setupFragmentComponent
     * is what sets it.
     */
    private void requestData() {
        if(mPresenter == null){
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // When no range has been committed, the map stays empty and the report is requested
        // without time bounds.
        if (!TextUtils.isEmpty(startTimeStr) && !TextUtils.isEmpty(endTimeStr)) {
            // Both ends get the same fixed time suffix, so a picked day D is sent as "D 01:01:01"
            // for timeStart and for timeEnd.
            param.put("timeStart", startTimeStr + " 01:01:01");
            param.put("timeEnd", endTimeStr + " 01:01:01");
        }
        mPresenter.reportCustomer(param);
    }

    /**
     * On confirmation, the callback closes both pickers, commits the pending start and the chosen
     * end, updates the label and reloads.
     */
    private void showEndDatePicker() {
        endTimePicker = PickerViewUtils.alertTimeHouseEnd(getActivity(), (optionsValue1, options1, option2, options3) -> {
            if (null != startTimePicker) {
                startTimePicker.dismiss();
            }
            if (null != endTimePicker) {
                endTimePicker.dismiss();
            }
            // The range is committed only here. Leaving the end picker without confirming
            // therefore keeps the previous range in effect.
            startTimeStr = pickedStartStr;
            endTimeStr = optionsValue1;
            // The label is shown as "start至end" in the darker font color, and only when both dates
            // are non-empty.
            if (!TextUtils.isEmpty(startTimeStr) && !TextUtils.isEmpty(endTimeStr)) {
                timeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_303133));
                timeTv.setText(startTimeStr + "至" + endTimeStr);
            }
            requestData();
        }, null, startTime, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Besides the base behaviour, this stops the swipe spinner. The null check covers calls that
     * arrive while the view fields are not bound.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * This screen only acts on reportCustomerSuccess, so the other ReportContract.View callbacks
     * below are left empty.
     */
    @Override
    public void selectedStore(String stopName) {

    }

    @Override
    public void getStoreListSuccess(List<StoreEntity> dataList) {

    }

    @Override
    public void emptyRoomNumSuccess(EmptyRoomEntity entity) {

    }

    @Override
    public void getReportEmptySuccess(ReportEmptyEntity entity) {

    }

    @Override
    public void reportRepairSuccess(ReportRepairEntity entity) {

    }

    @Override
    public void reportOutSuccess(ReportOutEntity entity, boolean append, int total) {

    }

    @Override
    public void reportInSuccess(ReportInEntity entity, boolean append, int total) {

    }

    /**
     * A null entity leaves every view unchanged. A non-null entity is expected to carry both the
     * today and month stats beans, because their getters are called without checks.
     */
    @Override
    public void reportCustomerSuccess(ReportCustomerEntity entity) {
        if (entity != null) {
            ReportCustomerEntity.StatisBean currTodayStatis = entity.getTodayStatis();
            ReportCustomerEntity.StatisBean currMonthStatis = entity.getCurrMonthStatis();
            // Counts are ints shown through String.valueOf, while the change rates arrive as
            // ready-made strings.
            todayNew.setText(String.valueOf(currTodayStatis.getNewAddClue()));
            todayFollow.setText(String.valueOf(currTodayStatis.getNewAddFollow()));
            todaySign.setText(String.valueOf(currTodayStatis.getNewAddSign()));
            todayTurn.setText(currTodayStatis.getChangeRate());
            monthNew.setText(String.valueOf(currMonthStatis.getNewAddClue()));
            monthFollow.setText(String.valueOf(currMonthStatis.getNewAddFollow()));
            monthSign.setText(String.valueOf(currMonthStatis.getNewAddSign()));
            monthTurn.setText(currMonthStatis.getChangeRate());
            totalTv.setText(String.valueOf(entity.getAllClue()));
            signTv.setText(String.valueOf(entity.getHasSignOn()));
            turnTv.setText(entity.getAllChangeRate());
            assignTv.setText(String.valueOf(entity.getHasDistriClue()));
            privateTv.setText(String.valueOf(entity.getHasChangeClue()));
            abandonTv.setText(String.valueOf(entity.getGiveUpClue()));
            // The adapter gets the ranking total first, then the new ranking rows.
            adapter.setTotal(entity.getSourceRankNum());
            adapter.setNewData(entity.getSourceRankList());
            // The empty label appears when the ranking list is null or empty. Otherwise it is set
            // INVISIBLE, which keeps its space in the layout.
            if (ListUtils.isEmpty(entity.getSourceRankList())) {
                emptyTv.setVisibility(View.VISIBLE);
            } else {
                emptyTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void reportPictureSuccess(ReportPictureEntity entity) {

    }

    @Override
    public void reportFinanceSuccess(ReportFinanceEntity entity, boolean append, int total) {

    }

    /**
     * Builds the Dagger component with a ReportModule that wraps this view, then injects it. That
     * injection fills mPresenter and the Application through
     * ReportCustomerFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerReportComponent
                .builder()
                .appComponent(appComponent)
                .reportModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    //销毁
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void desPopWindow(DestroyPopEvent event) {
        // Only an event flagged as destroy acts. It dismisses each open picker and drops the
        // reference, and any exception thrown while dismissing is printed and swallowed.
        if (event.isDestory()) {
            try {
                if (null != startTimePicker) {
                    startTimePicker.dismiss();
                    startTimePicker = null;
                }
                if (null != endTimePicker) {
                    endTimePicker.dismiss();
                    endTimePicker = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 刷新页面
     *
     * @param reportEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void desPopWindow(ReportEvent reportEvent) {
        // This overload shares a name with the one above, but EventBus routes by parameter type,
        // so it receives only ReportEvent. Events with any index other than 5 are ignored.
        if (reportEvent != null && reportEvent.getIndex() == 5) {
            requestData();
        }
    }

}
