/*
 * Hosts an H5 page in a WebView built at runtime and lets the page drive native payment, login,
 * sharing, image saving and screen jumps through a JavaScript bridge exposed as H5Common. A launch
 * passes a title, a url and a resource code; initData builds the WebView, loads the url, wires the
 * back button and registers photo and video pickers whose results answer the WebView's pending
 * file-chooser callback. The resource code (1, 2 or 3) decides which events are posted after
 * payment and whether leaving the screen logs the user out. Payment outcomes arrive either through
 * the PayUtils callback or as EventBus events, and a LoginResultEvent either reloads the purchase
 * page or closes the screen. Links stay inside the WebView only for the opened page's host or the
 * H5 domain.
 */
package com.fh.gj.res.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.R;
import com.fh.gj.res.R2;
import com.fh.gj.res.aouter.HouseRouter;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.aouter.UserRouter;
import com.fh.gj.res.core.Api;
import com.fh.gj.res.di.component.DaggerCommonPayWebComponent;
import com.fh.gj.res.entity.PayResultEntity;
import com.fh.gj.res.entity.ShareEntity;
import com.fh.gj.res.entity.WebViewParamsEntity;
import com.fh.gj.res.event.DepositResultEvent;
import com.fh.gj.res.event.LoginEvent;
import com.fh.gj.res.event.LoginResultEvent;
import com.fh.gj.res.event.MenuSelectedResultEvent;
import com.fh.gj.res.event.PayResultEvent;
import com.fh.gj.res.event.ServiceOrderEvent;
import com.fh.gj.res.event.UserInfoEvent;
import com.fh.gj.res.event.WxPayResultEvent;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.mvp.contract.CommonPayWebContract;
import com.fh.gj.res.mvp.presenter.CommonWebPayPresenter;
import com.fh.gj.res.other.SharePopWindow;
import com.fh.gj.res.pay.PayUtils;
import com.fh.gj.res.ui.contract.SelectPhotoContract;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.PhoneUtils;
import com.fh.gj.res.utils.SettingUtils;
import com.fh.gj.res.utils.SpUtils;
import com.fh.gj.res.utils.XmlUtils;
import com.fh.gj.res.utils.updateUtils.ApkUtils;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.GsonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用H5支付页面
 */
@Route(path = CommonPayWebActivity.PATH)
public class CommonPayWebActivity extends BaseCommonActivity<CommonWebPayPresenter> implements CommonPayWebContract.View {

    /**
     * Container the WebView is added to at runtime; the layout holds no WebView of its own.
     */
    @BindView(R2.id.ll_root)
    LinearLayout llRoot;

    /**
     * Not bound from the layout: initView creates it and adds it to llRoot, and onDestroy sets it
     * back to null, which is why the page callbacks check it before use.
     */
    WebView webview;
    @BindView(R2.id.my_progress_bar)
    ProgressBar myProgressBar;

    private String mTitle;
    private String mUrl;
    /**
     * Resource code read from the launch extras, 0 when absent; 1 logs out on the final back and
     * replays login after payment, 2 marks the purchase flow, 3 posts ServiceOrderEvent on payment
     * success.
     */
    private int mResource;
    private static final String TITLE = "title";
    private static final String URL = "url";
    private static final String RESOURCE = "resource";
    /**
     * Compared against the page's paymentMethod in toPay; any value matching none of these three
     * falls through to the wxPay path.
     */
    private static final String PAY_TYPE = "AliPay";
    private static final String ALLIN_WX = "AllinWXPay";
    private static final String ALLIN_ALI = "AllinAliPay";
    public static final String PATH = "/res/CommonPayWebActivity";

    /**
     * Reused for every getParamsFromNative call, with the token and version name overwritten each
     * time.
     */
    private WebViewParamsEntity paramsEntity = new WebViewParamsEntity();
    private WebViewParamsEntity.PayEntity payEntity;
    /**
     * Set only by the page calling login(); until then it stays null, so the login replay after
     * payment or close is skipped.
     */
    private WebViewParamsEntity.LoginEntity loginEntity;
    private SharePopWindow sharePopWindow;
    /**
     * Registered once in initData, since the Activity Result API requires registration before the
     * activity is started, not on demand when the page asks for a file.
     */
    private ActivityResultLauncher<Unit> photoResultLauncher;
    private ActivityResultLauncher<Unit> videoResultLauncher;

    /**
     * Both start overloads put the same extra keys, so initData reads a plain Intent launch and an
     * ARouter launch the same way.
     */
    public static void start(Context context, String title, String url, int resource) {
        Intent intent = new Intent(context, CommonPayWebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        intent.putExtra(RESOURCE, resource);
        context.startActivity(intent);
    }

    /**
     * Routes through ARouter by PATH, so no Context is needed by the caller.
     */
    public static void start(String title, String url, int resource) {
        ARouter.getInstance()
                .build(PATH)
                .withString(TITLE, title)
                .withString(URL, url)
                .withInt(RESOURCE, resource)
                .navigation();
    }

    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull AppComponent appComponent) {
        DaggerCommonPayWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_pay_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle = getIntent().getStringExtra(TITLE);
        mUrl = getIntent().getStringExtra(URL);
        mResource = getIntent().getIntExtra(RESOURCE, 0);

        initView();
        webview.loadUrl(mUrl);
        ivBack.setOnClickListener(v -> {
            // Drops repeated taps so one quick double tap cannot pop two history entries or finish
            // twice.
            if (!FastClickUtils.isNoFastClick()) {
                return;
            }
            // A purchase page opened with resource 2 does not simply close: back logs the user out
            // and routes to the login screen.
            if (!TextUtils.isEmpty(mUrl) && mUrl.contains("purchase") && mResource == 2) {
                UserManager.getInstance().logout();
                Router.provide(UserRouter.class).goLoginActivity();
                AppManager.getAppManager().killAll("com.fh.gj.user.mvp.ui.activity.LoginActivity");
            } else if (!TextUtils.isEmpty(mUrl) && mUrl.contains("perfectInformation")) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else if (webview.canGoBack()) {
                // A page titled 扫一扫 closes outright even when it has history, instead of stepping
                // back through it.
                if (!TextUtils.isEmpty(mTitle) && mTitle.equals("扫一扫")) {
                    finish();
                } else {
                    webview.goBack();
                }
            } else {
                // With no history left, resource 1 logs the user out before closing.
                if (mResource == 1) {
                    UserManager.getInstance().logout();
                }
                finish();
            }
        });

        // On cancel the pending callback gets null so the WebView can open another chooser; a
        // picked Uri is sent as a one-element array; a non-cancel result with no Uri leaves the
        // callback pending until the next onShowFileChooser clears it.
        photoResultLauncher = registerForActivityResult(new SelectPhotoContract(1), selectPhotoEntity -> {
            if (selectPhotoEntity.getResultCode() == Activity.RESULT_CANCELED) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
            } else {
                if (selectPhotoEntity.getUri() != null) {
                    if (mValueCallback != null) {
                        Uri[] uris = new Uri[]{selectPhotoEntity.getUri()};
                        mValueCallback.onReceiveValue(uris);
                        mValueCallback = null;
                    }
                }
            }
        });

        // Same handling as the photo launcher, but built with contract argument 2 and launched
        // from the video branch of the file chooser.
        videoResultLauncher = registerForActivityResult(new SelectPhotoContract(2), selectPhotoEntity -> {
            if (selectPhotoEntity.getResultCode() == Activity.RESULT_CANCELED) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
            } else {
                if (selectPhotoEntity.getUri() != null) {
                    if (mValueCallback != null) {
                        Uri[] uris = new Uri[]{selectPhotoEntity.getUri()};
                        mValueCallback.onReceiveValue(uris);
                        mValueCallback = null;
                    }
                }
            }
        });
    }

    private void initView() {
        // An empty or null title becomes "", so the toolbar shows nothing until onPageFinished
        // supplies the page's title.
        if (TextUtils.isEmpty(mTitle)) mTitle = "";
        toolbarTitle.setText(mTitle);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                .MATCH_PARENT);
        WeakReference<CommonPayWebActivity> mActivity = new WeakReference<>(this);
        // The WebView is created in code with this activity as its context and fills the root
        // container.
        webview = new WebView(mActivity.get());
        webview.setLayoutParams(layoutParams);
        llRoot.addView(webview);
        WebSettings webSettings = webview.getSettings();
        //设置文本字符集编码
        webSettings.setDefaultTextEncodingName("gb2312");
        //运行使用JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置默认字体尺寸
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        //允许从文件中加载数据库,相册访问等
        webSettings.setAllowFileAccess(true);
        //解决排版混乱
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //适应手机屏幕
        webSettings.setUseWideViewPort(true);
        //设置UA
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";pms-Android");
        //设置缩放
        webSettings.setLoadWithOverviewMode(true);
        //开启DOM STORAGE
        webSettings.setDomStorageEnabled(true);
        //设置允许读取的网络图片
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up an HTTPS page will not load HTTP sub-resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Clients and the bridge are attached here, before initData calls loadUrl, so the first
        // page already sees H5Common and the link rules.
        registerListener();
        webViewInterFace();
    }

    private void webViewInterFace() {
        // Page scripts reach WebAppInterface as H5Common; its methods run on a WebView background
        // thread, which is why savePic and share hop to runOnUiThread before touching views.
        webview.addJavascriptInterface(new WebAppInterface(mContext), "H5Common");
    }

    /**
     * This web view carries the H5Common bridge (token, payment, login): only links to the opened page's host or
     * the H5 domain load in it, any other link opens in the system browser.
     */
    private void loadOrBrowse(WebView view, Uri url) {
        // Host match is case-insensitive against both the H5 domain's host and the opened url's
        // host; a link with no host, or any other host, goes to the system via ACTION_VIEW.
        String host = url.getHost();
        if (host != null && (host.equalsIgnoreCase(Uri.parse(Api.APP_DOMAIN_H5).getHost())
                || mUrl != null && host.equalsIgnoreCase(Uri.parse(mUrl).getHost()))) {
            view.loadUrl(url.toString());
        } else {
            // Catches the case where no installed app handles the link, which would otherwise
            // crash the page callback.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, url));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Pending file-chooser callback; each one must be answered exactly once and then cleared, or
     * the WebView will not open another chooser.
     */
    private ValueCallback<Uri[]> mValueCallback;

    private void registerListener() {
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时拒绝加载
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (webview != null) {
                    // Shows the WebView again, since onReceivedTitle may have hidden it for an
                    // earlier error page.
                    webview.setVisibility(View.VISIBLE);
                }
                String title = webView.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    // A WebView reports the URL itself as the title when the page has none, so a
                    // title contained in the URL is not shown on the toolbar.
                    if (!webView.getUrl().contains(title)) {
                        if (title.contains("完善") || title.contains("完善信息")) {
                            // A title containing 完善 stores a flag keyed by the user's phone plus
                            // "/info".
                            SpUtils.putNeedInfo(UserManager.getInstance().getUserEntity().getPhone() + "/info", "has");
                        }
                        toolbarTitle.setText(title);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A tel: link opens a call dialog with the number after the prefix; every other
                // link goes through loadOrBrowse, and returning true stops the WebView from
                // navigating on its own.
                if (url.startsWith("tel:")) {
                    PhoneUtils.showCallDialog(CommonPayWebActivity.this, url.replace("tel:", ""));
                } else {
                    loadOrBrowse(view, Uri.parse(url));
                }
                return true;
            }

            @Override
            @TargetApi(Build.VERSION_CODES.N)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                if (url.toString().startsWith("tel:")) {
                    PhoneUtils.showCallDialog(CommonPayWebActivity.this, url.toString().replace("tel:", ""));
                } else {
                    loadOrBrowse(view, url);
                }
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {

            // Kept in the client between calls and refreshed only on API 21 and up.
            private String[] acceptTypes;

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // A chooser left open from before is answered with null first, so the old callback
                // is not left hanging when the new one replaces it.
                if (mValueCallback != null) {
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
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it again if hidden and sets the
                // bar's progress.
                if (newProgress == 100) {
                    //加载完毕的情况
                    if (myProgressBar != null) {
                        myProgressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (myProgressBar != null) {
                        if (myProgressBar.getVisibility() == View.GONE) {
                            //如果不是gone，那就是已经显示了
                            myProgressBar.setVisibility(View.VISIBLE);
                        }
                        myProgressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webview, String title) {
                // A title containing "error" in any case, or 网页无法打开, hides the WebView until a
                // later onPageFinished shows it.
                if (title.toLowerCase().contains("error")) {
                    //标题含有该字段，判定为出错，隐藏WebView
                    CommonPayWebActivity.this.webview.setVisibility(View.GONE);
                } else if (title.toLowerCase().contains("网页无法打开")) {
                    //标题含有该字段，判定为出错，隐藏WebView
                    CommonPayWebActivity.this.webview.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult
                    result) {
                return super.onJsAlert(view, url, message, result);
            }

            public String getStr(String strings[]) {

                StringBuilder builder = new StringBuilder();
                for (String string : strings) {
                    builder.append(string);
                }
                return builder.toString();

            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK so its share and login callbacks
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void goVideo() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Requests camera, audio and storage together; the subscriber gets true only when all four
        // are granted.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if (videoResultLauncher != null) {
                            videoResultLauncher.launch(null);
                        }
                    } else {
                        // On denial the settings dialog shows and the pending chooser is answered
                        // with null.
                        showNoCameraDialog();
                        if (mValueCallback != null) {
                            mValueCallback.onReceiveValue(null);
                            mValueCallback = null;
                        }
                    }
                });
    }

    private void showSelectPicMenuDialog() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Photos need only storage permissions; denial is handled the same way as in goVideo.
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if (photoResultLauncher != null) {
                            photoResultLauncher.launch(null);
                        }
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
        // Offers a shortcut to the app's system settings so the user can grant the permission by
        // hand.
        CustomDialog customDialog = new CustomDialog.Builder(mContext).setGravity(Gravity.LEFT)
                .setMessage("请尝试在手机应用权限管理中打开权限")
                .setNegativeButton("取消")
                .setPositiveButton("确定", (dialogInterface, which) -> {
                    SettingUtils.goSetting(this);
                }).create();
        customDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // The WebView is detached from its parent before destroy, and the share popup is
            // dismissed before the activity goes.
            ViewGroup parent = (ViewGroup) webview.getParent();
            if (parent != null) {
                parent.removeView(webview);
            }
            webview.loadUrl("");
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
        if (sharePopWindow != null) {
            sharePopWindow.dismiss();
            sharePopWindow.finish();
            sharePopWindow = null;
        }
        super.onDestroy();
        // The share SDK is released after super.onDestroy, once the activity's own teardown has
        // run.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onBackPressed() {
        // Same branch order as the toolbar back button: purchase logout, information page result,
        // history step or 扫一扫 close, then final close.
        if (!TextUtils.isEmpty(mUrl) && mUrl.contains("purchase") && mResource == 2) {
            UserManager.getInstance().logout();
            Router.provide(UserRouter.class).goLoginActivity();
            AppManager.getAppManager().killAll("com.fh.gj.user.mvp.ui.activity.LoginActivity");
        } else if (!TextUtils.isEmpty(mUrl) && mUrl.contains("perfectInformation")) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (webview.canGoBack()) {
            if (!TextUtils.isEmpty(mTitle) && mTitle.equals("扫一扫")) {
                finish();
            } else {
                webview.goBack();
            }
        } else {
            if (mResource == 1) {
                UserManager.getInstance().logout();
            }
            finish();
        }

    }

    /**
     * 支付成功跳转
     */
    private void paymentSucceed() {
        // Posts the event matching the resource code, replays the saved login for resource 1, then
        // finishes with RESULT_OK; reached from onWxPayEvent when the error code is 0.
        if (mResource == 2) {
            UserInfoEvent.post(2);
        }
        if (mResource == 3) {
            ServiceOrderEvent.post();
        }
        if (mResource == 1 && loginEntity != null) {
            LoginEvent.post(loginEntity.getUserName(), loginEntity.getPassword(), true);
        }
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 支付失败跳转
     */
    private void paymentFailed() {

    }

    /**
     * 支付取消跳转
     */
    private void paymentCanceled() {

    }

    /**
     * Each annotated method can be called by the page's scripts; arguments arrive as JSON strings
     * parsed with GsonUtils.
     */
    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void jump(String json) {
            WebViewParamsEntity.JumpEntity jumpEntity = GsonUtils.fromJson(json, WebViewParamsEntity.JumpEntity.class);
            if (jumpEntity != null) {
                // Known paths open the appeal, appeal-record or pre-pay screens; any other path
                // does nothing.
                switch (jumpEntity.getPath()) {
                    case "addAppeal":
                        Router.provide(HouseRouter.class).goAppealActivity(jumpEntity.getChannelType());
                        break;
                    case "appealRecord":
                        Router.provide(HouseRouter.class).goAppealRecordActivity();
                        break;
                    case "prePay":
                        Router.provide(HouseRouter.class).goPrePayActivity();
                        break;
                }
            }
        }

        @JavascriptInterface
        public String getParamsFromNative() {
            // Returns JSON carrying the current access token and the app's version name, read
            // fresh on every call.
            paramsEntity.setToken(UserManager.getInstance().getUserEntity().getAccess_token());
            paramsEntity.setVersionName(ApkUtils.getVersionName(CommonPayWebActivity.this));
            return GsonUtils.toJson(paramsEntity);
        }

        /**
         * h5通知原生关闭页面
         *
         * @param json
         */
        @JavascriptInterface
        public void close(String json) {
            // UserInfoEvent(1) is posted on every close; resource 1 with saved login data replays
            // the login and keeps the screen open, any other case finishes with RESULT_OK.
            UserInfoEvent.post(1);
            if (mResource == 1 && loginEntity != null) {
                LoginEvent.post(loginEntity.getUserName(), loginEntity.getPassword(), true);
            } else {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @JavascriptInterface
        public void savePic(String json) {
            try {
                // The json argument is the image string decoded by XmlUtils.convertStrBitmap; the
                // permission request runs on the UI thread.
                runOnUiThread(() -> {
                    RxPermissions rxPermissions = new RxPermissions(CommonPayWebActivity.this);
                    rxPermissions.request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    Bitmap bitmap = XmlUtils.convertStrBitmap(json);
                                    XmlUtils.savePicture(CommonPayWebActivity.this, bitmap);
                                } else {
                                    CustomDialog customDialog = new CustomDialog.Builder(mContext).setGravity(Gravity.LEFT)
                                            .setMessage("只有授予储存权限才能使用该功能哦")
                                            .setNegativeButton("取消")
                                            .setPositiveButton("确定", (dialogInterface, which) -> {
                                                SettingUtils.goSetting(CommonPayWebActivity.this);
                                            }).create();
                                    customDialog.show();
                                }
                            });
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @JavascriptInterface
        public void share(String json) {
            try {
                runOnUiThread(() -> {
                    // A string that decodes to no bitmap shares nothing; the first share builds
                    // the popup with initView, later shares reuse it without rebuilding its view.
                    Bitmap bitmap = XmlUtils.convertStrBitmap(json);
                    if (bitmap != null) {
                        ShareEntity shareEntity = new ShareEntity();
                        shareEntity.resource = 3;
                        shareEntity.bitmap = bitmap;
                        if (sharePopWindow == null) {
                            sharePopWindow = SharePopWindow.getInstance(CommonPayWebActivity.this)
                                    .hasPoster(false)
                                    .setShareEntity(shareEntity)
                                    .initData()
                                    .initView()
                                    .showMoreWindow(getWindow().getDecorView());
                        } else {
                            sharePopWindow
                                    .hasPoster(false)
                                    .setShareEntity(shareEntity)
                                    .initData()
                                    .showMoreWindow(getWindow().getDecorView());
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * 登录成功后通知原生
         *
         * @param json
         */
        @JavascriptInterface
        public void login(String json) {
            try {
                // Saves the login data for the later replay in close and after payment, then posts
                // LoginEvent straight away; a parse failure is only logged.
                loginEntity = GsonUtils.fromJson(json, WebViewParamsEntity.LoginEntity.class);
                if (loginEntity != null) {
                    LoginEvent.post(loginEntity.getUserName(), loginEntity.getPassword(), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 申请支付
         * AliPay:支付宝
         */
        @JavascriptInterface
        public void toPay(String params) {
            // For resource 2 this event is posted before parsing, so it fires even when the params
            // fail to parse.
            if (mResource == 2) {
                MenuSelectedResultEvent.post();
            }

            try {
                payEntity = GsonUtils.fromJson(params, WebViewParamsEntity.PayEntity.class);
                if (payEntity != null) {
                    if (TextUtils.equals(PAY_TYPE, payEntity.getPaymentMethod())) {
                        // The AliPay branch passes the sign to PayUtils; its success callback does
                        // the same work as paymentSucceed.
                        new PayUtils.Builder(CommonPayWebActivity.this)
                                .setPayInfo(payEntity.getSign())
                                .setPayCallBackListener(new PayUtils.PayCallBackListener() {
                                    @Override
                                    public void onPaySucceedCallBack(int resultStatus, String memo, String result) {
                                        if (mResource == 2) {
                                            UserInfoEvent.post(2);
                                        }
                                        if (mResource == 3) {
                                            ServiceOrderEvent.post();
                                        }
                                        if (mResource == 1 && loginEntity != null) {
                                            LoginEvent.post(loginEntity.getUserName(), loginEntity.getPassword(), true);
                                        }
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }

                                    @Override
                                    public void onPayFailureCallBack(int resultStatus, String memo, String result) {

                                    }
                                })
                                .aliPay();
                    } else if (TextUtils.equals(ALLIN_WX, payEntity.getPaymentMethod())) {
                        // The AllinWXPay and AllinAliPay branches both hand over the page's allin
                        // param, the latter by opening AliPayWebActivity.
                        PayUtils.requestMini(payEntity.getAllinParam(), CommonPayWebActivity.this);
                    } else if (TextUtils.equals(ALLIN_ALI, payEntity.getPaymentMethod())) {
                        AliPayWebActivity.start(CommonPayWebActivity.this, payEntity.getAllinParam());
                    } else {
                        PayUtils.wxPay(payEntity, CommonPayWebActivity.this);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getPayResultSuccess(PayResultEntity result) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginResultEvent(LoginResultEvent resultEvent) {
        switch (resultEvent.getLoginResult()) {
            case 1://登录成功
                ivBack.setVisibility(View.GONE);
                webview.loadUrl(Api.APP_DOMAIN_H5 + "purchase");
                webview.postDelayed(() -> {
                    webview.clearHistory();
                    ivBack.setVisibility(View.VISIBLE);
                }, 500);
                break;
            case 2://登录失败、用户取消登录
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayResultEvent payResultEvent) {
        // The dialog cannot be dismissed; both buttons post DepositResultEvent and finish, but
        // only 已完成付款 reports RESULT_OK.
        CustomDialog customDialog = new CustomDialog.Builder(CommonPayWebActivity.this)
                .setMessage("支付结果确认")
                .setNegativeButtonGray("已完成付款", (dialog, which) -> {
                    DepositResultEvent.post();
                    setResult(RESULT_OK, new Intent());
                    finish();
                })
                .setPositiveButton("重新付款", (dialog, which) -> {
                    DepositResultEvent.post();
                    finish();
                })
                .create();
        customDialog.setCancelable(false);
        customDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayEvent(WxPayResultEvent wxPayResultEvent) {
        if (wxPayResultEvent != null) {
            int errorCode = wxPayResultEvent.getErrorCode();
            // Error code 0 is success, -2 is cancel, any other value is failure; a null event is
            // ignored.
            if (errorCode == 0) {
                //成功
                paymentSucceed();
            } else if (errorCode == -2) {
                //取消
                paymentCanceled();
            } else {
                //失败
                paymentFailed();
            }
        }
    }

}
