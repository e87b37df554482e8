/*
 * Plain stand-in for BGA QRCode (cn.bingoogolapple.qrcode; no registry serves it; a camera scanner): the ZBar scanner view; no camera,
 * scans nothing (see QRCodeView).
 */
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
