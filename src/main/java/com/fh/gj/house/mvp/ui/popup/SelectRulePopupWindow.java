/*
 * Shows a bottom popup listing split rules and reports the chosen rule id, as an int, to a
 * SelectRuleListener. The constructor inflates the layout through BasePopupWindow and runs
 * initView. initView binds the list to SelectRuleAdapter and takes ruleId from any item already
 * flagged selected. Row taps rewrite the selected flags on the caller's list objects. The confirm
 * button parses ruleId and notifies the listener.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.gj.house.R;
import com.fh.gj.house.mvp.ui.adapter.SelectRuleAdapter;
import com.fh.gj.res.entity.LightInitEntity;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.widget.BasePopupWindow;
import com.jess.arms.utils.ToastUtils;

import java.util.List;

public class SelectRulePopupWindow extends BasePopupWindow {
    private Context mContext;
    List<LightInitEntity.RuleListBean> ruleList;
    private SelectRuleAdapter ruleAdapter;
    private SelectRuleListener selectRuleListener;
    /**
     * Id string of the chosen rule; it stays null until a selected item is found or tapped, and
     * while null, confirmation is blocked.
     */
    private String ruleId;

    public interface SelectRuleListener {
        void select(int id);
    }

    public static SelectRulePopupWindow newInstance(Context context, List<LightInitEntity.RuleListBean> ruleList, SelectRuleListener selectRuleListener) {
        return new SelectRulePopupWindow(context, ruleList, selectRuleListener);
    }

    private SelectRulePopupWindow(Context context, List<LightInitEntity.RuleListBean> ruleList, SelectRuleListener selectRuleListener) {
        super(context, R.layout.pop_select_rule);
        mContext = context;
        this.ruleList = ruleList;
        this.selectRuleListener = selectRuleListener;
        initView();
    }

    private void initView() {
        popupWindow.setAnimationStyle(com.fh.gj.res.R.style.popup_dialogAnim);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);

        RecyclerView rv = view.findViewById(R.id.rv);
        ruleAdapter = new SelectRuleAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(ruleAdapter);
        ruleAdapter.setNewData(ruleList);
        // If several items arrive flagged selected, the last one wins because the loop keeps
        // overwriting ruleId.
        for (int i = 0; i < ruleList.size(); i++) {
            if (ruleList.get(i).isSelected()) {
                ruleId = ruleList.get(i).getId();
            }
        }
        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            // Debounces repeated taps, keyed on the confirm button's id.
            if (FastClickUtils.isNoFastClick(R.id.tv_sure)) {
                // With nothing chosen, a toast prompts for a rule and the popup stays open.
                if(TextUtils.isEmpty(ruleId)){
                    ToastUtils.show(mContext, "请选择分账规则");
                    return;
                }
                // A non-numeric id makes parseInt throw. The exception is only printed, the
                // listener is skipped, and the popup still closes.
                try {
                    if (selectRuleListener != null) {
                        selectRuleListener.select(Integer.parseInt(ruleId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });
        ruleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_select) {
                // Single choice: the tapped row becomes the only selected item, so tapping
                // position 2 of 4 clears positions 0, 1 and 3.
                for (int i = 0; i < ruleList.size(); i++) {
                    if (i == position) {
                        ruleList.get(i).setSelected(true);
                        ruleId = ruleList.get(i).getId();
                    } else {
                        ruleList.get(i).setSelected(false);
                    }
                }
                ruleAdapter.notifyDataSetChanged();
            }
        });
    }

    public void showPop(View viewParnt) {
        // Fades the inherited content view from transparent to 0.977 alpha over 200 ms while the
        // window is shown at the bottom.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.977f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha);
        set.setDuration(200);
        set.start();
        showAtBottom(viewParnt);
    }


}
