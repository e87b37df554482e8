/*
 * Robolectric tests drive the online-promotion screens: the channel entry, the map and Tmall
 * channel tabs, listing add and edit, board choice, imports, coupons, the deposit account,
 * recharge and appeals. Each test primes canned JSON replies by request path, opens or follows an
 * activity, taps views found by id or text, and then asserts on the recorded request bodies,
 * toasts, started intents and finishing state. Replies set through the private answer helper are
 * logged in answered so that forgetAnswers can clear them after every test. Replies set directly
 * on backend are not logged. The other private helpers seed the signed-in user and the stored
 * option tags, or search a view tree.
 */
package com.fh.gj.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fh.gj.house.mvp.ui.activity.AccountDetailActivity;
import com.fh.gj.house.mvp.ui.activity.AppealActivity;
import com.fh.gj.house.mvp.ui.activity.AppealRecordActivity;
import com.fh.gj.house.mvp.ui.activity.CouponActivity;
import com.fh.gj.house.mvp.ui.activity.GeneralizeEntryActivity;
import com.fh.gj.house.mvp.ui.activity.MapAddHouseActivity;
import com.fh.gj.house.mvp.ui.activity.HouseGeneralizeActivity;
import com.fh.gj.house.mvp.ui.fragment.MapNeedCompleteFragment;
import com.fh.gj.res.entity.ChannelEntity;
import com.fh.gj.res.ui.CommonPayWebActivity;
import com.fh.gj.res.widget.ClickItemView;
import android.widget.TextView;

import android.view.View;

import backend.Backend;
import com.fh.gj.house.mvp.ui.activity.BoardSetActivity;
import com.fh.gj.house.mvp.ui.activity.MapGeneralizeActivity;
import com.fh.gj.house.mvp.ui.activity.MapImportHouseActivity;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.utils.SpUtils;
import com.fh.gj.res.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import host.AppHost;

import org.junit.After;

import org.junit.Test;

/** Online promotion, deposit account, coupons and appeals. */
public class PromotionScreensTest extends AppHost {

    /**
     * Request paths the backend records and answers; every wait and body check below looks up
     * requests by one of these exact strings.
     */
    private static final String CHANNELS = "/pms-otav2/channel/getChannelList";
    private static final String ACCOUNT = "/pms-pay/securityDeposit/getAccSecurityDeposit";
    private static final String COUPONS = "/pms-pay/depositCoupon/page";
    private static final String CONSUMPTION = "/pms-pay/securityDeposit/consumption/detail";
    private static final String RECHARGE = "/pms-pay/securityDeposit/recharge/detail";
    private static final String APPEAL_TYPES = "/pms-crm/appealtype/list";
    private static final String APPEAL_SAVE = "/pms-crm/appeal/save";
    private static final String MAP_LIST = "/pms-hsc/amap/promote/house/list";
    private static final String MAP_ORDER = "/pms-uac/tenantOrder/amapOrderDetail";
    private static final String SALE_VIEW = "/pms-hsc/amap/promote/sale/v2/view/house";
    private static final String SALE_SAVE = "/pms-hsc/amap/promote/sale/v2/complete/house";
    private static final String BOARDS = "/pms-mdc/library/regionzone/listByChannelTypeAndRegionId";
    private static final String SET_BOARD = "/pms-hsc/sync/channel/updateExtByTmallBatch";
    private static final String APPEAL_RECORDS = "/pms-crm/appeal/pageAPP";
    private static final String APPEAL_DETAIL = "/pms-crm/appeal/detail";
    private static final String TMALL = "/pms-otav2/tmall/getTmallProtocol";
    private static final String CHECK_AMT = "/pms-pay/securityDeposit/checkDepositAmt";
    private static final String PAGE_USER = "/pms-uac/user/mdApp/usersByStoreDuty";
    private static final String IMPORT_LIST = "/pms-hsc/amap/promote/page/import/house";
    private static final String IMPORT = "/pms-hsc/amap/promote/import/house/app";
    private static final String UPLOAD = "/pms-mdc/oss/uploadFile";
    private static final String INCOMPLETE = "/pms-hsc/sync/page/incomplete";
    private static final String SYNC_PAGE = "/pms-hsc/sync/pageApp";

    /**
     * With no primed replies, opening the entry must still send both the channel-list and the
     * deposit-account requests, each awaited on its own for up to 10 s.
     */
    @Test
    public void thePromotionEntryLoadsTheChannelsAndTheAccount() {
        open(GeneralizeEntryActivity.class);
        assertTrue(waitFor(() -> !backend.requests(CHANNELS).isEmpty(), 10_000));
        assertTrue(waitFor(() -> !backend.requests(ACCOUNT).isEmpty(), 10_000));
    }

    /** The entry's grid opens a map channel; its three tabs load their lists and the + grid adds or imports. */
    @Test
    public void aMapChannelListsItsThreeTabsAndItsQuickGridOpensAddAndImport() {
        // A single 高德 channel of type 15 makes that text the only channel tile to tap. The order
        // reply's suiteType [2] goes with the type 2 extra checked on the add intent further down.
        answer(CHANNELS, "{\"code\":200,\"data\":[{\"channelName\":\"高德\",\"channelType\":15,\"hasPackage\":true}]}");
        answer(MAP_ORDER, "{\"code\":200,\"data\":{\"suiteType\":[2]}}");
        // Authentication status "2" is written into the tenant of the signed-in user before the
        // channel is opened.
        signIn("2");
        Activity entry = open(GeneralizeEntryActivity.class);
        tapText(entry, "高德");
        Activity map = follow();
        assertTrue(map instanceof MapGeneralizeActivity);
        // Each of the three tabs sends its own MAP_LIST request, so the test waits for at least
        // three.
        assertTrue(waitFor(() -> backend.requests(MAP_LIST).size() >= 3, 10_000));
        StringBuilder states = new StringBuilder();
        // All bodies are joined so each audit status can be found whichever tab asked first; 31 is
        // matched as a bare number while 32 and 33 are matched as quoted strings.
        for (Backend.Request r : backend.requests(MAP_LIST)) states.append(r.body);
        assertTrue(states.toString(), states.indexOf("\"auditStatus\":31") >= 0
                && states.indexOf("\"auditStatus\":\"32\"") >= 0 && states.indexOf("\"auditStatus\":\"33\"") >= 0);
        // The + icon opens a popup window, and tapIn then searches the content of the latest popup
        // for the item text.
        tap(map.findViewById(R.id.iv_more));
        tapIn(latestPopup(), "新增二手房");
        Intent add = nextStarted();
        assertEquals(MapAddHouseActivity.class.getName(), add.getComponent().getClassName());
        // The add screen must receive type 2, the value that goes with the suiteType in the primed
        // order reply.
        assertEquals(2, add.getIntExtra("type", 0));
        // The + icon is tapped a second time so that the second item is looked up in a newly shown
        // popup.
        tap(map.findViewById(R.id.iv_more));
        tapIn(latestPopup(), "导入房源到高德");
        assertEquals(MapImportHouseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A listing's detail fills the form; 编辑 then 保存 sends it back with the changed description. */
    @Test
    public void anEditedMapListingIsSavedWithItsDetailAndTheNewDescription() {
        // saleListing must run before open so that the tags and the SALE_VIEW reply are in place
        // before the form requests the listing detail.
        saleListing();
        // The extras open listing h9 / p9 of type 2 on channel 15 in edit mode; houseId h9 is the
        // value the save body must echo back.
        Activity add = open(new Intent(app(), MapAddHouseActivity.class).putExtra("houseId", "h9").putExtra("id", "p9")
                .putExtra("type", 2).putExtra("channelType", 15).putExtra("source", 0).putExtra("isEdit", true));
        assertTrue(waitFor(() -> !backend.requests(SALE_VIEW).isEmpty(), 10_000));
        // settle lets the detail reply fill the form before 编辑 is tapped.
        settle();
        tapText(add, "编辑");
        ((android.widget.EditText) findEdit(add.findViewById(R.id.et_desc))).setText("近地铁");
        tap(add.findViewById(R.id.btn_save));
        // The last toast is the failure message, so a validation refusal shows up in the report
        // when no save request arrives.
        assertTrue(lastToast(), waitFor(() -> !backend.requests(SALE_SAVE).isEmpty(), 10_000));
        String body = backend.requests(SALE_SAVE).get(0).body;
        // decorateLevel "3" was not touched on screen, so it must pass from the detail reply
        // through to the save body unchanged, beside the houseId and the new text.
        assertTrue(body, body.contains("\"houseId\":\"h9\"") && body.contains("近地铁") && body.contains("\"decorateLevel\":\"3\""));
    }

    @Test
    public void aBoardChosenForTheSelectedHousesIsSaved() {
        // Two zones are offered; tapping 城西 must select id 8, which is the zoneId the save body is
        // checked for.
        answer(BOARDS, "{\"code\":200,\"data\":[{\"id\":5,\"zoneName\":\"城东\"},{\"id\":8,\"zoneName\":\"城西\"}]}");
        answer(SET_BOARD, "{\"code\":200,\"data\":true}");
        ArrayList<String> houses = new ArrayList<>();
        houses.add("H1");
        // extra_list carries the selected house codes, here only H1, which the batch update must
        // include.
        Activity board = open(new Intent(app(), BoardSetActivity.class).putExtra("regionId", "330102")
                .putExtra("channelType", 13).putExtra("houseType", 1).putExtra("extra_list", houses));
        // The zone request is read straight after open with no wait, and it must carry the region
        // id 330102 from the intent.
        assertTrue(backend.requests(BOARDS).get(0).body.contains("330102"));
        tapText(board, "城西");
        tap(board.findViewById(R.id.btn_save));
        String body = backend.requests(SET_BOARD).get(0).body;
        assertTrue(body, body.contains("\"zoneId\":8") && body.contains("H1"));
        // After a successful save the screen is expected to finish within 5 s; the last toast
        // explains a failure.
        assertTrue(lastToast(), waitFor(board::isFinishing, 5_000));
    }

    /**
     * Stores one option each for decorateLevel (value 3, 精装) and roomFace (value 2, 南), matching
     * the values in the detail reply. It then primes SALE_VIEW with a complete second-hand
     * listing: city, store, community, building, floors, rooms, area, prices, one picture and a
     * house manager.
     */
    private void saleListing() {
        SpUtils.putBasicTag(tags("3", "精装"), "decorateLevel");
        SpUtils.putBasicTag(tags("2", "南"), "roomFace");
        answer(SALE_VIEW, "{\"code\":200,\"data\":{\"cityName\":\"杭州\",\"cityId\":\"330100\",\"storeName\":\"一店\","
                + "\"storeId\":\"7\",\"communityName\":\"西湖苑\",\"flatBuilding\":\"1\",\"flatUnit\":\"2\",\"currentFloor\":\"3\","
                + "\"totalFloor\":\"6\",\"flatDoor\":\"301\",\"roomNum\":2,\"hallNum\":1,\"kitchenNum\":1,\"toiletNum\":1,"
                + "\"area\":\"88\",\"decorateLevel\":\"3\",\"roomFace\":\"2\",\"unitPrice\":\"3\",\"houseTotalPrice\":\"264\","
                + "\"picList\":[\"http://127.0.0.1/p.png\"],\"houseManager\":{\"houseManagerName\":\"王五\",\"houseManagerTel\":\"139\"}}}");
    }

    /**
     * Builds a one-element option list in the shape SpUtils.putBasicTag takes, pairing a stored
     * value with its display text.
     */
    private static List<BasicDataEntity.OptionsBean> tags(String value, String text) {
        BasicDataEntity.OptionsBean bean = new BasicDataEntity.OptionsBean();
        bean.setValue(value);
        bean.setText(text);
        List<BasicDataEntity.OptionsBean> list = new ArrayList<>();
        list.add(bean);
        return list;
    }

    /**
     * Depth-first search that returns the view itself if it is an EditText, otherwise the first
     * EditText found among its children in child order, or null when there is none.
     */
    private static View findEdit(View view) {
        if (view instanceof android.widget.EditText) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findEdit(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @After
    public void forgetAnswers() {
        // Each path primed through answer is handed back to backend.answer with null. The log is
        // then emptied so that the next test starts with an empty list.
        for (String path : answered) backend.answer(path, null);
        answered.clear();
    }

    /**
     * Paths primed in the current test; a path primed twice appears twice, which only means it is
     * cleared twice.
     */
    private final List<String> answered = new ArrayList<>();

    /**
     * The path is logged before the reply is set, so forgetAnswers can clear it after the test.
     */
    private void answer(String path, String json) {
        answered.add(path);
        backend.answer(path, json);
    }

    /**
     * Installs a user with id 1, one data store "1" and a tenant that carries the given
     * authentication status into UserManager. Unlike the lease tests, SpUtils is not written.
     */
    private void signIn(String authenticationStatus) {
        UserEntity user = new UserEntity();
        user.setId("1");
        user.setName("管理员");
        user.setDataStoreIds("1");
        UserEntity.CurrentTenantVoBean tenant = new UserEntity.CurrentTenantVoBean();
        tenant.setAuthenticationStatus(authenticationStatus);
        user.setCurrentTenantVO(tenant);
        UserManager.getInstance().setUserEntity(user);
    }

    /**
     * Content view of the most recent popup window Robolectric recorded for the application; an
     * assertion fails through a null pointer if no popup was ever shown.
     */
    private static View latestPopup() {
        return org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /**
     * Finds the text under root, then climbs to the nearest ancestor that has a click listener,
     * stopping at the top view, and taps that.
     */
    private void tapIn(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    @Test
    public void theCouponListAsksForTheFirstPage() {
        open(CouponActivity.class);
        assertTrue(waitFor(() -> !backend.requests(COUPONS).isEmpty(), 10_000));
    }

    @Test
    public void theAccountDetailLoadsItsConsumptionAndRechargeTabs() {
        open(AccountDetailActivity.class);
        assertTrue(waitFor(() -> !backend.requests(CONSUMPTION).isEmpty(), 10_000));
        assertTrue(waitFor(() -> !backend.requests(RECHARGE).isEmpty(), 10_000));
    }

    @Test
    public void anAppealWithoutChannelIsRefused() {
        // Opened with channelType 15 but with no channel chosen on screen. Saving must show the
        // channel prompt, send no appeal and keep the screen open.
        Activity appeal = open(new Intent(app(), AppealActivity.class).putExtra("channelType", 15));
        // The appeal types are awaited first so the save tap happens after the screen has loaded.
        assertTrue(waitFor(() -> !backend.requests(APPEAL_TYPES).isEmpty(), 10_000));
        tap(appeal.findViewById(R.id.tv_save));
        assertEquals("请选择推广渠道", lastToast());
        assertTrue(backend.requests(APPEAL_SAVE).isEmpty());
        assertFalse(appeal.isFinishing());
    }

    /** Each refresh before the filters load fetches the people again; the person filter lists each once. */
    @Test
    public void theAppealRecordsFilterByAPersonListedOnce() throws Exception {
        // Two people, 甲 (id 11) and 乙 (id 12), are served on the same path that PAGE_USER names.
        answer("/pms-uac/user/mdApp/usersByStoreDuty", "{\"code\":200,\"data\":[{\"id\":\"11\",\"name\":\"甲\"},{\"id\":\"12\",\"name\":\"乙\"}]}");
        Activity records = open(AppealRecordActivity.class);
        assertTrue(waitFor(() -> !backend.requests(APPEAL_RECORDS).isEmpty(), 10_000));
        // The refresh listener is read from SwipeRefreshLayout's private mListener field by
        // reflection, so a pull-to-refresh can be triggered without a swipe gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener)
                listener.get(records.findViewById(R.id.swipeToLoadLayout));
        // The first refresh runs while the appeal types are still unanswered. The second runs
        // after they are primed, so the people are fetched more than once before the filter is
        // opened.
        refresh.onRefresh();
        settle();
        answer(APPEAL_TYPES, "{\"code\":200,\"data\":[{\"channelName\":\"高德\",\"channelType\":15,\"appealTypes\":[]}]}");
        refresh.onRefresh();
        settle();
        tapText(records, "人员");
        List<String> shown = visibleText(records.getWindow().getDecorView());
        // indexOf equals lastIndexOf when 甲 is listed at most once; it also holds at -1 when 甲 is
        // missing.
        assertEquals(shown.toString(), shown.indexOf("甲"), shown.lastIndexOf("甲"));
        tapText(records, "乙");
        List<Backend.Request> sent = backend.requests(APPEAL_RECORDS);
        // Choosing 乙 must make the newest records request filter by userId 12, sent as a number
        // even though the reply gave the id as a string.
        assertTrue(sent.get(sent.size() - 1).body.contains("\"userId\":12"));
    }

    @Test
    public void aNewMapListingWithoutCityIsRefused() {
        // A new listing of type 1 with no city chosen; saving must show the city prompt and leave
        // the screen open.
        Activity add = open(new Intent(app(), MapAddHouseActivity.class)
                .putExtra("type", 1)
                .putExtra("channelType", 15));
        assertTrue(waitFor(() -> add.findViewById(R.id.btn_save) != null, 10_000));
        tap(add.findViewById(R.id.btn_save));
        assertEquals("请选择城市", lastToast());
        assertFalse(add.isFinishing());
    }
    /** Tmall: an unread protocol opens its page; once read, the channel's three tabs load their houses. */
    @Test
    public void aTmallChannelOpensItsProtocolThenItsThreeTabs() {
        // One Tmall channel, type 13, with a package and hasSync 1.
        answer(CHANNELS, "{\"code\":200,\"data\":[{\"channelName\":\"天猫好房\",\"channelType\":13,\"hasPackage\":true,\"hasSync\":1}]}");
        // isConfirmRead "0" means the protocol is unread, so the first tap must start the web page
        // whose URL ends in protocol/tmall.
        answer(TMALL, "{\"code\":200,\"data\":{\"franType\":2,\"isConfirmRead\":\"0\"}}");
        signIn("2");
        Activity entry = open(GeneralizeEntryActivity.class);
        tapText(entry, "天猫好房");
        Intent protocol = nextStarted();
        assertEquals(CommonPayWebActivity.class.getName(), protocol.getComponent().getClassName());
        assertTrue(protocol.getStringExtra("url").endsWith("protocol/tmall"));
        // The protocol reply is switched to read ("1") before the second tap, so the same tile now
        // opens the house list.
        answer(TMALL, "{\"code\":200,\"data\":{\"franType\":2,\"isConfirmRead\":\"1\"}}");
        // The second record has no hall or toilet count, and its price has one decimal place.
        answer(SYNC_PAGE, "{\"code\":200,\"data\":{\"pages\":1,\"records\":[{\"houseName\":\"翠苑101\",\"roomNum\":2,\"hallNum\":1,"
                + "\"toiletNum\":1,\"roomArea\":\"80\",\"rentMonthPrice\":3000},{\"houseName\":\"翠苑102\",\"roomNum\":1,\"roomArea\":\"30\",\"rentMonthPrice\":1500.5}]}}");
        tapText(entry, "天猫好房");
        Activity houses = follow();
        assertTrue(houses instanceof HouseGeneralizeActivity);
        // The tabs must send one incomplete-houses request and at least two sync-page requests.
        assertTrue(waitFor(() -> !backend.requests(INCOMPLETE).isEmpty() && backend.requests(SYNC_PAGE).size() >= 2, 10_000));
        // Rows join the counts, area and price with bars, leaving out missing counts and showing
        // the price with two decimals: 1 room, 30 m² and 1500.5 become 1室|30m²|1500.50.
        assertTrue(waitFor(() -> visibleText(houses.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "2室1厅1卫|80m²|3000.00", "1室|30m²|1500.50")), 10_000));
        assertTrue(backend.requests(INCOMPLETE).get(0).body.contains("\"channelType\":13"));
    }

    /** Recharge: the checked amount goes to the H5 payment page; the pay stand-in answers unpaid, so nothing closes. */
    @Test
    public void aRechargeGoesToThePaymentPageAndStaysUnpaid() throws Exception {
        // isCheckResult true lets the 100 amount pass the deposit check and go on to the web
        // payment page.
        answer(CHECK_AMT, "{\"code\":200,\"data\":{\"isCheckResult\":true}}");
        answer(CHANNELS, "{\"code\":200,\"data\":[{\"channelName\":\"高德\",\"channelType\":15,\"hasPackage\":true}]}");
        Activity entry = open(GeneralizeEntryActivity.class);
        tap(entry.findViewById(R.id.tv_recharge));
        Activity pay = follow();
        // iv_service is tapped before 100 is typed into et and confirmed; the check request body
        // must contain that amount.
        tap(pay.findViewById(R.id.iv_service));
        type(pay, R.id.et, "100");
        tap(pay.findViewById(R.id.tv_confirm));
        assertTrue(backend.requests(CHECK_AMT).get(0).body.contains("100"));
        Activity web = follow();
        assertTrue(web.getIntent().getStringExtra("url").contains("topup?amount=100"));
        // The first WebView in the page is found, and the object it registered under the
        // JavaScript name H5Common is fetched from its Robolectric shadow.
        Object h5 = org.robolectric.Shadows.shadowOf(first(web.getWindow().getDecorView(), android.webkit.WebView.class))
                .getJavascriptInterface("H5Common");
        // toPay is looked up as a declared method taking a String and made accessible, so it can
        // be called as page script would call it, with an AliPay payload.
        java.lang.reflect.Method toPay = h5.getClass().getDeclaredMethod("toPay", String.class);
        toPay.setAccessible(true);
        toPay.invoke(h5, "{\"paymentMethod\":\"AliPay\",\"sign\":\"s\"}");
        settle();
        // After the payment callback neither the web page nor the recharge screen may be
        // finishing.
        assertFalse(web.isFinishing());
        assertFalse(pay.isFinishing());
    }

    /** A listing to complete (待完善) opens as 完善; 保存 sends the completion of that listing. */
    @Test
    public void aListingToCompleteIsSentWithItsCompletion() {
        // One record to complete, id p9 for house h9 with business type 2; the completion save
        // must echo both ids.
        answer(MAP_LIST, "{\"code\":200,\"data\":{\"pages\":1,\"records\":[{\"id\":\"p9\",\"houseId\":\"h9\",\"houseCode\":\"HC\","
                + "\"roomCode\":\"RC\",\"businessType\":2,\"buildingHouseType\":1,\"fullQueryAddress\":\"西湖苑1-2-301\"}]}}");
        answer(MAP_ORDER, "{\"code\":200,\"data\":{\"suiteType\":[2]}}");
        saleListing();
        signIn("2");
        ChannelEntity amap = new ChannelEntity();
        amap.setChannelType(15);
        amap.setChannelName("高德");
        // The channel entity goes in the channelEntity extra instead of being chosen on the entry
        // screen.
        androidx.fragment.app.FragmentActivity map = (androidx.fragment.app.FragmentActivity)
                open(new Intent(app(), MapGeneralizeActivity.class).putExtra("channelEntity", amap));
        assertTrue(waitFor(() -> !backend.requests(MAP_LIST).isEmpty(), 10_000));
        // Only the to-complete fragment's cl_generalize row is tapped; the other tab fragments are
        // skipped.
        for (androidx.fragment.app.Fragment f : map.getSupportFragmentManager().getFragments()) {
            if (f instanceof MapNeedCompleteFragment) tap(f.getView().findViewById(R.id.cl_generalize));
        }
        // The intent started by that tap is opened directly, so the add screen gets exactly the
        // extras the list put in.
        Activity add = open(nextStarted());
        assertTrue(waitFor(() -> !backend.requests(SALE_VIEW).isEmpty(), 10_000));
        settle();
        // In completion mode the form's title reads 完善二手房.
        assertNotNull(findText(add.getWindow().getDecorView(), "完善二手房"));
        tap(add.findViewById(R.id.btn_save));
        assertTrue(lastToast(), waitFor(() -> !backend.requests(SALE_SAVE).isEmpty(), 10_000));
        String body = backend.requests(SALE_SAVE).get(0).body;
        assertTrue(body, body.contains("\"houseId\":\"h9\"") && body.contains("\"id\":\"p9\""));
    }

    /** 更多信息: what is ticked there comes back to the listing form. */
    @Test
    public void theMoreInfoTickedComesBackToTheListing() {
        SpUtils.putBasicTag(tags("1", "空调"), "facilityItems");
        SpUtils.putBasicTag(tags("2", "地铁"), "aroundFacility");
        SpUtils.putBasicTag(tags("3", "近公园"), "roomItemTag");
        Activity add = open(new Intent(app(), MapAddHouseActivity.class).putExtra("type", 1).putExtra("channelType", 15));
        // shown waits up to 10 s for rl_more_info to exist before tapping it.
        tap(shown(add, R.id.rl_more_info));
        Activity more = follow();
        tapText(more, "空调");
        tapText(more, "近公园");
        tap(more.findViewById(R.id.btn_sure));
        assertTrue(more.isFinishing());
        // The two ticked options come back joined by a comma in the order they were ticked; the
        // unticked 地铁 is left out.
        assertEquals("空调,近公园", ((TextView) add.findViewById(R.id.tv_more_info)).getText().toString());
    }

    /** The housekeeper list refuses one without an avatar and hands the chosen one back to the listing. */
    @Test
    public void onlyAHousekeeperWithAnAvatarIsChosenForTheListing() {
        // 甲 has no avatar and 乙 has one, so only 乙 can be chosen.
        answer(PAGE_USER, "{\"code\":200,\"data\":[{\"id\":\"11\",\"name\":\"甲\",\"phone\":\"138\"},"
                + "{\"id\":\"12\",\"name\":\"乙\",\"phone\":\"139\",\"avatar\":\"http://127.0.0.1/a.png\"}]}");
        signIn("2");
        Activity add = open(new Intent(app(), MapAddHouseActivity.class).putExtra("type", 1).putExtra("channelType", 15));
        tap(shown(add, R.id.civ_keeper));
        // The intent is only peeked, so follow can still open it and it can later be matched when
        // the result is delivered.
        Intent pick = org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity();
        Activity users = follow();
        tapText(users, "甲");
        assertEquals("请先上传管家头像", lastToast());
        tapText(users, "乙");
        assertTrue(users.isFinishing());
        // The result left by the users screen is delivered to the add screen as the answer to the
        // peeked request.
        org.robolectric.Shadows.shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(users).getResultIntent());
        // The keeper row then shows the chosen name and phone, separated by a space.
        assertEquals("乙 139", ((ClickItemView) add.findViewById(R.id.civ_keeper)).getRightText());
    }

    @Test
    public void onlyTheChosenHousesAreImported() {
        answer(IMPORT_LIST, "{\"code\":200,\"data\":{\"pages\":1,\"records\":[{\"id\":\"I1\",\"address\":\"A路1号\"},{\"id\":\"I2\",\"address\":\"B路2号\"}]}}");
        signIn("2");
        Activity imp = open(new Intent(app(), MapImportHouseActivity.class).putExtra("channelType", 15));
        // Choosing business type 二手房 must send a list request carrying businessType 2.
        tapText(imp, "业务类型");
        tapText(imp, "二手房");
        assertTrue(waitFor(() -> backend.requests(IMPORT_LIST).stream().anyMatch(r -> r.body.contains("\"businessType\":2")), 5_000));
        tap(imp.findViewById(R.id.tv_import));
        // Importing with no house ticked shows the pick prompt.
        assertEquals("请选择房源", lastToast());
        View row = findText(imp.getWindow().getDecorView(), "B路2号");
        assertNotNull(visibleText(imp.getWindow().getDecorView()).toString(), row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.rl_selected_state));
        tap(imp.findViewById(R.id.tv_import));
        String body = backend.requests(IMPORT).get(0).body;
        // Only the ticked I2 goes into the import body; I1 must not appear.
        assertTrue(body, body.contains("I2") && !body.contains("I1"));
    }

    @Test
    public void aHouseChosenBeforeANewSearchIsNotImported() {
        answer(IMPORT_LIST, "{\"code\":200,\"data\":{\"pages\":1,\"records\":[{\"id\":\"I1\",\"address\":\"A路1号\"},{\"id\":\"I2\",\"address\":\"B路2号\"}]}}");
        signIn("2");
        // Same import screen, but the house is ticked before a search that drops it from the list.
        Activity imp = open(new Intent(app(), MapImportHouseActivity.class).putExtra("channelType", 15));
        View row = findText(imp.getWindow().getDecorView(), "B路2号");
        assertNotNull(visibleText(imp.getWindow().getDecorView()).toString(), row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.rl_selected_state));
        // a search that no longer lists the chosen house
        answer(IMPORT_LIST, "{\"code\":200,\"data\":{\"pages\":1,\"records\":[{\"id\":\"I1\",\"address\":\"A路1号\"}]}}");
        // The search runs the way the keyboard's search key would run it.
        android.widget.TextView search = imp.findViewById(R.id.et_search);
        search.setText("A路");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> backend.requests(IMPORT_LIST).stream().anyMatch(r -> r.body.contains("A路")), 5_000));
        settle();
        // The earlier tick on I2 must not survive the new result, so importing shows the pick
        // prompt and sends nothing.
        tap(imp.findViewById(R.id.tv_import));
        assertEquals("请选择房源", lastToast());
        assertTrue(backend.requests(IMPORT).isEmpty());
    }

    /** The coupon rows show their terms and each opens its rule; the entry's rules page opens. */
    @Test
    public void theCouponRowsShowTheirRuleAndTheEntryOpensTheRulesPage() {
        // One coupon worth 50 on a spend of 200, for channel 13, with useStatus 1.
        answer(COUPONS, "{\"code\":200,\"data\":{\"pages\":1,\"records\":[{\"couponNo\":\"C1\",\"couponType\":1,\"couponValue\":\"50\","
                + "\"consumption\":\"200\",\"channel\":13,\"lastValidTime\":\"2027-01-01\",\"useStatus\":1}]}}");
        answer(CHANNELS, "{\"code\":200,\"data\":[{\"channelName\":\"高德\",\"channelType\":15,\"hasPackage\":true}]}");
        Activity entry = open(GeneralizeEntryActivity.class);
        tap(entry.findViewById(R.id.ll_coupon));
        Activity coupons = follow();
        List<String> shown = visibleText(coupons.getWindow().getDecorView());
        // The row shows the spend threshold as 满200元可用 and the number as 券号: C1.
        assertTrue(shown.toString(), shown.contains("满200元可用") && shown.contains("券号: C1"));
        tap(coupons.findViewById(R.id.ll_rule));
        // The rule dialog repeats the 200 threshold and limits use to 天猫好房, the channel named for
        // type 13 elsewhere in this file.
        assertNotNull(findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "线索金额大于等于200元，仅限天猫好房渠道使用"));
        // The entry screen is still alive under the coupon list, so its 发房须知 item can be tapped
        // and must start a URL ending in publishRule.
        tapText(entry, "发房须知");
        assertTrue(nextStarted().getStringExtra("url").endsWith("publishRule"));
    }

    /** An appeal with its type, account, time, description and a screenshot: the upload goes first, then the appeal. */
    @Test
    public void anAppealIsFiledAfterItsScreenshotIsUploaded() throws Exception {
        // One appeal type, id "7", with a single detail; choosing the detail 被判虚假 on the types
        // screen fills the type.
        answer(APPEAL_TYPES, "{\"code\":200,\"data\":[{\"channelName\":\"高德\",\"channelType\":15,\"appealTypes\":[{\"channelType\":15,"
                + "\"name\":\"虚假房源\",\"appealTypeId\":\"7\",\"appealTypeDetails\":[{\"id\":1,\"appealDesc\":\"被判虚假\",\"appealTypeId\":\"7\"}]}]}]}");
        answer(UPLOAD, "{\"code\":200,\"data\":\"http://127.0.0.1/s.png\"}");
        Activity appeal = open(new Intent(app(), AppealActivity.class).putExtra("channelType", 15));
        tap(appeal.findViewById(R.id.civ_type));
        // Peeked so the types screen's result can be delivered back against this intent.
        Intent typeAsked = org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity();
        Activity types = follow();
        tapText(types, "被判虚假");
        tap(types.findViewById(R.id.tv_save));
        org.robolectric.Shadows.shadowOf(appeal).receiveResult(typeAsked, Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(types).getResultIntent());
        android.widget.EditText nick = ((ClickItemView) appeal.findViewById(R.id.civ_nick)).getEditText();
        // The account field must accept typing before the nickname is set.
        assertTrue(nick.isFocusable());
        nick.setText("小王");
        tap(appeal.findViewById(R.id.civ_time));
        // The time picker is confirmed with its preset value; the save body only checks that
        // firstContactTime begins with 2.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_picker_submit));
        type(appeal, R.id.et_remark, "房源真实存在，已多次带客看房，请平台复核后恢复推广");
        // The storage permission is granted so that tapping iv_selected goes on to start the
        // gallery.
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(appeal.findViewById(R.id.iv_selected));
        Intent gallery = nextStarted();
        // A LocalMedia pointing at a new temporary PNG is returned as the gallery result through
        // PictureSelector.putIntentResult.
        com.luck.picture.lib.entity.LocalMedia shot = new com.luck.picture.lib.entity.LocalMedia();
        shot.setCompressPath(java.io.File.createTempFile("shot", ".png").getPath());
        org.robolectric.Shadows.shadowOf(appeal).receiveResult(gallery, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(shot))));
        tap(appeal.findViewById(R.id.tv_save));
        assertTrue(lastToast(), waitFor(() -> !backend.requests(APPEAL_SAVE).isEmpty(), 10_000));
        // Exactly one upload must happen before the appeal is saved, and the appeal carries the
        // uploaded URL ending s.png.
        assertEquals(1, backend.requests(UPLOAD).size());
        String body = backend.requests(APPEAL_SAVE).get(0).body;
        assertTrue(body, body.contains("\"appealTypeId\":\"7\"") && body.contains("小王") && body.contains("s.png")
                && body.contains("\"firstContactTime\":\"2"));
    }

    @Test
    public void anAppealsDetailShowsItsReasonAndItsAudit() {
        // Two records, 31 and 32; tapping 虚假房源 opens record 31.
        answer(APPEAL_RECORDS, "{\"code\":200,\"data\":{\"pages\":1,\"records\":[{\"id\":31,\"appealTypeName\":\"虚假房源\",\"status\":\"2\"},"
                + "{\"id\":32,\"appealTypeName\":\"恶意差评\",\"status\":\"1\"}]}}");
        answer(APPEAL_DETAIL, "{\"code\":200,\"data\":{\"appealTypeName\":\"虚假房源\",\"channelName\":\"高德\",\"problemDesc\":\"房源真实\","
                + "\"status\":\"2\",\"auditTime\":\"2026-12-01\",\"rejectReason\":\"证据不足\",\"appealPictures\":[]}}");
        Activity records = open(AppealRecordActivity.class);
        assertNotNull(findText(records.getWindow().getDecorView(), "恶意差评"));
        tapText(records, "虚假房源");
        Activity detail = follow();
        // The detail request is sent as form fields, and appealId must be the tapped record's id,
        // 31.
        assertEquals("31", backend.requests(APPEAL_DETAIL).get(0).form().get("appealId"));
        List<String> shown = visibleText(detail.getWindow().getDecorView());
        // The detail shows the channel, the rejection reason and the problem text from the reply.
        assertTrue(shown.toString(), shown.contains("高德") && shown.contains("证据不足") && shown.contains("房源真实"));
    }

    /**
     * Waits up to 10 s for the view to exist but does not assert; it returns whatever findViewById
     * gives, null included.
     */
    private View shown(Activity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null, 10_000);
        return activity.findViewById(id);
    }

    /**
     * Generic depth-first search that returns the first view of the given class, the root
     * included, or null if none is found.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
