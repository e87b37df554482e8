/*
 * Shows a single-choice list of strings in a RecyclerView, with the first item selected at start.
 * The inner adapter stores the chosen position in a SparseBooleanArray and redraws every row
 * whenever it changes. A row click selects that position and then notifies the registered
 * listener. isChecked counts any choice other than the first item as an active filter, and reset
 * goes back to the first item.
 */
package com.fh.gj.res.widget.drop;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.res.R;
import com.fh.gj.res.R2;
import com.fh.gj.res.utils.AbstractBaseAdapter;
import com.fh.gj.res.utils.XmlUtils;
import com.jess.arms.utils.DeviceUtils;

import java.util.List;

/**
 * 单选过滤项
 */
public class FilterSimpleViewHolder {
    
    private List<String> mItemList;
    private MySimpleAdapter mAdapter;
    private Context mContext;
    public View mContentView;
    @BindView(R2.id.rcv_filter_simple) RecyclerView mRecyclerView;
    private OnFilterSimpleClickListener mSimpleClickListener;

    public FilterSimpleViewHolder(Context context, List<String> list) {
        mContext = context;
        mItemList = list;
        initView();
    }
    
    private void initView() {
        // With a null context nothing is inflated and mAdapter stays null, so setChecked,
        // isChecked and reset need a non-null context.
        if (mContext == null)
            return;
    
        mContentView = View.inflate(mContext, R.layout.filter_simple, null);
        ButterKnife.bind(this, mContentView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter = new MySimpleAdapter());
        
        mAdapter.setNewData(mItemList);
        // The row is selected before the listener runs, so the listener sees the new choice.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setItemChecked(position, true);
            if (mSimpleClickListener != null)
                mSimpleClickListener.onFilterSimpleClick(mContentView, position);
        });

        // 默认选择第一个
        setChecked(0);
    }

    public void setChecked(int position) {
        mAdapter.setItemChecked(position, true);
    }

    public boolean isChecked() {
        // After a click on row 2 the states are {2:true}, so row 0 is unchecked and this returns
        // true; after reset the states are {0:true} and it returns false.
        return !mAdapter.isItemChecked(0) && mAdapter.mChoiceStates.size() > 0;
    }

    public void reset() {
        mAdapter.setItemChecked(0, true);
    }
    
    public void setOnFilterSimpleClickListener(OnFilterSimpleClickListener listener) {
        mSimpleClickListener = listener;
    }

    private class MySimpleAdapter extends AbstractBaseAdapter<String> {

        private SparseBooleanArray mChoiceStates = new SparseBooleanArray();
        
        public void setItemChecked(int position, boolean checked) {
            // Clearing first leaves only one stored position, which keeps the list single-choice;
            // notifyDataSetChanged then redraws every row.
            mChoiceStates.clear();
            mChoiceStates.put(position, checked);
            notifyDataSetChanged();
        }

        public boolean isItemChecked(int position) {
            return mChoiceStates.get(position);
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.item_list_drop_down;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView text = helper.getView(R.id.text);
            View viewChecked = helper.getView(R.id.view_checked);
            // The row's layout position is the key into mChoiceStates.
            int position = helper.getLayoutPosition();
            text.setText(item);
            
            if (mChoiceStates.get(position, false)) {
                text.setTextColor(mContext.getResources().getColor(R.color.font_4680FF));
                text.getPaint().setFakeBoldText(true);
                viewChecked.setVisibility(View.VISIBLE);
            } else {
                text.setTextColor(mContext.getResources().getColor(R.color.font_2F3038));
                text.getPaint().setFakeBoldText(false);
                viewChecked.setVisibility(View.GONE);
            }

            // The indicator gets a rectangle drawable from XmlUtils, built from a 2dp size and
            // colour #4680FF.
            XmlUtils.setImgShape(viewChecked,
                    XmlUtils.getCornerShape(GradientDrawable.RECTANGLE, null,
                            (int) DeviceUtils.dpToPixel(mContext, 2), "#4680FF"));
        }
    }
    
    
    public interface OnFilterSimpleClickListener {
        void onFilterSimpleClick(View view, int position);
    }
}
