/*
 * Binds MapGeneralizeActivity's page indicator and ViewPager fields to their layout views through
 * ButterKnife, and clears them again in unbind(). No click handlers are attached.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public final class MapGeneralizeActivity_ViewBinding implements Unbinder {

    private MapGeneralizeActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view must be set before this
     * runs.
     */
    public MapGeneralizeActivity_ViewBinding(MapGeneralizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MapGeneralizeActivity_ViewBinding(MapGeneralizeActivity target, View source) {
        this.target = target;
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.map_generalize_indicator, "field 'mIndicator'", MagicIndicator.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp_map_generalize, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MapGeneralizeActivity target = this.target;
        // A second unbind() throws here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIndicator = null;
        target.vp = null;
    }
}
