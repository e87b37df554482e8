/*
 * Builds the "more" filter panel: two rows of four toggle tags (vacancy length and room count), a
 * two-thumb price slider, and reset and confirm buttons. A tag click flips that row's
 * SparseBooleanArray, keyed by tag position, and keeps a parallel list of the selected tag texts.
 * The tag adapter reads the same arrays to colour each tag, so every state change is followed by
 * onChanged on the layout. The slider listener keeps minPrice and maxPrice, where 10000 means no
 * upper limit; confirm hands both lists and both prices to the registered listener, setChecked
 * restores an earlier selection and reset clears everything.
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
import com.fh.gj.res.widget.DoubleSlideSeekBar;
import com.fh.gj.res.widget.flowlayout.FlowLayout;
import com.fh.gj.res.widget.flowlayout.TagAdapter;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;
import com.jess.arms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 更多过滤项
 */
public class FilterPromoteMoreViewHolder implements TagFlowLayout.OnTagClickListener {

    /**
     * Keyed by index into VACANCY_ARR; clicks store true or false, while setChecked stores only
     * true.
     */
    private SparseBooleanArray mSelectedVacancy = new SparseBooleanArray();
    private SparseBooleanArray mSelectedRoom = new SparseBooleanArray();  // 户型
    private static final String[] VACANCY_ARR = {"小于10天", "11~20天", "20~30天", "大于30天"};
    private static final String[] ROOM_ARR = {"一室", "二室", "三室", "三室以上"};
    /**
     * Selected tag texts in click or restore order; these same list objects go to the confirm
     * listener, so later clicks and reset change what the listener holds.
     */
    private List<String> vacancyTags = new ArrayList<>();
    private List<String> roomTags = new ArrayList<>();
    private Context mContext;
    private int mScreenWidth;
    public View mContentView;
    private OnFilterMoreClickListener mOnFilterMoreClickListener;
    @BindView(R2.id.ll_vacancy) LinearLayout llVacancy;
    @BindView(R2.id.tag_vacancy_layout) TagFlowLayout mVacancyTagLayout;
    @BindView(R2.id.tag_room_layout) TagFlowLayout mRoomTagLayout;
    @BindView(R2.id.double_seek_bar) DoubleSlideSeekBar mDoubleSlideSeekBar;
    @BindView(R2.id.tv_price_range) TextView tvPriceRange;

    private double minPrice = 0;
    /**
     * 10000 is the slider's top value and is shown as 不限 (no limit), not as a number.
     */
    private double maxPrice = 10000;

    public FilterPromoteMoreViewHolder(Context context) {
        mContext = context;
        // The cast requires an Activity as context, or it throws ClassCastException; this width
        // sizes every tag in MyTagAdapter.
        mScreenWidth = ((Activity)mContext).getWindowManager().getDefaultDisplay().getWidth();
        initView();
    }

    private void initView() {
        mContentView = View.inflate(mContext, R.layout.filter_promote_more, null);
        // Binding must come before the lines below, because it fills the annotated view fields
        // they use.
        ButterKnife.bind(this, mContentView);
        mVacancyTagLayout.setAdapter(new MyTagAdapter(Arrays.asList(VACANCY_ARR)));
        mVacancyTagLayout.setOnTagClickListener(this);

        mRoomTagLayout.setAdapter(new MyTagAdapter(Arrays.asList(ROOM_ARR)));
        mRoomTagLayout.setOnTagClickListener(this);
        int windowWidth = DeviceUtils.getWindowWidth((Activity) mContext);
        int windowHeight = DeviceUtils.getWindowHeight((Activity) mContext);
        // The slider is given the window width less 30dp, plus the full window height.
        mDoubleSlideSeekBar.setWidthHeight(windowWidth - DeviceUtils.dp2Px(mContext, 30), windowHeight);
        tvPriceRange.setText("0--不限");
        mDoubleSlideSeekBar.setOnRangeListener((min, max) -> {
            // The slider reports values that are multiplied by 100: min 20 and max 100 give
            // minPrice 2000 and maxPrice 10000, so the label becomes 2000--不限.
            minPrice = min * 100;
            maxPrice = max * 100;
            tvPriceRange.setText((int) minPrice+"--"+(int) maxPrice);
            if (maxPrice == 10000) {
                // With both thumbs at the top the label is only 不限; with both at zero it is just
                // 0.
                if (minPrice == 10000) {
                    tvPriceRange.setText("不限");
                } else {
                    tvPriceRange.setText((int) minPrice+"--不限");
                }
            }
            if (maxPrice == 0 &&  minPrice == 0){
                tvPriceRange.setText("0");
            }
        });
    }

    @OnClick({R2.id.bt_reset, R2.id.bt_confirm})
    public void onClick(View v) {
        if (v.getId() == R.id.bt_reset) {
            reset();

        } else if(v.getId() == R.id.bt_confirm) {
            // Nothing is sent when no listener is set, and the prices are truncated to int.
            if (mOnFilterMoreClickListener != null)
                mOnFilterMoreClickListener.onFilterMoreClick(mContentView, vacancyTags, roomTags, (int)minPrice, (int)maxPrice);
        }

    }

    @Override
    public void onTagClick(View view, int position, FlowLayout parent) {
        // Identity checks on parent tell the rows apart, since this one listener serves both tag
        // layouts.
        if (parent == mVacancyTagLayout) {
            onVacancyClick(position);
        }

        if (parent == mRoomTagLayout) {
            onRoomClick(position);
        }

    }

    public void setChecked(List<String> vacancy, List<String> room, int minPrice, int maxPrice) {
        // Uses the same label rules as the slider: a max of 10000 reads as 不限, both at 10000 as
        // 不限, both at 0 as 0.
        tvPriceRange.setText(minPrice+"--"+(maxPrice == 10000 ? "不限" : String.valueOf(maxPrice)));
        if (minPrice == 10000 && maxPrice == 10000) {
            tvPriceRange.setText("不限");
        }
        if (minPrice == 0 && maxPrice == 0){
            tvPriceRange.setText("0");
        }
        mDoubleSlideSeekBar.setPrice(minPrice, maxPrice);

        // Copies the inputs so the fields never share the caller's lists.
        vacancy = new ArrayList<>(ListUtils.nullToEmpty(vacancy));
        room = new ArrayList<>(ListUtils.nullToEmpty(room));
        vacancyTags.clear();
        vacancyTags.addAll(vacancy);
        roomTags.clear();
        roomTags.addAll(room);
        mSelectedVacancy.clear();
        mSelectedRoom.clear();

        // Vacancy
        for (int i = 0; i < VACANCY_ARR.length; i++) {
            // Only texts equal to an entry of VACANCY_ARR highlight a tag; any other text stays in
            // vacancyTags with no tag shown as selected.
            if (vacancyTags.contains(VACANCY_ARR[i])) {
                mSelectedVacancy.put(i, true);
            }
        }
        // Room
        for (int i = 0; i < ROOM_ARR.length; i++) {
            if (roomTags.contains(ROOM_ARR[i])) {
                mSelectedRoom.put(i, true);
            }
        }

        // The layouts redraw their tags from the new selection arrays.
        mVacancyTagLayout.onChanged();
        mRoomTagLayout.onChanged();
    }

    public boolean isChecked() {
        // True only when some vacancy or room tag is selected; the price range is not considered,
        // and indexOfValue is used because clicks can leave false entries.
        return (mSelectedVacancy.indexOfValue(true) >= 0)
                || (mSelectedRoom.indexOfValue(true) >= 0);
    }

    /**
     * Clears both rows and restores the full 0 to 10000 price range; unlike setChecked it never
     * writes tvPriceRange.
     */
    public void reset() {
        vacancyTags.clear();
        roomTags.clear();
        mSelectedVacancy.clear();
        mSelectedRoom.clear();
        mVacancyTagLayout.onChanged();
        mRoomTagLayout.onChanged();
        minPrice = 0;
        maxPrice = 10000;
        mDoubleSlideSeekBar.setPrice(0, 10000);
        mDoubleSlideSeekBar.postInvalidate();
    }


    private void onVacancyClick(int position) {
        // Toggles the state, taking false for a tag that was never clicked.
        mSelectedVacancy.put(position, !mSelectedVacancy.get(position, false));
        mVacancyTagLayout.onChanged();

        boolean checked = mSelectedVacancy.get(position, false);
        // Removing first and re-adding only when checked keeps each text in vacancyTags at most
        // once.
        vacancyTags.remove(VACANCY_ARR[position]);
        if (checked) {
            vacancyTags.add(VACANCY_ARR[position]);
        }
    }

    private void onRoomClick(int position) {
        // Same toggle and list sync as onVacancyClick, applied to ROOM_ARR.
        mSelectedRoom.put(position, !mSelectedRoom.get(position, false));
        mRoomTagLayout.onChanged();

        boolean checked = mSelectedRoom.get(position, false);
        roomTags.remove(ROOM_ARR[position]);
        if (checked) {
            roomTags.add(ROOM_ARR[position]);
        }
    }

    /**
     * Inflates a new TextView for every tag and styles it from the selection array of the layout
     * that asks for it.
     */
    private class MyTagAdapter extends TagAdapter<String> {

        public MyTagAdapter(List<String> data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView tv = (TextView) View.inflate(mContext, R.layout.item_filter_tag, null);
            tv.setText(s);
            // Screen width less 70dp, split four ways, so four tags fit across each row.
            tv.setWidth((mScreenWidth - DeviceUtils.dp2Px(mContext, 70)) / 4);
            boolean checked = false;

            // vacancy
            if (parent == mVacancyTagLayout) {
                checked = mSelectedVacancy.get(position, false);
            }
            // room
            if (parent == mRoomTagLayout) {
                checked = mSelectedRoom.get(position, false);
            }

            if (checked) {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                tv.setBackgroundResource(R.drawable.shape_tag_item_bg_common_selected);
            } else {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.font_2F3038));
                tv.setBackgroundResource(R.drawable.shape_tag_item_bg_common_unselected);
            }

            return tv;
        }
    }

    /**
     * Hides the vacancy section only; its selected tags stay in vacancyTags and are still passed
     * on confirm.
     */
    public void setVacancyGone() {
        llVacancy.setVisibility(View.GONE);
        mVacancyTagLayout.setVisibility(View.GONE);
    }

    public void setOnFilterMoreClickListener(OnFilterMoreClickListener onFilterMoreClickListener) {
        mOnFilterMoreClickListener = onFilterMoreClickListener;
    }

    public interface OnFilterMoreClickListener {
        /**
         * maxPrice 10000 means no upper limit.
         */
        void onFilterMoreClick(View view, List<String> vacancy, List<String> roomTags, int minPrice, int maxPrice);
    }
}
