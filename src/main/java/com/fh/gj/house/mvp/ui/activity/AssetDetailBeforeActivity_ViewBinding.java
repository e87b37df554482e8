/*
 * Binds the asset detail screen's views into fields of an AssetDetailBeforeActivity and later
 * releases them. The one-argument constructor takes the activity window's decor view as the search
 * root and passes it to the two-argument constructor. That constructor finds each view by resource
 * id, checks its type and stores it in the matching activity field. unbind first clears the stored
 * target and then sets each bound field back to null, so it works once per binding and throws on a
 * second call. No listeners are attached here, so clearing fields is all unbind has to do.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

/**
 * Holds one activity from construction until unbind; it keeps no view references of its own,
 * because every view found is written straight into the activity.
 */
public class AssetDetailBeforeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the activity's fields are bound; unbind sets it to null, and that null is how a
   * repeated unbind is caught.
   */
  private AssetDetailBeforeActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set;
   * otherwise the first required lookup finds nothing and throws.
   */
  public AssetDetailBeforeActivity_ViewBinding(AssetDetailBeforeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view tree that holds all of the ids below; every one of them is required, so
   * one missing id fails the whole binding.
   */
  public AssetDetailBeforeActivity_ViewBinding(AssetDetailBeforeActivity target, View source) {
    this.target = target;

    // The quoted description only goes into the error message that is thrown when the id is absent
    // or the view has the wrong type; it does not affect which field is set.
    target.picCiv = Utils.findRequiredViewAsType(source, R.id.civ_pic, "field 'picCiv'", ClickItemView.class);
    // remarkTv and checkStateTv are cast to TextView, so the views at those ids must be TextView
    // or a subclass, or the cast check throws.
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkTv'", TextView.class);
    target.checkStateTv = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'checkStateTv'", TextView.class);
    // remarkRl must be a RelativeLayout, and newLl and houseLl below must be LinearLayout; the
    // check uses the concrete layout class, not just ViewGroup.
    target.remarkRl = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'remarkRl'", RelativeLayout.class);
    target.newLl = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'newLl'", LinearLayout.class);
    target.houseLl = Utils.findRequiredViewAsType(source, R.id.ll_house, "field 'houseLl'", LinearLayout.class);
    // assetName is the only TextView among the civ_ lookups around it; the rest are cast to
    // ClickItemView.
    target.assetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'assetName'", TextView.class);
    target.numberCiv = Utils.findRequiredViewAsType(source, R.id.civ_number, "field 'numberCiv'", ClickItemView.class);
    target.sourceCiv = Utils.findRequiredViewAsType(source, R.id.civ_source, "field 'sourceCiv'", ClickItemView.class);
    target.typeCiv = Utils.findRequiredViewAsType(source, R.id.civ_type, "field 'typeCiv'", ClickItemView.class);
    target.canCiv = Utils.findRequiredViewAsType(source, R.id.civ_can, "field 'canCiv'", ClickItemView.class);
    target.guigeCiv = Utils.findRequiredViewAsType(source, R.id.civ_guige, "field 'guigeCiv'", ClickItemView.class);
    target.numPrice = Utils.findRequiredViewAsType(source, R.id.civ_numPrice, "field 'numPrice'", ClickItemView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.civ_place, "field 'place'", ClickItemView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.civ_user, "field 'user'", ClickItemView.class);
    target.useTime = Utils.findRequiredViewAsType(source, R.id.civ_useTime, "field 'useTime'", ClickItemView.class);
    target.buyTime = Utils.findRequiredViewAsType(source, R.id.civ_buyTime, "field 'buyTime'", ClickItemView.class);
    target.useYear = Utils.findRequiredViewAsType(source, R.id.civ_useYear, "field 'useYear'", ClickItemView.class);
    target.accountTime = Utils.findRequiredViewAsType(source, R.id.civ_accountTime, "field 'accountTime'", ClickItemView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.civ_originalPrice, "field 'originalPrice'", ClickItemView.class);
    target.assetStatus = Utils.findRequiredViewAsType(source, R.id.civ_assetStatus, "field 'assetStatus'", ClickItemView.class);
    target.pledgeCiv = Utils.findRequiredViewAsType(source, R.id.civ_pledge, "field 'pledgeCiv'", ClickItemView.class);
    target.saveUserCiv = Utils.findRequiredViewAsType(source, R.id.civ_saveUser, "field 'saveUserCiv'", ClickItemView.class);
    target.typeUnitCiv = Utils.findRequiredViewAsType(source, R.id.civ_typeUnit, "field 'typeUnitCiv'", ClickItemView.class);
    target.assetAddressCiv = Utils.findRequiredViewAsType(source, R.id.civ_assetAddress, "field 'assetAddressCiv'", ClickItemView.class);
    // These four ids use the asset_ prefix and are separate from the house_bankName,
    // house_pledgeDate, house_loanProject and house_loanAmt ids bound further down, so both sets
    // must exist in the layout.
    target.assetBankNameCiv = Utils.findRequiredViewAsType(source, R.id.asset_bankName, "field 'assetBankNameCiv'", ClickItemView.class);
    target.assetPledgeDateCiv = Utils.findRequiredViewAsType(source, R.id.asset_pledgeDate, "field 'assetPledgeDateCiv'", ClickItemView.class);
    target.assetLoanProjectCiv = Utils.findRequiredViewAsType(source, R.id.asset_loanProject, "field 'assetLoanProjectCiv'", ClickItemView.class);
    target.assetLoanAmtCiv = Utils.findRequiredViewAsType(source, R.id.asset_loanAmt, "field 'assetLoanAmtCiv'", ClickItemView.class);
    // From here to the end of the constructor, every id uses the house_ prefix and is stored in a
    // field of the same activity.
    target.houseAssetNumber = Utils.findRequiredViewAsType(source, R.id.house_assetNumber, "field 'houseAssetNumber'", ClickItemView.class);
    target.houseArea = Utils.findRequiredViewAsType(source, R.id.house_area, "field 'houseArea'", ClickItemView.class);
    // houseAddress is the only house_ view cast to TextView; every other house_ lookup expects a
    // ClickItemView, so its layout element must keep that type.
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
    // The field and id are spelled orignalValue; the id in code must match the layout's id
    // exactly, because R.id is looked up by that name.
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
    // These last three fields end in Civ while most house_ fields nearby do not; only the id
    // passed decides which view is found.
    target.woodshedLandAreaCiv = Utils.findRequiredViewAsType(source, R.id.house_woodshedLandArea, "field 'woodshedLandAreaCiv'", ClickItemView.class);
    target.locationAddressCiv = Utils.findRequiredViewAsType(source, R.id.house_locationAddress, "field 'locationAddressCiv'", ClickItemView.class);
    target.landCertNoCiv = Utils.findRequiredViewAsType(source, R.id.house_landCertNo, "field 'landCertNoCiv'", ClickItemView.class);
  }

  /**
   * Must run at most once per binding; a later call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copies target into a local before clearing it, so the nulling below still reaches the
    // activity after the binding lets go of it.
    AssetDetailBeforeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so even if a later step failed, a second unbind would
    // still throw instead of running again.
    this.target = null;

    // The list below must stay in step with the constructor: a field bound there but left out here
    // keeps its view reachable from the activity after unbind.
    target.picCiv = null;
    target.remarkTv = null;
    target.checkStateTv = null;
    target.remarkRl = null;
    target.newLl = null;
    target.houseLl = null;
    target.assetName = null;
    target.numberCiv = null;
    target.sourceCiv = null;
    target.typeCiv = null;
    target.canCiv = null;
    target.guigeCiv = null;
    target.numPrice = null;
    target.place = null;
    target.user = null;
    target.useTime = null;
    target.buyTime = null;
    target.useYear = null;
    target.accountTime = null;
    target.originalPrice = null;
    target.assetStatus = null;
    target.pledgeCiv = null;
    target.saveUserCiv = null;
    target.typeUnitCiv = null;
    target.assetAddressCiv = null;
    target.assetBankNameCiv = null;
    target.assetPledgeDateCiv = null;
    target.assetLoanProjectCiv = null;
    target.assetLoanAmtCiv = null;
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
  }
}
