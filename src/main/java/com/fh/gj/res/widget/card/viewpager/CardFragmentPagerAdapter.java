/*
 * Supplies fragment pages to a ViewPager and, for ShadowTransformer, finds the CardView inside
 * each page by a depth-first search of the fragment's view. addCardFragment appends fragments and
 * refreshes the pager. The base elevation is fixed at construction.
 */
package com.fh.gj.res.widget.card.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Card pages made of fragments; each fragment's view should hold a CardView.
 */
public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final float mBaseElevation;

    public CardFragmentPagerAdapter(FragmentManager fm, float baseElevation) {
        super(fm);
        mBaseElevation = baseElevation;
    }

    public void addCardFragment(Fragment fragment) {
        mFragments.add(fragment);
        notifyDataSetChanged();
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Out-of-range positions and fragments whose view is not yet created give null, so callers
        // must check the result.
        if (position < 0 || position >= mFragments.size()) return null;
        View view = mFragments.get(position).getView();
        return view == null ? null : findCard(view);
    }

    /**
     * Searches depth first, in pre-order, and returns the first CardView found, the root included;
     * e.g. a LinearLayout holding a TextView and then a CardView yields that CardView.
     */
    private static CardView findCard(View view) {
        if (view instanceof CardView) return (CardView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CardView found = findCard(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance at that index; positions run from 0 to getCount() - 1.
        return mFragments.get(position);
    }
}
