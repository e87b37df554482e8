/*
 * Builds a title row and an indicator layer from the adapter on attach and whenever the adapter
 * signals a change. After each layout it records every title's bounds as PositionData and hands
 * that list to the indicator. Pager scroll events blend the enter and leave progress of two
 * neighbouring titles and drag the scroll view between their centres. Selection and the idle
 * scroll state apply full selected and deselected states and smooth-scroll to the current title.
 * Views are built only by init, so adjust mode and pivot changes take effect on the next rebuild.
 */
package com.fh.gj.res.widget.indicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.fh.gj.res.widget.indicator.abs.IPagerNavigator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from a {@link CommonNavigatorAdapter} with an indicator below them. In adjust
 * mode the titles share the width; otherwise the row scrolls and keeps the selected title near
 * {@code scrollPivotX} of the width.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    /**
     * attached decides whether setAdapter rebuilds at once. Otherwise the first build comes from
     * onAttachToMagicIndicator.
     */
    private boolean attached;
    /**
     * The current index survives rebuilds and is clamped in init.
     */
    private int mCurrentIndex;
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    /**
     * Any data change reported by the registered adapter rebuilds everything, whether or not the
     * navigator is attached.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Setting the same adapter again does nothing. The old adapter is unregistered, so its
        // changes no longer rebuild this view.
        if (mAdapter == adapter) return;
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (mAdapter != null) mAdapter.registerDataSetObserver(mObserver);
        if (attached) init();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public boolean getAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (mTitleContainer == null) return null;
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    private void init() {
        // Each rebuild discards the old titles, indicator and position data.
        removeAllViews();
        mPositionDataList.clear();
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer = new FrameLayout(getContext());
        // In adjust mode the titles share the fixed width and there is no scroll view. A null
        // mScrollView is what makes the scroll steps below skip.
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            // fillViewport stretches the content to the visible width when the titles are narrower
            // than it.
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The indicator layer is added before the titles, so it is drawn beneath them.
        content.addView(mIndicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (mAdapter == null) return;
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            // Title views that are not Views are skipped and later titles shift down one index.
            // Every child of the container is therefore an IPagerTitleView, which the casts below
            // rely on.
            if (!(title instanceof View)) continue;
            LinearLayout.LayoutParams lp;
            if (mAdjustMode) {
                // Titles split the width by the adapter's weights. For example, weights 1 and 2
                // give one third and two thirds.
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, mAdapter.getTitleWeight(getContext(), i));
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            mTitleContainer.addView((View) title, lp);
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The index is clamped to the new title count. For example, index 5 with 3 titles becomes
        // 2, and with no titles it becomes 0.
        if (mCurrentIndex >= count) mCurrentIndex = Math.max(0, count - 1);
        // Title states can be set before layout; the indicator gets its positions only in
        // onLayout, once the bounds are known.
        applySelection();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) return;
        // Bounds exist only after layout, so the position data is rebuilt on every layout pass.
        preparePositionData();
        if (mIndicator != null) mIndicator.onPositionDataProvide(mPositionDataList);
        if (mIndicator != null && !mPositionDataList.isEmpty()) {
            // Re-sends the current page with offset 0 so the indicator settles on the current
            // title after a relayout.
            mIndicator.onPageSelected(mCurrentIndex);
            mIndicator.onPageScrolled(mCurrentIndex, 0, 0);
        }
        scrollToCurrent();
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            // Measurable titles report their content bounds; for any other title the content
            // bounds equal the view bounds.
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
                data.mContentLeft = m.getContentLeft();
                data.mContentTop = m.getContentTop();
                data.mContentRight = m.getContentRight();
                data.mContentBottom = m.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    private void applySelection() {
        if (mTitleContainer == null) return;
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == mCurrentIndex) {
                // A fraction of 1 with false applies the full selected or unselected look without
                // a scroll transition.
                title.onEnter(i, count, 1f, false);
                title.onSelected(i, count);
            } else {
                title.onLeave(i, count, 1f, false);
                title.onDeselected(i, count);
            }
        }
    }

    private void scrollToCurrent() {
        if (mScrollView == null || mPositionDataList.isEmpty() || mCurrentIndex >= mPositionDataList.size()) return;
        PositionData data = mPositionDataList.get(mCurrentIndex);
        // Example: title left 600, title width 200, navigator width 1080, pivot 0.5 gives 600 −
        // 540 + 100 = 160. Negative results are raised to 0.
        int scrollTo = data.mLeft - (int) (getWidth() * mScrollPivotX) + data.width() / 2;
        mScrollView.smoothScrollTo(Math.max(0, scrollTo), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) return;
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int count = mTitleContainer.getChildCount();
        // Title transitions run only between two pages. For example, position 2 at offset 0.3
        // makes the current title leave by 0.3 and enter by 0.7, and the next title leave by 0.7
        // and enter by 0.3.
        if (positionOffset > 0 && position + 1 < count) {
            IPagerTitleView current = (IPagerTitleView) mTitleContainer.getChildAt(position);
            IPagerTitleView next = (IPagerTitleView) mTitleContainer.getChildAt(position + 1);
            current.onLeave(position, count, positionOffset, true);
            current.onEnter(position, count, 1 - positionOffset, true);
            next.onLeave(position + 1, count, 1 - positionOffset, true);
            next.onEnter(position + 1, count, positionOffset, true);
        }
        if (mScrollView != null && !mPositionDataList.isEmpty() && position < mPositionDataList.size()) {
            PositionData cur = mPositionDataList.get(position);
            // For the last title the next data is the same as the current one, so the scroll stays
            // put.
            PositionData nxt = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
            float curScroll = cur.horizontalCenter() - getWidth() * mScrollPivotX;
            float nxtScroll = nxt.horizontalCenter() - getWidth() * mScrollPivotX;
            // Scroll moves linearly between the two titles' targets. Example: centres 800 and
            // 1000, width 1080, pivot 0.5 give 260 and 460, and offset 0.25 gives 310.
            mScrollView.scrollTo((int) (curScroll + (nxtScroll - curScroll) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The position is not range-checked. An out-of-range index matches no title in
        // applySelection.
        mCurrentIndex = position;
        if (mIndicator != null) mIndicator.onPageSelected(position);
        applySelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
        // State 0 is the pager's idle state. Once a drag settles, the titles get their full states
        // and the row scrolls to the current title.
        if (state == 0) {
            applySelection();
            scrollToCurrent();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        // Attach builds the views, which covers an adapter set before attach.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        // Detach only clears the flag; the views and the adapter observer stay in place.
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        // Goes through the adapter, whose observer then calls init.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }
}
