/*
 * Bottom popup of actions for one room of an apartment building. Its header shows the room name
 * plus a status label and colors chosen from roomStatus, and its entries add a renter, add a
 * reservation, open room info, show contract history, share, or request a price change. Entry
 * visibility is fixed once in initView from permission values, while each click reruns its own
 * checks. Renter, reservation, price-change and share clicks call methods on the presenter cast to
 * HouseListPresenter, so the presenter passed in must be of that type; room-info and contract
 * clicks start activities instead.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fh.gj.house.R;
import com.fh.gj.house.entity.EstateMultiItemEntity;
import com.fh.gj.house.mvp.presenter.HouseListPresenter;
import com.fh.gj.house.mvp.ui.activity.ContractHistoryActivity;
import com.fh.gj.house.mvp.ui.activity.HouseResourceEstateDetailActivity;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.aouter.UserRouter;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.BasePopupWindow;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ToastUtils;

import java.util.HashMap;

/**
 * <pre>
 * 房源 - 公寓楼栋 - 房间 - item - popupWindow
 * </pre>
 */
public class EstateHouseItemPopupWindow extends BasePopupWindow {
    private Context mContext;

    /**
     * 当前视图 - presenter
     */
    private IPresenter IPresenter;
    private EstateMultiItemEntity entity;
    /**
     * Passed on as houseType or houseMode to every presenter call and activity starter below.
     */
    private int houseMode;

    private EstateHouseItemPopupWindow(Context context, EstateMultiItemEntity estateMultiItemEntity, int houseMode,
                                       IPresenter iPresenter) {
        super(context, R.layout.popup_house_item);
        entity = estateMultiItemEntity;
        mContext = context;
        IPresenter = iPresenter;
        this.houseMode = houseMode;
        // Runs after entity, houseMode and the presenter are set, since the views and handlers
        // built there read them.
        initView();
    }

    public static EstateHouseItemPopupWindow newInstance(Context context, EstateMultiItemEntity estateMultiItemEntity,
                                                         int houseMode, IPresenter iPresenter) {
        return new EstateHouseItemPopupWindow(context, estateMultiItemEntity, houseMode, iPresenter);
    }


    private void initView() {
        popupWindow.setAnimationStyle(com.fh.gj.res.R.style.popup_dialogAnim);
        View viewStatus = view.findViewById(R.id.v_house_item);
        TextView tvHouseName = view.findViewById(R.id.tv_house_name);
        TextView tvHouseStatus = view.findViewById(R.id.tv_house_status);
        // These two entries are always hidden in this popup.
        view.findViewById(R.id.civ_entry_house_info).setVisibility(View.GONE);
        view.findViewById(R.id.civ_delete_house).setVisibility(View.GONE);

        tvHouseName.setText(entity.getEstateRoomName());
        // Statuses 3 to 6 share the unavailable label, since case 3 falls through to 4; 7 shows
        // rented, and any unlisted value, such as 0, shows not rented.
        switch (entity.getRoomStatus()) {
            case 1:
                tvHouseStatus.setTextColor(Color.parseColor("#8C8EA4"));
                viewStatus.setBackgroundColor(Color.parseColor("#CC6666"));
                // Example: a vacant day value of 12 builds the text 空置12天 and hands it, the value
                // 12 and a highlight color to StringUtils.setTextViewColor; a null value shows
                // 空置0天 instead.
                if (null != entity.getVacantDay()) {
                    StringUtils.setTextViewColor(tvHouseStatus, "空置" + entity.getVacantDay() + "天",
                            entity.getVacantDay(), "#FF4646");
                } else {
                    tvHouseStatus.setText("空置0天");
                }

                break;
            case 2:
                viewStatus.setBackgroundColor(Color.parseColor("#E6B85C"));
                tvHouseStatus.setText("已预定");
                tvHouseStatus.setTextColor(Color.parseColor("#E6B85C"));
                break;
            case 3:

            case 4:
            case 5:
            case 6:
                viewStatus.setBackgroundColor(Color.parseColor("#CC6666"));
                tvHouseStatus.setText("不可租");
                tvHouseStatus.setTextColor(Color.parseColor("#FF4646"));
                break;
            case 7:
                viewStatus.setBackgroundColor(Color.parseColor("#AEB5CD"));
                tvHouseStatus.setText("已出租");
                tvHouseStatus.setTextColor(Color.parseColor("#2F3038"));
                break;
            default:
                viewStatus.setBackgroundColor(Color.parseColor("#AEB5CD"));
                tvHouseStatus.setText("未出租");
                tvHouseStatus.setTextColor(Color.parseColor("#8C8EA4"));
                break;
        }
        ClickItemView civAddRenter = view.findViewById(R.id.civ_add_renter);
        ClickItemView civAddReserve = view.findViewById(R.id.civ_add_reserve);
        ClickItemView civCheckOrEditHouseInfo = view.findViewById(R.id.civ_check_or_edit_house_info);
        ClickItemView civHistoryContract = view.findViewById(R.id.civ_history_contract);
        ClickItemView civShare = view.findViewById(R.id.civ_share);

        // Each permission value is fetched once, when the popup is built; 0 keeps an entry visible
        // and any other value hides it. The same values are later passed to permissionAction in
        // the click handlers.
        int addRenterPermission = PermissionManager.getInstance().getSpecificPermission(252);
        int addReservePermission = PermissionManager.getInstance().getSpecificPermission(260);
        int checkorEditHouseInfoPermission = PermissionManager.getInstance().getSpecificPermission(63);
        //调价
        int priceChangePermission = PermissionManager.getInstance().getSpecificPermission(330);

        ClickItemView civPriceChange = view.findViewById(R.id.civ_price_change);
        //7-已出租
        if (entity.getRoomStatus() != 7) {
            if (addRenterPermission != 0) {
                civAddRenter.setVisibility(View.GONE);
            }

            if (addReservePermission != 0) {
                civAddReserve.setVisibility(View.GONE);
            }
        }

        if (priceChangePermission != 0) {
            civPriceChange.setVisibility(View.GONE);
        }

        if (checkorEditHouseInfoPermission != 0) {
            civCheckOrEditHouseInfo.setVisibility(View.GONE);
        }

        // Share has no permission check. It dismisses first, then asks the presenter for the room
        // detail by house and room code; a null presenter skips the request.
        civShare.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_share)) {
                dismiss();
                HashMap<String, Object> params = new HashMap<>(3);
                params.put("houseCode", entity.getHouseCode());
                params.put("roomCode", entity.getRoomCode());
                if (null != IPresenter) {
                    ((HouseListPresenter) IPresenter).estateHouseDetailInfo(params, houseMode, entity.getHouseCode(), entity.getRoomCode());
                }

            }
        });


        // Fast repeat taps are dropped, as in every handler below. The popup stays open through
        // this whole flow.
        civAddRenter.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_add_renter)) {
                //7-已出租
                if (entity.getRoomStatus() != 7) {
                    if (PermissionManager.getInstance().permissionAction(addRenterPermission)) {
                        //登记租客，判断租户是否完成实名认证
                        UserEntity userEntity = UserManager.getInstance().getUserEntity();
                        // Branches on the current tenant's authentication status: 0 or 3 opens a
                        // dialog leading to authentication, 1 shows a toast, 2 lets the presenter
                        // check price regulation for this room, and any other value does nothing.
                        switch (userEntity.getCurrentTenantVO().getAuthenticationStatus()) {
                            case "0":
                            case "3":
                                //未实名认证弹框
                                new CustomDialog.Builder(mContext)
                                        .setMessage("资料未认证，您需要先进行实名认证")
                                        .setPositiveButton("去认证", (dialog, which) -> {
                                            // The current user's admin flag is passed along to the
                                            // authentication screen route.
                                            Router.provide(UserRouter.class).goUserAuthActivity(userEntity.getIsAdmin());
                                        })
                                        .setNegativeButtonGray("取消", (dialog, which) -> {
                                            dialog.dismiss();
                                        }).create().show();
                                break;
                            case "1":
                                ToastUtils.show(AppDelegate.mApplication, "实名认证审核中，请稍后再试");
                                break;
                            case "2":
                                HashMap<String, Object> checkOrderPriceRegulationParams = new HashMap<>(2);
                                checkOrderPriceRegulationParams.put("houseType", houseMode);
                                checkOrderPriceRegulationParams.put("roomCode", entity.getRoomCode());
                                ((HouseListPresenter) IPresenter).checkOrderPriceRegulation(checkOrderPriceRegulationParams, entity);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    ToastUtils.show(mActivity, "该房间已出租,不能登记租客");
                }

            }
        });

        // Unlike add renter, reservation does not check the room status; after the permission
        // check the presenter's checkIsDefaultAdd gets houseType, roomCode, false and the entity.
        civAddReserve.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_add_reserve)) {
                //添加预定
                if (PermissionManager.getInstance().permissionAction(addReservePermission)) {
                    HashMap<String, Object> params = new HashMap<>(2);
                    params.put("houseType", houseMode);
                    params.put("roomCode", entity.getRoomCode());
                    ((HouseListPresenter) IPresenter).checkIsDefaultAdd(params, false, entity);
                }
            }
        });

        civCheckOrEditHouseInfo.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_check_or_edit_house_info)) {
                if (PermissionManager.getInstance().permissionAction(checkorEditHouseInfoPermission)) {
                    //房间信息
                    HouseResourceEstateDetailActivity.start(houseMode, entity.getHouseCode(), entity.getRoomCode());
                    // The popup closes 800 ms after the activity start is requested, through the
                    // base class dismiss.
                    view.postDelayed(() -> EstateHouseItemPopupWindow.super.dismiss(), 800);
                }
            }
        });
        // Contract history has no permission check and its entry is never hidden.
        civHistoryContract.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_history_contract)) {
                //合同信息
                ContractHistoryActivity.Companion.start(entity.getHouseCode(), entity.getRoomCode(), houseMode);
                view.postDelayed(() -> EstateHouseItemPopupWindow.super.dismiss(), 800);
            }
        });
        // Unlike the other gated entries, this click does not call permissionAction; only the
        // visibility check above limits it. The popup is not dismissed here.
        civPriceChange.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_price_change)) {
                //调价
                HashMap<String, Object> params = new HashMap<>(2);
                params.put("houseType", houseMode);
                params.put("roomCode", entity.getRoomCode());
                ((HouseListPresenter) IPresenter).priceChangeAudit(params, entity);
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }


    /**
     * 从底部弹出
     */
    public void showPop(View view) {
        //透明度
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this.view, "alpha", 0f, 0.977f);
        // Fades the content view from alpha 0 to 0.977 over 200 ms, started just before the window
        // is shown at the bottom.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha);
        set.setDuration(200);
        set.start();
        showAtBottom(view);
    }

}
