/*
 * Binds the contract-created screen's views to fields of its activity and routes four of them to
 * the activity's onViewClicked handler. The constructor looks up each view under a root view and
 * casts it into the target field. For the clickable views it also keeps the raw view in a private
 * field and attaches a debouncing listener. unbind nulls the target's fields, then uses the kept
 * views to detach the listeners. It must follow the constructor and may run only once.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class ContractCreatedSucceedActivity_ViewBinding implements Unbinder {
  private ContractCreatedSucceedActivity target;

  /**
   * Kept so that unbind can detach the click listener. The target's own field is nulled first, so
   * it cannot be used for that.
   */
  private View ivShareWxView;

  private View ivDownloadView;

  private View tvFinishView;

  private View ivUpdateQrCodeView;

  public ContractCreatedSucceedActivity_ViewBinding(ContractCreatedSucceedActivity target) {
    // Searches from the decor view, so the content view must already be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public ContractCreatedSucceedActivity_ViewBinding(final ContractCreatedSucceedActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // Looks the view up untyped and then casts it, because the raw view is also needed for the
    // listener and the kept field. Both calls throw with the quoted text if the id is missing or
    // the type is wrong.
    view = Utils.findRequiredView(source, R.id.iv_share_wx, "field 'ivShareWx' and method 'onViewClicked'");
    target.ivShareWx = Utils.castView(view, R.id.iv_share_wx, "field 'ivShareWx'", ImageView.class);
    ivShareWxView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself after a
    // click, so a fast double tap reaches the handler once. The clicked view is passed along, so
    // the single handler can tell the four views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler need only the one typed lookup and no kept reference.
    target.tvCreatedSuccess = Utils.findRequiredViewAsType(source, R.id.tv_created_success, "field 'tvCreatedSuccess'", TextView.class);
    target.tvTitlePrompted = Utils.findRequiredViewAsType(source, R.id.tv_title_prompted, "field 'tvTitlePrompted'", TextView.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_address_type, "field 'tvAddressType'", TextView.class);
    target.tvCreated = Utils.findRequiredViewAsType(source, R.id.tv_created, "field 'tvCreated'", TextView.class);
    target.ivCreated = Utils.findRequiredViewAsType(source, R.id.iv_created, "field 'ivCreated'", ImageView.class);
    target.llContractCreated = Utils.findRequiredViewAsType(source, R.id.ll_contract_created, "field 'llContractCreated'", LinearLayout.class);
    target.llNoQrCode = Utils.findRequiredViewAsType(source, R.id.ll_no_qr_code, "field 'llNoQrCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_update_qr_code, "field 'ivUpdateQrCode' and method 'onViewClicked'");
    target.ivUpdateQrCode = Utils.castView(view, R.id.iv_update_qr_code, "field 'ivUpdateQrCode'", ImageView.class);
    ivUpdateQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefreshHint = Utils.findRequiredViewAsType(source, R.id.tv_refresh_hint, "field 'tvRefreshHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractCreatedSucceedActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.ivShareWx = null;
    target.ivDownload = null;
    target.tvFinish = null;
    target.tvCreatedSuccess = null;
    target.tvTitlePrompted = null;
    target.tvAddressType = null;
    target.tvCreated = null;
    target.ivCreated = null;
    target.llContractCreated = null;
    target.llNoQrCode = null;
    target.ivUpdateQrCode = null;
    target.tvRefreshHint = null;

    // Listeners are detached only after the target's fields are cleared, so later clicks no longer
    // call into the released activity.
    ivShareWxView.setOnClickListener(null);
    ivShareWxView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    ivUpdateQrCodeView.setOnClickListener(null);
    ivUpdateQrCodeView = null;
  }
}
