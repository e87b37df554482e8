/*
 * A base AMap listener that sorts each callback into success or failure. A non-null result with
 * error code 0 goes to onLocationSuccess; a non-zero code is logged through Timber and passed to
 * onLocationFail. A null result becomes failure code -999. Both hooks are empty, for subclasses to
 * override.
 */
package com.fh.gj.res.other;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import timber.log.Timber;

/**
 * 简单封装，其余可以具体实现
 */
public class SimpleAMapLocationListener implements AMapLocationListener {

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                onLocationSuccess(amapLocation);
            } else {
                Timber.e("location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                onLocationFail(amapLocation.getErrorCode(), amapLocation.getErrorInfo());
            }
        } else {
            onLocationFail(-999, "定位失败");
        }
    }

    public void onLocationFail(int errorCode, String errInfo) {
    }

    public void onLocationSuccess(AMapLocation aMapLocation) {
    }
}
