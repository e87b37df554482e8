/*
 * Splits a channel list into pager pages of up to six entries each, one GeneralizeMenuFragment per
 * page. The page count comes from the caller's totalPage and is not derived from the list.
 */
package com.fh.gj.house.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fh.gj.house.mvp.ui.fragment.GeneralizeMenuFragment;
import com.fh.gj.res.entity.ChannelEntity;

import java.util.ArrayList;
import java.util.List;

public class FragmentViewpagerAdapter extends FragmentPagerAdapter {
    private List<ChannelEntity> channelList;
    private int totalPage;

    public FragmentViewpagerAdapter(FragmentManager fm, List<ChannelEntity> channelList, int totalPage) {
        super(fm);
        this.channelList = channelList;
        this.totalPage = totalPage;
    }

    @Override
    public int getCount() {
        return totalPage;
    }

    @Override
    public Fragment getItem(int position) {
        // 每页最多6个，最后一页取剩余部分
        List<ChannelEntity> dataList = new ArrayList<>();
        // Every page but the last takes indices 6p to 6p+5, and the last takes the remainder. For
        // example, 14 channels over 3 pages give 0–5, 6–11 and 12–13. totalPage must fit the list
        // size, because subList throws when an end index passes channelList.size().
        if (position != totalPage - 1) {
            dataList.addAll(channelList.subList(6 * position, 6 * (position + 1)));
        } else {
            dataList.addAll(channelList.subList(6 * position, channelList.size()));
        }
        return GeneralizeMenuFragment.Companion.newInstance(dataList);
    }
}
