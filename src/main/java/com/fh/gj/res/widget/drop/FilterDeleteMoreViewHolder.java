/*
 * Builds a filter panel with two multi-select tag groups whose labels are fixed in BEDROOM_ARR and
 * EMPTY_DAY_ARR, and reports the chosen labels when the confirm button is pressed. Each group
 * keeps a SparseBooleanArray of selected positions, which MyTagAdapter reads when drawing, and a
 * list of selected label strings, which goes to the listener. Tag clicks, setChecked and reset
 * each update both and then redraw with onChanged. The constructor needs an Activity, and binding
 * in initView must finish before any other method is used.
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
 * 删除房态更多
 */

public class FilterDeleteMoreViewHolder implements TagFlowLayout.OnTagClickListener {
    /**
     * The index of a label in these arrays is the tag position used as the key in the selection
     * arrays, so reordering them changes which saved labels map to which tags.
     */
    private static final String[] BEDROOM_ARR = {"1居", "2居", "3居", "4居+"};
    private static final String[] EMPTY_DAY_ARR = {"0-7天", "8-15天", "16-30天", "30天以上"};
    @BindView(R2.id.tag_bedroom_layout)
    TagFlowLayout mBedroomTagLayout;
    @BindView(R2.id.tag_empty_day)
    TagFlowLayout mEmptyDayTagLayout;
    public View mContentView;
    private Context mContext;
    private int mScreenWidth;
    private OnFilterMoreClickListener mOnFilterMoreClickListener;
    /**
     * Selected positions per group. A key can hold false after untoggling.
     */
    private SparseBooleanArray mSelectedBedRoom = new SparseBooleanArray();
    private SparseBooleanArray mSelectedEmptyDay = new SparseBooleanArray();
    /**
     * Selected label strings per group; confirm hands these live lists to the listener.
     */
    private List<String> bedRoomTags = new ArrayList<>();
    private List<String> emptyDayTags = new ArrayList<>();

    public FilterDeleteMoreViewHolder(Context context) {
        mContext = context;
        // The cast throws ClassCastException unless the context is an Activity.
        mScreenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        initView();
    }

    private void initView() {
        mContentView = View.inflate(mContext, R.layout.filter_delete_more, null);
        ButterKnife.bind(this, mContentView);

        // Arrays.asList gives a fixed-size list over the constant array; the labels never change
        // after this.
        mBedroomTagLayout.setAdapter(new MyTagAdapter(Arrays.asList(BEDROOM_ARR)));
        mBedroomTagLayout.setOnTagClickListener(this);

        mEmptyDayTagLayout.setAdapter(new MyTagAdapter(Arrays.asList(EMPTY_DAY_ARR)));
        mEmptyDayTagLayout.setOnTagClickListener(this);

    }

    @OnClick({R2.id.bt_reset, R2.id.bt_confirm})
    public void onClick(View view) {
        int i = view.getId();
        // Reset clears the selection; confirm passes the holder's own lists, not copies.
        if (i == R.id.bt_reset) {
            reset();
        } else if (i == R.id.bt_confirm) {
            if (mOnFilterMoreClickListener != null) {
                mOnFilterMoreClickListener.onFilterMoreClick(mContentView, bedRoomTags, emptyDayTags);
            }
        }
    }

    public void setChecked(List<String> bedRoomTags, List<String> emptyDayTags) {
        // The arguments are copied before the fields are cleared, so passing back the lists
        // received from onFilterMoreClick does not empty them before addAll. Null becomes an empty
        // list.
        bedRoomTags = new ArrayList<>(ListUtils.nullToEmpty(bedRoomTags));
        emptyDayTags = new ArrayList<>(ListUtils.nullToEmpty(emptyDayTags));
        this.bedRoomTags.clear();
        this.bedRoomTags.addAll(bedRoomTags);
        this.emptyDayTags.clear();
        this.emptyDayTags.addAll(emptyDayTags);
        mSelectedBedRoom.clear();
        mSelectedEmptyDay.clear();
        // Only exact matches mark a tag. A string that matches no label stays in bedRoomTags and
        // is sent back on confirm, but no tag is drawn selected for it. Example: ["2居"] marks
        // position 1.
        for (int i = 0; i < BEDROOM_ARR.length; i++) {
            if (this.bedRoomTags.contains(BEDROOM_ARR[i])) {
                mSelectedBedRoom.put(i, true);
            }
        }
        for (int i = 0; i < EMPTY_DAY_ARR.length; i++) {
            if (this.emptyDayTags.contains(EMPTY_DAY_ARR[i])) {
                mSelectedEmptyDay.put(i, true);
            }
        }
        mBedroomTagLayout.onChanged();
        mEmptyDayTagLayout.onChanged();
    }

    /**
     * This looks for a stored true value. Untoggling stores false instead of removing the key, so a
     * deselected tag does not count.
     */
    public boolean isChecked() {
        return mSelectedBedRoom.indexOfValue(true) >= 0 || mSelectedEmptyDay.indexOfValue(true) >= 0;
    }

    /**
     * Clears both records in each group and redraws, without calling the listener.
     */
    public void reset() {
        bedRoomTags.clear();
        emptyDayTags.clear();
        mSelectedBedRoom.clear();
        mSelectedEmptyDay.clear();
        mBedroomTagLayout.onChanged();
        mEmptyDayTagLayout.onChanged();
    }

    public void setOnFilterMoreClickListener(OnFilterMoreClickListener listener) {
        mOnFilterMoreClickListener = listener;
    }

    @Override
    public void onTagClick(View view, int position, FlowLayout parent) {

        if (parent == mBedroomTagLayout) {
            onBedroomTagClick(position);
        }
        if (parent == mEmptyDayTagLayout) {
            onEmptyDayClick(position);
        }

    }

    private void onBedroomTagClick(int position) {
        // Toggles the flag. Deselecting stores false rather than deleting the key.
        mSelectedBedRoom.put(position, !mSelectedBedRoom.get(position, false));
        mBedroomTagLayout.onChanged();
        boolean isSelected = mSelectedBedRoom.get(position, false);
        // Remove-then-add keeps at most one copy of each label, and a re-selected label moves to
        // the end of the list.
        bedRoomTags.remove(BEDROOM_ARR[position]);
        if (isSelected) {
            bedRoomTags.add(BEDROOM_ARR[position]);
        }
    }

    private void onEmptyDayClick(int position) {
        // Same toggle for the empty-day group. The position must be within EMPTY_DAY_ARR.
        mSelectedEmptyDay.put(position, !mSelectedEmptyDay.get(position, false));
        mEmptyDayTagLayout.onChanged();
        boolean isSelected = mSelectedEmptyDay.get(position, false);
        emptyDayTags.remove(EMPTY_DAY_ARR[position]);
        if (isSelected) {
            emptyDayTags.add(EMPTY_DAY_ARR[position]);
        }
    }

    public interface OnFilterMoreClickListener {

        /**
         * Both lists are the holder's live lists and change with later clicks or resets.
         */
        void onFilterMoreClick(View contentView, List<String> bedRoomTags, List<String> emptyDayTags);
    }

    private class MyTagAdapter extends TagAdapter<String> {

        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String t) {
            TextView tv = (TextView) View.inflate(mContext, R.layout.item_filter_tag, null);
            tv.setText(t);
            // Four tags share the width left after a 72dp allowance. Example: if 72dp is 216px on
            // a 1080px screen, each tag is (1080 - 216) / 4 = 216px.
            tv.setWidth((mScreenWidth - DeviceUtils.dp2Px(mContext, 72)) / 4);
            boolean isSelected = false;

            // The parent layout decides which selection array applies. A missing key draws the tag
            // unselected.
            if (parent == mBedroomTagLayout) {
                isSelected = mSelectedBedRoom.get(position, false);
            }
            if (parent == mEmptyDayTagLayout) {
                isSelected = mSelectedEmptyDay.get(position, false);
            }

            if (isSelected) {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                tv.setBackgroundResource(R.drawable.shape_tag_item_bg_common_selected);
            } else {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.font_2F3038));
                tv.setBackgroundResource(R.drawable.shape_tag_item_bg_common_unselected);
            }
            return tv;
        }
    }
}
