/*
 * Shows the house-intake report in two modes, daily and monthly, which the day and month tabs
 * switch by setting timeType. Each period is fetched through ReportPresenter.reportIn with
 * dateType 1 or 2. reportInSuccess caches each result by period and draws it only if that period
 * is on screen, so switching tabs redraws from the cache without a new request. setReportData
 * fills the totals, then feeds the seven-day bar chart in day mode, or the four-month bar chart
 * and the current-month line chart in month mode. The init*Chart calls in initData set up axes and
 * styles once, and the set*Data methods later swap in values.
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

public class ReportInFragment extends BaseCommonFragment<ReportPresenter> implements ReportContract.View {
    @BindView(R2.id.swipeRefreshLayout)
    CustomSwipeToRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.line_chart)
    LineChart lineChart;
    @BindView(R2.id.bar_chart)
    BarChart barChart;
    @BindView(R2.id.month_chart)
    BarChart monthChart;
    @BindView(R2.id.day_tv)
    TextView dayTv;
    @BindView(R2.id.month_tv)
    TextView monthTv;
    @BindView(R2.id.time_tv)
    TextView timeTv;
    @BindView(R2.id.new_tv)
    TextView newTv;
    @BindView(R2.id.continue_tv)
    TextView continueTv;
    @BindView(R2.id.refund_tv)
    TextView refundTv;
    @BindView(R2.id.top_tv)
    TextView topTv;
    @BindView(R2.id.sub_title)
    TextView subTitle;
    @BindView(R2.id.sub_title_two)
    TextView subTitleTwoTv;
    @BindView(R2.id.new_one_tv)
    TextView newOneTv;
    @BindView(R2.id.continue_one_tv)
    TextView continueOneTv;
    @BindView(R2.id.new_two_tv)
    TextView newTwoTv;
    @BindView(R2.id.continue_two_tv)
    TextView continueTwoTv;
    @BindView(R2.id.line_ll)
    LinearLayout lineLl;

    /**
     * Which period is on screen: 1 for day, 2 for month. The same codes are sent as dateType and
     * compared in reportInSuccess, so they must stay in step.
     */
    private int timeType = 1;
    /**
     * While empty, no storeId key is put in the request map, so the query carries no store filter.
     */
    private String storeId = "";
    /**
     * Query date for each mode, kept apart so each tab restores its own picked date in timeTv.
     */
    private String dayStr, monthStr;
    /**
     * Month number for the subtitle, 1 to 12. Calendar.MONTH is zero-based, hence the +1 in
     * initData; the month picker writes its own value.
     */
    private int month;
    /**
     * Last result for each period, null until its first reply. The tab handlers redraw from these,
     * and setReportData ignores null.
     */
    private ReportInEntity dayEntity, monthEntity;

    public static ReportInFragment newInstance() {
        ReportInFragment fragment = new ReportInFragment();
        return fragment;
    }

    @Override
    public int setView() {
        return R.layout.fragment_report_in;
    }

    /**
     * Builds the report component with this fragment as the view for ReportModule and injects
     * mPresenter, which requestData depends on.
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
     * Wires the refresh, tab and date-picker listeners and sets up the charts. It starts no
     * request itself, so data first arrives through pull-to-refresh or a ReportEvent.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Both periods are fetched, but only the visible one gets showLoading true. In
            // reportInSuccess only the result for the tab shown when it arrives is drawn, so the
            // other result is only cached for the next tab switch.
            if (timeType == 1) {
                requestData(1, true);
                requestData(2, false);
            } else {
                requestData(1, false);
                requestData(2, true);
            }
        });
        newTv.setTypeface(AppDelegate.typeFace);
        continueTv.setTypeface(AppDelegate.typeFace);
        refundTv.setTypeface(AppDelegate.typeFace);
        // Both date strings start from the current time, so the first requests ask for today and
        // the current month.
        Calendar calendar = Calendar.getInstance();
        month = calendar.get(Calendar.MONTH) + 1;
        dayStr = DateUtils.getDay(System.currentTimeMillis());
        timeTv.setText(dayStr);
        monthStr = DateUtils.getYearMonth(System.currentTimeMillis());

        // Acts only while month mode is active, so a repeat tap does nothing. It hides the line
        // chart, month chart and month subtitle and shows the seven-day bar chart, then redraws
        // from the cached dayEntity.
        dayTv.setOnClickListener((view -> {
            if (timeType == 2 && FastClickUtils.isNoFastClick(R.id.tv_day)) {
                timeType = 1;
                timeTv.setText(dayStr);
                dayTv.setBackgroundResource(R.drawable.shape_record_blue);
                monthTv.setBackgroundResource(R.drawable.shape_record_gray);
                dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                monthTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
                subTitleTwoTv.setText("近7日数据对比");
                lineLl.setVisibility(View.GONE);
                lineChart.setVisibility(View.GONE);
                monthChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
                subTitle.setVisibility(View.GONE);
                setReportData(dayEntity);
            }
        }));
        // Mirror of the day tab. It shows the line chart and four-month chart and puts the month
        // in the subtitle, then redraws from monthEntity. If monthEntity is still null,
        // setReportData leaves the previous values on screen.
        monthTv.setOnClickListener((view -> {
            if (timeType == 1 && FastClickUtils.isNoFastClick(R.id.tv_month)) {
                timeType = 2;
                timeTv.setText(monthStr);
                dayTv.setBackgroundResource(R.drawable.shape_record_gray);
                monthTv.setBackgroundResource(R.drawable.shape_record_blue);
                dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
                monthTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                subTitle.setText(month+"月收房趋势");
                subTitleTwoTv.setText("近4个月数据对比");
                lineLl.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.VISIBLE);
                monthChart.setVisibility(View.VISIBLE);
                barChart.setVisibility(View.GONE);
                subTitle.setVisibility(View.VISIBLE);
                setReportData(monthEntity);
            }
        }));
        // The picker type follows the current mode. Only that mode's period is refetched, with the
        // loading view; the other period keeps its old date and cached result.
        timeTv.setOnClickListener((view -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_time)) {
                if (timeType==1) {
                    PickerViewUtils.alertTimeYearMonthDay(getActivity(), (date1, year, month, day) -> {
                        dayStr = date1;
                        timeTv.setText(date1);
                        requestData(1, true);
                    });
                }else {
                    PickerViewUtils.alertTimeYearMonth(getActivity(), ((date1, year, month, day) ->{
                        // The lambda's month parameter shadows the field, hence this.month.
                        this.month = month;
                        subTitle.setText(month+"月收房趋势");
                        // Pads single-digit months: month 7 gives year + "-07", while 10, 11 and
                        // 12 are used as they are.
                        if(month>9){
                            monthStr = year+"-"+month;
                        }else {
                            monthStr = year+"-0"+month;
                        }
                        timeTv.setText(monthStr);
                        requestData(2, true);
                    }));
                }
            }
        }));
        // Axis and style setup runs once here; later data calls only replace values, formatters
        // and listeners.
        initBarChart();
        initLineChart();
        initMonthChart();
    }

    /**
     * Builds the reportIn query. dateType is the period code, storeId is added only when one is
     * selected, and queryTime only when that period's date string is non-empty. The date becomes a
     * full timestamp: a day string gets " 01:01:01", and a yyyy-MM string becomes yyyy-MM-01
     * 01:01:01. type is passed through so the reply can be matched to its period.
     */
    private void requestData(int type, boolean showLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("dateType", type);
        if (!TextUtils.isEmpty(storeId)) {
            map.put("storeId", storeId);
        }
        if (type == 1) {
            if (!TextUtils.isEmpty(dayStr)) {
                map.put("queryTime", dayStr + " 01:01:01");
            }
        } else {
            if (!TextUtils.isEmpty(monthStr)) {
                map.put("queryTime", monthStr + "-01 01:01:01");
            }
        }
        mPresenter.reportIn(map, showLoading, type);
    }


    /**
     * Only records the store and refetches nothing. The new store applies from the next
     * requestData, such as the refresh a ReportEvent triggers.
     */
    @Override
    public void selectedStore(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Caches by dateType first, so a reply for the hidden period is kept for the next tab switch.
     * The reply is drawn only if its period is still the one on screen when it arrives. A dateType
     * other than 1 or 2 is neither cached nor drawn.
     */
    @Override
    public void reportInSuccess(ReportInEntity bean, boolean showLoading, int dateType) {
        if (dateType == 1) {
            dayEntity = bean;
        } else if (dateType == 2) {
            monthEntity = bean;
        }
        if (dateType == timeType)
            setReportData(bean);
    }

    /**
     * Does nothing for null, leaving the last values shown. The header uses the current clock
     * time, not the queried date. Which charts are fed depends on timeType, not on the entity, so
     * callers set timeType first, as the tab handlers do. Any exception is caught and printed,
     * which can leave the screen partly updated.
     */
    private void setReportData(ReportInEntity bean) {
        if (bean != null) {
            try {
                String time = DateUtils.getChineseTime(System.currentTimeMillis());
                topTv.setText("截至" + time + " 收房共计" + bean.getHouseTotal() + "套");
                newTv.setText(String.valueOf(bean.getNewSignNum()));
                continueTv.setText(String.valueOf(bean.getRenewNum()));
                refundTv.setText(String.valueOf(bean.getSurrenderNum()));
                if(timeType==1){
                    setBarChartData(bean.getSevenDayBaseVOList());
                }else {
                    setMonthChartData(bean.getFourMonthBaseVOList());
                    setLineData(bean.getCurrentMonthBaseVOList());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Scales only horizontally. Both axes start at 0 with granularity 1, so counts are labelled as
     * whole numbers.
     */
    private void initLineChart() {
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setPinchZoom(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(true);

        lineChart.getAxisLeft().setAxisLineColor(Color.parseColor("#DFDFDF"));
        lineChart.getAxisLeft().setTextColor(Color.parseColor("#8C8EA4"));
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setGranularity(1f);
        lineChart.getAxisLeft().setValueFormatter(new LeftValueFormatter());

        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setAxisLineColor(Color.parseColor("#DFDFDF"));
        lineChart.getXAxis().setTextColor(Color.parseColor("#8C8EA4"));
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setGranularity(1f);
        lineChart.getXAxis().setAxisMinimum(0f);
        lineChart.getAxisLeft().setAxisMinimum(0f);

        lineChart.getLegend().setEnabled(false);
        // Posts false through ViewPagerEvent when a touch starts and true when it ends or is
        // cancelled. Returning false lets the chart still handle the gesture itself.
        lineChart.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ViewPagerEvent.post(false);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                ViewPagerEvent.post(true);
            }
            return false;
        });
    }

    /**
     * The x axis spans 0 to 4, one unit per month group, with centred labels to line up with
     * groupBars in setMonthChartData.
     */
    private void initMonthChart() {
        XAxis xAxis = monthChart.getXAxis();
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisMaximum(4);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisLineColor(Color.parseColor("#DFDFDF"));
        xAxis.setTextColor(Color.parseColor("#8C8EA4"));
        xAxis.setLabelCount(4, false);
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
        monthChart.getAxisLeft().setGranularity(1f);
        monthChart.getAxisLeft().setValueFormatter(new LeftValueFormatter());
    }

    /**
     * Same layout as the month chart, but spanning 0 to 7 for seven day groups.
     */
    private void initBarChart() {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisMaximum(7);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisLineColor(Color.parseColor("#DFDFDF"));
        xAxis.setTextColor(Color.parseColor("#8C8EA4"));
        xAxis.setLabelCount(7, false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setAxisMinimum(0f);
        barChart.getAxisLeft().setGranularity(1f);
        barChart.getAxisLeft().setValueFormatter(new LeftValueFormatter());
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisLeft().setAxisLineColor(Color.parseColor("#DFDFDF"));
        barChart.getAxisLeft().setTextColor(Color.parseColor("#8C8EA4"));
    }



    /**
     * Draws new-sign and renew counts as two grouped bar sets, one group per list item. An empty
     * list or missing chart leaves the chart unchanged. When the two data sets already exist they
     * are reused, so colours and formatters are set only on first use.
     */
    private void setBarChartData(final List<ReportInEntity.VOListBean> voList) {
        if (ListUtils.isEmpty(voList) || barChart == null) {
            return;
        }
        barChart.setVisibility(View.VISIBLE);
        // Entries start with x equal to the list index; groupBars below shifts them.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList();
        for (int i = 0; i < voList.size(); i++) {
            yVals1.add(new BarEntry(i, voList.get(i).getNewSignNum()));
            yVals2.add(new BarEntry(i, voList.get(i).getRenewNum()));
        }
        BarDataSet set1;
        BarDataSet set2;
        if (barChart.getData() != null && barChart.getData().getDataSetCount() == 2) {
            set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, "新签");
            set1.setColor(Color.parseColor("#664680FF"));
            set1.setHighLightColor(Color.parseColor("#4680FF"));
            set1.setHighLightAlpha(255);
            set1.setValueFormatter(new YValueFormatter());

            set2 = new BarDataSet(yVals2, "续签");
            set2.setColor(Color.parseColor("#6683C48E"));
            set2.setHighLightColor(Color.parseColor("#83C48E"));
            set2.setHighLightAlpha(255);
            set2.setValueFormatter(new YValueFormatter());

            BarData data = new BarData(set1, set2);
            barChart.setData(data);
        }
        barChart.getXAxis().setValueFormatter(new SevenDayValueFormatter(null, voList, null));
        // groupBars rewrites each entry's x. Group width is 2 × 0.3 + 0.4 = 1.0, so group i spans
        // i to i+1, with the new-sign bar at i+0.35 and the renew bar at i+0.65. This keeps one
        // day per axis unit on the 0 to 7 axis.
        barChart.getData().setBarWidth(0.3f);
        barChart.getData().groupBars(0, 0.4f, 0f);
        // highlight the last day by default
        Highlight h[] = new Highlight[]{
                new Highlight(6.475f, 0,0),
                new Highlight(6.475f, 1, 0)};
        // 6.475 lies inside group 6, between its bars at 6.35 and 6.65. Each set therefore marks
        // its bar for index 6, the seventh and last day of a seven-item list.
        barChart.highlightValues(h);
        // Guards index 6: with fewer than seven items the labels keep their previous text.
        if(voList.size()>6){
            newTwoTv.setText("新签: "+voList.get(6).getNewSignNum());
            continueTwoTv.setText("续签: "+voList.get(6).getRenewNum());
        }

        // (int) e.getX() recovers the list index from the grouped x: a tap at 2.65 gives 2. Both
        // sets are then highlighted at that x, so the day's pair stays marked together. The
        // listener captures this call's list, and each call replaces the listener.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(final Entry e, Highlight h) {
                try {
                    int index = (int) e.getX();
                    if (voList.size() > index) {
                        newTwoTv.setText("新签: "+voList.get(index).getNewSignNum());
                        continueTwoTv.setText("续签: "+voList.get(index).getRenewNum());
                    }
                    Highlight h1[] = new Highlight[]{
                            new Highlight(e.getX(), 0,0),
                            new Highlight(e.getX(), 1, 0)};
                    barChart.highlightValues(h1);
                } catch (Exception emp) {
                    emp.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected() {
                newTwoTv.setText("新签");
                continueTwoTv.setText("续签");
            }
        });
        barChart.invalidate();
    }

    /**
     * Same steps as setBarChartData for the four-month bars, but it does not force visibility; the
     * tab handlers control that.
     */
    private void setMonthChartData(final List<ReportInEntity.VOListBean> monthList) {
        if (ListUtils.isEmpty(monthList) || monthChart==null) {
            return;
        }
        ArrayList<BarEntry> yValue1 = new ArrayList<>();
        ArrayList<BarEntry> yValue2 = new ArrayList<>();
        for (int i = 0; i < monthList.size(); i++) {
            yValue1.add(new BarEntry(i, monthList.get(i).getNewSignNum()));
            yValue2.add(new BarEntry(i, monthList.get(i).getRenewNum()));
        }
        BarDataSet set1;
        BarDataSet set2;
        if (monthChart.getData() != null && monthChart.getData().getDataSetCount() == 2) {
            set1 = (BarDataSet) monthChart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) monthChart.getData().getDataSetByIndex(1);
            set1.setValues(yValue1);
            set2.setValues(yValue2);
            monthChart.getData().notifyDataChanged();
            monthChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yValue1, "新签");
            set1.setColor(Color.parseColor("#664680FF"));
            set1.setHighLightColor(Color.parseColor("#4680FF"));
            set1.setHighLightAlpha(255);
            set1.setValueFormatter(new YValueFormatter());

            set2 = new BarDataSet(yValue2, "续签");
            set2.setColor(Color.parseColor("#6683C48E"));
            set2.setHighLightColor(Color.parseColor("#83C48E"));
            set2.setHighLightAlpha(255);
            set2.setValueFormatter(new YValueFormatter());

            BarData data = new BarData(set1, set2);
            monthChart.setData(data);
        }

        monthChart.getXAxis().setValueFormatter(new SevenDayValueFormatter(null,  monthList, null));
        // Group width is 2 × 0.2 + 0.6 = 1.0, so month i's bars sit at i+0.4 and i+0.6 within the
        // 0 to 4 axis.
        monthChart.getData().setBarWidth(0.2f);
        monthChart.getXAxis().setCenterAxisLabels(true);
        monthChart.getData().groupBars(0, 0.6f, 0f);


        // highlight the last month by default
        Highlight h[] = new Highlight[]{
                new Highlight(3.475f, 0,0),
                new Highlight(3.475f, 1, 0)};
        // 3.475 falls in group 3, between its bars at 3.4 and 3.6, marking the fourth and last
        // month. This writes to the same newTwoTv and continueTwoTv labels as the day bars; the
        // tab handlers show only one bar chart at a time.
        monthChart.highlightValues(h);
        // Guards index 3: with fewer than four months the labels keep their previous text.
        if(monthList.size()>3){
            newTwoTv.setText("新签: "+monthList.get(3).getNewSignNum());
            continueTwoTv.setText("续签: "+monthList.get(3).getRenewNum());
        }
        // As with the day bars, truncating x gives the month index: a tap at 1.6 gives 1.
        monthChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override

            public void onValueSelected(final Entry e, Highlight h) {
                try {
                    int index = (int) e.getX();
                    if (monthList.size() > index) {
                        newTwoTv.setText("新签: "+monthList.get(index).getNewSignNum());
                        continueTwoTv.setText("续签: "+monthList.get(index).getRenewNum());
                    }
                    Highlight h1[] = new Highlight[]{
                            new Highlight(e.getX(), 0,0),
                            new Highlight(e.getX(), 1, 0)};
                    monthChart.highlightValues(h1);
                } catch (Exception emp) {
                    emp.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected() {
                newTwoTv.setText("新签");
                continueTwoTv.setText("续签");
            }
        });
        monthChart.invalidate();
    }


    /**
     * Plots the current month as two lines. x equals the list index with no grouping, so the
     * listener's (int) e.getX() is the index directly. Selections update the separate newOneTv and
     * continueOneTv labels, and unlike the bar charts nothing is preselected.
     */
    private void setLineData(final List<ReportInEntity.VOListBean> voListBeans) {
        if (ListUtils.isEmpty(voListBeans) || lineChart == null) {
            return;
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        for (int i = 0; i < voListBeans.size(); i++) {
            yVals1.add(new Entry(i, voListBeans.get(i).getNewSignNum()));
            yVals2.add(new Entry(i, voListBeans.get(i).getRenewNum()));
        }

        LineDataSet set1, set2;
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() == 4) {

            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set2 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            set1.setValues(yVals1);
            set2.setValues(yVals2);

            set1.notifyDataSetChanged();
            set2.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            List<ILineDataSet> dataSets = new ArrayList<>();
            // Labels are empty; the legend is turned off in initLineChart.
            set1 = new LineDataSet(yVals1, "");
            set1.setLineWidth(2f);
            set1.setDrawCircles(false);
            set1.setColor(Color.parseColor("#4680FF"));
            set1.setValueFormatter(new YValueFormatter());

            set2 = new LineDataSet(yVals2, "");
            set2.setLineWidth(2f);
            set2.setDrawCircles(false);
            set2.setColor(Color.parseColor("#83C48E"));
            set2.setValueFormatter(new YValueFormatter());


            dataSets.add(set1);
            dataSets.add(set2);

            LineData data = new LineData(dataSets);
            lineChart.setData(data);
        }

        // The formatter is rebuilt for each list, so axis labels follow the current data.
        lineChart.getXAxis().setValueFormatter(new SevenDayValueFormatter(null,  voListBeans, null));
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(final Entry e, Highlight h) {
                try {
                    int index = (int) e.getX();
                    if (voListBeans.size() > index) {
                        newOneTv.setText("新签: "+voListBeans.get(index).getNewSignNum());
                        continueOneTv.setText("续签: "+voListBeans.get(index).getRenewNum());
                    }
                } catch (Exception emp) {
                    emp.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected() {
                newOneTv.setText("新签");
                continueOneTv.setText("续签");
            }
        });
        lineChart.invalidate();
    }

    /**
     * ReportContract.View also declares callbacks for other report types. This screen draws only
     * reportIn results, so these bodies are empty.
     */
    @Override
    public void getStoreListSuccess(List<StoreEntity> storeEntities) {

    }

    @Override
    public void reportFinanceSuccess(ReportFinanceEntity reportFinance, boolean showLoading, int dateType) {

    }

    @Override
    public void reportPictureSuccess(ReportPictureEntity reportInEntity) {

    }

    @Override
    public void reportOutSuccess(ReportOutEntity reportInEntity, boolean showLoading, int dateType) {

    }

    @Override
    public void reportCustomerSuccess(ReportCustomerEntity customerEntity) {

    }

    @Override
    public void reportRepairSuccess(ReportRepairEntity reportRepairEntity) {

    }

    @Override
    public void getReportEmptySuccess(ReportEmptyEntity emptyEntity) {

    }

    @Override
    public void emptyRoomNumSuccess(EmptyRoomEntity numEntity) {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Also clears the swipe-refresh indicator if it is still showing, so a pull-to-refresh ends
     * when the loading ends.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Index 1 triggers the same two-period refetch as pull-to-refresh, with the loading view only
     * for the visible period. Null events and other indexes are ignored. ThreadMode.MAIN runs this
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void desPopWindow(ReportEvent event) {
        if (event != null && event.getIndex() == 1) {
            if (timeType == 1) {
                requestData(1, true);
                requestData(2, false);
            } else {
                requestData(1, false);
                requestData(2, true);
            }
        }
    }

    /**
     * Empty; this screen gets its data through reportInSuccess.
     */
    @Override
    public void setData(Object data) {

    }
}
