/*
 * Tests that open the lease-registration, bill, receipt and finance screens on the local Android
 * runtime, script the server's reply for each request path, drive the views, and check either the
 * request bodies that reach the backend or which screen a tap started. Scripted replies are made
 * through answer(), which records each path in answered so that forgetAnswers clears it after
 * every test. startedBy() leaves the started intent in lastStarted, and tests open or inspect it
 * before the next tap overwrites it. A reply must be scripted before the screen that asks for it
 * is opened, because many screens request data while they are being created.
 */
package com.fh.gj.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fh.gj.house.mvp.ui.activity.AddBillActivity;
import com.fh.gj.house.mvp.ui.activity.AddRenterActivity;
import com.fh.gj.house.mvp.ui.activity.BillDetailActivity;
import com.fh.gj.house.mvp.ui.activity.BillDiscountsActivity;
import com.fh.gj.house.mvp.ui.activity.ContractCreatedSucceedActivity;
import com.fh.gj.house.mvp.ui.activity.ContractDetailActivity;
import com.fh.gj.house.mvp.ui.activity.ExchangeDetailActivity;
import com.fh.gj.house.mvp.ui.activity.PreviewBillActivity;
import com.fh.gj.house.mvp.ui.activity.ReceiptActivity;
import com.fh.gj.house.mvp.ui.activity.TodayReceiveActivity;
import com.fh.gj.house.mvp.ui.activity.TrusteeshipInfoActivity;
import com.fh.gj.house.mvp.ui.activity.WaitPayListActivity;
import com.fh.gj.house.mvp.ui.activity.WaitReceiveListActivity;
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity;
import com.fh.gj.res.entity.LeaseEntity;
import com.fh.gj.res.entity.LeaseBillEntity;
import androidx.recyclerview.widget.RecyclerView;
import com.fh.gj.res.entity.PreviewBillRequestEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CountEditText;

import com.fh.gj.res.event.HouseSearchResultEvent;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import backend.Backend;

import host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Lease registration, bills and the finance screens the workbench opens. */
public class LeaseBillScreensTest extends AppHost {

    /**
     * Each path is used both as the key for a scripted reply and as the key for reading back the
     * requests made to it. STORES is cleared in forgetAnswers even when no test scripted it,
     * because the finance-flow test scripts it directly.
     */
    private static final String STORES = "/pms-uac/dept/listStoreByIds";
    private static final String TRADE_TYPES = "/pms-rpt/capitalflow/init";
    private static final String TODAY = "/pms-omc/workBenchApp/receiveTodayStatistics";
    private static final String TODAY_LIST = "/pms-omc/workBenchApp/receiveTodayBillList";
    private static final String PAYABLES = "/pms-omc/cash/confirmOutlayList";
    private static final String PREVIEW_BY_ID = "/pms-omc/leaseOrderPreAudit/auditBillPreview";
    private static final String PAY_WAYS = "/pms-omc/dict/getOfflinePaymentDict";
    private static final String LOOK_BILL = "/pms-omc/leasebill/lookBill";
    private static final String OFFLINE_PAYMENT = "/pms-omc/leasebill/offlinePayment";

    /**
     * This is the form-encoded body the bill detail sends for bill B1, compared exactly, with
     * lookType 2. The payables test expects the same shape for P1.
     */
    private static final String LOOK_BILL_FORM = "billNo=B1&lookType=2";
    private static final String NEW_INIT = "/pms-omc/xq/xqInit";
    private static final String NEW_LEASE = "/pms-omc/xq/createLease";
    private static final String FUZZY = "/pms-crm/customertalent/queryFuzzyTalent";
    private static final String BILL_PREVIEW = "/pms-omc/leasebill/billPreview";
    private static final String QR_CODE = "/pms-omc/leaseorder/createQrCode";
    private static final String RESERVE_INIT = "/pms-omc/leaseReserveSign/initLeaseReserve";
    private static final String RESERVE_SIGN = "/pms-omc/leaseReserveSign/app/saveReserveSign";
    private static final String RENEWAL = "/pms-omc/xz/createLease";
    private static final String SUBLET = "/pms-omc/zz/createLease";
    private static final String CHANGE_INIT = "/pms-omc/hf/hfCreateLeaseInit";
    private static final String CUSTOMER_INIT = "/pms-omc/customer/createLeaseInit";
    private static final String CUSTOMER_LEASE = "/pms-omc/customer/createLease";
    private static final String LEASE_INFO = "/pms-omc/leaseorder/leaseInfo";
    private static final String BILLS = "/pms-omc/leasebill/listBill";
    private static final String RENTER_INFO = "/pms-omc/leaserenter/leaseRenterDetail";
    private static final String CHECKOUT_INIT = "/pms-omc/leasecheckout/checkoutInit";
    private static final String RENEWAL_INIT = "/pms-omc/xz/xzInit";
    private static final String CHANGE_HOUSE_INIT = "/pms-omc/hf/hfInit";
    private static final String SUBLET_INIT = "/pms-omc/zz/zzInit";
    private static final String DUNNING = "/pms-omc/billRemindRecord/billRemindSendMsg";
    private static final String VOID = "/pms-omc/leasebill/discardBill";
    private static final String CLOSE = "/pms-omc/leasebill/closeBill";
    private static final String DUE_DATE = "/pms-omc/leasebill/changeBillDeadlineDate";
    private static final String DISCOUNT = "/pms-omc/leasebill/billApplyDiscounts";
    private static final String UPLOAD = "/pms-mdc/oss/uploadFile";
    private static final String OVERDUE = "/pms-omc/workBenchApp/pendingOverdueBillList";
    private static final String PAYABLE_TOTALS = "/pms-omc/workBenchApp/confirmOutlayStatistics";
    private static final String EXCHANGES = "/pms-rpt/capitalflow/appCapitalFlowList";
    private static final String OWNER_INIT = "/pms-omc/owner/enteringInit";

    /** A lease form as the server opens it: paper contract, pay 1, rent and deposit 2000, rent 5 days ahead. */
    private static final String FORM = "\"houseType\":1,\"roomCode\":\"R1\",\"houseCode\":\"H1\",\"flatNoInfo\":\"1-101\","
            + "\"signType\":2,\"rentUnit\":1,\"rentMonthNum\":1,\"rentMonthPriceStr\":\"2000\","
            + "\"leaseDepositDefaults\":[{\"itemName\":\"租房押金\",\"itemFeeStr\":\"2000\",\"depositMonthNum\":1}],"
            + "\"rentWayInits\":[{\"rentWay\":1,\"rentDay\":5,\"rentWayName\":\"提前\",\"isDefault\":true}]";
    /**
     * This fragment is spliced after FORM inside one JSON object, by the reservation init and by
     * fromOrder. Its mobile number is what the renewal and reservation tests expect to see
     * prefilled in the lessee phone field.
     */
    private static final String LESSEE = "\"leaseRenters\":[{\"realName\":\"王五\",\"mobile\":\"13700137000\",\"cardType\":1,\"cardNo\":\"110101199001011234\"}]";
    /** An unpaid, overdue rent bill of 100.00 that allows a discount. */
    private static final String BILL = "{\"billNo\":\"B1\",\"orderNo\":\"O1\",\"billName\":\"第1期租金\",\"billType\":1,\"billStatus\":1,"
            + "\"hasOverdue\":1,\"billFeeStr\":\"100.00\",\"paidFeeStr\":\"0.00\",\"unpaidFeeStr\":\"100.00\",\"deadlineDate\":\"2026-12-20\","
            + "\"leaseBillItems\":[{\"billItemNo\":\"I1\",\"itemName\":\"租金\",\"itemFeeStr\":\"100.00\",\"unpaidFeeStr\":\"100.00\","
            + "\"startDate\":\"2026-12-01\",\"endDate\":\"2026-12-31\",\"canApplyDiscount\":true}]}";

    /**
     * These are the paths given replies through answer() during the current test. The one test
     * that scripts an error reply with backend.answer adds its path here by hand, so that
     * forgetAnswers clears it as well.
     */
    private final List<String> answered = new java.util.ArrayList<>();

    /** A fresh sandbox holds no purchase data, so every function counts as bought; the manager forgets older tests' data. */
    @Before
    public void signIn() {
        PermissionManager.getInstance().updatePermissionBasicData();
        // The signed-in user has id 7 and data store 3001. The payables and trusteeship tests
        // expect 3001 as the storeId in their requests.
        UserEntity user = new UserEntity();
        user.setId("7");
        user.setName("管家甲");
        user.setTenantId("1");
        user.setDataStoreIds("3001");
        UserManager.getInstance().setUserEntity(user);
    }

    @After
    public void forgetAnswers() {
        // STORES is cleared on its own because the finance-flow test scripts it directly, so it
        // never enters answered.
        backend.answer(STORES, null);
        for (String path : answered) backend.answer(path, null);
        answered.clear();
        // Permission data is reset again after the test, so that anything a screen loaded does not
        // reach the next test before its own signIn runs.
        PermissionManager.getInstance().updatePermissionBasicData();
    }

    /**
     * The data is spliced raw into a success envelope, so it must already be a JSON value: an
     * object, an array, null or a quoted string. For example, answer(DUNNING, "null") sends
     * {"code":200,"msg":"success","data":null}.
     */
    private void answer(String path, String data) {
        answered.add(path);
        backend.answer(path, "{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}");
    }

    /** The body of the latest request to the path, once one has come. */
    private String sent(String path) {
        // The wait is up to 10 s, and the failure message names the path, so a screen that never
        // sent the request fails here rather than with an index error.
        assertTrue("nothing sent to " + path, waitFor(() -> !backend.requests(path).isEmpty(), 10_000));
        List<Backend.Request> requests = backend.requests(path);
        // The last request is taken, so after a second submission, as in the e-contract test, the
        // newer body is the one compared.
        return requests.get(requests.size() - 1).body;
    }

    /** Taps the view and gives the simple name of the screen it started, or "nothing". */
    private String startedBy(View view) {
        // The queue is emptied first, so the peek below can only see a screen that this tap
        // started.
        shadowOf(app()).clearNextStartedActivities();
        tap(view);
        // The result of the 5 s wait is not checked. When nothing was started, the null test on
        // the next line yields "nothing".
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null, 5_000);
        lastStarted = nextStarted();
        // The regex strips everything up to the last dot, so
        // "com.fh.gj.house.mvp.ui.activity.BillDetailActivity" becomes "BillDetailActivity".
        return lastStarted == null ? "nothing" : lastStarted.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /**
     * This is written as a side effect of startedBy. Tests open it, hand results back to it or
     * read its extras, and each later startedBy call replaces it.
     */
    private Intent lastStarted;

    /** Confirms the picker on top (a loading dialog may have come after it). */
    private void confirmPicker() {
        // Dialogs are searched from the newest back to the oldest, and hidden ones are skipped. A
        // loading dialog shown after the picker has no submit button, so the search passes over it
        // to the picker.
        List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View submit = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(R.id.btn_picker_submit) : null;
            if (submit != null) {
                tap(submit);
                return;
            }
        }
        // The test fails when no showing dialog has a picker submit button.
        throw new AssertionError("no picker is showing");
    }

    /** The list's row at this adapter position, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        // The assertion fails with the adapter's row count when the position is past the end.
        assertTrue("rows: " + list.getAdapter().getItemCount(), list.getAdapter().getItemCount() > position);
        // The list is measured and laid out at a fixed 1080 by 1920, so that the list binds view
        // holders. Without a layout, findViewHolderForAdapterPosition has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void remark(String text) {
        // The remark popup is the latest popup window. An empty text lets the bill test check the
        // refusal toast for a missing remark.
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_remark)).setText(text);
        tap(popup.findViewById(R.id.tv_remark_confirm));
    }

    /** Types a lessee the way the user does, picks the certificate type and a 12-month term. */
    private void enterLessee(Activity renter) {
        // An empty match list is scripted before the phone is typed, so that any fuzzy customer
        // lookup the typing triggers gets a well-formed reply.
        answer(FUZZY, "[]");
        ((ClickItemView) renter.findViewById(R.id.civ_lessee_phone)).setRightText("13900139000");
        ((ClickItemView) renter.findViewById(R.id.civ_lessee_name)).setRightText("李四");
        // The certificate-type picker is confirmed at the row it opens on, which gives a
        // certificate type without turning a wheel.
        tap(renter.findViewById(R.id.civ_lessee_certificate_type));
        confirmPicker();
        ((ClickItemView) renter.findViewById(R.id.civ_lessee_certificate_number)).setRightText("110101199001011234");
        ((ViewGroup) renter.findViewById(R.id.tfl_ti_deadline)).getChildAt(3).performClick(); // "12个月"
        // After the term tag is clicked, the screen is left to settle so that the end date it
        // derives is in place before the caller goes on.
        settle();
    }

    @Test
    public void todaysReceiptsAskForTheSummaryAndTheList() {
        // No replies are scripted here, so the test only checks that opening the screen requests
        // both the statistics and the bill list.
        open(TodayReceiveActivity.class);
        assertTrue(waitFor(() -> !backend.requests(TODAY).isEmpty() && !backend.requests(TODAY_LIST).isEmpty(), 10_000));
    }

    @Test
    public void payablesAreFilteredByStoreAndOpenAPayableDetail() {
        // The payables list holds one record, P1, on a single page. The bill lookup reuses BILL
        // with B1 renamed to P1, so the detail screen gets a full bill to show.
        answer(PAYABLES, "{\"records\":[{\"billNo\":\"P1\",\"roomName\":\"1-101\",\"businessSource\":1}],\"pages\":1}");
        answer(LOOK_BILL, BILL.replace("B1", "P1"));
        Activity payables = open(WaitPayListActivity.class);
        assertTrue(waitFor(() -> !backend.requests(PAYABLES).isEmpty(), 10_000));
        // The store filter is opened and a store is chosen by its visible name. Both the list
        // request and the totals request must then carry 3001.
        tapText(payables, "门店");
        tapText(payables, "西湖店");
        assertTrue(sent(PAYABLES).contains("\"storeId\":\"3001\""));
        assertTrue(sent(PAYABLE_TOTALS).contains("\"storeId\":\"3001\""));

        RecyclerView list = payables.findViewById(R.id.rv);
        // Row 0 is the single P1 record, and tapping it must start the payable detail screen.
        assertEquals("WaitPayDetailActivity", startedBy(row(list, 0)));
        open(lastStarted);
        // The detail screen started from the row asks for P1 with the same lookType as
        // LOOK_BILL_FORM.
        assertEquals("billNo=P1&lookType=2", sent(LOOK_BILL));
    }

    @Test
    public void theFinanceFlowLoadsItsTradeTypesEvenWithoutStoresAndReloadsThePickedMonth() {
        // An empty store list is scripted directly, outside answered. The screen must still ask
        // for its trade types.
        backend.answer(STORES, "{\"code\":200,\"msg\":\"success\",\"data\":[]}");
        answer(EXCHANGES, "{\"records\":[{\"yearNum\":2026,\"monthNum\":3}],\"pages\":1}");
        Activity flow = open(ExchangeDetailActivity.class);
        assertTrue(waitFor(() -> !backend.requests(TRADE_TYPES).isEmpty(), 10_000));
        // The first list load carries no month filter. Only after a month is picked on the row's
        // month cell does the reload include monthTime.
        assertTrue(!sent(EXCHANGES).contains("monthTime"));
        RecyclerView list = flow.findViewById(R.id.rv);
        tap(row(list, 0).findViewById(R.id.ll_month));
        confirmPicker();
        assertTrue(sent(EXCHANGES).contains("\"monthTime\":\""));
    }

    @Test
    public void aBillPreviewOpenedByIdLoadsThePayWaysAndOffersNoConfirm() {
        // The preview is opened with only an int id, and no draft bill is passed. In this mode it
        // loads the preview by id and the pay ways, and it hides the confirm-add button.
        Activity preview = open(new Intent(app(), PreviewBillActivity.class).putExtra("id", 7));
        assertTrue(waitFor(() -> !backend.requests(PREVIEW_BY_ID).isEmpty() && !backend.requests(PAY_WAYS).isEmpty(), 10_000));
        assertEquals(View.GONE, preview.findViewById(R.id.tv_confirm_add).getVisibility());
    }

    @Test
    public void theOneYearTagOfANewBillEndsTheDayBeforeTheSameDateNextYear() {
        answer("/pms-omc/dict/getAppLeaseBillItemRentDict", "{\"periodList\":[1,2],\"rentDict\":[]}");
        Activity add = open(new Intent(app(), AddBillActivity.class).putExtra("extra_order_no", "ORD1"));
        List<String> shown = visibleText(add.getWindow().getDecorView());
        // Before any input, the form shows its labels with placeholder hints, which are checked as
        // visible text.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("收款日", "(请选择收款日)", "开始时间", "(请选择账单起始时间)", "结束时间")));
        ((ClickItemView) add.findViewById(R.id.civ_add_bill_start_date)).setRightText("2026-03-15");
        ViewGroup tags = add.findViewById(R.id.tag_add_bill);
        // With a start of 2026-03-15, the one-year tag ends on 2027-03-14: the same date a year
        // on, 2027-03-15, minus one day.
        tags.getChildAt(2).performClick(); // "1年"
        assertEquals("2027-03-14", ((ClickItemView) add.findViewById(R.id.civ_add_bill_end_date)).getRightText());
    }

    @Test
    public void aLeaseStartedFromACustomerHasNoRoomCodeUntilAHouseIsPicked() throws Exception {
        // The intent carries only customer extras and no room code.
        Intent intent = new Intent(app(), AddRenterActivity.class)
                .putExtra("customerCode", "C1")
                .putExtra("customerUserName", "张三")
                .putExtra("customerPhone", "13800138000");
        Activity renter = open(intent);
        // The private editRenterInfo field is read by reflection, to see that the room code is
        // still unset rather than holding the text "null".
        Field field = AddRenterActivity.class.getDeclaredField("editRenterInfo");
        field.setAccessible(true);
        PreviewBillRequestEntity info = (PreviewBillRequestEntity) field.get(renter);
        assertNull(info.getRoomCode());
        assertNotEquals("null", info.getRoomCode());

        // The customer init reply carries FORM and a lessee made from the customer extras. It is
        // scripted before the house is picked, because picking the house sends the init request.
        answer(CUSTOMER_INIT, "{" + FORM + ",\"leaseRenters\":[{\"realName\":\"张三\",\"mobile\":\"13800138000\"}]}");
        answer(CUSTOMER_LEASE, "{\"orderNo\":\"L6\",\"hasAudit\":0}");
        // The event is posted on the default EventBus in the same shape the house search returns
        // it, with room R2.
        EventBus.getDefault().post(pickedHouse("R2")); // what the house search hands back
        assertTrue(sent(CUSTOMER_INIT).contains("\"roomCode\":\"R2\""));
        enterLessee(renter);
        // The rent input is private, so it is read by reflection through the cilMonthRentPrice
        // field.
        Field rentField = AddRenterActivity.class.getDeclaredField("cilMonthRentPrice");
        rentField.setAccessible(true);
        EditText rent = ((com.fh.gj.res.widget.CommonInputLinearLayout) rentField.get(renter)).getEdit();
        // A lone point is set first, as happens when a decimal is typed point first. The screen
        // must cope with it before the real value is entered.
        rent.setText("."); // ".5" as it is typed, point first
        rent.setText("2500");
        tap(renter.findViewById(R.id.tv_next_step_bill));
        String lease = sent(CUSTOMER_LEASE);
        // The rent of 2500 is sent with two decimals as "2500.00", together with the customer code
        // and the picked room.
        assertTrue(lease, lease.contains("\"intentionCustomerCode\":\"C1\"") && lease.contains("\"roomCode\":\"R2\"")
                && lease.contains("\"rentFeeStr\":\"2500.00\""));
    }

    /**
     * The event carries house type 1 and house H2, with the room the caller gives.
     */
    private static HouseSearchResultEvent pickedHouse(String roomCode) {
        HouseSearchResultEvent event = new HouseSearchResultEvent();
        event.setHouseType(1);
        event.setHouseCode("H2");
        event.setRoomCode(roomCode);
        return event;
    }

    /** The order a renewal, sublet or change of house starts from, as the check-out hands it on. */
    private static Intent fromOrder(int orderType) {
        // The order combines FORM and LESSEE with a start of 2027-03-01, and a check-out settled
        // on 2026-08-31 with 300.00 to refund.
        String order = "{" + FORM + "," + LESSEE + ",\"startDate\":\"2027-03-01\",\"leaseCheckoutSettle\":"
                + "{\"actualCheckoutTime\":\"2026-08-31\",\"leaseCheckoutSettleCost\":{\"sumRefundFeeStr\":\"300.00\"}}}";
        // The parsed order goes in as the continueInfo extra. The tests use orderType 2 for a
        // renewal, 3 for a sublet and 4 for a change of house.
        return new Intent(app(), AddRenterActivity.class).putExtra("orderNo", "O1").putExtra("orderType", orderType)
                .putExtra("continueInfo", new Gson().fromJson(order, InitSaveAndEditLeaseEntity.class));
    }

    @Test
    public void aRenewalAndASubletAreSentAsSuchWithTheirParentOrder() {
        answer(RENEWAL, "{\"orderNo\":\"L7\",\"hasAudit\":0}");
        answer(SUBLET, "{\"orderNo\":\"L8\",\"hasAudit\":0}");
        Activity renewal = open(fromOrder(2));
        // A renewal shows its own title and prefills the lessee phone from the order handed in.
        assertEquals("续租登记", ((TextView) renewal.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("13700137000", ((ClickItemView) renewal.findViewById(R.id.civ_lessee_phone)).getRightText());
        ((ViewGroup) renewal.findViewById(R.id.tfl_ti_deadline)).getChildAt(3).performClick();
        tap(renewal.findViewById(R.id.tv_next_step_bill));
        String renewed = sent(RENEWAL);
        // The renewal keeps the order's own start date of 2027-03-01.
        assertTrue(renewed, renewed.contains("\"parentOrderNo\":\"O1\"") && renewed.contains("\"startDate\":\"2027-03-01\""));

        Activity sublet = open(fromOrder(3));
        assertEquals("转租登记", ((TextView) sublet.findViewById(R.id.toolbar_title)).getText().toString());
        ((ViewGroup) sublet.findViewById(R.id.tfl_ti_deadline)).getChildAt(3).performClick();
        tap(sublet.findViewById(R.id.tv_next_step_bill));
        String sublets = sent(SUBLET);
        // The sublet starts on 2026-09-01, the day after the actualCheckoutTime of 2026-08-31,
        // rather than on the order's startDate.
        assertTrue(sublets, sublets.contains("\"parentOrderNo\":\"O1\"") && sublets.contains("\"startDate\":\"2026-09-01\""));
    }

    @Test
    public void aChangeOfHouseAsksForTheNewHouseAndGoesOnToTheDeduction() {
        // The change-of-house init returns FORM with the flat renamed to 2-202, so the picked
        // house can be recognised on the form.
        answer(CHANGE_INIT, "{\"leaseInit\":{" + FORM.replace("1-101", "2-202") + "}}");
        Activity change = open(fromOrder(4));
        tap(change.findViewById(R.id.tv_next_step_bill));
        // Submitting straight away is refused with this toast before any house is picked.
        assertEquals("请选择退租时间", lastToast());
        ((ViewGroup) change.findViewById(R.id.tfl_ti_deadline)).getChildAt(3).performClick();

        EventBus.getDefault().post(pickedHouse("R2"));
        // Picking the house sends the change-of-house init for room R2, and its reply fills the
        // house field with 2-202.
        assertTrue(sent(CHANGE_INIT).contains("\"roomCode\":\"R2\""));
        settle();
        assertEquals("2-202", ((ClickItemView) change.findViewById(R.id.civ_select_house)).getRightText());
        // Once a house and a term are set, the next step opens the deduction screen instead of
        // showing a toast.
        assertEquals("ChangeHouseDeductionActivity", startedBy(change.findViewById(R.id.tv_next_step_bill)));
        answer("/pms-omc/hf/hfDeduction", "{\"deductionFeeStr\":\"110\",\"surplusFeeStr\":\"40\",\"deductionDetail\":["
                + "{\"billName\":\"第1期租金\",\"billFeeStr\":\"100\",\"deductionFeeStr\":\"60\"},{\"billName\":\"押金\",\"billFeeStr\":\"50\",\"deductionFeeStr\":\"50\"}]}");
        // Child 1 of the pay-detail container is checked for its lines being stacked: each text
        // view must start at or below the bottom of the one above it.
        View bill = ((ViewGroup) open(lastStarted).findViewById(R.id.ll_pay_detail)).getChildAt(1);
        assertTrue("bill lines overlap", bill.findViewById(R.id.tv_bill_pay).getTop() >= bill.findViewById(R.id.tv_bill_name).getBottom()
                && bill.findViewById(R.id.tv_bill_deduction_name).getTop() >= bill.findViewById(R.id.tv_bill_pay).getBottom());
        String deduction = sent("/pms-omc/hf/hfDeduction");
        // The deduction request carries the new room and the order it continues from.
        assertTrue(deduction, deduction.contains("\"roomCode\":\"R2\"") && deduction.contains("\"parentOrderNo\":\"O1\""));
    }

    @Test
    public void aReservationIsSignedWithItsReserveNumberItsLesseeAndACohabitant() {
        // The reservation init returns the lease form with its lessee, its dates, a 2000 deposit
        // and a 500 reserve amount.
        answer(RESERVE_INIT, "{" + FORM + "," + LESSEE + ",\"roomName\":\"1-101\",\"startDate\":\"2026-03-01\",\"endDate\":\"2027-02-28\","
                + "\"depositAmtStr\":\"2000\",\"reserveAmtStr\":\"500\"}");
        answer(RESERVE_SIGN, "{\"orderNo\":\"L5\",\"hasAudit\":0}");
        Activity renter = open(new Intent(app(), AddRenterActivity.class)
                .putExtra("houseType", 1).putExtra("reserveNo", "RS1").putExtra("roomCode", "R1"));
        // The init is sent as a form body built from the three intent extras.
        assertEquals("houseType=1&reserveNo=RS1&roomCode=R1", sent(RESERVE_INIT));
        assertEquals("13700137000", ((ClickItemView) renter.findViewById(R.id.civ_lessee_phone)).getRightText());

        assertEquals("CohabitantListActivity", startedBy(renter.findViewById(R.id.civ_live_with_people)));
        Activity list = open(lastStarted);
        assertEquals("AddCohabitantActivity", startedBy(list.findViewById(R.id.toolbar_right_btn)));
        // The add-cohabitant intent is kept, so that its result can be handed back to the list
        // screen as the answer to that same request.
        Intent request = lastStarted;
        Activity add = open(request);
        assertTrue(visibleText(add.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("(请输入同住人姓名)", "(请选择证件类型)")));
        // The name field must take focus, which shows that it is an editable field rather than a
        // static label.
        assertTrue(((ClickItemView) add.findViewById(R.id.civ_add_cohabitant_name)).getEditText().requestFocus()); // a field the user types in
        ((ClickItemView) add.findViewById(R.id.civ_add_cohabitant_name)).setRightText("赵六");
        ((ClickItemView) add.findViewById(R.id.civ_add_cohabitant_phone)).setRightText("13600136000");
        tap(add.findViewById(R.id.civ_add_cohabitant_certificate_type));
        confirmPicker();
        ((ClickItemView) add.findViewById(R.id.civ_add_cohabitant_certificate_number)).setRightText("110101199202021234");
        tap(add.findViewById(R.id.btn_add_cohabitant_save));
        // The add screen's result code and intent are passed to the list screen by hand, with the
        // request that started it.
        shadowOf(list).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        list.onBackPressed();
        // After leaving the list, the cohabitant entry shows a count of one person.
        assertEquals("1人", ((ClickItemView) renter.findViewById(R.id.civ_live_with_people)).getRightText());

        tap(renter.findViewById(R.id.tv_next_step_bill));
        String sign = sent(RESERVE_SIGN);
        // The signing request must carry the reserve number, the lessee from the init, and the
        // cohabitant entered here.
        assertTrue(sign, sign.contains("\"reserveNo\":\"RS1\"") && sign.contains("\"realName\":\"王五\"") && sign.contains("\"realName\":\"赵六\""));
    }

    @Test
    public void aBillIsLoadedByItsNumber() {
        // No reply is scripted, so the test only checks that opening the detail with a bill number
        // asks for that bill.
        open(new Intent(app(), BillDetailActivity.class).putExtra("extra_bill_no", "B1"));
        assertTrue(waitFor(() -> !backend.requests(LOOK_BILL).isEmpty(), 10_000));
    }

    @Test
    public void aReceiptWithoutItsTimeIsRefused() {
        // The bill is built with only its numbers and unpaid fee, which is enough for the receipt
        // form to open.
        LeaseBillEntity bill = new LeaseBillEntity();
        bill.setBillNo("B1");
        bill.setOrderNo("O1");
        bill.setUnpaidFeeStr("100.00");
        Activity receipt = open(new Intent(app(), ReceiptActivity.class).putExtra("baseEntity", bill));
        assertTrue(visibleText(receipt.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("收款时间", "(请选择收款时间)", "支付方式", "(请选择支付方式)")));
        tap(receipt.findViewById(R.id.tv_receipt_save));
        assertEquals("请选择收款时间", lastToast());
        // Besides the toast, no payment request may have been sent at all.
        assertTrue(backend.requests(OFFLINE_PAYMENT).isEmpty());
    }

    @Test
    public void aLeaseForARoomIsConfirmedFromItsBillPreviewAndShowsItsSigningCode() {
        answer(NEW_INIT, "{" + FORM + "}");
        answer(BILL_PREVIEW, "[]");
        answer(NEW_LEASE, "{\"orderNo\":\"L9\",\"hasAudit\":0}");
        // The QR-code request gets an error reply, scripted directly. The success screen must
        // still show its texts and its icons.
        backend.answer(QR_CODE, "{\"code\":500,\"msg\":\"闲鱼合约未上传成功\",\"data\":null}");
        Activity renter = open(new Intent(app(), AddRenterActivity.class)
                .putExtra("roomCode", "R1").putExtra("houseType", 1).putExtra("houseCode", "H1"));
        // The init for a room carries the room code from the intent.
        assertTrue(sent(NEW_INIT).contains("\"roomCode\":\"R1\""));
        assertTrue(visibleText(renter.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("(请输入证件号码)", "(请选择证件类型)")));
        assertTrue(((ClickItemView) renter.findViewById(R.id.civ_lessee_name)).getEditText().requestFocus());
        enterLessee(renter);

        // The bill preview is opened from the form, and the lease is created from the preview's
        // confirm button.
        assertEquals("PreviewBillActivity", startedBy(renter.findViewById(R.id.tv_bill_preview)));
        Activity preview = open(lastStarted);
        assertTrue(sent(BILL_PREVIEW).contains("\"roomCode\":\"R1\""));
        tap(preview.findViewById(R.id.tv_confirm_add));
        String lease = sent(NEW_LEASE);
        assertTrue(lease, lease.contains("\"roomCode\":\"R1\"") && lease.contains("\"realName\":\"李四\""));

        // The screen that follows lease creation must be the success screen, and it asks for a QR
        // code for the new order L9.
        Activity created = follow();
        assertEquals(ContractCreatedSucceedActivity.class, created.getClass());
        assertEquals("orderNo=L9", sent(QR_CODE));
        assertTrue(visibleText(created.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("分享", "保存", "刷新", "闲鱼扫码")));
        for (int button : new int[]{R.id.iv_share_wx, R.id.iv_download, R.id.iv_update_qr_code}) {
            assertNotNull(((android.widget.ImageView) created.findViewById(button)).getDrawable());
        }
    }

    @Test
    public void theContractDetailFillsItsTabsAndEachEntryStartsItsScreen() {
        // The lease is in status 3, can be extended and has a paper contract (signType 2), which
        // the detail must show as the paper-contract text.
        answer(LEASE_INFO, "{\"orderNo\":\"O1\",\"orderStatus\":3,\"orderType\":1,\"houseType\":1,\"canDelay\":1,\"subsidyStr\":\"\","
                + "\"startDate\":\"2026-01-01\",\"endDate\":\"2026-12-31\",\"leaseContractInfo\":{\"signType\":2,\"signDate\":\"2026-01-01\",\"picUrlList\":[]}}");
        // Empty objects are scripted for the check-out, renewal, change-of-house and sublet inits,
        // so that each entry button's request gets a reply.
        answer(CHECKOUT_INIT, "{}");
        answer(RENEWAL_INIT, "{\"houseType\":1}");
        answer(CHANGE_HOUSE_INIT, "{}");
        answer(SUBLET_INIT, "{}");
        LeaseEntity lease = new LeaseEntity();
        lease.setOrderNo("O1");
        Activity detail = open(new Intent(app(), ContractDetailActivity.class).putExtra(ContractDetailActivity.EXTRA_ENTITY, lease));
        assertTrue(visibleText(detail.getWindow().getDecorView()).contains("纸质合同"));
        // Opening the detail loads both the lease's bills and its renter information for O1.
        assertTrue(sent(BILLS).contains("\"orderNo\":\"O1\""));
        assertEquals("orderNo=O1", sent(RENTER_INFO));

        assertEquals("CancelRentActivity", startedBy(detail.findViewById(R.id.btn_contract_detail_bottom)));
        // Cancelling the lease sends check-out type 1 for the order.
        assertEquals("checkoutType=1&orderNo=O1", sent(CHECKOUT_INIT));
        assertEquals("AddRenterActivity", startedBy(detail.findViewById(R.id.tv_continue_bottom)));
        // Renewing starts the registration form with orderType 2 and the order number, the same
        // extras fromOrder builds.
        assertEquals(2, lastStarted.getIntExtra("orderType", 0));
        assertEquals("O1", lastStarted.getStringExtra("orderNo"));
        // The change of house and the sublet open the same check-out screen, and are told apart by
        // which init request carries the parent order.
        assertEquals("ChangeHouseCheckOutActivity", startedBy(detail.findViewById(R.id.tv_change_bottom)));
        assertTrue(sent(CHANGE_HOUSE_INIT).contains("\"parentOrderNo\":\"O1\""));
        assertEquals("ChangeHouseCheckOutActivity", startedBy(detail.findViewById(R.id.tv_turn_bottom)));
        assertTrue(sent(SUBLET_INIT).contains("\"parentOrderNo\":\"O1\""));
        assertEquals("RenterPostponeActivity", startedBy(detail.findViewById(R.id.tv_postpone_bottom)));
    }

    @Test
    public void aBillIsDunnedVoidedClosedAndRedatedAndHandsOnToItsReceipt() {
        answer(LOOK_BILL, BILL);
        answer(DUNNING, "null");
        Activity detail = open(new Intent(app(), BillDetailActivity.class).putExtra("extra_bill_no", "B1"));
        // The detail requests bill B1 exactly as LOOK_BILL_FORM spells it.
        assertEquals(LOOK_BILL_FORM, sent(LOOK_BILL));

        tap(detail.findViewById(R.id.btn_bill_detail_hurryRent));
        // The dunning dialog's choice is found by its text. Picking the email option sends
        // msgTypeStr "2".
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "邮件催收");
        String dun = sent(DUNNING);
        assertTrue(dun, dun.contains("\"billNo\":\"B1\"") && dun.contains("\"msgTypeStr\":\"2\""));

        tap(detail.findViewById(R.id.btn_bill_detail_invalid));
        // Voiding and closing each take their remark from the popup, and send it with the request.
        remark("重复账单");
        assertTrue(sent(VOID).contains("\"remark\":\"重复账单\""));
        tap(detail.findViewById(R.id.btn_bill_detail_close));
        remark("坏账");
        assertTrue(sent(CLOSE).contains("\"remark\":\"坏账\""));
        tap(detail.findViewById(R.id.btn_bill_detail_changeDate));
        // The date picker is confirmed at the date it opens on, and the empty remark that follows
        // is refused with a toast.
        confirmPicker();
        remark("");
        assertEquals("请输入备注", lastToast());
        remark("延期");
        String due = sent(DUE_DATE);
        // Because the picker was not turned, the deadline sent is still the bill's own 2026-12-20,
        // now with the remark.
        assertTrue(due, due.contains("\"deadlineDate\":\"2026-12-20\"") && due.contains("\"remark\":\"延期\""));

        assertEquals("ReceiptActivity", startedBy(detail.findViewById(R.id.btn_bill_detail_receipt)));
        tap(detail.findViewById(R.id.btn_bill_detail_discounts));
        // BILL has hasOverdue 1, so asking for a discount is refused with a toast and no screen.
        assertEquals("已逾期，不能申请优惠", lastToast());
    }

    @Test
    public void aDiscountOnOneItemOfABillIsApplied() {
        // The same bill is used with hasOverdue set to 0, so that the discount screen opens.
        answer(LOOK_BILL, BILL.replace("\"hasOverdue\":1", "\"hasOverdue\":0"));
        answer(DISCOUNT, "null");
        Activity detail = open(new Intent(app(), BillDetailActivity.class).putExtra("extra_bill_no", "B1"));
        assertEquals("BillDiscountsActivity", startedBy(detail.findViewById(R.id.btn_bill_detail_discounts)));
        Activity discounts = open(lastStarted);
        tapText(discounts, "确定");
        // Confirming before any amount is typed is refused with a toast.
        assertEquals("请输入优惠金额", lastToast());
        tap(discounts.findViewById(R.id.civ_select_discount_type));
        confirmPicker();
        ClickItemView price = discounts.findViewById(R.id.civ_discounts_price);
        // A lone point is set before the amount, as a point-first entry would leave it.
        price.setRightText("."); // ".5" as it is typed, point first
        price.setRightText("200");
        ((CountEditText) discounts.findViewById(R.id.et_remark)).setText("老客户");
        tap(discounts.findViewById(R.id.tv_confirm));
        // A discount of 200 is above the item's unpaid 100.00, so no request may be sent.
        assertTrue("a discount above the unpaid 100.00 was sent", backend.requests(DISCOUNT).isEmpty());
        price.setRightText("20");
        tap(discounts.findViewById(R.id.tv_confirm));
        String discount = sent(DISCOUNT);
        // A discount of 20 is sent as "20" for the bill's single item I1, with the remark.
        assertTrue(discount, discount.contains("\"billItemNo\":\"I1\"") && discount.contains("\"fee\":\"20\"") && discount.contains("\"remark\":\"老客户\""));
    }

    @Test
    public void anOfflineReceiptSendsItsVoucherPayWayAndTheManagerPicked() throws Exception {
        // One offline pay way is offered, named cash with the code "cash". The upload reply is a
        // quoted URL string.
        answer(PAY_WAYS, "[{\"dictTypeCode\":\"offline\",\"dictItemName\":\"现金\",\"dictItemValue\":\"cash\"}]");
        answer(UPLOAD, "\"http://files.test/v1.jpg\"");
        answer(OFFLINE_PAYMENT, "null");
        Activity receipt = open(new Intent(app(), ReceiptActivity.class).putExtra("baseEntity", new Gson().fromJson(BILL, LeaseBillEntity.class)));
        tap(receipt.findViewById(R.id.civ_receipt_date));
        confirmPicker();
        tap(receipt.findViewById(R.id.civ_receipt_pay_way));
        confirmPicker();
        // With a date and a pay way chosen but no voucher, saving is refused with a toast.
        tap(receipt.findViewById(R.id.tv_receipt_save));
        assertEquals("请添加凭证", lastToast());

        // A three-byte temporary file acts as the compressed photo, which the upload sends to the
        // scripted reply.
        File photo = File.createTempFile("voucher", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        // The photo is delivered as the gallery's result, in the form the picture library builds,
        // to the request the add cell started.
        shadowOf(receipt).receiveResult(galleryRequest(receipt), Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        UserEntity manager = new UserEntity();
        manager.setId("42");
        manager.setName("管家乙");
        assertEquals("PageUserActivity", startedBy(receipt.findViewById(R.id.civ_receipt_manager)));
        // The manager, id 42, comes back from the user page in the extra_entity extra.
        shadowOf(receipt).receiveResult(lastStarted, Activity.RESULT_OK, new Intent().putExtra("extra_entity", manager));

        tap(receipt.findViewById(R.id.tv_receipt_save));
        String paid = sent(OFFLINE_PAYMENT);
        // The payment must carry the uploaded voucher URL, the pay-way code, the manager id and
        // the bill number.
        assertTrue(paid, paid.contains("\"certificateUrlList\":[\"http://files.test/v1.jpg\"]") && paid.contains("\"payChannelItemCode\":\"cash\"")
                && paid.contains("\"applyerId\":\"42\"") && paid.contains("\"billNo\":\"B1\""));
        photo.delete();
    }

    /** Hands the screen one picked photo as the gallery returns it. */
    private void pickPhoto(Activity screen, int gridId) throws Exception {
        File photo = File.createTempFile("scan", ".jpg");
        // The photo is removed when the VM exits, because the callers do not delete it themselves.
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        shadowOf(screen).receiveResult(galleryRequest(screen, gridId), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
    }

    /** Turns the showing picker's wheel to the row as a swipe does (the next wheel follows). */
    private static void turnWheel(int wheel, int row) throws Exception {
        // The wheels are read from the latest dialog, so the picker must be the newest dialog.
        ViewGroup wheels = ShadowDialog.getLatestDialog().findViewById(R.id.ll_picker_wheels);
        // The framework's hidden setter is called with notify set to true. This runs the
        // value-change listener just as a swipe would, so a wheel that depends on this one
        // refreshes its rows.
        java.lang.reflect.Method set = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheels.getChildAt(wheel), row, true);
    }

    @Test
    public void contractScansAreUploadedAndTheirUrlsGoIntoTheLease() throws Exception {
        answer(NEW_INIT, "{" + FORM + "}");
        answer(UPLOAD, "\"http://files.test/c1.jpg\"");
        answer(NEW_LEASE, "{\"orderNo\":\"L9\",\"hasAudit\":0}");
        Activity renter = open(new Intent(app(), AddRenterActivity.class).putExtra("roomCode", "R1").putExtra("houseType", 1));
        // The result of sent is discarded. The call only waits until the init has been requested,
        // so the form holds FORM before input starts.
        sent(NEW_INIT);
        enterLessee(renter);
        assertEquals("ContractScanFileActivity", startedBy(renter.findViewById(R.id.civ_contract_scan_file)));
        Activity scans = open(lastStarted);
        pickPhoto(scans, R.id.rl_contract_scan_file);
        tap(scans.findViewById(R.id.tv_save_contract_info));
        sent(UPLOAD);
        // Saving uploads the scan and then finishes the scan screen. The form then counts one
        // picture.
        assertTrue(waitFor(scans::isFinishing, 5_000));
        assertEquals("1张", ((ClickItemView) renter.findViewById(R.id.civ_contract_scan_file)).getRightText());
        tap(renter.findViewById(R.id.tv_next_step_bill));
        String lease = sent(NEW_LEASE);
        // The lease carries the URL returned by the upload.
        assertTrue(lease, lease.contains("\"contractPicUrlList\":[\"http://files.test/c1.jpg\"]"));
    }

    @Test
    public void aCompanyLesseeIsSentWithItsEmergencyContactAndMoreCertificateInfo() {
        answer(NEW_INIT, "{" + FORM + "}");
        answer(NEW_LEASE, "{\"orderNo\":\"L9\",\"hasAudit\":0}");
        Activity renter = open(new Intent(app(), AddRenterActivity.class).putExtra("roomCode", "R1").putExtra("houseType", 1));
        sent(NEW_INIT);
        // Choosing the company type makes the certificate-type picker offer a business licence
        // first. This is sent as cardType 3 with renterLeaseType 2.
        tap(renter.findViewById(R.id.tv_type_company));
        enterLessee(renter);
        assertEquals("营业执照", ((ClickItemView) renter.findViewById(R.id.civ_lessee_certificate_type)).getRightText());

        assertEquals("EmergencyContactActivity", startedBy(renter.findViewById(R.id.civ_emergency_contact)));
        Activity contact = open(lastStarted);
        assertTrue(visibleText(contact.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("(请输入紧急联系人姓名)", "(请输入紧急联系人手机号)")));
        assertTrue(((ClickItemView) contact.findViewById(R.id.civ_emergency_contact_name)).getEditText().requestFocus());
        ((ClickItemView) contact.findViewById(R.id.civ_emergency_contact_name)).setRightText("钱七");
        ((ClickItemView) contact.findViewById(R.id.civ_emergency_contact_phone)).setRightText("13500135000");
        tap(contact.findViewById(R.id.civ_relationship));
        // The relationship picker is confirmed at its first row, which is sent as
        // emergencyContactType "1".
        confirmPicker();
        tap(contact.findViewById(R.id.btn_emergency_contact_save));
        assertEquals("MoreCertificateInfoActivity", startedBy(renter.findViewById(R.id.civ_lessee_more_info)));
        Activity more = open(lastStarted);
        assertTrue(visibleText(more.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("职业", "工作单位")));
        ((ClickItemView) more.findViewById(R.id.civ_profession)).setRightText("会计");
        ((ClickItemView) more.findViewById(R.id.civ_work_unit)).setRightText("某某公司");
        tap(more.findViewById(R.id.tv_save_more_certificate_info));

        tap(renter.findViewById(R.id.tv_next_step_bill));
        String lease = sent(NEW_LEASE);
        // Everything entered on the two sub-screens must arrive in the single lease request.
        assertTrue(lease, lease.contains("\"renterLeaseType\":2") && lease.contains("\"cardType\":3")
                && lease.contains("\"emergencyContactName\":\"钱七\"") && lease.contains("\"emergencyContactMobile\":\"13500135000\"")
                && lease.contains("\"emergencyContactType\":\"1\"") && lease.contains("\"job\":\"会计\"") && lease.contains("\"jobAddr\":\"某某公司\""));
    }

    @Test
    public void anEContractTakesThePickedTemplateAndXianyuSwitchesItsChannel() throws Exception {
        answer(NEW_INIT, "{" + FORM + ",\"contractTemplates\":[{\"contractTplId\":\"T1\",\"contractTplName\":\"标准模板\"},"
                + "{\"contractTplId\":\"T2\",\"contractTplName\":\"短租模板\"}]}");
        // The error reply is scripted directly, so its path is recorded here to be cleared after
        // the test.
        answered.add(NEW_LEASE);
        // The error keeps the form open, so that a second channel can be picked and submitted on
        // the same form.
        backend.answer(NEW_LEASE, "{\"code\":500,\"msg\":\"房间已出租\"}"); // the form stays open for the second choice
        answer("/pms-omc/leaseorder/changeByIdlefish", "true");
        Activity renter = open(new Intent(app(), AddRenterActivity.class).putExtra("roomCode", "R1").putExtra("houseType", 1));
        sent(NEW_INIT);
        enterLessee(renter);
        ClickItemView sign = renter.findViewById(R.id.civ_sign_type);
        tap(sign);
        // Row 1 of the first wheel selects signType 1. Row 1 of the second wheel selects the
        // second template, T2.
        turnWheel(0, 1);
        turnWheel(1, 1);
        confirmPicker();
        assertEquals("短租模板", sign.getRightText());
        // With this signing type, the contract-scan entry is hidden.
        assertEquals(View.GONE, renter.findViewById(R.id.civ_contract_scan_file).getVisibility());
        tap(renter.findViewById(R.id.tv_next_step_bill));
        String lease = sent(NEW_LEASE);
        // The first submission carries T2 and channelType 0.
        assertTrue(lease, lease.contains("\"signType\":1") && lease.contains("\"contractTplId\":\"T2\"") && lease.contains("\"channelType\":0"));

        tap(sign);
        turnWheel(0, 1);
        // Row 2 of the second wheel switches the room's channel through its own request before the
        // label changes.
        turnWheel(1, 2); // "闲鱼"
        confirmPicker();
        assertTrue(sent("/pms-omc/leaseorder/changeByIdlefish").contains("\"R1\""));
        assertTrue(sign.getRightText(), waitFor(() -> "闲鱼".equals(sign.getRightText()), 10_000));
        tap(renter.findViewById(R.id.tv_next_step_bill));
        // The test waits for exactly two lease requests, so that sent reads the second.
        assertTrue(waitFor(() -> backend.requests(NEW_LEASE).size() == 2, 10_000));
        lease = sent(NEW_LEASE);
        // After the channel switch, the lease carries channelType 1 and template T1, not the T2
        // picked before.
        assertTrue(lease, lease.contains("\"signType\":1") && lease.contains("\"contractTplId\":\"T1\"") && lease.contains("\"channelType\":1"));
    }

    /** Taps the picture grid's add cell, which opens the gallery for a result. */
    private Intent galleryRequest(Activity receipt) {
        // The one-argument form uses the receipt screen's voucher grid.
        return galleryRequest(receipt, R.id.rcv_receipt_certificate);
    }

    private Intent galleryRequest(Activity receipt, int gridId) {
        // Storage permission is granted first, so that tapping the add cell starts the gallery.
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = receipt.findViewById(gridId);
        shadowOf(app()).clearNextStartedActivities();
        // The first child of the grid is the add cell, which holds the image view that is tapped.
        tap(grid.getChildAt(0).findViewById(R.id.iv_selected));
        assertTrue(waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null, 5_000));
        return nextStarted();
    }

    private void tapIn(View root, String text) {
        // The test fails with the missing text when nothing shows it.
        View view = findText(root, text);
        assertNotNull("no \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    @Test
    public void overdueReceivablesAndThoseDueIn30DaysAreListedAndOpenTheirBill() {
        answer(OVERDUE, "{\"records\":[{\"billNo\":\"B1\",\"address\":\"1-101\"}],\"pages\":1}");
        // A type of 1 lists overdue bills and is sent as queryType 1. A type of 2 lists those due
        // within 30 days, with its own title, and is sent as queryType 2.
        Activity overdue = open(new Intent(app(), WaitReceiveListActivity.class).putExtra("type", 1).putExtra("from", 1));
        assertTrue(sent(OVERDUE).contains("\"queryType\":1"));
        RecyclerView list = overdue.findViewById(R.id.rv);
        // Row 0 is the totals header, so the single bill record sits at row 1.
        assertEquals("BillDetailActivity", startedBy(row(list, 1))); // under the totals header
        assertEquals("B1", lastStarted.getStringExtra("extra_bill_no"));

        Activity soon = open(new Intent(app(), WaitReceiveListActivity.class).putExtra("type", 2).putExtra("from", 2));
        assertEquals("30天内待收款", ((TextView) soon.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(sent(OVERDUE).contains("\"queryType\":2"));
    }

    @Test
    public void aTrusteeshipDraftIsSavedWithTheLandlordTheUserEnters() {
        // The owner dictionary offers one certificate type with the value "1", which the
        // certificate picker confirms and the save sends as ownerCardType.
        answer("/pms-hsc/common/dict/owner", "[{\"key\":\"cardType\",\"options\":[{\"text\":\"身份证\",\"value\":\"1\"}]}]");
        // The house's existing contract provides dates, rent, deposit, housekeeper and one deposit
        // rule named 物业费 with a value of 100.
        answer("/pms-omc/owner/nonlight/detailbyhouse", "{\"startingTime\":\"2026-01-01\",\"releaseTime\":\"2027-12-31\",\"rentUnit\":1,"
                + "\"houseManagerId\":\"7\",\"houseManagerName\":\"管家甲\",\"payTimeRule\":{\"type\":\"1\",\"value\":\"5\"},\"payMode\":\"1\","
                + "\"amount\":\"3000\",\"deposit\":\"3000\",\"rentIncreasingRule\":{\"type\":\"0\"},\"rentFreePeriodRuleList\":[{\"type\":\"0\"}],\"signType\":2,\"despositRules\":[{\"type\":\"1\",\"typeStr\":\"物业费\",\"value\":\"100\"}]}");
        answer(OWNER_INIT, "{\"configLandlordSignVO\":{\"rentWayInits\":[]},\"constractList\":[]}");
        answer("/pms-omc/owner/contract/save", "true");
        Activity trust = open(new Intent(app(), TrusteeshipInfoActivity.class).putExtra("houseCode", "H1").putExtra("storeId", "3001"));
        sent("/pms-omc/owner/nonlight/detailbyhouse");
        settle();
        // picking another housekeeper redraws the fees; each is still sent once
        tap(trust.findViewById(R.id.civ_ghi_gain_house_personnel));
        UserEntity keeper = new UserEntity();
        keeper.setId("8");
        keeper.setName("管家乙");
        // The housekeeper page's result is handed back to the request it started, with id 8 in the
        // extra_entity extra.
        shadowOf(trust).receiveResult(shadowOf(trust).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("extra_entity", keeper));
        ((ClickItemView) trust.findViewById(R.id.civ_li_landlord_phone)).setRightText("13300133000");
        ((ClickItemView) trust.findViewById(R.id.civ_li_landlord_name)).setRightText("孙八");
        tap(trust.findViewById(R.id.civ_li_certificate_type));
        confirmPicker();
        ((ClickItemView) trust.findViewById(R.id.civ_li_certificate_number)).setRightText("110101198001011234");
        tap(trust.findViewById(R.id.btn_create_house_res));
        String saved = sent("/pms-omc/owner/contract/save");
        assertTrue(saved, saved.contains("\"ownerName\":\"孙八\"") && saved.contains("\"ownerMobile\":\"13300133000\"")
                && saved.contains("\"ownerCardType\":\"1\"") && saved.contains("\"houseCode\":\"H1\"") && saved.contains("\"amount\":\"3000\""));
        // Splitting on the fee name gives two pieces only when that name occurs exactly once in
        // the body. This shows the fee was not duplicated when the fees were redrawn.
        assertEquals(saved, 2, saved.split("物业费").length);
        assertEquals("收房信息保存成功", lastToast());
    }

    @Test
    public void trusteeshipOpensWithItsHouseAndRefusesAContractWithoutALandlord() {
        answer("/pms-hsc/common/dict/owner", "[]");
        // An empty contract reply leaves the landlord fields empty.
        answer("/pms-omc/owner/nonlight/detailbyhouse", "{}"); // no contract on the house yet
        answer(OWNER_INIT, "{\"configLandlordSignVO\":{\"rentWayInits\":[]},\"constractList\":[]}");
        Activity trust = open(new Intent(app(), TrusteeshipInfoActivity.class).putExtra("houseCode", "H1").putExtra("storeId", "3001"));
        String init = sent(OWNER_INIT);
        // The owner init carries the house code and store id from the intent extras.
        assertTrue(init, init.contains("\"houseCode\":\"H1\"") && init.contains("\"storeId\":\"3001\""));
        tap(trust.findViewById(R.id.btn_create_house_res));
        // Saving without a landlord is refused with the toast asking for the landlord's phone, the
        // first field the screen checks.
        assertEquals("请输入房东手机号", lastToast());
    }
}
