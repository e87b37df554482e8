/*
 * Shows yearly and monthly work-order statistics for one of two modes chosen by the type argument,
 * as an MVP view driven by ReportPresenter. Requests are built in requestData from storeId,
 * selectYear and type, and they fire on pull-to-refresh, on a year chosen in the picker, or on a
 * matching ReportEvent; initData itself sends none. The presenter answers through
 * reportRepairSuccess, which fills the count texts and the ranking list, then hands the monthly
 * list to setBarChartData for the bar chart. initData must run before any of these paths, because
 * it sets type, selectYear, the adapter and the chart axes that they use. The other
 * ReportContract.View callbacks are left empty.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.graphics.Color;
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
import com.fh.gj.house.mvp.contract.ReportContract;
import com.fh.gj.house.mvp.presenter.ReportPresenter;
import com.fh.gj.house.mvp.ui.adapter.ReportRepairCleanAdapter;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.FinanceLeftValueFormatter;
import com.fh.gj.res.RepairValueFormatter;
import com.fh.gj.res.YValueFormatter;
import com.fh.gj.res.entity.ReportFinanceEntity;
import com.fh.gj.res.entity.ReportInEntity;
import com.fh.gj.res.entity.ReportOutEntity;
import com.fh.gj.res.entity.ReportPictureEntity;
import com.fh.gj.res.entity.ReportRepairEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.event.ReportEvent;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields marked with BindView are filled by ButterKnife from R2 ids and hold views only while the
 * fragment's view is bound.
 */
public class ReportRepairFragment extends BaseCommonFragment<ReportPresenter> implements ReportContract.View {
    @BindView(R2.id.title_one)
    TextView titleOne;
    @BindView(R2.id.title_two)
    TextView titleTwo;
    @BindView(R2.id.title_three)
    TextView titleThree;
    @BindView(R2.id.title_four)
    TextView titleFour;
    @BindView(R2.id.title_five)
    TextView titleFive;
    @BindView(R2.id.question_repair)
    ImageView repairQuestion;
    @BindView(R2.id.barChart)
    BarChart barChart;
    @BindView(R2.id.tv_today_new)
    TextView todayNew;

    @BindView(R2.id.tv_today_finish)
    TextView todayFinish;
    @BindView(R2.id.tv_wait_assign)
    TextView waitAssign;
    @BindView(R2.id.tv_month_new)
    TextView monthNew;
    @BindView(R2.id.tv_month_finish)
    TextView monthFinish;

    @BindView(R2.id.tv_wait_sure)
    TextView waiSure;
    @BindView(R2.id.tv_month)
    TextView monthTv;
    @BindView(R2.id.tv_month_total)
    TextView monthTotal;
    @BindView(R2.id.swipeToLoadLayout)
    CustomSwipeToRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.tv_year)
    TextView yearTv;
    @BindView(R2.id.tv_total)
    TextView repairTotal;
    @BindView(R2.id.tv_empty)
    TextView emptyTv;
    @BindView(R2.id.rv)
    RecyclerView rv;
    /**
     * Read from the arguments in initData. The value 1 takes the first branch for titles and
     * dialog text, and any other value takes the second; desPopWindow reacts only for exactly 1 or
     * 2. It is also sent as maintainType.
     */
    private int type;//1维修 2保洁
    private String storeId;
    /**
     * Starts at the current year and changes only through the picker. It is sent as year and
     * compared with the current year to decide whether a month gets highlighted.
     */
    private int selectYear;
    private ReportRepairCleanAdapter cleanAdapter;
    /**
     * Picker options, rebuilt by initYearPicker; setBarChartData has a parameter of the same name
     * that hides this field.
     */
    private List<Integer> yearList = new ArrayList<>();

    /**
     * The type stored here under the key type is what initData reads back, falling back to 1 when
     * the key is absent.
     */
    public static ReportRepairFragment newInstance(int type) {
        ReportRepairFragment fragment = new ReportRepairFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setView() {
        return R.layout.fragment_report_repair;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerReportComponent
                .builder()
                .appComponent(appComponent)
                .reportModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Applies the shared AppDelegate typeface to the numeric count texts only; titles and the
        // year label keep their layout font.
        todayNew.setTypeface(AppDelegate.typeFace);
        todayFinish.setTypeface(AppDelegate.typeFace);
        waitAssign.setTypeface(AppDelegate.typeFace);
        monthNew.setTypeface(AppDelegate.typeFace);
        monthFinish.setTypeface(AppDelegate.typeFace);
        waiSure.setTypeface(AppDelegate.typeFace);
        repairTotal.setTypeface(AppDelegate.typeFace);
        monthTotal.setTypeface(AppDelegate.typeFace);
        // Must be read before the titles, the dialog text and the listeners below, which all
        // branch on type. getArguments() returns null when no arguments were set, so creation
        // through newInstance is expected.
        type = getArguments().getInt("type", 1);
        Calendar calendar = Calendar.getInstance();
        // The year label shows the current year until the user picks another.
        selectYear = calendar.get(Calendar.YEAR);
        yearTv.setText(String.valueOf(selectYear));

        cleanAdapter = new ReportRepairCleanAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning nested scrolling off keeps the list from taking part in nested scrolling with
        // its parent layouts.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(cleanAdapter);

        if (type == 1) {
            titleOne.setText("维修数据");
            titleTwo.setText("年度维修对比");
            titleThree.setText("年度维修总计");
            titleFour.setText("月维修工单");
            titleFive.setText("维修类型排行榜");
        } else {
            titleOne.setText("保洁数据");
            titleTwo.setText("年度保洁对比");
            titleThree.setText("年度保洁总计");
            titleFour.setText("月保洁工单");
            titleFive.setText("保洁类型排行榜");
        }
        repairQuestion.setOnClickListener(v -> {
            // The dialog opens only when isNoFastClick accepts this tap for the question_repair
            // id.
            if (FastClickUtils.isNoFastClick(R.id.question_repair)) {
                String content;
                if (type == 1) {
                    content = "统计近90天内维修类型前5名，含今日数据";
                } else {
                    content = "统计近90天内保洁类型前5名，含今日数据";
                }
                CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                builder.setMessage(content)
                        .setGravity(Gravity.LEFT)
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
            }
        });
        // The year list and chart axes are set up once here; setBarChartData later only swaps the
        // data and the x-axis formatter.
        initYearPicker();
        initBarChart();

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        // A pull calls requestData, and the spinner is stopped again in hideLoading.
        swipeRefreshLayout.setOnRefreshListener(this::requestData);


    }

    private void initYearPicker() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        yearList.clear();
        // Fills years from 2014 through the current year inclusive, so picker index 0 is 2014 and
        // the last index is the current year. Clearing first keeps repeated calls from duplicating
        // years.
        for (int i = 2014; i < (currentYear + 1); i++) {
            yearList.add(i);
        }
        yearTv.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_year)) {
                showPicker();
            }
        });
    }

    private void showPicker() {
        // A new picker is built on each tap; options1 is the chosen row index into yearList, and
        // only that first column is used.
        OptionsPickerView<Integer> pvNoLinkOptions = new OptionsPickerView<>(new OptionsPickerView.Builder(getActivity(), (options1, options2, options3, v) -> {
            try {
                // selectYear is updated before requestData so the new request carries the chosen
                // year; any exception here is printed and the selection is dropped.
                int year = yearList.get(options1);
                selectYear = year;
                yearTv.setText(String.valueOf(year));
                requestData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                .setTitleText("选择年份")
                .setContentTextSize(18));
        pvNoLinkOptions.setPicker(yearList);
        pvNoLinkOptions.show();
    }

    /**
     * The parameter shadows the yearList field. Inside this method it holds the per-month beans,
     * not the picker years. A null or empty list clears the chart and the month texts, then
     * returns early.
     */
    private void setBarChartData(List<ReportRepairEntity.MainCleanYearListBean> yearList) {
        if (ListUtils.isEmpty(yearList)) {
            barChart.clear();
            monthTv.setText("");
            monthTotal.setText("");
            return;
        }
        // Shown again in case it was hidden; the empty branch above clears the data but leaves
        // visibility as it is.
        barChart.setVisibility(View.VISIBLE);
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < yearList.size(); i++) {
            // Each bar's x value is its list index, so bar i corresponds to yearList.get(i); the
            // selection listener below relies on this.
            values.add(new BarEntry(i, yearList.get(i).getMainCleanMonthNum()));
        }
        // After the first load, the existing data set is updated in place and keeps the colors and
        // formatter set in the else branch; only the first load creates them.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            //创建BarDataSet对象
            BarDataSet barDataSet = new BarDataSet(values, "");
            barDataSet.setColor(android.graphics.Color.parseColor("#664680FF"));
            barDataSet.setHighLightColor(android.graphics.Color.parseColor("#4680FF"));
            barDataSet.setHighLightAlpha(255);
            barDataSet.setValueFormatter(new YValueFormatter());
            //创建BarData对象
            BarData barData = new BarData(barDataSet);
            //为BarChart设置数据
            barChart.setData(barData);
        }
        XAxis xAxis = barChart.getXAxis();
        // The x-axis formatter is replaced on every load so its labels follow the current list.
        xAxis.setValueFormatter(new RepairValueFormatter(yearList));
        // A width of 0.5, paired with the axis minimum of -0.5 from initBarChart, keeps the first
        // bar, centered on 0, fully inside the chart.
        barChart.getData().setBarWidth(0.5f);

        // Only the current year highlights a month. Calendar.MONTH is zero based, so in March
        // month is 2 and bar 2 and yearList.get(2) are used. This expects the list to reach that
        // index; otherwise the exception goes to the catch in reportRepairSuccess.
        if (Calendar.getInstance().get(Calendar.YEAR) == selectYear) {
            int month = Calendar.getInstance().get(Calendar.MONTH);
            monthTv.setText(yearList.get(month).getRemark());
            Highlight highlight = new Highlight(month, 0, 0);
            Highlight[] highlights = {highlight};
            barChart.highlightValues(highlights);
            monthTotal.setText(String.valueOf(yearList.get(month).getMainCleanMonthNum()));
        } else {
            // For other years, any earlier highlight and the month texts are cleared.
            barChart.highlightValues(null);
            monthTv.setText("");
            monthTotal.setText("");
        }
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // e.getX() is the index given to the BarEntry, so tapping the third bar gives
                    // 2. An out-of-range index is printed and leaves both texts unchanged.
                    int index = (int) e.getX();
                    monthTotal.setText(String.valueOf(yearList.get(index).getMainCleanMonthNum()));
                    monthTv.setText(yearList.get(index).getRemark());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
                // Deselecting empties both month texts, even in the current year.
                monthTotal.setText("");
                monthTv.setText("");
            }
        });
        // Redraws once, after data, highlight and listener are all in place.
        barChart.invalidate();
    }

    //设置柱状图
    private void initBarChart() {
        XAxis xAxis = barChart.getXAxis();
        // Starts the axis half a bar before index 0 so the first bar is not cut at the left edge.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisLineColor(Color.parseColor("#DFDFDF"));
        xAxis.setTextColor(Color.parseColor("#8C8EA4"));
        // Asks for 12 labels; false lets the chart show fewer instead of forcing exactly 12.
        xAxis.setLabelCount(12, false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(false);
        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);

        // The left axis starts at zero with a step of 1, so counts appear as whole numbers.
        barChart.getAxisLeft().setAxisMinimum(0f);
        barChart.getAxisLeft().setGranularity(1f);
        barChart.getAxisLeft().setValueFormatter(new FinanceLeftValueFormatter());
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisLeft().setAxisLineColor(Color.parseColor("#DFDFDF"));
        barChart.getAxisLeft().setTextColor(Color.parseColor("#8C8EA4"));
    }

    @Override
    public void selectedStore(String storeId) {
        // Only records the store; nothing is fetched here, and the next requestData sends it.
        this.storeId = storeId;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner started by a swipe; the null check covers calls
        // after the views are unbound.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void reportPictureSuccess(ReportPictureEntity result) {

    }

    @Override
    public void reportFinanceSuccess(ReportFinanceEntity result, boolean isYearRequest, int clickPosition) {

    }

    @Override
    public void reportCustomerSuccess(ReportCustomerEntity result) {

    }

    @Override
    public void reportInSuccess(ReportInEntity result, boolean isDailyRequest, int clickPosition) {

    }

    @Override
    public void reportOutSuccess(ReportOutEntity result, boolean isDailyRequest, int clickPosition) {

    }

    @Override
    public void reportRepairSuccess(ReportRepairEntity result) {
        // A null result is ignored. All updates sit in one try block, so an exception from any
        // setter stops the remaining updates, including the chart, and is only printed.
        if (result != null) {
            try {
                List<ReportRepairEntity.MainCleanYearListBean> yearL = result.getMainCleanYearList();//柱状图（一年）
                repairTotal.setText(String.valueOf(result.getMainCleanYearNum()));
                todayNew.setText(String.valueOf(result.getTodayAddOrder()));
                todayFinish.setText(String.valueOf(result.getTodayCompleteOrder()));
                waitAssign.setText(String.valueOf(result.getPendingDistribute()));
                monthNew.setText(String.valueOf(result.getMonthAddWorkOrder()));
                monthFinish.setText(String.valueOf(result.getMonthCompleteOrder()));
                waiSure.setText(String.valueOf(result.getPendingConfirmed()));
                cleanAdapter.setTotal(result.getMaintainCleanRankNum());
                cleanAdapter.setNewData(result.getMaintainCleanRankList());
                if (ListUtils.isEmpty(result.getMaintainCleanRankList())) {
                    // INVISIBLE keeps the empty text's space in the layout instead of collapsing
                    // it as GONE would.
                    emptyTv.setVisibility(View.VISIBLE);
                } else {
                    emptyTv.setVisibility(View.INVISIBLE);
                }
                setBarChartData(yearL);


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void getReportEmptySuccess(ReportEmptyEntity result) {

    }

    @Override
    public void emptyRoomNumSuccess(EmptyRoomEntity data) {

    }

    @Override
    public void getStoreListSuccess(List<StoreEntity> storeEntity) {

    }

    private void requestData() {
        // No request is made until injection has supplied the presenter.
        if (mPresenter == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // When storeId is null or empty the key is omitted entirely rather than sent with an empty
        // value.
        if (!TextUtils.isEmpty(storeId)) {
            map.put("storeId", storeId);
        }
        map.put("year", selectYear);
        map.put("maintainType", type);
        mPresenter.reportRepair(map);
    }

    /**
     * EventBus delivers this on the main thread. Type 1 reloads only for index 6 and type 2 only
     * for index 7; any other index or type is ignored, and a null event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void desPopWindow(ReportEvent Event) {
        if (Event != null) {
            if (type == 1) {
                if (Event.getIndex() == 6) {
                    requestData();
                }
            }
            if (type == 2) {
                if (Event.getIndex() == 7) {
                    requestData();
                }
            }
        }
    }
}
