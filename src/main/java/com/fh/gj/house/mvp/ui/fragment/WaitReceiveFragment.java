/*
 * Shows a breakdown of receivable amounts as a ring chart plus rows of amounts and percentages.
 * newInstance stores a title in the arguments, and initData reads it back and shows the reserve
 * row only for one specific title. setData takes a TodayReceiveEntity.TodayReceiveBean, parses its
 * amount strings, fills the labels and rebuilds the shared pieList and colors. showPieChart then
 * turns those lists into chart data with the title in the centre. initData has to run before
 * setData, because both the row visibility and the centre text depend on the title field it sets.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.entity.TodayReceiveEntity;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.utils.StringUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class WaitReceiveFragment extends BaseCommonFragment {
    @BindView(R2.id.chart)
    PieChart mPieChart;
    @BindView(R2.id.ll_data)
    LinearLayout dataLl;

    @BindView(R2.id.tv_rent_percent)
    TextView rentPercent;
    @BindView(R2.id.tv_rent)
    TextView rent;
    @BindView(R2.id.tv_pre_percent)
    TextView prePercent;
    @BindView(R2.id.tv_pre)
    TextView pre;
    @BindView(R2.id.pre)
    TextView preText;
    @BindView(R2.id.tv_routine_percent)
    TextView routinePercent;
    @BindView(R2.id.tv_routine)
    TextView routine;
    @BindView(R2.id.tv_deposit_percent)
    TextView depositPercent;
    @BindView(R2.id.tv_deposit)
    TextView deposit;
    @BindView(R2.id.tv_energy_percent)
    TextView energyPercent;
    @BindView(R2.id.tv_energy)
    TextView energy;
    @BindView(R2.id.tv_service_percent)
    TextView servicePercent;
    @BindView(R2.id.tv_service)
    TextView service;
    /**
     * Reused across setData calls, and both branches clear them before adding. The i-th colour
     * belongs to the i-th entry, so additions must stay paired.
     */
    private List<PieEntry> pieList = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    /**
     * Set by initData from the arguments; it decides the reserve row's initial visibility and the
     * chart's centre text.
     */
    private String title;

    /**
     * Passing the title through setArguments keeps it available when Android recreates the
     * fragment, which a constructor argument would not.
     */
    public static WaitReceiveFragment newInstance(String title) {
        WaitReceiveFragment fragment = new WaitReceiveFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setView() {
        return R.layout.fragment_wait_receive_money;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Assumes the fragment was built with newInstance; without arguments, getArguments()
        // returns null and this line throws.
        title = getArguments().getString("title");
        // Only the exact title literal shows the reserve row; an empty or different title hides
        // its label, amount and percentage.
        if (!TextUtils.isEmpty(title) && title.equals("总金额")) {
            prePercent.setVisibility(View.VISIBLE);
            preText.setVisibility(View.VISIBLE);
            pre.setVisibility(View.VISIBLE);
        } else {
            prePercent.setVisibility(View.GONE);
            preText.setVisibility(View.GONE);
            pre.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(Object data) {
        // Any other data type is ignored silently, leaving the previous chart and labels in place.
        if (data instanceof TodayReceiveEntity.TodayReceiveBean) {
            try {
                // These are made visible before any parsing, so if a later parse throws they stay
                // visible with possibly stale content.
                mPieChart.setVisibility(View.VISIBLE);
                dataLl.setVisibility(View.VISIBLE);
                TodayReceiveEntity.TodayReceiveBean bean = (TodayReceiveEntity.TodayReceiveBean) data;
                // A null or empty amount string counts as 0. A non-numeric one throws
                // NumberFormatException, which is caught below and abandons the rest of the
                // update.
                double total = !TextUtils.isEmpty(bean.getTotalReceiveStr()) ? Double.parseDouble(bean.getTotalReceiveStr()) : 0;
                double depositTotal = !TextUtils.isEmpty(bean.getDepositTotalReceiveStr()) ? Double.parseDouble(bean.getDepositTotalReceiveStr()) : 0;
                double rentTotal = !TextUtils.isEmpty(bean.getRentTotalReceiveStr()) ? Double.parseDouble(bean.getRentTotalReceiveStr()) : 0;
                double serviceTotal = !TextUtils.isEmpty(bean.getServiceTotalReceiveStr()) ? Double.parseDouble(bean.getServiceTotalReceiveStr()) : 0;
                double energyTotal = !TextUtils.isEmpty(bean.getEnergyTotalReceiveStr()) ? Double.parseDouble(bean.getEnergyTotalReceiveStr()) : 0;
                double routineTotal = !TextUtils.isEmpty(bean.getHandleTotalReceiveStr()) ? Double.parseDouble(bean.getHandleTotalReceiveStr()) : 0;
                double preTotal = !TextUtils.isEmpty(bean.getReserveTotalReceiveStr()) ? Double.parseDouble(bean.getReserveTotalReceiveStr()) : 0;
                // Labels show the raw strings from the bean, not the parsed numbers.
                rent.setText(bean.getRentTotalReceiveStr());
                deposit.setText(bean.getDepositTotalReceiveStr());
                pre.setText(bean.getReserveTotalReceiveStr());
                routine.setText(bean.getHandleTotalReceiveStr());
                energy.setText(bean.getEnergyTotalReceiveStr());
                service.setText(bean.getServiceTotalReceiveStr());
                // With no positive total there is nothing to divide by. All percentages are
                // hidden, and a single fixed-colour slice of value 1 draws a full empty ring.
                if (total <= 0) {
                    rentPercent.setVisibility(View.GONE);
                    depositPercent.setVisibility(View.GONE);
                    prePercent.setVisibility(View.GONE);
                    energyPercent.setVisibility(View.GONE);
                    routinePercent.setVisibility(View.GONE);
                    servicePercent.setVisibility(View.GONE);
                    pieList.clear();
                    colors.clear();
                    pieList.add(new PieEntry(1));
                    colors.add(Color.parseColor("#F0F2F5"));
                } else {
                    // Each share is relative to the total. For example, rentTotal 300 of total
                    // 1200 gives 300*100/1200 = 25.0 before StringUtils.getDouble2PointSplit
                    // formats it.
                    String rentPercentStr = StringUtils.getDouble2PointSplit(rentTotal * 100 / total);
                    String depositPercentStr = StringUtils.getDouble2PointSplit(depositTotal * 100 / total);
                    String energyPercentStr = StringUtils.getDouble2PointSplit(energyTotal * 100 / total);
                    String routinePercentStr = StringUtils.getDouble2PointSplit(routineTotal * 100 / total);
                    String servicePercentStr = StringUtils.getDouble2PointSplit(serviceTotal * 100 / total);
                    String prePercentStr = StringUtils.getDouble2PointSplit(preTotal * 100 / total);
                    pieList.clear();
                    colors.clear();
                    // Only positive categories get a slice and a colour, so a zero category adds
                    // no empty entry. The slice value is the formatted percent text parsed back
                    // with Float.parseFloat and divided by 100 (25.0 becomes 0.25), so that text
                    // must parse as a float or the catch below ends the update.
                    if (rentTotal > 0) {
                        rentPercent.setVisibility(View.VISIBLE);
                        rentPercent.setText(rentPercentStr + "%");
                        pieList.add(new PieEntry(Float.parseFloat(rentPercentStr) / 100));
                        colors.add(Color.parseColor("#4680FF"));
                    } else
                        rentPercent.setVisibility(View.GONE);
                    if (depositTotal > 0) {
                        depositPercent.setVisibility(View.VISIBLE);
                        depositPercent.setText(depositPercentStr + "%");
                        pieList.add(new PieEntry(Float.parseFloat(depositPercentStr) / 100));
                        colors.add(Color.parseColor("#00C7D9"));
                    } else
                        depositPercent.setVisibility(View.GONE);
                    if (energyTotal > 0) {
                        energyPercent.setVisibility(View.VISIBLE);
                        energyPercent.setText(energyPercentStr + "%");
                        pieList.add(new PieEntry(Float.parseFloat(energyPercentStr) / 100));
                        colors.add(Color.parseColor("#FF3E79"));
                    } else
                        energyPercent.setVisibility(View.GONE);
                    if (routineTotal > 0) {
                        routinePercent.setVisibility(View.VISIBLE);
                        routinePercent.setText(routinePercentStr + "%");
                        pieList.add(new PieEntry(Float.parseFloat(routinePercentStr) / 100));
                        colors.add(Color.parseColor("#FF806F"));
                    } else
                        routinePercent.setVisibility(View.GONE);
                    if (serviceTotal > 0) {
                        servicePercent.setVisibility(View.VISIBLE);
                        servicePercent.setText(servicePercentStr + "%");
                        pieList.add(new PieEntry(Float.parseFloat(servicePercentStr) / 100));
                        colors.add(Color.parseColor("#FFAF3A"));
                    } else
                        servicePercent.setVisibility(View.GONE);
                    if (preTotal > 0) {
                        prePercent.setVisibility(View.VISIBLE);
                        prePercent.setText(prePercentStr + "%");
                        pieList.add(new PieEntry(Float.parseFloat(prePercentStr) / 100));
                        colors.add(Color.parseColor("#34C378"));
                    } else
                        prePercent.setVisibility(View.GONE);
                }
                // Runs after both branches, so the chart reflects the lists just rebuilt.
                showPieChart(mPieChart, pieList, colors);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds a new data set from the given entries and colours on every call, replacing whatever
     * the chart held. The entries carry no labels and values are not drawn, so the chart shows
     * coloured slices with only the title in the centre.
     */
    private void showPieChart(PieChart pieChart, List<PieEntry> pieEntries, List<Integer> color) {
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "Label"); // 创建一个数据集,并给它一个类型

        pieDataSet.setColors(color);

        PieData pieData = new PieData(pieDataSet); // 将数据集添加到饼图数据对象里面
        Description description = new Description();
        description.setEnabled(false);//设置图表描述文字不显示
        pieChart.setDescription(description);
        // A zero transparent circle plus a 66 percent hole turns the pie into a ring, and drawing
        // starts from a rotation angle of -90 degrees.
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setHoleRadius(66f);
        pieChart.setRotationAngle(-90);
        pieChart.setTouchEnabled(false);

        pieDataSet.setSliceSpace(0f);
        pieDataSet.setHighlightEnabled(true);
        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);

        pieChart.setRotationEnabled(false); // 设置饼状图是否可以旋转
        pieChart.setHighlightPerTapEnabled(true); // 设置piecahrt图表点击Item高亮是否可用
        pieChart.setDrawEntryLabels(true);//是否显示文字
        pieChart.setDrawCenterText(true); // 显示中间文字

        // With an empty title, any centre text set on an earlier call is left unchanged.
        if (!TextUtils.isEmpty(title))
            pieChart.setCenterText(title);
        // mContext comes from the base fragment and must be set by now for the colour lookup.
        pieChart.setCenterTextColor(ContextCompat.getColor(mContext, R.color.font_545675));
        pieChart.setCenterTextSize(14f);
        pieData.setDrawValues(false);

        pieChart.setData(pieData); // 将数据添加到饼状图对象中
        // postInvalidate queues a redraw rather than drawing immediately.
        pieChart.postInvalidate(); // 将图表重绘以显示设置的属性和数据
    }

    /**
     * Left empty, so this fragment receives nothing from the dependency graph.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
