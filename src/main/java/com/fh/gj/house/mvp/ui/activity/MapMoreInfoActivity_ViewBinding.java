/*
 * Binds MapMoreInfoActivity's three titled sections, each a CommonTitleLinearLayout header paired
 * with a TagFlowLayout of tags, plus its confirm button, and clears all seven fields in unbind().
 * No click handler is attached to btnSure here, so the activity has to set one itself.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CommonTitleLinearLayout;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public final class MapMoreInfoActivity_ViewBinding implements Unbinder {
    private MapMoreInfoActivity target;

    public MapMoreInfoActivity_ViewBinding(MapMoreInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in pairs, header then tag layout, for house configuration, house feature and
     * round configuration. The tag fields start with rfl but are typed TagFlowLayout, and a
     * missing or mistyped view stops binding with IllegalStateException.
     */
    public MapMoreInfoActivity_ViewBinding(MapMoreInfoActivity target, View source) {
        this.target = target;
        target.ctlHouseConfiguration = Utils.findRequiredViewAsType(source, R.id.ctl_house_configuration, "field 'ctlHouseConfiguration'", CommonTitleLinearLayout.class);
        target.rflHouseConfiguration = Utils.findRequiredViewAsType(source, R.id.rfl_house_configuration, "field 'rflHouseConfiguration'", TagFlowLayout.class);
        target.ctlHouseFeature = Utils.findRequiredViewAsType(source, R.id.ctl_house_feature, "field 'ctlHouseFeature'", CommonTitleLinearLayout.class);
        target.rflHouseFeature = Utils.findRequiredViewAsType(source, R.id.rfl_house_feature, "field 'rflHouseFeature'", TagFlowLayout.class);
        target.ctlRoundConfiguration = Utils.findRequiredViewAsType(source, R.id.ctl_round_configuration, "field 'ctlRoundConfiguration'", CommonTitleLinearLayout.class);
        target.rflRoundConfiguration = Utils.findRequiredViewAsType(source, R.id.rfl_round_configuration, "field 'rflRoundConfiguration'", TagFlowLayout.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    }

    @Override
    public void unbind() {
        MapMoreInfoActivity target = this.target;
        // A second unbind() throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this, any use of these fields in the activity throws NullPointerException, so the
        // activity must not touch them once unbind() has run.
        target.ctlHouseConfiguration = null;
        target.rflHouseConfiguration = null;
        target.ctlHouseFeature = null;
        target.rflHouseFeature = null;
        target.ctlRoundConfiguration = null;
        target.rflRoundConfiguration = null;
        target.btnSure = null;
    }
}
