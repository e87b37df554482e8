/*
 * Looks up the views of a TrusteeshipInfoActivity by resource id, stores them in the activity's
 * fields, and sends clicks on four of them to the activity's onViewClick. The constructor does
 * every lookup at once, so the layout must already be in place when it runs. The four clickable
 * views are also kept in private fields, only so that unbind can later detach their listeners.
 * unbind reverses the work by nulling every activity field and every held view, and it can succeed
 * only once per binding.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public class TrusteeshipInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private TrusteeshipInfoActivity target;

  /**
   * Held only so unbind can clear its click listener. The same holds for the other three view
   * fields below.
   */
  private View viewAddLandlord;

  private View viewCreateHouse;

  private View viewAddOtherFee;

  private View viewPreview;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window. Call this after the content view is set, or the required lookups fail.
   */
  public TrusteeshipInfoActivity_ViewBinding(TrusteeshipInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the quoted field when the id is
   * absent from source, and castView throws when the view has a different class. So a layout
   * change that drops or retypes one of these views fails here, at binding time.
   */
  public TrusteeshipInfoActivity_ViewBinding(final TrusteeshipInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view long enough to assign the activity
    // field, remember the view for unbind and attach the listener.
    View view;
    target.mLlLandlordContainer = Utils.findRequiredViewAsType(source, R.id.ll_trusteeship_landlord_container, "field 'mLlLandlordContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_add_trusteeship_landlord, "field 'mTvAddLandlord' and method 'onViewClick'");
    target.mTvAddLandlord = Utils.castView(view, R.id.tv_add_trusteeship_landlord, "field 'mTvAddLandlord'", TextView.class);
    viewAddLandlord = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClick call. All four
    // clickable views share this same handler, which tells them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_tpi_picture, "field 'mRecyclerView'", RecyclerView.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.et_tdi_remark, "field 'mEdtRemark'", EditText.class);
    // No cast here: the view is stored as a plain View, so any view class under this id binds
    // without a type check.
    view = Utils.findRequiredView(source, R.id.btn_create_house_res, "field 'mBtnCreateHouse' and method 'onViewClick'");
    target.mBtnCreateHouse = view;
    viewCreateHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.civSignType = Utils.findRequiredViewAsType(source, R.id.civ_sign_type, "field 'civSignType'", ClickItemView.class);
    target.civPhone = Utils.findRequiredViewAsType(source, R.id.civ_phone, "field 'civPhone'", ClickItemView.class);
    target.civName = Utils.findRequiredViewAsType(source, R.id.civ_name, "field 'civName'", ClickItemView.class);
    target.civCardType = Utils.findRequiredViewAsType(source, R.id.civ_cardType, "field 'civCardType'", ClickItemView.class);
    target.civCardNumber = Utils.findRequiredViewAsType(source, R.id.civ_cardNumber, "field 'civCardNumber'", ClickItemView.class);
    target.civBranch = Utils.findRequiredViewAsType(source, R.id.civ_branch, "field 'civBranch'", ClickItemView.class);
    target.otherLl = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'otherLl'", LinearLayout.class);
    target.bankRl = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'bankRl'", RelativeLayout.class);
    target.accountRuleLl = Utils.findRequiredViewAsType(source, R.id.ll_accountRule, "field 'accountRuleLl'", LinearLayout.class);
    target.baseInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_basal_info, "field 'baseInfoLl'", LinearLayout.class);
    target.bankInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'bankInfoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_other_fee, "field 'addOtherFeeTv' and method 'onViewClick'");
    target.addOtherFeeTv = Utils.castView(view, R.id.tv_add_other_fee, "field 'addOtherFeeTv'", TextView.class);
    viewAddOtherFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.receiveNameTv = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'receiveNameTv'", TextView.class);
    target.bankCardTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'bankCardTv'", TextView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'bankNameTv'", TextView.class);
    target.certificateLl = Utils.findRequiredViewAsType(source, R.id.ll_certificate, "field 'certificateLl'", LinearLayout.class);
    target.civCertificate = Utils.findRequiredViewAsType(source, R.id.civ_certificate, "field 'civCertificate'", ClickItemView.class);
    target.civOwnerName = Utils.findRequiredViewAsType(source, R.id.civ_owner_name, "field 'civOwnerName'", ClickItemView.class);
    target.swtAccount = Utils.findRequiredViewAsType(source, R.id.swt_account, "field 'swtAccount'", Switch.class);
    target.civRule = Utils.findRequiredViewAsType(source, R.id.civ_rule, "field 'civRule'", ClickItemView.class);
    target.otherInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'otherInfoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'preViewBtn' and method 'onViewClick'");
    target.preViewBtn = Utils.castView(view, R.id.btn_preview, "field 'preViewBtn'", Button.class);
    viewPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target and nulling the field before anything else makes a repeated call throw
    // instead of touching a released activity.
    TrusteeshipInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLandlordContainer = null;
    target.mTvAddLandlord = null;
    target.mRecyclerView = null;
    target.mEdtRemark = null;
    target.mBtnCreateHouse = null;
    target.civSignType = null;
    target.civPhone = null;
    target.civName = null;
    target.civCardType = null;
    target.civCardNumber = null;
    target.civBranch = null;
    target.otherLl = null;
    target.bankRl = null;
    target.accountRuleLl = null;
    target.baseInfoLl = null;
    target.bankInfoLl = null;
    target.addOtherFeeTv = null;
    target.receiveNameTv = null;
    target.bankCardTv = null;
    target.bankNameTv = null;
    target.certificateLl = null;
    target.civCertificate = null;
    target.civOwnerName = null;
    target.swtAccount = null;
    target.civRule = null;
    target.otherInfoLl = null;
    target.preViewBtn = null;

    // Listeners are detached before the references are dropped, so these views no longer hold
    // callbacks into the activity.
    viewAddLandlord.setOnClickListener(null);
    viewAddLandlord = null;
    viewCreateHouse.setOnClickListener(null);
    viewCreateHouse = null;
    viewAddOtherFee.setOnClickListener(null);
    viewAddOtherFee = null;
    viewPreview.setOnClickListener(null);
    viewPreview = null;
  }
}
