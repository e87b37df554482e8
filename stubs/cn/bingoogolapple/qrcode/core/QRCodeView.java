/*
 * Plain stand-in for BGA QRCode (cn.bingoogolapple.qrcode; no registry serves it; a camera scanner): the scanner view. There is no
 * camera here: startCamera() tells the delegate that the camera could not be opened, nothing is
 * ever scanned, and the view shows only its scan box.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            setBackgroundColor(Color.BLACK);
        }
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** No camera can be opened: the delegate hears so. */
    public void startCamera() {
        post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        });
    }

    public void stopCamera() {
    }

    /** Shows the scan box; no frames arrive, so nothing is ever spotted. */
    public void startSpotAndShowRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        mDelegate = null;
    }
}
