/*
 * Drives the app shell and the message module end to end on top of AppHost, using its backend to
 * script replies and record requests. Tests set replies per path with backend.answer, start
 * screens through helpers such as startToMain, open and follow, and check the views, toasts,
 * started intents and recorded request bodies. Because replies and EventBus registrations outlive
 * a test, each test that changes shared state undoes it: forgetAnswers after each test,
 * unregistering in finally, restoring the API config.
 */
package com.fh.gj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.fh.gj.activity.ApiActivity;
import com.fh.gj.activity.GuideActivity;
import com.fh.gj.activity.MainActivity;
import com.fh.gj.activity.PrivacyPolicyActivity;
import com.fh.gj.activity.ScanActivity;
import com.fh.gj.activity.ServiceAgreementActivity;
import com.fh.gj.activity.ServiceProtocolListActivity;
import com.fh.gj.activity.SplashActivity;
import com.fh.gj.message.mvp.ui.activity.BaseMessageListActivity;
import com.fh.gj.message.mvp.ui.activity.MessageDetailActivity;
import com.fh.gj.message.mvp.ui.fragment.MessageFragment;
import com.fh.gj.res.aouter.AppRouter;
import com.fh.gj.res.apm.crash.CrashListActivity;
import com.fh.gj.res.core.Api;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.utils.SpUtils;
import com.fh.gj.res.utils.updateUtils.UpdateVersionService;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.event.ScanResultEvent;
import com.fh.gj.res.widget.BottomBarLayout;
import com.fh.gj.user.mvp.ui.activity.LoginActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import backend.Backend;
import host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of the app shell and the message module: main tabs, message tab, message lists, agreements. */
public class AppShellTest extends AppHost {

    private static final String TYPES = "/pms-msg/mailletter/auditSrlCount";
    private static final String PAGE = "/pms-msg/mailletter/pageSrl";
    private static final String MARK_READ = "/pms-msg/mailletter/markRead";
    private static final String NOTICES = "/pms-uac/notice/appList";
    private static final String PERMISSIONS = "/pms-uac/user/getPermissions";
    /**
     * Stored without its leading slash; every use prefixes "/" to it.
     */
    private static final String VERSION = "pms-mdc/sysVersionInfo/detail";
    private static final String UPLOAD = "/pms-mdc/oss/uploadFile";
    private static final String UPDATE_USER = "/pms-uac/tenant/updateTenantUserInfo";

    @After
    public void forgetAnswers() {
        // Passes null for each path a test may answer, so one test's scripted reply does not carry
        // into the next; the paths that no test answers are left alone.
        backend.answer(PAGE, null);
        backend.answer(PERMISSIONS, null);
        backend.answer("/" + VERSION, null);
        backend.answer(UPLOAD, null);
        backend.answer(UPDATE_USER, null);
    }

    @Test
    public void theMainScreenHasFiveTabsAndTheMessageTabListsTheReminderTypes() {
        FragmentActivity main = (FragmentActivity) startToMain();
        BottomBarLayout bar = main.findViewById(R.id.nav_main_bottom);
        assertEquals(5, bar.getChildCount());
        assertNotNull(findText(bar, "工作台"));
        assertNotNull(findText(bar, "+"));
        // Opening the main screen alone is enough to request the reminder type counts.
        assertFalse(backend.requests(TYPES).isEmpty());
        // the workbench's unread count (2 + 1 in the stand-in's data) is shown on the message tab
        assertNotNull(findText(bar, "3"));

        tapText(main, "消息");
        Fragment messages = main.getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getSimpleName());
        assertNotNull(messages);
        assertTrue(messages.isVisible());
        View list = messages.getView();
        assertNotNull(findText(list, "公司公告"));
        assertNotNull(findText(list, "合同审核"));

        // Clears earlier starts so that nextStarted returns the intent launched by the tap below.
        shadowOf(app()).clearNextStartedActivities();
        tapText(main, "收款审核");
        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(BaseMessageListActivity.class.getName(), started.getComponent().getClassName());
        // The reminder type travels as string extras: eventCode "1" and its display name.
        assertEquals("1", started.getStringExtra("eventCode"));
        assertEquals("收款审核", started.getStringExtra("eventName"));

        // Back twice within 3 s leaves the app
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and shows a toast instead of finishing; the second one
        // finishes the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        settle();
        assertEquals("再按一次退出", lastToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theWorkbenchShowsItsCountsAndTheMenuLocksWhatThePackageLacks() {
        Activity main = startToMain();
        View root = main.getWindow().getDecorView();
        List<String> text = visibleText(root);
        assertTrue(text.contains("待签约"));
        assertTrue(text.contains("收款审核"));
        // The amounts are shown grouped by thousands with two decimals.
        assertTrue(text.contains("3,200.00"));
        assertTrue(text.contains("1,500.00"));
        assertTrue(text.contains("今日收 2 笔，7日内收 9 笔"));

        // the stand-in's user has bought no function: the menu shows the locked icons and refuses
        View statement = findText(root, "统计报表");
        assertNotNull(statement);
        ImageView icon = ((View) statement.getParent()).findViewById(R.id.iv_wb_top);
        // The lock state is read from the drawable's source resource id, since the icon view
        // itself stays the same.
        assertEquals(R.mipmap.ic_menu_statement_lock, shadowOf(icon.getDrawable()).getCreatedFromResId());
        shadowOf(app()).clearNextStartedActivities();
        tapText(main, "统计报表");
        assertEquals("购买的套餐无此功能权限", lastToast());
        // A refused entry starts nothing; the toast is the only result.
        assertNull(nextStarted());

        tapText(main, "预约看房");
        assertEquals("功能暂未开发", lastToast());
        assertNull(nextStarted());

        // a scanned web address opens in the web page screen
        EventBus.getDefault().post(new ScanResultEvent("https://rental.example/qr"));
        // The post reaches the main screen through EventBus; settle lets the main looper deliver
        // it before the started intent is read.
        settle();
        Intent web = nextStarted();
        assertNotNull(web);
        assertEquals("com.fh.gj.res.ui.CommonPayWebActivity", web.getComponent().getClassName());
    }

    @Test
    public void theScannerPostsWhatItReadAndCloses() {
        ScanActivity.start();
        ScanActivity scan = (ScanActivity) follow();
        ScanListener listener = new ScanListener();
        // Registered only around the call and removed in finally, so the listener never receives
        // events from other tests, even when the call throws.
        EventBus.getDefault().register(listener);
        try {
            scan.onScanQRCodeSuccess("https://rental.example/qr");
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals(1, listener.seen.size());
        assertEquals("https://rental.example/qr", listener.seen.get(0));
        // One scan yields exactly one event, and the scanner then finishes itself.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aReminderListPagesByTypeAndMarksAnOpenReminderRead() {
        // One record with id "11", total 1, so the list needs no second page.
        backend.answer(PAGE, "{\"code\":200,\"msg\":\"success\",\"data\":{\"records\":[{\"id\":\"11\","
                + "\"content\":\"收款单待审核\",\"createTime\":\"2026-12-01 10:00:00\",\"status\":0}],"
                + "\"total\":1,\"pages\":1,\"current\":1,\"size\":20}}");
        Intent intent = new Intent(app(), BaseMessageListActivity.class)
                .putExtra("eventCode", "1").putExtra("eventName", "收款审核").putExtra("isSys", false);
        Activity list = open(intent);

        assertEquals("收款审核", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        List<Backend.Request> pages = backend.requests(PAGE);
        assertEquals(1, pages.size());
        // The page request is a JSON body carrying the event code and a page size of 20.
        assertTrue(pages.get(0).body.contains("\"eventCode\":\"1\""));
        assertTrue(pages.get(0).body.contains("\"size\":20"));

        // a tap on the text unfolds it; a tap on the row opens (marks) the reminder
        tapText(list, "2026-12-01 10:00:00");
        List<Backend.Request> marks = backend.requests(MARK_READ);
        assertEquals(1, marks.size());
        // Marking read sends the id as a form field, not as JSON.
        assertEquals("11", marks.get(0).form().get("id"));
    }

    @Test
    public void anAnnouncementOpensItsDetail() {
        // With isSys true and no event code, the same list screen shows announcements and asks for
        // notices instead of reminder pages.
        Activity list = open(new Intent(app(), BaseMessageListActivity.class).putExtra("isSys", true));
        assertEquals("公司公告", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(1, backend.requests(NOTICES).size());

        tapText(list, "系统公告");
        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(MessageDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity detail = open(started);
        List<String> text = visibleText(detail.getWindow().getDecorView());
        assertTrue(text.contains("公告详情"));
        assertTrue(text.contains("系统公告"));
        assertTrue(text.contains("欢迎使用。"));
        assertTrue(text.contains("2026-12-01 09:00:00"));
        // Opening an announcement sends no markRead request, unlike opening a reminder.
        assertTrue(backend.requests(MARK_READ).isEmpty());
    }

    @Test
    public void theServiceAgreementsOpenThroughTheAppRouter() {
        // With "1" as first argument the Tmall agreement entry is listed; the next test passes "0"
        // and finds it GONE.
        Router.provide(AppRouter.class).goServiceProtocolListActivity("1", 2);
        Activity agreements = follow();
        assertEquals(ServiceProtocolListActivity.class, agreements.getClass());
        assertTrue(visibleText(agreements.getWindow().getDecorView()).contains("租房业务合作协议及商家承诺书（\"天猫好房\"版）"));

        tapText(agreements, "用户协议");
        Activity agreement = follow();
        assertEquals(ServiceAgreementActivity.class, agreement.getClass());
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.toolbar_title)).getText().toString());

        PrivacyPolicyActivity.start();
        Activity privacy = follow();
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.toolbar_title)).getText().toString());
        assertFalse(((TextView) privacy.findViewById(R.id.tv_content)).getText().toString().isEmpty());
    }

    @Test
    public void theTmallAgreementIsHiddenWithoutAConfirmedFranchise() {
        ServiceProtocolListActivity.start("0", 2);
        Activity agreements = follow();
        assertEquals(View.GONE, agreements.findViewById(R.id.civ_tmall_agreement).getVisibility());
        assertEquals(View.VISIBLE, agreements.findViewById(R.id.civ_user_agreement).getVisibility());
    }

    @Test
    public void withAPaidPackageTheMenuEntriesOpenTheirScreens() {
        // Scripts the paid permission reply before the main screen starts, so the menu is built
        // with unlocked icons.
        answerPaidPackage();
        Activity main = startToMain();
        View statement = findText(main.getWindow().getDecorView(), "统计报表");
        ImageView icon = ((View) statement.getParent()).findViewById(R.id.iv_wb_top);
        assertEquals(R.mipmap.ic_menu_statement, shadowOf(icon.getDrawable()).getCreatedFromResId());

        shadowOf(app()).clearNextStartedActivities();
        tapText(main, "统计报表"); // a screen's own start()
        Intent report = nextStarted();
        assertNotNull(report);
        assertEquals("com.fh.gj.house.mvp.ui.activity.ReportActivity", report.getComponent().getClassName());

        tapText(main, "合同管理"); // Router.provide(LeaseRouter).goLeaseListActivity()
        Intent lease = nextStarted();
        assertNotNull(lease);
        // Only the package prefix is checked; the message argument reports the actual class name
        // if the check fails.
        assertTrue(lease.getComponent().getClassName(), lease.getComponent().getClassName().startsWith("com.fh.gj.lease."));
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloadedByTheUpdateService() {
        // versionCode 99999 is above the installed code, so an update is offered; isForce 0 makes
        // it optional.
        backend.answer("/" + VERSION, "{\"code\":200,\"msg\":\"success\",\"data\":{\"versionCode\":99999,\"versionName\":\"9.9.9\","
                + "\"versionInfo\":\"修复问题\",\"url\":\"http://localhost:1/gj.apk\",\"isForce\":0}}");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = startToMain();
        assertFalse(backend.requests("/" + VERSION).isEmpty());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        assertTrue(visibleText(prompt.getWindow().getDecorView()).contains("修复问题"));

        shadowOf(app()).clearStartedServices();
        tap(prompt.findViewById(R.id.btn_update_now));
        Intent service = shadowOf(app()).getNextStartedService();
        assertNotNull(service);
        assertEquals(UpdateVersionService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://localhost:1/gj.apk", service.getStringExtra("downloadUrl"));
        // The expected apk name matches "housekeeper" followed by the digits of versionName 9.9.9.
        assertEquals("housekeeper999.apk", service.getStringExtra("apkName"));
        // An optional update leaves the main screen running after the download starts.
        assertFalse(main.isFinishing());
    }

    @Test
    public void theAvatarIsPickedUploadedAndSavedForTheMineTab() throws Exception {
        backend.answer(UPLOAD, "{\"code\":200,\"msg\":\"success\",\"data\":\"https://oss.example/public/avatar.jpg\"}");
        backend.answer(UPDATE_USER, "{\"code\":200,\"msg\":\"success\",\"success\":true,\"data\":true}");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = startToMain();
        tapText(main, "我的");
        shadowOf(app()).clearNextStartedActivities();
        tap(main.findViewById(R.id.iv_user_avatar));
        // The avatar tap starts the picker for a result; that intent is the one answered below.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertNotNull(picker);

        File picture = new File(app().getCacheDir(), "avatar.jpg");
        // Three bytes are enough: the file only has to exist for the upload to be sent.
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setCompressPath(picture.getAbsolutePath());
        // Both path and compress path point at the same file, and the result is delivered as
        // RESULT_OK in the picker's own result format.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        settle();

        assertEquals(1, backend.requests(UPLOAD).size());
        List<Backend.Request> updates = backend.requests(UPDATE_USER);
        assertEquals(1, updates.size());
        assertTrue(updates.get(0).body.contains("https://oss.example/public/avatar.jpg"));
        // The URL from the upload reply ends up both in the update request and in the stored user
        // entity.
        assertEquals("https://oss.example/public/avatar.jpg", UserManager.getInstance().getUserEntity().getAvatar());
    }

    @Test
    public void theEnvironmentSwitcherSavesTheChoiceAndOpensTheCrashList() {
        UserEntity user = new UserEntity();
        user.setAccess_token("tok-1");
        user.setId("1");
        // A logged-in user is set first so the test can show that switching environment logs out.
        UserManager.getInstance().setUserEntity(user);
        String before = SpUtils.getApiConfig();
        ApiActivity.start(app());
        Activity api = follow();
        assertEquals(ApiActivity.class, api.getClass());
        assertEquals("环境列表", ((TextView) api.findViewById(R.id.toolbar_title)).getText().toString());

        tap(api.findViewById(R.id.tv_crash));
        Intent crashes = nextStarted();
        assertEquals(CrashListActivity.class.getName(), crashes.getComponent().getClassName());

        String other = null;
        for (Api.MODE mode : Api.MODE.values()) {
            // Leaves other as the last mode whose name differs from the saved one; with a single
            // mode it would stay null.
            if (!mode.name.equals(before)) other = mode.name;
        }
        tapText(api, other);
        // Leaving the screen after a new choice asks for confirmation instead of closing at once.
        api.onBackPressed();
        settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        tapIn(confirm.getWindow().getDecorView(), "生效");
        assertEquals(other, SpUtils.getApiConfig());
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(api.isFinishing());
        // Restores the saved environment so later tests run against the original API config.
        SpUtils.putApiConfig(before);
    }

    @Test
    public void theReminderListPagesOnAndRefreshesFromTheFirstPage() throws Exception {
        StringBuilder records = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            // Builds 20 records with ids 1 to 20, with a comma before every record after the
            // first.
            records.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"content\":\"提醒").append(i)
                    .append("\",\"createTime\":\"2026-12-01 10:00:00\",\"status\":0}");
        }
        backend.answer(PAGE, "{\"code\":200,\"msg\":\"success\",\"data\":{\"records\":[" + records
                + "],\"total\":40,\"pages\":2,\"current\":1,\"size\":20}}");
        Activity list = open(new Intent(app(), BaseMessageListActivity.class)
                .putExtra("eventCode", "2").putExtra("eventName", "付款审核").putExtra("isSys", false));
        RecyclerView rows = list.findViewById(R.id.rcv_message);
        // Scrolling to the last row triggers loading the next page.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        settle();
        List<Backend.Request> pages = backend.requests(PAGE);
        assertEquals(2, pages.size());
        assertTrue(pages.get(1).body.contains("\"current\":2"));

        SwipeRefreshLayout swipe = list.findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout offers no public way to fire its listener, since setRefreshing does
        // not call it, so the private mListener field is read by reflection.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
        pages = backend.requests(PAGE);
        assertTrue(pages.size() >= 3);
        // A refresh starts again from page 1 and must clear the refreshing spinner once the reply
        // arrives.
        assertTrue(pages.get(2).body.contains("\"current\":1"));
        assertFalse(swipe.isRefreshing());
    }

    /** Taps the text inside a dialog, or the nearest of its parents that reacts to a tap. */
    private void tapIn(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no visible \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    public static class ScanListener {
        final List<String> seen = new java.util.ArrayList<>();

        @Subscribe
        public void onScan(ScanResultEvent event) {
            seen.add(event.getUrl());
        }
    }

}
