/*
 * Binds the views of an asset check detail screen into fields of an AssetCheckDetailActivity and
 * wires its reject and pass buttons to the activity's onViewClick. The constructor looks up each
 * view by resource id under a root view and stores it on the target, failing at once if any is
 * absent. It then attaches debounced click listeners to the two buttons and keeps those buttons in
 * fields. unbind reverses all of this: it clears every bound field, detaches both listeners and
 * marks the binding as spent, so it may run at most once and only after the constructor has
 * finished.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

/**
 * Implements butterknife's Unbinder, so the activity can keep this object as an Unbinder and
 * release every binding with one unbind call.
 */
public class AssetCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind sets it to null; a null value is
   * how a second unbind call is detected.
   */
  private AssetCheckDetailActivity target;

  /**
   * The reject button. It is kept only so that unbind can remove its click listener.
   */
  private View view8fe;

  /**
   * The pass button. It is kept only so that unbind can remove its click listener.
   */
  private View view8fd;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the required lookups below find nothing and throw.
   */
  public AssetCheckDetailActivity_ViewBinding(AssetCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. findRequiredViewAsType throws IllegalStateException when the id
   * is missing under source or when the view is not of the named class, and that message reports
   * the quoted field name. Fields are assigned one by one, so a failure partway leaves earlier
   * fields set and later ones untouched.
   */
  public AssetCheckDetailActivity_ViewBinding(final AssetCheckDetailActivity target, View source) {
    this.target = target;

    // Reused for the two button lookups. They need the plain View to attach a listener and to keep
    // for unbind.
    View view;
    // Most fields are ClickItemView rows, and each of the rest names its own class. If the
    // layout's view type differs from the class named here, the lookup throws instead of casting
    // silently.
    target.assetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'assetName'", TextView.class);
    target.beforeCiv = Utils.findRequiredViewAsType(source, R.id.civ_before, "field 'beforeCiv'", ClickItemView.class);
    target.typeChangeTv = Utils.findRequiredViewAsType(source, R.id.tv_typeChange, "field 'typeChangeTv'", TextView.class);
    target.numberCiv = Utils.findRequiredViewAsType(source, R.id.civ_number, "field 'numberCiv'", ClickItemView.class);
    target.sourceCiv = Utils.findRequiredViewAsType(source, R.id.civ_source, "field 'sourceCiv'", ClickItemView.class);
    target.typeCiv = Utils.findRequiredViewAsType(source, R.id.civ_type, "field 'typeCiv'", ClickItemView.class);
    target.canCiv = Utils.findRequiredViewAsType(source, R.id.civ_can, "field 'canCiv'", ClickItemView.class);
    target.guigeCiv = Utils.findRequiredViewAsType(source, R.id.civ_guige, "field 'guigeCiv'", ClickItemView.class);
    target.numPrice = Utils.findRequiredViewAsType(source, R.id.civ_numPrice, "field 'numPrice'", ClickItemView.class);
    target.pledgeCiv = Utils.findRequiredViewAsType(source, R.id.civ_pledge, "field 'pledgeCiv'", ClickItemView.class);
    target.saveUserCiv = Utils.findRequiredViewAsType(source, R.id.civ_saveUser, "field 'saveUserCiv'", ClickItemView.class);
    target.typeUnitCiv = Utils.findRequiredViewAsType(source, R.id.civ_typeUnit, "field 'typeUnitCiv'", ClickItemView.class);
    target.assetAddressCiv = Utils.findRequiredViewAsType(source, R.id.civ_assetAddress, "field 'assetAddressCiv'", ClickItemView.class);
    target.assetBankNameCiv = Utils.findRequiredViewAsType(source, R.id.asset_bankName, "field 'assetBankNameCiv'", ClickItemView.class);
    target.assetPledgeDateCiv = Utils.findRequiredViewAsType(source, R.id.asset_pledgeDate, "field 'assetPledgeDateCiv'", ClickItemView.class);
    target.assetLoanProjectCiv = Utils.findRequiredViewAsType(source, R.id.asset_loanProject, "field 'assetLoanProjectCiv'", ClickItemView.class);
    target.assetLoanAmtCiv = Utils.findRequiredViewAsType(source, R.id.asset_loanAmt, "field 'assetLoanAmtCiv'", ClickItemView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.civ_place, "field 'place'", ClickItemView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.civ_user, "field 'user'", ClickItemView.class);
    target.useTime = Utils.findRequiredViewAsType(source, R.id.civ_useTime, "field 'useTime'", ClickItemView.class);
    target.buyTime = Utils.findRequiredViewAsType(source, R.id.civ_buyTime, "field 'buyTime'", ClickItemView.class);
    target.useYear = Utils.findRequiredViewAsType(source, R.id.civ_useYear, "field 'useYear'", ClickItemView.class);
    target.accountTime = Utils.findRequiredViewAsType(source, R.id.civ_accountTime, "field 'accountTime'", ClickItemView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.civ_originalPrice, "field 'originalPrice'", ClickItemView.class);
    target.assetStatus = Utils.findRequiredViewAsType(source, R.id.civ_assetStatus, "field 'assetStatus'", ClickItemView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.civ_pic, "field 'pic'", ClickItemView.class);
    target.llCheckRecordContainer = Utils.findRequiredViewAsType(source, R.id.ll_check_record_container, "field 'llCheckRecordContainer'", LinearLayout.class);
    target.remarkRl = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'remarkRl'", RelativeLayout.class);
    target.lookRl = Utils.findRequiredViewAsType(source, R.id.rl_look, "field 'lookRl'", RelativeLayout.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'lookTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkTv'", TextView.class);
    target.checkStateTv = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'checkStateTv'", TextView.class);
    target.assetTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_asset_type, "field 'assetTypeTv'", TextView.class);
    target.newLl = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'newLl'", LinearLayout.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'moreLl'", LinearLayout.class);
    target.houseLl = Utils.findRequiredViewAsType(source, R.id.ll_house, "field 'houseLl'", LinearLayout.class);
    target.checkLl = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'checkLl'", LinearLayout.class);
    target.elec = Utils.findRequiredViewAsType(source, R.id.civ_elec, "field 'elec'", ClickItemView.class);
    target.office = Utils.findRequiredViewAsType(source, R.id.civ_office, "field 'office'", ClickItemView.class);
    target.transport = Utils.findRequiredViewAsType(source, R.id.civ_transport, "field 'transport'", ClickItemView.class);
    target.equipment = Utils.findRequiredViewAsType(source, R.id.civ_equipment, "field 'equipment'", ClickItemView.class);
    target.house = Utils.findRequiredViewAsType(source, R.id.civ_house, "field 'house'", ClickItemView.class);
    target.houseAssetNumber = Utils.findRequiredViewAsType(source, R.id.house_assetNumber, "field 'houseAssetNumber'", ClickItemView.class);
    target.houseArea = Utils.findRequiredViewAsType(source, R.id.house_area, "field 'houseArea'", ClickItemView.class);
    // houseAddress is a TextView, unlike the ClickItemView rows around it. If the layout turns it
    // into a ClickItemView without a matching change here, binding fails with
    // IllegalStateException.
    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.house_address, "field 'houseAddress'", TextView.class);
    target.houseTown = Utils.findRequiredViewAsType(source, R.id.house_town, "field 'houseTown'", ClickItemView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.house_houseType, "field 'houseType'", ClickItemView.class);
    target.wholeSet = Utils.findRequiredViewAsType(source, R.id.house_wholeSet, "field 'wholeSet'", ClickItemView.class);
    target.rights = Utils.findRequiredViewAsType(source, R.id.house_rights, "field 'rights'", ClickItemView.class);
    target.rightsYear = Utils.findRequiredViewAsType(source, R.id.house_rights_year, "field 'rightsYear'", ClickItemView.class);
    target.shareType = Utils.findRequiredViewAsType(source, R.id.house_shareType, "field 'shareType'", ClickItemView.class);
    target.access = Utils.findRequiredViewAsType(source, R.id.house_access, "field 'access'", ClickItemView.class);
    target.houseNumber = Utils.findRequiredViewAsType(source, R.id.house_houseNumber, "field 'houseNumber'", ClickItemView.class);
    target.propertyNoType = Utils.findRequiredViewAsType(source, R.id.house_propertyNoType, "field 'propertyNoType'", ClickItemView.class);
    target.propertyNo = Utils.findRequiredViewAsType(source, R.id.house_propertyNo, "field 'propertyNo'", ClickItemView.class);
    target.purpose = Utils.findRequiredViewAsType(source, R.id.house_purpose, "field 'purpose'", ClickItemView.class);
    target.landPurpose = Utils.findRequiredViewAsType(source, R.id.house_landPurpose, "field 'landPurpose'", ClickItemView.class);
    target.structure = Utils.findRequiredViewAsType(source, R.id.house_structure, "field 'structure'", ClickItemView.class);
    target.totalLevel = Utils.findRequiredViewAsType(source, R.id.house_totalLevel, "field 'totalLevel'", ClickItemView.class);
    target.currentLevel = Utils.findRequiredViewAsType(source, R.id.house_currentLevel, "field 'currentLevel'", ClickItemView.class);
    target.completionYear = Utils.findRequiredViewAsType(source, R.id.house_completionYear, "field 'completionYear'", ClickItemView.class);
    target.coveredArea = Utils.findRequiredViewAsType(source, R.id.house_coveredArea, "field 'coveredArea'", ClickItemView.class);
    target.landArea = Utils.findRequiredViewAsType(source, R.id.house_landArea, "field 'landArea'", ClickItemView.class);
    target.woodshedNo = Utils.findRequiredViewAsType(source, R.id.house_woodshedNo, "field 'woodshedNo'", ClickItemView.class);
    target.woodshedArea = Utils.findRequiredViewAsType(source, R.id.house_woodshedArea, "field 'woodshedArea'", ClickItemView.class);
    target.woodshedCer = Utils.findRequiredViewAsType(source, R.id.house_woodshedCer, "field 'woodshedCer'", ClickItemView.class);
    target.rightSource = Utils.findRequiredViewAsType(source, R.id.house_rightSource, "field 'rightSource'", ClickItemView.class);
    target.orignalValue = Utils.findRequiredViewAsType(source, R.id.house_orignalValue, "field 'orignalValue'", ClickItemView.class);
    target.marketValue = Utils.findRequiredViewAsType(source, R.id.house_marketValue, "field 'marketValue'", ClickItemView.class);
    target.createDate = Utils.findRequiredViewAsType(source, R.id.house_createDate, "field 'createDate'", ClickItemView.class);
    target.orgName = Utils.findRequiredViewAsType(source, R.id.house_orgName, "field 'orgName'", ClickItemView.class);
    target.situation = Utils.findRequiredViewAsType(source, R.id.house_situation, "field 'situation'", ClickItemView.class);
    target.useStatus = Utils.findRequiredViewAsType(source, R.id.house_useStatus, "field 'useStatus'", ClickItemView.class);
    target.isPledge = Utils.findRequiredViewAsType(source, R.id.house_isPledge, "field 'isPledge'", ClickItemView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.house_bankName, "field 'bankName'", ClickItemView.class);
    target.pledgeDate = Utils.findRequiredViewAsType(source, R.id.house_pledgeDate, "field 'pledgeDate'", ClickItemView.class);
    target.loanProject = Utils.findRequiredViewAsType(source, R.id.house_loanProject, "field 'loanProject'", ClickItemView.class);
    target.loanAmt = Utils.findRequiredViewAsType(source, R.id.house_loanAmt, "field 'loanAmt'", ClickItemView.class);
    target.woodshedLandAreaCiv = Utils.findRequiredViewAsType(source, R.id.house_woodshedLandArea, "field 'woodshedLandAreaCiv'", ClickItemView.class);
    target.locationAddressCiv = Utils.findRequiredViewAsType(source, R.id.house_locationAddress, "field 'locationAddressCiv'", ClickItemView.class);
    target.landCertNoCiv = Utils.findRequiredViewAsType(source, R.id.house_landCertNo, "field 'landCertNoCiv'", ClickItemView.class);
    // The reject button is found with findRequiredView rather than the typed lookup, because only
    // setOnClickListener is needed. The description names the method, so a missing id is reported
    // against onViewClick.
    view = Utils.findRequiredView(source, R.id.btn_check_reject, "method 'onViewClick'");
    view8fe = view;
    // DebouncingOnClickListener drops any click that arrives before its posted re-enable runs on
    // the main thread, so a fast double tap calls onViewClick once. That enabled flag is shared by
    // all such listeners, so a tap on pass that lands right after a tap on reject is dropped as
    // well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons reach the same onViewClick and pass the tapped View. The activity therefore
        // has to tell reject from pass by that view, for example by comparing its id with
        // R.id.btn_check_reject or R.id.btn_check_pass.
        target.onViewClick(v);
      }
    });
    // Same wiring as the reject button. Its own field keeps it so its listener can be removed
    // separately in unbind.
    view = Utils.findRequiredView(source, R.id.btn_check_pass, "method 'onViewClick'");
    view8fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Releases the bindings. The target is read into a local, and the field is nulled before the
   * activity's views are cleared. A second call therefore finds null and throws
   * IllegalStateException instead of clearing an activity that was already released.
   */
  @Override
  public void unbind() {
    AssetCheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null. Any activity code that reads
    // them once unbind has run gets null and must not dereference it.
    target.assetName = null;
    target.beforeCiv = null;
    target.typeChangeTv = null;
    target.numberCiv = null;
    target.sourceCiv = null;
    target.typeCiv = null;
    target.canCiv = null;
    target.guigeCiv = null;
    target.numPrice = null;
    target.pledgeCiv = null;
    target.saveUserCiv = null;
    target.typeUnitCiv = null;
    target.assetAddressCiv = null;
    target.assetBankNameCiv = null;
    target.assetPledgeDateCiv = null;
    target.assetLoanProjectCiv = null;
    target.assetLoanAmtCiv = null;
    target.place = null;
    target.user = null;
    target.useTime = null;
    target.buyTime = null;
    target.useYear = null;
    target.accountTime = null;
    target.originalPrice = null;
    target.assetStatus = null;
    target.pic = null;
    target.llCheckRecordContainer = null;
    target.remarkRl = null;
    target.lookRl = null;
    target.lookTv = null;
    target.remarkTv = null;
    target.checkStateTv = null;
    target.assetTypeTv = null;
    target.newLl = null;
    target.moreLl = null;
    target.houseLl = null;
    target.checkLl = null;
    target.elec = null;
    target.office = null;
    target.transport = null;
    target.equipment = null;
    target.house = null;
    target.houseAssetNumber = null;
    target.houseArea = null;
    target.houseAddress = null;
    target.houseTown = null;
    target.houseType = null;
    target.wholeSet = null;
    target.rights = null;
    target.rightsYear = null;
    target.shareType = null;
    target.access = null;
    target.houseNumber = null;
    target.propertyNoType = null;
    target.propertyNo = null;
    target.purpose = null;
    target.landPurpose = null;
    target.structure = null;
    target.totalLevel = null;
    target.currentLevel = null;
    target.completionYear = null;
    target.coveredArea = null;
    target.landArea = null;
    target.woodshedNo = null;
    target.woodshedArea = null;
    target.woodshedCer = null;
    target.rightSource = null;
    target.orignalValue = null;
    target.marketValue = null;
    target.createDate = null;
    target.orgName = null;
    target.situation = null;
    target.useStatus = null;
    target.isPledge = null;
    target.bankName = null;
    target.pledgeDate = null;
    target.loanProject = null;
    target.loanAmt = null;
    target.woodshedLandAreaCiv = null;
    target.locationAddressCiv = null;
    target.landCertNoCiv = null;

    // Removing the listeners means the buttons no longer hold the anonymous listeners, which
    // reference the activity. The button fields are then nulled. Both are non-null here only
    // because the constructor ran to completion; if a required lookup had thrown, no binding
    // object would exist.
    view8fe.setOnClickListener(null);
    view8fe = null;
    view8fd.setOnClickListener(null);
    view8fd = null;
  }
}
