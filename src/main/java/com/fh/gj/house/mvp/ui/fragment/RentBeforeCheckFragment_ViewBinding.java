/*
 * Looks up three views in a fragment's inflated layout by resource id and stores them in the
 * fragment's fields, then clears those fields in unbind. The constructor runs once against the
 * inflated root view. unbind may be called just once, because a second call finds the target
 * already cleared and throws.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public final class RentBeforeCheckFragment_ViewBinding implements Unbinder {
    private RentBeforeCheckFragment target;

    public RentBeforeCheckFragment_ViewBinding(RentBeforeCheckFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is absent from the
        // layout or the view has a different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_rent_before_check, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        RentBeforeCheckFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored target is cleared before the fields are, so any later unbind fails fast
        // instead of touching the fragment again.
        this.target = null;

        target.mRecyclerView = null;
        target.swipeRefreshLayout = null;
        target.dropDownMenu = null;
    }
}
