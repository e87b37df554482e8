/*
 * Shows move-out counts for share, entire and centralized rent plus a total row, each with
 * new-sign, renew, sublet and change figures, and charts them in a day view or a month view. On
 * start, on pull-to-refresh and on a ReportEvent with index 0, both date types are requested
 * through the presenter with a query map built by requestData. The presenter answers through
 * reportOutSuccess, which caches the entity per date type and draws it only when it matches the
 * visible mode. setReportData fills the count texts, then feeds the seven-day bar chart in day
 * mode, or the four-month grouped bar chart and the current-month line chart in month mode.
 * timeType, dayStr, monthStr, month and the two cached entities are the state that the tab,
 * picker, refresh and response paths all read and write.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.LeftValueFormatter;
import com.fh.gj.res.SevenDayValueFormatter;
import com.fh.gj.res.YValueFormatter;
import com.fh.gj.res.entity.ReportFinanceEntity;
import com.fh.gj.res.entity.ReportInEntity;
import com.fh.gj.res.entity.ReportOutEntity;
import com.fh.gj.res.entity.ReportPictureEntity;
import com.fh.gj.res.entity.ReportRepairEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.event.ReportEvent;
import com.fh.gj.res.event.ViewPagerEvent;
import com.fh.gj.res.utils.DateUtils;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.fh.gj.res.widget.newpickview.PickerViewUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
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
 * 描述: 【报表-出房统计】
 */

public class ReportOutFragment extends BaseCommonFragment<ReportPresenter> implements ReportContract.View {
    /**
     * The day tab; its click handler and the month tab's swap the blue and gray backgrounds
     * between the two tabs to mark the active timeType.
     */
    @BindView(R2.id.tv_day)
    TextView dayTv;
    @BindView(R2.id.tv_month)
    TextView monthTv;
    /**
     * Shows dayStr or monthStr depending on timeType, and opens the matching date picker when
     * tapped.
     */
    @BindView(R2.id.tv_time)
    TextView timeTv;
    /**
     * First of sixteen count texts, four rows (share, whole, single, total) by four columns (new,
     * continue, turn, change); setReportData fills them and initData gives all sixteen
     * AppDelegate.typeFace.
     */
    @BindView(R2.id.tv_share_new)
    TextView shareNewTv;
    @BindView(R2.id.tv_share_continue)
    TextView shareContinueTv;
    @BindView(R2.id.tv_share_turn)
    TextView shareTurnTv;
    @BindView(R2.id.tv_share_change)
    TextView shareChangeTv;
    @BindView(R2.id.tv_whole_new)
    TextView wholeNewTv;
    @BindView(R2.id.tv_whole_continue)
    TextView wholeContinueTv;
    @BindView(R2.id.tv_whole_turn)
    TextView wholeTurnTv;
    @BindView(R2.id.tv_whole_change)
    TextView wholeChangeTv;
    @BindView(R2.id.tv_single_new)
    TextView singleNewTv;
    @BindView(R2.id.tv_single_continue)
    TextView singleContinueTv;
    @BindView(R2.id.tv_single_turn)
    TextView singleTurnTv;
    @BindView(R2.id.tv_single_change)
    TextView singleChangeTv;
    @BindView(R2.id.tv_total_new)
    TextView totalNewTv;
    @BindView(R2.id.tv_total_continue)
    TextView totalContinueTv;
    @BindView(R2.id.tv_total_turn)
    TextView totalTurnTv;
    @BindView(R2.id.tv_total_change)
    TextView totalChangeTv;
    /**
     * First of the detail row under the line chart; only the line chart's selection listener
     * writes these four texts.
     */
    @BindView(R2.id.tv_new_one)
    TextView newOneTv;
    @BindView(R2.id.tv_continue_one)
    TextView continueOneTv;
    @BindView(R2.id.tv_turn_one)
    TextView turnOneTv;
    @BindView(R2.id.tv_change_one)
    TextView changeOneTv;
    /**
     * First of the detail row shared by barChart and monthChart; only one of the two is visible at
     * a time, and each writes its default and selected group into these four texts.
     */
    @BindView(R2.id.tv_new_two)
    TextView newTwoTv;
    @BindView(R2.id.tv_continue_two)
    TextView continueTwoTv;
    @BindView(R2.id.tv_turn_two)
    TextView turnTwoTv;
    @BindView(R2.id.tv_change_two)
    TextView changeTwoTv;
    /**
     * Current-month trend, visible only in month mode; barChart covers seven days in day mode and
     * monthChart covers four months in month mode.
     */
    @BindView(R2.id.line_chart)
    LineChart lineChart;
    @BindView(R2.id.bar_chart)
    BarChart barChart;
    @BindView(R2.id.month_chart)
    BarChart monthChart;
    /**
     * Section holding the line chart; the tab handlers show it together with subTitle in month
     * mode and hide both in day mode.
     */
    @BindView(R2.id.ll_line)
    LinearLayout lineLl;
    @BindView(R2.id.tv_sub_title)
    TextView subTitle;
    @BindView(R2.id.tv_sub_title_two)
    TextView subTitleTwoTv;

    /**
     * Pull-to-refresh container; its spinner is turned off in hideLoading once a request finishes.
     */
    @BindView(R2.id.swipe_refresh)
    CustomSwipeToRefreshLayout swipeRefreshLayout;
    // 当前选择的时间类型: 1: 天  2: 月
    private int timeType = 1;
    /**
     * Month number 1 to 12, used only to build the subtitle text; set from Calendar in initData
     * and from the month picker.
     */
    private int month;
    /**
     * Empty means requestData leaves storeId out of the query; selectedStore changes it but does
     * not request by itself.
     */
    private String storeId = "";
    /**
     * Selected day as shown in timeTv; requestData turns it into the day queryTime.
     */
    private String dayStr;
    /**
     * Selected month as shown in timeTv; the month picker writes it as year, a dash and a
     * two-digit month.
     */
    private String monthStr;
    /**
     * Latest day response; stays null until the first day reportOutSuccess, and then a switch to
     * the day tab redraws nothing until it arrives.
     */
    private ReportOutEntity dayEntity;
    /**
     * Latest month response, filled and used the same way as dayEntity for the month tab.
     */
    private ReportOutEntity monthEntity;

    /**
     * Takes no arguments; all state comes from initData and later callbacks.
     */
    public static ReportOutFragment newInstance() {
        return new ReportOutFragment();
    }

    /**
     * Layout inflated for this fragment, holding every view bound above.
     */
    @Override
    public int setView() {
        return R.layout.fragment_report_out;
    }

    /**
     * Builds the Dagger component from the app component and a ReportModule bound to this fragment
     * as the contract view, then injects into this fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerReportComponent.builder()
                .appComponent(appComponent)
                .reportModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sets month, dayStr and monthStr, wires listeners and configures the charts before the first
     * requests, so requestData already reads filled date strings and the charts have their axes
     * set when data arrives.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        shareNewTv.setTypeface(AppDelegate.typeFace);
        shareContinueTv.setTypeface(AppDelegate.typeFace);
        shareTurnTv.setTypeface(AppDelegate.typeFace);
        shareChangeTv.setTypeface(AppDelegate.typeFace);
        wholeNewTv.setTypeface(AppDelegate.typeFace);
        wholeContinueTv.setTypeface(AppDelegate.typeFace);
        wholeTurnTv.setTypeface(AppDelegate.typeFace);
        wholeChangeTv.setTypeface(AppDelegate.typeFace);
        singleNewTv.setTypeface(AppDelegate.typeFace);
        singleContinueTv.setTypeface(AppDelegate.typeFace);
        singleTurnTv.setTypeface(AppDelegate.typeFace);
        singleChangeTv.setTypeface(AppDelegate.typeFace);
        totalNewTv.setTypeface(AppDelegate.typeFace);
        totalContinueTv.setTypeface(AppDelegate.typeFace);
        totalTurnTv.setTypeface(AppDelegate.typeFace);
        totalChangeTv.setTypeface(AppDelegate.typeFace);

        // Calendar.MONTH counts from zero, so adding 1 gives the 1 to 12 value the subtitle shows.
        Calendar cal = Calendar.getInstance();
        month = cal.get(Calendar.MONTH) + 1;
        // 初始设置的时间是当天,
        dayStr = DateUtils.getDay(System.currentTimeMillis());
        timeTv.setText(dayStr);
        // Computed now but not displayed until the month tab is chosen.
        monthStr = DateUtils.getYearMonth(System.currentTimeMillis());
        // Acts only when leaving month mode (timeType 2) and FastClickUtils.isNoFastClick passes;
        // it restores the day layout, with the bar chart shown and the line section, month chart
        // and subtitle hidden, then redraws from the cached dayEntity with no network call.
        dayTv.setOnClickListener(v -> {
            if (timeType == 2 && FastClickUtils.isNoFastClick(v.getId())){
                timeType = 1;
                timeTv.setText(dayStr);
                dayTv.setBackgroundResource(R.drawable.shape_record_blue);
                monthTv.setBackgroundResource(R.drawable.shape_record_gray);
                dayTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                monthTv.setTextColor(ContextCompat.getColor(mContext,R.color.font_545675));
                subTitleTwoTv.setText("近7日数据对比");
                lineLl.setVisibility(View.GONE);
                lineChart.setVisibility(View.GONE);
                monthChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
                subTitle.setVisibility(View.GONE);
                setReportData(dayEntity);
            }
        });
        // Mirror of the day tab: acts only from day mode, rebuilds the subtitle from month, shows
        // the line section and month chart, hides the bar chart, and redraws from the cached
        // monthEntity.
        monthTv.setOnClickListener(v -> {
            if (timeType == 1 && FastClickUtils.isNoFastClick(v.getId())){
                timeType = 2;
                timeTv.setText(monthStr);
                dayTv.setBackgroundResource(R.drawable.shape_record_gray);
                monthTv.setBackgroundResource(R.drawable.shape_record_blue);
                dayTv.setTextColor(ContextCompat.getColor(mContext,R.color.font_545675));
                monthTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                subTitle.setText(month + "月出房趋势");
                subTitleTwoTv.setText("近4个月数据对比");
                lineLl.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.VISIBLE);
                monthChart.setVisibility(View.VISIBLE);
                barChart.setVisibility(View.GONE);
                subTitle.setVisibility(View.VISIBLE);
                setReportData(monthEntity);
            }
        });
        // Opens the picker for the current mode; only that date type is re-requested, with
        // progress, and the other type's cache is left as it was.
        timeTv.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(v.getId())){
                if (timeType == 1){
                    // chooseDate is stored as dayStr unchanged; the lambda's own month parameter
                    // hides the field here, so the field is not touched.
                    PickerViewUtils.alertTimeYearMonthDay(getActivity(), (chooseDate, year, month, day) -> {
                        dayStr = chooseDate;
                        timeTv.setText(chooseDate);
                        requestData(1, true);
                    });
                } else {
                    // The picked month arrives as month1, a name that keeps it distinct from the
                    // field, and is copied into the field so the subtitle and monthStr agree.
                    PickerViewUtils.alertTimeYearMonth(getActivity(), (chooseDate, year, month1, day) -> {
                        month = month1;
                        subTitle.setText(month + "月出房趋势");
                        // Pads to two digits: month 7 takes the else branch and gives year-07,
                        // month 10 gives year-10.
                        if (month > 9){
                            monthStr = year + "-" + month;
                        } else {
                            monthStr = year + "-0" + month;
                        }
                        timeTv.setText(monthStr);
                        requestData(2, true);
                    });
                }
            }
        });
        // Chart setup runs before any response, so axis ranges and formatters are in place when
        // data is first set.
        initLineChart();
        initBarChart();
        initMonthChart();

        // Reloads both date types so both caches stay current; only the visible type passes true
        // for progress, and the hidden one loads quietly.
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.font_4680FF));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (timeType == 1){
                requestData(1, true);
                requestData(2, false);
            } else {
                requestData(1, false);
                requestData(2, true);
            }
        });
        // Same split as on refresh: the visible type with progress, the other quietly, so a later
        // tab switch can draw from cache.
        if (timeType == 1){
            requestData(1, true);
            requestData(2, false);
        } else {
            requestData(1, false);
            requestData(2, true);
        }
    }

    /**
     * The x range 0 to 4 fits four month groups of width 1.0 made by groupBars in
     * setMonthChartData (4 × 0.15 + 0.4), with centered labels giving one label per group; the
     * left axis starts at 0 with granularity 1 so counts step in whole numbers, and scaling,
     * legend, description and the right axis are off.
     */
    private void initMonthChart() {
        XAxis xAxis = monthChart.getXAxis();
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisMaximum(4);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisLineColor(Color.parseColor("#DFDFDF"));
        xAxis.setTextColor(Color.parseColor("#8C8EA4"));
        xAxis.setLabelCount(4,false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        monthChart.getAxisLeft().setAxisLineColor(Color.parseColor("#DFDFDF"));
        monthChart.getAxisLeft().setTextColor(Color.parseColor("#8C8EA4"));
        monthChart.getLegend().setEnabled(false);
        monthChart.setScaleEnabled(false);
        monthChart.getDescription().setEnabled(false);
        monthChart.getAxisRight().setEnabled(false);
        monthChart.getAxisLeft().setAxisMinimum(0f);
        monthChart.getAxisLeft().setDrawGridLines(false);
        monthChart.getAxisLeft().setGranularity(1);
        monthChart.getAxisLeft().setValueFormatter(new LeftValueFormatter());
    }

    /**
     * Same set-up as the month chart, but the x range 0 to 7 and seven labels fit seven day groups
     * of width 1.0.
     */
    private void initBarChart() {
        XAxis xAxis = barChart.getXAxis();
        // 设置柱状图的刻度居中
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisMaximum(7);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisLineColor(Color.parseColor("#DFDFDF"));
        xAxis.setTextColor(Color.parseColor("#8C8EA4"));
        xAxis.setLabelCount(7,false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setAxisMinimum(0f);
        barChart.getAxisLeft().setGranularity(1);
        barChart.getAxisLeft().setValueFormatter(new LeftValueFormatter());
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisLeft().setAxisLineColor(Color.parseColor("#DFDFDF"));
        barChart.getAxisLeft().setTextColor(Color.parseColor("#8C8EA4"));
    }

    /**
     * Only horizontal scaling is allowed; x starts at 0 with granularity 1 so each label lines up
     * with one list index set in setLineData.
     */
    private void initLineChart() {
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setPinchZoom(false);
        //设置Y轴方向上不可以缩放
        lineChart.setScaleYEnabled(false);
        //设置X轴方向上可以缩放
        lineChart.setScaleXEnabled(true);
        lineChart.getAxisLeft().setAxisLineColor(Color.parseColor("#DFDFDF"));
        lineChart.getAxisLeft().setTextColor(Color.parseColor("#8C8EA4"));
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setGranularity(1);
        lineChart.getAxisLeft().setAxisMinimum(0f);
        lineChart.getAxisLeft().setValueFormatter(new LeftValueFormatter());
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setAxisLineColor(Color.parseColor("#DFDFDF"));
        lineChart.getXAxis().setTextColor(Color.parseColor("#8C8EA4"));
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setGranularity(1);
        lineChart.getXAxis().setAxisMinimum(0);
        lineChart.getLegend().setEnabled(false);
        // Posts ViewPagerEvent false when a finger lands on the chart and true when it lifts or
        // the gesture is cancelled, so every gesture is bracketed by the pair; returning false
        // leaves the event to the chart's own touch handling, so scaling and selection still work.
        lineChart.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ViewPagerEvent.post(false);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                ViewPagerEvent.post(true);
            }
            return false;
        });
    }

    @Override
    public void selectedStore(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public void reportInSuccess(ReportInEntity entity, boolean refresh, int dateType) {

    }

    @Override
    public void reportOutSuccess(ReportOutEntity entity, boolean refresh, int dateType) {
        // Each response is cached by dateType, so switching between day and month later redraws
        // from the cache without a new request. It is drawn now only when its dateType matches
        // the timeType currently shown.
        if (dateType == 1){
            this.dayEntity = entity;
        } else if (dateType == 2){
            this.monthEntity = entity;
        }
        if (dateType == timeType) {
            setReportData(entity);
        }
    }

    /**
     * The counts and charts are chosen by timeType, not by the entity's own date type, so callers
     * pass the entity for the visible mode, as reportOutSuccess and both tab handlers do. A null
     * entity returns before any view is changed, and a null sub-object leaves its row's earlier
     * text in place.
     */
    private void setReportData(ReportOutEntity entity){
        if (entity == null) {
            return;
        }
        ReportOutEntity.ShareRentVOBean shareRentVO = entity.getShareRentVO();
        ReportOutEntity.EntireRentVOBean entireRentVO = entity.getEntireRentVO();
        ReportOutEntity.CentralizedBaseVOBean centralizedBaseVO = entity.getCentralizedBaseVO();
        ReportOutEntity.CountBaseVOBean countBaseVO = entity.getCountBaseVO();
        // Any exception while filling is printed and swallowed, and the remaining rows and charts
        // are skipped for that call.
        try {
            if (shareRentVO != null) {
                shareNewTv.setText(String.valueOf(shareRentVO.getHouseNewSign()));
                shareContinueTv.setText(String.valueOf(shareRentVO.getHouseRenew()));
                shareTurnTv.setText(String.valueOf(shareRentVO.getHouseSublet()));
                shareChangeTv.setText(String.valueOf(shareRentVO.getHouseChange()));
            }
            if (entireRentVO != null){
                wholeNewTv.setText(String.valueOf(entireRentVO.getHouseNewSign()));
                wholeContinueTv.setText(String.valueOf(entireRentVO.getHouseRenew()));
                wholeTurnTv.setText(String.valueOf(entireRentVO.getHouseSublet()));
                wholeChangeTv.setText(String.valueOf(entireRentVO.getHouseChange()));
            }
            if (centralizedBaseVO != null){
                singleNewTv.setText(String.valueOf(centralizedBaseVO.getHouseNewSign()));
                singleContinueTv.setText(String.valueOf(centralizedBaseVO.getHouseRenew()));
                singleTurnTv.setText(String.valueOf(centralizedBaseVO.getHouseSublet()));
                singleChangeTv.setText(String.valueOf(centralizedBaseVO.getHouseChange()));
            }
            if (countBaseVO != null){
                totalNewTv.setText(String.valueOf(countBaseVO.getHouseNewSign()));
                totalContinueTv.setText(String.valueOf(countBaseVO.getHouseRenew()));
                totalTurnTv.setText(String.valueOf(countBaseVO.getHouseSublet()));
                totalChangeTv.setText(String.valueOf(countBaseVO.getHouseChange()));
            }
            // Day mode draws only the seven-day bar chart; month mode draws the four-month chart
            // and then the current-month line.
            if (timeType == 1){
                setBarChartData(entity.getSevenDayBaseVOList());
            } else {
                setMonthChartData(entity.getFourMonthBaseVOList());
                setLineData(entity.getCurrentMonthBaseVOList());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 画折线
     * @param currentMonthBaseVOList
     */
    private void setLineData(List<ReportOutEntity.VOListBean> currentMonthBaseVOList) {
        if (ListUtils.isEmpty(currentMonthBaseVOList)) {
            return;
        }
        if (lineChart == null) {
            return;
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        ArrayList<Entry> yVals3 = new ArrayList<>();
        ArrayList<Entry> yVals4 = new ArrayList<>();
        for (int i = 0; i < currentMonthBaseVOList.size(); i++) {
            // x equals the list index, so the listener's (int) e.getX() maps back to the item; the
            // fifth day sits at x 4.
            float x = i;
            yVals1.add(new Entry(x, currentMonthBaseVOList.get(i).getHouseNewSign()));
            yVals2.add(new Entry(x, currentMonthBaseVOList.get(i).getHouseRenew()));
            yVals3.add(new Entry(x, currentMonthBaseVOList.get(i).getHouseSublet()));
            yVals4.add(new Entry(x, currentMonthBaseVOList.get(i).getHouseChange()));
        }
        // Reuses the four existing data sets when present and rebuilds them otherwise, for example
        // on the first call while getData is still null.
        if (lineChart.getData() == null || lineChart.getData().getDataSetCount() != 4) {
            // create a dataset and give it a type
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            // Series order is new-sign, renew, sublet and change, the same order as the detail row
            // texts; labels are empty because the legend is disabled.
            LineDataSet set1 = new LineDataSet(yVals1, "");
            set1.setLineWidth(2f);
            set1.setDrawCircles(false);
            set1.setColor(Color.parseColor("#4680FF"));
            set1.setValueFormatter(new YValueFormatter());
            LineDataSet set2 = new LineDataSet(yVals2, "");
            set2.setLineWidth(2f);
            set2.setDrawCircles(false);
            set2.setColor(Color.parseColor("#83C48E"));
            set2.setValueFormatter(new YValueFormatter());
            LineDataSet set3 = new LineDataSet(yVals3, "");
            set3.setLineWidth(2f);
            set3.setDrawCircles(false);
            set3.setColor(Color.parseColor("#ECC780"));
            set3.setValueFormatter(new YValueFormatter());
            LineDataSet set4 = new LineDataSet(yVals4, "");
            set4.setLineWidth(2f);
            set4.setDrawCircles(false);
            set4.setColor(Color.parseColor("#E69595"));
            set4.setValueFormatter(new YValueFormatter());
            // 添加每一个实例
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            dataSets.add(set4);
            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            lineChart.setData(data);
        } else {
            // Reuse path fetches data sets by index 0 to 3, relying on the order used when they
            // were built.
            LineDataSet set1 = ((LineDataSet) lineChart.getData().getDataSetByIndex(0));
            LineDataSet set2 = ((LineDataSet) lineChart.getData().getDataSetByIndex(1));
            LineDataSet set3 = ((LineDataSet) lineChart.getData().getDataSetByIndex(2));
            LineDataSet set4 = ((LineDataSet) lineChart.getData().getDataSetByIndex(3));
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            set3.setValues(yVals3);
            set4.setValues(yVals4);
            //更新数据
            set1.notifyDataSetChanged();
            set2.notifyDataSetChanged();
            set3.notifyDataSetChanged();
            set4.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        }
        // Formatter is rebuilt on every call with the current list so the labels follow the newest
        // data.
        lineChart.getXAxis().setValueFormatter(new SevenDayValueFormatter(currentMonthBaseVOList,null, null));
        // Listener is replaced on every call and captures the current list, so a selection always
        // reads the list last drawn; the size check skips an x beyond that list.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    int index = (int) e.getX();
                    if (currentMonthBaseVOList.size() > index){
                        newOneTv.setText("新签: " + currentMonthBaseVOList.get(index).getHouseNewSign());
                        continueOneTv.setText("续签: " + currentMonthBaseVOList.get(index).getHouseRenew());
                        turnOneTv.setText("转租: " + currentMonthBaseVOList.get(index).getHouseSublet());
                        changeOneTv.setText("换房: " + currentMonthBaseVOList.get(index).getHouseChange());
                    }
                } catch (Exception e1){
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection returns the detail row to its bare captions.
                newOneTv.setText("新签");
                continueOneTv.setText("续签");
                turnOneTv.setText("转租");
                changeOneTv.setText("换房");
            }
        });
        lineChart.invalidate();
    }

    /**
     * 设置4个月的数据
     * @param fourMonthBaseVOList
     */
    private void setMonthChartData(List<ReportOutEntity.VOListBean> fourMonthBaseVOList) {
        // Empty list or unbound chart returns, leaving earlier bars and detail text as they were.
        if (ListUtils.isEmpty(fourMonthBaseVOList)) {
            return;
        }
        if (monthChart == null) {
            return;
        }
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<BarEntry> yVals3 = new ArrayList<>();
        ArrayList<BarEntry> yVals4 = new ArrayList<>();
        // x starts as the plain index; groupBars below rewrites these x values to grouped
        // positions.
        for (int i = 0; i < fourMonthBaseVOList.size(); i++) {
            float x = i;
            yVals1.add(new BarEntry(x, fourMonthBaseVOList.get(i).getHouseNewSign()));
            yVals2.add(new BarEntry(x, fourMonthBaseVOList.get(i).getHouseRenew()));
            yVals3.add(new BarEntry(x, fourMonthBaseVOList.get(i).getHouseSublet()));
            yVals4.add(new BarEntry(x, fourMonthBaseVOList.get(i).getHouseChange()));
        }
        if (monthChart.getData() == null || monthChart.getData().getDataSetCount() != 4) {
            // create a dataset and give it a type
            BarDataSet set1 = new BarDataSet(yVals1, "新签");
            // Bars use the colour with a 66 alpha prefix and the highlight uses the full colour at
            // alpha 255, so the selected group stands out against the rest.
            set1.setColor(Color.parseColor("#664680FF"));
            set1.setHighLightColor(Color.parseColor("#4680FF"));
            set1.setHighLightAlpha(255);
            set1.setValueFormatter(new YValueFormatter());
            BarDataSet set2 = new BarDataSet(yVals2, "续签");
            set2.setColor(Color.parseColor("#6683C48E"));
            set2.setHighLightColor(Color.parseColor("#83C48E"));
            set2.setHighLightAlpha(255);
            set2.setValueFormatter(new YValueFormatter());
            BarDataSet set3 = new BarDataSet(yVals3, "转租");
            set3.setColor(Color.parseColor("#66FFB947"));
            set3.setHighLightColor(Color.parseColor("#FFB947"));
            set3.setHighLightAlpha(255);
            set3.setValueFormatter(new YValueFormatter());
            BarDataSet set4 = new BarDataSet(yVals4, "换房");
            set4.setColor(Color.parseColor("#66F56C6C"));
            set4.setHighLightColor(Color.parseColor("#F56C6C"));
            set4.setHighLightAlpha(255);
            set4.setValueFormatter(new YValueFormatter());
            // create a data object with the data sets
            BarData data = new BarData(set1, set2, set3,set4);
            // set data
            monthChart.setData(data);
        } else {
            // Reuse path fetches data sets by index 0 to 3 in the build order and only swaps their
            // values.
            BarDataSet set1 = ((BarDataSet) monthChart.getData().getDataSetByIndex(0));
            BarDataSet set2 = ((BarDataSet) monthChart.getData().getDataSetByIndex(1));
            BarDataSet set3 = ((BarDataSet) monthChart.getData().getDataSetByIndex(2));
            BarDataSet set4 = ((BarDataSet) monthChart.getData().getDataSetByIndex(3));
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            set3.setValues(yVals3);
            set4.setValues(yVals4);
            //更新数据
            monthChart.getData().notifyDataChanged();
            monthChart.notifyDataSetChanged();
        }
        monthChart.getXAxis().setValueFormatter(new SevenDayValueFormatter(fourMonthBaseVOList,null, null));
        // setBarWidth must come before groupBars, which lays bars out with the data's bar width.
        // With four sets, width 0.15, bar space 0 and group space 0.4, each group is 1.0 wide, so
        // group i spans x i to i+1 with bar centers at i+0.275, i+0.425, i+0.575 and i+0.725.
        monthChart.getData().setBarWidth(0.15f);
        monthChart.getXAxis().setCenterAxisLabels(true);
        monthChart.getData().groupBars(0, 0.4f, 0);
        // 3.475 lies inside group 3 (x 3 to 4), so for every data set the nearest entry is its
        // fourth month, and all four bars of the latest month start highlighted.
        Highlight [] highlights = new Highlight[4];
        highlights[0] = new Highlight((float) 0.475 + 3,0,0);
        highlights[1] = new Highlight((float) 0.475 + 3,1,0);
        highlights[2] = new Highlight((float) 0.475 + 3,2,0);
        highlights[3] = new Highlight((float) 0.475 + 3,3,0);
        monthChart.highlightValues(highlights);
        // The detail row takes its default values from item 3 only when at least four months came
        // back; otherwise it keeps its earlier text.
        if (fourMonthBaseVOList.size() > 3) {
            newTwoTv.setText("新签: " + fourMonthBaseVOList.get(3).getHouseNewSign());
            continueTwoTv.setText("续签: " + fourMonthBaseVOList.get(3).getHouseRenew());
            turnTwoTv.setText("转租: " + fourMonthBaseVOList.get(3).getHouseSublet());
            changeTwoTv.setText("换房: " + fourMonthBaseVOList.get(3).getHouseChange());
        }
        // e.getX() is a grouped position, for example 2.575 for the third set in group 2, and the
        // int cast gives 2, the month index. Highlighting all four sets at that x then lights the
        // whole group rather than only the tapped bar.
        monthChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    int index = (int) e.getX();
                    if (fourMonthBaseVOList.size() > index) {
                        newTwoTv.setText("新签: " + fourMonthBaseVOList.get(index).getHouseNewSign());
                        continueTwoTv.setText("续签: " + fourMonthBaseVOList.get(index).getHouseRenew());
                        turnTwoTv.setText("转租: " + fourMonthBaseVOList.get(index).getHouseSublet());
                        changeTwoTv.setText("换房: " + fourMonthBaseVOList.get(index).getHouseChange());
                    }
                    Highlight[] highlights = new Highlight[4];
                    highlights[0] = new Highlight(e.getX(), 0, 0);
                    highlights[1] = new Highlight(e.getX(), 1, 0);
                    highlights[2] = new Highlight(e.getX(), 2, 0);
                    highlights[3] = new Highlight(e.getX(), 3, 0);
                    monthChart.highlightValues(highlights);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection returns the shared detail row to its bare captions.
                newTwoTv.setText("新签");
                continueTwoTv.setText("续签");
                turnTwoTv.setText("转租");
                changeTwoTv.setText("换房");
            }
        });
        monthChart.invalidate();
    }

    // 按天
    private void setBarChartData(List<ReportOutEntity.VOListBean> voList) {
        // Same pipeline as setMonthChartData, applied to seven days; empty list or unbound chart
        // returns without changes.
        if (ListUtils.isEmpty(voList)) {
            return;
        }
        if (barChart == null) {
            return;
        }
        // Made visible here as well, so drawing day data always shows the day chart.
        barChart.setVisibility(View.VISIBLE);
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<BarEntry> yVals3 = new ArrayList<>();
        ArrayList<BarEntry> yVals4 = new ArrayList<>();
        // x starts as the day index and is rewritten by groupBars below.
        for (int i = 0; i < voList.size(); i++) {
            float x = i;
            yVals1.add(new BarEntry(x, voList.get(i).getHouseNewSign()));
            yVals2.add(new BarEntry(x, voList.get(i).getHouseRenew()));
            yVals3.add(new BarEntry(x, voList.get(i).getHouseSublet()));
            yVals4.add(new BarEntry(x, voList.get(i).getHouseChange()));
        }
        // Rebuilds the four data sets on first use and reuses them afterwards, in the same order
        // and colours as the month chart.
        if (barChart.getData() == null || barChart.getData().getDataSetCount() != 4) {
            // create a dataset and give it a type
            BarDataSet set1 = new BarDataSet(yVals1, "新签");
            set1.setColor(Color.parseColor("#664680FF"));
            set1.setHighLightColor(Color.parseColor("#4680FF"));
            set1.setHighLightAlpha(255);
            set1.setValueFormatter(new YValueFormatter());
            BarDataSet set2 = new BarDataSet(yVals2, "续签");
            set2.setColor(Color.parseColor("#6683C48E"));
            set2.setHighLightColor(Color.parseColor("#83C48E"));
            set2.setHighLightAlpha(255);
            set2.setValueFormatter(new YValueFormatter());
            BarDataSet set3 = new BarDataSet(yVals3, "转租");
            set3.setColor(Color.parseColor("#66FFB947"));
            set3.setHighLightColor(Color.parseColor("#FFB947"));
            set3.setHighLightAlpha(255);
            set3.setValueFormatter(new YValueFormatter());
            BarDataSet set4 = new BarDataSet(yVals4, "换房");
            set4.setColor(Color.parseColor("#66F56C6C"));
            set4.setHighLightColor(Color.parseColor("#F56C6C"));
            set4.setHighLightAlpha(255);
            set4.setValueFormatter(new YValueFormatter());
            // create a data object with the data sets
            BarData data = new BarData(set1, set2, set3,set4);
            // set data
            barChart.setData(data);

        } else {
            BarDataSet set1 = ((BarDataSet) barChart.getData().getDataSetByIndex(0));
            BarDataSet set2 = ((BarDataSet) barChart.getData().getDataSetByIndex(1));
            BarDataSet set3 = ((BarDataSet) barChart.getData().getDataSetByIndex(2));
            BarDataSet set4 = ((BarDataSet) barChart.getData().getDataSetByIndex(3));
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            set3.setValues(yVals3);
            set4.setValues(yVals4);
            //更新数据
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        }
        // Same grouping as the month chart: 7 groups of width 1.0 fill the x range 0 to 7 set in
        // initBarChart.
        barChart.getXAxis().setValueFormatter(new SevenDayValueFormatter(voList,null, null));
        barChart.getData().setBarWidth(0.15f);
        barChart.getData().groupBars(0, 0.4f, 0);
        Highlight [] highlights = new Highlight[4];
        // 6.475 lies in group 6, so each data set's nearest entry is the seventh day and the
        // latest day's group starts highlighted.
        highlights[0] = new Highlight((float) 0.475 + 6,0,0);
        highlights[1] = new Highlight((float) 0.475 + 6,1,0);
        highlights[2] = new Highlight((float) 0.475 + 6,2,0);
        highlights[3] = new Highlight((float) 0.475 + 6,3,0);
        barChart.highlightValues(highlights);
        // The detail row defaults to item 6 only when at least seven days came back.
        if (voList.size() > 6){
            newTwoTv.setText("新签: " + voList.get(6).getHouseNewSign());
            continueTwoTv.setText("续签: " + voList.get(6).getHouseRenew());
            turnTwoTv.setText("转租: " + voList.get(6).getHouseSublet());
            changeTwoTv.setText("换房: " + voList.get(6).getHouseChange());
        }
        // Same selection rule as the month chart: the int cast of the grouped x gives the day
        // index, and all four sets are highlighted at that x.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    int index = (int) e.getX();
                    if (voList.size() > index){
                        newTwoTv.setText("新签: " + voList.get(index).getHouseNewSign());
                        continueTwoTv.setText("续签: " + voList.get(index).getHouseRenew());
                        turnTwoTv.setText("转租: " + voList.get(index).getHouseSublet());
                        changeTwoTv.setText("换房: " + voList.get(index).getHouseChange());
                    }
                    Highlight [] highlights = new Highlight[4];
                    highlights[0] = new Highlight(e.getX(),0,0);
                    highlights[1] = new Highlight(e.getX(),1,0);
                    highlights[2] = new Highlight(e.getX(),2,0);
                    highlights[3] = new Highlight(e.getX(),3,0);
                    barChart.highlightValues(highlights);
                } catch (Exception e1){
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
                newTwoTv.setText("新签");
                continueTwoTv.setText("续签");
                turnTwoTv.setText("转租");
                changeTwoTv.setText("换房");
            }
        });
        barChart.invalidate();
    }

    private void requestData(int dateType, boolean showProgress) {
        // Builds the query: dateType always, storeId only when set, and queryTime from the date
        // chosen for that type. For day, dayStr gets the fixed suffix " 01:01:01". For month,
        // monthStr gets "-01 01:01:01", so year-07 becomes year-07-01 01:01:01.
        Map<String,Object> map = new HashMap<>();
        map.put("dateType", dateType);
        if (!TextUtils.isEmpty(storeId)) {
            map.put("storeId", storeId);
        }
        if (dateType == 1){
            if (!TextUtils.isEmpty(dayStr)){
                map.put("queryTime", dayStr + " 01:01:01");
            }
        } else {
            if (!TextUtils.isEmpty(monthStr)){
                map.put("queryTime", monthStr + "-01 01:01:01");
            }
        }
        // The same dateType goes as the third argument, matching the dateType by which
        // reportOutSuccess sorts responses into dayEntity or monthEntity.
        mPresenter.reportOut(map, showProgress, dateType);
    }


    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Besides the base behaviour, stops the pull-to-refresh spinner, with a null check so the call
     * does nothing to a view that is not bound.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * Delivered on the main thread; index 0 reloads both date types exactly as pull-to-refresh
     * does, and any other index or a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void desPopWindow(ReportEvent event){
        if (event != null && event.getIndex() == 0){
            if (timeType == 1){
                requestData(1, true);
                requestData(2, false);
            } else {
                requestData(1, false);
                requestData(2, true);
            }
        }
    }

    @Override
    public void getReportEmptySuccess(ReportEmptyEntity entity) {

    }


    @Override
    public void getStoreListSuccess(List<StoreEntity> list) {

    }

    @Override
    public void emptyRoomNumSuccess(EmptyRoomEntity entity) {

    }

    @Override
    public void reportRepairSuccess(ReportRepairEntity entity) {

    }

    @Override
    public void reportCustomerSuccess(ReportCustomerEntity entity) {

    }

    @Override
    public void reportFinanceSuccess(ReportFinanceEntity entity, boolean refresh, int dateType) {

    }



    @Override
    public void setData(Object data) {

    }


    @Override
    public void reportPictureSuccess(ReportPictureEntity entity) {

    }
}
