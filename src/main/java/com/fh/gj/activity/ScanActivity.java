/*
 * QR code scanning screen built on a ZBarView, with this activity as the view's delegate. The
 * camera and scanning start in onStart, the camera stops in onStop, and the view is released in
 * onDestroy. A successful scan posts a ScanResultEvent carrying the text on the default EventBus
 * and closes the screen, so callers get the result by subscribing to that event. Brightness
 * callbacks add or remove a flashlight hint on the scan box.
 */
package com.fh.gj.activity;

import android.os.Bundle;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.R;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.event.ScanResultEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 二维码扫描
 */
@Route(path = ScanActivity.PATH)
public class ScanActivity extends BaseCommonActivity<IPresenter> implements QRCodeView.Delegate {

    public static final String PATH = "/app/ScanActivity";

    public static void start() {
        ARouter.getInstance().build(ScanActivity.PATH).navigation();
    }

    @BindView(R.id.zbar)
    ZBarView zBarView;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("扫一扫");
        // Routes scan results, camera errors and brightness changes to this activity's delegate
        // methods.
        zBarView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tying camera start to onStart and the stop to onStop keeps the camera running only while
        // the screen is visible.
        zBarView.startCamera();
        zBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        zBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The event is posted before finish, so subscribers get the decoded text even though this
        // screen closes right after.
        EventBus.getDefault().post(new ScanResultEvent(result));
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zBarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check keeps the hint from being appended again when the dark callback
            // fires more than once.
            if (!tipText.contains(ambientBrightnessTip)) {
                zBarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the text at the first occurrence of the hint, dropping it and anything
                // after it. For example, "Scan" followed by the hint becomes "Scan".
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
