/*
 * Connects the share-house-info layout to its fragment. The constructor finds eighteen views by id
 * and stores them in fragment fields. It also attaches click listeners to the save-to-local and
 * share views, and both listeners call the fragment's onViewClick. Those two clicked views are
 * kept in this binding's own fields as well. unbind nulls the fragment's fields first and still
 * needs the views afterwards to detach their listeners. unbind may run only once.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;

public final class ShareHouseInfoFragment_ViewBinding implements Unbinder {
  private ShareHouseInfoFragment target;

  /**
   * Same view as target.tvSaveLocal; kept here so its listener can still be removed after the
   * fragment field is nulled.
   */
  private View viewSaveLocal;

  private View viewShare;

  /**
   * target is final because the anonymous listeners below capture it and call it directly.
   */
  public ShareHouseInfoFragment_ViewBinding(final ShareHouseInfoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. Each view is found without a type first, so one reference
    // can be cast into the fragment field and also receive the listener.
    View view;
    target.ivHomePic = Utils.findRequiredViewAsType(source, R.id.iv_home_pic, "field 'ivHomePic'", ImageView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvHouseLocation = Utils.findRequiredViewAsType(source, R.id.tv_house_location, "field 'tvHouseLocation'", TextView.class);
    target.tvRentPrice = Utils.findRequiredViewAsType(source, R.id.tv_rent_price, "field 'tvRentPrice'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvHouseTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_house_type_label, "field 'tvHouseTypeLabel'", TextView.class);
    target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvHouseLevel = Utils.findRequiredViewAsType(source, R.id.tv_house_level, "field 'tvHouseLevel'", TextView.class);
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    target.tvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'tvHouseFitment'", TextView.class);
    target.rcvHouseFacility = Utils.findRequiredViewAsType(source, R.id.rcv_house_facility, "field 'rcvHouseFacility'", RecyclerView.class);
    target.tvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rflHouseConfiguration = Utils.findRequiredViewAsType(source, R.id.rfl_house_configuration, "field 'rflHouseConfiguration'", TagFlowLayout.class);
    // The description names both the field and the method, so the exception for a missing
    // tv_save_local covers both bindings.
    view = Utils.findRequiredView(source, R.id.tv_save_local, "field 'tvSaveLocal' and method 'onViewClick'");
    // castView throws IllegalStateException if the found view is not a TextView.
    target.tvSaveLocal = Utils.castView(view, R.id.tv_save_local, "field 'tvSaveLocal'", TextView.class);
    viewSaveLocal = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the next
    // main-thread pass. That state is shared by all such listeners, so a quick tap on save then
    // share fires onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Save and share both land here; onViewClick has to tell them apart from v, for example by
        // its id.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.slRoot = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'slRoot'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ShareHouseInfoFragment target = this.target;
    // A second call throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomePic = null;
    target.tvHouseAddress = null;
    target.tvHouseLocation = null;
    target.tvRentPrice = null;
    target.tvHouseType = null;
    target.tvHouseTypeLabel = null;
    target.tvHouseArea = null;
    target.tvPay = null;
    target.tvHouseLevel = null;
    target.tvOrientation = null;
    target.tvHouseFitment = null;
    target.rcvHouseFacility = null;
    target.tvHouseInfo = null;
    target.ivQrCode = null;
    target.rflHouseConfiguration = null;
    target.tvSaveLocal = null;
    target.tvShare = null;
    target.slRoot = null;

    // Listeners are detached using the views saved in this binding, because the matching fragment
    // fields are already null; this stops later clicks from reaching a fragment whose views are
    // gone.
    viewSaveLocal.setOnClickListener(null);
    viewSaveLocal = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
