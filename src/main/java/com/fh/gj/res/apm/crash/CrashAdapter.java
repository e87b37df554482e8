/*
 * List adapter that shows each String item, here a crash file name, in the tv_crash_name view of a
 * single row layout used for every position.
 */
package com.fh.gj.res.apm.crash;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.res.R;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class CrashAdapter extends AbstractBaseAdapter<String> {
    @Override
    public int getLayoutResId(int position) {
        return R.layout.activity_carsh_list_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_crash_name,item);
    }
}
