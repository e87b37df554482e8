/*
 * Shows renter contracts split into four day ranges: contracts about to expire when renterType is
 * 1, and overdue contracts for any other value. initData reads the type, sets the four range
 * labels and their starting colors, then asks the presenter for counts. The counts arrive in
 * renterWithDayCountSuccess, which creates four RenterWithDayFragment pages once and rebuilds the
 * tab strip, whose titles are the counts. Pager, tab strip and the four label TextViews are kept
 * in step: a page change recolors the labels, a tab tap moves the pager, and ViewPagerHelper links
 * pager scrolling to the tabs.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.lease.R;
import com.fh.gj.lease.R2;
import com.fh.gj.lease.di.component.DaggerRenterWithDayComponent;
import com.fh.gj.lease.di.module.RenterWithDayModule;
import com.fh.gj.lease.entity.RenterWithDayCountEntity;
import com.fh.gj.lease.entity.RenterWithDayEntity;
import com.fh.gj.lease.mvp.contract.RenterWithDayContract;
import com.fh.gj.lease.mvp.presenter.RenterWithDayPresenter;
import com.fh.gj.lease.mvp.ui.fragment.RenterWithDayFragment;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.adapter.CommonViewpagerAdapter;
import com.fh.gj.res.widget.indicator.MagicIndicator;
import com.fh.gj.res.widget.indicator.ViewPagerHelper;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 租客即将到期合同、合同逾期
 */
@Route(path = RenterWithDayActivity.PATH)
public class RenterWithDayActivity extends BaseCommonActivity<RenterWithDayPresenter> implements RenterWithDayContract.View {
    public static final  String PATH               = "/lease/RenterWithDayActivity";
    @BindView(R2.id.tb_detail)
    MagicIndicator        detailTb;
    @BindView(R2.id.vp_detail)
    ViewPager             detailVp;
    @BindView(R2.id.tv_three)
    TextView              threeTv;
    @BindView(R2.id.tv_seven)
    TextView              sevenTv;
    @BindView(R2.id.tv_fifteen)
    TextView              fifteenTv;
    @BindView(R2.id.tv_thirty)
    TextView              thirtyTv;
    /**
     * Only 1 selects the expiring layout and the preselected third page; 0, which initData uses
     * when the extra is missing, and every other value select the overdue layout. The same value
     * is sent as the "type" query parameter and handed to each fragment.
     */
    private int                   renterType;
    //分页的fragment
    private List<Fragment> fragments = new ArrayList<>();
    //标题集合
    private String[]      title      = new String[4];

    /**
     * Launches this screen through ARouter and passes renterType as the "renterType" extra that
     * initData reads back.
     */
    public static void start(int renterType) {
        ARouter.getInstance()
                .build(PATH)
                .withInt("renterType", renterType)
                .navigation();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module is given this activity as the contract view, and inject(this) fills
        // mPresenter and the Application through RenterWithDayActivity_MembersInjector; mPresenter
        // is used in getCount, so injection has to finish before initData.
        DaggerRenterWithDayComponent
                .builder()
                .appComponent(appComponent)
                .renterWithDayModule(new RenterWithDayModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_renter_with_day;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read first because initColor branches on it and getCount sends it; every later step
        // depends on this value.
        renterType = getIntent().getIntExtra("renterType", 0);
        initColor();
        getCount();
    }

    private void getCount() {
        Map<String, Object> queryMap = new HashMap<>();
        // The request carries only the type; the four counts come back asynchronously in
        // renterWithDayCountSuccess.
        queryMap.put("type", renterType);

        //接口调用
        mPresenter.renterWithDayCount(queryMap);
    }

    /**
     * 列表字体颜色
     */
    private void initColor() {
        // With type 1 the labels are 3, 7, 15 and 30 days; otherwise they are 7, 15, 30 and more
        // than 30 days. Each branch gives font_303133 to the label whose page opens first.
        if (renterType==1){
            toolbarTitle.setText("租客合同");
            threeTv.setText("3天内");
            sevenTv.setText("7天内");
            fifteenTv.setText("15天内");
            thirtyTv.setText("30天内");
            threeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
            sevenTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
            // The third label is highlighted to match page index 2, which
            // renterWithDayCountSuccess selects for type 1.
            fifteenTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_303133));
            thirtyTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
        }else {
            toolbarTitle.setText("合同逾期");
            threeTv.setText("7天内");
            sevenTv.setText("15天内");
            fifteenTv.setText("30天内");
            thirtyTv.setText("30天以上");
            // The first label is highlighted because the pager stays on page 0 for this type.
            threeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_303133));
            sevenTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
            fifteenTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
            thirtyTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
        }
    }

    @Override
    public void renterWithDayCountSuccess(RenterWithDayCountEntity bean) {
        // On a null result no fragments or tabs are created, so the pager stays empty until a
        // later non-null response.
        if (bean == null) {
            return;
        }
        // Index i holds the count for range i+1, in the same order as the fragments created below;
        // for example title[2] is the third label's count and becomes the third tab's text.
        title[0] = String.valueOf(bean.getOneCountNum());
        title[1] = String.valueOf(bean.getTwoCountNum());
        title[2] = String.valueOf(bean.getThreeCountNum());
        title[3] = String.valueOf(bean.getFourCountNum());

        // Fragments are created only on the first response; later responses reuse the same four
        // pages and only refresh the tab titles.
        if (ListUtils.isEmpty(fragments)) {
            fragments.add(RenterWithDayFragment.newInstance(1, renterType));
            fragments.add(RenterWithDayFragment.newInstance(2, renterType));
            fragments.add(RenterWithDayFragment.newInstance(3, renterType));
            fragments.add(RenterWithDayFragment.newInstance(4, renterType));
        }

        // The navigator is null only until setNavigator runs at the end of the first response, so
        // the adapter, the listener and the default page are set up exactly once.
        if (detailTb.getNavigator() == null) {
            // With a limit equal to the page count (4), pages that scroll out of view are not
            // destroyed.
            detailVp.setOffscreenPageLimit(fragments.size());
            detailVp.setAdapter(new CommonViewpagerAdapter(getSupportFragmentManager(), fragments));

            /**
             * 选中页对应的字体颜色改变
             */
            detailVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Page i gives font_303133 to label i and font_AEB5CD to the other three; for
                    // example, selecting page 1 highlights sevenTv.
                    switch (i) {
                        case 0:
                            threeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_303133));
                            sevenTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            fifteenTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            thirtyTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            break;
                        case 1:
                            threeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            sevenTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_303133));
                            fifteenTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            thirtyTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            break;
                        case 2:
                            threeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            sevenTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            fifteenTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_303133));
                            thirtyTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            break;
                        case 3:
                            threeTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            sevenTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            fifteenTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
                            thirtyTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_303133));
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            //租客合同默认选中第三页
            if (renterType == 1) {
                // Both calls are needed: one for the indicator and one for the pager. The labels
                // were already colored for this page in initColor.
                detailTb.onPageSelected(2);
                detailVp.setCurrentItem(2);
            }
        }

        // A new navigator is built on every response so the tab titles show the latest counts.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // This is 4 once the fragments exist, which keeps every index passed to
                // getTitleView inside the four-slot title array.
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // The text is the count for the range, not a label; the range names are in the
                // TextViews above the tabs.
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.text_black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setIncludeFontPadding(false);
                // A tap only moves the pager; the indicator and the label colors follow through
                // the page change listener and ViewPagerHelper.
                simplePagerTitleView.setOnClickListener(v -> detailVp.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
                indicator.setLineColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                return indicator;
            }
        });

        detailTb.setNavigator(commonNavigator);
        // A new navigator starts at the first tab, so sync it with the page currently shown.
        detailTb.onPageSelected(detailVp.getCurrentItem());
        // Binding after the navigator is set makes later pager scrolls and page changes drive this
        // navigator's tabs and triangle indicator.
        ViewPagerHelper.bind(detailTb, detailVp);
    }

    @Override
    public void renterWithDayListSuccess(List<RenterWithDayEntity> list, int type) {

    }
}
