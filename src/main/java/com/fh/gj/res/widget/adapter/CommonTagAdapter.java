package com.fh.gj.res.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fh.gj.res.R;
import com.fh.gj.res.widget.flowlayout.FlowLayout;
import com.fh.gj.res.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * Text tags whose checked look comes from the layout's state_checked selectors. With
 * {@code fixedWidth} the tags take a quarter of the screen width each.
 */
public class CommonTagAdapter extends TagAdapter<String> {
    private final Context mContext;
    private final boolean fixedWidth;

    public CommonTagAdapter(List<String> datas, Context context, boolean fixedWidth) {
        super(datas);
        this.mContext = context;
        this.fixedWidth = fixedWidth;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_common_tag, parent, false);
        tv.setText(s);
        if (fixedWidth) {
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            tv.setWidth((width - (int) (70 * mContext.getResources().getDisplayMetrics().density)) / 4);
        }
        return tv;
    }
}
