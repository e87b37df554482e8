/*
 * A popup for entering a reason for rejecting a work item. The cancel button closes it, and the
 * submit button checks the trimmed text and hands it to the caller's RejectReasonListener.
 * Submitting does not close the popup, so the caller decides when to dismiss it.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.fh.gj.house.R;
import com.fh.gj.res.utils.XmlUtils;
import com.fh.gj.res.widget.BasePopupWindow;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ToastUtils;

public class RejectWorkReasonPopupWindow extends BasePopupWindow {

    private Context mContext;

    private RejectReasonListener listener;

    public static RejectWorkReasonPopupWindow newInstance(Context context,RejectReasonListener listener) {
        return new RejectWorkReasonPopupWindow(context,listener);
    }

    private RejectWorkReasonPopupWindow(Context context, RejectReasonListener listener) {
        super(context, R.layout.popup_reject_work_reason);
        this.mContext = context;
        this.listener = listener;
        initView();
    }

    private void initView() {

        setIsShowBack(true);

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> noBgDismiss());

        EditText editText = view.findViewById(R.id.ce_reject_reason);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);

        tvSubmit.setOnClickListener(v -> {

            // The text is trimmed before the check, so "  abcd " counts as 4 characters and is
            // refused with a toast asking for 5–20 characters; only the lower limit is checked
            // here.
            if(editText.getText().toString().trim().length() < 5){
                ToastUtils.show(mContext,"请输入5-20个字的驳回原因");
                return;
            }

            // The same trimmed text that passed the check is passed on, and the popup stays open.
            listener.rejectReason(editText.getText().toString().trim());
        });

        // The submit button gets a filled background with rounded corners of 2 dp.
        tvSubmit.setBackground(XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2.0F), "#4680FF"));

    }

    /**
     * Implemented by the caller to receive the reason once it has passed the length check.
     */
    public interface RejectReasonListener{
        void rejectReason(String reason);
    }
}
