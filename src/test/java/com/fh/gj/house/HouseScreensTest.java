/*
 * Drives the house screens of the app in-process under Robolectric. Each test sets canned server
 * answers by request path through `backend.answer`, opens or taps its way to a screen, and checks
 * the request bodies that `backend.requests` recorded and the activities, dialogs, popups and
 * texts that result. Several pieces of state are shared between tests: the static `backend`, the
 * user held by `UserManager`, the `AddHouseCache` drafts and the permission data. The `@After`
 * methods reset these. An answer must be set before the tap or `open` that sends its request, and
 * `nextStarted` or `follow` is read only after the tap that starts a screen.
 */
package com.fh.gj.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fh.gj.activity.GuideActivity;
import com.fh.gj.activity.MainActivity;
import com.fh.gj.activity.SplashActivity;
import com.fh.gj.house.mvp.ui.activity.AddHouseResourceOneStepActivity;
import com.fh.gj.house.mvp.ui.activity.AddRenterActivity;
import com.fh.gj.house.mvp.ui.activity.HouseResourceEstateDetailActivity;
import com.fh.gj.house.mvp.ui.fragment.ConcentratedHouseListFragment;
import com.fh.gj.house.mvp.ui.fragment.ShareHouseListFragment;
import com.fh.gj.house.mvp.ui.fragment.WholeHouseListFragment;
import com.fh.gj.house.mvp.ui.activity.ContractHistoryActivity;
import com.fh.gj.house.mvp.ui.activity.DeleteHouseRecordActivity;
import com.fh.gj.house.mvp.ui.activity.EmptyHouseListActivity;
import com.fh.gj.house.mvp.ui.activity.HouseResourceDetailActivity;
import com.fh.gj.house.mvp.ui.activity.PriceChangeActivity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.user.mvp.ui.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import host.AppHost;

import org.junit.After;
import org.junit.Test;

/** House lists, house data, adding and deleting houses. */
public class HouseScreensTest extends AppHost {

    /**
     * These are the request paths that key both `backend.answer` and `backend.requests`. They must
     * match the paths the screens call exactly, or a test waits on requests that are never
     * recorded.
     */
    private static final String PERMISSIONS = "/pms-uac/user/getPermissions";
    private static final String HOUSES = "/pms-hsc/app/house/getHouseByPage";
    private static final String DETAIL = "/pms-hsc/app/house/detail";
    private static final String DELETE_RECORDS = "/pms-hsc/house/delete/history";
    private static final String VACANT = "/pms-hsc/house/getHouseVacancyList";
    private static final String PRICE_CHANGE = "/pms-omc/priceRegulationAudit/save";

    /**
     * Runs after every test and passes null as the permissions answer.
     */
    @After
    public void forgetAnswers() {
        backend.answer(PERMISSIONS, null);
    }

    @Test
    public void theHousesTabListsTheWholeRentRoomsOfAPaidPackage() {
        // Passing `true` answers every function as bought, which lets the houses tab load its list
        // instead of showing the permission hint.
        Activity main = startToMain(true);
        tapText(main, "房源");
        // First this waits up to ten seconds for any page request. The next line then checks that
        // one of the recorded bodies carries the whole-rent mode.
        assertTrue(waitFor(() -> !backend.requests(HOUSES).isEmpty(), 10_000));
        // each page asks for its own house type; the whole-rent page for type 1
        assertTrue(waitFor(() -> backend.requests(HOUSES).stream().anyMatch(r -> r.body.contains("\"houseMode\":1")), 5_000));
        // The tab label of the whole-rent page must be visible before the row count is checked.
        assertTrue(waitFor(() -> findText(main.getWindow().getDecorView(), "整租") != null, 5_000));
        // the stand-in's page: one community header, one building header and its two rooms
        assertTrue(waitFor(() -> rows(main.getWindow().getDecorView()) >= 4, 5_000));
    }

    @Test
    public void theHousesTabOfTheShippedUnpaidPackageShowsTheHint() {
        // Without the paid answer, the houses tab stops at the permission hint.
        Activity main = startToMain(false);
        tapText(main, "房源");
        assertNotNull(findText(main.getWindow().getDecorView(), "岗位无此功能权限"));
        // This is checked at once, with no wait. It relies on the hint being shown in place of any
        // list load, so no page request was recorded.
        assertTrue(backend.requests(HOUSES).isEmpty());
    }

    @Test
    public void thePlusMenuOpensAddingAWholeHouse() {
        Activity main = startToMain(true);
        tapText(main, "+");
        // `shadowPopup` fails the test if tapping "+" opened no popup.
        View popup = shadowPopup();
        tap(popup.findViewById(R.id.tv_quick_add_entire_house));
        // The result of the wait is ignored. If nothing starts, `follow` or the class check below
        // fails instead.
        waitFor(() -> org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null, 3_000);
        Activity add = follow();
        assertEquals(AddHouseResourceOneStepActivity.class, add.getClass());
    }

    @Test
    public void stepOneRefusesAnEmptyCity() {
        // House mode 1 opens the whole-rent form with an empty city, so "next" must be refused
        // with the toast.
        Activity add = open(new Intent(app(), AddHouseResourceOneStepActivity.class).putExtra("extra_house_mode", 1));
        tap(add.findViewById(R.id.btn_next_step));
        assertEquals("请选择城市", lastToast());
    }

    @Test
    public void theHouseDetailAsksForItsHouse() {
        signIn();
        // Only the house code is passed here. The test checks that this code reaches the first
        // detail request body.
        open(new Intent(app(), HouseResourceDetailActivity.class)
                .putExtra("extra_house_mode", 1).putExtra("extra_house_code", "H101"));
        assertTrue(waitFor(() -> !backend.requests(DETAIL).isEmpty(), 10_000));
        assertTrue(backend.requests(DETAIL).get(0).body.contains("H101"));
    }

    @Test
    public void theDeletionRecordsAreListed() {
        signIn();
        open(DeleteHouseRecordActivity.class);
        assertTrue(waitFor(() -> !backend.requests(DELETE_RECORDS).isEmpty(), 10_000));
    }

    @Test
    public void theVacantRoomsOfABandAreListed() {
        signIn();
        open(new Intent(app(), EmptyHouseListActivity.class).putExtra("storeId", "1")
                .putExtra("vacantDayStart", 0).putExtra("vacantDayEnd", 7));
        assertTrue(waitFor(() -> !backend.requests(VACANT).isEmpty(), 10_000));
        assertTrue(backend.requests(VACANT).get(0).body.contains("\"vacantDayEnd\":7"));
    }

    @Test
    public void aPriceChangeWithoutPhoneIsRefused() {
        signIn();
        Activity price = open(PriceChangeActivity.class);
        tap(price.findViewById(R.id.tv_save));
        assertEquals("请输入手机号码", lastToast());
        assertTrue(backend.requests(PRICE_CHANGE).isEmpty());
    }

    /**
     * These are more request paths, used by the tests below and cleared in
     * `forgetDraftsAndPermissions`. The `HOUSE` body that follows serves one house, H102, with one
     * room R1002, area 80.5, room area 20 and rent 2800. Later tests check values derived from
     * these numbers.
     */
    private static final String PRICE_CHECK = "/pms-omc/leaseorder/checkOrderPriceRegulation";
    private static final String ORDER_STATUS = "/pms-omc/leaseorder/getOrderLinkStatus";
    private static final String PRICE_AUDIT = "/pms-hsc/house/checkReguAudit";
    private static final String ESTATES = "/pms-hsc/app/estate/estateNames";
    private static final String ESTATE_ROOMS = "/pms-hsc/app/estate/list";
    private static final String REMOVE = "/pms-hsc/warehouse/remove";
    private static final String ADD_HOUSE = "/pms-hsc/app/house/insert";
    private static final String ROOMS = "/pms-hsc/house/rooms";
    private static final String COMMUNITIES = "/pms-mdc/library/community/house/backAddress";
    private static final String USERS = "/pms-uac/user/mdApp/usersByStoreDuty";
    private static final String LEASES = "/pms-omc/leaseorder/listLease";
    /** A whole-rent house as the server sends it: address, house and room data, one rent type. */
    private static final String HOUSE = "{\"id\":1,\"houseCode\":\"H102\",\"houseMode\":1,\"storeName\":\"一店\","
            + "\"addressConcat\":{\"flatNoInfo\":\"翠苑一区3幢1单元102\",\"communityStoreName\":\"一店\",\"communityAddress\":\"文三路1号\"},"
            + "\"houseAddress\":{\"id\":1,\"cityId\":330100,\"cityName\":\"杭州\",\"storeId\":3001,\"storeName\":\"一店\",\"communityId\":5,"
            + "\"communityName\":\"翠苑一区\",\"districtName\":\"西湖区\",\"communityAddress\":\"文三路1号\",\"latitude\":\"30.27\",\"longitude\":\"120.13\",\"flatBuilding\":\"3幢\",\"flatUnit\":\"1单元\",\"flatDoor\":\"102\"},"
            + "\"houseInfo\":{\"roomNum\":2,\"hallNum\":1,\"kitchenNum\":1,\"toiletNum\":1,\"houseArea\":80.5,\"roomFace\":1,\"decorateLevel\":1,"
            + "\"structure\":1,\"currentFloor\":\"5\",\"totalFloor\":\"18\",\"remouldStat\":0,\"facilityItemList\":[],\"roomItemTagList\":[]},"
            + "\"houseManager\":{\"houseManagerId\":\"10001\",\"houseManagerName\":\"演示用户\",\"houseManagerTel\":\"13800138000\"},"
            + "\"rooms\":[{\"id\":1,\"houseCode\":\"H102\",\"roomCode\":\"R1002\",\"roomName\":\"整租\",\"houseMode\":1,\"roomStatus\":0,\"roomRentStatus\":1,"
            + "\"roomInfo\":{\"id\":1,\"roomCode\":\"R1002\",\"roomName\":\"整租\",\"roomArea\":20,\"roomFace\":1,\"roomType\":1,\"facilityItemList\":[],\"roomItemTagList\":[]},"
            + "\"otherInfo\":{\"roomDesc\":\"近地铁\",\"tenancyCondList\":[]},"
            + "\"rentTypes\":[{\"id\":1,\"roomCode\":\"R1002\",\"payType\":\"1\",\"depositType\":\"1\",\"depositMonthNum\":1,\"depositPrice\":2800,"
            + "\"rentMonthNum\":1,\"rentMonthPrice\":2800,\"feeTypes\":[]}],\"pics\":[],\"commonPis\":[],\"videoPics\":[],\"videoCoverImgPics\":[]}]}";

    /**
     * Runs after every test. It passes null for every path any test below answers, including the
     * detail path of the deletion records. It empties both add-house drafts and sets the
     * permission basic data to null, so a draft or an answer from one test cannot show up in the
     * next.
     */
    @After
    public void forgetDraftsAndPermissions() {
        for (String path : new String[]{ESTATES, ESTATE_ROOMS, HOUSES, DETAIL, PRICE_CHECK, ORDER_STATUS, PRICE_AUDIT, REMOVE,
                ADD_HOUSE, ROOMS, COMMUNITIES, USERS, LEASES, DELETE_RECORDS, DELETE_RECORDS + "/detail", PRICE_CHANGE}) backend.answer(path, null);
        // Drafts are kept per house mode, 1 for whole rent and 2 for shared rent, the same values
        // passed as `extra_house_mode`. Both must be emptied for
        // `stepOneRestoresItsDraftWhenOpenedAgain` to start from nothing.
        com.fh.gj.house.utils.AddHouseCache.getInstance().clear(1);
        com.fh.gj.house.utils.AddHouseCache.getInstance().clear(2);
        com.fh.gj.res.utils.SpUtils.putPermissionBasicData(null);
    }

    @Test
    public void theRoomMenusStartTheScreenOfEachEntry() {
        // The estate answers go in before the main screen opens, so the concentrated page has rows
        // to load.
        answerEstates();
        Activity main = startToMain(true);
        tapText(main, "房源");
        // These three answers feed the room-menu checks. The price check passes, the order status
        // is 1, and the audit returns an original rent.
        backend.answer(PRICE_CHECK, ok("true"));
        backend.answer(ORDER_STATUS, ok("{\"status\":1}"));
        backend.answer(PRICE_AUDIT, ok("{\"originalRent\":2800}"));
        // Row 3 of the whole-rent list is used for every entry below. Each `menuEntry` call
        // returns the class name of the screen started, or null.
        View whole = page(main, WholeHouseListFragment.class);
        // the stand-in user is real-name verified, so registering a tenant checks the room and starts the form
        assertEquals(AddRenterActivity.class.getName(), menuEntry(whole, 3, R.id.civ_add_renter));
        assertEquals(HouseResourceDetailActivity.class.getName(), menuEntry(whole, 3, R.id.civ_check_or_edit_house_info));
        assertEquals(ContractHistoryActivity.class.getName(), menuEntry(whole, 3, R.id.civ_history_contract));
        assertEquals(PriceChangeActivity.class.getName(), menuEntry(whole, 3, R.id.civ_price_change));
        // With order status 0, the reservation entry starts a screen whose class name ends in
        // `AddReservationActivity`.
        backend.answer(ORDER_STATUS, ok("{\"status\":0}"));
        assertTrue(menuEntry(whole, 3, R.id.civ_add_reserve).endsWith("AddReservationActivity"));
        // an unverified tenant is sent to the real-name check instead
        UserManager.getInstance().getUserEntity().getCurrentTenantVO().setAuthenticationStatus("0");
        // Null means no screen was started. A dialog asking for real-name verification is shown
        // instead.
        assertNull(menuEntry(whole, 3, R.id.civ_add_renter));
        assertNotNull(findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "资料未认证，您需要先进行实名认证"));

        View estate = page(main, ConcentratedHouseListFragment.class);
        // This waits until the list built from `answerEstates` has at least three rows, so that
        // adapter position 2 exists.
        assertTrue(waitFor(() -> rows(estate) >= 3, 5_000));
        assertEquals(HouseResourceEstateDetailActivity.class.getName(), menuEntry(estate, 2, R.id.civ_check_or_edit_house_info));
        // The room info must be answered before the estate detail opens, because the detail asks
        // for it on start.
        backend.answer("/pms-hsc/app/estate/room/info", ok("{\"houseCode\":\"E101\",\"roomCode\":\"ER101\",\"roomStatus\":0,\"roomRentStatus\":1,\"address\":{\"estateRoomName\":\"一号公寓101\"},\"roomInfo\":{\"roomName\":\"101\"},"
                + "\"rentTypes\":[{\"payType\":\"押一付一\",\"rentMonthPrice\":2000,\"feeTypes\":[{\"feeType\":1,\"amt\":50},{\"feeType\":2,\"amt\":30}]}],"
                + "\"houseManager\":{\"houseManagerName\":\"王管家\",\"houseManagerTel\":\"13900000000\"}}"));
        Activity detail = open(new Intent(app(), HouseResourceEstateDetailActivity.class).putExtra("extra_house_code", "E101").putExtra("extra_room_code", "ER101"));
        // The housekeeper line shows the answered name and phone joined by two dashes.
        assertEquals("王管家--13900000000", right(detail, R.id.civ_oi_housekeeper));
    }

    @Test
    public void theHouseListsSendTheChosenFilterKeywordSortAndPage() {
        answerEstates();
        // The shipped house page is served with its page count raised to 2. The list then asks for
        // a second page once the end of the first is shown.
        backend.answer(HOUSES, shippedHouses().replace("\"pages\": 1", "\"pages\": 2"));
        Activity main = startToMain(true);
        tapText(main, "房源");
        View whole = page(main, WholeHouseListFragment.class);
        // The recorded requests are cleared here, so `lastBody` below sees only what the filter,
        // sort and search taps send.
        backend.clearRequests();
        tapIn(whole, "状态");
        tapIn(whole, "空房");
        // The empty-room filter sets two fields at once: `roomStatus` 0 and `unRentedType` 1.
        assertTrue(lastBody(HOUSES).contains("\"roomStatus\":0") && lastBody(HOUSES).contains("\"unRentedType\":1"));
        tapIn(whole, "排序");
        tapIn(whole, "按创建时间倒序");
        assertTrue(lastBody(HOUSES).contains("\"isCreateTimeDesc\":\"1\""));
        // Tapping the search icon on the main screen shows the search fields. Each page then
        // searches with its own house mode.
        tap(main.findViewById(R.id.iv_search));
        search(page(main, ShareHouseListFragment.class), "翠苑");
        assertTrue(lastBody(HOUSES).contains("\"houseMode\":2") && lastBody(HOUSES).contains("\"keyword\":\"翠苑\""));
        // The concentrated page searches through the estate room list, not the house page path.
        // That is why it waits on `ESTATE_ROOMS`.
        search(page(main, ConcentratedHouseListFragment.class), "一号");
        assertTrue(waitFor(() -> lastBody(ESTATE_ROOMS).contains("\"keyword\":\"一号\""), 5_000));
        // the second page is asked for when the end of the first is shown
        assertTrue(backend.requests(HOUSES).stream().anyMatch(r -> r.body.contains("\"current\":2")));
    }

    @Test
    public void sharingARoomOpensThePosterScreenWithItsTwoTabs() {
        // `HOUSE` answers the detail request that the share entry sends for H102 before the share
        // popup opens.
        backend.answer(DETAIL, ok(HOUSE));
        Activity main = startToMain(true);
        tapText(main, "房源");
        // Null is expected here because the share entry opens a popup rather than a screen.
        assertNull(menuEntry(page(main, WholeHouseListFragment.class), 3, R.id.civ_share));
        assertTrue(backend.requests(DETAIL).get(0).body.contains("H102"));
        tapIn(shadowPopup(), "生成海报");
        Activity poster = follow();
        // The poster screen is matched by the end of its class name, since the class itself is not
        // imported.
        assertTrue(poster.getClass().getName().endsWith("SharePosterActivityActivity"));
        assertNotNull(findText(poster.getWindow().getDecorView(), "出房海报"));
        tapText(poster, "营销海报");
        // the marketing tab asks for its poster images
        assertTrue(waitFor(() -> !backend.requests("/pms-hsc/mlEstate/queryPushImg").isEmpty(), 5_000));
    }

    @Test
    public void selectedHousesAreDeletedAndTheListRefreshed() {
        // The delete icon on the houses tab starts the deletion screen, which `follow` then
        // returns.
        Activity main = startToMain(true);
        tapText(main, "房源");
        tap(main.findViewById(R.id.iv_delete));
        Activity delete = follow();
        assertTrue(waitFor(() -> rows(delete.getWindow().getDecorView()) >= 2, 5_000));
        tapIn(delete.getWindow().getDecorView(), "发布状态");
        tapIn(delete.getWindow().getDecorView(), "已同步");
        // The synced filter sends `syncRoomStatus` as the string "1". The wait also requires the
        // list to show at least two rows again after reloading.
        assertTrue(waitFor(() -> lastBody(HOUSES).contains("\"syncRoomStatus\":\"1\"") && rows(delete.getWindow().getDecorView()) >= 2, 5_000));
        tap(delete.findViewById(R.id.ll_all_selected));
        backend.clearRequests();
        backend.answer(REMOVE, ok("true"));
        tap(delete.findViewById(R.id.tv_del));
        tapIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除");
        assertTrue(waitFor(() -> !backend.requests(REMOVE).isEmpty(), 5_000));
        // Both room codes of the shipped page must be in the single remove request body, R1001 and
        // R1002.
        assertTrue(backend.requests(REMOVE).get(0).body.contains("R1001") && backend.requests(REMOVE).get(0).body.contains("R1002"));
        // the whole-rent list of the houses tab loads again
        assertTrue(waitFor(() -> !backend.requests(HOUSES).isEmpty(), 5_000));
        assertTrue(delete.isFinishing());
    }

    @Test
    public void theSixEditScreensOpenWithTheLoadedHouse() {
        signIn();
        // `entries`, `screens` and `shown` are parallel arrays: index i pairs an entry view with
        // the screen it starts and a text that screen must show. The expected texts follow from
        // `HOUSE`. For example, `houseArea` 80.5 is shown as "80.50", `rentMonthPrice` 2800 as
        // "2800.00" and `roomArea` 20 as "20.00".
        int[] entries = {R.id.tv_compile_room_basic_info, R.id.ctl_house_info, R.id.ctl_other_info, R.id.ctl_picture_info,
                R.id.ctl_rent_price_info, R.id.ctl_room_info};
        String[] screens = {"CompileHouseAddressActivity", "CompileHouseInfoActivity", "CompileHouseOtherInfoActivity",
                "CompileHousePictureActivity", "CompileRentPriceInfoActivity", "CompileRoomInfoActivity"};
        String[] shown = {"翠苑一区", "80.50", "近地铁", "房源照片", "2800.00", "20.00"};
        Activity detail = null;
        for (int i = 0; i < entries.length; i++) {
            if (i == 0 || i == 5) { // room data is edited on a shared-rent house
                // The detail is opened only for i = 0, in mode 1, and for i = 5, in mode 2.
                // Entries 1 to 4 reuse the whole-rent detail opened for entry 0.
                int mode = i == 0 ? 1 : 2;
                // Only the house mode of `HOUSE` changes. Every other value, and so every expected
                // text, stays the same.
                backend.answer(DETAIL, ok(HOUSE.replace("\"houseMode\":1", "\"houseMode\":" + mode)));
                detail = open(new Intent(app(), HouseResourceDetailActivity.class).putExtra("extra_house_mode", mode)
                        .putExtra("extra_house_code", "H102").putExtra("extra_room_code", "R1002"));
            }
            View entry = detail.findViewById(entries[i]);
            // A `CommonTitleLinearLayout` entry is not tapped itself. Its last view with a click
            // listener is tapped instead.
            tap(entry instanceof com.fh.gj.res.widget.CommonTitleLinearLayout ? lastClickable(entry) : entry);
            Activity edit = follow();
            // The screen name is passed as the assertion message, so a failure names the entry
            // that broke.
            assertTrue(screens[i], edit.getClass().getName().endsWith(screens[i]));
            // each shows the loaded house
            assertTrue(screens[i], visibleText(edit.getWindow().getDecorView()).contains(shown[i]));
        }
    }

    @Test
    public void stepOneRestoresItsDraftWhenOpenedAgain() {
        Intent start = new Intent(app(), AddHouseResourceOneStepActivity.class).putExtra("extra_house_mode", 1);
        fillStepOne(start);
        // Tapping "next" in `fillStepOne` must start step two. `nextStarted` also takes that
        // intent off the queue.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("AddHouseResourceTwoStepActivity"));
        closeAll();

        // Reopening with the same mode-1 intent must show the draft saved by the first visit. The
        // current floor reads "1", which is what `pick` submitted without turning a wheel.
        Activity again = open(start);
        assertEquals(java.util.Arrays.asList("杭州", "一店", "翠苑一区", "3幢", "102", "1"), java.util.Arrays.asList(
                right(again, R.id.civ_city), right(again, R.id.civ_stores), right(again, R.id.civ_community_name),
                right(again, R.id.civ_floor), right(again, R.id.civ_room_number), right(again, R.id.civ_current_floor)));
        // the shared-rent form keeps its own draft
        assertEquals("", right(open(new Intent(app(), AddHouseResourceOneStepActivity.class).putExtra("extra_house_mode", 2)), R.id.civ_city));
    }

    @Test
    public void stepTwoSendsStepOnesDataAndClearsTheDraft() {
        fillStepOne(new Intent(app(), AddHouseResourceOneStepActivity.class).putExtra("extra_house_mode", 1));
        Activity two = follow();
        // Each tap opens a picker. `pick` confirms it with its current selection.
        tap(two.findViewById(R.id.cil_original_bedroom_number));
        for (int i = 0; i < 4; i++) pick(); // bedrooms, halls, kitchens, toilets
        tap(two.findViewById(R.id.civ_add_house_status));
        pick();
        // The insert answer returns a new house code. The test does not check it further.
        backend.answer(ADD_HOUSE, ok("{\"houseCode\":\"H200\"}"));
        tap(two.findViewById(R.id.btn_save_and_complete_info));
        assertTrue(waitFor(() -> !backend.requests(ADD_HOUSE).isEmpty(), 5_000));
        String body = backend.requests(ADD_HOUSE).get(0).body;
        // `cityId` 330100 is the first city in the list answered by `toCommunity`, which `pick`
        // chose. The rent status must be the quoted string "1".
        assertTrue(body, body.contains("\"cityId\":330100") && body.contains("翠苑一区") && body.contains("\"flatDoor\":\"102\"")
                && body.contains("\"roomRentStatus\":\"1\""));
        // After a successful save, the mode-1 draft must end up empty.
        assertTrue(waitFor(() -> com.fh.gj.house.utils.AddHouseCache.getInstance().getCache(1).isEmpty(), 5_000));
    }

    /** Fills step one as the user does and taps "next". */
    private Activity fillStepOne(Intent start) {
        // `toCommunity` leaves the community search started but not followed. Its intent is taken
        // below and answered directly with a picked community.
        Activity step = toCommunity(start);
        com.fh.gj.res.entity.CommunityEntity community = new com.fh.gj.res.entity.CommunityEntity();
        community.setCommunityName("翠苑一区");
        // `receiveResult` hands the search's result to step one as if the search screen had
        // finished with OK. `nextStarted` consumes that started intent.
        org.robolectric.Shadows.shadowOf(step).receiveResult(nextStarted(), Activity.RESULT_OK,
                new Intent().putExtra("extra_entity", community));
        ((com.fh.gj.res.widget.ClickItemView) step.findViewById(R.id.civ_floor)).getEditText().setText("3幢");
        ((com.fh.gj.res.widget.ClickItemView) step.findViewById(R.id.civ_room_number)).getEditText().setText("102");
        // The current floor is picked rather than typed. `pick` takes the picker's current
        // selection.
        tap(step.findViewById(R.id.civ_current_floor));
        pick();
        tap(step.findViewById(R.id.btn_next_step));
        return step;
    }

    @Test
    public void thePlusMenuAddsASharedHouseAndChecksInACustomerThroughTheRoomSearch() {
        Activity main = startToMain(true);
        tapText(main, "+");
        tap(shadowPopup().findViewById(R.id.tv_quick_add_shared_house));
        // The result of this wait is ignored. The next lines fail if no intent was started.
        waitFor(() -> org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null, 3_000);
        Intent add = nextStarted();
        assertTrue(add.getComponent().getClassName().endsWith("AddHouseResourceOneStepActivity"));
        // The shared-house entry opens the same step-one screen with house mode 2.
        assertEquals(2, add.getIntExtra("extra_house_mode", 0));
        // Pending work is settled before the menu opens again, so the second tap on "+" opens a
        // fresh popup.
        settle();
        tapText(main, "+");
        tap(shadowPopup().findViewById(R.id.tv_quick_add_customer_enter));
        waitFor(() -> org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null, 3_000);
        Activity search = follow();
        assertTrue(search.getClass().getName().endsWith("QuickAddRenterActivity"));
        // The room search answer must be set before the search action, which sends the request.
        backend.answer(ROOMS, ok("[{\"houseType\":1,\"houseCode\":\"H102\",\"roomCode\":\"R1002\",\"address\":\"翠苑一区3幢1单元102\"}]"));
        android.widget.EditText field = search.findViewById(R.id.edt_quick_add_renter);
        field.setText("翠苑");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> lastBody(ROOMS).contains("\"keyword\":\"翠苑\""), 5_000));
        androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.rcv_quick_add_renter);
        // The answered room is tapped at adapter position 1, not 0, so the test waits for that
        // position to be bound.
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, 5_000));
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent renter = nextStarted();
        assertEquals(AddRenterActivity.class.getName(), renter.getComponent().getClassName());
        // The room code of the tapped result is passed on to the tenant form.
        assertEquals("R1002", renter.getStringExtra("roomCode"));
    }

    @Test
    public void aCommunityIsSearchedOnTheServerAndElseOnTheMap() {
        toCommunity(new Intent(app(), AddHouseResourceOneStepActivity.class).putExtra("extra_house_mode", 1));
        Activity search = follow();
        // An empty list from the server makes the screen fall back to the map search. Here the map
        // search also finds nothing, which shows the empty layout.
        backend.answer(COMMUNITIES, ok("[]"));
        android.widget.EditText field = search.findViewById(R.id.et_search);
        field.setText("翠苑");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> lastBody(COMMUNITIES).contains("翠苑"), 5_000));
        // nothing on the server: the map search runs; without its service here it finds nothing either
        assertTrue(waitFor(() -> search.findViewById(R.id.layout_house_search_empty).getVisibility() == View.VISIBLE, 10_000));
        // With one community answered, the same search action fills the list. Tapping its first
        // row must finish the screen with RESULT_OK and the community as a serializable extra.
        backend.answer(COMMUNITIES, ok("[{\"id\":5,\"communityName\":\"翠苑一区\",\"address\":\"文三路1号\"}]"));
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.rl_community_list);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 5_000));
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(search);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("翠苑一区", ((com.fh.gj.res.entity.CommunityEntity) shadow.getResultIntent().getSerializableExtra("extra_entity")).getCommunityName());
    }

    @Test
    public void theHouseDetailChangesStatusAndHousekeeperCallsAndOpensPhotosAndVideo() {
        signIn();
        // One photo URL and one video URL are added to `HOUSE`, so the picture list below has two
        // entries.
        backend.answer(DETAIL, ok(HOUSE.replace("\"commonPis\":[]", "\"commonPis\":[{\"picUrl\":\"http://localhost/p.jpg\"}]")
                .replace("\"videoPics\":[]", "\"videoPics\":[{\"picUrl\":\"http://localhost/v.mp4\"}]")));
        Activity detail = open(new Intent(app(), HouseResourceDetailActivity.class).putExtra("extra_house_mode", 1)
                .putExtra("extra_house_code", "H102").putExtra("extra_room_code", "R1002"));
        tap(detail.findViewById(R.id.iv_more));
        tap(shadowPopup().findViewById(R.id.tv_edit_house_status));
        assertEquals("[空房, 自用, 装修, 保留, 锁房]", pickerTexts());
        pick();
        assertTrue(waitFor(() -> lastBody("/pms-hsc/house/changeRoomRentStatus").contains("\"roomRentStatus\":1"), 5_000));

        com.fh.gj.res.widget.ClickItemView keeper = detail.findViewById(R.id.civ_oi_housekeeper);
        // The user list is answered before the housekeeper field is tapped, because that tap opens
        // the user screen, which loads it.
        backend.answer(USERS, ok("[{\"id\":\"7\",\"name\":\"王管家\",\"phone\":\"13900000000\"}]"));
        tap(keeper);
        Activity users = follow();
        androidx.recyclerview.widget.RecyclerView list = users.findViewById(R.id.rcv_page_user);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 5_000));
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        tap(users.findViewById(R.id.btn_page_user_save));
        // Results are not handed between activities automatically here. The user screen's result
        // code and intent are passed to the detail screen through `receiveResult`, and that is
        // what sends the housekeeper update.
        org.robolectric.Shadows.shadowOf(detail).receiveResult(new Intent(detail, users.getClass()),
                org.robolectric.Shadows.shadowOf(users).getResultCode(), org.robolectric.Shadows.shadowOf(users).getResultIntent());
        assertTrue(waitFor(() -> lastBody("/pms-hsc/app/house/houseManager/update").contains("\"houseManagerId\":\"7\""), 5_000));

        pauseOver(900);
        tap(keeper.findViewById(R.id.tv_left));
        tapIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呼叫");
        // Confirming the call dialog starts an intent whose data is the tel: URI of the new
        // housekeeper's phone.
        assertEquals("tel:13900000000", nextStarted().getDataString());

        androidx.recyclerview.widget.RecyclerView pictures = detail.findViewById(R.id.rl_pi_room_picture);
        // Position 0 holds the video and opens the video player. Position 1 holds the photo and
        // opens the picture browser.
        tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_selected));
        assertTrue(nextStarted().getComponent().getClassName().endsWith("SimpleVideoActivity"));
        tap(pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selected));
        Intent browser = nextStarted();
        assertTrue(browser.getComponent().getClassName().endsWith("BrowserViewPagerActivity"));
        assertEquals(1, browser.getStringArrayListExtra("pathList").size()); // the photo, not the video
    }

    @Test
    public void aHouseOpenedWithoutItsRoomChangesTheStatusOfItsRoom() {
        signIn();
        // `HOUSE` holds one room, R1002. Opened by house code alone, the status change must still
        // send that room's code.
        backend.answer(DETAIL, ok(HOUSE));
        // as the add-house screen opens the house it has just saved: by house code alone
        Activity detail = open(new Intent(app(), HouseResourceDetailActivity.class).putExtra("extra_house_mode", 1)
                .putExtra("extra_house_code", "H102"));
        tap(detail.findViewById(R.id.iv_more));
        tap(shadowPopup().findViewById(R.id.tv_edit_house_status));
        pick();
        assertTrue(waitFor(() -> lastBody("/pms-hsc/house/changeRoomRentStatus").contains("\"roomCode\":\"R1002\""), 5_000));
    }

    @Test
    public void aDeletionRecordOpensItsRows() {
        signIn();
        // One record with task id T9 is answered. The detail path returns its two room rows.
        backend.answer(DELETE_RECORDS, ok("{\"pages\":1,\"records\":[{\"taskId\":\"T9\",\"houseMode\":1,\"content\":\"删除2间\"}]}"));
        backend.answer(DELETE_RECORDS + "/detail", ok("{\"pages\":1,\"records\":[{\"taskId\":\"T9\",\"roomCode\":\"R1001\",\"fullQueryAddress\":\"翠苑一区3幢101\"},"
                + "{\"taskId\":\"T9\",\"roomCode\":\"R1002\",\"fullQueryAddress\":\"翠苑一区3幢102\"}]}"));
        Activity records = open(DeleteHouseRecordActivity.class);
        androidx.recyclerview.widget.RecyclerView list = records.findViewById(R.id.rv);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 5_000));
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = follow();
        assertTrue(detail.getClass().getName().endsWith("DeleteHouseDetailActivity"));
        // The detail screen must ask for the tapped record's task id and then show one of its room
        // addresses.
        assertTrue(waitFor(() -> lastBody(DELETE_RECORDS + "/detail").contains("\"taskId\":\"T9\""), 5_000));
        assertTrue(waitFor(() -> visibleText(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("翠苑一区3幢102")), 5_000));
    }

    @Test
    public void aHousesContractHistoryListsItsLeases() {
        signIn();
        // Two leases are answered. The history screen must send both codes and show at least two
        // rows, one of them with the second lessee's name.
        backend.answer(LEASES, ok("{\"pages\":1,\"records\":[{\"orderNo\":\"L1\",\"lesseeName\":\"张三\"},{\"orderNo\":\"L2\",\"lesseeName\":\"李四\"}]}"));
        Activity history = open(new Intent(app(), ContractHistoryActivity.class)
                .putExtra("extra_house_code", "H102").putExtra("extra_room_code", "R1002").putExtra("extra_house_type", 1));
        assertTrue(waitFor(() -> lastBody(LEASES).contains("\"houseCode\":\"H102\"") && lastBody(LEASES).contains("\"roomCode\":\"R1002\""), 5_000));
        assertTrue(waitFor(() -> rows(history.getWindow().getDecorView()) >= 2, 5_000));
        assertTrue(visibleText(history.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("李四")));
    }

    @Test
    public void aFilledPriceChangeIsSent() {
        signIn();
        // The room to re-price is passed as the `extra_entity` Serializable extra, with a list
        // price of 3000.
        com.fh.gj.house.entity.PriceChangeHouseEntity room = new com.fh.gj.house.entity.PriceChangeHouseEntity();
        room.setHouseCode("H102");
        room.setRoomCode("R1002");
        room.setRoomName("翠苑一区3幢102");
        room.setHouseType(1);
        room.setPrice(3000);
        Activity price = open(new Intent(app(), PriceChangeActivity.class).putExtra("extra_entity", room));
        // Phone, name and card number all receive the same digits. Only the real price gets
        // "2400".
        for (int id : new int[]{R.id.civ_phone, R.id.civ_name, R.id.civ_cardNumber, R.id.civ_realPrice}) {
            ((com.fh.gj.res.widget.ClickItemView) price.findViewById(id)).getEditText().setText(id == R.id.civ_realPrice ? "2400" : "13900000000");
        }
        // The card type is picked with the picker's current selection. The body then carries
        // `cardType` 1.
        tap(price.findViewById(R.id.civ_cardType));
        pick();
        backend.answer(PRICE_CHANGE, ok("true"));
        tap(price.findViewById(R.id.tv_save));
        assertTrue(waitFor(() -> !backend.requests(PRICE_CHANGE).isEmpty(), 5_000));
        String body = backend.requests(PRICE_CHANGE).get(0).body;
        // The applied rent is sent as the quoted string "2400", together with the room code from
        // the passed entity.
        assertTrue(body, body.contains("\"applyRent\":\"2400\"") && body.contains("\"roomCode\":\"R1002\"") && body.contains("\"cardType\":1"));
        // After the success toast, the screen must be finishing.
        assertTrue(waitFor(() -> "提交成功".equals(lastToast()), 5_000));
        assertTrue(price.isFinishing());
    }

    /** Opens step one, picks city and store and taps the community field. */
    private Activity toCommunity(Intent start) {
        // The signed-in user, the city list and the store list must all be set before step one
        // opens and asks for them.
        signIn();
        backend.answer("/pms-mdc/library/region/area/listAreaByIds", ok("[{\"id\":330100,\"areaName\":\"杭州\"},{\"id\":320100,\"areaName\":\"南京\"}]"));
        backend.answer("/pms-hsc/app/house/address/storeinfo", ok("[{\"id\":\"3001\",\"deptName\":\"一店\",\"cityId\":330100,\"countyId\":330106},"
                + "{\"id\":\"3002\",\"deptName\":\"二店\",\"cityId\":330100,\"countyId\":330106}]"));
        Activity step = open(start);
        tap(step.findViewById(R.id.civ_city));
        // The picker lists the answered cities in answer order. `pick` then takes the first one,
        // the city with id 330100.
        assertEquals("[杭州, 南京]", pickerTexts());
        pick();
        tap(step.findViewById(R.id.civ_stores));
        assertEquals("[一店, 二店]", pickerTexts());
        pick();
        // Tapping the community field starts the community search. The caller reads that started
        // intent with `follow` or `nextStarted`.
        tap(step.findViewById(R.id.civ_community_name));
        return step;
    }

    /** The texts of the latest picker's first wheel. */
    private static String pickerTexts() {
        // This reads the first `NumberPicker` inside the latest dialog's wheel container.
        // `Arrays.toString` turns its displayed values into text such as "[a, b]".
        android.view.ViewGroup wheels = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_picker_wheels);
        return java.util.Arrays.toString(((android.widget.NumberPicker) wheels.getChildAt(0)).getDisplayedValues());
    }

    private void pick() {
        // The test fails if the latest dialog is no longer showing. This catches a tap that opened
        // no picker.
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Submitting without moving a wheel confirms whatever each wheel currently shows.
        tap(picker.findViewById(R.id.btn_picker_submit));
    }

    private static String right(Activity activity, int id) {
        // The cast fails with ClassCastException if the id does not belong to a `ClickItemView`.
        return ((com.fh.gj.res.widget.ClickItemView) activity.findViewById(id)).getRightText();
    }

    /** One estate with one floor and one room. */
    private static void answerEstates() {
        // Both estate answers must be in place before the concentrated page loads. The room list
        // holds one estate with one floor holding one room, E101/ER101.
        backend.answer(ESTATES, ok("[{\"estateName\":\"一号公寓\",\"estateCode\":\"E1\",\"currentFloors\":[],\"layoutCodes\":[],\"roomFaces\":[]}]"));
        backend.answer(ESTATE_ROOMS, ok("{\"pages\":1,\"total\":1,\"roomTotal\":1,\"records\":[{\"estateName\":\"一号公寓\",\"floors\":[{\"floorSeq\":1,"
                + "\"rooms\":[{\"roomId\":9,\"houseCode\":\"E101\",\"roomCode\":\"ER101\",\"roomName\":\"101\",\"estateRoomName\":\"一号公寓101\",\"roomStatus\":0,\"floorSeq\":1}]}]}]}"));
    }

    private static String shippedHouses() {
        try {
            // The path is resolved against the working directory of the test run. An IOException
            // becomes an AssertionError, so the test fails rather than running on an empty answer.
            return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/data/pms-hsc/app/house/getHouseByPage.json")),
                    java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String ok(String data) {
        // `data` is inserted raw, so it must already be JSON text. For example, `ok("true")` gives
        // `{"code":200,"msg":"success","data":true}`.
        return "{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}";
    }

    private static String lastBody(String path) {
        List<Backend.Request> requests = backend.requests(path);
        // This returns "" when no request was recorded, so the `contains` checks polled by
        // `waitFor` return false instead of throwing.
        return requests.isEmpty() ? "" : requests.get(requests.size() - 1).body;
    }

    /** The view of one house-list page of the houses tab. */
    private static View page(Activity main, Class<?> type) {
        // This walks the main activity's support fragments and returns the view of the first one
        // of the given type. The result can be null if that fragment has no view yet.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        // The test fails naming the page type if no such fragment is attached.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Taps row `row` of a house list, then the entry of the room menu; the screen started, or null. */
    private String menuEntry(View page, int row, int entry) {
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.rl_house);
        // This waits until the row is bound, so its item view can be tapped.
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(row) != null, 5_000));
        // Earlier started intents are dropped, so `nextStarted` below can only return one started
        // by this menu entry.
        org.robolectric.Shadows.shadowOf(app()).clearNextStartedActivities();
        // The pause gets past the app's repeated-tap window in case the same row was tapped in the
        // previous call.
        pauseOver(900);
        tap(list.findViewHolderForAdapterPosition(row).itemView);
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow();
        tap(menu.getContentView().findViewById(entry));
        // The result of the wait is ignored. A timeout is reported to the caller as a null return.
        waitFor(() -> org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null, 3_000);
        Intent started = nextStarted();
        // The menu is dismissed, so the next call's `getLatestPopupWindow` finds the new menu and
        // not this one.
        menu.dismiss();
        return started == null ? null : started.getComponent().getClassName();
    }

    /** The app ignores a second tap on the same view within a short time. */
    private static void pauseOver(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored, so an interrupt during the pause is not lost.
            Thread.currentThread().interrupt();
        }
    }

    private void tapIn(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no visible \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    private void search(View page, String keyword) {
        // The keyword is entered and the search key action is fired on the page's own field.
        // `settle` then lets the request go out before the caller reads `lastBody`.
        android.widget.EditText field = page.findViewById(R.id.et_search);
        field.setText(keyword);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private static View lastClickable(View view) {
        View found = null;
        // The search is depth-first, and each later match replaces the earlier one. The result is
        // the last clickable view in tree order. The parent is returned only when no descendant
        // has a listener. For example, a row whose final child is a clickable arrow yields the
        // arrow.
        if (view.hasOnClickListeners()) found = view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = lastClickable(group.getChildAt(i));
                if (child != null) found = child;
            }
        }
        return found;
    }

    /** The most rows any list on the screen holds. */
    private static int rows(View view) {
        int most = 0;
        // A view with no adapter counts as zero rows. Lists nested inside other lists are included
        // through the recursion below.
        if (view instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null) {
            most = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // The largest count is kept rather than a sum. With a list of 4 items and another of
            // 2, the result is 4.
            for (int i = 0; i < group.getChildCount(); i++) most = Math.max(most, rows(group.getChildAt(i)));
        }
        return most;
    }

    private View shadowPopup() {
        // This is the latest popup the application has shown. It may be left over from an earlier
        // tap if the current tap opened none.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        return popup.getContentView();
    }

    private static void signIn() {
        // A new admin user with ids "1" is put into the `UserManager` singleton. This lets screens
        // opened directly find a signed-in user without going through login.
        UserEntity user = new UserEntity();
        user.setId("1");
        user.setTenantId("1");
        user.setName("管理员");
        user.setDataStoreIds("1");
        user.setDataCityIds("1");
        user.setIsAdmin(1);
        UserManager.getInstance().setUserEntity(user);
    }

    /** Logs in through the start path; paid answers every function as bought. */
    private Activity startToMain(boolean paid) {
        // The paid answer must be in place before the start path runs, because permissions are
        // read on the way to the main screen.
        if (paid) answerPaidPackage();
        Activity main = startToMain();
        // Activities started on the way to the main screen are dropped. `nextStarted` and
        // `peekNextStartedActivity` then see only what the test's own taps start.
        org.robolectric.Shadows.shadowOf(app()).clearNextStartedActivities();
        return main;
    }
}
