/*
 * Shows a bottom popup for adding a follow-up schedule to one customer: the user picks one follow
 * type from a tag row and types a note, and commit hands both, with the customer's id and code, to
 * the presenter passed in. The follow-type options are read once in the constructor under the key
 * "custFollowType", as option beans in list and as tag labels in stringList. The tag position
 * picked is used as an index into list. The selection listener writes custFollowType, which the
 * commit handler then reads, and -1 means no type is chosen. Call showPop to display it.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fh.gj.house.R;
import com.fh.gj.house.mvp.presenter.CustomerDetailPresenter;
import com.fh.gj.house.mvp.presenter.CustomerResourcePresenter;
import com.fh.gj.res.entity.CustomerBasicDataEntity;
import com.fh.gj.res.utils.CustomerUtils;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.widget.BasePopupWindow;
import com.fh.gj.res.widget.adapter.CommonTagAdapter;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 * 客源 - 客户详情 -  跟进 - 添加日程
 * </pre>
 */
public class AddSchedulePopupWindow extends BasePopupWindow {
    private Context mContext;

    /**
     * 当前视图 -- presenter
     */
    private IPresenter IPresenter;
    private int customerId;
    private String customerCode;
    /**
     * Holds the parsed value of the selected option, not its tag position; it stays -1 until a tag
     * is chosen.
     */
    private int custFollowType = -1;
    private List<CustomerBasicDataEntity.OptionsBean> list;
    private List<String> stringList;

    private AddSchedulePopupWindow(Context context, int id, String code, IPresenter iPresenter) {
        super(context, R.layout.pop_add_schedule);
        mContext = context;
        customerId = id;
        customerCode = code;
        IPresenter = iPresenter;
        // Both lists come from the same key, so tag i shown from stringList is read as option i of
        // list.
        list = CustomerUtils.getBasicByKey("custFollowType");
        stringList = CustomerUtils.getStringList("custFollowType");
        // Runs last, after every field it reads has been set.
        initView();
    }

    public static AddSchedulePopupWindow newInstance(Context context, int customerId, String customerCode, IPresenter iPresenter) {
        return new AddSchedulePopupWindow(context, customerId, customerCode, iPresenter);
    }

    private void initView() {
        popupWindow.setAnimationStyle(com.fh.gj.res.R.style.popup_dialogAnim);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvCommit = view.findViewById(R.id.tv_commit);
        View viewOut = view.findViewById(R.id.view_out);

        EditText etRemark = view.findViewById(R.id.et_remark);
        TagFlowLayout tflType = view.findViewById(R.id.tfl_type);
        CommonTagAdapter commonTagAdapter = new CommonTagAdapter(stringList, mContext, false);
        tflType.setAdapter(commonTagAdapter);
        tflType.setOnSelectListener(selectSet ->
        {
            // Keeps the last position iterated. An empty selection leaves position -1, which clears
            // the follow type back to -1.
            int selectPos = -1;
            try {
                for (Integer value : selectSet) {
                    selectPos = value;
                }
                // Example: selection {2} gives selectPos 2 and custFollowType =
                // Integer.parseInt(list.get(2).getValue()). If that value is not numeric or the
                // index is out of range, the exception is caught and custFollowType keeps its
                // previous value.
                custFollowType = selectPos == -1 ? -1 : Integer.parseInt(list.get(selectPos).getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        tvCancel.setOnClickListener(v -> dismiss());
        viewOut.setOnClickListener(v -> dismiss());
        tvCommit.setOnClickListener(v -> {
            // Fast repeat taps on commit are dropped. Checks run in order, follow type first and
            // then the trimmed note, so a note of only spaces counts as empty. On success the
            // popup is not dismissed here.
            if (FastClickUtils.isNoFastClick(R.id.tv_commit)) {
                String content = etRemark.getText().toString().trim();
                if (custFollowType == -1) {
                    ToastUtils.show(mContext, "请选择跟进类型");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(mContext, "请输入跟进内容");
                    return;
                }
                // With a null presenter, or one of neither type below, commit does nothing further
                // and the popup stays open.
                if (IPresenter != null) {
                    HashMap<String, Object> params = new HashMap<>(3);
                    params.put("custFollowType", custFollowType);
                    params.put("customerCode", customerCode);
                    params.put("customerId", customerId);
                    params.put("followMessage", content);
                    // The resource-list presenter gets only the map; the detail presenter also
                    // receives the follow type as a separate argument.
                    if (IPresenter instanceof CustomerResourcePresenter) {
                        CustomerResourcePresenter resourcePresenter = (CustomerResourcePresenter) IPresenter;
                        resourcePresenter.addSchedule(params);
                    } else if (IPresenter instanceof CustomerDetailPresenter) {
                        CustomerDetailPresenter customerDetailPresenter = (CustomerDetailPresenter) IPresenter;
                        customerDetailPresenter.addSchedule(params, custFollowType);
                    }
                }
            }

        });
    }

    /**
     * 从底部弹出
     *
     * @param view 弹出时依附的视图
     */
    public void showPop(View view) {
        //透明度
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this.view, "alpha", 0f, 0.977f);
        // Fades this popup's content view from alpha 0 to 0.977 over 200 ms, starting the
        // animation just before the window is shown at the bottom.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha);
        set.setDuration(200);
        set.start();
        showAtBottom(view);
    }

}
