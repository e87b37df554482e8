/*
 * Robolectric tests drive the lease screens: reservations, expiring contracts, contract lists,
 * check-out, change of house and sublet, delivery bills, trusteeship bills, the audit workflows
 * and landlord contracts. Most tests prime replies with backend.answer, reach a screen through
 * LeaseRouter and follow(), and then assert on request bodies, toasts, started intents and whether
 * screens finish. page and ok wrap record lists and data in code-200 envelopes. row waits for a
 * laid-out list item, asked polls until some request body contains a fragment, and audit runs one
 * shared pending-then-reviewed approval scenario for four audit kinds. Only DAY_COUNT is reset
 * after each test.
 */
package com.fh.gj.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.gj.lease.mvp.ui.activity.CancelRentActivity;
import com.fh.gj.lease.mvp.ui.activity.check.BillCheckDetailActivity;
import com.fh.gj.lease.mvp.ui.fragment.MyUnderwaySubmitFragment;
import java.util.List;
import com.fh.gj.lease.mvp.ui.activity.AddDeliveryActivity;
import com.fh.gj.lease.mvp.ui.activity.TrusteeshipBillDetailActivity;
import com.fh.gj.res.entity.TrusteeshipBillEntity;
import static org.robolectric.Shadows.shadowOf;
import com.fh.gj.lease.mvp.ui.activity.CancelRent2Activity;
import com.fh.gj.lease.mvp.ui.activity.ChangeHouseCheckOutActivity;
import com.google.gson.Gson;
import com.fh.gj.lease.mvp.ui.activity.AddReservationActivity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.utils.SpUtils;
import org.robolectric.shadows.ShadowAlertDialog;
import com.fh.gj.lease.mvp.ui.activity.LeaseListActivity;
import com.fh.gj.lease.mvp.ui.fragment.LandlordLeaseListFragment;
import com.fh.gj.lease.mvp.ui.fragment.ContractCheckRecordFragment;
import com.fh.gj.lease.mvp.ui.fragment.RenterLeaseListFragment;
import com.fh.gj.res.aouter.LeaseRouter;
import com.fh.gj.res.aouter.Router;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertNotNull;

import androidx.viewpager.widget.ViewPager;

import com.fh.gj.lease.mvp.ui.activity.DeliveryBillActivity;
import com.fh.gj.lease.mvp.ui.activity.MeterReadActivity;
import com.fh.gj.lease.mvp.ui.activity.MySubmitActivity;
import com.fh.gj.lease.mvp.ui.activity.RenterPostponeActivity;
import com.fh.gj.lease.mvp.ui.activity.RenterReservationListActivity;
import com.fh.gj.lease.mvp.ui.activity.RenterWithDayActivity;
import com.fh.gj.lease.mvp.ui.activity.check.BillCheckActivity;
import com.fh.gj.res.entity.CheckOutEntity;
import com.fh.gj.res.entity.LeaseEntity;
import com.fh.gj.res.widget.ClickItemView;

import java.util.ArrayList;

import com.fh.gj.lease.mvp.ui.activity.LandlordBillDetailActivity;
import com.fh.gj.lease.mvp.ui.activity.LandlordLeaseDetailActivity;
import com.fh.gj.lease.mvp.ui.activity.LandlordListActivity;
import com.fh.gj.lease.mvp.ui.fragment.LandlordBillListFragment;
import com.fh.gj.lease.mvp.ui.fragment.LandlordInfoFragment;
import com.fh.gj.lease.mvp.ui.fragment.LandlordLeaseFragment;
import com.fh.gj.res.entity.LandlordLeaseEntity;

import host.AppHost;

import org.junit.After;
import org.junit.Test;

/** Lease module jobs: reservations, expiring contracts, bill audits, postpone, delivery bills. */
public class LeaseScreensTest extends AppHost {

    /**
     * Request paths used by these tests; more constants are declared further down beside the tests
     * that use them.
     */
    private static final String RESERVATIONS = "/pms-omc/leaseReserveSign/app/reserveSignList";
    private static final String DAY_COUNT = "/pms-omc/workBenchApp/leaseOrderCountStatistics";
    private static final String DAY_LIST = "/pms-omc/workBenchApp/leaseOrderListStatistics";
    private static final String BILL_AUDITS = "/pms-omc/leaseApplyAudit/billAuditList";
    private static final String DELAY = "/pms-omc/leaseorder/delayLease";
    private static final String DELIVERY = "/pms-omc/leasedelivery/deliveryDetail";
    private static final String MY_APPLIES = "/pms-omc/leaseApplyAudit/app/getAuditList";

    @After
    public void forgetAnswers() {
        // Only the day-count reply is cleared after each test; every other reply set in this class
        // stays primed.
        backend.answer(DAY_COUNT, null);
    }

    @Test
    public void theReservationListAsksForActiveReservations() {
        open(RenterReservationListActivity.class);
        assertTrue(waitFor(() -> !backend.requests(RESERVATIONS).isEmpty(), 10_000));
        String body = backend.requests(RESERVATIONS).get(0).body;
        // The list must ask only for reservations in statuses 1 and 2, sent together as the string
        // "1,2".
        assertTrue(body, body.contains("\"statusArr\":\"1,2\""));
    }

    @Test
    public void expiringContractsShowFourDayPagesThatLoadTheirLists() {
        // One count per day page, 1 to 4; the pager must end up with four pages.
        backend.answer(DAY_COUNT, "{\"code\":200,\"msg\":\"success\",\"data\":"
                + "{\"oneCountNum\":1,\"twoCountNum\":2,\"threeCountNum\":3,\"fourCountNum\":4}}");
        // Two contracts on every day list; the second row's name and mobile are joined with a
        // hyphen in the text checked below.
        backend.answer(DAY_LIST, page("{\"address\":\"1栋101\",\"leaseName\":\"张三\",\"leaseMobile\":\"13900000001\",\"orderStatus\":3,\"orderType\":1,\"orderTypeCn\":\"电子\"},"
                + "{\"address\":\"1栋102\",\"leaseName\":\"李四\",\"leaseMobile\":\"13900000002\",\"orderStatus\":99,\"orderType\":2,\"orderTypeCn\":\"纸质\"}"));
        // renterType 1 is the only intent extra.
        Activity screen = open(new Intent(app(), RenterWithDayActivity.class).putExtra("renterType", 1));
        assertTrue(waitFor(() -> !backend.requests(DAY_COUNT).isEmpty(), 10_000));
        assertTrue(waitFor(() -> {
            ViewPager pager = screen.findViewById(R.id.vp_detail);
            return pager.getAdapter() != null && pager.getAdapter().getCount() == 4;
        }, 10_000));
        // Each of the four day pages must ask for its list with its own dayType, 1 to 4.
        for (int day = 1; day <= 4; day++) assertTrue(asked(DAY_LIST, "\"dayType\":" + day));
        // Every day-list request body must also carry "type":1.
        assertTrue(backend.requests(DAY_LIST).stream().allMatch(r -> r.body.contains("\"type\":1")));
        assertTrue(waitFor(() -> findText(screen.getWindow().getDecorView(), "李四-13900000002") != null, 10_000));
    }

    @Test
    public void theBillAuditScreenAsksForTheAuditList() {
        open(BillCheckActivity.class);
        assertTrue(waitFor(() -> !backend.requests(BILL_AUDITS).isEmpty(), 10_000));
    }

    @Test
    public void aPostponeWithoutDaysIsRefused() {
        // The lease has an order number and an end date, but no postpone days are chosen, so
        // confirming shows the days prompt, sends no delay and keeps the screen open.
        LeaseEntity lease = new LeaseEntity();
        lease.setOrderNo("ZY001");
        lease.setEndDate("2026-12-31");
        Activity postpone = open(new Intent(app(), RenterPostponeActivity.class).putExtra("leaseEntity", lease));
        tap(postpone.findViewById(R.id.btn_confirm));
        assertEquals("请选择延期天数", lastToast());
        assertTrue(backend.requests(DELAY).isEmpty());
        assertFalse(postpone.isFinishing());
    }

    @Test
    public void aRenterDeliveryBillLoadsItsDetail() {
        // Customer type 1 and order ZY001 come in as extras; the delivery-detail request must
        // carry that order number.
        open(new Intent(app(), DeliveryBillActivity.class)
                .putExtra("extra_customer_type", 1)
                .putExtra("extra_order_no", "ZY001"));
        assertTrue(waitFor(() -> !backend.requests(DELIVERY).isEmpty(), 10_000));
        String body = backend.requests(DELIVERY).get(0).body;
        assertTrue(body, body.contains("ZY001"));
    }

    @Test
    public void mySubmissionsListTheApplicationsInProgress() {
        open(MySubmitActivity.class);
        assertTrue(waitFor(() -> !backend.requests(MY_APPLIES).isEmpty(), 10_000));
        // At least one submission-list request must ask for status 1.
        assertTrue(backend.requests(MY_APPLIES).stream().anyMatch(r -> r.body.contains("\"status\":1")));
    }

    @Test
    public void aMeterReadingBelowThePreviousOneIsRefused() {
        // Three cost items with the codes 66, 67 and 68 fill the meter screen's data extra.
        ArrayList<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> items = new ArrayList<>();
        for (String code : new String[]{"66", "67", "68"}) {
            CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean item = new CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean();
            item.setItemCode(code);
            items.add(item);
        }
        // An untouched meter screen must finish on back.
        Activity untouched = open(new Intent(app(), MeterReadActivity.class).putExtra(MeterReadActivity.EXTRA_DATA, items));
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());
        Activity meter = open(new Intent(app(), MeterReadActivity.class).putExtra(MeterReadActivity.EXTRA_DATA, items));
        // Rows are water, electricity and gas; the columns are previous reading, current reading
        // and amount.
        int[][] fields = {
                {R.id.mCivWaterPre, R.id.mCivWaterCur, R.id.mCivWaterAmount},
                {R.id.mCivElePre, R.id.mCivEleCur, R.id.mCivEleAmount},
                {R.id.mCivGasPre, R.id.mCivGasCur, R.id.mCivGasAmount}};
        // Water goes from 20 to 10, below its previous reading, while the other two rise from 1 to
        // 2. Saving must be refused with the water message, and the screen stays open.
        String[][] values = {{"20", "10", "5"}, {"1", "2", "3"}, {"1", "2", "3"}};
        for (int m = 0; m < 3; m++) {
            for (int f = 0; f < 3; f++) {
                ((ClickItemView) meter.findViewById(fields[m][f])).getEditText().setText(values[m][f]);
            }
        }
        tap(meter.findViewById(R.id.mBtnSave));
        assertEquals("水表本次读数不能小于上次读数", lastToast());
        assertFalse(meter.isFinishing());
    }

    private static final String LEASES = "/pms-omc/leaseorder/listLease";
    private static final String LANDLORD_LEASES = "/pms-omc/owner/contract/list";
    private static final String PRE_AUDITS = "/pms-omc/leaseOrderPreAudit/leasePreAuditList";
    private static final String CHECKOUT_INIT = "/pms-omc/leasecheckout/checkoutInit";

    /**
     * Every page reply reports 2 pages, which is what lets the lease list later ask for page 2.
     */
    private static String page(String records) {
        return "{\"code\":200,\"msg\":\"success\",\"data\":{\"pages\":2,\"records\":[" + records + "]}}";
    }

    /**
     * Wraps any JSON value as the data of a code-200 reply.
     */
    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}";
    }

    /** The row at this position of a list, once it is laid out. */
    private View row(View root, int listId, int position) {
        // Waits up to 10 s for the list to have a layout manager and a view at that position; the
        // assertion fails if none appears.
        RecyclerView list = root.findViewById(listId);
        assertTrue(waitFor(() -> list.getLayoutManager() != null && list.getLayoutManager().findViewByPosition(position) != null, 10_000));
        return list.getLayoutManager().findViewByPosition(position);
    }

    private <T extends Fragment> T fragment(Activity screen, Class<T> type) {
        // The first fragment of the type found in the support fragment manager is returned; with
        // none, the AssertionError names the missing type.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the visible text inside a dialog or popup, or its nearest parent that reacts. */
    private void tapIn(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no visible " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    private boolean asked(String path, String part) {
        // Polls up to 10 s for any request on the path whose body contains the fragment; requests
        // without a body are skipped.
        return waitFor(() -> backend.requests(path).stream().anyMatch(r -> r.body != null && r.body.contains(part)), 10_000);
    }

    /** A signed-in staff member of one store, as the login leaves it (the lease list reads its stores). */
    private static void signIn() {
        // User 1 with data store "1", set both in UserManager and in SpUtils; the lease list reads
        // its stores.
        UserEntity user = new UserEntity();
        user.setId("1");
        user.setName("管家");
        user.setDataStoreIds("1");
        UserManager.getInstance().setUserEntity(user);
        SpUtils.setUserEntity(user);
    }

    @Test
    public void theContractListsFilterSearchPageAndOpenAContractOrARejectedCheckOut() {
        signIn();
        // STAFF is a static constant declared further down and is already set here.
        backend.answer(STAFF, ok("[{\"id\":\"2\",\"name\":\"李管家\"}]"));
        // One contract, ZY001, with hasAuditReject 3 and the check-out order TZ001; the rejected
        // check-out is looked up by TZ001.
        backend.answer(LEASES, page("{\"orderNo\":\"ZY001\",\"roomName\":\"1栋101\",\"orderStatus\":3,"
                + "\"hasAuditReject\":3,\"xorderNo\":\"TZ001\",\"startDate\":\"2026-01-01\",\"endDate\":\"2026-12-31\"}"));
        backend.answer(CHECKOUT_INIT, ok("{\"orderNo\":\"ZY001\",\"auditRejectReason\":\"照片不全\",\"checkoutPictureList\":[],"
                + "\"leaseCheckoutSettleCost\":{\"refundItems\":[],\"deductionOtherItems\":[],\"refundFeeStr\":\"0\","
                + "\"deductionOtherFeeStr\":\"0\",\"sumRefundFeeStr\":\"0\"}}"));
        backend.answer(PRE_AUDITS, page("{\"id\":1,\"roomName\":\"1栋101\",\"signName\":\"张三\",\"auditStatus\":2,\"auditType\":1},"
                + "{\"id\":2,\"roomName\":\"1栋102\",\"signName\":\"李四\",\"auditStatus\":2,\"auditType\":2}"));
        // The lease list opens through the router; it must first ask for orderStatus 1 and also
        // load the landlord and pre-audit lists.
        Router.provide(LeaseRouter.class).goLeaseListActivity(2, 0);
        Activity lists = follow();
        assertEquals(LeaseListActivity.class, lists.getClass());
        assertTrue(asked(LEASES, "\"orderStatus\":1"));
        assertTrue(waitFor(() -> !backend.requests(LANDLORD_LEASES).isEmpty() && !backend.requests(PRE_AUDITS).isEmpty(), 10_000));

        View renter = fragment(lists, RenterLeaseListFragment.class).getView();
        // The search icon sits on the activity, but the search field it reveals lives in the
        // renter fragment.
        tap(lists.findViewById(R.id.iv_search));
        EditText search = renter.findViewById(R.id.et_search);
        assertTrue(search.isShown());
        search.setText("101");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(asked(LEASES, "\"keyword\":\"101\""));

        View records = fragment(lists, ContractCheckRecordFragment.class).getView();
        // The record fragment's view sits directly in the ViewPager, so its parent is the pager
        // used to switch to tab 2.
        ViewPager tabs = (ViewPager) records.getParent();
        tabs.setCurrentItem(2);
        assertTrue(waitFor(() -> findText(records, "审核状态") != null, 10_000));
        assertTrue(waitFor(() -> findText(records, "1栋102") != null, 10_000));
        tapIn(records, "审核状态");
        // Choosing 已驳回 must resend the pre-audit list with auditStatus 3.
        tapIn(records, "已驳回");
        assertTrue(asked(PRE_AUDITS, "\"auditStatus\":3"));
        // Tab 0 is shown again so the renter list can be laid out.
        tabs.setCurrentItem(0);

        View first = row(renter, R.id.rl_lease, 0);
        // Once row 0 is laid out, the list must also ask for page 2, since page() reports two
        // pages.
        assertTrue(asked(LEASES, "\"current\":2"));
        tap(first);
        Intent contract = nextStarted();
        assertNotNull(contract);
        assertTrue(contract.getComponent().getClassName(), contract.getComponent().getClassName().endsWith("ContractDetailActivity"));

        // The check-out info button loads the check-out by TZ001 and shows a dialog with the
        // rejection reason; confirming it opens CancelRentActivity.
        tap(first.findViewById(R.id.tv_check_info));
        assertTrue(asked(CHECKOUT_INIT, "TZ001"));
        Dialog reason = ShadowDialog.getLatestDialog();
        assertTrue(reason.isShowing());
        assertTrue(visibleText(reason.getWindow().getDecorView()).contains("照片不全"));
        tapIn(reason.getWindow().getDecorView(), "确定");
        assertEquals(CancelRentActivity.class, follow().getClass());
    }

    private static final String RESERVE_INIT = "/pms-omc/leaseReserveSign/reserveInit";
    private static final String SAVE_RESERVE = "/pms-omc/leaseReserveSign/app/saveReserve";
    private static final String RESERVE_DETAIL = "/pms-omc/leaseReserveSign/reserveDetail";
    private static final String CANCEL_RESERVE = "/pms-omc/leaseReserveSign/cancelReserve";
    private static final String RESERVE_SMS = "/pms-omc/leaseReserveSign/app/reserveSms";
    private static final String LOOK_BILL = "/pms-omc/leasebill/lookBill";
    private static final String CAN_ADD_RENTER = "/pms-hsc/house/roomstatus/reservesign/get";

    @Test
    public void aReservationIsCreatedFromTheHouse() {
        backend.answer(RESERVE_INIT, ok("{\"rentMonthNum\":1,\"rentMonthPriceStr\":\"1500\",\"leaseDepositDefaults\":[{\"depositMonthNum\":1}]}"));
        backend.answer(SAVE_RESERVE, ok("{}"));
        // Opens a reservation for room R1, house type 1, house H1, with room and community names,
        // an empty string and false.
        Router.provide(LeaseRouter.class).goAddReservationActivity("R1", 1, "H1", "1栋101", "花园小区", "", false);
        Activity add = follow();
        assertEquals(AddReservationActivity.class, add.getClass());
        assertTrue(asked(RESERVE_INIT, "\"roomCode\":\"R1\""));
        tap(add.findViewById(R.id.tv_next));
        // Tapping next with nothing filled in first asks for the phone number.
        assertEquals("请输入手机号码", lastToast());

        ((ClickItemView) add.findViewById(R.id.civ_lessee_phone)).getEditText().setText("13900000000");
        ((ClickItemView) add.findViewById(R.id.civ_lessee_name)).getEditText().setText("张三");
        tap(add.findViewById(R.id.civ_lessee_card_type));
        // The first card type in the list dialog is chosen by clicking item 0 directly.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        ((ClickItemView) add.findViewById(R.id.civ_lessee_card_no)).getEditText().setText("110101199001011234");
        ((ClickItemView) add.findViewById(R.id.civ_pay_earnest_period_of_validity)).setRightText("2026-12-31");
        ((ClickItemView) add.findViewById(R.id.civ_earnest)).getEditText().setText("500");
        tap(add.findViewById(R.id.tv_next));
        assertTrue(lastToast(), asked(SAVE_RESERVE, "\"reserveName\":\"张三\""));
        String body = backend.requests(SAVE_RESERVE).get(0).body;
        // The rent comes from the init reply's "1500", resent as "1500.00", while the earnest is
        // sent as typed, "500".
        assertTrue(body, body.contains("\"rentFeeStr\":\"1500.00\"") && body.contains("\"earnestAmtStr\":\"500\""));
        assertTrue(waitFor(add::isFinishing, 5_000));
    }

    @Test
    public void aReservationDetailResendsCancelsTakesTheEarnestAndSigns() {
        backend.answer(RESERVATIONS, page("{\"reserveNo\":\"YD001\",\"houseType\":1,\"roomCode\":\"R1\",\"roomName\":\"1栋101\",\"status\":1}"));
        backend.answer(RESERVE_DETAIL, ok("{\"status\":1,\"billNo\":\"ZD9\",\"houseType\":1,\"roomCode\":\"R1\",\"roomName\":\"1栋101\","
                + "\"reserveName\":\"张三\",\"reservePhone\":\"13900000000\",\"reserveCardType\":1,\"rentMonth\":1}"));
        backend.answer(LOOK_BILL, ok("{\"billNo\":\"ZD9\"}"));
        // Resending, cancelling and the can-add-renter check all get empty code-200 replies.
        for (String done : new String[]{RESERVE_SMS, CANCEL_RESERVE, CAN_ADD_RENTER}) backend.answer(done, ok("{}"));
        Router.provide(LeaseRouter.class).goRenterReservationListActivity();
        Activity list = follow();
        tap(row(list.getWindow().getDecorView(), R.id.rl_renter_reservation, 0));
        Activity detail = follow();
        assertTrue(asked(RESERVE_DETAIL, "YD001"));

        tap(detail.findViewById(R.id.tv_push_again));
        assertTrue(asked(RESERVE_SMS, "YD001"));
        // The resend must end with the SMS-sent toast.
        assertTrue(waitFor(() -> "短信发送成功".equals(lastToast()), 5_000));

        // While the reservation is in status 1, next looks up bill ZD9 and starts a receipt
        // screen.
        tap(detail.findViewById(R.id.tv_next));
        assertTrue(asked(LOOK_BILL, "ZD9"));
        Intent receipt = nextStarted();
        assertNotNull(receipt);
        assertTrue(receipt.getComponent().getClassName(), receipt.getComponent().getClassName().endsWith("ReceiptActivity"));

        // A user whose tenant has authentication status 2 is installed before the sign step;
        // UserManager only is set here.
        UserEntity user = new UserEntity();
        user.setId("1");
        user.setName("管家");
        UserEntity.CurrentTenantVoBean tenant = new UserEntity.CurrentTenantVoBean();
        tenant.setAuthenticationStatus("2");
        user.setCurrentTenantVO(tenant);
        UserManager.getInstance().setUserEntity(user);
        // The detail is re-primed with status 2 and the detail screen is refreshed through the
        // router, so next now leads to signing.
        backend.answer(RESERVE_DETAIL, ok("{\"status\":2,\"houseType\":1,\"roomCode\":\"R1\",\"roomName\":\"1栋101\"}"));
        Router.provide(LeaseRouter.class).refreshAddReservationActivity();
        settle();
        tap(detail.findViewById(R.id.tv_next));
        // Signing must first check room R1 and then start AddRenterActivity.
        assertTrue(asked(CAN_ADD_RENTER, "R1"));
        Intent sign = nextStarted();
        assertNotNull(sign);
        assertTrue(sign.getComponent().getClassName(), sign.getComponent().getClassName().endsWith("AddRenterActivity"));

        tap(detail.findViewById(R.id.tv_cancel_reservation));
        // Confirming the cancel dialog cancels YD001, closes the detail and makes the list ask
        // again, so at least two list requests are seen.
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(asked(CANCEL_RESERVE, "YD001"));
        assertTrue(waitFor(detail::isFinishing, 5_000));
        assertTrue(waitFor(() -> backend.requests(RESERVATIONS).size() >= 2, 5_000));
    }

    private static final String LOOK_DELIVERY = "/pms-omc/leaseorder/deliveryDetail";
    private static final String SETTLE_AGAIN = "/pms-omc/leasecheckout/checkoutBillSettle";
    private static final String CHECKOUT = "/pms-omc/leasecheckout/checkout";
    private static final String INIT_CHANGE = "/pms-omc/hf/hfInit";
    /**
     * Settlement JSON left without its final closing brace: adding "}" gives a complete check-out,
     * and adding "}}" also closes an object that wraps it.
     */
    private static final String SETTLE = "{\"orderNo\":\"ZY001\",\"leaseEndDate\":\"2026-12-31\",\"actualCheckoutTime\":\"2026-06-01\","
            + "\"checkoutPictureList\":[],\"leaseCheckoutSettleCost\":{\"refundItems\":[{\"itemCodeStr\":\"押金\",\"itemFeeStr\":\"1000\","
            + "\"typeCode\":\"deposit\",\"itemCode\":\"1\"}],\"deductionOtherItems\":[],\"refundFeeStr\":\"1000\","
            + "\"deductionOtherFeeStr\":\"0\",\"sumRefundFeeStr\":\"1000\"}";

    @Test
    public void aCheckOutNeedsAReasonThenSettlesAndIsConfirmed() {
        // SETTLE plus "}" gives a check-out with no reason.
        CheckOutEntity noReason = new Gson().fromJson(SETTLE + "}", CheckOutEntity.class);
        Router.provide(LeaseRouter.class).goCancelRentActivity(noReason, "ZY001");
        Activity step1 = follow();
        assertEquals(CancelRentActivity.class, step1.getClass());
        // With no reason chosen, next shows the reason prompt.
        tap(step1.findViewById(R.id.btn_cancel_rent_next));
        assertEquals("请选择退租原因", lastToast());
        tap(step1.findViewById(R.id.civ_cancel_rent_delivery));
        // Tapping the delivery row must look up the delivery for ZY001.
        assertTrue(asked(LOOK_DELIVERY, "ZY001"));

        backend.answer(SETTLE_AGAIN, ok("{\"refundItems\":[{\"itemCodeStr\":\"押金\",\"itemFeeStr\":\"1000\",\"typeCode\":\"deposit\","
                + "\"itemCode\":\"1\"}],\"deductionOtherItems\":[],\"refundFeeStr\":\"1000\",\"deductionOtherFeeStr\":\"0\","
                + "\"sumRefundFeeStr\":\"1000\",\"depositFeeStr\":\"1000\"}"));
        // hasAudit 0 is the check-out reply, primed before the reason is chosen.
        backend.answer(CHECKOUT, ok("{\"hasAudit\":0}"));
        // The delivery switch is toggled before the reason, so the settlement recomputed next is
        // requested with that switch changed.
        tap(step1.findViewById(R.id.switch_cancel_rent_delivery));
        tap(step1.findViewById(R.id.civ_cancel_rent_reason));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_picker_submit));
        // The picker is confirmed with its preset choice, and the recomputed settlement must be
        // asked with checkoutReason 2.
        assertTrue(asked(SETTLE_AGAIN, "\"checkoutReason\":2"));
        tap(step1.findViewById(R.id.btn_cancel_rent_next));
        Activity sheet = follow();
        assertEquals(CancelRent2Activity.class, sheet.getClass());
        // The second step shows the settlement section and the delivery compensation section.
        assertTrue(visibleText(sheet.getWindow().getDecorView()).contains("结算单"));
        assertTrue(visibleText(sheet.getWindow().getDecorView()).contains("交割赔偿项"));
        tap(sheet.findViewById(R.id.civ_cancel_rent_meterRead));
        assertEquals(MeterReadActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(sheet.findViewById(R.id.btn_cancel_rent_submit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog must show the 1000 refund before 确定 is tapped.
        assertTrue(visibleText(confirm.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("1000")));
        tapIn(confirm.getWindow().getDecorView(), "确定");
        assertTrue(asked(CHECKOUT, "\"orderNo\":\"ZY001\""));
        assertTrue(backend.requests(CHECKOUT).get(0).body.contains("\"checkoutReason\":2"));
        // The check-out body must carry reason 2 and an item with itemCode "9", beside the deposit
        // item code "1" from the settlement.
        assertTrue(backend.requests(CHECKOUT).get(0).body.contains("\"itemCode\":\"9\""));
        assertTrue(waitFor(sheet::isFinishing, 5_000));
    }

    @Test
    public void aChangeOfHouseOrASubletLoadsItsSettlementAndGoesOnToSigning() {
        // Each row gives the router type, the init path, the screen title and the orderType
        // expected on signing: change of house goes 2 → 4, sublet goes 3 → 3.
        String[][] kinds = {{"2", INIT_CHANGE, "换房结算", "4"}, {"3", "/pms-omc/zz/zzInit", "转租结算", "3"}};
        for (String[] kind : kinds) {
            // SETTLE is wrapped as leaseCheckoutSettle beside an empty leaseInit; the "}}" closes
            // both SETTLE and the outer object.
            backend.answer(kind[1], ok("{\"leaseInit\":{},\"leaseCheckoutSettle\":" + SETTLE + "}}"));
            Router.provide(LeaseRouter.class).goChangeHouseCheckOutActivity("ZY001", Integer.parseInt(kind[0]), new CheckOutEntity());
            Activity step1 = follow();
            assertEquals(ChangeHouseCheckOutActivity.class, step1.getClass());
            assertTrue(asked(kind[1], "ZY001"));
            assertTrue(visibleText(step1.getWindow().getDecorView()).contains(kind[2]));
            tap(step1.findViewById(R.id.tv_next));
            Activity sheet = follow();
            assertEquals(CancelRent2Activity.class, sheet.getClass());
            // Submitting the settlement goes straight to AddRenterActivity with no confirmation
            // checked, carrying the row's orderType.
            tap(sheet.findViewById(R.id.btn_cancel_rent_submit));
            Intent sign = nextStarted();
            assertNotNull(sign);
            assertTrue(sign.getComponent().getClassName(), sign.getComponent().getClassName().endsWith("AddRenterActivity"));
            assertEquals(Integer.parseInt(kind[3]), sign.getIntExtra("orderType", 0));
        }
    }

    private static final String TEMPLATES = "/pms-omc/leasedelivery/deliveryTemplateList";
    private static final String INIT_DELIVERY = "/pms-omc/leasedelivery/initDeliveryData";
    private static final String SAVE_DELIVERY = "/pms-omc/leasedelivery/saveDelivery";
    private static final String UPDATE_DELIVERY = "/pms-omc/leasedelivery/updateDelivery";
    private static final String BILL_RESET = "/pms-omc/owner/bill/reset";

    @Test
    public void aPaperDeliveryBillIsUpdatedWithItsPhotos() {
        // A paper bill (deliveryType 1) with one photo item of input type 4.
        backend.answer(DELIVERY, ok("{\"leaseDeliveryVO\":{\"deliveryNo\":\"JG1\",\"deliveryType\":1,"
                + "\"leaseDeliveryItemVOList\":[{\"inputType\":4,\"itemValue\":\"http://img/a.jpg\"}]}}"));
        Router.provide(LeaseRouter.class).goDeliveryBillActivity(1, "ZY001");
        Activity bill = follow();
        assertEquals(DeliveryBillActivity.class, bill.getClass());
        tap(bill.findViewById(R.id.btn_lease_delivery_bill_save));
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Saving after confirming sends an update for JG1 that includes the photo URL, and shows
        // the update toast.
        assertTrue(asked(UPDATE_DELIVERY, "\"deliveryNo\":\"JG1\""));
        assertTrue(backend.requests(UPDATE_DELIVERY).get(0).body.contains("http://img/a.jpg"));
        assertEquals("更新成功", lastToast());
    }

    @Test
    public void aSavedElectronicDeliveryBillShowsItsTemplateItems() {
        // An electronic bill (deliveryType 0) that was saved with template T1; the screen must
        // load that template's items.
        backend.answer(DELIVERY, ok("{\"leaseDeliveryVO\":{\"deliveryNo\":\"JG2\",\"deliveryType\":0,\"templateId\":\"T1\","
                + "\"leaseDeliveryItemVOList\":[{\"itemName\":\"家具\",\"itemTwoName\":\"床\",\"inputType\":2}]}}"));
        backend.answer(INIT_DELIVERY, ok("[{\"dictTypeCode\":\"furniture\",\"dictItemName\":\"家具\",\"inputType\":2,"
                + "\"children\":[{\"dictItemName\":\"床\",\"dictItemValue\":\"1\",\"children\":[]}],\"isNormaLList\":[]}]"));
        Router.provide(LeaseRouter.class).goDeliveryBillActivity(1, "ZY001");
        Activity bill = follow();
        assertTrue(asked(INIT_DELIVERY, "T1"));
        // The one 家具 group shows as 共1项.
        assertTrue(waitFor(() -> visibleText(bill.getWindow().getDecorView()).contains("共1项"), 5_000));
    }

    @Test
    public void anElectronicDeliveryBillIsSavedWithACustomItem() {
        // An empty electronic bill with no template, so saving first asks for a template.
        backend.answer(DELIVERY, ok("{\"leaseDeliveryVO\":{\"deliveryType\":0,\"leaseDeliveryItemVOList\":[]}}"));
        backend.answer(TEMPLATES, ok("[{\"templateId\":\"T1\",\"name\":\"标准模板\"}]"));
        backend.answer(INIT_DELIVERY, ok("[{\"dictTypeCode\":\"furniture\",\"dictItemName\":\"家具\",\"inputType\":2,"
                + "\"children\":[{\"dictItemName\":\"床\",\"dictItemValue\":\"1\",\"children\":[]}],\"isNormaLList\":[]}]"));
        Router.provide(LeaseRouter.class).goDeliveryBillActivity(1, "ZY001");
        Activity bill = follow();
        tap(bill.findViewById(R.id.btn_lease_delivery_bill_save));
        assertEquals("请选择交割单模板", lastToast());
        tap(bill.findViewById(R.id.civ_delivery_bill_template));
        // Choosing 标准模板 loads template T1's items.
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "标准模板");
        assertTrue(asked(INIT_DELIVERY, "T1"));

        // Row 0's item starts the add-item screen, opened from the started intent so that its
        // result can be sent back.
        tap(row(bill.getWindow().getDecorView(), R.id.rv_delivery_bill_content, 0).findViewById(R.id.civ_item));
        Intent started = nextStarted();
        Activity add = open(started);
        assertEquals(AddDeliveryActivity.class, add.getClass());
        tap(add.findViewById(R.id.tv_add_delivery));
        // Add opens a picker and then a second dialog, where the custom item name is typed.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_picker_submit));
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.edt_add_delivery_name)).setText("衣柜");
        tap(custom.findViewById(R.id.btn_add_delivery_enter));
        tap(add.findViewById(R.id.btn_add_delivery));
        assertTrue(add.isFinishing());
        // The add screen's result is delivered to the bill against the same intent, and settle
        // lets the new item show.
        shadowOf(bill).receiveResult(started, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        settle();

        tap(bill.findViewById(R.id.btn_lease_delivery_bill_save));
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(asked(SAVE_DELIVERY, "\"templateId\":\"T1\""));
        // Saving sends template T1 and the custom 衣柜 item, then shows the save toast.
        assertTrue(backend.requests(SAVE_DELIVERY).get(0).body.contains("衣柜"));
        assertEquals("保存成功", lastToast());
    }

    @Test
    public void aTrusteeshipBillIsRecalculatedAndSaved() {
        // One period of 3000 with a rent line and a free-rent line that has no days or amount.
        TrusteeshipBillEntity bills = new Gson().fromJson("{\"contractNo\":\"HT001\",\"rentUnit\":1,\"billDtoList\":[{\"name\":\"第1期\","
                + "\"payableAmount\":\"3000\",\"detailList\":[{\"feeType\":1,\"name\":\"租金\",\"amount\":\"3000\",\"payableAmount\":\"3000\"},"
                + "{\"feeType\":2,\"name\":\"免租期\"}]}]}", TrusteeshipBillEntity.class);
        // The recalculated period is 3500, with zero free days and amount.
        backend.answer(BILL_RESET, ok("[{\"name\":\"第1期\",\"payableAmount\":\"3500\",\"detailList\":[{\"feeType\":1,\"amount\":\"3500\","
                + "\"payableAmount\":\"3500\"},{\"feeType\":2,\"freeDay\":\"0\",\"freeAmount\":\"0\"}]}]"));
        Router.provide(LeaseRouter.class).goTrusteeshipBillActivity(bills, true);
        Activity list = follow();
        // The list totals the single period as 3000.00.
        assertTrue(visibleText(list.getWindow().getDecorView()).contains("账单合计: 3000.00"));
        tap(row(list.getWindow().getDecorView(), R.id.bill_rv, 0));
        Activity detail = follow();
        assertEquals(TrusteeshipBillDetailActivity.class, detail.getClass());
        tap(detail.findViewById(R.id.tv_save));
        // Saving with the free days empty is refused before any recalculation is sent.
        assertEquals("请输入减免天数", lastToast());
        assertTrue(backend.requests(BILL_RESET).isEmpty());

        // Row 1 is the free-rent line; both of its fields are set to 0.
        View free = row(detail.getWindow().getDecorView(), R.id.rv, 1);
        ((ClickItemView) free.findViewById(R.id.civ_fee)).getEditText().setText("0");
        ((ClickItemView) free.findViewById(R.id.civ_fee_two)).getEditText().setText("0");
        EditText rent = ((ClickItemView) row(detail.getWindow().getDecorView(), R.id.rv, 0).findViewById(R.id.civ_fee)).getEditText();
        // Focus is taken before typing and cleared after, since the recalculation is expected once
        // focus leaves the rent field.
        rent.requestFocus();
        rent.setText("3500");
        rent.clearFocus();
        assertTrue(asked(BILL_RESET, "HT001"));
        tap(detail.findViewById(R.id.tv_save));
        assertTrue(waitFor(detail::isFinishing, 5_000));
        // Once saved, the detail closes and the list total becomes 3500.00 from the recalculated
        // reply.
        assertTrue(waitFor(() -> visibleText(list.getWindow().getDecorView()).contains("账单合计: 3500.00"), 5_000));
    }

    private static final String TENANT_STORES = "/pms-uac/dept/listStoreByTenantId";
    private static final String STAFF = "/pms-uac/user/mdApp/usersByStoreDuty";
    /**
     * Body fragments that tell the pending request (1) from the reviewed one (2) in the audit
     * lists.
     */
    private static final String APPROVE_1 = "\"approveType\":1";
    private static final String APPROVE_2 = "\"approveType\":2";
    private static final String AGREE = "/pms-mdc/flow/instance/agree";
    private static final String ABORT = "/pms-mdc/flow/instance/abort";
    private static final String APPROVALS = "/pms-omc/leaseApplyAudit/getApproveList";
    /**
     * instanceId 9 is the id that the approve and reject flow calls must send.
     */
    private static final String AUDIT_RECORD = "{\"id\":5,\"instanceId\":9,\"paymentNo\":\"SK001\",\"auditType\":4,\"auditStatus\":1}";

    /**
     * One audit kind from the workbench: the pending list opens a detail that is approved or
     * rejected with a remark, and the reviewed list filters by status.
     */
    private void audit(Runnable fromWorkbench, String list, String detail, String detailJson, int listId,
                       boolean approve, String pending, String reviewedAsk, String statusFilter) {
        // Both flow replies are primed, since which one is used depends on the approve flag.
        backend.answer(AGREE, ok("{}"));
        backend.answer(ABORT, ok("{}"));
        backend.answer(list, page(AUDIT_RECORD));
        backend.answer(detail, ok(detailJson));
        backend.answer(TENANT_STORES, ok("[{\"id\":\"1\",\"deptName\":\"一店\"}]"));
        backend.answer(STAFF, ok("[{\"id\":\"2\",\"name\":\"李管家\"}]"));
        fromWorkbench.run();
        Activity host = follow();
        // The pending tab's first list request must carry the pending fragment.
        assertTrue(asked(list, pending));
        // Fragment 0 is the pending tab and fragment 1 the reviewed tab.
        List<Fragment> tabs = ((FragmentActivity) host).getSupportFragmentManager().getFragments();
        tap(row(tabs.get(0).getView(), listId, 0));
        Activity check = follow();
        assertTrue(waitFor(() -> !backend.requests(detail).isEmpty(), 10_000));
        assertTrue(waitFor(() -> check.findViewById(R.id.btn_check_pass).isShown(), 10_000));
        tap(check.findViewById(approve ? R.id.btn_check_pass : R.id.btn_check_reject));
        // Pass and reject both open a remark popup, read as the latest popup window.
        View remark = shadowOf(app()).getLatestPopupWindow().getContentView();
        // A rejection first tries an empty remark, which must be refused with the reason prompt,
        // and then types one.
        if (!approve) {
            tap(remark.findViewById(R.id.tv_remark_confirm));
            assertEquals("请输入驳回原因", lastToast());
            ((EditText) remark.findViewById(R.id.et_remark)).setText("金额不对");
        }
        tap(remark.findViewById(R.id.tv_remark_confirm));
        String sent = approve ? AGREE : ABORT;
        assertTrue(asked(sent, "\"id\":9"));
        // The flow request carries instance 9 and either the pass text or the typed reason.
        assertTrue(backend.requests(sent).get(0).body.contains(approve ? "通过" : "金额不对"));
        assertTrue(waitFor(() -> (approve ? "流程审核通过" : "流程审核驳回").equals(lastToast()), 5_000));
        assertTrue(waitFor(check::isFinishing, 5_000));

        View reviewed = tabs.get(1).getView();
        ((ViewPager) reviewed.getParent()).setCurrentItem(1);
        settle();
        // The reviewed tab is switched to and must ask with the reviewed fragment; choosing 已驳回
        // then sends the status filter.
        assertTrue(asked(list, reviewedAsk));
        assertTrue(waitFor(() -> findText(reviewed, "状态") != null, 10_000));
        tapIn(reviewed, "状态");
        tapIn(reviewed, "已驳回");
        assertTrue(asked(list, statusFilter));
    }

    @Test
    public void billAuditsAreRejectedWithAReasonAndFiltered() {
        // Bill audits: rejected, with the status filter sent as auditStatus 3.
        audit(() -> Router.provide(LeaseRouter.class).goBillCheckActivity(), BILL_AUDITS, "/pms-omc/leaseApplyAudit/billAuditDetail",
                "{\"instanceId\":9,\"type\":1,\"auditStatus\":1,\"itemList\":[]}", R.id.mRecyclerView, false, APPROVE_1, APPROVE_2, "\"auditStatus\":3");
    }

    @Test
    public void collectionAuditsAreApprovedAndFiltered() {
        // Collection audits: approved, with the status filter sent as flowNode 3.
        audit(() -> Router.provide(LeaseRouter.class).goGatheringCheckActivity(), "/pms-omc/cash/incomeAuditList", "/pms-omc/cash/incomeDetail",
                "{\"instanceId\":9,\"auditStatus\":1,\"incomeDetailItems\":[],\"payCertificateUrlList\":[]}", R.id.recyclerView, true, APPROVE_1, APPROVE_2, "\"flowNode\":3");
    }

    @Test
    public void payoutAuditsAreRejectedWithAReasonAndFiltered() {
        // Payout audits: rejected, using the same mRecyclerView id and filter as bill audits.
        audit(() -> Router.provide(LeaseRouter.class).goPaymentCheckActivity(), "/pms-omc/cash/outlayAuditList", "/pms-omc/cash/outlayDetail",
                "{\"instanceId\":9,\"auditStatus\":1,\"outlayDetailItems\":[]}", R.id.mRecyclerView, false, APPROVE_1, APPROVE_2, "\"auditStatus\":3");
    }

    @Test
    public void checkOutAuditsAreApprovedAndFiltered() {
        // Check-out audits tell pending from reviewed by hasAudit 0 and 1, not by approveType.
        audit(() -> Router.provide(LeaseRouter.class).goThrowLeaseCheckActivity(), "/pms-omc/leaseCheckOutAudit/auditList",
                "/pms-omc/leaseCheckOutAudit/checkAuditDetail", "{\"instanceId\":9,\"auditStatus\":1,\"leaseRenter\":{\"cardType\":1},"
                        + "\"leaseCheckoutSettleCost\":{\"refundItems\":[],\"deductionOtherItems\":[]},\"leaseContractLookQueryVo\":{\"signType\":2},"
                        + "\"checkoutPictureList\":[]}", R.id.recyclerView, true, "\"hasAudit\":0", "\"hasAudit\":1", "\"auditStatus\":3");
    }

    @Test
    public void mySubmissionsOpenAReadOnlyAuditDetail() {
        backend.answer(MY_APPLIES, page(AUDIT_RECORD));
        backend.answer("/pms-omc/leaseApplyAudit/billAuditDetail", ok("{\"instanceId\":9,\"type\":1,\"auditStatus\":1,\"itemList\":[]}"));
        Router.provide(LeaseRouter.class).goMySubmitActivity();
        Activity mine = follow();
        // The submission list must also ask with status 2.
        assertTrue(asked(MY_APPLIES, "\"status\":2"));
        tap(row(fragment(mine, MyUnderwaySubmitFragment.class).getView(), R.id.rl_submit, 0));
        Activity detail = follow();
        assertEquals(BillCheckDetailActivity.class, detail.getClass());
        assertTrue(waitFor(() -> visibleText(detail.getWindow().getDecorView()).contains("待审核"), 10_000));
        // Opened from my submissions, the audit detail shows the pending status but hides the pass
        // button.
        assertFalse(detail.findViewById(R.id.btn_check_pass).isShown());
    }

    @Test
    public void theBillAuditRecordsFilterSearchAndOpenAReadOnlyDetail() {
        // Two records that differ only in payment number.
        backend.answer(APPROVALS, page(AUDIT_RECORD + "," + AUDIT_RECORD.replace("SK001", "SK002")));
        backend.answer(STAFF, ok("[{\"id\":\"2\",\"name\":\"李管家\"}]"));
        backend.answer("/pms-omc/leaseApplyAudit/billAuditDetail", ok("{\"instanceId\":9,\"type\":1,\"auditStatus\":1,\"itemList\":[]}"));
        Router.provide(LeaseRouter.class).goBillCheckRecordActivity();
        Activity records = follow();
        assertTrue(waitFor(() -> !backend.requests(APPROVALS).isEmpty(), 10_000));
        EditText search = records.findViewById(R.id.etSearch);
        search.setText("101");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search text is sent as queryApprovedCondition.
        assertTrue(asked(APPROVALS, "\"queryApprovedCondition\":\"101\""));
        tapIn(records.getWindow().getDecorView(), "审核状态");
        tapIn(records.getWindow().getDecorView(), "已驳回");
        assertTrue(asked(APPROVALS, "\"auditStatus\":3"));
        tap(row(records.getWindow().getDecorView(), R.id.rlLease, 0));
        Activity detail = follow();
        assertEquals(BillCheckDetailActivity.class, detail.getClass());
        assertTrue(waitFor(() -> !backend.requests("/pms-omc/leaseApplyAudit/billAuditDetail").isEmpty(), 10_000));
        // Opened from the records, the detail hides the pass button.
        assertFalse(detail.findViewById(R.id.btn_check_pass).isShown());
    }
    private static final String LANDLORD_INFO = "/pms-omc/owner/contract/info";
    private static final String LANDLORD_BILLS = "/pms-omc/owner/bill/list";
    private static final String LANDLORDS = "/pms-omc/owner/contractlandlord/list";

    @Test
    public void aLandlordContractShowsItsTermsBillsAndLandlords() {
        // One contract of 3000 a month with one other cost; the terms tab must show "3000元/月" and
        // that cost.
        backend.answer(LANDLORD_INFO, ok("{\"contractNo\":\"FD001\",\"amount\":\"3000\",\"deliveryStatus\":1,\"contractPicList\":[],"
                + "\"leaseOtherCostDetails\":[{\"itemName\":\"物业费\",\"itemFeeStr\":\"100\",\"payType\":2}]}"));
        backend.answer(LOOK_DELIVERY, ok("[\"http://img/d.jpg\"]"));
        backend.answer(LANDLORD_BILLS, page("{\"billNo\":\"FZ001\",\"billName\":\"第1期房租\",\"billStatus\":0,\"unpaidFeeStr\":\"3000\",\"ownerBillDetailVOList\":[]}"));
        backend.answer(LANDLORDS, ok("[{\"ownerName\":\"王房东\",\"ownerMobile\":\"13700000000\"},{\"ownerName\":\"赵房东\"}]"));
        LandlordLeaseEntity lease = new LandlordLeaseEntity();
        lease.setContractNo("FD001");
        lease.setContractId(7);
        lease.setSignStatus("1");
        // The detail opens through the Kotlin companion's start with contract FD001, id 7 and sign
        // status "1".
        LandlordLeaseDetailActivity.Companion.start(lease);
        Activity detail = follow();
        assertTrue(asked(LANDLORD_INFO, "FD001"));
        View terms = fragment(detail, LandlordLeaseFragment.class).getView();
        assertTrue(waitFor(() -> visibleText(terms).contains("3000元/月") && visibleText(terms).contains("物业费"), 5_000));
        // The delivery row looks up FD001's delivery pictures, and both it and the file row start
        // the picture viewer.
        tap(terms.findViewById(R.id.civ_tenant_contract_delivery));
        assertTrue(asked(LOOK_DELIVERY, "FD001"));
        assertTrue(nextStarted().getComponent().getClassName().endsWith("CommonSelectPicActivity"));
        tap(terms.findViewById(R.id.civ_tenant_contract_file));
        assertTrue(nextStarted().getComponent().getClassName().endsWith("CommonSelectPicActivity"));

        ViewPager pager = detail.findViewById(R.id.mViewPager);
        // Page 1 loads FD001's bills; opening one asks again with its bill number FZ001.
        pager.setCurrentItem(1);
        assertTrue(asked(LANDLORD_BILLS, "FD001"));
        tap(row(fragment(detail, LandlordBillListFragment.class).getView(), R.id.recycler_view, 0));
        Activity bill = follow();
        assertEquals(LandlordBillDetailActivity.class, bill.getClass());
        assertTrue(asked(LANDLORD_BILLS, "FZ001"));
        assertTrue(waitFor(() -> visibleText(bill.getWindow().getDecorView()).contains("第1期房租"), 5_000));

        // Page 2 loads landlords by contract id 7; the first landlord appears in parentheses and
        // the other is shown on the landlord list screen.
        pager.setCurrentItem(2);
        assertTrue(asked(LANDLORDS, "7"));
        View info = fragment(detail, LandlordInfoFragment.class).getView();
        assertTrue(waitFor(() -> visibleText(info).contains("(王房东)"), 5_000));
        tap(info.findViewById(R.id.civ_lease_landlord_other));
        Activity others = follow();
        assertEquals(LandlordListActivity.class, others.getClass());
        assertTrue(waitFor(() -> visibleText(others.getWindow().getDecorView()).contains("(赵房东)"), 5_000));
    }
}
