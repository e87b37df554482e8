/*
 * Shows a lease report as two ring-style pie charts and a ranked customer-source list. One chart
 * splits lease counts by lease-length bucket and the other by payment-period bucket. A
 * pull-to-refresh or a ReportEvent with index 4 calls requestData, which sends the store chosen
 * through selectedStore to the presenter. The result arrives in reportPictureSuccess, which caches
 * it and renders it with setPictureData. The four filter tabs change lookType and re-render the
 * cached entity without a new request. The other ReportContract.View callbacks are empty here.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.fh.gj.house.mvp.ui.adapter.ReportCustomerAdapter;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.ReportFinanceEntity;
import com.fh.gj.res.entity.ReportInEntity;
import com.fh.gj.res.entity.ReportOutEntity;
import com.fh.gj.res.entity.ReportPictureEntity;
import com.fh.gj.res.entity.ReportRepairEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.event.ReportEvent;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportPictureFragment extends BaseCommonFragment<ReportPresenter> implements ReportContract.View {

    @BindView(R2.id.count_one)
    TextView countOne;
    @BindView(R2.id.percent_one)
    TextView percentOne;
    @BindView(R2.id.count_three)
    TextView countThree;
    @BindView(R2.id.percent_three)
    TextView percentThree;
    @BindView(R2.id.count_six)
    TextView countSix;
    @BindView(R2.id.percent_six)
    TextView percentSix;
    @BindView(R2.id.count_twelve)
    TextView countTwelve;
    @BindView(R2.id.percent_twelve)
    TextView percentTwelve;
    @BindView(R2.id.count_month)
    TextView countMonth;
    @BindView(R2.id.percent_month)
    TextView percentMonth;
    @BindView(R2.id.count_three_month)
    TextView countThreeMonth;
    @BindView(R2.id.percent_three_month)
    TextView percentThreeMonth;
    @BindView(R2.id.count_six_month)
    TextView countSixMonth;
    @BindView(R2.id.percent_six_month)
    TextView percentSixMonth;
    @BindView(R2.id.count_year)
    TextView countYear;
    @BindView(R2.id.percent_year)
    TextView percentYear;
    @BindView(R2.id.chart_one)
    PieChart oneChart;
    @BindView(R2.id.chart_two)
    PieChart twoChart;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.tv_empty)
    TextView emptyTv;
    @BindView(R2.id.tv_whole)
    TextView wholeTv;
    @BindView(R2.id.tv_share)
    TextView shareTv;
    @BindView(R2.id.tv_single)
    TextView singleTv;
    @BindView(R2.id.swipeToLoadLayout)
    CustomSwipeToRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.tv_all)
    TextView allTv;
    @BindView(R2.id.question_customer)
    ImageView customerQuestion;
    /**
     * Receives the source rank list and its total on every render, whichever tab is selected.
     */
    private ReportCustomerAdapter adapter;
    /**
     * Slices and colours for the lease-length chart; both lists are cleared and refilled together
     * so index i of one matches index i of the other.
     */
    private List<PieEntry> pieList1 = new ArrayList<>();
    private List<Integer> colors1 = new ArrayList<>();
    /**
     * Slices and colours for the payment-period chart, kept in step the same way as the first
     * pair.
     */
    private List<PieEntry> pieList2 = new ArrayList<>();
    private List<Integer> colors2 = new ArrayList<>();
    //统计类型（0 全部  1 整租  2 合租  3 单间）
    private int lookType = 0;
    /**
     * Empty means no store filter: requestData only adds the storeId parameter when this is
     * non-empty.
     */
    private String storeId = "";

    public static ReportPictureFragment newInstance() {
        return new ReportPictureFragment();
    }

    @Override
    public int setView() {
        return R.layout.fragment_report_picture;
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
        countOne.setTypeface(AppDelegate.typeFace);
        countThree.setTypeface(AppDelegate.typeFace);
        countSix.setTypeface(AppDelegate.typeFace);
        countTwelve.setTypeface(AppDelegate.typeFace);

        countMonth.setTypeface(AppDelegate.typeFace);
        countThreeMonth.setTypeface(AppDelegate.typeFace);
        countSixMonth.setTypeface(AppDelegate.typeFace);
        countYear.setTypeface(AppDelegate.typeFace);

        // The help icon opens a one-button dialog explaining how the customer-source ranking is
        // counted; FastClickUtils keyed by the view id drops rapid repeat taps.
        customerQuestion.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.question_customer)){
                new CustomDialog.Builder(getActivity())
                        .setMessage("登记租客时统计客户来源最多的5个渠道")
                        .setGravity(Gravity.LEFT)
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                        .create().show();
            }
        });

        // Each tab sets lookType, highlights itself (white text, blue background), greys the other
        // three, and re-renders from the cached entity. Before any data has arrived the cache is
        // null, so only the tab styling changes.
        allTv.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_all)){
                //统计类型（0 全部  1 整租  2 合租  3 单间）
                lookType = 0;
                allTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                wholeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
                shareTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
                singleTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));

                allTv.setBackgroundResource(R.drawable.shape_record_blue);
                wholeTv.setBackgroundResource(R.drawable.shape_record_gray);
                shareTv.setBackgroundResource(R.drawable.shape_record_gray);
                singleTv.setBackgroundResource(R.drawable.shape_record_gray);
                // Re-renders from the cached data so switching tabs needs no network call.
                setPictureData(reportPictureEntity);
            }
        });

        wholeTv.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_whole)){
                //统计类型（0 全部  1 整租  2 合租  3 单间）
                lookType = 1;
                allTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
                wholeTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                shareTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
                singleTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));

                allTv.setBackgroundResource(R.drawable.shape_record_gray);
                wholeTv.setBackgroundResource(R.drawable.shape_record_blue);
                shareTv.setBackgroundResource(R.drawable.shape_record_gray);
                singleTv.setBackgroundResource(R.drawable.shape_record_gray);
                setPictureData(reportPictureEntity);
            }
        });

        shareTv.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_share)){
                //统计类型（0 全部  1 整租  2 合租  3 单间）
                lookType = 2;
                allTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
                wholeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
                shareTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                singleTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));

                allTv.setBackgroundResource(R.drawable.shape_record_gray);
                wholeTv.setBackgroundResource(R.drawable.shape_record_gray);
                shareTv.setBackgroundResource(R.drawable.shape_record_blue);
                singleTv.setBackgroundResource(R.drawable.shape_record_gray);
                setPictureData(reportPictureEntity);
            }
        });

        singleTv.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_single)){
                //统计类型（0 全部  1 整租  2 合租  3 单间）
                lookType = 3;
                allTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
                wholeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
                shareTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
                singleTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                allTv.setBackgroundResource(R.drawable.shape_record_gray);
                wholeTv.setBackgroundResource(R.drawable.shape_record_gray);
                shareTv.setBackgroundResource(R.drawable.shape_record_gray);
                singleTv.setBackgroundResource(R.drawable.shape_record_blue);
                setPictureData(reportPictureEntity);
            }
        });

        // Disabling nested scrolling keeps the RecyclerView out of nested-scroll dispatch.
        adapter = new ReportCustomerAdapter();
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        // A refresh re-requests with the current store; the spinner is stopped in hideLoading, not
        // here.
        swipeRefreshLayout.setOnRefreshListener(()->requestData());
    }

    @Override
    public void selectedStore(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns silently if the presenter has not been injected yet. Otherwise it sends an empty
     * map, or one holding only storeId, to reportPicture.
     */
    private void requestData(){
        if (mPresenter==null){
            return;
        }
        Map<String,Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(storeId)) {
            map.put("storeId", storeId);
        }
        mPresenter.reportPicture(map);
    }

    /**
     * Last entity received; the tab listeners re-render from it so switching rent types needs no
     * new request.
     */
    private ReportPictureEntity reportPictureEntity;
    @Override
    public void reportPictureSuccess(ReportPictureEntity entity) {
        reportPictureEntity = entity;
        setPictureData(reportPictureEntity);
    }

    /**
     * 设置图表数据
     * @param reportPictureEntity
     */
    private void setPictureData(ReportPictureEntity reportPictureEntity) {
        // Does nothing for a null entity. For an entity, it refreshes the customer-source list and
        // empty label every time, then fills each chart from the list entry whose type equals
        // lookType.
        if (reportPictureEntity != null) {
            int oneMonth = 0;
            int threeMonth = 0;
            int sixMonth = 0;
            int twelveMonth = 0;
            int monthRent = 0;
            int quarterRent = 0;
            int halfYearRent = 0;
            int yearRent = 0;
            List<ReportPictureEntity.MonthStatisticsListBean> monthStatisticsList = reportPictureEntity.getMonthStatisticsList();
            List<ReportPictureEntity.PaymentStatisticsListBean> paymentStatisticsList = reportPictureEntity.getPaymentStatisticsList();
            adapter.setNewData(reportPictureEntity.getSourceRankList());
            adapter.setTotal(reportPictureEntity.getSourceRankNum());
            // The empty label turns INVISIBLE rather than GONE, so it keeps its layout space.
            if (ListUtils.isEmpty(reportPictureEntity.getSourceRankList())) {
                emptyTv.setVisibility(View.VISIBLE);
            } else {
                emptyTv.setVisibility(View.INVISIBLE);
            }
            // Both charts are skipped when the month statistics list is empty, even if payment
            // statistics exist.
            if (!ListUtils.isEmpty(monthStatisticsList)) {
                ReportPictureEntity.MonthStatisticsListBean bean = null;
                ReportPictureEntity.PaymentStatisticsListBean paymentStatisticsListBean = null;
                // If several entries share the type, the last one wins. If none match, bean stays
                // null and the first chart keeps whatever it showed before.
                for (ReportPictureEntity.MonthStatisticsListBean bean1 : monthStatisticsList) {
                    if (bean1.getType() == lookType) {
                        bean = bean1;
                    }
                }
                for (ReportPictureEntity.PaymentStatisticsListBean bean2 : paymentStatisticsList) {
                    if (bean2.getType() == lookType) {
                        paymentStatisticsListBean = bean2;
                    }
                }
                if (bean != null) {
                    oneMonth = bean.getOneAndTwoMothLeases();
                    threeMonth = bean.getThreeAndFiveMonthLeases();
                    sixMonth = bean.getSixAndTwelveMonthLeases();
                    twelveMonth = bean.getTwelveMonthLeases();
                    // The total of the four buckets is the denominator for every percentage below.
                    int totalNumber = oneMonth + threeMonth + sixMonth + twelveMonth;
                    countOne.setText(oneMonth + "单");
                    countThree.setText(threeMonth + "单");
                    countSix.setText(sixMonth + "单");
                    countTwelve.setText(twelveMonth + "单");
                    pieList1.clear();
                    colors1.clear();
                    String pieOne,pieThree,pieSix,pieTwelve;
                    // With no leases, every label reads 0% and the chart gets one placeholder
                    // slice of value 1 with a single colour, so the ring still draws instead of
                    // staying empty.
                    if (totalNumber <= 0) {
                        percentOne.setText("0%");
                        percentThree.setText("0%");
                        percentSix.setText("0%");
                        percentTwelve.setText("0%");
                        pieList1.add(new PieEntry(1f));
                        colors1.add(Color.parseColor("#F0F2F5"));
                    } else {
                        // Percentages come from float division through
                        // StringUtils.getDouble1PointSplit. Example: 1, 2, 3, 4 leases give a
                        // total of 10 and shares of 10, 20, 30, 40 percent.
                        pieOne = StringUtils.getDouble1PointSplit(oneMonth * 100f / totalNumber);
                        pieThree = StringUtils.getDouble1PointSplit(threeMonth * 100f / totalNumber);
                        pieSix = StringUtils.getDouble1PointSplit(sixMonth * 100f / totalNumber);
                        pieTwelve = StringUtils.getDouble1PointSplit(twelveMonth * 100f / totalNumber);
                        percentOne.setText(pieOne + "%");
                        percentThree.setText(pieThree + "%");
                        percentSix.setText(pieSix + "%");
                        percentTwelve.setText(pieTwelve + "%");
                        // Slice values are parsed back from the formatted strings, so slice sizes
                        // match the shown percentages. Dividing by 100 turns 10 into 0.1. The pie
                        // draws each slice as its share of the slice sum, so this scale does not
                        // change the picture.
                        pieList1.add(new PieEntry(Float.parseFloat(pieOne) / 100f));
                        pieList1.add(new PieEntry(Float.parseFloat(pieThree) / 100f));
                        pieList1.add(new PieEntry(Float.parseFloat(pieSix) / 100f));
                        pieList1.add(new PieEntry(Float.parseFloat(pieTwelve) / 100f));
                        // Colours are added in the same order as the four entries, so each bucket
                        // keeps a fixed colour.
                        colors1.add(Color.parseColor("#4680FF"));
                        colors1.add(Color.parseColor("#51B7B4"));
                        colors1.add(Color.parseColor("#F56C6C"));
                        colors1.add(Color.parseColor("#F5A623"));
                    }
                    // Made visible only once data for the selected type exists.
                    oneChart.setVisibility(View.VISIBLE);
                    showPieChart(oneChart, pieList1, colors1);
                }
                // Same steps as the first chart, applied to monthly, quarterly, half-year and
                // annual payment counts.
                if (paymentStatisticsListBean != null) {
                    monthRent = paymentStatisticsListBean.getMonthlyPaymentLeases();
                    quarterRent = paymentStatisticsListBean.getQuarterlyPaymentLeases();
                    halfYearRent = paymentStatisticsListBean.getHalfYearPaymentLeases();
                    yearRent = paymentStatisticsListBean.getAnnualPaymentLeases();
                    // Example: 5 monthly, 3 quarterly, 2 half-year and 0 annual give a total of 10
                    // and shares of 50, 30, 20 and 0 percent.
                    int totalRent = monthRent + quarterRent + halfYearRent + yearRent;
                    countMonth.setText(monthRent + "单");
                    countThreeMonth.setText(quarterRent + "单");
                    countSixMonth.setText(halfYearRent + "单");
                    countYear.setText(yearRent + "单");
                    pieList2.clear();
                    colors2.clear();
                    String pieMonth,pieQuarter,pieHalfYear,pieYear;
                    // Same zero-total handling as the lease-length chart: 0% labels and one
                    // placeholder slice.
                    if (totalRent <= 0) {
                        percentMonth.setText("0%");
                        percentThreeMonth.setText("0%");
                        percentSixMonth.setText("0%");
                        percentYear.setText("0%");
                        pieList2.add(new PieEntry(1f));
                        colors2.add(Color.parseColor("#F0F2F5"));
                    } else {
                        pieMonth = StringUtils.getDouble1PointSplit(monthRent * 100f / totalRent);
                        pieQuarter = StringUtils.getDouble1PointSplit(quarterRent * 100f / totalRent);
                        pieHalfYear = StringUtils.getDouble1PointSplit(halfYearRent * 100f / totalRent);
                        pieYear = StringUtils.getDouble1PointSplit(yearRent * 100f / totalRent);
                        percentMonth.setText(pieMonth + "%");
                        percentThreeMonth.setText(pieQuarter + "%");
                        percentSixMonth.setText(pieHalfYear + "%");
                        percentYear.setText(pieYear + "%");
                        // Scaled to fractions the same way as the first chart; slice order matches
                        // colors2.
                        pieList2.add(new PieEntry(Float.parseFloat(pieMonth) / 100f));
                        pieList2.add(new PieEntry(Float.parseFloat(pieQuarter) / 100f));
                        pieList2.add(new PieEntry(Float.parseFloat(pieHalfYear) / 100f));
                        pieList2.add(new PieEntry(Float.parseFloat(pieYear) / 100f));
                        colors2.add(Color.parseColor("#4680FF"));
                        colors2.add(Color.parseColor("#51B7B4"));
                        colors2.add(Color.parseColor("#F56C6C"));
                        colors2.add(Color.parseColor("#F5A623"));
                    }
                    twoChart.setVisibility(View.VISIBLE);
                    showPieChart(twoChart, pieList2, colors2);
                }
            }
        }
    }

    /**
     * Wraps the given slices and colours in a new data set, replacing any earlier chart data. The
     * chart becomes a ring with a 65 hole radius and no transparent circle, legend, description,
     * value text or touch handling. A rotation of -90 equals 270 degrees.
     */
    private void showPieChart(PieChart chart, List<PieEntry> pieList, List<Integer> colors) {
        PieDataSet pieDataSet1 = new PieDataSet(pieList, "Label");
        pieDataSet1.setColors(colors);
        PieData pieData1 = new PieData(pieDataSet1);
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        chart.setTransparentCircleRadius(0f);
        chart.setHoleRadius(65f);
        chart.setRotationAngle(-90);
        chart.setTouchEnabled(false);
        // No gap between slices, so the ring looks continuous.
        pieDataSet1.setSliceSpace(0f);
        pieDataSet1.setHighlightEnabled(true);
        chart.getLegend().setEnabled(false);
        chart.setExtraOffsets(0, 0, 0, 0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setDrawEntryLabels(true);
        chart.setDrawCenterText(false);
        pieData1.setDrawValues(false);
        chart.setData(pieData1);
        // postInvalidate schedules the redraw so the new data shows.
        chart.postInvalidate();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (swipeRefreshLayout!=null&&swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Runs on the main thread because it leads to presenter work that later updates views. Only
     * events with index 4 trigger a reload; null events and other indices are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void desPopWindow(ReportEvent event) {
        if (event!=null&&event.getIndex() == 4) {
            requestData();
        }
    }

    /**
     * This callback and the ones below serve other report pages of the shared contract and do
     * nothing here; only reportPictureSuccess updates this fragment.
     */
    @Override
    public void getReportEmptySuccess(ReportEmptyEntity reportEmptyEntity) {

    }

    @Override
    public void reportFinanceSuccess(ReportFinanceEntity reportFinanceEntity, boolean isLoadMore, int type) {

    }

    @Override
    public void reportInSuccess(ReportInEntity inEntity, boolean reload, int type) {

    }

    @Override
    public void reportOutSuccess(ReportOutEntity outEntity, boolean reload, int type) {

    }

    @Override
    public void getStoreListSuccess(List<StoreEntity> list) {

    }

    @Override
    public void emptyRoomNumSuccess(EmptyRoomEntity emptyRoomEntity) {

    }

    @Override
    public void reportRepairSuccess(ReportRepairEntity pictureEntity) {

    }

    @Override
    public void reportCustomerSuccess(ReportCustomerEntity customerEntity) {

    }
}
