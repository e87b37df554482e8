/*
 * List adapter that puts each String item, one line of a crash file, into tv_crash_detail_name,
 * using the same row layout for every position.
 */
package com.fh.gj.res.apm.crash;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.res.R;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class CrashDetailAdapter extends AbstractBaseAdapter<String> {

    @Override
    public int getLayoutResId(int position) {
        return R.layout.activity_carsh_list_detail_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_crash_detail_name,item);
    }
}
