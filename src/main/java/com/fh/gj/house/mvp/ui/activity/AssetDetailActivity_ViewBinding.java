/*
 * Looks up the header, tab and detail-text views of an asset detail screen under a root view and
 * stores them in an AssetDetailActivity's fields. unbind clears those fields again. No click
 * listeners are attached, so binding is only field assignment and unbinding only nulls fields. The
 * binding must be created after the activity's layout is in place, and it may be unbound at most
 * once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.indicator.MagicIndicator;

public final class AssetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind uses this to detect a repeated call.
   */
  private AssetDetailActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set. Otherwise the
   * first required lookup throws.
   */
  public AssetDetailActivity_ViewBinding(AssetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and typed. A missing id, or a view of another class, throws
   * IllegalStateException naming the quoted field. Fields assigned before the failure stay set.
   */
  public AssetDetailActivity_ViewBinding(AssetDetailActivity target, View source) {
    this.target = target;

    target.assetRl = Utils.findRequiredViewAsType(source, R.id.rl_asset, "field 'assetRl'", RelativeLayout.class);
    target.houseRl = Utils.findRequiredViewAsType(source, R.id.rl_house, "field 'houseRl'", RelativeLayout.class);
    target.changeRl = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'changeRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'detailTv'", TextView.class);
    // The MagicIndicator and the ViewPager are only stored here. This binding does not link either
    // one to the other.
    target.detailTb = Utils.findRequiredViewAsType(source, R.id.tb_detail, "field 'detailTb'", MagicIndicator.class);
    target.detailVp = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'detailVp'", ViewPager.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    // The quoted description strings appear only in error messages. Renaming a field without
    // updating its string still compiles, but it makes those messages name the old field.
    target.houseAssetNo = Utils.findRequiredViewAsType(source, R.id.house_assetNo, "field 'houseAssetNo'", TextView.class);
    target.storeTv = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'storeTv'", TextView.class);
    target.houseTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'houseTypeTv'", TextView.class);
    target.townTv = Utils.findRequiredViewAsType(source, R.id.tv_town, "field 'townTv'", TextView.class);
    target.accessTv = Utils.findRequiredViewAsType(source, R.id.tv_access, "field 'accessTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'yearTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'areaTv'", TextView.class);
    target.landAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_landArea, "field 'landAreaTv'", TextView.class);
    target.originalValueTv = Utils.findRequiredViewAsType(source, R.id.tv_originalValue, "field 'originalValueTv'", TextView.class);
    target.assetNoTv = Utils.findRequiredViewAsType(source, R.id.tv_assetNo, "field 'assetNoTv'", TextView.class);
    target.assetTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_assetType, "field 'assetTypeTv'", TextView.class);
    target.buyDateTv = Utils.findRequiredViewAsType(source, R.id.tv_buyDate, "field 'buyDateTv'", TextView.class);
    target.assetOriginalTv = Utils.findRequiredViewAsType(source, R.id.tv_assetOriginal, "field 'assetOriginalTv'", TextView.class);
    target.assetYearTv = Utils.findRequiredViewAsType(source, R.id.tv_assetYear, "field 'assetYearTv'", TextView.class);
    target.assetPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_assetPrice, "field 'assetPriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these run, activity code that reads these fields gets null. It must not use them after
    // unbind.
    target.assetRl = null;
    target.houseRl = null;
    target.changeRl = null;
    target.titleTv = null;
    target.detailTv = null;
    target.detailTb = null;
    target.detailVp = null;
    target.nameTv = null;
    target.rightTv = null;
    target.houseAssetNo = null;
    target.storeTv = null;
    target.houseTypeTv = null;
    target.townTv = null;
    target.accessTv = null;
    target.yearTv = null;
    target.areaTv = null;
    target.landAreaTv = null;
    target.originalValueTv = null;
    target.assetNoTv = null;
    target.assetTypeTv = null;
    target.buyDateTv = null;
    target.assetOriginalTv = null;
    target.assetYearTv = null;
    target.assetPriceTv = null;
  }
}
