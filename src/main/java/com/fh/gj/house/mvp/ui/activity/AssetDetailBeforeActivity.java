/*
 * Shows a read-only "before change" view of either a general asset record or a house record. The
 * caller passes the record through `start`. `initData` reads the extras and renders each entity
 * that is present: `initAsset` fills the asset section (`newLl`) through `setData`, and
 * `initHouseDetail` fills the house section (`houseLl`) through `houseDetailChange`. Both paths
 * take element 1 of the entity's detail list as the data to show, set the audit label through
 * `setAuditStatus`, and share `setPic` for the image row. If both entities arrive, the house path
 * runs second, so it wins on the section visibility and on shared views such as the title, remark
 * and images.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.entity.AssetDetailChangeEntity;
import com.fh.gj.house.entity.AssetDetailNewEntity;
import com.fh.gj.house.entity.AssetHouseNewEntity;
import com.fh.gj.house.entity.HouseDetailChangeEntity;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>变更前详情</p>
 */
@Route(path = AssetDetailBeforeActivity.PATH)
public class AssetDetailBeforeActivity extends BaseCommonActivity {

    /**
     * Used both as the ARouter route of this class and as the target in `start`, so the two always
     * point at the same screen.
     */
    public static final String PATH = "/house/AssetDetailBeforeActivity";
    @BindView(R2.id.civ_number)
    ClickItemView numberCiv;
    @BindView(R2.id.civ_source)
    ClickItemView sourceCiv;
    @BindView(R2.id.civ_type)
    ClickItemView typeCiv;
    @BindView(R2.id.civ_typeUnit)
    ClickItemView typeUnitCiv;
    @BindView(R2.id.civ_guige)
    ClickItemView guigeCiv;
    @BindView(R2.id.civ_place)
    ClickItemView place;
    @BindView(R2.id.civ_can)
    ClickItemView canCiv;
    @BindView(R2.id.civ_user)
    ClickItemView user;
    @BindView(R2.id.civ_saveUser)
    ClickItemView saveUserCiv;
    @BindView(R2.id.civ_useYear)
    ClickItemView useYear;
    @BindView(R2.id.civ_pledge)
    ClickItemView pledgeCiv;
    @BindView(R2.id.house_locationAddress)
    ClickItemView locationAddressCiv;
    @BindView(R2.id.civ_useTime)
    ClickItemView useTime;
    @BindView(R2.id.civ_buyTime)
    ClickItemView buyTime;
    @BindView(R2.id.civ_assetAddress)
    ClickItemView assetAddressCiv;
    @BindView(R2.id.civ_accountTime)
    ClickItemView accountTime;
    @BindView(R2.id.civ_numPrice)
    ClickItemView numPrice;
    @BindView(R2.id.civ_originalPrice)
    ClickItemView originalPrice;
    @BindView(R2.id.asset_bankName)
    ClickItemView assetBankNameCiv;
    @BindView(R2.id.asset_pledgeDate)
    ClickItemView assetPledgeDateCiv;
    @BindView(R2.id.asset_loanProject)
    ClickItemView assetLoanProjectCiv;
    @BindView(R2.id.asset_loanAmt)
    ClickItemView assetLoanAmtCiv;
    @BindView(R2.id.civ_pic)
    ClickItemView picCiv;
    @BindView(R2.id.tv_remark)
    TextView remarkTv;
    @BindView(R2.id.rl_remark)
    RelativeLayout remarkRl;
    @BindView(R2.id.tv_asset_name)
    TextView assetName;
    @BindView(R2.id.civ_assetStatus)
    ClickItemView assetStatus;
    @BindView(R2.id.house_area)
    ClickItemView houseArea;
    @BindView(R2.id.house_address)
    TextView houseAddress;
    @BindView(R2.id.house_town)
    ClickItemView houseTown;
    @BindView(R2.id.house_assetNumber)
    ClickItemView houseAssetNumber;
    @BindView(R2.id.house_access)
    ClickItemView access;
    @BindView(R2.id.house_bankName)
    ClickItemView bankName;
    @BindView(R2.id.tv_check_state)
    TextView checkStateTv;
    @BindView(R2.id.house_pledgeDate)
    ClickItemView pledgeDate;
    @BindView(R2.id.house_loanProject)
    ClickItemView loanProject;
    @BindView(R2.id.house_loanAmt)
    ClickItemView loanAmt;
    @BindView(R2.id.house_rightSource)
    ClickItemView rightSource;
    @BindView(R2.id.house_isPledge)
    ClickItemView isPledge;
    @BindView(R2.id.house_useStatus)
    ClickItemView useStatus;

    @BindView(R2.id.house_rights)
     ClickItemView rights;
    @BindView(R2.id.house_rights_year)
     ClickItemView rightsYear;
    @BindView(R2.id.house_wholeSet)
     ClickItemView wholeSet;
    @BindView(R2.id.house_purpose)
     ClickItemView purpose;
    @BindView(R2.id.house_houseType)
     ClickItemView houseType;
    @BindView(R2.id.house_shareType)
     ClickItemView shareType;
    @BindView(R2.id.house_houseNumber)
     ClickItemView houseNumber;
    @BindView(R2.id.house_landCertNo)
     ClickItemView landCertNoCiv;
    @BindView(R2.id.house_propertyNoType)
     ClickItemView propertyNoType;
    @BindView(R2.id.house_propertyNo)
     ClickItemView propertyNo;
    @BindView(R2.id.house_landPurpose)
     ClickItemView landPurpose;
    @BindView(R2.id.house_structure)
     ClickItemView structure;
    @BindView(R2.id.house_totalLevel)
     ClickItemView totalLevel;
    @BindView(R2.id.house_currentLevel)
     ClickItemView currentLevel;
    @BindView(R2.id.house_completionYear)
     ClickItemView completionYear;
    @BindView(R2.id.house_coveredArea)
     ClickItemView coveredArea;
    @BindView(R2.id.house_landArea)
     ClickItemView landArea;
    @BindView(R2.id.house_woodshedNo)
     ClickItemView woodshedNo;
    @BindView(R2.id.house_woodshedArea)
     ClickItemView woodshedArea;
    @BindView(R2.id.house_woodshedLandArea)
     ClickItemView woodshedLandAreaCiv;
    @BindView(R2.id.house_woodshedCer)
     ClickItemView woodshedCer;
    @BindView(R2.id.house_situation)
     ClickItemView situation;
    @BindView(R2.id.house_createDate)
     ClickItemView createDate;
    @BindView(R2.id.house_orignalValue)
     ClickItemView orignalValue;
    @BindView(R2.id.house_marketValue)
     ClickItemView marketValue;
    @BindView(R2.id.house_orgName)
     ClickItemView orgName;
    @BindView(R2.id.ll_new)
    LinearLayout newLl;
    @BindView(R2.id.ll_house)
    LinearLayout houseLl;


    /**
     * Holds the asset entity read from the intent; it stays null when the caller passes none, and
     * then the asset section is never filled.
     */
    private AssetDetailChangeEntity assetDetailChangeEntity;
    /**
     * Holds the house entity read from the intent; it stays null when absent, and then
     * `initHouseDetail` is skipped.
     */
    private HouseDetailChangeEntity houseDetailChangeEntity;

    /**
     * Chooses which optional house rows `initHouseDetail` shows; it is read only for the house
     * path.
     */
    private int bizType;

    /**
     * Either entity may be null. The extra keys must match the ones `initData` reads, or the
     * screen sees null entities and a bizType of 0.
     */
    public static void start(AssetDetailChangeEntity assetDetailChangeEntity, HouseDetailChangeEntity houseDetailChangeEntity, int bizType) {
        ARouter.getInstance().build(PATH)
                .withSerializable("assetDetailChangeEntity", assetDetailChangeEntity)
                .withSerializable("houseDetailChangeEntity", houseDetailChangeEntity)
                .withInt("bizType", bizType)
                .navigation();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout holds both the asset section and the house section; the init methods toggle
        // which one is visible.
        return R.layout.activity_asset_detail_before;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("变更前详情");

        assetDetailChangeEntity = (AssetDetailChangeEntity) getIntent().getSerializableExtra("assetDetailChangeEntity");
        houseDetailChangeEntity = (HouseDetailChangeEntity) getIntent().getSerializableExtra("houseDetailChangeEntity");
        // A missing extra yields 0, which matches no case in the `initHouseDetail` switch, so the
        // optional house rows keep their layout visibility.
        bizType = getIntent().getIntExtra("bizType", 0);
        // The two checks are independent. When both entities are present the asset path runs first
        // and the house path then overwrites the shared views.
        if(assetDetailChangeEntity != null){
            initAsset(assetDetailChangeEntity);
        }
        // Runs after the asset path, so for a house record `houseLl` ends up visible even if
        // `setData` showed `newLl` earlier.
        if(houseDetailChangeEntity != null){
            initHouseDetail(houseDetailChangeEntity);
        }
    }

    /**
     * <p>初始化数据</p>
     */
    private void setData(AssetDetailNewEntity.DetailBean detailBean) {

        // Shows the asset section and hides the house section; `initHouseDetail` reverses this.
        newLl.setVisibility(View.VISIBLE);
        houseLl.setVisibility(View.GONE);
        assetName.setText(detailBean.getName());
        // Values are shown as given. Unlike the fields below, no "--" fallback is applied to the
        // asset number, source, type or model.
        numberCiv.setRightText(detailBean.getAssetNo()); //编号
        //来源
        sourceCiv.setRightText(detailBean.getSourceStr());

        // The type name and the model text come straight from the bean.
        typeCiv.setRightText(detailBean.getTypeStr()); //类型
        guigeCiv.setRightText(detailBean.getModel()); //规格

        //数量/单价
        numPrice.setRightText(detailBean.getAmount() + "/" + StringUtils.getDouble2Point(detailBean.getPrice()));
        // The address and the count/price, department/user and service-life rows are built by
        // plain concatenation, so a null part prints as the text "null" inside the joined value.
        place.setRightText(detailBean.getAddress());
        //使用部门/使用者
        user.setRightText(detailBean.getUseDept() + "/" + detailBean.getUser());
        //使用年限
        useYear.setRightText(detailBean.getUseYear() + "");
        //资产状态
        assetStatus.setRightText(detailBean.getAssetStatusStr());

        // `TextUtils.isEmpty` treats null and "" alike, so both show "--" here and in the similar
        // checks that follow.
        if (!TextUtils.isEmpty(detailBean.getTypeUnitStr())) {
            //资产规格
            typeUnitCiv.setRightText(detailBean.getTypeUnitStr());
        } else {
            typeUnitCiv.setRightText("--");
        }

        if (!TextUtils.isEmpty(detailBean.getPreserver())) {
            //资产保管人
            saveUserCiv.setRightText(detailBean.getPreserver());
        } else {
            saveUserCiv.setRightText("--");
        }

        if (!TextUtils.isEmpty(detailBean.getIsPledgeStr())) {
            //是否质押
            pledgeCiv.setRightText(detailBean.getIsPledgeStr());
        } else {
            pledgeCiv.setRightText("--");
        }

        if (!TextUtils.isEmpty(detailBean.getHouseAddress())) {
            //房产地址
            assetAddressCiv.setRightText(detailBean.getHouseAddress());
        } else {
            assetAddressCiv.setRightText("--");
        }

        // Compares the display string with the literal "是", so a null or any other text takes the
        // else branch and hides the four loan rows.
        if("是".equals(detailBean.getIsPledgeStr())){
            //银行名称
            assetBankNameCiv.setVisibility(View.VISIBLE);
            //质押日期
            assetPledgeDateCiv.setVisibility(View.VISIBLE);
            //贷款项目
            assetLoanProjectCiv.setVisibility(View.VISIBLE);
            //贷款金额
            assetLoanAmtCiv.setVisibility(View.VISIBLE);
        } else {
            //银行名称
            assetBankNameCiv.setVisibility(View.GONE);
            //质押日期
            assetPledgeDateCiv.setVisibility(View.GONE);
            //贷款项目
            assetLoanProjectCiv.setVisibility(View.GONE);
            //贷款金额
            assetLoanAmtCiv.setVisibility(View.GONE);
        }

        // The loan texts are filled even when their rows were just hidden, so each row already has
        // a value whenever it is shown.
        if(!TextUtils.isEmpty(detailBean.getBankName())){
            //银行名称
            assetBankNameCiv.setRightText(detailBean.getBankName());
        } else {
            assetBankNameCiv.setRightText("--");
        }

        if(!TextUtils.isEmpty(detailBean.getLoanProject())){
            //贷款项目
            assetLoanProjectCiv.setRightText(detailBean.getLoanProject());
        } else {
            assetLoanProjectCiv.setRightText("--");
        }

        if(!TextUtils.isEmpty(detailBean.getPledgeDate())){
            //质押日期
            assetPledgeDateCiv.setRightText(detailBean.getPledgeDate());
        } else {
            assetPledgeDateCiv.setRightText("--");
        }

        //贷款金额
        assetLoanAmtCiv.setRightText(StringUtils.getDouble2Point(detailBean.getLoanAmt()));

        //残值比例/残值年
        canCiv.setRightText("5%/" + detailBean.getResRateNum() + "年");


        //备注
        if (!TextUtils.isEmpty(detailBean.getRemark())) {
            // The remark row is only ever made visible here; with an empty remark it keeps
            // whatever visibility the layout gives it.
            remarkRl.setVisibility(View.VISIBLE);
            remarkTv.setText(detailBean.getRemark());
        }
        //使用日期
        useTime.setRightText(detailBean.getUseDate());
        //购买日期
        buyTime.setRightText(detailBean.getPurchaseDate());
        //入账日期
        accountTime.setRightText(detailBean.getBookedDate());
        //入账原值
        originalPrice.setRightText(StringUtils.getDouble2Point(detailBean.getOrignalValue()));

        //图片
        setPic(detailBean.getFileList());
    }

    /**
     * <p>设置图片</p>
     *
     * @param list 图片集合
     */
    private void setPic(List<AssetDetailNewEntity.DetailBean.FileListBean> list) {
        // With one or more files the row becomes a clickable link. For example, three files give
        // the text "查看图片(3)" and a browser list of three URLs in file order.
        if (!ListUtils.isEmpty(list)) {
            picCiv.setVisibility(View.VISIBLE);
            // Uses the link colour resource so the row reads as tappable; the else branch uses the
            // muted colour instead.
            picCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_4680FF));
            picCiv.setRightText("查看图片(" + list.size() + ")");
            // Copied into a final local list so the click listener can capture it; the list is
            // fixed at the moment `setPic` runs.
            final ArrayList<String> picList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                picList.add(list.get(i).getUrl());
            }
            // Setting a new listener replaces any listener set on an earlier call; the asset and
            // house paths can each call `setPic`.
            picCiv.setOnClickItemViewListener(new ClickItemView.OnClickItemViewListener() {
                @Override
                public void onItemClick(View view) {
                    // Opens the image browser with the collected URLs under the "pathList" key
                    // that it reads.
                    Intent intent = new Intent(AssetDetailBeforeActivity.this, BrowserViewPagerActivity.class);
                    intent.putStringArrayListExtra("pathList", picList);
                    // `mContext` comes from the base activity and is used here to start the
                    // browser screen.
                    mContext.startActivity(intent);
                }

                // The left icon of the picture row has no action.
                @Override
                public void onLeftIconClick(View view) {

                }
            });
        } else {
            // With no files only the colour changes. The row's visibility and text are left as
            // they were, and a listener from an earlier call is not removed.
            picCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
        }
    }

    private void initHouseDetail(HouseDetailChangeEntity entity) {

        // Shows the house section and hides the asset section. This is the reverse of `setData`,
        // and when both entities are passed it runs last.
        newLl.setVisibility(View.GONE);
        houseLl.setVisibility(View.VISIBLE);

        // The audit label is set before the detail check, so it shows even when the detail list
        // holds fewer than two entries.
        setAuditStatus(entity.getAuditStatus());

        // `shareType` is hidden in every listed case. Case 1 shows type, whole-set, right source
        // and market value; case 2 and case 5 show only right source; case 3 shows type and
        // organisation name. Other values, including the default 0, leave the layout's visibility
        // unchanged.
        switch (bizType){
            case 1:
                houseType.setVisibility(View.VISIBLE);
                wholeSet.setVisibility(View.VISIBLE);
                shareType.setVisibility(View.GONE);
                rightSource.setVisibility(View.VISIBLE);

                orgName.setVisibility(View.GONE);
                marketValue.setVisibility(View.VISIBLE);
                break;
            case 2:
                houseType.setVisibility(View.GONE);
                wholeSet.setVisibility(View.GONE);
                shareType.setVisibility(View.GONE);
                rightSource.setVisibility(View.VISIBLE);

                orgName.setVisibility(View.GONE);
                marketValue.setVisibility(View.GONE);
                break;
            case 3:
                houseType.setVisibility(View.VISIBLE);
                wholeSet.setVisibility(View.GONE);
                shareType.setVisibility(View.GONE);
                rightSource.setVisibility(View.GONE);

                orgName.setVisibility(View.VISIBLE);
                marketValue.setVisibility(View.GONE);
                break;
            case 5:
                houseType.setVisibility(View.GONE);
                wholeSet.setVisibility(View.GONE);
                shareType.setVisibility(View.GONE);
                rightSource.setVisibility(View.VISIBLE);

                orgName.setVisibility(View.GONE);
                marketValue.setVisibility(View.GONE);
                break;
        }

        // Needs at least two entries because element 1 is shown as the earlier state. With zero or
        // one entry only the audit label and the row visibility are applied.
        if(!ListUtils.isEmpty(entity.getDetail()) && entity.getDetail().size() >= 2){
            AssetHouseNewEntity.DetailBean houseDetailBean = entity.getDetail().get(1);
            houseDetailChange(houseDetailBean);
        }
    }

    /**
     * A null bean is skipped, which leaves the house rows with their layout text.
     */
    public void houseDetailChange(AssetHouseNewEntity.DetailBean detailBean){

        if(detailBean != null) {
            setPic(detailBean.getFileList());
            assetName.setText(detailBean.getCommunityName());
            rights.setRightText(detailBean.getRightsStr());
            // The transfer-year row appears only when `rights` equals 1; any other value hides it.
            if (detailBean.getRights() == 1) {
                rightsYear.setVisibility(View.VISIBLE);
                rightsYear.setRightText(detailBean.getTransferYear());
            } else {
                rightsYear.setVisibility(View.GONE);
            }

            //是否整租
            if (detailBean.getRoomNum() > 0 && detailBean.getWholeSet() == 2) {
                wholeSet.setRightText(detailBean.getWholeSetStr() + "/" + detailBean.getRoomNum() + "间");
            } else {
                wholeSet.setRightText(detailBean.getWholeSetStr());
            }

            //用途
            if (!TextUtils.isEmpty(detailBean.getNonResidenceStr()) && detailBean.getPurpose() == 2) {
                purpose.setRightText(detailBean.getPurposeStr() + "/" + detailBean.getNonResidenceStr());
            } else {
                purpose.setRightText(detailBean.getPurposeStr());
            }

            // The asset number, area, address, township, type, share type, building and road
            // values are shown as received, with no "--" fallback.
            houseAssetNumber.setRightText(detailBean.getAssetNo());
            //地址
            houseArea.setRightText(detailBean.getStoreName());
            houseAddress.setText(detailBean.getAddress());

            houseTown.setRightText(detailBean.getTownship()); //乡镇

            houseType.setRightText(detailBean.getTypeStr()); //范围
            shareType.setRightText(detailBean.getShareTypeStr()); //分割状态
            locationAddressCiv.setRightText(detailBean.getLocationAddress()); //所在楼栋
            access.setRightText(detailBean.getAccessStr()); //通达道路

            //套号
            if (!TextUtils.isEmpty(detailBean.getHouseNumber())) {
                houseNumber.setRightText(detailBean.getHouseNumber());
            } else {
                houseNumber.setRightText("--");
            }

            if (!TextUtils.isEmpty(detailBean.getPropertyNoTypeStr())) {
                //权证类型
                propertyNoType.setRightText(detailBean.getPropertyNoTypeStr());
            } else {
                propertyNoType.setRightText("--");
            }

            //土地证编号
            if (detailBean.getPropertyNoType() == 2) {
                landCertNoCiv.setVisibility(View.VISIBLE);
                landCertNoCiv.setRightText(detailBean.getLandCertNo());
            } else {
                landCertNoCiv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(detailBean.getPropertyNo())) {
                //权证编号
                propertyNo.setRightText(detailBean.getPropertyNo());
            } else {
                propertyNo.setRightText("--");
            }

            // These level, year and text values are shown as received, with no empty check.
            landPurpose.setRightText(detailBean.getLandPurposeStr()); //土地用途
            structure.setRightText(detailBean.getStructureStr()); //结构
            totalLevel.setRightText(detailBean.getTotalLevel()); //总层数
            currentLevel.setRightText(detailBean.getCurrentLevel()); //当前层数
            completionYear.setRightText(detailBean.getCompletionYear()); //竣工年度
            // The covered area always goes through `getDouble2PointSplit`, unlike the land and
            // garage areas below, which fall back to "--".
            coveredArea.setRightText(StringUtils.getDouble2PointSplit(detailBean.getCoveredArea())); //建筑面积

            //土地面积
            if (detailBean.getLandArea() > 0) {
                landArea.setRightText(StringUtils.getDouble2PointSplit(detailBean.getLandArea()));
            } else {
                landArea.setRightText("--");
            }

            if (!TextUtils.isEmpty(detailBean.getWoodshedNo())) {
                //车库编号
                woodshedNo.setRightText(detailBean.getWoodshedNo());
            } else {
                woodshedNo.setRightText("--");
            }

            if (detailBean.getWoodshedArea() > 0) {
                //车库面积
                woodshedArea.setRightText(StringUtils.getDouble2PointSplit(detailBean.getWoodshedArea()));
            } else {
                woodshedArea.setRightText("--");
            }

            if (detailBean.getWoodshedLandArea() > 0) {
                //车库分摊土地面积
                woodshedLandAreaCiv.setRightText(StringUtils.getDouble2PointSplit(detailBean.getWoodshedLandArea()));
            } else {
                woodshedLandAreaCiv.setRightText("--");
            }

            // An empty certificate text shows "--". The card number is appended, as
            // "<text>/证号<no>", only when `woodshedCer` is 1 and the number is non-empty.
            if (!TextUtils.isEmpty(detailBean.getWoodshedCerStr())) {
                //车位是否有独立证证号
                if (!TextUtils.isEmpty(detailBean.getWoodshedCardNo()) && detailBean.getWoodshedCer() == 1) {
                    woodshedCer.setRightText(detailBean.getWoodshedCerStr() + "/证号" + detailBean.getWoodshedCardNo());
                } else {
                    woodshedCer.setRightText(detailBean.getWoodshedCerStr());
                }
            } else {
                woodshedCer.setRightText("--");
            }

            //权利来源
            rightSource.setRightText(detailBean.getRightSource());
            situation.setRightText(detailBean.getSituationStr()); //使用情况
            useStatus.setRightText(detailBean.getUseStatusStr()); //使用状态

            // This path decides on the numeric `isPledge` (1), while the asset path in `setData`
            // compares the pledge text with "是".
            if (detailBean.getIsPledge() == 1) {
                bankName.setVisibility(View.VISIBLE);
                pledgeDate.setVisibility(View.VISIBLE);
                loanProject.setVisibility(View.VISIBLE);
                loanAmt.setVisibility(View.VISIBLE);
            } else {
                bankName.setVisibility(View.GONE);
                pledgeDate.setVisibility(View.GONE);
                loanProject.setVisibility(View.GONE);
                loanAmt.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(detailBean.getIsPledgeStr())) {
                //是否质押登记
                isPledge.setRightText(detailBean.getIsPledgeStr());
            } else {
                isPledge.setRightText("--");
            }

            if (!TextUtils.isEmpty(detailBean.getBankName())) {
                //银行名称
                bankName.setRightText(detailBean.getBankName());
            } else {
                bankName.setRightText("--");
            }

            if (!TextUtils.isEmpty(detailBean.getPledgeDate())) {
                //质押日期
                pledgeDate.setRightText(detailBean.getPledgeDate());
            } else {
                pledgeDate.setRightText("--");
            }

            if (!TextUtils.isEmpty(detailBean.getLoanProject())) {
                //贷款项目
                loanProject.setRightText(detailBean.getLoanProject());
            } else {
                loanProject.setRightText("--");
            }

            // The loan amount is always formatted, with no "--" fallback, even when the pledge
            // rows are hidden.
            loanAmt.setRightText(StringUtils.getDouble2Point(detailBean.getLoanAmt())); //贷款金额

            //登记时间
            createDate.setRightText(detailBean.getCreateDate());


            // The original value is always formatted, while the fair value below shows "--" unless
            // it is positive.
            orignalValue.setRightText(StringUtils.getDouble2Point(detailBean.getOrignalValue()));//入账原值

            //公允价值
            if (detailBean.getFairValue() > 0) {
                marketValue.setRightText(StringUtils.getDouble2Point(detailBean.getFairValue()));
            } else {
                marketValue.setRightText("--");
            }

            //机构名称
            if (!TextUtils.isEmpty(detailBean.getOrgName())) {
                orgName.setRightText(detailBean.getOrgName());
            } else {
                orgName.setRightText("--");
            }

            // As in `setData`, the remark row is only ever shown here and never hidden, so an
            // asset remark shown earlier stays visible when the house remark is empty.
            if (!TextUtils.isEmpty(detailBean.getRemark())) {
                remarkRl.setVisibility(View.VISIBLE);
                remarkTv.setText(detailBean.getRemark());
            }
        }
    }


    /**
     * Sets the audit label first, then fills the asset section only when the detail list has at
     * least two entries.
     */
    private void initAsset(AssetDetailChangeEntity entity){
        setAuditStatus(entity.getAuditStatus());
        if(!ListUtils.isEmpty(entity.getDetail()) && entity.getDetail().size() >= 2){
            // Element 1 is rendered as the pre-change asset data; element 0 is not read on this
            // screen.
            AssetDetailNewEntity.DetailBean assetDetailBean = entity.getDetail().get(1);
            setData(assetDetailBean);
        }
    }

    /**
     * Status 2 shows "已通过" in blue and 3 shows "已驳回" in red. Every other value, such as 0 or 1,
     * shows "待审核" in blue, because `default` catches it wherever it sits in the switch.
     */
    private void setAuditStatus(int auditStatus){
        switch (auditStatus){
            default:
                checkStateTv.setTextColor(Color.parseColor("#4680FF"));
                checkStateTv.setText("待审核");
                break;
            case 2:
                checkStateTv.setTextColor(Color.parseColor("#4680FF"));
                checkStateTv.setText("已通过");
                break;
            case 3:
                checkStateTv.setTextColor(Color.parseColor("#FF4949"));
                checkStateTv.setText("已驳回");
                break;
        }
    }

    /**
     * Left empty, so this activity uses no injected components.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
