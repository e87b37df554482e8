package com.fh.gj.res.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.fh.gj.res.R;

/**
 * The list footer shown while loading more, on failure and at the end of the data.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
