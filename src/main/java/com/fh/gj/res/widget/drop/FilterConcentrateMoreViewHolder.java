/*
 * Builds a filter panel with three multi-select tag groups, filled from the caller's label lists
 * (floorList, houseTypeList, orientation), and reports the chosen labels when the confirm button
 * is pressed. Each group keeps two records in step: a SparseBooleanArray of selected positions,
 * which MyTagAdapter reads when drawing, and a list of selected label strings, which is what the
 * listener receives. Tag clicks, setChecked, reset and changeData each update both records and
 * then call onChanged on the layouts so the drawing matches. The constructor needs an Activity,
 * and binding in initView must finish before any other method touches the layouts.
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
import java.util.List;

/**
 * 集中式筛选（更多）
 */

public class FilterConcentrateMoreViewHolder implements TagFlowLayout.OnTagClickListener {
    @BindView(R2.id.tag_feature_layout)
    TagFlowLayout mFeatureTagLayout;
    @BindView(R2.id.tag_apartment_layout)
    TagFlowLayout mApartmentTagLayout;
    @BindView(R2.id.tag_type_layout)
    TagFlowLayout mTypeTagLayout;
    @BindView(R2.id.ll_floor)
    LinearLayout llFloor;
    @BindView(R2.id.ll_house_type)
    LinearLayout llHouseType;
    @BindView(R2.id.ll_face)
    LinearLayout llFace;
    public View mContentView;
    private Context mContext;
    /**
     * Screen width in pixels, read once in the constructor; MyTagAdapter uses it to size every
     * tag.
     */
    private int mScreenWidth;
    private OnFilterMoreClickListener mOnFilterMoreClickListener;
    private List<String> floorList = new ArrayList<>();
    private List<String> houseTypeList = new ArrayList<>();
    private List<String> orientation = new ArrayList<>();
    /**
     * Selected positions per group, keyed by index into floorList, houseTypeList and orientation.
     * A key can hold false after a tag is untoggled, so read values, not keys.
     */
    private SparseBooleanArray mSelectedFeature = new SparseBooleanArray();
    private SparseBooleanArray mSelectedChamber = new SparseBooleanArray();
    private SparseBooleanArray mSelectedType = new SparseBooleanArray();
    /**
     * Selected label strings per group. These live lists are what confirm hands to the listener.
     */
    private List<String> roomAttributeTags = new ArrayList<>();
    private List<String> chamberTags = new ArrayList<>();
    private List<String> typeTags = new ArrayList<>();
    private MyTagAdapter myFloorAdapter;
    private MyTagAdapter myHouseAdapter;
    private MyTagAdapter myOrientationAdapter;

    public FilterConcentrateMoreViewHolder(Context context, List<String> floorList, List<String> houseTypeList, List<String> orientation) {
        mContext = context;
        // The cast throws ClassCastException unless the context is an Activity.
        mScreenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        // The caller's lists are copied into the holder's own lists, so changes the caller makes
        // later do not reach the panel.
        this.floorList.clear();
        this.floorList.addAll(floorList);
        this.houseTypeList.clear();
        this.houseTypeList.addAll(houseTypeList);
        this.orientation.clear();
        this.orientation.addAll(orientation);
        initView();
    }

    private void initView() {
        mContentView = View.inflate(mContext, R.layout.filter_concentrate_more, null);
        ButterKnife.bind(this, mContentView);

        // A group with no labels hides both its tag layout and its row container.
        mFeatureTagLayout.setVisibility(ListUtils.isEmpty(floorList) ? View.GONE : View.VISIBLE);
        llFloor.setVisibility(ListUtils.isEmpty(floorList) ? View.GONE : View.VISIBLE);
        // Each adapter wraps the holder's own list object; changeData refills these same objects
        // in place rather than replacing them.
        myFloorAdapter = new MyTagAdapter(floorList);
        mFeatureTagLayout.setAdapter(myFloorAdapter);
        // The holder listens to all three layouts and tells them apart by identity in onTagClick.
        mFeatureTagLayout.setOnTagClickListener(this);

        mApartmentTagLayout.setVisibility(ListUtils.isEmpty(houseTypeList) ? View.GONE : View.VISIBLE);
        llHouseType.setVisibility(ListUtils.isEmpty(houseTypeList) ? View.GONE : View.VISIBLE);
        myHouseAdapter = new MyTagAdapter(houseTypeList);
        mApartmentTagLayout.setAdapter(myHouseAdapter);
        mApartmentTagLayout.setOnTagClickListener(this);

        mTypeTagLayout.setVisibility(ListUtils.isEmpty(orientation) ? View.GONE : View.VISIBLE);
        llFace.setVisibility(ListUtils.isEmpty(orientation) ? View.GONE : View.VISIBLE);
        myOrientationAdapter = new MyTagAdapter(orientation);
        mTypeTagLayout.setAdapter(myOrientationAdapter);
        mTypeTagLayout.setOnTagClickListener(this);

    }

    @OnClick({R2.id.bt_reset, R2.id.bt_confirm})
    public void onClick(View view) {
        int i = view.getId();
        // Reset clears both selection records; confirm passes the holder's own lists, not copies,
        // so the listener sees later edits unless it copies them.
        if (i == R.id.bt_reset) {
            reset();
        } else if (i == R.id.bt_confirm) {
            if (mOnFilterMoreClickListener != null) {
                mOnFilterMoreClickListener.onFilterMoreClick(mContentView, roomAttributeTags, chamberTags, typeTags);
            }
        }
    }

    public void setChecked(List<String> roomAttributeTags, List<String> chamberTags, List<String> typeTags) {
        // The arguments are copied before the fields are cleared. A caller may pass back the same
        // list objects it got from onFilterMoreClick, and clearing this.roomAttributeTags would
        // then empty the argument before addAll read it. Null becomes an empty list.
        roomAttributeTags = new ArrayList<>(ListUtils.nullToEmpty(roomAttributeTags));
        chamberTags = new ArrayList<>(ListUtils.nullToEmpty(chamberTags));
        typeTags = new ArrayList<>(ListUtils.nullToEmpty(typeTags));
        this.roomAttributeTags.clear();
        this.roomAttributeTags.addAll(roomAttributeTags);
        this.chamberTags.clear();
        this.chamberTags.addAll(chamberTags);
        this.typeTags.clear();
        this.typeTags.addAll(typeTags);
        mSelectedFeature.clear();
        mSelectedChamber.clear();
        mSelectedType.clear();

        // Positions are matched by exact string. Example: floorList ["A","B"] with
        // roomAttributeTags ["B"] leaves mSelectedFeature holding {1: true}.
        for (int i = 0; i < floorList.size(); i++) {
            if (this.roomAttributeTags.contains(floorList.get(i))) {
                mSelectedFeature.put(i, true);
            }
        }
        for (int j = 0; j < houseTypeList.size(); j++) {
            // A house-type label also counts as selected when it appears in roomAttributeTags. In
            // that case the tag is drawn selected, but the string stays in roomAttributeTags and
            // is not copied into chamberTags.
            if (this.chamberTags.contains(houseTypeList.get(j))||this.roomAttributeTags.contains(houseTypeList.get(j))) {
                mSelectedChamber.put(j, true);
            }
        }
        for (int k = 0; k < orientation.size(); k++) {
            if (this.typeTags.contains(orientation.get(k))||this.roomAttributeTags.contains(orientation.get(k))) {
                mSelectedType.put(k, true);
            }
        }
        // The selection arrays changed without any tag click, so each layout is told to redraw
        // from MyTagAdapter.
        mFeatureTagLayout.onChanged();
        mApartmentTagLayout.onChanged();
        mTypeTagLayout.onChanged();
    }

    /**
     * This looks for a stored true value. Untoggling stores false instead of removing the key, so a
     * tag that was selected and then deselected does not count.
     */
    public boolean isChecked() {
        return mSelectedFeature.indexOfValue(true) >= 0 || mSelectedChamber.indexOfValue(true) >= 0 || mSelectedType.indexOfValue(true) >= 0;
    }

    /**
     * Empties every selection record in all three groups and redraws. The label lists stay as they
     * are, and the listener is not called.
     */
    public void reset() {
        roomAttributeTags.clear();
        chamberTags.clear();
        typeTags.clear();
        mSelectedFeature.clear();
        mSelectedChamber.clear();
        mSelectedType.clear();
        mFeatureTagLayout.onChanged();
        mApartmentTagLayout.onChanged();
        mTypeTagLayout.onChanged();
    }

    public void setOnFilterMoreClickListener(OnFilterMoreClickListener listener) {
        mOnFilterMoreClickListener = listener;
    }

    @Override
    public void onTagClick(View view, int position, FlowLayout parent) {
        // Separate ifs rather than else-if; only one can match because the three layouts are
        // distinct objects.
        if (parent == mFeatureTagLayout) {
            onFeatureTagClick(position);
        }
        if (parent == mApartmentTagLayout) {
            onChamberClick(position);
        }
        if (parent == mTypeTagLayout) {
            onTypeClick(position);
        }
    }

    private void onFeatureTagClick(int position) {
        // Toggles the stored flag. Deselecting stores false instead of removing the key.
        mSelectedFeature.put(position, !mSelectedFeature.get(position, false));
        mFeatureTagLayout.onChanged();
        boolean isSelected = mSelectedFeature.get(position, false);
        // The label is removed first and added back only when selected, so the list holds at most
        // one copy of it. Example: with ["A","B"], a click that deselects A gives ["B"]; a click
        // that selects A again gives ["B","A"], so a re-selected label moves to the end.
        roomAttributeTags.remove(floorList.get(position));
        if (isSelected) {
            roomAttributeTags.add(floorList.get(position));
        }
    }

    private void onChamberClick(int position) {
        // Same toggle as onFeatureTagClick, applied to houseTypeList and chamberTags. The position
        // must be a valid index into houseTypeList.
        mSelectedChamber.put(position, !mSelectedChamber.get(position, false));
        mApartmentTagLayout.onChanged();
        boolean isSelected = mSelectedChamber.get(position, false);
        chamberTags.remove(houseTypeList.get(position));
        if (isSelected) {
            chamberTags.add(houseTypeList.get(position));
        }
    }

    private void onTypeClick(int position) {
        // Same toggle again, for orientation and typeTags.
        mSelectedType.put(position, !mSelectedType.get(position, false));
        mTypeTagLayout.onChanged();
        boolean isSelected = mSelectedType.get(position, false);
        typeTags.remove(orientation.get(position));
        if (isSelected) {
            typeTags.add(orientation.get(position));
        }
    }

    public void changeData(List<String> floorList, List<String> houseTypeList, List<String> orientation) {
        // reset runs first so that positions selected in the old lists do not mark whatever labels
        // now sit at those indexes.
        reset();
        this.floorList.clear();
        this.houseTypeList.clear();
        this.orientation.clear();
        // The holder's lists are refilled in place before the adapters are notified, so the
        // adapters see the new labels. A null argument makes addAll throw NullPointerException.
        this.floorList.addAll(floorList);
        this.houseTypeList.addAll(houseTypeList);
        this.orientation.addAll(orientation);
        myFloorAdapter.notifyDataChanged();
        myHouseAdapter.notifyDataChanged();
        myOrientationAdapter.notifyDataChanged();
        // Visibility is worked out from the arguments, which hold the same contents the fields now
        // hold.
        mFeatureTagLayout.setVisibility(ListUtils.isEmpty(floorList) ? View.GONE : View.VISIBLE);
        llFloor.setVisibility(ListUtils.isEmpty(floorList) ? View.GONE : View.VISIBLE);
        mApartmentTagLayout.setVisibility(ListUtils.isEmpty(houseTypeList) ? View.GONE : View.VISIBLE);
        llHouseType.setVisibility(ListUtils.isEmpty(houseTypeList) ? View.GONE : View.VISIBLE);
        mTypeTagLayout.setVisibility(ListUtils.isEmpty(orientation) ? View.GONE : View.VISIBLE);
        llFace.setVisibility(ListUtils.isEmpty(orientation) ? View.GONE : View.VISIBLE);
    }

    public interface OnFilterMoreClickListener {

        /**
         * contentView is the panel's root view. The three lists are the holder's live lists, so
         * later tag clicks or resets change them.
         */
        void onFilterMoreClick(View contentView, List<String> roomAttributeTags, List<String> chamberTags, List<String> typeTags);
    }

    private class MyTagAdapter extends TagAdapter<String> {

        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String t) {
            TextView tv = (TextView) View.inflate(mContext, R.layout.item_filter_tag, null);
            tv.setText(t);
            // Four tags share the width left after a 70dp allowance. Example: if 70dp is 210px on
            // a 1080px screen, each tag is (1080 - 210) / 4 = 217px, because integer division
            // drops the remainder.
            tv.setWidth((mScreenWidth - DeviceUtils.dp2Px(mContext, 70)) / 4);
            boolean isSelected = false;

            // The parent layout decides which selection array gives this position's state. An
            // unknown parent, or a missing key, draws the tag unselected.
            if (parent == mFeatureTagLayout) {
                isSelected = mSelectedFeature.get(position, false);
            }
            if (parent == mApartmentTagLayout) {
                isSelected = mSelectedChamber.get(position, false);
            }
            if (parent == mTypeTagLayout) {
                isSelected = mSelectedType.get(position, false);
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
