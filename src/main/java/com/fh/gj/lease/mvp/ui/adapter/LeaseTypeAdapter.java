/*
 * Pager adapter that hands a ViewPager the fragments from a caller's list: getItem returns the
 * element at that index and getCount returns the list size.
 */
package com.fh.gj.lease.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the given list, in list order.
 */
public class LeaseTypeAdapter extends FragmentPagerAdapter {
    /**
     * Held as passed, not copied, so the pager sees changes to the list only after
     * notifyDataSetChanged.
     */
    private List<Fragment> fragmentList;

    public LeaseTypeAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
