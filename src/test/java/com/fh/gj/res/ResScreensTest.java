/*
 * Drives the shared module's screens under Robolectric through AppHost's helpers. Each test logs
 * in a fixed user when it needs one and opens a screen from an intent. It then acts on views, or
 * on the object the H5 page registers under "H5Common", and checks toasts, started intents,
 * dialogs, results and the requests recorded by backend. Replies for the upload and read-signing
 * endpoints are set per test and reset after each one. Tests that expect LoginEvent or DownEvent
 * register this instance on the default EventBus, and the two subscriber methods collect those
 * events into events.
 */
package com.fh.gj.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fh.gj.res.core.AbstractHandleSubscriber;
import com.fh.gj.res.entity.PictureEntity;
import com.fh.gj.res.event.DownEvent;
import com.fh.gj.res.event.LoginEvent;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.ui.CommonPayWebActivity;
import com.fh.gj.res.ui.CommonSelectPicActivity;
import com.fh.gj.res.ui.MapActivity;
import com.fh.gj.res.ui.SimpleVideoActivity;
import com.fh.gj.res.utils.updateUtils.UpdateVersionService;
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppHost;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of the shared module's screens: H5 page and its bridge, picture grid, image browser, map, video, share sheet, base prompts, update download. */
public class ResScreensTest extends AppHost {

    /**
     * Upload endpoint path; backend.requests(UPLOAD) shows one entry per local picture the grid
     * uploads on save.
     */
    private static final String UPLOAD = "/pms-mdc/oss/uploadFile";
    /**
     * Read-signing endpoint path; its request body carries the private picture paths, and the
     * business code in its reply decides whether the check dialog appears.
     */
    private static final String SIGN = "/pms-mdc/oss/batchGetReadSignUrl";

    /**
     * Events in the order the subscribers got them; JUnit makes a new test instance, and so a new
     * list, for each test method.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Runs after every test, including failed ones, so an answer set by one test does not reach
     * the next one. It also takes this instance off the default EventBus, which would otherwise
     * keep delivering events to it.
     */
    @After
    public void forgetAnswers() {
        backend.answer(UPLOAD, null);
        backend.answer(SIGN, null);
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so EventBus uses the default posting mode and adds each LoginEvent
     * on the thread that posts it.
     */
    @Subscribe
    public void onLogin(LoginEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onDown(DownEvent event) {
        events.add(event);
    }

    @Test
    public void theH5BridgeGivesTheTokenLogsInPaysUnpaidAndCloses() {
        logIn();
        // Registering here means only the login made through the bridge below can add an event.
        EventBus.getDefault().register(this);
        CommonPayWebActivity page = openH5("订单", "https://h5.example/order", 3);
        CommonPayWebActivity.WebAppInterface bridge = bridge(page);

        // The JSON the page asks for must carry the token that logIn() stored and a versionName
        // field; passing params as the assert message prints the whole string on failure.
        String params = bridge.getParamsFromNative();
        assertTrue(params, params.contains("\"token\":\"tok-1\""));
        assertTrue(params, params.contains("versionName"));

        // login takes a JSON string, and the LoginEvent's phone is its userName field.
        bridge.login("{\"userName\":\"13800138000\",\"password\":\"gj123456\"}");
        settle();
        assertEquals(1, events.size());
        assertEquals("13800138000", ((LoginEvent) events.get(0)).getPhone());

        // the pay stand-in pays nothing: the page stays open with no result
        bridge.toPay("{\"paymentMethod\":\"AliPay\",\"sign\":\"sig\"}");
        settle();
        assertEquals("当前版本不支持该支付方式", lastToast());
        assertFalse(page.isFinishing());

        // A close through the bridge finishes the page with RESULT_OK, unlike the refused payment
        // above, which left it open.
        bridge.close("{}");
        settle();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void theH5PageLoadsItsOwnSiteButOpensOtherSitesInTheBrowser() {
        logIn();
        CommonPayWebActivity page = openH5("订单", "https://h5.example/order", 3);
        // The WebView is found by walking the view tree so the WebViewClient the page set on it
        // can be read from its shadow.
        WebView web = findWebView(page.getWindow().getDecorView());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A link on the page's own host is loaded in the same WebView, so it becomes the last
        // loaded URL.
        client.shouldOverrideUrlLoading(web, "https://h5.example/order/detail");
        assertEquals("https://h5.example/order/detail", shadowOf(web).getLastLoadedUrl());

        // a link to another site does not load in the web view that carries the bridge
        client.shouldOverrideUrlLoading(web, "https://other.example/page");
        assertEquals("https://h5.example/order/detail", shadowOf(web).getLastLoadedUrl());
        // The other site's link goes out as an ACTION_VIEW intent carrying the URL instead.
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/page", browser.getDataString());
    }

    @Test
    public void backOnTheH5PageFollowsItsRules() {
        logIn();
        // the purchase page after login (resource 2): back logs out and opens the login screen
        CommonPayWebActivity purchase = openH5("购买", "https://h5.example/purchase", 2);
        // The toolbar back arrow on resource 2 clears the login. The screen it starts is checked
        // by its class name string.
        tap(purchase.findViewById(R.id.iv_back));
        assertFalse(UserManager.getInstance().isLogin());
        Intent login = nextStarted();
        assertNotNull(login);
        assertEquals("com.fh.gj.user.mvp.ui.activity.LoginActivity", login.getComponent().getClassName());

        // registration (resource 1) with no history: back closes and logs out
        logIn();
        CommonPayWebActivity register = openH5("注册", "https://h5.example/register", 1);
        // A page just opened has no back history, so back goes straight to the close-and-logout
        // rule for resource 1.
        register.onBackPressed();
        assertTrue(register.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());

        // registration that the page itself closes before any login: it just closes
        CommonPayWebActivity unregistered = openH5("注册", "https://h5.example/register", 1);
        bridge(unregistered).close("{}");
        settle();
        assertTrue(unregistered.isFinishing());

        // any other page with no history just closes
        logIn();
        CommonPayWebActivity other = openH5("其他", "https://h5.example/other", 4);
        other.onBackPressed();
        assertTrue(other.isFinishing());
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void theH5PageSavesAPictureAndOpensTheShareSheet() {
        logIn();
        // Storage permissions are granted on the application shadow, so saving the picture does
        // not stop at a permission check.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommonPayWebActivity page = openH5("海报", "https://h5.example/poster", 0);
        CommonPayWebActivity.WebAppInterface bridge = bridge(page);

        // savePic is given a full data URL, the PNG's base64 behind its data:image/png;base64,
        // header; share below gets the bare base64.
        bridge.savePic("data:image/png;base64," + png());
        settle();
        assertEquals("图片已保存到相册", lastToast());

        bridge.share(png());
        settle();
        // The share sheet is a PopupWindow, read as the latest one the application shadow has
        // recorded.
        PopupWindow sheet = shadowOf(app()).getLatestPopupWindow();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        View menu = sheet.getContentView();
        View wechat = findText(menu, "微信好友");
        assertNotNull(wechat);
        assertNotNull(findText(menu, "QQ好友"));
        // WeChat is not installed on this device: the sheet says so and closes
        tapParent(wechat);
        assertEquals("未安装微信，无法分享", lastToast());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void thePictureGridAddsReordersDeletesUploadsAndReturnsTheUrls() throws Exception {
        logIn();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every upload gets this same URL back, so the result is checked by position, not by name.
        backend.answer(UPLOAD, "{\"code\":200,\"msg\":\"success\",\"data\":\"https://oss.example/public/new.jpg\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The existing picture has its public URL as both picUrl and path, like a picture that was
        // uploaded before.
        PictureEntity old = new PictureEntity();
        old.setPicUrl("https://oss.example/public/old.jpg");
        old.setPath("https://oss.example/public/old.jpg");
        CommonSelectPicActivity.start(caller, "房间照片", new ArrayList<>(Arrays.asList(old)), true, 7);
        Intent started = shadowOf(caller).getNextStartedActivity();
        CommonSelectPicActivity grid = (CommonSelectPicActivity) open(started);
        RecyclerView list = grid.findViewById(R.id.rcv_select_pic);
        assertEquals(2, list.getAdapter().getItemCount()); // the picture and the add tile
        // The add tile is told apart by pixels. A corner pixel that differs from the centre one
        // shows that something is drawn in the middle of a plain tile.
        Bitmap addTile = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) list.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.iv_selected)).getDrawable()).getBitmap();
        assertTrue("the add tile shows a +", addTile.getPixel(1, 1) != addTile.getPixel(addTile.getWidth() / 2, addTile.getHeight() / 2));

        // the add tile opens the picker; the picker hands back two pictures
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selected));
        Intent picker = shadowOf(grid).getNextStartedActivityForResult().intent;
        assertNotNull(picker);
        List<LocalMedia> picked = new ArrayList<>(Arrays.asList(media("a.jpg"), media("b.jpg")));
        // PictureSelector.putIntentResult builds the result intent the picker would return, and
        // receiveResult hands it to the grid as the picker's answer.
        shadowOf(grid).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        settle();
        // One old picture, two new ones and the add tile make 4 items.
        assertEquals(4, list.getAdapter().getItemCount());

        // drag the first new picture before the old one, then delete the old one
        RecyclerView.ViewHolder from = list.findViewHolderForAdapterPosition(1);
        RecyclerView.ViewHolder to = list.findViewHolderForAdapterPosition(0);
        // onMove is called straight on the ItemTouchHelper callback instead of a touch drag.
        // Position 1 is a.jpg and position 0 is the old picture, so a.jpg moves to the front.
        assertTrue(dragCallback(list).onMove(list, from, to));
        settle();
        List<PictureEntity> data = ((com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter) list.getAdapter()).getData();
        assertTrue(data.get(0).getPath().endsWith("a.jpg"));
        // After the move, position 1 holds the old picture, so its delete button removes it. That
        // leaves a.jpg and b.jpg, 2 entries; the add tile is not part of data.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete));
        assertEquals(2, data.size());

        // Save uploads the two local files one request each, a.jpg first because it now leads the
        // list. It then finishes with the picture list as the result.
        tap(grid.findViewById(R.id.btn_select_pic_save));
        assertEquals(2, backend.requests(UPLOAD).size());
        assertTrue(backend.requests(UPLOAD).get(0).body.contains("a.jpg"));
        assertTrue(grid.isFinishing());
        Intent result = shadowOf(grid).getResultIntent();
        // getActivityForResult reads the list back out of the result intent; the second entry is
        // b.jpg's upload, so it carries the answered URL.
        List<PictureEntity> urls = CommonSelectPicActivity.getActivityForResult(result);
        assertEquals(2, urls.size());
        assertEquals("https://oss.example/public/new.jpg", urls.get(1).getPicUrl());
    }

    @Test
    public void aSavedPictureAfterANewOneIsNotUploadedAgain() throws Exception {
        logIn();
        backend.answer(UPLOAD, "{\"code\":200,\"msg\":\"success\",\"data\":\"https://oss.example/public/new.jpg\"}");
        PictureEntity fresh = new PictureEntity();
        // fresh has only a local path and no picUrl, so it needs an upload; old has only a picUrl.
        fresh.setPath(media("c.jpg").getCompressPath());
        PictureEntity old = new PictureEntity();
        old.setPicUrl("https://oss.example/public/old.jpg");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // fresh comes before old, so save must upload fresh alone and keep old second with its URL
        // unchanged.
        CommonSelectPicActivity.start(caller, "房间照片", new ArrayList<>(Arrays.asList(fresh, old)), true, 7);
        CommonSelectPicActivity grid = (CommonSelectPicActivity) open(shadowOf(caller).getNextStartedActivity());

        tap(grid.findViewById(R.id.btn_select_pic_save));
        // One request: the picture that already has a URL is not sent, even though it follows a
        // new one.
        assertEquals(1, backend.requests(UPLOAD).size());
        assertTrue(grid.isFinishing());
        List<PictureEntity> urls = CommonSelectPicActivity.getActivityForResult(shadowOf(grid).getResultIntent());
        assertEquals("https://oss.example/public/new.jpg", urls.get(0).getPicUrl());
        assertEquals("https://oss.example/public/old.jpg", urls.get(1).getPicUrl());
    }

    @Test
    public void theImageBrowserPagesAndSignsPrivatePictures() {
        logIn();
        // The reply lists one signed URL per private path, in the order the paths were sent.
        backend.answer(SIGN, "{\"code\":200,\"msg\":\"success\",\"data\":[\"https://oss.example/a.jpg?Expires=1\",\"https://oss.example/b.jpg?Expires=1\"]}");
        Intent intent = new Intent(app(), BrowserViewPagerActivity.class)
                .putStringArrayListExtra("pathList", new ArrayList<>(Arrays.asList(
                        "https://oss.example/private/a.jpg", "https://oss.example/private/b.jpg")))
                .putExtra("position", 1);
        Activity browser = open(intent);
        assertEquals("2/2", ((TextView) browser.findViewById(R.id.toolbar_title)).getText().toString());
        // Both paths go out in one signing request when the browser opens.
        assertEquals(1, backend.requests(SIGN).size());
        assertTrue(backend.requests(SIGN).get(0).body.contains("private/a.jpg"));

        ViewPager pager = browser.findViewById(R.id.vp_browser);
        pager.setCurrentItem(0);
        settle();
        assertEquals("1/2", ((TextView) browser.findViewById(R.id.toolbar_title)).getText().toString());
        // Tapping the shown page closes the browser.
        tap(pager.getChildAt(0));
        assertTrue(browser.isFinishing());
    }

    @Test
    public void aBusinessCode1005ShowsTheCheckDialogAndBuyLeadsToTheOrderScreen() {
        logIn();
        // HTTP succeeds but the envelope carries code 1005; that code brings up the check dialog,
        // with msg as its text.
        backend.answer(SIGN, "{\"code\":1005,\"msg\":\"套餐已到期，请续费\",\"data\":null}");
        Activity browser = open(new Intent(app(), BrowserViewPagerActivity.class)
                .putStringArrayListExtra("pathList", new ArrayList<>(Arrays.asList("https://oss.example/private/a.jpg"))));
        Dialog check = ShadowDialog.getLatestDialog();
        assertNotNull(check);
        assertTrue(check.isShowing());
        assertTrue(visibleText(check.getWindow().getDecorView()).contains("套餐已到期，请续费"));
        // The positive button starts the service order screen, while the browser behind the dialog
        // stays open.
        tap(check.findViewById(R.id.btn_dialog_positive));
        Intent order = nextStarted();
        assertNotNull(order);
        assertEquals("com.fh.gj.user.mvp.ui.activity.ServiceOrderActivity", order.getComponent().getClassName());
        assertFalse(browser.isFinishing());
    }

    @Test
    public void httpStatusesShowTheBuyAndUpgradeDialogsAndLogOutOn401() {
        logIn();
        // The browser is opened with no extras only to have a live screen that shows the dialogs
        // and is finished by the logout at the end.
        Activity screen = open(new Intent(app(), BrowserViewPagerActivity.class));

        // fail() hands the error to the app's RxErrorHandler as a failed request would. So these
        // dialogs come from the global error handling, not from the browser's own code.
        fail(402, "{}");
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        assertTrue(visibleText(buy.getWindow().getDecorView()).contains("前往开通"));
        tap(buy.findViewById(R.id.btn_dialog_positive));
        assertEquals("com.fh.gj.user.mvp.ui.activity.ServiceOrderActivity", nextStarted().getComponent().getClassName());

        // For 406 the dialog's message is the msg field of the response body.
        fail(406, "{\"code\":406,\"msg\":\"系统升级中，请稍后\"}");
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue(upgrade.isShowing());
        assertEquals("系统升级中，请稍后", ((TextView) upgrade.findViewById(R.id.tv_dialog_message)).getText().toString());

        // 401 and 403 both log out. Each pass logs in first and clears the application's started
        // intents, so the login screen checked is the one this pass started.
        for (int status : new int[]{401, 403}) {
            logIn();
            shadowOf(app()).clearNextStartedActivities();
            fail(status, "{}");
            assertEquals("登录已过期，请重新登录", lastToast());
            assertFalse(UserManager.getInstance().isLogin());
            assertEquals("com.fh.gj.user.mvp.ui.activity.LoginActivity", nextStarted().getComponent().getClassName());
        }
        // The logout also finished the screen that was open.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theMapScreenShowsThePlace() {
        Activity map = open(new Intent(app(), MapActivity.class).putExtra("lat", "30.27").putExtra("lng", "120.15"));
        assertEquals("查看地图位置", ((TextView) map.findViewById(R.id.toolbar_title)).getText().toString());
        // AMap's MapView is made and hands out its map; drawing it (and destroying it) needs AMap's
        // native library, which does not run under Robolectric
        com.amap.api.maps.MapView view = map.findViewById(R.id.mapview);
        assertNotNull(view.getMap());
    }

    @Test
    public void theVideoScreenPlaysTheGivenSource() {
        // start takes only the URL and no caller, so follow() picks up the screen it started.
        SimpleVideoActivity.start("https://oss.example/video/tour.mp4");
        Activity video = follow();
        assertEquals(SimpleVideoActivity.class, video.getClass());
        StandardGSYVideoPlayer player = video.findViewById(R.id.video_player);
        assertEquals("https://oss.example/video/tour.mp4", player.getUrl());
    }

    @Test
    public void theUpdateServiceDownloadsTheApkAndAsksToInstall() throws Exception {
        // 32 KiB of one byte value; only the size of the saved file is compared at the end.
        byte[] apk = new byte[32 * 1024];
        Arrays.fill(apk, (byte) 3);
        // Port 0 lets the system pick a free port, read back for the URL; a backlog of 0 means the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/gj.apk", exchange -> {
            // Giving the exact length makes this a fixed-length response rather than a chunked
            // one.
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        // Registering before the service starts means the DownEvent cannot be posted before anyone
        // is listening.
        EventBus.getDefault().register(this);
        try {
            File dir = new File(app().getCacheDir(), "download");
            Intent intent = new Intent(app(), UpdateVersionService.class)
                    .putExtra("downloadUrl", "http://localhost:" + server.getAddress().getPort() + "/gj.apk")
                    .putExtra("source", 1)
                    .putExtra("apkDirPath", dir.getAbsolutePath())
                    .putExtra("apkName", "housekeeper200.apk");
            // create then startCommand runs the service's create and start steps with flags 0 and
            // start id 1. The test then waits up to 10 seconds for the DownEvent.
            Robolectric.buildService(UpdateVersionService.class, intent).create().startCommand(0, 1);
            assertTrue(waitFor(() -> !events.isEmpty(), 10_000));
            DownEvent done = (DownEvent) events.get(0);
            // The event carries back the source sent in the intent, and the file's length equals
            // the bytes served.
            assertEquals(1, done.getSource());
            assertEquals(apk.length, done.getUpdateFile().length());
        } finally {
            // Stopped in finally so the server ends even when an assertion fails.
            server.stop(0);
        }
    }

    // ---- helpers ----

    private static void logIn() {
        // Stores a user whose token tok-1 and phone the H5 tests look for; calling it again puts a
        // user back after a step has logged out.
        UserEntity user = new UserEntity();
        user.setAccess_token("tok-1");
        user.setPhone("13800138000");
        user.setId("1");
        UserManager.getInstance().setUserEntity(user);
    }

    /**
     * Opens CommonPayWebActivity with title, url and resource extras, and returns it already
     * built.
     */
    private CommonPayWebActivity openH5(String title, String url, int resource) {
        Intent intent = new Intent(app(), CommonPayWebActivity.class)
                .putExtra("title", title).putExtra("url", url).putExtra("resource", resource);
        return (CommonPayWebActivity) open(intent);
    }

    private static CommonPayWebActivity.WebAppInterface bridge(Activity page) {
        WebView web = findWebView(page.getWindow().getDecorView());
        assertNotNull(web);
        // Gets the object the page added to its WebView as H5Common, so the test can call its
        // methods directly, as the page's script would.
        return (CommonPayWebActivity.WebAppInterface) shadowOf(web).getJavascriptInterface("H5Common");
    }

    /**
     * Depth-first search of the view tree; it returns the first WebView it finds, or null if there
     * is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tapParent(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    private static String png() {
        // An 8x8 PNG in a single colour, encoded with NO_WRAP so the base64 has no line breaks
        // inside a data URL or bridge argument.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private static LocalMedia media(String name) throws Exception {
        // Writes the PNG into the cache dir under the given name and returns a LocalMedia, marked
        // compressed, whose path and compress path both point at that file.
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(png(), Base64.DEFAULT));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setCompressPath(file.getAbsolutePath());
        media.setCompressed(true);
        return media;
    }

    /**
     * Finds the ItemTouchHelper among the list's item decorations and reads its private mCallback
     * field by reflection. It fails the test when the grid has no such helper.
     */
    private static androidx.recyclerview.widget.ItemTouchHelper.Callback dragCallback(RecyclerView list) throws Exception {
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                java.lang.reflect.Field f = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                return (androidx.recyclerview.widget.ItemTouchHelper.Callback) f.get(list.getItemDecorationAt(i));
            }
        }
        throw new AssertionError("the grid has no drag helper");
    }

    /** A request of the screen that the server answered with this HTTP status. */
    private void fail(int status, String body) {
        // The subscriber is built on the app's RxErrorHandler and then given an HttpException for
        // the given status and body. onSuccess stays empty because only the error path is used.
        new AbstractHandleSubscriber<Object>(ArmsUtils.obtainAppComponentFromContext(app()).rxErrorHandler()) {
            @Override
            public void onSuccess(Object o) {
            }
        }.onError(new HttpException(Response.error(status, ResponseBody.create(MediaType.parse("application/json"), body))));
        settle();
    }
}
