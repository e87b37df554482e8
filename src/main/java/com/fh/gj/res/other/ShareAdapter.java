/*
 * Binds each share-option label to a grid cell: the label text goes into tv_share and the matching
 * icon into iv_share. The label is first mapped to an index from 0 to 5, and that index picks the
 * mipmap. A label outside the six known ones keeps -1, so its text is still set but no icon is
 * set, and the cell shows whatever image it held before.
 */
package com.fh.gj.res.other;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.res.R;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class ShareAdapter extends AbstractBaseAdapter<String> {

    @Override
    public int getLayoutResId(int i) {
        // Every position uses the same item layout, whatever its index.
        return R.layout.item_share;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // -1 means "unknown label" and matches no case in the second switch.
        int i = -1;
        switch (item) {
            case "微信好友":
                i = 0;
                break;
            case "微信朋友圈":
                i = 1;
                break;
            case "生成海报":
                i = 2;
                break;
            case "QQ好友":
                i = 3;
                break;
            case "QQ空间":
                i = 4;
                break;
            case "新浪微博":
                i = 5;
                break;
        }
        switch (i) {
            case 0:
                helper.setImageResource(R.id.iv_share, R.mipmap.share_wechat);
                break;
            case 1:
                helper.setImageResource(R.id.iv_share, R.mipmap.share_frinds);
                break;
            case 2:
                helper.setImageResource(R.id.iv_share, R.mipmap.ic_poster);
                break;
            case 3:
                helper.setImageResource(R.id.iv_share, R.mipmap.share_qq);
                break;
            case 4:
                helper.setImageResource(R.id.iv_share, R.mipmap.ic_qq_zone);
                break;
            case 5:
                helper.setImageResource(R.id.iv_share, R.mipmap.share_weibo);
                break;
        }
        // The text is set even when no icon case matched.
        helper.setText(R.id.tv_share, item);
    }
}
