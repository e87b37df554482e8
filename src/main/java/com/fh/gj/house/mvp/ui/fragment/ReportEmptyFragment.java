/*
 * Shows a rental vacancy report: four bars sized by how many rooms have been vacant for each day
 * range, and two ring charts of the rented and unrented share for one room category. getEmptyCount
 * and requestData send presenter requests built from the current storeId and date range. The view
 * callbacks getReportEmptySuccess and emptyRoomNumSuccess render the results. Requests are sent on
 * swipe-refresh, on a ReportEvent with index 2, and, for room counts only, after a date range is
 * confirmed. The last room-count response is cached so that switching category tabs redraws the
 * charts locally without a new request.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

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
import com.fh.gj.house.mvp.ui.activity.EmptyHouseListActivity;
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
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.fh.gj.res.widget.indicator.buildins.UIUtil;
import com.fh.gj.res.widget.newpickview.PickerViewUtils;
import com.fh.gj.res.widget.newpickview.pick.NewTimePickerView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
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
 * The presenter is injected by the Dagger component built in setupFragmentComponent, and it
 * reports back through the ReportContract.View callbacks. Only getReportEmptySuccess and
 * emptyRoomNumSuccess have bodies; the other report callbacks do nothing here.
 */
public class ReportEmptyFragment extends BaseCommonFragment<ReportPresenter> implements ReportContract.View {

  /**
   * oneTv to fourTv show the four bucket counts from getReportEmptySuccess, and oneView to
   * fourView are the bars whose widths are scaled from those same counts.
   */
  @BindView(R2.id.one_tv)
  TextView oneTv;
  @BindView(R2.id.two_tv)
  TextView twoTv;
  @BindView(R2.id.three_tv)
  TextView threeTv;
  @BindView(R2.id.four_tv)
  TextView fourTv;
  @BindView(R2.id.one_view)
  View oneView;
  @BindView(R2.id.two_view)
  View twoView;
  @BindView(R2.id.three_view)
  View threeView;
  @BindView(R2.id.four_view)
  View fourView;
  @BindView(R2.id.time_tv)
  TextView timeTv;
  @BindView(R2.id.all_tv)
  TextView allTv;
  @BindView(R2.id.whole_tv)
  TextView wholeTv;
  @BindView(R2.id.share_tv)
  TextView shareTv;
  @BindView(R2.id.single_tv)
  TextView singleTv;
  @BindView(R2.id.chart1)
  PieChart chart1;
  @BindView(R2.id.chart2)
  PieChart chart2;
  /**
   * totalTv, rentedTv and norentTv show the counts for the selected category; percentRented and
   * percentUnrent show the split drawn in the charts.
   */
  @BindView(R2.id.total_tv)
  TextView totalTv;
  @BindView(R2.id.rented_tv)
  TextView rentedTv;
  @BindView(R2.id.norent_tv)
  TextView norentTv;
  @BindView(R2.id.percent_unrent)
  TextView percentUnrent;
  @BindView(R2.id.percent_rented)
  TextView percentRented;
  /**
   * Each of these rows opens EmptyHouseListActivity for the current storeId with the day bounds
   * set in initData.
   */
  @BindView(R2.id.seven_ll)
  LinearLayout sevenLl;
  @BindView(R2.id.eight_ll)
  LinearLayout eightLl;
  @BindView(R2.id.sixteen_ll)
  LinearLayout sixteenLl;
  @BindView(R2.id.thirty_ll)
  LinearLayout thirtyLl;
  @BindView(R2.id.swipeRefreshLayout)
  CustomSwipeToRefreshLayout swipeRefreshLayout;

  /**
   * Both pickers are kept so the end picker's confirm handler and desPopWindow can dismiss them;
   * desPopWindow also clears them to null.
   */
  private NewTimePickerView startTimePicker, endTimePicker;
  /**
   * storeId starts as "" so that no storeId parameter is sent until selectedStore sets one.
   * startTimeStr and endTimeStr stay null until the first end date is confirmed, and requestData
   * sends them only as a pair.
   */
  private String startTimeStr, endTimeStr, storeId = "";
  /**
   * Start date picked in the start picker; it becomes startTimeStr once an end date is chosen.
   */
  private String pickedStartStr;
  /**
   * These lists are reused on every redraw and cleared before refilling, so entries never pile up
   * between renders.
   */
  private List<PieEntry> pieList1 = new ArrayList<>(), pieList2 = new ArrayList<>();
  private List<Integer> colors1 = new ArrayList<>(), colors2 = new ArrayList<>();
  /**
   * Selects which pair of counts setRoomData reads: 1 uses the overall room counts, 2 the House
   * counts, 3 the ShareHouse counts and 4 the Estate counts. Only the four tab listeners change
   * it.
   */
  private int lookType = 1;
  /**
   * The chosen start date as a Calendar, passed to the end picker in showEndDatePicker.
   */
  private Calendar startTime;
  /**
   * The last room-count response, kept so that tab clicks can redraw with the new lookType. It is
   * null until the first emptyRoomNumSuccess, and setRoomData then does nothing.
   */
  private EmptyRoomEntity emptyRoomEntity;

  public static ReportEmptyFragment newInstance() {
    return new ReportEmptyFragment();
  }

  @Override
  public int setView() {
    return R.layout.fragment_report_empty;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerReportComponent
        .builder()
        .appComponent(appComponent)
        .reportModule(new ReportModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Applies the app-wide typeface to every numeric label that is filled in later.
    oneTv.setTypeface(AppDelegate.typeFace);
    twoTv.setTypeface(AppDelegate.typeFace);
    threeTv.setTypeface(AppDelegate.typeFace);
    fourTv.setTypeface(AppDelegate.typeFace);
    totalTv.setTypeface(AppDelegate.typeFace);
    rentedTv.setTypeface(AppDelegate.typeFace);
    norentTv.setTypeface(AppDelegate.typeFace);
    percentUnrent.setTypeface(AppDelegate.typeFace);
    percentRented.setTypeface(AppDelegate.typeFace);

    // The date range is picked in two steps. The start picker's callback saves the date and then
    // opens the end picker. Nothing is committed or requested until the end date is confirmed.
    timeTv.setOnClickListener(view -> {
      if (FastClickUtils.isNoFastClick(R.id.tv_time)) {
        startTimePicker =
            PickerViewUtils.alertTimeHouseStart(getActivity(), (timeStr, year, month, day) -> {
              // The start date is parsed with the same yyyy-MM-dd pattern the picker returns. It
              // is held in pickedStartStr rather than startTimeStr, so a start date chosen without
              // an end date leaves the active range unchanged.
              startTime = DateUtils.str2Calendar(timeStr, "yyyy-MM-dd");
              pickedStartStr = timeStr;
              showEndDatePicker();
            }, null, false);
      }
    });
    // Each of the four tab listeners sets lookType, highlights its own tab, greys the other three,
    // and redraws from the cached emptyRoomEntity without a network request.
    allTv.setOnClickListener(view -> {
      if (FastClickUtils.isNoFastClick(R.id.tv_all)) {
        lookType = 1;
        allTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        wholeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        shareTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        singleTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        allTv.setBackgroundResource(R.drawable.shape_record_blue);
        wholeTv.setBackgroundResource(R.drawable.shape_record_gray);
        shareTv.setBackgroundResource(R.drawable.shape_record_gray);
        singleTv.setBackgroundResource(R.drawable.shape_record_gray);
        setRoomData(emptyRoomEntity);
      }
    });
    wholeTv.setOnClickListener(view -> {
      if (FastClickUtils.isNoFastClick(R.id.tv_whole)) {
        lookType = 2;
        allTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        wholeTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        shareTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        singleTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        allTv.setBackgroundResource(R.drawable.shape_record_gray);
        wholeTv.setBackgroundResource(R.drawable.shape_record_blue);
        shareTv.setBackgroundResource(R.drawable.shape_record_gray);
        singleTv.setBackgroundResource(R.drawable.shape_record_gray);
        setRoomData(emptyRoomEntity);
      }
    });
    shareTv.setOnClickListener(view -> {
      if (FastClickUtils.isNoFastClick(R.id.tv_share)) {
        lookType = 3;
        allTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        wholeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        shareTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        singleTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        allTv.setBackgroundResource(R.drawable.shape_record_gray);
        wholeTv.setBackgroundResource(R.drawable.shape_record_gray);
        shareTv.setBackgroundResource(R.drawable.shape_record_blue);
        singleTv.setBackgroundResource(R.drawable.shape_record_gray);
        setRoomData(emptyRoomEntity);
      }
    });
    singleTv.setOnClickListener(view -> {
      if (FastClickUtils.isNoFastClick(R.id.tv_single)) {
        lookType = 4;
        allTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        wholeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        shareTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        singleTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        allTv.setBackgroundResource(R.drawable.shape_record_gray);
        wholeTv.setBackgroundResource(R.drawable.shape_record_gray);
        shareTv.setBackgroundResource(R.drawable.shape_record_gray);
        singleTv.setBackgroundResource(R.drawable.shape_record_blue);
        setRoomData(emptyRoomEntity);
      }
    });
    // The four rows pass day bounds of 0 to 7, 8 to 15 and 16 to 30, matching the buckets in
    // getReportEmptySuccess; the last row passes 31 and -1.
    sevenLl.setOnClickListener(view -> {
      if (FastClickUtils.isNoFastClick(R.id.ll_seven)) {
        EmptyHouseListActivity.start(storeId, 0, 7);
      }
    });
    eightLl.setOnClickListener(view -> {
      if (FastClickUtils.isNoFastClick(R.id.ll_eight)) {
        EmptyHouseListActivity.start(storeId, 8, 15);
      }
    });
    sixteenLl.setOnClickListener(view -> {
      if (FastClickUtils.isNoFastClick(R.id.ll_sixteen)) {
        EmptyHouseListActivity.start(storeId, 16, 30);
      }
    });
    thirtyLl.setOnClickListener(view -> {
      if (FastClickUtils.isNoFastClick(R.id.ll_thirty)) {
        EmptyHouseListActivity.start(storeId, 31, -1);
      }
    });
    // A swipe reloads both the vacancy buckets and the room counts. The spinner is stopped in
    // hideLoading, not here.
    swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
    swipeRefreshLayout.setOnRefreshListener(() -> {
      getEmptyCount();
      requestData();
    });
  }

  @Override
  public void setData(@Nullable Object data) {
  }

  @Override
  public void getReportEmptySuccess(ReportEmptyEntity reportEmptyEntity) {
    if (reportEmptyEntity != null) {
      int zeroToSeven = reportEmptyEntity.getZeroAndSevenDay();
      int eightToFifteen = reportEmptyEntity.getEightAndFifteenDay();
      int sixteenToThirty = reportEmptyEntity.getSixteenAndThirtyDay();
      int ltThirty = reportEmptyEntity.getThirtyDay();
      oneTv.setText(String.valueOf(zeroToSeven));
      twoTv.setText(String.valueOf(eightToFifteen));
      threeTv.setText(String.valueOf(sixteenToThirty));
      fourTv.setText(String.valueOf(ltThirty));
      // Each bar gets a share of 180 dp in proportion to its count. For counts 3, 1, 0 and 2 the
      // total is 6, giving widths of 90, 30, 0 and 60 dp. Integer division rounds each width down,
      // so the widths add up to at most 180.
      int total = zeroToSeven + eightToFifteen + sixteenToThirty + ltThirty;
      RelativeLayout.LayoutParams oneLayout = (RelativeLayout.LayoutParams) oneView.getLayoutParams();
      RelativeLayout.LayoutParams twoLayout = (RelativeLayout.LayoutParams) twoView.getLayoutParams();
      RelativeLayout.LayoutParams threeLayout = (RelativeLayout.LayoutParams) threeView.getLayoutParams();
      RelativeLayout.LayoutParams fourLayout = (RelativeLayout.LayoutParams) fourView.getLayoutParams();
      // If all four counts are zero, every width is set to 0 px, which avoids dividing by zero.
      if (total > 0) {
        int oneWidth = (zeroToSeven * 180) / total;
        oneLayout.width = UIUtil.dip2px(mContext, oneWidth);
        int twoWidth = (eightToFifteen * 180) / total;
        twoLayout.width = UIUtil.dip2px(mContext, twoWidth);
        int threeWidth = (sixteenToThirty * 180) / total;
        threeLayout.width = UIUtil.dip2px(mContext, threeWidth);
        int fourWidth = (ltThirty * 180) / total;
        fourLayout.width = UIUtil.dip2px(mContext, fourWidth);
      } else {
        oneLayout.width = 0;
        twoLayout.width = 0;
        threeLayout.width = 0;
        fourLayout.width = 0;
      }
      // Changing the width field alone does not resize a view; setLayoutParams is what applies the
      // new width and triggers a layout pass.
      oneView.setLayoutParams(oneLayout);
      twoView.setLayoutParams(twoLayout);
      threeView.setLayoutParams(threeLayout);
      fourView.setLayoutParams(fourLayout);
    }
  }

  @Override
  public void emptyRoomNumSuccess(EmptyRoomEntity emptyRoomEntity) {
    // The response is cached before rendering so that later tab switches can reuse it, even if it
    // is null.
    this.emptyRoomEntity = emptyRoomEntity;
    setRoomData(emptyRoomEntity);
  }

  @SuppressLint("SetTextI18n")
  private void setRoomData(EmptyRoomEntity emptyRoomEntity) {
    // Both charts are made visible whenever data exists. A lookType outside 1 to 4 would leave the
    // labels and charts as they were.
    if (emptyRoomEntity != null) {
      chart1.setVisibility(View.VISIBLE);
      chart2.setVisibility(View.VISIBLE);
      switch (lookType) {
        case 1:
          // The overall tab reads getRoomCount for the total, while the other tabs add their
          // rented and unrented counts together.
          totalTv.setText(String.valueOf(emptyRoomEntity.getRoomCount()));
          rentedTv.setText(String.valueOf(emptyRoomEntity.getRentedRoomCount()));
          norentTv.setText(String.valueOf(emptyRoomEntity.getUnrentedRoomCount()));
          // A positive total is needed both to divide in getIntValue and to draw a two-slice ring.
          // With no rooms, the else branch draws one neutral full ring instead.
          if (emptyRoomEntity.getRoomCount() > 0) {
            pieList1.clear();
            pieList2.clear();
            colors1.clear();
            colors2.clear();
            // rented is the whole-number percent returned by StringUtils.getIntValue for rented
            // times 100 over the total. unRented is derived as 100 minus rented, so the two labels
            // always add up to 100%.
            int rented =
                StringUtils.getIntValue(emptyRoomEntity.getRentedRoomCount() * 100, emptyRoomEntity.getRoomCount());
            int unRented = 100 - rented;
            // Slices are fractions of one. For example, if rented is 25, chart1 gets 0.25 in the
            // highlight colour and 0.75 in the neutral colour.
            pieList1.add(new PieEntry(rented / 100f));
            pieList1.add(new PieEntry(unRented / 100f));
            colors1.add(Color.parseColor("#4680FF"));
            colors1.add(Color.parseColor("#F0F2F5"));
            // chart2 shows the same split the other way round, with the unrented share first and
            // in its own colour. Because both rings start at the same angle, each highlighted arc
            // begins at the same point.
            pieList2.add(new PieEntry(unRented / 100f));
            pieList2.add(new PieEntry(rented / 100f));
            colors2.add(Color.parseColor("#ADB5CF"));
            colors2.add(Color.parseColor("#F0F2F5"));
            percentRented.setText(rented + "%");
            percentUnrent.setText(unRented + "%");
            showPieChart(chart1, pieList1, colors1);
            showPieChart(chart2, pieList2, colors2);
          } else {
            // With no rooms, both charts share one single-entry list and colour list drawn as a
            // full neutral ring. pieList2 and colors2 are not touched here because neither chart
            // reads them in this branch.
            pieList1.clear();
            colors1.clear();
            pieList1.add(new PieEntry(1));
            colors1.add(Color.parseColor("#F0F2F5"));
            percentRented.setText("0%");
            percentUnrent.setText("0%");
            showPieChart(chart1, pieList1, colors1);
            showPieChart(chart2, pieList1, colors1);
          }
          break;
        case 2:
          // From here on, each case repeats the case 1 logic but uses its own rented and unrented
          // pair, with their sum as the total.
          totalTv.setText(String.valueOf(emptyRoomEntity.getRentedHouseRoomCount() + emptyRoomEntity.getUnrentedHouseRoomCount()));
          rentedTv.setText(String.valueOf(emptyRoomEntity.getRentedHouseRoomCount()));
          norentTv.setText(String.valueOf(emptyRoomEntity.getUnrentedHouseRoomCount()));
          if (emptyRoomEntity.getRentedHouseRoomCount() + emptyRoomEntity.getUnrentedHouseRoomCount() > 0) {
            pieList1.clear();
            pieList2.clear();
            colors1.clear();
            colors2.clear();
            int rented =
                StringUtils.getIntValue(emptyRoomEntity.getRentedHouseRoomCount() * 100, emptyRoomEntity.getRentedHouseRoomCount() + emptyRoomEntity.getUnrentedHouseRoomCount());
            int unRented = 100 - rented;
            pieList1.add(new PieEntry(rented / 100f));
            pieList1.add(new PieEntry(unRented / 100f));
            colors1.add(Color.parseColor("#4680FF"));
            colors1.add(Color.parseColor("#F0F2F5"));
            pieList2.add(new PieEntry(unRented / 100f));
            pieList2.add(new PieEntry(rented / 100f));
            colors2.add(Color.parseColor("#ADB5CF"));
            colors2.add(Color.parseColor("#F0F2F5"));
            percentRented.setText(rented + "%");
            percentUnrent.setText(unRented + "%");
            showPieChart(chart1, pieList1, colors1);
            showPieChart(chart2, pieList2, colors2);
          } else {
            pieList1.clear();
            colors1.clear();
            pieList1.add(new PieEntry(1));
            colors1.add(Color.parseColor("#F0F2F5"));
            percentRented.setText("0%");
            percentUnrent.setText("0%");
            showPieChart(chart1, pieList1, colors1);
            showPieChart(chart2, pieList1, colors1);
          }
          break;
        case 3:
          totalTv.setText(String.valueOf(emptyRoomEntity.getRentedShareHouseRoomCount() + emptyRoomEntity.getUnrentedShareHouseRoomCount()));
          rentedTv.setText(String.valueOf(emptyRoomEntity.getRentedShareHouseRoomCount()));
          norentTv.setText(String.valueOf(emptyRoomEntity.getUnrentedShareHouseRoomCount()));
          if (emptyRoomEntity.getRentedShareHouseRoomCount() + emptyRoomEntity.getUnrentedShareHouseRoomCount() > 0) {
            pieList1.clear();
            pieList2.clear();
            colors1.clear();
            colors2.clear();
            int rented =
                StringUtils.getIntValue(emptyRoomEntity.getRentedShareHouseRoomCount() * 100, emptyRoomEntity.getRentedShareHouseRoomCount() + emptyRoomEntity.getUnrentedShareHouseRoomCount());
            int unRented = 100 - rented;
            pieList1.add(new PieEntry(rented / 100f));
            pieList1.add(new PieEntry(unRented / 100f));
            colors1.add(Color.parseColor("#4680FF"));
            colors1.add(Color.parseColor("#F0F2F5"));
            pieList2.add(new PieEntry(unRented / 100f));
            pieList2.add(new PieEntry(rented / 100f));
            colors2.add(Color.parseColor("#ADB5CF"));
            colors2.add(Color.parseColor("#F0F2F5"));
            percentRented.setText(rented + "%");
            percentUnrent.setText(unRented + "%");
            showPieChart(chart1, pieList1, colors1);
            showPieChart(chart2, pieList2, colors2);
          } else {
            pieList1.clear();
            colors1.clear();
            pieList1.add(new PieEntry(1));
            colors1.add(Color.parseColor("#F0F2F5"));
            percentRented.setText("0%");
            percentUnrent.setText("0%");
            showPieChart(chart1, pieList1, colors1);
            showPieChart(chart2, pieList1, colors1);
          }
          break;
        case 4:
          totalTv.setText(String.valueOf(emptyRoomEntity.getRentedEstateRoomCount() + emptyRoomEntity.getUnrentedEstateRoomCount()));
          rentedTv.setText(String.valueOf(emptyRoomEntity.getRentedEstateRoomCount()));
          norentTv.setText(String.valueOf(emptyRoomEntity.getUnrentedEstateRoomCount()));
          if (emptyRoomEntity.getRentedEstateRoomCount() + emptyRoomEntity.getUnrentedEstateRoomCount() > 0) {
            pieList1.clear();
            pieList2.clear();
            colors1.clear();
            colors2.clear();
            int rented =
                StringUtils.getIntValue(emptyRoomEntity.getRentedEstateRoomCount() * 100, emptyRoomEntity.getRentedEstateRoomCount() + emptyRoomEntity.getUnrentedEstateRoomCount());
            int unRented = 100 - rented;
            pieList1.add(new PieEntry(rented / 100f));
            pieList1.add(new PieEntry(unRented / 100f));
            colors1.add(Color.parseColor("#4680FF"));
            colors1.add(Color.parseColor("#F0F2F5"));
            pieList2.add(new PieEntry(unRented / 100f));
            pieList2.add(new PieEntry(rented / 100f));
            colors2.add(Color.parseColor("#ADB5CF"));
            colors2.add(Color.parseColor("#F0F2F5"));
            percentRented.setText(rented + "%");
            percentUnrent.setText(unRented + "%");
            showPieChart(chart1, pieList1, colors1);
            showPieChart(chart2, pieList2, colors2);
          } else {
            pieList1.clear();
            colors1.clear();
            pieList1.add(new PieEntry(1));
            colors1.add(Color.parseColor("#F0F2F5"));
            percentRented.setText("0%");
            percentUnrent.setText("0%");
            showPieChart(chart1, pieList1, colors1);
            showPieChart(chart2, pieList1, colors1);
          }
          break;
      }
    }
  }

  /**
   * 请求数据
   */
  private void requestData() {
    // Builds the room-count query from the current store and, only when both dates are set, the
    // date range. For example, with store "12" and no dates the map holds only storeId.
    Map<String, Object> map = new HashMap<>();
    if (!TextUtils.isEmpty(storeId)) {
      map.put("storeId", storeId);
    }
    if (!TextUtils.isEmpty(startTimeStr) && !TextUtils.isEmpty(endTimeStr)) {
      map.put("beginTime", startTimeStr);
      map.put("endTime", endTimeStr);
    }
    mPresenter.emptyRoomNum(map);
  }

  /**
   * 饼状图数据显示
   *
   * @param chart  饼状图
   * @param pieLis 数据列表
   * @param colors 颜色列表
   */
  private void showPieChart(PieChart chart, List<PieEntry> pieLis, List<Integer> colors) {
    // Both charts are fully reconfigured on every call. A new data set replaces the old one, and a
    // fresh Description is created each time.
    PieDataSet pieDataSet = new PieDataSet(pieLis, "Label");
    pieDataSet.setColors(colors);
    PieData pieData = new PieData(pieDataSet);
    Description description = new Description();
    description.setEnabled(false);
    chart.setDescription(description);
    chart.setTransparentCircleRadius(0f);
    // A hole radius of 80 percent turns the pie into a thin ring. The transparent circle is set to
    // zero so no translucent band is drawn around the hole.
    chart.setHoleRadius(80f);
    //起始角度
    chart.setRotationAngle(-90f);
    //禁止触摸操作
    chart.setTouchEnabled(false);
    // A slice space of zero makes the arcs meet with no gap.
    pieDataSet.setSliceSpace(0f);
    pieDataSet.setHighlightEnabled(true);
    Legend legend = chart.getLegend();
    legend.setEnabled(false);
    //设置是否可以通过拖动来旋转图表
    chart.setRotationEnabled(false);
    //设置点击时是否高亮
    chart.setHighlightPerTapEnabled(true);
    chart.setDrawEntryLabels(true);
    //设置饼状图中间是否显示文字内容
    chart.setDrawCenterText(false);
    // Value text is turned off, so the percentages appear only in the percentRented and
    // percentUnrent labels.
    pieData.setDrawValues(false);
    // 把数据显示到饼状图上
    chart.setData(pieData);
    //刷新
    chart.postInvalidate();
  }

  @Override
  public void showLoading() {
    // Adds nothing to the base implementation.
    super.showLoading();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    // Stops the swipe spinner once loading ends. The null check covers a call arriving when no
    // view is bound.
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * 结束时间选择弹窗
   */
  private void showEndDatePicker() {
    // Passes startTime to the end picker. On confirm, both pickers are dismissed, the pending
    // start date and the new end date are committed together, and the room counts are requested
    // again.
    endTimePicker =
        PickerViewUtils.alertTimeHouseEnd(getActivity(), (timeStr, year, month, day) -> {
          if (startTimePicker != null) {
            startTimePicker.dismiss();
          }
          if (endTimePicker != null) {
            endTimePicker.dismiss();
          }
          startTimeStr = pickedStartStr;
          endTimeStr = timeStr;
          // The label is only rewritten when both dates are non-empty; otherwise it keeps its
          // previous text.
          if (!TextUtils.isEmpty(startTimeStr) && !TextUtils.isEmpty(endTimeStr)) {
            timeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_303133));
            timeTv.setText(startTimeStr + "至" + endTimeStr);
          }
          // Only the room-count request is repeated here, because getEmptyCount's query does not
          // take dates, so the vacancy bars do not change with the range.
          requestData();
        }, null, startTime, false);
  }

  /**
   * 销毁时间弹窗
   */
  @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
  public void desPopWindow(DestroyPopEvent event) {
    // Dismisses any open picker and drops the reference. Exceptions thrown while dismissing are
    // printed and then ignored, so the event handler never throws.
    if (event.isDestory()) {
      try {
        if (startTimePicker != null) {
          startTimePicker.dismiss();
          startTimePicker = null;
        }
        if (endTimePicker != null) {
          endTimePicker.dismiss();
          endTimePicker = null;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
  public void desPopWindow(ReportEvent message) {
    // Only a ReportEvent with index 2 reloads this fragment, and it reloads both data sets. Events
    // with other indexes are ignored.
    if (message != null && message.getIndex() == 2) {
      getEmptyCount();
      requestData();
    }
  }

  @Override
  public void selectedStore(String storeId) {
    this.storeId = storeId;
  }

  /**
   * 空置租赁周期统计
   */
  private void getEmptyCount() {
    // The vacancy-bucket query is filtered by store only, with no date range.
    Map<String, Object> map = new HashMap<>();
    if (!TextUtils.isEmpty(storeId)) {
      map.put("storeId", storeId);
    }
    mPresenter.getReportEmpty(map);
  }

  @Override
  public void getStoreListSuccess(List<StoreEntity> storeEntityList) {

  }

  @Override
  public void reportCustomerSuccess(ReportCustomerEntity reportCustomerEntity) {

  }

  @Override
  public void reportPictureSuccess(ReportPictureEntity reportPictureEntity) {

  }

  @Override
  public void reportRepairSuccess(ReportRepairEntity reportRepairEntity) {

  }

  @Override
  public void reportInSuccess(ReportInEntity reportInEntity, boolean isUp, int sortType) {

  }

  @Override
  public void reportOutSuccess(ReportOutEntity reportOutEntity, boolean isUp, int sortType) {

  }

  @Override
  public void reportFinanceSuccess(ReportFinanceEntity reportFinanceEntity, boolean isUp, int sortType) {

  }
}
