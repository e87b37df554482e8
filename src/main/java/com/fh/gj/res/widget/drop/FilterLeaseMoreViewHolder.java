/*
 * Builds a filter panel with three tag groups and reports the chosen labels when the confirm
 * button is pressed. The first group allows several selections; the second and sign type groups
 * keep one. Each group stores its selection twice: as positions in a SparseBooleanArray, which
 * MyTagAdapter reads to style each tag, and as label strings in a list passed to
 * OnFilterMoreClickListener. Tag clicks go through onTagClick, update both forms, then call
 * onChanged on the layout so tags are redrawn. setChecked rebuilds positions from saved labels,
 * and reset empties everything. The constructor inflates and binds the views, so it must finish
 * before any other method runs.
 */
package com.fh.gj.res.widget.drop;

import android.app.Activity;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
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
 * @分类 更多 出租更多 筛选多选布局
 */
public class FilterLeaseMoreViewHolder implements TagFlowLayout.OnTagClickListener {

    private Context mContext;
    public View mContentView;

    /**
     * Labels of the first group. The index in this array is the key stored in mSelectedFeature,
     * and the string is what goes into roomAttributeTags.
     */
    private static final String[] BEDROOM_ARR = {
            "合租", "整租","独栋"
    };
    /**
     * Copied into orientation by the constructor. These are the second group's labels, and the
     * selected one goes into chamberTags.
     */
    private static final String [] ORIENTATION_ARR = {
            "不限", "电子签约", "纸质签约"
    };
    /**
     * Labels of the sign type group, mapped to typeTags. The group is shown only when the
     * constructor flag is true.
     */
    private static final String[] SIGN_TYPE_ARR = {
            "不限", "新签", "续签", "换房","转租"
    };

    @BindView(R2.id.tag_bedroom_layout)
    TagFlowLayout mBedroomTagLayout;

    @BindView(R2.id.tag_orientation_layout)
    TagFlowLayout mOrientationTagLayout;

    @BindView(R2.id.tag_sign_type)
    TagFlowLayout mSignType;
    @BindView(R2.id.ll_sign_type)
    LinearLayout llSignType;

    /**
     * List that backs the second group's adapter. Its indices are the keys used in
     * mSelectedChamber.
     */
    private List<String> orientation = new ArrayList<>();

    /**
     * Selected positions per group. A key is present, set to true, only while that tag is
     * selected, so size() counts selections; isChecked relies on this.
     */
    private SparseBooleanArray mSelectedFeature = new SparseBooleanArray();
    private SparseBooleanArray mSelectedChamber = new SparseBooleanArray();
    private SparseBooleanArray mSelectedType = new SparseBooleanArray();

    /**
     * Selected labels per group. These same list objects are handed to the listener on confirm, so
     * later clicks keep changing the lists the listener received.
     */
    private List<String> roomAttributeTags =  new ArrayList<>();
    private List<String> chamberTags = new ArrayList<>();
    private List<String> typeTags = new ArrayList<>();

    /**
     * Window width in pixels. MyTagAdapter uses it to size each tag to a quarter of the width
     * minus 72dp.
     */
    private int mScreenWidth;

    public interface OnFilterMoreClickListener {

        void onFilterMoreClick(View contentView, List<String> roomAttributeTags, List<String> chamberTags, List<String> typeTags);
    }

    private OnFilterMoreClickListener mOnFilterMoreClickListener;

    /**
     * The context must be an Activity, because it is cast to read the window width.
     * isLeaseElectronicSign decides whether the sign type group is visible.
     */
    public FilterLeaseMoreViewHolder(Context context, boolean isLeaseElectronicSign) {
        mContext = context;
        mScreenWidth = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        orientation.clear();
        orientation.addAll(Arrays.asList(ORIENTATION_ARR));
        initView(isLeaseElectronicSign);
    }

    private void initView(boolean isLeaseElectronicSign) {
        mContentView = View.inflate(mContext, R.layout.filter_more_lease, null);
        ButterKnife.bind(this, mContentView);

        // Only visibility depends on the flag. The sign type layout still gets an adapter and a
        // listener below, so reset and setChecked update it either way.
        mSignType.setVisibility(isLeaseElectronicSign?View.VISIBLE:View.GONE);
        llSignType.setVisibility(isLeaseElectronicSign?View.VISIBLE:View.GONE);


        mBedroomTagLayout.setAdapter(new MyTagAdapter(Arrays.asList(BEDROOM_ARR)));
        mBedroomTagLayout.setOnTagClickListener(this);
        // Limits this layout to one selected tag. onOrientationClick keeps the same rule by
        // clearing mSelectedChamber before storing the click.
        mOrientationTagLayout.setMaxSelectCount(1);
        mOrientationTagLayout.setAdapter(new MyTagAdapter(orientation));
        mOrientationTagLayout.setOnTagClickListener(this);

        mSignType.setMaxSelectCount(1);
        mSignType.setAdapter(new MyTagAdapter(Arrays.asList(SIGN_TYPE_ARR)));
        mSignType.setOnTagClickListener(this);
    }

    /**
     * Reset clears the selection without notifying anyone. Only confirm delivers the current label
     * lists, and only when a listener has been set.
     */
    @OnClick({R2.id.bt_reset, R2.id.bt_confirm})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.bt_reset) {
            reset();
        } else if (i == R.id.bt_confirm) {
            if (mOnFilterMoreClickListener != null) {
                mOnFilterMoreClickListener.onFilterMoreClick(mContentView,roomAttributeTags ,chamberTags,typeTags);
            }
        }
    }

    /**
     * 更多筛选回显选中状态
     *
     * @param roomAttributeTags 出租方式 数据筛选
     * @param chamberTags       签约方式 数据筛选
     * @param typeTags          签约类型
     */
    public void setChecked(List<String> roomAttributeTags, List<String> chamberTags, List<String> typeTags) {
        // A null argument becomes an empty list, which clears that group. The elements are then
        // copied into the holder's own lists, so it does not keep the caller's lists.
        roomAttributeTags = ListUtils.nullToEmpty(roomAttributeTags);
        chamberTags = ListUtils.nullToEmpty(chamberTags);
        typeTags = ListUtils.nullToEmpty(typeTags);
        this.roomAttributeTags.clear();
        this.roomAttributeTags.addAll(roomAttributeTags);
        this.chamberTags.clear();
        this.chamberTags.addAll(chamberTags);
        this.typeTags.clear();
        this.typeTags.addAll(typeTags);

        mSelectedFeature.clear();
        mSelectedChamber.clear();
        mSelectedType.clear();
        // Positions are rebuilt by matching labels. A saved label that is not in the array selects
        // nothing, and a repeated label sets the same key once. For example, a list holding only
        // BEDROOM_ARR[1] leaves mSelectedFeature with key 1 alone.
        for (int i = 0; i < BEDROOM_ARR.length; i++) {
                if (this.roomAttributeTags.contains(BEDROOM_ARR[i])) {
                    mSelectedFeature.put(i, true);
                }
        }

        // A second-group position is marked if its label appears in either chamberTags or
        // roomAttributeTags.
        for (int i = 0; i < orientation.size(); i++) {
                if (this.chamberTags.contains(orientation.get(i))
                        ||this.roomAttributeTags.contains(orientation.get(i))) {
                    mSelectedChamber.put(i, true);
                }
        }

        for (int i = 0; i < SIGN_TYPE_ARR.length; i++) {
                if (this.typeTags.contains(SIGN_TYPE_ARR[i])) {
                    mSelectedType.put(i, true);
                }
        }

        // onChanged makes each layout rebuild its tags from the arrays just filled.
        mBedroomTagLayout.onChanged();
        mOrientationTagLayout.onChanged();
        mSignType.onChanged();
    }

    /**
     * True when any group has at least one selected position. The label lists are not consulted.
     */
    public boolean isChecked() {
        return mSelectedFeature.size() > 0 || mSelectedChamber.size() > 0|| mSelectedType.size() > 0;
    }

    public void reset() {
        roomAttributeTags.clear();
        chamberTags.clear();
        typeTags.clear();
        mSelectedFeature.clear();
        mSelectedChamber.clear();
        mSelectedType.clear();
        mBedroomTagLayout.onChanged();
        mOrientationTagLayout.onChanged();
        mSignType.onChanged();
    }

    public void setOnFilterMoreClickListener(OnFilterMoreClickListener onFilterMoreClickListener) {
        mOnFilterMoreClickListener = onFilterMoreClickListener;
    }

    /**
     * Routes by the identity of the parent layout. initView registers this same listener on all
     * three layouts.
     */
    @Override
    public void onTagClick(View view, int position, FlowLayout parent) {
        if (parent == mBedroomTagLayout) {
            onBedroomTagClick(position);
        }

        if (parent == mOrientationTagLayout) {
            onOrientationClick(position);
        }
        if (parent == mSignType) {
            onSignTypeTagClick(position);
        }
    }

    /**
     * Toggles one position in the multi-select group. The label is removed first and re-added only
     * if the position is now selected, so it appears at most once and moves to the end of
     * roomAttributeTags. Clicking position 0 twice leaves that label out of the list.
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
     * Once the array is cleared, the lookup always returns false, so true is stored. Each click
     * leaves only the clicked position selected, and chamberTags then holds only its label.
     */
    private void onOrientationClick(int position) {
        mSelectedChamber.clear();
        mSelectedChamber.put(position, !mSelectedChamber.get(position, false));
        mOrientationTagLayout.onChanged();
        boolean isSelected = mSelectedChamber.get(position, false);
        chamberTags.clear();
        if (isSelected) {
            chamberTags.add(orientation.get(position));
        }
    }
    /**
     * Same single-select steps as onOrientationClick, applied to mSelectedType and typeTags.
     */
    private void onSignTypeTagClick(int position) {
        mSelectedType.clear();
        mSelectedType.put(position, !mSelectedType.get(position, false));
        mSignType.onChanged();
        boolean isSelected = mSelectedType.get(position, false);
        typeTags.clear();
        if (isSelected) {
            typeTags.add(SIGN_TYPE_ARR[position]);
        }
    }

    /**
     * One class serves all three layouts. getView picks the selection array by comparing parent
     * with each bound layout, so a position is looked up in the right group.
     */
    private class MyTagAdapter extends TagAdapter<String> {

        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView view = (TextView) View.inflate(mContext, R.layout.item_filter_tag, null);
            view.setText(s);
            // If dp2Px returns 216 for 72dp, a 1080px-wide window gives (1080 - 216) / 4 = 216px
            // per tag, which fits four tags across.
            view.setWidth((mScreenWidth - DeviceUtils.dp2Px(mContext, 72)) / 4);

            boolean isSelected = false;
            if (parent == mBedroomTagLayout) {
                isSelected = mSelectedFeature.get(position, false);
            }
            if (parent == mOrientationTagLayout) {
                isSelected = mSelectedChamber.get(position, false);
            }
            if (parent == mSignType) {
                isSelected = mSelectedType.get(position, false);
            }


            // Selected and unselected tags differ only in text color and background drawable.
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
