/*
 * Looks up MapImportHouseActivity's list, refresh, search, filter-menu and bulk-selection views
 * through ButterKnife, and clears them in unbind(). Only lookups happen here and no listeners are
 * attached, so the activity wires every tap, search and refresh itself. Every lookup is required,
 * so a layout that lacks any of these ids makes the constructor throw IllegalStateException.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public final class MapImportHouseActivity_ViewBinding implements Unbinder {
    private MapImportHouseActivity target;

    /**
     * Searches from the window's decor view, so setContentView must already have run.
     */
    public MapImportHouseActivity_ViewBinding(MapImportHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MapImportHouseActivity_ViewBinding(MapImportHouseActivity target, View source) {
        this.target = target;
        // The RecyclerView field rv is found by R.id.rl_intelligent_device, not by an id named
        // after the field. The layout must hold a RecyclerView under that id, or the cast throws.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rl_intelligent_device, "field 'rv'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
        // etSearch is typed as TextView, so only TextView members are reachable through it without
        // a further cast.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.tvImport = Utils.findRequiredViewAsType(source, R.id.tv_import, "field 'tvImport'", TextView.class);
        // The selection icon, the count text and the select-all row are bound independently;
        // nothing here keeps them in step.
        target.ivSelectedState = Utils.findRequiredViewAsType(source, R.id.iv_selected_state, "field 'ivSelectedState'", ImageView.class);
        target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
        target.llAllSelected = Utils.findRequiredViewAsType(source, R.id.ll_all_selected, "field 'llAllSelected'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MapImportHouseActivity target = this.target;
        // Fails fast on a repeat call, since the first unbind() has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv = null;
        target.swipeRefreshLayout = null;
        target.search = null;
        target.etSearch = null;
        target.tvCancel = null;
        target.dropDownMenu = null;
        target.tvImport = null;
        target.ivSelectedState = null;
        target.tvSelectedCount = null;
        target.llAllSelected = null;
    }
}
