/*
 * Shows today's received payments in two parts: a header pager whose two tab titles carry the
 * total received amount and the receipt count, and a swipe-refresh list of expandable payment
 * groups. initData builds the list adapter and the single summary fragment, then asks the
 * presenter for the summary (receiveToday) and for the list (receiveTodayList). The presenter
 * answers through receiveTodaySuccess and receiveTodayListSuccess. Refresh, load-more and
 * hideLoading all share the pullToRefresh flag, which decides whether the next list result
 * replaces multiList or extends it. Tapping a bill row calls click, which opens the bill detail
 * screen.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerWaitReceiveComponent;
import com.fh.gj.house.entity.Expand1Item;
import com.fh.gj.house.entity.ExpandItem;
import com.fh.gj.house.entity.TodayReceiveEntity;
import com.fh.gj.house.entity.TodayReceiveListEntity;
import com.fh.gj.house.mvp.contract.WaitReceiveContract;
import com.fh.gj.house.mvp.presenter.WaitReceivePresenter;
import com.fh.gj.house.mvp.ui.adapter.MyExpandAdapter;
import com.fh.gj.house.mvp.ui.fragment.WaitReceiveFragment;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.CustomSwipeToRefreshLayout;
import com.fh.gj.res.widget.adapter.CommonViewpagerAdapter;
import com.fh.gj.res.widget.indicator.MagicIndicator;
import com.fh.gj.res.widget.indicator.ViewPagerHelper;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 今日收款
 */
@Route(path = TodayReceiveActivity.PATH)
public class TodayReceiveActivity extends BaseCommonActivity<WaitReceivePresenter> implements WaitReceiveContract.View, MyExpandAdapter.ExpandClickListener {

    public static final String PATH = "/house/TodayReceiveActivity";

    /**
     * Opens this screen through ARouter with no extras; the screen needs none because it always
     * requests today's data.
     */
    public static void start() {
        ARouter.getInstance().build(PATH).navigation();
    }

    @BindView(R2.id.swipeToLoadLayout)
    CustomSwipeToRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.rv)
    RecyclerView rv;

    private MyExpandAdapter expandAdapter;
    /**
     * True means the next list result replaces multiList, and false means it is appended. It
     * starts true, so the first load clears the list.
     */
    private boolean pullToRefresh = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initData because mPresenter is used there; the component also receives
        // this activity as the contract View.
        DaggerWaitReceiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_house_wait_receive;
    }

    @Override
    public void showLoading() {
        // Loading is shown only as the swipe spinner. The null check covers calls that arrive
        // after the views are unbound.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            // Clearing the flag when the spinner stops makes later load-more results append
            // instead of replace, until a new pull sets it true again.
            pullToRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("今日收款");
        // The adapter must exist before the presenter calls back, because receiveTodayListSuccess
        // uses expandAdapter.
        initAdapter();
        // The guard keeps a single summary fragment if initData runs while fragments is already
        // filled.
        if (ListUtils.isEmpty(fragments)) {
            waitReceiveFragment = WaitReceiveFragment.newInstance("总金额");
            fragments.add(waitReceiveFragment);
        }

        // The summary and the list are requested separately, so either callback may arrive first.
        mPresenter.receiveToday();
        requestData();
    }


    private void requestData() {
        // Only orderDay 0 is sent and the map has no page value, so refresh and load-more send the
        // same parameters and differ only in pullToRefresh.
        Map<String, Object> params = new HashMap<>(7);
        params.put("orderDay", 0);
        mPresenter.receiveTodayList(params, pullToRefresh);
    }

    private void initAdapter() {
        // The adapter starts with no data, then setNewData binds multiList itself. Later in-place
        // edits to multiList therefore show after notifyDataSetChanged without binding the list
        // again.
        expandAdapter = new MyExpandAdapter(null,this);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(expandAdapter);
        expandAdapter.setNewData(multiList);


        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        // A pull marks the next list result as a replacement and reloads both the list and the
        // summary.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestData();
            mPresenter.receiveToday();
        });
        // Load-more sets the flag to false before requesting, so its rows are added after the
        // existing ones.
        expandAdapter.setOnLoadMoreListener(() -> {
            pullToRefresh = false;
            requestData();
        }, rv);
    }

    /**
     * Holds the pages for detailVp; initData adds only the one "总金额" fragment here.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private WaitReceiveFragment waitReceiveFragment;

    @BindView(R2.id.tb_detail)
    MagicIndicator detailTb;
    @BindView(R2.id.vp_detail)
    ViewPager detailVp;
    @BindView(R2.id.money)
    TextView money;
    @BindView(R2.id.num)
    TextView num;

    @Override
    public void receiveTodaySuccess(TodayReceiveEntity.TodayReceiveBean todayReceiveBean) {
        if (todayReceiveBean!=null){
            // Tab titles: index 0 is the total amount string and index 1 is the receipt count as
            // text, so a receiveNum of 3 gives "3".
            String[]  title={todayReceiveBean.getTotalReceiveStr(),String.valueOf(todayReceiveBean.getReceiveNum())};
            // The pager adapter is set only on the first summary. Later refreshes only rebuild the
            // navigator, so the titles show the new numbers.
            if (detailTb.getNavigator() == null) {
                // An offscreen limit equal to the page count keeps every page alive.
                detailVp.setOffscreenPageLimit(fragments.size());
                detailVp.setAdapter(new CommonViewpagerAdapter(getSupportFragmentManager(), fragments));
            }
            // A new navigator is built each time because the anonymous adapter captures this
            // call's title array.
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setScrollPivotX(0.25f);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    // Fixed at two to match the length of the title array.
                    return 2;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                    titleView.setText(title[index]);
                    titleView.setGravity(Gravity.CENTER);
                    titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.text_black));
                    titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    titleView.setTextSize(22);
                    titleView.getPaint().setFakeBoldText(true);//是否加粗
                    titleView.setIncludeFontPadding(false);
                    return titleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context mContext) {
                    // Returning null means no indicator is drawn; only the title colors mark the
                    // selected tab.
                    return null;
                }
            });
            detailTb.setNavigator(commonNavigator);
            // Forwards detailVp's page changes to the indicator.
            ViewPagerHelper.bind(detailTb, detailVp);

            // Passes the whole summary bean to the page so it can show the details.
            if (waitReceiveFragment!=null){
                waitReceiveFragment.setData(todayReceiveBean);
            }
        }
    }

    @Override
    public void receiveTodayListSuccess(List<TodayReceiveListEntity> list, int page) {
        // On refresh the old rows are dropped; otherwise the new groups go after the existing
        // ones.
        if (pullToRefresh) {
            multiList.clear();
        }

        for (int i=0;i<list.size();i++){
            TodayReceiveListEntity data1=list.get(i);
            ExpandItem data=new ExpandItem();
            // A payment with an empty or null bill list produces no row.
            if (!ListUtils.isEmpty(data1.getBillList())){
                // One bill becomes a flat row of type 1 holding that bill's fields. Two or more
                // bills become a group of type 0 that holds the payment fee and count, with one
                // child per bill.
                if (data1.getBillList().size()==1){
                    data.setItemType(1);
                    TodayReceiveListEntity.BillListBean billListBean = data1.getBillList().get(0);
                    data.setAddress(billListBean.getAddress());
                    data.setBillFeeStr(billListBean.getBillFeeStr());
                    data.setBillNo(billListBean.getBillNo());
                    data.setBillTypeName(billListBean.getBillTypeName());
                    data.setChargeContent(billListBean.getChargeContent());
                    data.setDeadlineDate(billListBean.getDeadlineDate());
                    data.setLeaseMobile(billListBean.getLeaseMobile());
                    data.setLeaseName(billListBean.getLeaseName());
                    data.setOrderNo(billListBean.getOrderNo());
                    data.setOverdueDay(billListBean.getOverdueDay());
                }else {
                    data.setItemType(0);
                    data.setPaymentFee(data1.getPaymentFee());
                    data.setCount(data1.getPaymentNum());
                    for (int j=0;j<data1.getBillList().size();j++){
                        Expand1Item data2=new Expand1Item();
                        TodayReceiveListEntity.BillListBean billListBean = data1.getBillList().get(j);
                        data2.setCount(data1.getPaymentNum());
                        data2.setBillTypeName(billListBean.getBillTypeName());
                        data2.setAddress(billListBean.getAddress());
                        data2.setLeaseName(billListBean.getLeaseName());
                        data2.setBillFeeStr(billListBean.getBillFeeStr());
                        data2.setBillNo(billListBean.getBillNo());
                        data2.setOrderNo(billListBean.getOrderNo());
                        data2.setChargeContent(billListBean.getChargeContent());
                        data2.setOverdueDay(billListBean.getOverdueDay());
                        data2.setDeadlineDate(billListBean.getDeadlineDate());
                        // A separator line shows under every child except the last, so three bills
                        // give lines under the first two only.
                        if (j==data1.getBillList().size()-1){
                            data2.setShowLine(false);
                        }else {
                            data2.setShowLine(true);
                        }
                        data.addSubItem(data2);
                    }
                }
                multiList.add(data);
            }
        }

        // A full redraw is needed because rows may have been cleared. loadMoreEnd is then called
        // after every load.
        expandAdapter.notifyDataSetChanged();
        expandAdapter.loadMoreEnd();
    }


    /**
     * Rows shared with the adapter through setNewData. The list must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<MultiItemEntity> multiList = new ArrayList<>();

    @Override
    public void click(String billNo,String orderNo) {
        // Rows without a bill number do nothing. A missing order number is passed on as an empty
        // string.
        if (!TextUtils.isEmpty(billNo)){
            BillDetailActivity.start(billNo, TextUtils.isEmpty(orderNo) ? "" : orderNo);
        }
    }
}
