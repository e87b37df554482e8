/*
 * Connects the share-poster layout to its fragment. The constructor binds a view pager,
 * save-to-local and share labels, a bottom bar, a picture container, a keeper label, a QR code
 * image and a poster image, then routes clicks on the two labels to the fragment's onViewClick.
 * The two clicked views are also kept in this binding so unbind can detach their listeners after
 * nulling the fragment's fields.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class SharePosterFragment_ViewBinding implements Unbinder {
  private SharePosterFragment target;

  /**
   * Same view as target.tvSaveLocal, kept so its listener can be cleared after that field is
   * nulled.
   */
  private View viewSaveLocal;

  private View viewShare;

  public SharePosterFragment_ViewBinding(final SharePosterFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_save_local, "field 'tvSaveLocal' and method 'onViewClick'");
    target.tvSaveLocal = Utils.castView(view, R.id.tv_save_local, "field 'tvSaveLocal'", TextView.class);
    viewSaveLocal = view;
    // The debounced listener ignores a repeat click that arrives before the next main-thread pass,
    // so a double tap saves or shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both labels call this one method, which must tell them apart from v.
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
    // The field name ll_bottom is used exactly as written, both here and in unbind.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.llPicture = Utils.findRequiredViewAsType(source, R.id.ll_picture, "field 'llPicture'", LinearLayout.class);
    target.tvHouseKeeper = Utils.findRequiredViewAsType(source, R.id.tv_house_keeper, "field 'tvHouseKeeper'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.ivPosterPic = Utils.findRequiredViewAsType(source, R.id.iv_poster_pic, "field 'ivPosterPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    SharePosterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvSaveLocal = null;
    target.tvShare = null;
    target.ll_bottom = null;
    target.llPicture = null;
    target.tvHouseKeeper = null;
    target.ivQrCode = null;
    target.ivPosterPic = null;

    // Listeners are removed using the saved views, because the fragment's fields were already
    // cleared above.
    viewSaveLocal.setOnClickListener(null);
    viewSaveLocal = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
