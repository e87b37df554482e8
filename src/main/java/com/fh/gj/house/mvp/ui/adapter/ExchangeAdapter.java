/*
 * Renders the income and expense detail list grouped by month: month header rows with collected
 * and paid totals, expandable "merged payment" rows that own Expand2Item children, and stand-alone
 * entries. convert casts each item to the concrete class its type implies. The same TYPE_DATA and
 * TYPE_SINGLE_DATA rows share one layout and one formatting scheme for name, time, amount and
 * address width. Month headers report clicks on ll_month through the adapter's child-click
 * mechanism. Entry rows call ExchangeClickListener with bill number, address and business source
 * only after a fast-click check, a "划账" exclusion and permission 141. Expand rows toggle their
 * children with the base adapter's expand and collapse.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.ExchangeEntity;
import com.fh.gj.house.entity.Expand2Item;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ScreenUtils;
import com.fh.gj.res.widget.CustomLoadMoreView;
import com.fh.gj.res.widget.indicator.buildins.UIUtil;
import com.fh.gj.res.widget.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 收支明细
 */
public class ExchangeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Only used as scratch space for the address width calculation, and recomputed on every bind
     * of a data row.
     */
    private int screenWidth;

    public interface ExchangeClickListener {

        /**
         * Receives the tapped entry's bill number, address and business source.
         */
        void click(String billNo, String address, int businessSource);
    }

    /**
     * May be null; each click handler checks it before calling.
     */
    private ExchangeAdapter.ExchangeClickListener exchangeClickListener;

    /**
     * TYPE_DATA and TYPE_SINGLE_DATA inflate the same layout, but RecyclerView pools holders per
     * type, so a holder bound as one is never rebound as the other.
     */
    public ExchangeAdapter(List<MultiItemEntity> mList, ExchangeAdapter.ExchangeClickListener exchangeClickListener) {
        super(mList);
        this.exchangeClickListener = exchangeClickListener;
        addItemType(ExchangeEntity.TYPE_HEADER, R.layout.item_exchange_head);
        addItemType(ExchangeEntity.TYPE_EXPAND, R.layout.item_expand_head);
        addItemType(ExchangeEntity.TYPE_DATA, R.layout.item_exchange_content);
        addItemType(ExchangeEntity.TYPE_SINGLE_DATA, R.layout.item_exchange_content);
        setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Full-span handling here uses the literal type 0 in both hooks rather than a named
        // ExchangeEntity constant.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 0);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 0);
    }


    /**
     * 根据item类型展示内容
     *
     * @param helper
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case ExchangeEntity.TYPE_HEADER:
                ExchangeEntity monthExchangeEntity = (ExchangeEntity) item;
                Calendar calendar = Calendar.getInstance();
                // Calendar months are 0-based, hence the +1. A header for the current year and
                // month reads "本月"; any other header shows year-month with the month zero-padded
                // to two digits, so month 5 becomes "yearNum-05" and month 11 "yearNum-11".
                if (monthExchangeEntity.getYearNum() == calendar.get(Calendar.YEAR) &&
                        monthExchangeEntity.getMonthNum() == (calendar.get(Calendar.MONTH) + 1)) {
                    helper.setText(R.id.tv_month, "本月");
                } else {
                    if (monthExchangeEntity.getMonthNum() <= 9) {
                        helper.setText(R.id.tv_month, monthExchangeEntity.getYearNum() + "-0" + monthExchangeEntity.getMonthNum());
                    } else {
                        helper.setText(R.id.tv_month, monthExchangeEntity.getYearNum() + "-" + monthExchangeEntity.getMonthNum());
                    }
                }
                helper.setText(R.id.tv_receive, "收款  " + monthExchangeEntity.getCollectMonthFee());
                helper.setText(R.id.tv_pay, "付款  " + monthExchangeEntity.getPaymentMonthFee());
                // Taps on ll_month are delivered to the adapter's item-child click listener, not
                // to ExchangeClickListener.
                helper.addOnClickListener(R.id.ll_month);
                break;
            case ExchangeEntity.TYPE_DATA:
                Expand2Item expand2Item = (Expand2Item) item;
                // The divider's colour depends on the child count: a count of 1 or less uses
                // font_F6F8FC, and a larger count uses #EBEBFD. The row background below follows
                // the same split, so children of a merged group (count above 1) are tinted while
                // single rows stay white.
                if (expand2Item.isShowLine()) {
                    helper.setVisible(R.id.view_line, true);
                    if (expand2Item.getCount() <= 1) {
                        helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color.font_F6F8FC));
                    } else {
                        helper.setBackgroundColor(R.id.view_line, Color.parseColor("#EBEBFD"));
                    }
                } else {
                    helper.setVisible(R.id.view_line, false);
                }
                //设置背景色
                if (expand2Item.getCount() > 1) {
                    helper.setBackgroundColor(R.id.cl_content, ContextCompat.getColor(mContext, R.color.font_F6F8FC));
                } else {
                    helper.setBackgroundColor(R.id.cl_content, ContextCompat.getColor(mContext, R.color.white));
                }
                helper.setText(R.id.tv_type, expand2Item.getTypeName());
                helper.setText(R.id.tv_address, expand2Item.getAddress());
                // Business source 3 is labelled "房东" and every other source "租客". A missing lease
                // name is shown as "--", for example "--/租客".
                if (expand2Item.getBusinessSource() == 3) {
                    if (!TextUtils.isEmpty(expand2Item.getLeaseName())) {
                        helper.setText(R.id.tv_name, expand2Item.getLeaseName() + "/" + "房东");
                    } else {
                        helper.setText(R.id.tv_name, "--" + "/" + "房东");
                    }
                } else {
                    if (!TextUtils.isEmpty(expand2Item.getLeaseName())) {
                        helper.setText(R.id.tv_name, expand2Item.getLeaseName() + "/" + "租客");
                    } else {
                        helper.setText(R.id.tv_name, "--" + "/" + "租客");
                    }
                }
                helper.setText(R.id.tv_time, expand2Item.getPaymentTime());
                // A "+" is added unless the type is "划账", the fee is exactly "0.00", or the fee
                // already contains "-". So "120.00" shows "+120.00", while "-30.00" and "0.00" are
                // shown unchanged.
                if (!expand2Item.getTypeName().equals("划账") && !expand2Item.getFeeStr().equals("0.00") && !expand2Item.getFeeStr().contains("-")) {
                    helper.setText(R.id.tv_money, "+" + expand2Item.getFeeStr());
                } else {
                    helper.setText(R.id.tv_money, expand2Item.getFeeStr());
                }
                TextView tvAddress = helper.getView(R.id.tv_address);
                // The maximum width is (screen width − 40dp) × 116 / 160, multiplied before
                // dividing in integer arithmetic. For example, a 1080px screen at density 3 gives
                // 960 × 116 / 160 = 696px.
                screenWidth = ScreenUtils.widthPixels(mContext);
                screenWidth = screenWidth - UIUtil.dip2px(mContext, 40);
                tvAddress.setMaxWidth(screenWidth * 116 / 160);
                //设置点击事件
                helper.itemView.setOnClickListener(v -> {
                    // Permission 141 is checked at tap time, not at bind time, so a permission
                    // change takes effect without rebinding.
                    if (FastClickUtils.isNoFastClick() && !expand2Item.getTypeName().equals("划账") && exchangeClickListener != null) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(141))
                            exchangeClickListener.click(expand2Item.getBillNo(), expand2Item.getAddress(), expand2Item.getBusinessSource());
                    }
                });
                break;
            case ExchangeEntity.TYPE_EXPAND:
                ExchangeEntity header = (ExchangeEntity) item;
                // The title embeds the bill count: a flowNum of 3 gives "合并支付3笔账单". The sign rule
                // matches the entry rows, except that there is no "划账" exclusion.
                helper.setText(R.id.tv_title, "合并支付" + header.getFlowNum() + "笔账单");
                if (!header.getFlowFee().equals("0.00") && !header.getFlowFee().contains("-")) {
                    helper.setText(R.id.tv_money, "+" + header.getFlowFee());
                } else {
                    helper.setText(R.id.tv_money, header.getFlowFee());
                }
                // The arrow follows the isEx flag. The click handler sets isEx to match the new
                // state before calling expand or collapse, so the rebind that follows draws the
                // right arrow.
                if (header.isEx()) {
                    helper.setImageResource(R.id.iv, R.mipmap.ic_home_generalize_up);
                } else {
                    helper.setImageResource(R.id.iv, R.mipmap.ic_home_generalize_down);
                }
                helper.itemView.setOnClickListener(view -> {
                    // The position is read at tap time, because expanding or collapsing groups
                    // above shifts positions after this row was bound.
                    int pos = helper.getAdapterPosition();
                    // The branch is chosen from isExpanded, the base adapter's own state, rather
                    // than from isEx.
                    if (header.isExpanded()) {
                        header.setEx(false);
                        collapse(pos);
                    } else {
                        header.setEx(true);
                        expand(pos);
                    }
                });
                break;
            case ExchangeEntity.TYPE_SINGLE_DATA:
                ExchangeEntity expandEntity = (ExchangeEntity) item;
                // Single entries are always white and never touch view_line, so the divider keeps
                // the visibility it has in the layout.
                helper.setBackgroundColor(R.id.cl_content, ContextCompat.getColor(mContext, R.color.white));
                helper.setText(R.id.tv_type, expandEntity.getTypeName());
                helper.setText(R.id.tv_address, expandEntity.getAddress());
                if (expandEntity.getBusinessSource() == 3) {
                    if (!TextUtils.isEmpty(expandEntity.getLeaseName())) {
                        helper.setText(R.id.tv_name, expandEntity.getLeaseName() + "/" + "房东");
                    } else {
                        helper.setText(R.id.tv_name, "--" + "/" + "房东");
                    }
                } else {
                    if (!TextUtils.isEmpty(expandEntity.getLeaseName())) {
                        helper.setText(R.id.tv_name, expandEntity.getLeaseName() + "/" + "租客");
                    } else {
                        helper.setText(R.id.tv_name, "--" + "/" + "租客");
                    }
                }
                helper.setText(R.id.tv_time, expandEntity.getPaymentTime());
                if (!expandEntity.getTypeName().equals("划账") && !expandEntity.getFeeStr().equals("0.00") && !expandEntity.getFeeStr().contains("-")) {
                    helper.setText(R.id.tv_money, "+" + expandEntity.getFeeStr());
                } else {
                    helper.setText(R.id.tv_money, expandEntity.getFeeStr());
                }
                TextView tvAddress1 = helper.getView(R.id.tv_address);
                // Uses the same width formula as the data rows; for example, 960px of usable width
                // gives a 696px maximum.
                screenWidth = ScreenUtils.widthPixels(mContext);
                screenWidth = screenWidth - UIUtil.dip2px(mContext, 40);
                tvAddress1.setMaxWidth(screenWidth * 116 / 160);
                //设置点击事件
                helper.itemView.setOnClickListener(v -> {
                    if (FastClickUtils.isNoFastClick() && !expandEntity.getTypeName().equals("划账") && exchangeClickListener != null) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(141))
                            exchangeClickListener.click(expandEntity.getBillNo(), expandEntity.getAddress(), expandEntity.getBusinessSource());
                    }
                });
                break;
        }
    }
}
