/*
 * Shows one co-resident audit record and lets the user pass or reject it with a note. The record
 * passed in through the route extras supplies the ids, store name and address. The presenter first
 * fetches the person's details and then, from that reply, the approval flow, so data moves from
 * initData to requestData, livePeopleDetailSuccess, flowInfo and getFlowInfoSuccess, each step
 * started by the one before. Every request reuses the instanceId and bizId fields, and the type
 * extra decides whether a pending record shows its flow node or the audit buttons. After an audit,
 * checkResult posts an update event and closes the screen.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerLivePeopleDetailComponent;
import com.fh.gj.house.entity.LivePeopleDetailEntity;
import com.fh.gj.house.entity.LivePeopleEntity;
import com.fh.gj.house.mvp.contract.LivePeopleDetailContract;
import com.fh.gj.house.mvp.presenter.LivePeopleDetailPresenter;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.aouter.HouseRouter;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.entity.FlowInfoEntity;
import com.fh.gj.res.entity.LeaseEntity;
import com.fh.gj.res.event.UpdateCheckResultEvent;
import com.fh.gj.res.ui.popup.RemarkPopupWindow;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.ClickItemView;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = LivePeopleDetailActivity.PATH)
public class LivePeopleDetailActivity extends BaseCommonActivity<LivePeopleDetailPresenter>
        implements LivePeopleDetailContract.View {
    public static final String PATH = "/house/LivePeopleDetailActivity";
    /**
     * Routes here with the record and a display type, which initData reads back under the same
     * "entity" and "type" keys, so a key renamed on one side breaks the other.
     */
    public static void start(LivePeopleEntity entity, int type){
        ARouter.getInstance().build(PATH)
                .withSerializable("entity", entity)
                .withInt("type", type)
                .navigation();
    }
    @BindView(R2.id.tv_store_name)
    TextView storeNameTv;
    @BindView(R2.id.tv_check_status)
    TextView checkStatusTv;
    @BindView(R2.id.tv_room_name)
    TextView roomNameTv;
    @BindView(R2.id.rl_check_contract)
    RelativeLayout checkContractRl;
    @BindView(R2.id.civ_relation)
    ClickItemView relationCiv;
    @BindView(R2.id.civ_name)
    ClickItemView nameCiv;
    @BindView(R2.id.civ_phone)
    ClickItemView phoneCiv;
    @BindView(R2.id.civ_card_type)
    ClickItemView cardTypeCiv;
    @BindView(R2.id.civ_card_number)
    ClickItemView cardNumberCiv;
    @BindView(R2.id.civ_sex)
    ClickItemView sexCiv;
    @BindView(R2.id.civ_job)
    ClickItemView jobCiv;
    @BindView(R2.id.ll_check_record_container)
    LinearLayout containerLl;
    @BindView(R2.id.ll_check_record_info)
    LinearLayout recordInfoLl;
    @BindView(R2.id.ll_check)
    LinearLayout checkLl;

    private LivePeopleEntity livePeopleEntity;
    /**
     * A value of 1 makes a pending record show its current flow node and hides the audit buttons;
     * any other value, including the default 0 when the extra is missing, shows the buttons.
     */
    private int type;
    /**
     * Copied from the entity in initData and stays 0 if no entity was passed; it is sent with the
     * detail, flow and audit requests.
     */
    private int instanceId;
    private String bizId;
    /**
     * Kept so that onDestroy can dismiss whichever note popup was opened last.
     */
    private RemarkPopupWindow remarkPopupWindow;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLivePeopleDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_house_live_people_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("审核详情");
        livePeopleEntity = (LivePeopleEntity) getIntent().getSerializableExtra("entity");
        // Read before setAuditStatus runs, because that method branches on type.
        type = getIntent().getIntExtra("type", 0);
        // Without an entity or a presenter, nothing is requested and the contract row gets no
        // listener, so only the static layout shows.
        if (livePeopleEntity != null && mPresenter != null) {
            instanceId = livePeopleEntity.getInstanceId();
            bizId = livePeopleEntity.getBizId();
            setAuditStatus(livePeopleEntity.getAuditStatus());
            requestData();
            // Opens the contract using the record's biz code as the order number and its creator
            // as the lessee name; the fast-click check, keyed on the row id, blocks repeated
            // opens.
            checkContractRl.setOnClickListener(view -> {
                if(FastClickUtils.isNoFastClick(R.id.rl_check_contract)){
                    LeaseEntity entity = new LeaseEntity();
                    entity.setOrderNo(livePeopleEntity.getBizCode());
                    entity.setLesseeName(livePeopleEntity.getCreator());
                    Router.provide(HouseRouter.class).goContractDetailActivity(entity);
                }
            });
        }
    }
    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("instanceId", instanceId);
        // bizId is sent only when it holds a real value; for example, an empty bizId or "0" gives
        // a map holding just instanceId.
        if (!TextUtils.isEmpty(bizId) && !bizId.equals("0")) {
            map.put("bizId", bizId);
        }
        mPresenter.livePeopleDetail(map);
    }

    @Override
    public void livePeopleDetailSuccess(LivePeopleDetailEntity entity) {
        if (entity != null && entity.getDetail() != null) {
            LivePeopleDetailEntity.DetailBean detail = entity.getDetail();
            // livePeopleEntity is non-null here because requestData only runs after initData has
            // checked it.
            roomNameTv.setText(livePeopleEntity.getHouseAddr());
            storeNameTv.setText(livePeopleEntity.getStoreName());
            // Relation codes 1 to 4 map to spouse, parents, children and other; any other code
            // leaves the row's text unchanged, whereas card type and sex fall back to "--".
            if(detail.getCoResidentType() == 1){
                relationCiv.setRightText("配偶");
            }else if(detail.getCoResidentType() == 2){
                relationCiv.setRightText("父母");
            }else if(detail.getCoResidentType() == 3){
                relationCiv.setRightText("子女");
            }else if(detail.getCoResidentType() == 4){
                relationCiv.setRightText("其他");
            }
            nameCiv.setRightText(detail.getRealName());
            phoneCiv.setRightText(detail.getMobile());
            // Card type 1 is an ID card, 2 a passport and 3 a business licence.
            if(detail.getCardType() == 1){
                cardTypeCiv.setRightText("身份证");
            }else if(detail.getCardType() == 2){
                cardTypeCiv.setRightText("护照");
            }else if(detail.getCardType() == 3){
                cardTypeCiv.setRightText("营业执照");
            }else {
                cardTypeCiv.setRightText("--");
            }
            cardNumberCiv.setRightText(detail.getCardNo());
            if(detail.getSex() == 1){
                sexCiv.setRightText("男");
            }else if(detail.getSex() == 2){
                sexCiv.setRightText("女");
            }else {
                sexCiv.setRightText("--");
            }
            jobCiv.setRightText(detail.getJob());
        }
        // The flow request is chained here, after the detail reply, and runs even when the reply
        // has no detail; it passes bizId without the empty or "0" check used in requestData.
        mPresenter.flowInfo(instanceId,bizId);
    }
    @Override
    public void getFlowInfoSuccess(FlowInfoEntity entity) {
        // When there are no nodes, the whole audit record section is hidden.
        if (entity != null && !ListUtils.isEmpty(entity.getFlowAuditNodeList())) {
            recordInfoLl.setVisibility(View.VISIBLE);
            List<FlowInfoEntity.FlowAuditNodeListBean> list = entity.getFlowAuditNodeList();
            // Only the first node gets the first flag and only the last gets the last flag, so
            // three nodes give (true,false), (false,false) and (false,true); a single node takes
            // the first branch only, so it is marked first but not last.
            for(int i=0;i<list.size();i++){
                if(i == 0){
                    containerLl.addView(FlowInfoEntity.createFlowItem(this,list.get(i),true,false));
                }else if(i == list.size()-1){
                    containerLl.addView(FlowInfoEntity.createFlowItem(this,list.get(i),false,true));
                }else{
                    containerLl.addView(FlowInfoEntity.createFlowItem(this,list.get(i),false,false));
                }
            }
        } else {
            recordInfoLl.setVisibility(View.GONE);
        }
    }
    @Override
    public void checkResult(Boolean pass, String note) {
        if(pass){
            showMessage("流程审核通过");
        }else{
            showMessage("流程审核驳回");
        }
        UpdateCheckResultEvent.post();
        finish();
    }
    /**
     * Any status other than 2 (passed) or 3 (rejected), including unknown codes, is treated as
     * pending.
     */
    private void setAuditStatus(int auditStatus) {
        switch (auditStatus){
            default://待审核
                // Shows the record's current flow node in place of the pending label.
                if(type == 1){
                    checkStatusTv.setTextColor(Color.parseColor("#4680FF"));
                    checkStatusTv.setText(livePeopleEntity.getFlowNode());
                    checkLl.setVisibility(View.GONE);
                }else{
                    checkStatusTv.setTextColor(Color.parseColor("#4680FF"));
                    checkStatusTv.setText("待审核");
                    checkLl.setVisibility(View.VISIBLE);
                }
                break;
            case 2://通过
                checkStatusTv.setTextColor(Color.parseColor("#4680FF"));
                checkStatusTv.setText("已通过");
                checkLl.setVisibility(View.GONE);
                break;
            case 3://驳回
                checkStatusTv.setTextColor(Color.parseColor("#FF4949"));
                checkStatusTv.setText("已驳回");
                checkLl.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Both buttons open a note popup whose callback submits only a non-empty input; empty input
     * just shows a prompt and sends nothing.
     */
    @OnClick({R2.id.btn_check_reject, R2.id.btn_check_pass})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_check_reject) {
            // The fast-click check keyed on the reject button id stops a burst of taps from
            // opening several popups.
            if(FastClickUtils.isNoFastClick(R.id.btn_check_reject)){
                //驳回
                remarkPopupWindow = RemarkPopupWindow.newInstance(this, true, input -> {
                    if (TextUtils.isEmpty(input)) {
                        showMessage("请输入驳回原因");
                    } else {
                        check(false, input);
                    }
                });
                if (remarkPopupWindow != null) {
                    remarkPopupWindow.setTitle("驳回原因");
                    remarkPopupWindow.setHint("请输入驳回原因");
                    remarkPopupWindow.showAtBottom(((Activity) this).getWindow().getDecorView());
                }
            }
        } else if (viewId == R.id.btn_check_pass) {
            remarkPopupWindow = RemarkPopupWindow.newInstance(this, true, input -> {
                if (TextUtils.isEmpty(input)) {
                    showMessage("请输入备注");
                } else {
                    check(true, input);
                }
            });
            if (remarkPopupWindow != null) {
                remarkPopupWindow.setTitle("审核意见");
                // The pass note is prefilled, so confirming without typing still sends a non-empty
                // note.
                remarkPopupWindow.setRemark("通过");
                remarkPopupWindow.showAtBottom(((Activity) this).getWindow().getDecorView());
            }
        }
    }
    /**
     * Sends the note and instanceId under the keys auditNote and id, then calls agree when pass is
     * true and reject otherwise.
     */
    private void check(Boolean pass, String note) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("auditNote", note);
        map.put("id", instanceId);
        if (pass) {
            mPresenter.agree(map);
        } else {
            mPresenter.reject(map);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a popup that is still showing from staying attached to the window
        // of a destroyed activity.
        if (remarkPopupWindow != null) {
            remarkPopupWindow.dismiss();
            remarkPopupWindow = null;
        }
    }

}
