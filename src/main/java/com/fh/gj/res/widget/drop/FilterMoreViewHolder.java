/*
 * Builds a filter panel with two multi-select tag groups and reports the chosen labels when the
 * confirm button is pressed. The first group uses the fixed BEDROOM_ARR, and the second uses
 * labels supplied by the caller. Each group stores its selection as positions in a
 * SparseBooleanArray, which MyTagAdapter reads for styling, and as label lists passed to
 * OnFilterMoreClickListener. onTagClick toggles a position and its label, then calls onChanged to
 * redraw. setChecked rebuilds positions from saved labels, and reset clears both groups.
 */
package com.fh.gj.res.widget.drop;

import android.app.Activity;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fh.gj.res.R;
import com.fh.gj.res.R2;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.flowlayout.FlowLayout;
import com.fh.gj.res.widget.flowlayout.TagAdapter;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;
import com.jess.arms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @分类 更多 多选布局
 */
public class FilterMoreViewHolder implements TagFlowLayout.OnTagClickListener {

    private Context mContext;
    public View mContentView;

    /**
     * The index in this array is the key stored in mSelectedFeature, and the string is what goes
     * into roomAttributeTags.
     */
    private static final String[] BEDROOM_ARR = {
            "1居", "2居", "3居", "4居+"
    };

    @BindView(R2.id.tag_bedroom_layout)
    TagFlowLayout mBedroomTagLayout;

    @BindView(R2.id.tag_orientation_layout)
    TagFlowLayout mOrientationTagLayout;
    /**
     * Caller-supplied labels for the second group. Their indices are the keys used in
     * mSelectedChamber.
     */
    private List<String> orientation = new ArrayList<>();

    /**
     * A key is present, set to true, only while that tag is selected. isChecked uses size() to
     * test for any selection.
     */
    private SparseBooleanArray mSelectedFeature = new SparseBooleanArray();
    private SparseBooleanArray mSelectedChamber = new SparseBooleanArray();

    /**
     * The listener receives these same list objects on confirm, so later clicks change what it
     * received.
     */
    private List<String> roomAttributeTags =  new ArrayList<>();
    private List<String> chamberTags = new ArrayList<>();

    private int mScreenWidth;

    public interface OnFilterMoreClickListener {

        void onFilterMoreClick(View contentView, List<String> roomAttributeTags, List<String> chamberTags);
    }

    private OnFilterMoreClickListener mOnFilterMoreClickListener;

    /**
     * The context must be an Activity for the width lookup. orientationList must not be null,
     * because addAll is called on it. Its elements are copied, so later changes to the caller's
     * list do not reach the panel.
     */
    public FilterMoreViewHolder(Context context, List<String> orientationList) {
        mContext = context;
        mScreenWidth = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        orientation.clear();
        orientation.addAll(orientationList);
        initView();
    }

    private void initView() {
        mContentView = View.inflate(mContext, R.layout.filter_more, null);
        ButterKnife.bind(this, mContentView);

        mBedroomTagLayout.setAdapter(new MyTagAdapter(Arrays.asList(BEDROOM_ARR)));
        mBedroomTagLayout.setOnTagClickListener(this);
        mOrientationTagLayout.setAdapter(new MyTagAdapter(orientation));
        mOrientationTagLayout.setOnTagClickListener(this);
    }

    /**
     * Reset clears the selection without notifying anyone. Confirm delivers the current lists only
     * when a listener has been set.
     */
    @OnClick({R2.id.bt_reset, R2.id.bt_confirm})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.bt_reset) {
            reset();
        } else if (i == R.id.bt_confirm) {
            if (mOnFilterMoreClickListener != null) {
                mOnFilterMoreClickListener.onFilterMoreClick(mContentView,roomAttributeTags ,chamberTags);
            }
        }
    }

    /**
     * 更多筛选回显选中状态
     * @param roomAttributeTags 户型 数据筛选
     * @param chamberTags 第二组标签 数据筛选
     */
    public void setChecked(List<String> roomAttributeTags, List<String> chamberTags) {
        // A null argument becomes an empty list, which clears that group. The elements are copied
        // into the holder's own lists.
        roomAttributeTags = ListUtils.nullToEmpty(roomAttributeTags);
        chamberTags = ListUtils.nullToEmpty(chamberTags);
        this.roomAttributeTags.clear();
        this.roomAttributeTags.addAll(roomAttributeTags);
        this.chamberTags.clear();
        this.chamberTags.addAll(chamberTags);

        mSelectedFeature.clear();
        mSelectedChamber.clear();
        // Positions come from matching labels, so labels not in BEDROOM_ARR select nothing. If
        // roomAttributeTags holds BEDROOM_ARR[0] and BEDROOM_ARR[3], keys 0 and 3 are set.
        for (int i = 0; i < BEDROOM_ARR.length; i++) {
                if (this.roomAttributeTags.contains(BEDROOM_ARR[i])) {
                    mSelectedFeature.put(i, true);
                }
        }

        // A second-group tag is marked if its label appears in either input list.
        for (int i = 0; i < orientation.size(); i++) {
                if (this.chamberTags.contains(orientation.get(i))
                        ||this.roomAttributeTags.contains(orientation.get(i))) {
                    mSelectedChamber.put(i, true);
                }
        }

        mBedroomTagLayout.onChanged();
        mOrientationTagLayout.onChanged();
    }

    /**
     * True when either group has a selected position. The label lists are not consulted.
     */
    public boolean isChecked() {
        return mSelectedFeature.size() > 0 || mSelectedChamber.size() > 0;
    }

    public void reset() {
        roomAttributeTags.clear();
        chamberTags.clear();
        mSelectedFeature.clear();
        mSelectedChamber.clear();
        mBedroomTagLayout.onChanged();
        mOrientationTagLayout.onChanged();
    }

    public void setOnFilterMoreClickListener(OnFilterMoreClickListener onFilterMoreClickListener) {
        mOnFilterMoreClickListener = onFilterMoreClickListener;
    }

    @Override
    public void onTagClick(View view, int position, FlowLayout parent) {
        // Chooses the handler by comparing the parent with each bound layout. Both layouts share
        // this listener.
        if (parent == mBedroomTagLayout) {
            onBedroomTagClick(position);
        }

        if (parent == mOrientationTagLayout) {
            onOrientationClick(position);
        }
    }

    /**
     * Toggles the position. The label is removed before being re-added when selected, so it
     * appears at most once and moves to the end of roomAttributeTags.
     */
    private void onBedroomTagClick(int position) {
        if (mSelectedFeature.get(position, false)) {
            mSelectedFeature.delete(position);
        } else {
            mSelectedFeature.put(position, true);
        }
        mBedroomTagLayout.onChanged();
        boolean isSelected = mSelectedFeature.get(position, false);
        roomAttributeTags.remove(BEDROOM_ARR[position]);
        if (isSelected) {
            roomAttributeTags.add(BEDROOM_ARR[position]);
        }
    }

    /**
     * Same toggle as onBedroomTagClick, so several second-group tags can be selected together.
     * chamberTags keeps the labels in the order they were selected.
     */
    private void onOrientationClick(int position) {
        if (mSelectedChamber.get(position, false)) {
            mSelectedChamber.delete(position);
        } else {
            mSelectedChamber.put(position, true);
        }
        mOrientationTagLayout.onChanged();
        boolean isSelected = mSelectedChamber.get(position, false);
        chamberTags.remove(orientation.get(position));
        if (isSelected) {
            chamberTags.add(orientation.get(position));
        }
    }

    /**
     * Serves both layouts. The parent comparison picks which selection array styles each tag.
     */
    private class MyTagAdapter extends TagAdapter<String> {

        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView view = (TextView) View.inflate(mContext, R.layout.item_filter_tag, null);
            view.setText(s);
            // Each tag takes a quarter of the window width minus 72dp, as in the lease panel.
            view.setWidth((mScreenWidth - DeviceUtils.dp2Px(mContext, 72)) / 4);

            boolean isSelected = false;
            if (parent == mBedroomTagLayout) {
                isSelected = mSelectedFeature.get(position, false);
            }
            if (parent == mOrientationTagLayout) {
                isSelected = mSelectedChamber.get(position, false);
            }

            if (isSelected) {
                view.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                view.setBackgroundResource(R.drawable.shape_tag_item_bg_common_selected);
            } else {
                view.setTextColor(ContextCompat.getColor(mContext, R.color.font_2F3038));
                view.setBackgroundResource(R.drawable.shape_tag_item_bg_common_unselected);
            }

            return view;
        }
    }
}
