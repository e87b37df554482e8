package com.fh.gj.res.pay;

import android.app.Activity;
import android.widget.Toast;

import com.fh.gj.res.entity.WebViewParamsEntity;
import com.fh.gj.res.event.WxPayResultEvent;

/**
 * Stand-in for the payment SDKs (Alipay, WeChat pay, WeChat mini-program). No payment SDK is part
 * of this build, so no payment is ever made: every request tells the user that payment is not
 * available here and reports back as not paid.
 */
public class PayUtils {

    /** Alipay result status for "user cancelled". */
    public static final int ALI_PAY_CANCELED = 6001;
    /** WeChat errCode for a failed payment. */
    public static final int WX_PAY_FAILED = -1;

    private static final String UNAVAILABLE = "当前版本不支持该支付方式";

    /**
     * WeChat mini-program payment (Allinpay): not available, nothing is paid.
     */
    public static void requestMini(String allinParam, Activity activity) {
        showUnavailable(activity);
    }

    /**
     * WeChat app payment: not available; the result is posted as a failed WeChat payment.
     */
    public static void wxPay(WebViewParamsEntity.PayEntity payEntity, Activity activity) {
        showUnavailable(activity);
        WxPayResultEvent.post(WX_PAY_FAILED);
    }

    private static void showUnavailable(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> Toast.makeText(activity, UNAVAILABLE, Toast.LENGTH_SHORT).show());
        }
    }

    public interface PayCallBackListener {
        void onPaySucceedCallBack(int resultStatus, String memo, String result);

        void onPayFailureCallBack(int resultStatus, String memo, String result);
    }

    public static class Builder {
        private final Activity activity;
        private String payInfo;
        private PayCallBackListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPayInfo(String payInfo) {
            this.payInfo = payInfo;
            return this;
        }

        public Builder setPayCallBackListener(PayCallBackListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Alipay: not available; the listener hears a cancelled, unpaid result.
         */
        public void aliPay() {
            showUnavailable(activity);
            if (listener != null) {
                if (activity != null) {
                    activity.runOnUiThread(() -> listener.onPayFailureCallBack(ALI_PAY_CANCELED, UNAVAILABLE, ""));
                } else {
                    listener.onPayFailureCallBack(ALI_PAY_CANCELED, UNAVAILABLE, "");
                }
            }
        }
    }
}
