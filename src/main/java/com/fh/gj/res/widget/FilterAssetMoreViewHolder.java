/*
 * Defines eleven filter groups as a title array and a tag array, each tag row starting with "不限",
 * and passes them to the shared tag-group base. setChecked hands earlier choices back in group
 * order, and onConfirm turns the per-group selections into one listener call with named lists. The
 * listener takes twelve lists because it also carries plotRatio, which has no group here.
 */
package com.fh.gj.res.widget;

import android.content.Context;
import android.view.View;

import com.fh.gj.res.widget.drop.FilterTagGroupsViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * "More" filter of the asset house list: type, rights, how obtained, use, land use, certificate,
 * structure, woodshed certificate, current state, pledge and whole-set groups.
 */
public class FilterAssetMoreViewHolder extends FilterTagGroupsViewHolder {

    public interface OnFilterMoreClickListener {
        void onFilterMoreClick(View view, List<String> type, List<String> rights, List<String> access,
                               List<String> purpose, List<String> landPurpose, List<String> plotRatio,
                               List<String> propertyNoType, List<String> structure, List<String> woodshedCer,
                               List<String> situation, List<String> wholeSet, List<String> isPledge);
    }

    /**
     * Both arrays hold eleven entries in the same order, and the indexes used in setChecked and
     * onConfirm follow it.
     */
    private static final String[] TITLES = {"资产类型", "土地权属", "取得方式", "房屋用途", "土地用途", "证件类型",
            "结构", "柴房证", "现状", "是否抵押", "是否成套"};
    private static final String[][] TAGS = {
            {"不限", "廉租房", "全属公房", "公私混合房", "公私共有房", "代管资产", "未划入资产", "其它"},
            {"不限", "出让", "划拨", "其它"},
            {"不限", "划入", "购置", "调拨", "置换", "拆赔", "新建", "代管", "待入账资产", "其它"},
            {"不限", "住宅", "非住宅"},
            {"不限", "城镇住宅用地", "商服用地", "工业用地", "科教用地", "仓储用地", "批发零售用地", "其他商服用地", "住宿餐饮用地", "机关团体用地", "其它"},
            {"不限", "不动产证号", "房产证号", "土地证号", "林权证号", "其它"},
            {"不限", "砖混", "泥木", "砖木", "木", "钢混", "混合", "其它"},
            {"不限", "是", "否"},
            {"不限", "现存", "已拆除", "部分拆除", "其它"},
            {"不限", "是", "否"},
            {"不限", "成套房", "非成套房"}
    };

    private OnFilterMoreClickListener listener;

    public FilterAssetMoreViewHolder(Context context) {
        super(context, TITLES, TAGS);
    }

    public void setOnFilterMoreClickListener(OnFilterMoreClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the chosen labels again; plotRatio has no group here and is ignored.
     */
    public void setChecked(List<String> type, List<String> rights, List<String> access, List<String> purpose,
                           List<String> landPurpose, List<String> plotRatio, List<String> propertyNoType,
                           List<String> structure, List<String> woodshedCer, List<String> situation,
                           List<String> pledge, List<String> wholeSet) {
        // plotRatio is left out so the eleven lists line up with the eleven groups; pledge at
        // index 9 comes before wholeSet at 10.
        check(Arrays.asList(type, rights, access, purpose, landPurpose, propertyNoType, structure, woodshedCer,
                situation, pledge, wholeSet));
    }

    @Override
    protected void onConfirm(View contentView, List<List<String>> s) {
        if (listener != null) {
            // plotRatio always gets a new empty list, and indexes 10 then 9 are passed because the
            // listener takes wholeSet before isPledge.
            listener.onFilterMoreClick(contentView, s.get(0), s.get(1), s.get(2), s.get(3), s.get(4), new ArrayList<>(),
                    s.get(5), s.get(6), s.get(7), s.get(8), s.get(10), s.get(9));
        }
    }
}
