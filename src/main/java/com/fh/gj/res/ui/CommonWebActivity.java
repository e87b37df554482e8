/*
 * Hosts a WebView that loads the URL passed to start, picks cache and zoom settings by what that
 * URL contains, and links the page to native features. File inputs on the page are routed by their
 * first accept type to an image picker or a video recorder. The matching activity result then
 * completes the one pending ValueCallback, and the cancel and denial paths hand it null. A
 * location fix and an altitude derived from the pressure sensor are kept in fields, and page
 * script reads them back as JSON through the injected interface. Back presses either walk web
 * history or, when canBack is false, call a page function instead.
 */
package com.fh.gj.res.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.R;
import com.fh.gj.res.entity.WebViewCommonEntity;
import com.fh.gj.res.other.LocationUtils;
import com.fh.gj.res.other.SimpleAMapLocationListener;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.PictureSelectorUtils;
import com.fh.gj.res.utils.SettingUtils;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.GsonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

public class CommonWebActivity extends BaseCommonActivity {

    /**
     * Intent extra key for the page address; the title travels under the literal key "title".
     */
    private static final String URL = "url";

    /**
     * Holds either the camera output file or the compressed path of the picked image, and is
     * handed to the page when the matching result arrives.
     */
    private Uri mOutputFileUri;//拍照，选择
    /**
     * The single file-chooser callback the page is waiting on; it is set to null after each
     * delivery so it is answered at most once.
     */
    private ValueCallback<Uri[]> mValueCallback;
    private String mUrl;
    /**
     * Request codes that onActivityResult uses to tell the recorder and camera results apart from
     * the picture picker's PictureConfig.CHOOSE_REQUEST.
     */
    private static final int REQUEST_TAKE_PHOTO = 101;
    private static final int REQUEST_TAKE_VIDEO = 102;


    /**
     * Host fragment matched with contains(); pages whose URL includes it get default caching, zoom
     * controls and a hardware layer.
     */
    public static final String officeUrl = "view.officeapps.live.com";

    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Written by the location callback and the pressure listener, and read by getParamsFromNative;
     * they stay 0.0 until the first fix or sensor reading.
     */
    private double longitude;
    private double latitude;
    private double elevation;
    /**
     * When false, the next back press calls the page function instead of navigating, and resets
     * the flag to true.
     */
    private boolean canBack = true;
    private String mTitle = "";

    /**
     * Kept so onDestroy can unregister the pressure listener.
     */
    private SensorManager sensorManager;

    /**
     * Both extras are read back in initData; a null title leaves the toolbar free to show the
     * page's own title.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_common_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mUrl = getIntent().getStringExtra(URL);
        mTitle = getIntent().getStringExtra("title");
        // If no title was passed, this sets empty text, and onReceivedTitle later fills it from
        // the page.
        toolbarTitle.setText(mTitle);
        // Settings, clients and the PGFinance bridge are put in place before loadUrl below, so the
        // first page loads with them.
        initView();
        // Both the permission request and the location fix arrive asynchronously, so coordinates
        // read before then are 0.0.
        initLocationPermissions();
        initAirPressureSensor();

        webview.loadUrl(mUrl);
    }

    private void initView() {
        webview.setVisibility(View.VISIBLE);
        WebSettings settings = webview.getSettings();
        // Appends a marker to the default user agent that pages can match on.
        settings.setUserAgentString(settings.getUserAgentString() + ";MicroMessenger");
        /*默认编码*/
        settings.setDefaultTextEncodingName("gb2312");
        /*支持js*/
        settings.setJavaScriptEnabled(true);
        /*缓存问题*/
        if (!TextUtils.isEmpty(mUrl) && mUrl.contains(officeUrl)) {
            // Office viewer pages keep normal cache rules and get pinch zoom plus on-screen zoom
            // buttons.
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setSupportZoom(true);          //支持缩放
            settings.setBuiltInZoomControls(true);  //显示放大缩小 controler
        } else if (!TextUtils.isEmpty(mUrl) && mUrl.contains("file:///android_asset/pdfjs/web/viewer.html?file=file://")) {
            settings.setAllowUniversalAccessFromFileURLs(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);   //启用缩放控件
            settings.setDisplayZoomControls(false);  //隐藏缩放控件
        } else {
            // Every other page bypasses the cache, so each load fetches fresh content.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        /*默认缩放密度*/
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        /*设置可以访问文件*/
        settings.setAllowFileAccess(true);
        /*支持内容重新布局*/
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 支持viewport
        settings.setUseWideViewPort(true);
        // 设置是否缩放到屏幕大小
        settings.setLoadWithOverviewMode(true);
        //DOM Storage
        settings.setDomStorageEnabled(true);
        /*设置默认显示图片*/
        settings.setBlockNetworkImage(false);

        //混合内容兼容模式
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, HTTPS pages may load some HTTP subresources instead of having
            // them all blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        registerListener();

        webViewInterFace();

        // 硬件加速
        if (!TextUtils.isEmpty(mUrl) && mUrl.contains(officeUrl)) {
            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * JS调用APP 页面反馈
     */
    private void webViewInterFace() {
        // Exposes WebAppInterface to page script as the global object PGFinance. Only its
        // @JavascriptInterface methods are callable from the page.
        webview.addJavascriptInterface(new WebAppInterface(this.mContext), "PGFinance");
    }

    private void registerListener() {

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load instead of proceeding.
                handler.cancel();//拒绝无效证书
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Guarded because onDestroy sets the field to null, and a late callback would
                // otherwise throw.
                if (webview != null) {
                    webview.setVisibility(View.VISIBLE);
                }
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {

            // Accept types of the latest chooser request; only the first entry decides the route.
            private String[] acceptTypes;

            // For Android API >= 21 (5.0 OS)
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // 取消上一次未完成的选择
                if (mValueCallback != null) {
                    // A new request arriving while another is pending answers the old one with
                    // null, so its input is released.
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    acceptTypes = fileChooserParams.getAcceptTypes();
                }
                mValueCallback = filePathCallback;
                if (acceptTypes != null && acceptTypes.length > 0 && acceptTypes[0].contains("image")) {
                    showSelectPicMenuDialog();
                } else if (acceptTypes != null && acceptTypes.length > 0 && acceptTypes[0].contains("video")) {
                    goVideo();
                } else {
                    mValueCallback = null;
                    return false;
                }
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // At 100 the bar hides. Any lower value shows it again if it was hidden, so each
                // new navigation brings the bar back.
                if (newProgress == 100) {
                    // 隐藏进度条
                    if (myProgressBar != null)
                        myProgressBar.setVisibility(View.GONE);
                } else {
                    if (myProgressBar != null) {
                        if (myProgressBar.getVisibility() == View.GONE)
                            myProgressBar.setVisibility(View.VISIBLE);
                        myProgressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            //Android 获取webview的title
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title containing "error" in any letter case, or the Chinese "page cannot be
                // opened" text, hides the WebView. Otherwise the page title is shown only when no
                // title was passed at launch.
                if (title.toLowerCase().contains("error") || title.toLowerCase().contains("网页无法打开")) {
                    webview.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(mTitle)) {
                        toolbarTitle.setText(title);
                    }
                }
            }

            public String getStr(String[] str) {
                StringBuilder data = new StringBuilder();
                for (String aStr : str) {
                    data.append(aStr);
                }
                return data.toString();
            }
        });
    }

    private void showSelectPicMenuDialog() {
        // The request emits true only if both storage permissions are granted. The picker is then
        // limited to one image and replies under PictureConfig.CHOOSE_REQUEST; on denial the
        // pending callback gets null.
        new RxPermissions(this).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                PictureSelectorUtils.openDefaultImageByMaxNum(this, 1);
            } else {
                showNoCameraDialog();
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
            }
        });
    }

    private void goCamera() {   //拍照
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture is written to a timestamped .jpg in the external storage root. The Uri is
        // saved first because the REQUEST_TAKE_PHOTO result passes it to the page.
        mOutputFileUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg"));
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputFileUri);
        startActivityForResult(captureIntent, REQUEST_TAKE_PHOTO);
    }

    //视频录制
    private void goVideo() {
        // Camera, audio and both storage permissions must all be granted. The recorder returns its
        // file path in the "videoPath" extra read in onActivityResult.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent();
                intent.setClass(this, VideoRecorderActivity.class);
                startActivityForResult(intent, REQUEST_TAKE_VIDEO);
            } else {
                showNoCameraDialog();
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
            }
        });
    }

    private void showNoCameraDialog() {
        new CustomDialog.Builder(mContext)
                .setGravity(Gravity.LEFT)
                .setMessage("请尝试在手机应用权限管理中打开权限")
                .setNegativeButton("取消")
                .setPositiveButton("确定", (dialog, which) -> {
                    // Confirming sends the user to the system settings so the denied permissions
                    // can be granted.
                    SettingUtils.goSetting(this);
                })
                .create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code leaves the
        // callback untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                if (mValueCallback != null) {
                    // The result intent is not read here, because the camera wrote to the Uri
                    // chosen in goCamera.
                    mValueCallback.onReceiveValue(new Uri[]{mOutputFileUri});
                    mValueCallback = null;
                }
            } else if (requestCode == REQUEST_TAKE_VIDEO) {
                if (mValueCallback != null) {
                    Uri[] uris = new Uri[]{Uri.fromFile(new File(data.getStringExtra("videoPath")))};
                    mValueCallback.onReceiveValue(uris);
                    mValueCallback = null;
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) { //选择图片
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (!ListUtils.isEmpty(list)) {
                    // Only the first item's compressed file is used, which matches the one-image
                    // limit set when the picker opened.
                    mOutputFileUri = Uri.fromFile(new File(list.get(0).getCompressPath()));
                }
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(new Uri[]{mOutputFileUri});
                    mValueCallback = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (mValueCallback != null) {
                // Cancelling answers null so the page's input can be used again.
                mValueCallback.onReceiveValue(null);
                mValueCallback = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // The WebView is detached from its parent, stripped of child views and destroyed. The
            // field is then set to null so the null check in onPageFinished skips late callbacks.
            ViewGroup mWebViewContainer = (ViewGroup) webview.getParent();
            if (mWebViewContainer != null) {
                mWebViewContainer.removeView(webview);
            }
            webview.loadUrl("");
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
        if (sensorManager != null) {
            // Stops the pressure updates started in initAirPressureSensor.
            sensorManager.unregisterListener(pressureListener);
        }
    }

    @Override
    public void onBackPressed() {
        // With canBack true, back walks the WebView history and finishes at the first page;
        // otherwise the page function runs and the flag is restored.
        if(canBack){
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        }else{
            canBack = true;
            // Builds "  callPGJS('1000')"; the "javascript:" prefix makes loadUrl run it inside
            // the current page.
            String methodName = "  callPGJS('" + 1000 + "')";
            webview.loadUrl("javascript:" + methodName);
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Bridge object whose annotated methods are invoked by page script on a WebView background
     * thread, not the main thread.
     */
    public class WebAppInterface {
        Context mContext;

        /**
         * The body is empty, so calls from script have no effect.
         */
        @JavascriptInterface
        public void pageStatus(String params) {
        }

        WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public String getParamsFromNative() {
            WebViewCommonEntity entity = new WebViewCommonEntity();
            entity.setLongitude(longitude);
            entity.setLatitude(latitude);
            entity.setAltitude(elevation);
            return GsonUtils.toJson(entity);
        }
    }

    private void initLocationPermissions() {
        // Location starts only if both permissions are granted; otherwise a message asks the user
        // to enable location.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                startLocation();
            } else {
                showMessage("请开启定位权限");
            }
        });
    }

    private void startLocation() {
        LocationUtils.startLocation(new SimpleAMapLocationListener() {
            @Override
            public void onLocationSuccess(AMapLocation aMapLocation) {
                super.onLocationSuccess(aMapLocation);
                // Only latitude and longitude come from the fix; altitude comes from the pressure
                // sensor.
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
            }
        });
    }

    private void initAirPressureSensor() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // On devices without a barometer no listener is registered, and elevation stays 0.0.
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            if (sensor != null) {
                sensorManager.registerListener(pressureListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }


    private SensorEventListener pressureListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float pressure = event.values[0];
            // Converts hPa to metres against standard sea-level pressure (1013.25 hPa). For
            // example, a reading of 900 hPa gives about 989 m, and 1013.25 gives 0 m.
            elevation = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressure);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
}
