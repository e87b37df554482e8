/*
 * Drives the user module's screens against a test backend, with the helpers inherited from
 * AppHost: open, type, tap, waitFor, lastToast, nextStarted and the backend object. Each test sets
 * the replies it needs with backend.answer, opens a screen by class or intent, acts on it, then
 * checks the toasts, the started intents and the recorded requests (path, body or form).
 * storedUser builds the logged-in user from a JSON file on disk plus a few overrides and also
 * makes that user the getUser reply; the mine-tab tests build on it. The two @After methods pass
 * null for every path the tests answer, so a reply set in one test is not left for the next. Waits
 * are bounded by waitFor with a ten-second limit wherever a request completes off the click.
 */
package com.fh.gj.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fh.gj.res.utils.SpUtils;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.user.mvp.ui.activity.AddRuleActivity;
import com.fh.gj.user.mvp.ui.activity.LoginActivity;
import com.fh.gj.user.mvp.ui.activity.ResetPwdActivity;
import com.fh.gj.user.mvp.ui.activity.RetrievePwdActivity;
import com.fh.gj.user.mvp.ui.activity.SettingActivity;

import java.lang.reflect.Field;

import backend.Backend;
import host.AppHost;

import org.junit.After;
import org.junit.Test;

/** Jobs of the user module beyond the start path: passwords, profit-sharing rules, settings. */
public class UserScreensTest extends AppHost {

    /**
     * Backend paths these tests answer or inspect; requests are matched by these exact strings.
     */
    private static final String CHECK_CODE = "/pms-uac/sms/checkVerificationCode";
    private static final String SEND_CODE = "/pms-uac/sms/verificationCode";
    private static final String RESET = "/pms-uac/sms/forgetPassword";
    private static final String PLATFORM_SHARE = "/pms-uac/tenant/platthreshold/info";
    private static final String ADD_RULE = "/pms-uac/tenant/ledger/rule/addRule";
    /**
     * A success envelope with an empty data object, for calls whose data the screens do not read.
     */
    private static final String OK_EMPTY = "{\"code\":200,\"msg\":\"success\",\"data\":{}}";

    /**
     * Covers the first group of paths; forgetMoreAnswers covers the second, and JUnit runs both
     * after every test.
     */
    @After
    public void forgetAnswers() {
        for (String path : new String[]{CHECK_CODE, RESET, PLATFORM_SHARE, ADD_RULE}) {
            backend.answer(path, null);
        }
    }

    @Test
    public void forgotPasswordOpensTheRetrieveScreenWhichWantsTheSlideCheckFirst() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.edit_login_phone, Backend.USER_PHONE);
        tap(login.findViewById(R.id.tv_retrieve_password));

        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(RetrievePwdActivity.class.getName(), started.getComponent().getClassName());
        Activity retrieve = open(started);
        assertEquals("忘记密码", ((TextView) retrieve.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(Backend.USER_PHONE, ((TextView) retrieve.findViewById(R.id.edit_retrieve_phone)).getText().toString());

        // Sending a code before the slide check gives a toast and makes no request to SEND_CODE.
        tap(retrieve.findViewById(R.id.tv_retrieve_send_code));
        assertEquals("请完成滑动验证", lastToast());
        assertTrue(backend.requests(SEND_CODE).isEmpty());
    }

    @Test
    public void aCheckedSmsCodeLeadsToSettingTheNewPassword() {
        backend.answer(CHECK_CODE, OK_EMPTY);
        Activity retrieve = open(retrieveIntent());
        // No code typed yet, so the screen refuses on its own: a toast, and no request to
        // CHECK_CODE.
        retrieve.findViewById(R.id.btn_retrieve_submit).performClick(); // no code yet
        settle();
        assertEquals("请输入短信验证码", lastToast());
        assertTrue(backend.requests(CHECK_CODE).isEmpty());

        type(retrieve, R.id.edit_retrieve_code, "123456");
        tap(retrieve.findViewById(R.id.btn_retrieve_submit));
        // The check request completes off the click, so the test polls until a screen has been
        // started; shadowStarted only peeks, leaving the intent for nextStarted.
        assertTrue(waitFor(() -> shadowStarted() != null, 10_000));

        assertEquals(1, backend.requests(CHECK_CODE).size());
        Intent reset = nextStarted();
        assertEquals(ResetPwdActivity.class.getName(), reset.getComponent().getClassName());
        // The reset screen receives the phone and the code the user typed under the extra_phone
        // and extra_sms_code keys.
        assertEquals(Backend.USER_PHONE, reset.getStringExtra("extra_phone"));
        assertEquals("123456", reset.getStringExtra("extra_sms_code"));
    }

    @Test
    public void theNewPasswordIsSentWithPhoneAndCode() {
        backend.answer(RESET, OK_EMPTY);
        // Opens the reset screen with the same extras the retrieve screen passes, so it can be
        // tested alone.
        Intent intent = new Intent(app(), ResetPwdActivity.class)
                .putExtra("extra_phone", Backend.USER_PHONE)
                .putExtra("extra_sms_code", "123456");
        Activity reset = open(intent);
        type(reset, R.id.edit_reset_pwd, "newpass1");
        type(reset, R.id.edit_reset_pwd_repeat, "newpass1");
        tap(reset.findViewById(R.id.btn_reset_pwd));
        // Finishing is the sign the reset reply was handled, so the test waits for it before
        // reading the request.
        assertTrue(waitFor(reset::isFinishing, 10_000));

        // The body is JSON text; the new password, the SMS code and the phone must all be in it.
        String body = backend.requests(RESET).get(0).body;
        assertTrue(body, body.contains("\"newPassword\":\"newpass1\""));
        assertTrue(body, body.contains("\"sms\":\"123456\""));
        assertTrue(body, body.contains(Backend.USER_PHONE));
    }

    /** The rule screen asks for the platform rate of the logged-in user's tenant. */
    private Activity openAddRule() {
        // The rule screen asks for the platform rate on opening, so the user with tenant 2001 must
        // be set before open().
        UserEntity user = new UserEntity();
        user.setTenantId("2001");
        UserManager.getInstance().setUserEntity(user);
        return open(AddRuleActivity.class);
    }

    @Test
    public void aRuleWhoseSharesMake100IsAcceptedThoughTheirDoubleSumIsInexact() throws Exception {
        // The platform share is 0.6, given as a string.
        backend.answer(PLATFORM_SHARE, "{\"code\":200,\"msg\":\"success\",\"data\":{\"platThresholdRate\":\"0.6\"}}");
        backend.answer(ADD_RULE, "{\"code\":200,\"msg\":\"success\",\"success\":true,\"data\":true}");
        Activity add = openAddRule();
        assertEquals(1, backend.requests(PLATFORM_SHARE).size());

        // ruleType is private and normally set by a picker, so reflection writes it directly; 2
        // and 3 are the values these tests use.
        Field ruleType = AddRuleActivity.class.getDeclaredField("ruleType");
        ruleType.setAccessible(true);
        ruleType.setInt(add, 2); // 按租金进行分账, as the picker sets it
        ((ClickItemView) add.findViewById(R.id.civ_ruleName)).setRightText("规则一");
        type(add, R.id.et_operator, "10.35");
        type(add, R.id.et_landlord, "89.05"); // 0.6 + 10.35 + 89.05 is 100, as a double 99.99999999999999
        tap(add.findViewById(R.id.tv_sure));
        assertTrue(waitFor(() -> !backend.requests(ADD_RULE).isEmpty(), 10_000));

        // The refusal toast must be absent and the addRule body must keep the platform share as
        // the string 0.6, exactly as received.
        assertNotEquals("平台占比+运营商占比+房东占比应=100%", lastToast());
        String body = backend.requests(ADD_RULE).get(0).body;
        assertTrue(body, body.contains("\"ratioPlatform\":\"0.6\""));
    }

    @Test
    public void aRuleWhoseSharesDoNotMake100IsRefused() throws Exception {
        // PLATFORM_SHARE is not answered here. With operator 10 and landlord 80 the sum falls
        // short of 100, and the test expects the refusal toast and no request to ADD_RULE.
        Activity add = openAddRule();
        Field ruleType = AddRuleActivity.class.getDeclaredField("ruleType");
        ruleType.setAccessible(true);
        ruleType.setInt(add, 3);
        ((ClickItemView) add.findViewById(R.id.civ_ruleName)).setRightText("规则二");
        type(add, R.id.et_operator, "10");
        type(add, R.id.et_landlord, "80");
        tap(add.findViewById(R.id.tv_sure));

        assertEquals("平台占比+运营商占比+房东占比应=100%", lastToast());
        assertTrue(backend.requests(ADD_RULE).isEmpty());
    }

    @Test
    public void settingsKeepTheImageCompressionChoice() {
        // Starts from 1, so the first tap is a real change: tv_sometime stores 2 and tv_always
        // stores 1 again.
        SpUtils.putCompressType(1);
        Activity setting = open(SettingActivity.class);
        tap(setting.findViewById(R.id.tv_sometime));
        assertEquals(2, SpUtils.getCompressType());
        tap(setting.findViewById(R.id.tv_always));
        assertEquals(1, SpUtils.getCompressType());
        // Choosing an option leaves the settings screen open.
        assertFalse(setting.isFinishing());
    }

    // ---- login extras, log out, mine tab ----

    private static final String GET_USER = "/pms-uac/user/getUser";
    private static final String VALID_DISCOUNT = "/pms-pay/depositPromotion/getValid";
    private static final String VERSION = "/pms-mdc/sysVersionInfo/detail";
    private static final String SERVICES = "/pms-uac/tenantSuiteService/list";
    private static final String MEAL = "/pms-uac/tenantOrder/orderList";
    private static final String SET_PROFIT = "/pms-uac/tenantMenuSuite/setProfitShare";
    private static final String RULES = "/pms-uac/tenant/ledger/rule/page/withhousecount";
    private static final String DISABLE_RULE = "/pms-uac/tenant/ledger/rule/disableRule";
    private static final String ENABLE_RULE = "/pms-uac/tenant/ledger/rule/enableRule";
    private static final String DELETE_RULE = "/pms-uac/tenant/ledger/rule/delrule";
    private static final String RULE_HOUSES = "/pms-omc/ownerledger/houselist";
    private static final String TENANT_INFO = "/pms-uac/tenant/getTenantInfo";
    private static final String AREAS = "/pms-mdc/library/region/area/listAll";
    private static final String UPLOAD = "/pms-mdc/oss/uploadFile";
    private static final String AUTH_APPLY = "/pms-uac/tenant/authentication/apply";
    private static final String SMS_NO_GRAPH = "/pms-uac/sms/sendVerificationCode";
    /**
     * A success envelope with data true and a success flag, for the switch, delete and profit
     * calls.
     */
    private static final String OK_TRUE = "{\"code\":200,\"msg\":\"success\",\"success\":true,\"data\":true}";

    @After
    public void forgetMoreAnswers() {
        for (String path : new String[]{Backend.TOKEN_PATH, GET_USER, VALID_DISCOUNT, VERSION, SERVICES, MEAL,
                SET_PROFIT, RULES, DISABLE_RULE, ENABLE_RULE, DELETE_RULE, RULE_HOUSES, TENANT_INFO, AREAS,
                UPLOAD, AUTH_APPLY, SEND_CODE, SMS_NO_GRAPH}) {
            backend.answer(path, null);
        }
    }

    /**
     * The stand-in's user (its shipped getUser data) with a change applied as JSON: stored as logged
     * in, and answered by the stand-in's getUser from now on.
     */
    private UserEntity storedUser(String changes) {
        // Reads the shipped getUser JSON (relative to the working directory) and takes its data
        // object. Each top-level key in changes replaces that key whole, so an override such as
        // currentTenantVO drops the shipped fields inside it. The merged data becomes the getUser
        // reply, then access_token is added only to the stored entity, because the reply string
        // was built before it.
        try {
            String json = new String(java.nio.file.Files.readAllBytes(
                    java.nio.file.Paths.get("stubs/backend/data/pms-uac/user/getUser.json")), "UTF-8");
            com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(json).getAsJsonObject()
                    .getAsJsonObject("data");
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e
                    : com.google.gson.JsonParser.parseString(changes).getAsJsonObject().entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
            backend.answer(GET_USER, "{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}");
            data.addProperty("access_token", "stand-in-token");
            UserEntity user = new com.google.gson.Gson().fromJson(data, UserEntity.class);
            UserManager.getInstance().setUserEntity(user);
            return user;
        } catch (java.io.IOException e) {
            // A missing or unreadable file fails the test, not just this helper.
            throw new AssertionError(e);
        }
    }

    /**
     * data is inserted as raw JSON, so a string value must bring its own quotes: ok("\"\"") yields
     * data "".
     */
    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"success\",\"success\":true,\"data\":" + data + "}";
    }

    /** Taps the visible text inside the showing dialog. */
    private void tapInDialog(String text) {
        // Uses the most recently shown dialog; the test fails at once if there is none.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        android.view.View view = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", view);
        // The text usually sits in a child of the clickable element, so the search climbs parents
        // until one has a click listener, stopping at the top view.
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View) {
            view = (android.view.View) view.getParent();
        }
        tap(view);
    }

    /**
     * Empty when no dialog is showing, so isEmpty means no dialog; otherwise the visible texts are
     * joined with bars for use in assertion messages.
     */
    private static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        return String.join(" | ", visibleText(dialog.getWindow().getDecorView()));
    }

    /**
     * findViewByPosition is null until the list has laid that row out, so the helper waits up to
     * ten seconds for the layout manager and the row.
     */
    private android.view.View row(Activity screen, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(listId);
        assertTrue(waitFor(() -> list.getLayoutManager() != null
                && list.getLayoutManager().findViewByPosition(position) != null, 10_000));
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Fails with a clear message when no screen was started, instead of a NullPointerException.
     */
    private static String started(Intent intent) {
        assertNotNull("no screen was started", intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void code411OnLoginOpensTheInitialPasswordChange() {
        // A 411 login reply sends the user to the retrieve screen with its own title and the
        // phone, and no profile request follows.
        backend.answer(Backend.TOKEN_PATH, "{\"code\":411,\"msg\":\"请修改初始密码\",\"data\":null}");
        Activity login = open(LoginActivity.class);
        type(login, R.id.edit_login_phone, Backend.USER_PHONE);
        type(login, R.id.edit_login_pwd, Backend.USER_PASSWORD);
        tap(login.findViewById(R.id.btn_sub));
        assertTrue(waitFor(() -> shadowStarted() != null, 10_000));

        Intent change = nextStarted();
        assertEquals(RetrievePwdActivity.class.getName(), started(change));
        assertEquals("修改初始密码", change.getStringExtra("extra_title"));
        assertEquals(Backend.USER_PHONE, change.getStringExtra("extra_phone"));
        assertTrue(backend.requests(GET_USER).isEmpty());
    }

    @Test
    public void theRegisterPageLogsInByItselfAndOpensMain() {
        Activity login = open(LoginActivity.class);
        // Registration opens the shared web page; the login that follows comes from the posted
        // LoginEvent, not from the login form.
        tap(login.findViewById(R.id.tv_register));
        assertEquals("com.fh.gj.res.ui.CommonPayWebActivity", started(nextStarted()));

        com.fh.gj.res.event.LoginEvent.post(Backend.USER_PHONE, Backend.USER_PASSWORD, true);
        assertTrue(waitFor(() -> shadowStarted() != null, 10_000));

        // The token request is form-encoded, hence form() and not body.
        assertEquals(Backend.USER_PHONE, backend.requests(Backend.TOKEN_PATH).get(0).form().get("username"));
        assertEquals(1, backend.requests(GET_USER).size());
        assertEquals("com.fh.gj.activity.MainActivity", started(nextStarted()));
        assertTrue(UserManager.getInstance().isLogin());
        // After a successful login the main screen is started and the login screen finishes.
        assertTrue(login.isFinishing());
    }

    private androidx.fragment.app.Fragment openMineTab() {
        return openMineTab("{}");
    }

    /** The mine tab of the main screen, for the stand-in's user with these changes. */
    private androidx.fragment.app.Fragment openMineTab(String userChanges) {
        // Stores the user first, since the main screen and the tab read it while opening.
        storedUser(userChanges);
        Activity main = open(new Intent(app(), com.fh.gj.activity.MainActivity.class).putExtra("source", 1));
        // Drops intents started while the main screen opened, so a later nextStarted sees only
        // what the tab starts.
        shadowOf(app()).clearNextStartedActivities();
        tapText(main, "我的");
        androidx.fragment.app.Fragment mine = ((androidx.fragment.app.FragmentActivity) main)
                .getSupportFragmentManager().findFragmentByTag("MineFragment");
        assertNotNull(mine);
        assertTrue(mine.isVisible());
        return mine;
    }

    private static String text(android.view.View root, int id) {
        // Throws ClassCastException if the id is not a text view.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theMineTabShowsTheUserAndRefreshesOnReturn() {
        // Any discount rule in the reply makes the discount icon visible.
        backend.answer(VALID_DISCOUNT, ok("{\"ruleType\":1}"));
        androidx.fragment.app.Fragment mine = openMineTab();
        android.view.View root = mine.getView();

        // Every value here comes from the shipped user data, since openMineTab() changes nothing.
        assertEquals("演示用户", text(root, R.id.tv_user_name));
        assertEquals("运营部 | 店长", text(root, R.id.tv_user_desc));
        assertEquals("已认证", text(root, R.id.tv_auth_status));
        assertEquals("演示公寓", ((ClickItemView) root.findViewById(R.id.civ_change_organization)).getRightText());
        assertEquals("0.00", text(root, R.id.tv_preAmt));
        assertEquals(android.view.View.VISIBLE, root.findViewById(R.id.iv_discount).getVisibility());
        assertNotNull(((android.widget.ImageView) root.findViewById(R.id.iv_user_avatar)).getDrawable());

        // back on the tab after another: the profile is asked again and shown
        backend.answer(GET_USER, "{\"code\":200,\"msg\":\"success\",\"data\":{\"name\":\"改名用户\",\"deptName\":\"财务部\","
                + "\"roleName\":\"\",\"tenantName\":\"演示公寓\",\"currentTenantVO\":{\"authenticationStatus\":\"0\"},"
                + "\"packageBaseVo\":{\"version\":3}}}");
        Activity main = mine.getActivity();
        // Leaving for another tab and coming back asks for the profile again; the new name appears
        // once that reply is handled.
        tapText(main, "工作台");
        tapText(main, "我的");
        assertTrue(waitFor(() -> "改名用户".equals(text(root, R.id.tv_user_name)), 10_000));
        assertEquals("财务部", text(root, R.id.tv_user_desc));
        // Authentication status 0 shows the unverified text, and package version 3 shows the rules
        // row.
        assertEquals("未认证", text(root, R.id.tv_auth_status));
        assertEquals(android.view.View.VISIBLE, root.findViewById(R.id.civ_rule).getVisibility());
    }

    @Test
    public void customerServiceOffersTheServicePhone() {
        android.view.View root = openMineTab().getView();
        tap(root.findViewById(R.id.tv_phone));
        assertTrue(dialogText(), dialogText().contains("400-000-0000"));
        // Tapping the call button starts ACTION_DIAL with a tel: URI for the number shown, not a
        // direct call.
        tapInDialog("呼叫");
        Intent dial = nextStarted();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void logOutAsksThenReturnsToLogin() {
        android.view.View root = openMineTab().getView();
        tap(root.findViewById(R.id.btn_mine_logout));
        assertTrue(dialogText(), dialogText().contains("是否退出登录？"));
        tapInDialog("是");

        // Logging out starts the login screen and clears the login state, but the stored entity
        // keeps the phone.
        assertEquals(LoginActivity.class.getName(), started(nextStarted()));
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(Backend.USER_PHONE, UserManager.getInstance().getUserEntity().getPhone());
    }

    @Test
    public void aboutChecksTheVersionAndOffersTheUpdate() {
        android.view.View root = openMineTab().getView();
        tap(root.findViewById(R.id.civ_mine_versionName));
        Activity about = open(nextStarted());
        assertEquals(com.fh.gj.user.mvp.ui.activity.AboutAppActivity.class, about.getClass());

        // Version code 0 is never above the installed one, so the toast reports the app is up to
        // date.
        backend.answer(VERSION, ok("{\"versionCode\":0,\"versionName\":\"0.1\"}"));
        tap(about.findViewById(R.id.civ_mine_versionName));
        assertEquals("当前已是最新版本", lastToast());
        String body = backend.requests(VERSION).get(0).body;
        // The version request names the platform as android and the application as 3.
        assertTrue(body, body.contains("\"opSystem\":\"android\"") && body.contains("\"application\":3"));

        // A much higher version code gives an update dialog showing the release notes.
        backend.answer(VERSION, ok("{\"versionCode\":99999,\"versionName\":\"9.9.9\",\"versionInfo\":\"新功能\",\"url\":\"http://127.0.0.1/x.apk\"}"));
        tap(about.findViewById(R.id.civ_mine_versionName));
        assertTrue(dialogText(), dialogText().contains("新功能"));
    }

    @Test
    public void switchingOrganisationLogsInAgainWithTheChosenTenant() {
        // Two tenants to pick from; row 0 is the one in use.
        storedUser("{\"tenantBriefVOList\":[{\"tenantId\":\"2001\",\"tenantName\":\"演示公寓\"},"
                + "{\"tenantId\":\"2002\",\"tenantName\":\"第二公寓\"}]}");
        Activity change = open(com.fh.gj.user.mvp.ui.activity.ChangeOrganizationActivity.class);
        // Picking the tenant already in use sends no token request.
        tap(row(change, R.id.rl_organization, 0)); // the tenant in use: nothing happens
        assertTrue(backend.requests(Backend.TOKEN_PATH).isEmpty());

        tap(row(change, R.id.rl_organization, 1));
        assertTrue(waitFor(() -> shadowStarted() != null, 10_000));
        java.util.Map<String, String> form = backend.requests(Backend.TOKEN_PATH).get(0).form();
        // The re-login form carries the chosen tenant id, the access token storedUser stored and
        // the phone, then the main screen opens after one profile request.
        assertEquals("2002", form.get("Tenant-Id"));
        assertEquals("stand-in-token", form.get("token"));
        assertEquals(Backend.USER_PHONE, form.get("username"));
        assertEquals("com.fh.gj.activity.MainActivity", started(nextStarted()));
        assertEquals(1, backend.requests(GET_USER).size());
    }

    @Test
    public void serviceOrderingHandsThePurchaseToTheH5PageAndTmallOnlyHints() {
        // Two services: the first opens the purchase page, the second only shows a hint.
        backend.answer(SERVICES, ok("[{\"suiteId\":\"12\",\"suiteService\":\"a\",\"serviceName\":\"标准套餐\",\"type\":1},"
                + "{\"suiteId\":\"13\",\"suiteService\":\"b\",\"serviceName\":\"天猫推广\",\"type\":1}]"));
        android.view.View root = openMineTab().getView();
        tap(root.findViewById(R.id.civ_service));
        Activity order = open(nextStarted());
        assertNotNull(findText(order.getWindow().getDecorView(), "标准套餐"));

        tap(row(order, R.id.rv, 0));
        Intent purchase = nextStarted();
        assertEquals("com.fh.gj.res.ui.CommonPayWebActivity", started(purchase));
        // The purchase page gets a URL built from the row's suiteId and suiteService.
        assertTrue(String.valueOf(purchase.getExtras()), String.valueOf(purchase.getExtras()).contains("purchase?suiteId=12&suiteService=a"));

        tap(row(order, R.id.rv, 1));
        // The second row starts no screen and shows a dialog instead.
        assertNull(nextStarted());
        assertFalse(dialogText().isEmpty());
    }

    @Test
    public void renewalInfoShowsThePackageAndItsDates() {
        // suiteVersion 1 selects the package name shown; the order's end date has passed, so the
        // days field shows the expired text.
        storedUser("{\"suiteVersion\":1}");
        backend.answer(MEAL, ok("[{\"createTime\":\"2020-01-01\",\"beginTime\":\"2020-01-01\",\"endTime\":\"2020-12-31\"}]"));
        Activity renew = open(com.fh.gj.user.mvp.ui.activity.RenewSetMealActivity.class);
        assertEquals("流量版", text(renew.getWindow().getDecorView(), R.id.tv_set_meal_name));
        assertEquals("已到期", text(renew.getWindow().getDecorView(), R.id.tv_set_meal_days));
        // The begin and end times are joined with 至.
        assertEquals("2020-01-01至2020-12-31", text(renew.getWindow().getDecorView(), R.id.tv_use_deadline));
    }

    @Test
    public void theProfitModeIsSentAndThePurchasePageOpens() {
        storedUser("{}");
        backend.answer(SET_PROFIT, OK_TRUE);
        Activity select = open(com.fh.gj.user.mvp.ui.activity.SelectProfitActivity.class);
        tap(select.findViewById(R.id.btn));
        // Without a chosen mode the button gives a toast and sends nothing.
        assertEquals("请选择分账模式", lastToast());
        assertTrue(backend.requests(SET_PROFIT).isEmpty());

        // Tapping the bottom option picks the mode sent as profitShare 1.
        tap(select.findViewById(R.id.rl_bottom));
        tap(select.findViewById(R.id.btn));
        assertTrue(waitFor(() -> shadowStarted() != null, 10_000));
        assertTrue(backend.requests(SET_PROFIT).get(0).body.contains("\"profitShare\":1"));
        Intent purchase = nextStarted();
        assertEquals("com.fh.gj.res.ui.CommonPayWebActivity", started(purchase));
        assertTrue(purchase.getStringExtra("url").endsWith("purchase"));
        // The page was never paid, so no RESULT_OK comes back and the screen stays open.
        assertFalse(select.isFinishing()); // unpaid: the page gives no RESULT_OK
    }

    private Activity openRules() {
        // Two rules: id 7 with status 1 and two houses, id 8 with status 0 and none.
        backend.answer(RULES, ok("{\"total\":2,\"records\":[{\"id\":7,\"status\":1,\"ruleName\":\"规则一\",\"ratioPlatform\":\"1\","
                + "\"ratioTenant\":\"9\",\"ratioLeaser\":\"90\",\"houseCount\":2},{\"id\":8,\"status\":0,\"ruleName\":\"规则二\","
                + "\"ratioPlatform\":\"1\",\"ratioTenant\":\"19\",\"ratioLeaser\":\"80\",\"houseCount\":0}]}"));
        // Package version 3 is needed for the rules row to be visible on the mine tab.
        android.view.View root = openMineTab("{\"packageBaseVo\":{\"version\":3}}").getView();
        assertEquals(android.view.View.VISIBLE, root.findViewById(R.id.civ_rule).getVisibility());
        tap(root.findViewById(R.id.civ_rule));
        return open(nextStarted());
    }

    @Test
    public void rulesAreListedDisabledEnabledAndDeleted() {
        backend.answer(DISABLE_RULE, OK_TRUE);
        backend.answer(ENABLE_RULE, OK_TRUE);
        backend.answer(DELETE_RULE, OK_TRUE);
        Activity rules = openRules();
        android.view.View first = row(rules, R.id.rv, 0);
        assertNotNull(findText(first, "规则一"));
        // Row 0's delete button is hidden.
        assertEquals(android.view.View.GONE, first.findViewById(R.id.tv_delete).getVisibility());
        // The number of list requests so far, so the final check counts only reloads caused by the
        // three actions.
        int lists = backend.requests(RULES).size();

        tap(first.findViewById(R.id.tv_switch));
        // Each action sends just the rule id as JSON.
        assertEquals("{\"id\":7}", backend.requests(DISABLE_RULE).get(0).body);
        tap(row(rules, R.id.rv, 1).findViewById(R.id.tv_switch));
        assertEquals("{\"id\":8}", backend.requests(ENABLE_RULE).get(0).body);
        tap(row(rules, R.id.rv, 1).findViewById(R.id.tv_delete));
        tapInDialog("确认");
        assertEquals("{\"id\":8}", backend.requests(DELETE_RULE).get(0).body);
        // Disable, enable and delete each reload the list once, three reloads in all.
        assertEquals(lists + 3, backend.requests(RULES).size());
    }

    @Test
    public void aRulesHousesAreListedForItsLedger() {
        backend.answer(RULE_HOUSES, ok("{\"total\":1,\"records\":[{\"flatInfo\":\"1栋101\",\"storeName\":\"西湖店\","
                + "\"ownerName\":\"王五\",\"ownerPhone\":\"13900000000\"}]}"));
        Activity rules = openRules();
        tap(row(rules, R.id.rv, 0).findViewById(R.id.rl_house));
        Activity houses = open(nextStarted());
        assertNotNull(findText(row(houses, R.id.rv, 0), "1栋101"));
        String body = backend.requests(RULE_HOUSES).get(0).body;
        // The house list request carries the rule's id, 7, as ledgerId, and tenant id 2001 as a
        // string.
        assertTrue(body, body.contains("\"ledgerId\":7") && body.contains("\"tenantId\":\"2001\""));
    }

    @Test
    public void changingTheInitialPasswordLogsInWithTheNewOne() {
        backend.answer(RESET, OK_EMPTY);
        Activity update = open(new Intent(app(), com.fh.gj.user.mvp.ui.activity.UpdateInitPwdActivity.class)
                .putExtra("phone", Backend.USER_PHONE));
        // This screen sends the code without any slide check; the request carries the phone.
        tap(update.findViewById(R.id.tv_get_sms));
        assertTrue(backend.requests(SMS_NO_GRAPH).get(0).body.contains(Backend.USER_PHONE));
        tap(update.findViewById(R.id.btn_sub));
        assertEquals("请输入短信验证码", lastToast());

        type(update, R.id.et_sms, "123456");
        type(update, R.id.et_login_pwd, Backend.USER_PASSWORD);
        tap(update.findViewById(R.id.btn_sub));
        assertTrue(waitFor(() -> shadowStarted() != null, 10_000));
        // Exactly one reset request, followed by a login with the new password and the main
        // screen.
        assertEquals(1, backend.requests(RESET).size());
        assertEquals(Backend.USER_PASSWORD, backend.requests(Backend.TOKEN_PATH).get(0).form().get("password"));
        assertEquals("com.fh.gj.activity.MainActivity", started(nextStarted()));
    }

    @Test
    public void theChangePasswordRouteOpensItsScreen() {
        // The route is called without a current screen; follow() opens whatever it started.
        com.fh.gj.res.aouter.Router.provide(com.fh.gj.res.aouter.UserRouter.class).goChangePwdActivity();
        Activity change = follow();
        assertEquals(com.fh.gj.user.mvp.ui.activity.ChangePwdActivity.class, change.getClass());
        assertFalse(change.isFinishing());
    }

    /**
     * One province, one city, one district, so confirming the region picker on its first entries
     * gives the three names joined with hyphens and city code 330100.
     */
    private static final String AREA_TREE = "[{\"areaCode\":\"330000\",\"areaName\":\"浙江省\",\"children\":[{\"areaCode\":\"330100\","
            + "\"areaName\":\"杭州市\",\"children\":[{\"areaCode\":\"330106\",\"areaName\":\"西湖区\",\"children\":[]}]}]}]";

    @Test
    public void authenticationLoadsTheTenantAsksTheSlideCheckAndSubmitsWithTheUploadedLicence() throws Exception {
        // Tenant data whose province, city, address and licence picture are empty, so the commit
        // checks below fail in turn.
        backend.answer(TENANT_INFO, ok("{\"tenantCategory\":2,\"tenantName\":\"演示公寓\",\"adminName\":\"张三\",\"adminId\":\"330100199001011234\","
                + "\"registerProvinceId\":\"\",\"registerCityId\":\"\",\"registerAddress\":\"\","
                + "\"enterpriseName\":\"演示公司\",\"enterpriseCode\":\"91330100\",\"leaderName\":\"李四\",\"leaderId\":\"330100198001011234\","
                + "\"leaderPhone\":\"13700000000\",\"enterprisePicUrl\":\"\"}"));
        backend.answer(AREAS, ok(AREA_TREE));
        backend.answer(SEND_CODE, ok("\"\""));
        backend.answer(UPLOAD, ok("\"https://oss.example/licence.png\""));
        backend.answer(AUTH_APPLY, OK_TRUE);
        android.view.View mineRoot = openMineTab(
                "{\"currentTenantVO\":{\"authenticationStatus\":\"3\",\"auditReason\":\"照片不清\"}}").getView();
        tap(mineRoot.findViewById(R.id.ll_auth));
        com.fh.gj.user.mvp.ui.activity.UserAuthActivity auth = (com.fh.gj.user.mvp.ui.activity.UserAuthActivity) open(nextStarted());
        android.view.View root = auth.getWindow().getDecorView();
        assertEquals("认证失败: 照片不清", text(root, R.id.tv_fail_reason));
        assertEquals("演示公司", ((com.fh.gj.res.widget.CustomEditItemView) root.findViewById(R.id.cet_company_name)).getRightText());
        assertFalse(backend.requests(AREAS).isEmpty());

        // Commit checks the city first, then the licence, then the code; each tap below fixes one
        // and reaches the next toast.
        tap(root.findViewById(R.id.tv_commit));
        assertEquals("请选择企业城市", lastToast());
        tap(root.findViewById(R.id.cet_city)); // the region picker
        tapInDialog("确定");
        assertEquals("浙江省-杭州市-西湖区",
                ((com.fh.gj.res.widget.CustomEditItemView) root.findViewById(R.id.cet_city)).getRightText());
        tap(root.findViewById(R.id.tv_commit));
        assertEquals("请上传营业执照", lastToast());

        // the licence: the picker opens and its result is kept for upload
        tap(root.findViewById(R.id.piv_business).findViewById(R.id.iv_picture_item));
        Intent picker = nextStarted();
        assertNotNull(picker);
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        // An empty temp file set as both path and compressed path, so the upload finds a file
        // whichever path it reads.
        java.io.File licence = java.io.File.createTempFile("licence", ".png");
        picked.setPath(licence.getPath());
        picked.setCompressPath(licence.getPath());
        // Feeds the picker's result straight back to the screen, as if a picture had been chosen.
        shadowOf(auth).receiveResult(picker, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(picked))));
        tap(root.findViewById(R.id.tv_commit));
        assertEquals("请输入验证码", lastToast());

        tap(root.findViewById(R.id.tv_get_code));
        assertEquals("请完成滑动验证", lastToast());
        assertTrue(backend.requests(SEND_CODE).isEmpty());
        // Calls the page's slide callback directly; the token in its data is then carried by the
        // next code request.
        auth.new WebAppInterface().slideSuccess("{\"data\":\"slide-token\"}");
        tap(root.findViewById(R.id.tv_get_code));
        assertTrue(backend.requests(SEND_CODE).get(0).toString().contains("slide-token"));

        ((com.fh.gj.res.widget.CustomEditItemView) root.findViewById(R.id.cet_code)).setRightText("654321");
        tap(root.findViewById(R.id.tv_commit));
        // Submission uploads the licence once and then applies with the uploaded URL, the code and
        // the city id.
        assertTrue(waitFor(() -> dialogText().contains("资料已提交"), 10_000));
        assertEquals(1, backend.requests(UPLOAD).size());
        String body = backend.requests(AUTH_APPLY).get(0).body;
        assertTrue(body, body.contains("\"enterprisePicUrl\":\"https://oss.example/licence.png\"") && body.contains("\"sms\":\"654321\"")
                && body.contains("\"registerCityId\":\"330100\""));
    }

    /**
     * Builds the intent the login screen would send when the password is forgotten.
     */
    private Intent retrieveIntent() {
        return new Intent(app(), RetrievePwdActivity.class)
                .putExtra("extra_phone", Backend.USER_PHONE)
                .putExtra("extra_title", "忘记密码");
    }

    private static Intent shadowStarted() {
        // Peeks without removing, so waiting on it leaves the intent in place for nextStarted.
        return org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity();
    }
}
