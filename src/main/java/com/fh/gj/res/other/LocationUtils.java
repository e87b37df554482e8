/*
 * Keeps one shared AMap location client set up for a single high-accuracy fix with an address, and
 * hands each result to every listener queued while that request ran. initLocation must be called
 * first, because startLocation calls into the client without a null check. While the locationing
 * flag is set, further startLocation calls only queue their listener and do not restart the
 * client. The wrapper callback clears the flag and stops the client before delivering to a
 * snapshot of the queue, so a listener that calls startLocation from its callback begins a new
 * request.
 */
package com.fh.gj.res.other;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("all")
public class LocationUtils {


    /**
     * Shared by both public methods; it stays null until initLocation succeeds, and a later
     * initLocation replaces it with a new client.
     */
    private static volatile AMapLocationClient mLocationClient = null;


    public static void initLocation(Context ctx) {
        try {
            // If the constructor throws, the catch only prints, and the field keeps its earlier
            // value, which is null on the first call.
            mLocationClient = new AMapLocationClient(ctx);
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
            // One fix per start: the client is meant to stop after delivering a single result,
            // which the wrapper listener also enforces by calling stopLocation.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(false);
            // Network timeout in milliseconds, so a request gives up after 8 seconds.
            mLocationOption.setHttpTimeOut(8000);
            mLocationOption.setLocationCacheEnable(true);
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True from the moment a request is started until its first callback arrives, or until
     * startLocation throws.
     */
    private static boolean locationing = false;
    private static List<AMapLocationListener> locationListeners;


    public static void startLocation(AMapLocationListener aMapLocationListener) {
        try {
            if (!locationing) {
                // A fresh wrapper listener replaces the previous one each time a new request
                // begins.
                mLocationClient.setLocationListener(new SimpleAMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // Runs the base success or failure dispatch, whose hooks are empty in this
                        // anonymous subclass.
                        super.onLocationChanged(aMapLocation);
                        locationing = false;
                        if (mLocationClient != null) {
                            mLocationClient.stopLocation();
                        }
                        // Copying before clearing means listeners added during delivery land in
                        // the emptied shared list rather than in this batch.
                        List<AMapLocationListener> pending = new ArrayList<>(locationListeners);
                        locationListeners.clear();
                        Iterator<AMapLocationListener> iterator = pending.iterator();
                        while (iterator.hasNext()) {
                            AMapLocationListener next = iterator.next();
                            next.onLocationChanged(aMapLocation);
                            iterator.remove();
                        }
                    }
                });
                // Stopping before starting resets any run still active on the shared client.
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
                locationing = true;
            }
            // The caller's listener is queued whether it started the request or joined one already
            // in flight.
            addOnLocationListener(aMapLocationListener);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the flag lets the next call try to start again.
            locationing = false;
        }
    }


    private static void addOnLocationListener(AMapLocationListener aMapLocationListener) {
        synchronized (LocationUtils.class) {
            if (locationListeners == null) {
                locationListeners = new ArrayList<>();
            }
            // A null listener is skipped, so it never reaches the delivery loop.
            if (aMapLocationListener != null) {
                locationListeners.add(new SoftReference<>(aMapLocationListener).get());
            }
        }
    }
}
