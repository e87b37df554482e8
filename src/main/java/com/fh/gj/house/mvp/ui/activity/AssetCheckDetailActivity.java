/*
 * Shows one audit request for an asset or a house and lets the reviewer pass or reject it. start
 * packs an AssetCheckEntity and a mode into an ARouter route; initData reads them back, labels the
 * request kind and audit state, and picks one presenter request from the bizType and auditType
 * pair. Each detail callback fills the screen (setData, setHouseDetail or the batch summary) and
 * also requests the flow record, which getFlowInfoSuccess renders as a node list. When a new/old
 * pair arrives, the compare methods colour the rows that changed. The pass and reject buttons
 * collect a remark in a RemarkPopupWindow and send it through check, and checkResult posts
 * UpdateCheckResultEvent and closes the screen.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerAssetCheckDetailComponent;
import com.fh.gj.house.entity.AssetDetailChangeEntity;
import com.fh.gj.house.entity.AssetDetailMoreEntity;
import com.fh.gj.house.entity.AssetDetailNewEntity;
import com.fh.gj.house.entity.AssetHouseNewEntity;
import com.fh.gj.house.entity.HouseDetailChangeEntity;
import com.fh.gj.house.mvp.contract.AssetCheckDetailContract;
import com.fh.gj.house.mvp.presenter.AssetCheckDetailPresenter;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.entity.AssetCheckEntity;
import com.fh.gj.res.entity.FlowInfoEntity;
import com.fh.gj.res.event.UpdateCheckResultEvent;
import com.fh.gj.res.ui.CommonPayWebActivity;
import com.fh.gj.res.ui.popup.RemarkPopupWindow;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity;
import com.jess.arms.di.component.AppComponent;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Registered under PATH so ARouter can open it; start builds the route with the two extras that
 * initData reads back.
 */
@Route(path = AssetCheckDetailActivity.PATH)
public class AssetCheckDetailActivity extends BaseCommonActivity<AssetCheckDetailPresenter> implements AssetCheckDetailContract.View {

    public static final String PATH = "/house/AssetCheckDetailActivity";


    /**
     * ButterKnife fields bound from R2 ids. Rows whose id starts with house_ are filled only by
     * setHouseDetail and coloured by setHouseDetailCompare. The civ_ and asset_ rows belong to
     * setData, setPic, assetDetailMore and the shared before row.
     */
    @BindView(R2.id.house_access)
    ClickItemView access;
    @BindView(R2.id.civ_accountTime)
    ClickItemView accountTime;
    @BindView(R2.id.civ_assetAddress)
    ClickItemView assetAddressCiv;
    @BindView(R2.id.asset_bankName)
    ClickItemView assetBankNameCiv;
    @BindView(R2.id.asset_loanAmt)
    ClickItemView assetLoanAmtCiv;
    @BindView(R2.id.asset_loanProject)
    ClickItemView assetLoanProjectCiv;
    @BindView(R2.id.tv_asset_name)
    TextView      assetName;
    @BindView(R2.id.asset_pledgeDate)
    ClickItemView assetPledgeDateCiv;
    @BindView(R2.id.civ_assetStatus)
    ClickItemView assetStatus;
    @BindView(R2.id.tv_asset_type)
    TextView      assetTypeTv;
    @BindView(R2.id.house_bankName)
    ClickItemView bankName;
    @BindView(R2.id.civ_before)
    ClickItemView beforeCiv;
    @BindView(R2.id.civ_buyTime)
    ClickItemView buyTime;
    @BindView(R2.id.civ_can)
    ClickItemView canCiv;
    @BindView(R2.id.ll_check)
    LinearLayout  checkLl;
    @BindView(R2.id.tv_check_state)
    TextView      checkStateTv;
    @BindView(R2.id.house_completionYear)
    ClickItemView completionYear;
    @BindView(R2.id.house_coveredArea)
    ClickItemView coveredArea;
    @BindView(R2.id.house_createDate)
    ClickItemView createDate;
    @BindView(R2.id.house_currentLevel)
    ClickItemView currentLevel;
    @BindView(R2.id.civ_elec)
    ClickItemView elec;
    @BindView(R2.id.civ_equipment)
    ClickItemView equipment;
    @BindView(R2.id.civ_guige)
    ClickItemView guigeCiv;
    @BindView(R2.id.civ_house)
    ClickItemView house;
    @BindView(R2.id.house_address)
    TextView      houseAddress;
    @BindView(R2.id.house_area)
    ClickItemView houseArea;
    @BindView(R2.id.house_assetNumber)
    ClickItemView houseAssetNumber;
    @BindView(R2.id.ll_house)
    LinearLayout houseLl;
    @BindView(R2.id.house_houseNumber)
    ClickItemView houseNumber;
    @BindView(R2.id.house_town)
    ClickItemView houseTown;
    @BindView(R2.id.house_houseType)
    ClickItemView houseType;
    @BindView(R2.id.house_isPledge)
    ClickItemView isPledge;
    @BindView(R2.id.house_landArea)
    ClickItemView landArea;
    @BindView(R2.id.house_landCertNo)
    ClickItemView landCertNoCiv;
    @BindView(R2.id.house_landPurpose)
    ClickItemView landPurpose;
    @BindView(R2.id.ll_check_record_container)
    LinearLayout  llCheckRecordContainer;
    @BindView(R2.id.house_loanAmt)
    ClickItemView loanAmt;
    @BindView(R2.id.house_loanProject)
    ClickItemView loanProject;
    @BindView(R2.id.house_locationAddress)
    ClickItemView locationAddressCiv;
    @BindView(R2.id.rl_look)
    RelativeLayout lookRl;
    @BindView(R2.id.tv_look)
    TextView       lookTv;
    @BindView(R2.id.house_marketValue)
    ClickItemView marketValue;
    @BindView(R2.id.ll_more)
    LinearLayout moreLl;
    @BindView(R2.id.ll_new)
    LinearLayout newLl;
    @BindView(R2.id.civ_numPrice)
    ClickItemView numPrice;
    @BindView(R2.id.civ_number)
    ClickItemView numberCiv;
    @BindView(R2.id.civ_office)
    ClickItemView office;
    @BindView(R2.id.house_orgName)
    ClickItemView orgName;
    @BindView(R2.id.civ_originalPrice)
    ClickItemView originalPrice;
    @BindView(R2.id.house_orignalValue)
    ClickItemView orignalValue;
    @BindView(R2.id.civ_pic)
    ClickItemView pic;
    @BindView(R2.id.civ_place)
    ClickItemView place;
    @BindView(R2.id.civ_pledge)
    ClickItemView pledgeCiv;
    @BindView(R2.id.house_pledgeDate)
    ClickItemView pledgeDate;
    @BindView(R2.id.house_propertyNo)
    ClickItemView propertyNo;
    @BindView(R2.id.house_propertyNoType)
    ClickItemView propertyNoType;
    @BindView(R2.id.house_purpose)
    ClickItemView purpose;
    @BindView(R2.id.rl_remark)
    RelativeLayout remarkRl;
    @BindView(R2.id.tv_remark)
    TextView       remarkTv;
    @BindView(R2.id.house_rightSource)
    ClickItemView rightSource;
    @BindView(R2.id.house_rights)
    ClickItemView rights;
    @BindView(R2.id.house_rights_year)
    ClickItemView rightsYear;
    @BindView(R2.id.civ_saveUser)
    ClickItemView saveUserCiv;
    @BindView(R2.id.house_shareType)
    ClickItemView shareType;
    @BindView(R2.id.house_situation)
    ClickItemView situation;
    @BindView(R2.id.civ_source)
    ClickItemView sourceCiv;
    @BindView(R2.id.house_structure)
    ClickItemView structure;
    @BindView(R2.id.house_totalLevel)
    ClickItemView totalLevel;
    @BindView(R2.id.civ_transport)
    ClickItemView transport;
    @BindView(R2.id.tv_typeChange)
    TextView       typeChangeTv;
    @BindView(R2.id.civ_type)
    ClickItemView typeCiv;
    @BindView(R2.id.civ_typeUnit)
    ClickItemView typeUnitCiv;
    @BindView(R2.id.house_useStatus)
    ClickItemView useStatus;
    @BindView(R2.id.civ_useTime)
    ClickItemView useTime;
    @BindView(R2.id.civ_useYear)
    ClickItemView useYear;
    @BindView(R2.id.civ_user)
    ClickItemView user;
    @BindView(R2.id.house_wholeSet)
    ClickItemView wholeSet;
    @BindView(R2.id.house_woodshedArea)
    ClickItemView woodshedArea;
    @BindView(R2.id.house_woodshedCer)
    ClickItemView woodshedCer;
    @BindView(R2.id.house_woodshedLandArea)
    ClickItemView woodshedLandAreaCiv;
    @BindView(R2.id.house_woodshedNo)
    ClickItemView woodshedNo;


    /**
     * Queue item from the entity extra. setAuditStatus reads its flow node, so it must be assigned
     * before that call, as initData does.
     */
    private AssetCheckEntity assetCheckEntity;
    /**
     * Display mode from the type extra, defaulting to 0. Only the value 1 is tested, in
     * setAuditStatus, where a pending request then shows its flow node and hides the pass/reject
     * bar.
     */
    private int type;
    /**
     * Audit instance id. It goes into every detail request, every flowInfo call, and the id field
     * of an agree or reject call.
     */
    private int instanceId;
    /**
     * Business id from the entity. initData leaves it out of the detail request when it is empty
     * or "0", but flowInfo always receives it unchanged.
     */
    private String bizId;
    /**
     * Popup for the current remark. It is replaced on each button press and dismissed in
     * onDestroy.
     */
    private RemarkPopupWindow remarkPopupWindow;
    //新增 1 变更 2 核销 3 类型变更 4 批量 5
    private int assetType;
    /**
     * Business kind from the entity. The value 4 routes every request to the asset endpoints and
     * hides the house section. Other values select which house rows are visible, and the value is
     * handed on to AssetDetailBeforeActivity.
     */
    private int bizType;

    /**
     * Launch helper. The entity goes as a Serializable extra under "entity" and the mode as an int
     * under "type", the keys initData reads.
     */
    public static void start(AssetCheckEntity assetCheckEntity, int type) {
        ARouter.getInstance().build(PATH)
                .withSerializable("entity", assetCheckEntity)
                .withInt("type", type)
                .navigation();
    }

    /**
     * Builds the Dagger component with this activity as the View and injects its members. initData
     * still checks mPresenter for null before sending any request.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAssetCheckDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Returns the layout resource that holds every view bound above.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_house_asset_check_detail;
    }

    /**
     * Reads the extras, sets the request-kind badge and the audit state, then sends at most one
     * detail request chosen from bizType and assetType. If the entity extra is missing or no
     * presenter is present, nothing is loaded and the screen keeps its layout defaults, including
     * an empty flow record.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("审核详情");
        // The entity extra is cast straight to AssetCheckEntity; a missing extra gives null and
        // skips all loading below.
        assetCheckEntity = (AssetCheckEntity) getIntent().getSerializableExtra("entity");
        // A missing extra gives 0, which setAuditStatus treats like any value other than 1.
        type = getIntent().getIntExtra("type", 0);
        // Loading needs both the entity and the presenter, because the badge, the status label and
        // every request below read from them.
        if (assetCheckEntity != null && mPresenter != null) {
            instanceId = assetCheckEntity.getInstanceId();
            bizId = assetCheckEntity.getBizId();
            // auditType from the entity drives both the badge and the request choice. Its values
            // follow the 1-5 mapping noted on the field.
            assetType = assetCheckEntity.getAuditType();
            bizType = assetCheckEntity.getBizType();
            initAssetType(assetType);
            setAuditStatus(assetCheckEntity.getAuditStatus());
            // Request parameters: instanceId always, bizId only when it is a real id. Example:
            // bizId "0" sends {instanceId} alone, while bizId "17" sends both keys.
            Map<String, Object> map = new HashMap<>();
            map.put("instanceId", instanceId);
            // equals runs only after the emptiness check, so a null bizId is left out without
            // calling it.
            if (!TextUtils.isEmpty(bizId) && !bizId.equals("0")) {
                map.put("bizId", bizId);
            }
            // bizType 4 uses the asset endpoints for every audit kind. New (1) and write-off (3)
            // share assetDetailNew, change (2) uses assetDetailChange and batch (5) uses
            // assetDetailMore. Type change (4) sends no request, so neither the details nor the
            // flow record load in that case.
            if (bizType == 4) {
                houseLl.setVisibility(View.GONE);
                switch (assetType) {
                    case 1:
                    case 3:
                        mPresenter.assetDetailNew(map);
                        break;
                    case 2:
                        mPresenter.assetDetailChange(map);
                        break;
                    case 4:
                        break;
                    case 5:
                        mPresenter.assetDetailMore(map);
                        break;
                }
            } else {
                // Other business kinds use the house endpoints, except batch (5), which loads the
                // asset batch summary and hides the house section. Write-off (3) and type change
                // (4) reuse the new-house request.
                switch (assetType) {
                    case 1:
                        houseLl.setVisibility(View.VISIBLE);
                        mPresenter.assetHouseDetailNew(map);
                        break;
                    case 2:
                        houseLl.setVisibility(View.VISIBLE);
                        mPresenter.assetHouseDetailChange(map);
                        break;
                    case 3:
                    case 4:
                        houseLl.setVisibility(View.VISIBLE);
                        mPresenter.assetHouseDetailNew(map);
                        break;
                    case 5:
                        houseLl.setVisibility(View.GONE);
                        mPresenter.assetDetailMore(map);
                        break;
                }
                // Chooses which house-specific rows are visible for this business kind; values
                // outside these cases keep the layout's visibility. Example: bizType 3 shows
                // houseType and orgName and hides wholeSet, shareType, rightSource and
                // marketValue. shareType is set to GONE in every branch that changes visibility.
                switch (bizType) {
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
                    case 4:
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
            }


        }
    }

    /**
     * View callback for a finished audit. The toast says passed or rejected.
     * UpdateCheckResultEvent is posted before finish, so listeners can refresh while this screen
     * closes.
     */
    @Override
    public void checkResult(Boolean pass, String remark) {
        if (pass) {
            showMessage("流程审核通过");
        } else {
            showMessage("流程审核驳回");
        }
        // Posted for both outcomes, so any listener refreshes whether the request was passed or
        // rejected.
        UpdateCheckResultEvent.post();
        finish();
    }

    /**
     * Renders the audit trail. With three nodes the createFlowItem flags are (true,false),
     * (false,false) and (false,true). With one node only the first-item flag is set, because the i
     * == 0 branch is checked first. New items are appended to whatever the container already
     * holds.
     */
    @Override
    public void getFlowInfoSuccess(FlowInfoEntity entity) {
        if (entity != null && !ListUtils.isEmpty(entity.getFlowAuditNodeList())) {
            llCheckRecordContainer.setVisibility(View.VISIBLE);
            List<FlowInfoEntity.FlowAuditNodeListBean> flowAuditNodeList = entity.getFlowAuditNodeList();
            for (int i = 0; i < flowAuditNodeList.size(); i++) {
                if (i == 0) {
                    llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, flowAuditNodeList.get(i), true, false));
                } else if (i == flowAuditNodeList.size() - 1) {
                    llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, flowAuditNodeList.get(i), false, true));
                } else {
                    llCheckRecordContainer.addView(FlowInfoEntity.createFlowItem(this, flowAuditNodeList.get(i), false, false));
                }
            }
        } else {
            // A null entity or an empty node list hides the whole record container.
            llCheckRecordContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Result of the single-asset request. It fills the layout only if a detail came back, then
     * always requests the flow record, so the trail still loads when the detail is empty.
     */
    @Override
    public void assetDetailNew(AssetDetailNewEntity entity) {
        if (entity != null && entity.getDetail() != null) {
            setData(entity.getDetail());
        }
        // bizId is passed as stored, including "0" or empty, unlike the detail request map.
        mPresenter.flowInfo(instanceId, bizId);

    }

    /**
     * Fills the single-asset layout from one bean and switches the containers so that only newLl
     * shows. It is also the first step of setDataCompare, which then recolours the rows. Text rows
     * guarded below fall back to "--" when empty; unguarded rows show whatever the getter returns.
     */
    private void setData(AssetDetailNewEntity.DetailBean bean) {
        moreLl.setVisibility(View.GONE);
        lookRl.setVisibility(View.GONE);
        newLl.setVisibility(View.VISIBLE);
        assetName.setText(bean.getName());
        numberCiv.setRightText(bean.getAssetNo());
        sourceCiv.setRightText(bean.getSourceStr());
        typeCiv.setRightText(bean.getTypeStr());
        guigeCiv.setRightText(bean.getModel());
        // Amount, a slash, then the price as formatted by StringUtils.getDouble2Point.
        numPrice.setRightText(bean.getAmount() + "/" + StringUtils.getDouble2Point(bean.getPrice()));
        place.setRightText(bean.getAddress());
        // Department and user joined by a slash; string concatenation turns a null side into the
        // text "null".
        user.setRightText(bean.getUseDept() + "/" + bean.getUser());
        // Appending "" converts the numeric use year to text.
        useYear.setRightText(bean.getUseYear() + "");
        assetStatus.setRightText(bean.getAssetStatusStr());
        // Type unit, keeper, address and pledge texts fall back to "--" when empty. setDataCompare
        // compares the raw getter values, so an empty string on one side and null on the other
        // count as different even though both display "--".
        if (!TextUtils.isEmpty(bean.getTypeUnitStr()))
            typeUnitCiv.setRightText(bean.getTypeUnitStr());
        else
            typeUnitCiv.setRightText("--");
        if (!TextUtils.isEmpty(bean.getPreserver()))
            saveUserCiv.setRightText(bean.getPreserver());
        else
            saveUserCiv.setRightText("--");
        if (!TextUtils.isEmpty(bean.getHouseAddress()))
            assetAddressCiv.setRightText(bean.getHouseAddress());
        else
            assetAddressCiv.setRightText("--");
        if (!TextUtils.isEmpty(bean.getIsPledgeStr()))
            pledgeCiv.setRightText(bean.getIsPledgeStr());
        else
            pledgeCiv.setRightText("--");
        if (!TextUtils.isEmpty(bean.getBankName()))
            assetBankNameCiv.setRightText(bean.getBankName());
        else
            assetBankNameCiv.setRightText("--");
        if (!TextUtils.isEmpty(bean.getLoanProject()))
            assetLoanProjectCiv.setRightText(bean.getLoanProject());
        else
            assetLoanProjectCiv.setRightText("--");
        if (!TextUtils.isEmpty(bean.getPledgeDate()))
            assetPledgeDateCiv.setRightText(bean.getPledgeDate());
        else
            assetPledgeDateCiv.setRightText("--");
        // The loan amount is formatted without a zero check, so a zero amount still shows a number
        // rather than "--".
        assetLoanAmtCiv.setRightText(StringUtils.getDouble2Point(bean.getLoanAmt()));
        // The loan rows appear only when the pledge text is exactly "是" (yes). Any other text,
        // including null, hides all four rows even though their text was set above.
        if ("是".equals(bean.getIsPledgeStr())) {
            assetBankNameCiv.setVisibility(View.VISIBLE);
            assetLoanProjectCiv.setVisibility(View.VISIBLE);
            assetLoanAmtCiv.setVisibility(View.VISIBLE);
            assetPledgeDateCiv.setVisibility(View.VISIBLE);
        } else {
            assetBankNameCiv.setVisibility(View.GONE);
            assetLoanProjectCiv.setVisibility(View.GONE);
            assetLoanAmtCiv.setVisibility(View.GONE);
            assetPledgeDateCiv.setVisibility(View.GONE);
        }
        // The residual rate is fixed at 5% and only the year count comes from the bean. Example:
        // resRateNum 5 shows "5%/5年".
        canCiv.setRightText("5%/" + bean.getResRateNum() + "年");
        // The remark row is only shown here, never hidden, so with an empty remark it keeps
        // whatever visibility it already has.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            remarkRl.setVisibility(View.VISIBLE);
            remarkTv.setText(bean.getRemark());
        }

        useTime.setRightText(bean.getUseDate());
        buyTime.setRightText(bean.getPurchaseDate());
        accountTime.setRightText(bean.getBookedDate());
        originalPrice.setRightText(StringUtils.getDouble2Point(bean.getOrignalValue()));
        // The photo row comes last, so setPic sets its colour before setDataCompare may override
        // it.
        setPic(bean.getFileList());
    }

    /**
     * Shows a tappable photo row with a file count, or hides it when the list is null or empty.
     * Example: three files give "查看图片(3)" (view pictures). The asset and house layouts share it
     * because both beans return this FileListBean list type.
     */
    private void setPic(List<AssetDetailNewEntity.DetailBean.FileListBean> fileList) {
        if (!ListUtils.isEmpty(fileList)) {
            pic.setVisibility(View.VISIBLE);
            pic.setRightTextColor(ContextCompat.getColor(this, R.color.font_4680FF));
            pic.setRightText("查看图片(" + fileList.size() + ")");
            // The URLs are copied out once, so the click handler opens the list as it stood when
            // the row was filled.
            final ArrayList<String> picList = new ArrayList<>();
            for (int i = 0; i < fileList.size(); i++) {
                picList.add(fileList.get(i).getUrl());
            }
            // Replaces any earlier listener on the row. Only the item tap does anything; the left
            // icon tap is ignored.
            pic.setOnClickItemViewListener(new ClickItemView.OnClickItemViewListener() {
                @Override
                public void onItemClick(View v) {
                    // Opens the image browser with the copied URLs under the "pathList" extra.
                    Intent intent = new Intent(AssetCheckDetailActivity.this, BrowserViewPagerActivity.class);
                    intent.putStringArrayListExtra("pathList", picList);
                    mContext.startActivity(intent);
                }

                @Override
                public void onLeftIconClick(View v) {
                }
            });
        } else {
            // A hidden photo row still gets the neutral colour set on it.
            pic.setVisibility(View.GONE);
            pic.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
        }
    }

    /**
     * Maps the audit status to the state label and decides whether the pass/reject bar shows: 2 is
     * passed, 3 is rejected, anything else is pending. A pending request shows the bar only when
     * type is not 1. With type 1 the label shows the entity's current flow node instead of "待审核"
     * (pending).
     */
    private void setAuditStatus(int auditStatus) {
        //2-通过 3-驳回 其他-待审核
        switch (auditStatus) {
            // The default label comes first but still catches only values other than 2 and 3,
            // because case order does not change matching.
            default:
                if (type == 1) {
                    checkStateTv.setTextColor(Color.parseColor("#4680FF"));
                    checkStateTv.setText(assetCheckEntity.getFlowNode());
                    checkLl.setVisibility(View.GONE);
                } else {
                    checkStateTv.setTextColor(Color.parseColor("#4680FF"));
                    checkStateTv.setText("待审核");
                    checkLl.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                checkStateTv.setTextColor(Color.parseColor("#4680FF"));
                checkStateTv.setText("已通过");
                checkLl.setVisibility(View.GONE);
                break;
            case 3:
                checkStateTv.setTextColor(Color.parseColor("#FF4949"));
                checkStateTv.setText("已驳回");
                checkLl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets the text and background of the request-kind badge. Only change (2) shows the before row
     * that opens AssetDetailBeforeActivity. Unknown values leave both the badge and the row as
     * laid out.
     */
    private void initAssetType(int assetType) {
        switch (assetType) {
            case 1:
                //新增
                beforeCiv.setVisibility(View.GONE);
                assetTypeTv.setBackgroundResource(R.drawable.shape_asset_new);
                assetTypeTv.setText("新增");
                break;
            //变更
            case 2:
                beforeCiv.setVisibility(View.VISIBLE);
                assetTypeTv.setBackgroundResource(R.drawable.shape_asset_change);
                assetTypeTv.setText("变更");
                break;
            //核销
            case 3:
                beforeCiv.setVisibility(View.GONE);
                assetTypeTv.setBackgroundResource(R.drawable.shape_asset_destroy);
                assetTypeTv.setText("核销");
                break;
            //类型变更
            case 4:
                beforeCiv.setVisibility(View.GONE);
                assetTypeTv.setBackgroundResource(R.drawable.shape_asset_change);
                assetTypeTv.setText("类型变更");
                break;
            //批量
            case 5:
                beforeCiv.setVisibility(View.GONE);
                assetTypeTv.setBackgroundResource(R.drawable.shape_asset_more);
                assetTypeTv.setText("批量");
                break;
        }
    }

    /**
     * Result of the asset change request. The list must hold the new state at index 0 and the
     * previous state at index 1. The flow record is requested in every case, even for a null
     * entity.
     */
    @Override
    public void assetDetailChange(AssetDetailChangeEntity entity) {
        if (entity != null && !ListUtils.isEmpty(entity.getDetail())) {
            // A one-element list skips rendering entirely, leaving the single-asset layout
            // unfilled. The before row below is wired anyway.
            if (entity.getDetail().size() >= 2) {
                setDataCompare(entity.getDetail().get(0), entity.getDetail().get(1));
            }
            // The before row hands the whole change entity to AssetDetailBeforeActivity, with
            // FastClickUtils filtering repeated taps on that view id.
            beforeCiv.setOnClickListener(view -> {
                if (FastClickUtils.isNoFastClick(R.id.civ_before)) {
                    AssetDetailBeforeActivity.start(entity, null, bizType);
                }
            });
        }

        // Requested after the compare, so the trail loads even when the detail list is null or
        // empty.
        mPresenter.flowInfo(instanceId, bizId);

    }

    /**
     * Renders the new bean, then colours each row: font_FF4949 when the field differs from the old
     * bean, font_8C8EA4 when it matches. The photo row uses font_4680FF when unchanged. Text
     * fields compare with Objects.equals and numeric fields with !=.
     */
    private void setDataCompare(AssetDetailNewEntity.DetailBean newDetail, AssetDetailNewEntity.DetailBean oldDetail) {
        if (newDetail == null || oldDetail == null) {
            return;
        }
        setData(newDetail);
        // Null texts compare with Objects.equals. Any other exception here is caught below; it
        // stops the remaining comparisons, so every later row keeps the colour setData or setPic
        // left on it.
        try {
            if (!Objects.equals(newDetail.getAssetNo(), oldDetail.getAssetNo())) {
                numberCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                numberCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getSourceStr(), oldDetail.getSourceStr())) {
                sourceCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                sourceCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getTypeStr(), oldDetail.getTypeStr())) {
                typeCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                typeCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getModel(), oldDetail.getModel())) {
                guigeCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                guigeCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            // One row covers two fields, so a change in either the amount or the price highlights
            // it.
            if (newDetail.getAmount() != oldDetail.getAmount() || newDetail.getPrice() != oldDetail.getPrice()) {
                numPrice.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                numPrice.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getAddress(), oldDetail.getAddress())) {
                place.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                place.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            // The user row shows department and user together, so either one changing highlights
            // it.
            if (!Objects.equals(newDetail.getUseDept(), oldDetail.getUseDept()) || !Objects.equals(newDetail.getUser(), oldDetail.getUser())) {
                user.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                user.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getUseDate(), oldDetail.getUseDate())) {
                useTime.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                useTime.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getPurchaseDate(), oldDetail.getPurchaseDate())) {
                buyTime.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                buyTime.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getBookedDate(), oldDetail.getBookedDate())) {
                accountTime.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                accountTime.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            // Use year, original value, residual years and loan amount compare the numbers
            // themselves, not their formatted text.
            if (newDetail.getUseYear() != oldDetail.getUseYear()) {
                useYear.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                useYear.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (newDetail.getOrignalValue() != oldDetail.getOrignalValue()) {
                originalPrice.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                originalPrice.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getAssetStatusStr(), oldDetail.getAssetStatusStr())) {
                assetStatus.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                assetStatus.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            // Photos compare by count and by each entry's file URL in order, not by the display
            // URL that setPic used.
            if (listNotEqual(newDetail.getFileList(), oldDetail.getFileList())) {
                pic.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                pic.setRightTextColor(ContextCompat.getColor(this, R.color.font_4680FF));
            }
            // The remark colour is set even when setData left the remark row hidden.
            if (!Objects.equals(newDetail.getRemark(), oldDetail.getRemark())) {
                remarkTv.setTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                remarkTv.setTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }

            if (newDetail.getResRateNum() != oldDetail.getResRateNum()) {
                canCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                canCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getTypeUnitStr(), oldDetail.getTypeUnitStr())) {
                typeUnitCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                typeUnitCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getIsPledgeStr(), oldDetail.getIsPledgeStr())) {
                pledgeCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                pledgeCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getPreserver(), oldDetail.getPreserver())) {
                saveUserCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                saveUserCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            // The address counts as unchanged when the new text contains the old one. Example: old
            // "Room 3" and new "Building A Room 3" stay neutral, and an empty old address matches
            // any new one. When either side is null, the check falls back to Objects.equals.
            if (newDetail.getHouseAddress() == null || oldDetail.getHouseAddress() == null
                    ? !Objects.equals(newDetail.getHouseAddress(), oldDetail.getHouseAddress())
                    : !newDetail.getHouseAddress().contains(oldDetail.getHouseAddress())) {
                assetAddressCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                assetAddressCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getBankName(), oldDetail.getBankName())) {
                assetBankNameCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                assetBankNameCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getLoanProject(), oldDetail.getLoanProject())) {
                assetLoanProjectCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                assetLoanProjectCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getPledgeDate(), oldDetail.getPledgeDate())) {
                assetPledgeDateCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                assetPledgeDateCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (newDetail.getLoanAmt() != oldDetail.getLoanAmt()) {
                assetLoanAmtCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                assetLoanAmtCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Result of the batch request. It shows the count summary and the look row in place of the
     * single-asset layout, then requests the flow record whether or not a detail arrived.
     */
    @Override
    public void assetDetailMore(AssetDetailMoreEntity entity) {
        if (entity != null && entity.getDetail() != null) {
            // The per-category counts are shown only for business kind 4; other kinds see just the
            // total and the look row.
            if (bizType == 4)
                moreLl.setVisibility(View.VISIBLE);
            else
                moreLl.setVisibility(View.GONE);
            lookRl.setVisibility(View.VISIBLE);
            newLl.setVisibility(View.GONE);
            AssetDetailMoreEntity.DetailBean detail = entity.getDetail();
            // The total is wrapped in a font tag so that Html.fromHtml renders it in its own
            // colour inside "本次批量导入N个" (N items imported in this batch).
            String num = "<font color=#FF4949>" + detail.getTotalNum() + "</font>";
            assetName.setText(Html.fromHtml("本次批量导入" + num + "个"));
            elec.setRightText(detail.getElecNum() + "个");
            office.setRightText(detail.getOffice() + "个");
            transport.setRightText(detail.getTransportNum() + "个");
            equipment.setRightText(detail.getEquipmentNum() + "个");
            house.setRightText(detail.getHouseNum() + "套");
            // Tapping the look row opens only the first uploaded file. Its URL is encoded into an
            // online document viewer address and shown in CommonPayWebActivity. A null or empty
            // file list does nothing, and any exception from building the address or launching the
            // page is printed and dropped.
            lookRl.setOnClickListener(view -> {
                if (FastClickUtils.isNoFastClick(R.id.rl_look) && !ListUtils.isEmpty(detail.getFileList())) {
                    try {
                        CommonPayWebActivity.start("资产详情", "https://view.officeapps.live.com/op/view.aspx?src=" + URLEncoder.encode(detail.getFileList().get(0).getUrl()), 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // bizId is passed as stored, as in the other detail callbacks.
        mPresenter.flowInfo(instanceId, bizId);

    }

    /**
     * Result of the new-house request. Unlike the asset callbacks, it requests the flow record
     * before rendering.
     */
    @Override
    public void houseDetailNew(AssetHouseNewEntity entity) {
        mPresenter.flowInfo(instanceId, bizId);
        if (entity != null && entity.getDetail() != null) {
            setHouseDetail(entity.getDetail());
        }
    }

    /**
     * Colours each house row by comparing the new bean with the old one, using the same changed
     * and unchanged colours as setDataCompare. It must run after setHouseDetail, which sets the
     * text and visibility this method leaves alone.
     */
    private void setHouseDetailCompare(AssetHouseNewEntity
                                               .DetailBean newDetail, AssetHouseNewEntity.DetailBean oldDetail) {
        // Both beans must be non-null because this method does not check them. Null texts compare
        // with Objects.equals; any other exception is caught below and leaves all later rows in
        // their earlier colour.
        try {
            if (!Objects.equals(newDetail.getRightsStr(), oldDetail.getRightsStr())) {
                rights.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                rights.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getTransferYear(), oldDetail.getTransferYear())) {
                rightsYear.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                rightsYear.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            // The whole-set row also highlights on a room-count change, because setHouseDetail may
            // append the room count to that row.
            if (newDetail.getRoomNum() != oldDetail.getRoomNum() || !Objects.equals(newDetail.getWholeSetStr(), oldDetail.getWholeSetStr())) {
                wholeSet.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                wholeSet.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            // The purpose row combines the purpose and non-residence texts, matching how
            // setHouseDetail may join them.
            if (!Objects.equals(newDetail.getPurposeStr(), oldDetail.getPurposeStr()) || !Objects.equals(newDetail.getNonResidenceStr(), oldDetail.getNonResidenceStr())) {
                purpose.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                purpose.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getAssetNo(), oldDetail.getAssetNo())) {
                houseAssetNumber.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                houseAssetNumber.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getStoreName(), oldDetail.getStoreName())) {
                houseArea.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                houseArea.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getAddress(), oldDetail.getAddress())) {
                // The address is a plain TextView, so its own text colour is set rather than a
                // right-text colour.
                houseAddress.setTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                houseAddress.setTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }

            if (!Objects.equals(newDetail.getTownship(), oldDetail.getTownship())) {
                houseTown.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                houseTown.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getTypeStr(), oldDetail.getTypeStr())) {
                houseType.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                houseType.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getShareTypeStr(), oldDetail.getShareTypeStr())) {
                shareType.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                shareType.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getAccessStr(), oldDetail.getAccessStr())) {
                access.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                access.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getHouseNumber(), oldDetail.getHouseNumber())) {
                houseNumber.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                houseNumber.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getPropertyNoTypeStr(), oldDetail.getPropertyNoTypeStr())) {
                propertyNoType.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                propertyNoType.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getPropertyNo(), oldDetail.getPropertyNo())) {
                propertyNo.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                propertyNo.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getLandPurposeStr(), oldDetail.getLandPurposeStr())) {
                landPurpose.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                landPurpose.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getStructureStr(), oldDetail.getStructureStr())) {
                structure.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                structure.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getTotalLevel(), oldDetail.getTotalLevel())) {
                totalLevel.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                totalLevel.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getCurrentLevel(), oldDetail.getCurrentLevel())) {
                currentLevel.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                currentLevel.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getCompletionYear(), oldDetail.getCompletionYear())) {
                completionYear.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                completionYear.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            // Covered and land areas compare the raw numbers, so a change between two values that
            // both display "--" (zero or less) still highlights.
            if (newDetail.getCoveredArea() != oldDetail.getCoveredArea()) {
                coveredArea.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                coveredArea.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (newDetail.getLandArea() != oldDetail.getLandArea()) {
                landArea.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                landArea.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }

            if (!Objects.equals(newDetail.getWoodshedNo(), oldDetail.getWoodshedNo())) {
                woodshedNo.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                woodshedNo.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (newDetail.getWoodshedArea() != oldDetail.getWoodshedArea()) {
                woodshedArea.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                woodshedArea.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            // The woodshed certificate row can also show the card number, so both fields are
            // checked.
            if (!Objects.equals(newDetail.getWoodshedCerStr(), oldDetail.getWoodshedCerStr()) || !Objects.equals(newDetail.getWoodshedCardNo(), oldDetail.getWoodshedCardNo())) {
                woodshedCer.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                woodshedCer.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getRightSource(), oldDetail.getRightSource())) {
                rightSource.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                rightSource.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getSituationStr(), oldDetail.getSituationStr())) {
                situation.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                situation.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getUseStatusStr(), oldDetail.getUseStatusStr())) {
                useStatus.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                useStatus.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getIsPledgeStr(), oldDetail.getIsPledgeStr())) {
                isPledge.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                isPledge.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getBankName(), oldDetail.getBankName())) {
                bankName.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                bankName.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (newDetail.getOrignalValue() != oldDetail.getOrignalValue()) {
                orignalValue.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                orignalValue.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getCreateDate(), oldDetail.getCreateDate())) {
                createDate.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                createDate.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (newDetail.getLoanAmt() != oldDetail.getLoanAmt()) {
                loanAmt.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                loanAmt.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getPledgeDate(), oldDetail.getPledgeDate())) {
                pledgeDate.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                pledgeDate.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }


            if (!Objects.equals(newDetail.getOrgName(), oldDetail.getOrgName())) {
                orgName.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                orgName.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getLoanProject(), oldDetail.getLoanProject())) {
                loanProject.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                loanProject.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getRemark(), oldDetail.getRemark())) {
                remarkTv.setTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                remarkTv.setTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (listNotEqual(newDetail.getFileList(), oldDetail.getFileList())) {
                pic.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                pic.setRightTextColor(ContextCompat.getColor(this, R.color.font_4680FF));
            }
            // Market value compares the numeric fair value, not the "--" text setHouseDetail shows
            // for values of zero or less.
            if (newDetail.getFairValue() != oldDetail.getFairValue()) {
                marketValue.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                marketValue.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getLocationAddress(), oldDetail.getLocationAddress())) {
                locationAddressCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                locationAddressCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (!Objects.equals(newDetail.getLandCertNo(), oldDetail.getLandCertNo())) {
                landCertNoCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                landCertNoCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
            if (newDetail.getWoodshedLandArea() != oldDetail.getWoodshedLandArea()) {
                woodshedLandAreaCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_FF4949));
            } else {
                woodshedLandAreaCiv.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the lists differ: exactly one is null, the sizes differ, or some position
     * holds a different file URL. Order matters, so [a, b] against [b, a] counts as changed, and
     * two null lists count as equal.
     */
    private boolean listNotEqual(List<AssetDetailNewEntity.DetailBean.FileListBean> newList,
                                 List<AssetDetailNewEntity.DetailBean.FileListBean> oldList) {
        if (newList == null && oldList == null) {
            return false;
        }
        if (newList == null || oldList == null) {
            return true;
        }
        // Equal sizes are required before the loop, so index i is valid in both lists.
        if (newList.size() != oldList.size()) {
            return true;
        } else {
            for (int i = 0; i < newList.size(); i++) {
                // A null file URL in the new list throws here, and the callers' catch blocks
                // absorb that, leaving later rows uncoloured.
                if (!newList.get(i).getFileUrl().equals(oldList.get(i).getFileUrl())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Fills every house row from one bean and sets visibility for the conditional rows. Both the
     * new-house and change callbacks use it; the change callback passes index 0. Unlike setData it
     * does not switch newLl, moreLl or lookRl, so those keep the visibility they already have.
     */
    private void setHouseDetail(AssetHouseNewEntity.DetailBean bean) {
        // The photo row comes first; setHouseDetailCompare later recolours it by comparing the
        // file lists.
        setPic(bean.getFileList());

        assetName.setText(bean.getCommunityName());
        rights.setRightText(bean.getRightsStr());
        // The transfer year is shown only when rights is 1, and is otherwise hidden without being
        // filled.
        if (bean.getRights() == 1) {
            rightsYear.setVisibility(View.VISIBLE);
            rightsYear.setRightText(bean.getTransferYear());
        } else {
            rightsYear.setVisibility(View.GONE);
        }
        // The room count is appended only for wholeSet 2 with a positive count. Example: roomNum 3
        // gives the whole-set text followed by "/3间", while roomNum 0 shows the whole-set text
        // alone.
        if (bean.getRoomNum() > 0 && bean.getWholeSet() == 2) {
            wholeSet.setRightText(bean.getWholeSetStr() + "/" + bean.getRoomNum() + "间");
        } else {
            wholeSet.setRightText(bean.getWholeSetStr());
        }
        // The non-residence detail is appended only when purpose is 2 and that text is non-empty.
        if (!TextUtils.isEmpty(bean.getNonResidenceStr()) && bean.getPurpose() == 2) {
            purpose.setRightText(bean.getPurposeStr() + "/" + bean.getNonResidenceStr());
        } else {
            purpose.setRightText(bean.getPurposeStr());
        }
        houseAssetNumber.setRightText(bean.getAssetNo());
        houseArea.setRightText(bean.getStoreName());
        houseAddress.setText(bean.getAddress());
        houseTown.setRightText(bean.getTownship());
        houseType.setRightText(bean.getTypeStr());
        shareType.setRightText(bean.getShareTypeStr());
        locationAddressCiv.setRightText(bean.getLocationAddress());
        access.setRightText(bean.getAccessStr());
        if (!TextUtils.isEmpty(bean.getHouseNumber()))
            houseNumber.setRightText(bean.getHouseNumber());
        else
            houseNumber.setRightText("--");
        if (!TextUtils.isEmpty(bean.getPropertyNoTypeStr()))
            propertyNoType.setRightText(bean.getPropertyNoTypeStr());
        else
            propertyNoType.setRightText("--");
        // The land certificate number is shown only for property-number type 2.
        if (bean.getPropertyNoType() == 2) {
            landCertNoCiv.setVisibility(View.VISIBLE);
            landCertNoCiv.setRightText(bean.getLandCertNo());
        } else {
            landCertNoCiv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getPropertyNo()))
            propertyNo.setRightText(bean.getPropertyNo());
        else
            propertyNo.setRightText("--");
        landPurpose.setRightText(bean.getLandPurposeStr());
        structure.setRightText(bean.getStructureStr());
        // Floor counts and completion year are shown without a "--" fallback, so empty values
        // leave the row blank.
        totalLevel.setRightText(bean.getTotalLevel());
        currentLevel.setRightText(bean.getCurrentLevel());
        completionYear.setRightText(bean.getCompletionYear());
        coveredArea.setRightText(StringUtils.getDouble2PointSplit(bean.getCoveredArea()));
        // Land and woodshed areas of zero or less display "--" instead of a formatted number.
        // Covered area has no such fallback and is always formatted.
        if (bean.getLandArea() > 0)
            landArea.setRightText(StringUtils.getDouble2PointSplit(bean.getLandArea()));
        else
            landArea.setRightText("--");
        if (!TextUtils.isEmpty(bean.getWoodshedNo()))
            woodshedNo.setRightText(bean.getWoodshedNo());
        else
            woodshedNo.setRightText("--");
        if (bean.getWoodshedArea() > 0)
            woodshedArea.setRightText(StringUtils.getDouble2PointSplit(bean.getWoodshedArea()));
        else
            woodshedArea.setRightText("--");
        if (bean.getWoodshedLandArea() > 0)
            woodshedLandAreaCiv.setRightText(StringUtils.getDouble2PointSplit(bean.getWoodshedLandArea()));
        else
            woodshedLandAreaCiv.setRightText("--");
        // The card number is appended only when the certificate flag is 1 and a number exists. An
        // empty certificate text shows "--" whatever the number.
        if (!TextUtils.isEmpty(bean.getWoodshedCerStr())) {
            if (!TextUtils.isEmpty(bean.getWoodshedCardNo()) && bean.getWoodshedCer() == 1)
                woodshedCer.setRightText(bean.getWoodshedCerStr() + "/证号" + bean.getWoodshedCardNo());
            else
                woodshedCer.setRightText(bean.getWoodshedCerStr());
        } else
            woodshedCer.setRightText("--");
        rightSource.setRightText(bean.getRightSource());
        situation.setRightText(bean.getSituationStr());
        useStatus.setRightText(bean.getUseStatusStr());
        // The loan rows depend on the numeric isPledge flag being 1 here, whereas setData bases
        // the same decision on the pledge text.
        if (bean.getIsPledge() == 1) {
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
        if (!TextUtils.isEmpty(bean.getIsPledgeStr()))
            isPledge.setRightText(bean.getIsPledgeStr());
        else
            isPledge.setRightText("--");
        if (!TextUtils.isEmpty(bean.getBankName()))
            bankName.setRightText(bean.getBankName());
        else
            bankName.setRightText("--");
        createDate.setRightText(bean.getCreateDate());
        if (!TextUtils.isEmpty(bean.getPledgeDate()))
            pledgeDate.setRightText(bean.getPledgeDate());
        else
            pledgeDate.setRightText("--");
        // Original value and loan amount are formatted without a zero check, so zero still shows
        // as a number.
        orignalValue.setRightText(StringUtils.getDouble2Point(bean.getOrignalValue()));
        loanAmt.setRightText(StringUtils.getDouble2Point(bean.getLoanAmt()));
        // A market value of zero or less shows "--".
        if (bean.getFairValue() > 0)
            marketValue.setRightText(StringUtils.getDouble2Point(bean.getFairValue()));
        else
            marketValue.setRightText("--");
        if (!TextUtils.isEmpty(bean.getOrgName()))
            orgName.setRightText(bean.getOrgName());
        else
            orgName.setRightText("--");
        if (!TextUtils.isEmpty(bean.getLoanProject()))
            loanProject.setRightText(bean.getLoanProject());
        else
            loanProject.setRightText("--");
        // The remark row is both shown and hidden here, unlike in setData.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            remarkRl.setVisibility(View.VISIBLE);
            remarkTv.setText(bean.getRemark());
        } else {
            remarkRl.setVisibility(View.GONE);
        }
        // Only type-change requests (auditType 4) show the reminder line, prefixed with "提醒:  "
        // (reminder).
        if (assetType == 4) {
            typeChangeTv.setVisibility(View.VISIBLE);
            typeChangeTv.setText("提醒:  " + bean.getTypeChangeTitle());
        } else
            typeChangeTv.setVisibility(View.GONE);
    }


    /**
     * Result of the house change request. It always requests the flow record first. With at least
     * two details it renders index 0 as the new state and colours the rows against index 1. The
     * before row passes the entity as the second argument to AssetDetailBeforeActivity and, unlike
     * assetDetailChange, has no FastClickUtils guard.
     */
    @Override
    public void houseDetailChange(HouseDetailChangeEntity entity) {
        mPresenter.flowInfo(instanceId, bizId);
        if (entity != null && !ListUtils.isEmpty(entity.getDetail()) && entity.getDetail().size() >= 2) {
            // Render first, then compare: setHouseDetail sets the texts and visibility, and the
            // compare only changes colours.
            setHouseDetail(entity.getDetail().get(0));
            setHouseDetailCompare(entity.getDetail().get(0), entity.getDetail().get(1));
            beforeCiv.setOnClickListener(view ->
                    AssetDetailBeforeActivity.start(null, entity, bizType));
        }

    }

    /**
     * Both buttons open a RemarkPopupWindow whose callback refuses empty input with a prompt and
     * otherwise calls check. Reject is guarded by FastClickUtils and starts with an empty remark
     * titled "驳回原因" (reason for rejection). Pass has no guard, is titled "审核意见" (audit opinion)
     * and is prefilled with "通过" (pass).
     */
    @OnClick({R2.id.btn_check_reject, R2.id.btn_check_pass})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_check_reject) {
            if (FastClickUtils.isNoFastClick(R.id.btn_check_reject)) {
                // Assigning the field replaces any earlier popup reference, so onDestroy dismisses
                // only the latest popup.
                remarkPopupWindow = RemarkPopupWindow.newInstance(this, true, remark -> {
                    if (TextUtils.isEmpty(remark)) {
                        showMessage("请输入驳回原因");
                        return;
                    }
                    check(false, remark);
                });
                remarkPopupWindow.setTitle("驳回原因");
                remarkPopupWindow.showAtBottom(getWindow().getDecorView());
            }
        } else if (id == R.id.btn_check_pass) {

            // The pass popup still requires a non-empty remark, so clearing the prefilled text
            // blocks the request.
            remarkPopupWindow = RemarkPopupWindow.newInstance(this, true, remark -> {
                if (TextUtils.isEmpty(remark)) {
                    showMessage("请输入备注");
                    return;
                }
                check(true, remark);
            });
            remarkPopupWindow.setTitle("审核意见");
            remarkPopupWindow.setRemark("通过");
            remarkPopupWindow.showAtBottom(getWindow().getDecorView());
        }
    }

    /**
     * Sends the audit decision with the remark as auditNote and instanceId as id; true goes to
     * agree and false to reject. Example: passing with the remark "通过" sends {auditNote: "通过", id:
     * instanceId}.
     */
    private void check(Boolean checkAction, String remark) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("auditNote", remark);
        map.put("id", instanceId);

        // Both callers pass a literal true or false, so the Boolean is never null here.
        if (checkAction)
            mPresenter.agree(map);
        else
            mPresenter.reject(map);
    }

    /**
     * Dismisses a popup that is still showing when the activity is destroyed, then drops the
     * reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (remarkPopupWindow != null) {
            remarkPopupWindow.dismiss();
            remarkPopupWindow = null;
        }
    }
}
