/*
 * Serves pages from a fragment list passed in by the caller and kept by reference; a null list
 * counts as zero pages.
 */
package com.fh.gj.res.widget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments.
 */
public class CommonViewpagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public CommonViewpagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the listed instance itself; FragmentPagerAdapter calls this only when no
        // fragment is attached for the position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
