/*
 * Shows payable bills in an expandable list: type 0 rows are merged-payment headers, and types 1
 * and 3 are bill rows that share item_receive_today. Tapping a header expands or collapses its
 * children through the base adapter and updates the header's expand flag, which picks the arrow
 * icon on the next bind. Tapping a bill row forwards its bill number and address to the
 * ExpandClickListener given at construction. This happens only after a fast-click check, a
 * non-null listener and permission 141. Type 0 and 1 rows are cast to ExpandItem and type 3 rows
 * to Expand1Item, so the data list must pair types and classes that way.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.Expand1Item;
import com.fh.gj.house.entity.ExpandItem;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ScreenUtils;
import com.fh.gj.res.widget.indicator.buildins.UIUtil;

import java.util.List;

public class MyExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Receives bill-row taps; when it is null, taps on bill rows do nothing.
     */
    private ExpandClickListener expandClickListener;
    /**
     * Recomputed from the current screen width on every bill-row bind; no value carries over
     * between binds.
     */
    private int screenWidth;

    public MyExpandAdapter(List<MultiItemEntity> data, ExpandClickListener expandClickListener) {
        super(data);
         this.expandClickListener = expandClickListener;

        addItemType(0, R.layout.item_expand_head);
        addItemType(1, R.layout.item_receive_today);
        addItemType(3, R.layout.item_receive_today);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItem) {
        // Switches on the holder's view type, which the base adapter takes from the item's
        // getItemType.
        int type = helper.getItemViewType();
        switch (type){
            case 0:
                ExpandItem expandItem = (ExpandItem) multiItem;
                helper.setText(R.id.tv_title, "合并支付" + expandItem.getCount() + "笔账单");
                helper.setText(R.id.tv_money, expandItem.getPaymentFee());

                if (expandItem.isExpand()) {
                    helper.setImageResource(R.id.iv, R.mipmap.ic_home_generalize_up);
                } else {
                    helper.setImageResource(R.id.iv, R.mipmap.ic_home_generalize_down);
                }

                helper.itemView.setOnClickListener(view -> {
                    // Position is read at tap time rather than bind time, since the row may have
                    // moved since it was bound.
                    int pos = helper.getAdapterPosition();
                    // The action is chosen from isExpanded(). setExpand records the new value,
                    // which the icon reads through isExpand() when the row is bound again.
                    if (expandItem.isExpanded()) {
                        expandItem.setExpand(false);
                        collapse(pos);
                    } else {
                        expandItem.setExpand(true);
                        expand(pos);
                    }
                });
                break;
            case 1:
                ExpandItem item = (ExpandItem) multiItem;
                // Type 1 rows are always white; only type 3 rows with a count above 1 get the grey
                // fill.
                helper.setBackgroundColor(R.id.rl_content, ContextCompat.getColor(mContext, R.color.white));
                helper.setText(R.id.tv_type, item.getBillTypeName());
                helper.setText(R.id.tv_content_money, item.getBillFeeStr());
                helper.setText(R.id.tv_name, item.getLeaseName());
                TextView tvAddress = helper.getView(R.id.tv_address);
                // The address cap is 127/160 of the screen width minus 40dp, in integer math. On a
                // 1080px screen where 40dp is 120px, this gives (1080 - 120) * 127 / 160 = 762px.
                screenWidth = ScreenUtils.widthPixels(mContext)- UIUtil.dip2px(mContext, 40);
                tvAddress.setMaxWidth(screenWidth *127/160);
                if(!TextUtils.isEmpty(item.getAddress())){
                    tvAddress.setText(item.getAddress());
                }else {
                    tvAddress.setText("--");
                }

                // Only bills named "加收费用" show a charge-content line; the empty check runs before
                // equals, so equals is never reached with a null name.
                if (!TextUtils.isEmpty(item.getBillTypeName()) && item.getBillTypeName().equals("加收费用")) {
                    helper.setText(R.id.tv_content, "费用内容:" + item.getChargeContent());
                    helper.setGone(R.id.tv_content, true);
                } else {
                    helper.setGone(R.id.tv_content, false);
                }
                helper.itemView.setOnClickListener(v -> {
                        if (FastClickUtils.isNoFastClick() && expandClickListener != null) {
                            // Permission 141 is checked at tap time, so without it the tap is
                            // ignored without any message.
                            if (!PermissionManager.getInstance().hasPermissionAndAction(141)){
                                return;
                            }
                            expandClickListener.click(item.getBillNo(), item.getAddress());
                        }
                    });
                break;
            case 3:
                Expand1Item expand1Item = (Expand1Item) multiItem;
                // The divider shows only when the item asks for it. It is tinted font_F6F8FC for
                // single bills (count 1 or less) and #EBEBFD inside merged groups.
                if (expand1Item.isShowLine()) {
                    helper.setVisible(R.id.view_line, true);
                    if (expand1Item.getCount() <= 1) {
                        helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color.font_F6F8FC));
                    }else {
                        helper.setBackgroundColor(R.id.view_line, Color.parseColor("#EBEBFD"));
                    }
                } else {
                    helper.setVisible(R.id.view_line, false);
                }

                // Bills inside a merged group (count above 1) get the font_F6F8FC fill, which sets
                // them apart from white single bills.
                if (expand1Item.getCount() > 1) {
                    helper.setBackgroundColor(R.id.rl_content, ContextCompat.getColor(mContext, R.color.font_F6F8FC));
                } else {
                    helper.setBackgroundColor(R.id.rl_content, ContextCompat.getColor(mContext, R.color.white));
                }
                helper.setText(R.id.tv_type, expand1Item.getBillTypeName());
                helper.setText(R.id.tv_content_money, expand1Item.getBillFeeStr());
                helper.setText(R.id.tv_name, expand1Item.getLeaseName());
                TextView address1 = helper.getView(R.id.tv_address);
                screenWidth = ScreenUtils.widthPixels(mContext)- UIUtil.dip2px(mContext, 40);
                address1.setMaxWidth(screenWidth *127/160);
                if(!TextUtils.isEmpty(expand1Item.getAddress())){
                    address1.setText(expand1Item.getAddress());
                }else {
                    address1.setText("--");
                }

                if (!TextUtils.isEmpty(expand1Item.getBillTypeName()) && expand1Item.getBillTypeName().equals("加收费用")) {
                    helper.setText(R.id.tv_content, "费用内容:" + expand1Item.getChargeContent());
                    helper.setGone(R.id.tv_content, true);
                } else {
                    helper.setGone(R.id.tv_content, false);
                }
                helper.itemView.setOnClickListener(v -> {
                        if (FastClickUtils.isNoFastClick() && expandClickListener!=null) {
                            if (!PermissionManager.getInstance().hasPermissionAndAction(141)){
                                return;
                            }
                            expandClickListener.click(expand1Item.getBillNo(), expand1Item.getAddress());
                        }
                    });
                break;
        }

    }


  /**
   * Receives the bill number and address of a tapped bill row.
   */
  public   interface ExpandClickListener {

        void click(String billNo, String address);
    }

}
