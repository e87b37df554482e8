/*
 * Robolectric UI tests for the audit, work-order, smart-lock, asset, customer and report screens,
 * run against a scripted backend. Each test registers canned JSON replies by request path, opens a
 * screen, taps through it, then checks the requests the screen sent and the text it shows. The
 * @Before hook installs the same admin user before every test. Private helpers do the shared work:
 * they build reply envelopes (ok, page), walk view trees (firstList, fragmentView, tapIn), drive
 * the remark popup and picker dialogs, and poll for requests whose body holds given fragments
 * (sent). Request checks mostly poll through waitFor with a timeout instead of asserting at once,
 * and replies are usually registered before the action that triggers them.
 */
package com.fh.gj.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fh.gj.house.entity.workOrder.WorkerInfoEntity;
import com.fh.gj.house.mvp.ui.activity.AddCustomerActivity;
import com.fh.gj.house.mvp.ui.activity.AssetActivity;
import com.fh.gj.house.mvp.ui.activity.LivePeopleActivity;
import com.fh.gj.house.mvp.ui.activity.MeterCheckActivity;
import com.fh.gj.house.mvp.ui.activity.PriceCheckActivity;
import com.fh.gj.house.mvp.ui.activity.check.AssetCheckActivity;
import com.fh.gj.house.mvp.ui.activity.CustomerResourceActivity;
import com.fh.gj.house.mvp.ui.activity.ReportActivity;
import com.fh.gj.house.mvp.ui.activity.check.RentBeforeCheckActivity;
import com.fh.gj.house.mvp.ui.activity.device.IntelligentDeviceActivity;
import com.fh.gj.house.mvp.ui.activity.workOrder.MaintainAndCleanKeepActivity;
import com.fh.gj.house.mvp.ui.popup.SelectWorkerPopupWindow;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fh.gj.house.mvp.ui.activity.AssetDetailActivity;
import com.fh.gj.house.mvp.ui.activity.CustomerDetailActivity;
import com.fh.gj.house.mvp.ui.activity.GoodsDeliveryBillActivity;
import com.fh.gj.house.mvp.ui.activity.GoodsDeliveryBillDetailActivity;
import com.fh.gj.house.mvp.ui.activity.device.AddPasswordActivity;
import com.fh.gj.house.mvp.ui.activity.device.LockPasswordListActivity;
import com.fh.gj.house.mvp.ui.activity.workOrder.RegisterMaintainOrCleanKeepActivity;
import com.fh.gj.house.mvp.ui.activity.workOrder.WorkOrderDetailActivity;
import com.fh.gj.house.mvp.ui.fragment.PrivateCustomerListFragment;
import com.fh.gj.house.mvp.ui.fragment.PublicCustomerListFragment;
import com.fh.gj.res.ui.MapActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Audits, work orders, smart devices, customers and reports. */
public class AuditWorkOrderScreensTest extends AppHost {

    /**
     * Request paths that several tests poll through backend.requests. PRE_AUDITS also serves as
     * the list path that openFirstRow answers with a one-record page in the pre-audit detail
     * tests.
     */
    private static final String STORES = "/pms-uac/dept/listStoreByIds";
    private static final String REGIONS = "/pms-uac/user/regions";
    private static final String PRE_AUDITS = "/pms-omc/leaseOrderPreAudit/auditList";
    private static final String WORK_ORDERS = "/pms-hsc/maintain/order/list";
    private static final String DEVICES = "/pms-hsc/device/appDeviceList";
    private static final String ADD_CUSTOMER = "/pms-crm/customer/tenant/customer/add";

    /** A signed-in staff member of one store, as the login leaves it. */
    @Before
    public void signIn() {
        // Runs before every test and replaces the user in UserManager, so each test starts from
        // the same user whatever an earlier test left. The store and city scopes are both the
        // single id "1", and setIsAdmin(1) sets the admin flag for any screen that reads it.
        UserEntity user = new UserEntity();
        user.setId("1");
        user.setTenantId("1");
        user.setName("管理员");
        user.setDataStoreIds("1");
        user.setDataCityIds("1");
        user.setIsAdmin(1);
        UserManager.getInstance().setUserEntity(user);
    }

    @Test
    public void theReportsAskForTheStoresOfTheStorePicker() {
        // Passes once any store lookup appears within 10 s. No reply is registered and the body is
        // not inspected.
        open(ReportActivity.class);
        assertTrue(waitFor(() -> !backend.requests(STORES).isEmpty(), 10_000));
    }

    @Test
    public void eachOfTheEightReportTabsLoadsItsStatistics() {
        // Only two of the eight tabs get canned replies: the vacancy counts feed the bar-width
        // check at the end, and the ranking list feeds the row check. The other tabs only need to
        // send their requests.
        backend.answer("/pms-rpt/workbench/houseVacancy", ok("{\"zeroAndSevenDay\":1,\"eightAndFifteenDay\":2,\"sixteenAndThirtyDay\":7,\"thirtyDay\":0}"));
        backend.answer("/pms-hsc/maintain/maintainCleanStatistic", ok("{\"maintainCleanRankNum\":5,\"maintainCleanRankList\":"
                + "[{\"mainCleanName\":\"水电维修\",\"mainCleanNum\":3},{\"mainCleanName\":\"门窗维修\",\"mainCleanNum\":2}]}"));
        Activity reports = open(ReportActivity.class);
        // Every tab is tapped before any request is checked, so a tab that loads late still passes
        // within its own 5 s wait below.
        for (String tab : new String[] {"收房统计", "空置统计", "财务统计", "租客画像", "客源统计", "维修统计", "保洁统计", "出房统计"}) {
            tapText(reports, tab);
        }
        // Six tabs each have their own statistics path. The repair and cleaning tabs share one
        // path and are told apart below by the maintainType in the body.
        for (String path : new String[] {"/pms-omc/workBench/houseToRentStatistic", "/pms-omc/owner/contract/housingStatistics",
                "/pms-rpt/workbench/houseVacancy", "/pms-omc/workBenchApp/financialStatistics", "/pms-omc/workBench/tenantPortraitStatistic",
                "/pms-crm/customer/customerSourceStatistic"}) {
            assertTrue(path, waitFor(() -> !backend.requests(path).isEmpty(), 5_000));
        }
        // maintainType 1 and maintainType 2 must each appear in some body sent to the shared path.
        // The check is per fragment, so one body holding both would also pass.
        for (String type : new String[] {"\"maintainType\":1", "\"maintainType\":2"}) {
            assertTrue(type, waitFor(() -> backend.requests("/pms-hsc/maintain/maintainCleanStatistic").stream()
                    .anyMatch(r -> r.body.contains(type)), 5_000));
        }
        // Tapped again so that the vacancy page is the one laid out when the two bar widths are
        // read.
        tapText(reports, "空置统计");
        // the bars of the vacancy spans are as long as their counts (7 rooms against 1)
        assertTrue(reports.findViewById(R.id.three_view).getWidth() > reports.findViewById(R.id.one_view).getWidth());
        tapText(reports, "维修统计");
        // the ranking rows show below the charts
        View decor = reports.getWindow().getDecorView();
        assertTrue(visibleText(decor).toString(), findText(decor, "水电维修") != null && findText(decor, "门窗维修") != null);
    }

    @Test
    public void theOtherAuditListsAndTheAssetsOpenFromTheWorkbench() {
        // Each screen is opened with no extras and must not be finishing right after it starts.
        // closeAll after each screen leaves only the next one open.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(AssetCheckActivity.class, LivePeopleActivity.class,
                PriceCheckActivity.class, MeterCheckActivity.class, AssetActivity.class)) {
            Activity opened = open(screen);
            assertTrue(screen.getSimpleName(), !opened.isFinishing());
            closeAll();
        }
    }

    @Test
    public void theCustomerScreenLoadsTheRegions() {
        // Passes as soon as any regions request appears within 10 s; the body is not inspected.
        open(CustomerResourceActivity.class);
        assertTrue(waitFor(() -> !backend.requests(REGIONS).isEmpty(), 10_000));
    }

    @Test
    public void thePreAuditListAsksForItsRecords() {
        open(RentBeforeCheckActivity.class);
        assertTrue(waitFor(() -> !backend.requests(PRE_AUDITS).isEmpty(), 10_000));
    }

    @Test
    public void theRepairOrdersAreListed() {
        // Only the list request is checked here. Its filter fields and the rows are not.
        open(new Intent(app(), MaintainAndCleanKeepActivity.class)
                .putExtra(MaintainAndCleanKeepActivity.TYPE, 1)
                .putExtra(MaintainAndCleanKeepActivity.SELF, false));
        assertTrue(waitFor(() -> !backend.requests(WORK_ORDERS).isEmpty(), 10_000));
    }

    @Test
    public void aCustomerWithoutTypeOrNameIsRefused() {
        // The dictionary is stored before the screen opens, because the layout chips asserted
        // below (一室, 两室) are the custWholeStructure options it holds.
        storeCustomerDictionary();
        Activity add = open(AddCustomerActivity.class);
        // Choosing 整租 fills in the layout chips but leaves the source type unset, and that is the
        // field the expected toast names.
        tapText(add, "整租");
        assertLabelled(add.getWindow().getDecorView(), "客源类型", "意向区域", "户型", "一室", "两室");
        tap(add.findViewById(R.id.tv_bottom));
        // The condition never holds, so this call only lets 300 ms pass, giving any save request
        // time to arrive before asserting there was none.
        waitFor(() -> false, 300);
        assertTrue(backend.requests(ADD_CUSTOMER).isEmpty());
        assertEquals("请选择客源类型", lastToast());
    }

    @Test
    public void noWorkerIsAssignedBeforeOneIsChosen() {
        // ReportActivity serves only as the activity the popup is built on.
        Activity host = open(ReportActivity.class);
        List<WorkerInfoEntity> workers = new ArrayList<>();
        // One blank worker is offered but never selected, so tapping assign must not reach
        // assignWork. The listener records any call it gets in assigned.
        workers.add(new WorkerInfoEntity());
        List<WorkerInfoEntity> assigned = new ArrayList<>();
        SelectWorkerPopupWindow popup = SelectWorkerPopupWindow.newInstance(host, workers, 1, false,
                new SelectWorkerPopupWindow.HandleWorkListener() {
                    @Override
                    public void assignWork(WorkerInfoEntity entity) {
                        assigned.add(entity);
                    }

                    @Override
                    public void rejectWork() {
                    }
                });
        assertNotNull(popup);
        // popupView reads the popup's content through reflection, and tv_assign is looked up
        // inside it.
        View assign = popupView(popup).findViewById(R.id.tv_assign);
        assign.performClick();
        waitFor(() -> false, 300);
        assertTrue(assigned.isEmpty());
        assertEquals("请选择维修人员", lastToast());
    }

    /**
     * Flow endpoints that the audit detail screens post to once a decision is confirmed: agree on
     * pass, abort on reject. The tests check both by the remark text in the body.
     */
    private static final String AGREE = "/pms-mdc/flow/instance/agree";
    private static final String ABORT = "/pms-mdc/flow/instance/abort";
    /**
     * One row that fits any audit list. openFirstRow shows it and taps it, and the detail reply
     * each test registers supplies what the detail shows. bizId is a string here, while the
     * pre-audit detail replies give it as a number.
     */
    private static final String RECORD = "{\"id\":1,\"instanceId\":2,\"bizId\":\"3\",\"auditType\":1,\"auditStatus\":1,"
            + "\"bizType\":1,\"storeName\":\"一店\",\"roomName\":\"101\",\"signStatus\":\"未签约\"}";

    /**
     * Wraps data in the success envelope that every canned reply here uses. Example: ok("true")
     * gives {"code":200,"msg":"success","data":true}.
     */
    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}";
    }

    /**
     * Puts the given text into the records array of a one-page reply. The text is pasted in raw,
     * so two comma-joined objects give two records while total stays 1, as the customer list tests
     * do.
     */
    private static String page(String record) {
        return ok("{\"records\":[" + record + "],\"total\":1,\"pages\":1,\"current\":1,\"size\":10}");
    }

    /** Opens an audit list answered with one record, taps its first row and opens the detail it starts. */
    private Activity openFirstRow(Class<? extends Activity> list, String listPath, String record) {
        // The reply must be registered before the screen opens, since the list loads as the screen
        // starts. The 400 ms pause lets rows bind before the first child is read.
        backend.answer(listPath, page(record));
        Activity screen = open(list);
        waitFor(() -> false, 400);
        RecyclerView rows = firstList(screen.getWindow().getDecorView());
        assertNotNull("no list on " + list.getSimpleName(), rows);
        assertTrue("no row on " + list.getSimpleName(), rows.getChildCount() > 0);
        tap(rows.getChildAt(0));
        // follow returns the activity that the row tap started, and callers assert on that detail.
        return follow();
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView that is itself shown.
     * isShown is false when the view or any ancestor is not visible, so lists on hidden layers are
     * passed over. Returns null when none is found, which the callers turn into an assertion
     * failure.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps pass or reject on an audit detail and confirms the remark popup with the given remark. */
    private void decide(Activity detail, boolean pass, String remark) {
        // The button must first scroll fully into view, so a detail whose button stays covered or
        // has no height fails here with a clear message.
        View button = detail.findViewById(pass ? R.id.btn_check_pass : R.id.btn_check_reject);
        assertTrue("button off screen", onScreen(button));
        tap(button);
        // Robolectric's latest popup window is taken to be the remark popup that the tap just
        // opened.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow();
        assertNotNull("no remark popup", popup);
        ((EditText) popup.getContentView().findViewById(R.id.et_remark)).setText(remark);
        tap(popup.getContentView().findViewById(R.id.tv_remark_confirm));
    }

    /** The view lies wholly within the screen once the page has scrolled it into view. */
    private static boolean onScreen(View view) {
        // With immediate set to true, ancestors scroll without animation, so the visible rectangle
        // can be read right after.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        android.graphics.Rect seen = new android.graphics.Rect();
        // Fully visible means the visible part keeps the whole height. A zero-height view would
        // match trivially, so it is excluded. Width is not compared, so a view clipped sideways
        // still counts.
        return view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight() && view.getHeight() > 0;
    }

    private void confirmDialog(String button) {
        // Uses the latest dialog, so it must be called right after the tap that opened it. The
        // button is found by its visible text, not by id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View ok = findText(dialog.getWindow().getDecorView(), button);
        assertNotNull("no " + button, ok);
        tap(ok);
    }

    @Test
    public void aPreAuditIsApprovedFromItsDetailWithItsBillsAndRenters() {
        // Two renters in leaseInfo must give two rows in the renter container. The second renter's
        // talent type is expected in parentheses among the labels.
        backend.answer("/pms-omc/leaseOrderPreAudit/auditDetail", ok("{\"id\":1,\"instanceId\":2,\"bizId\":3,\"auditType\":1,"
                + "\"auditStatus\":1,\"roomName\":\"101\",\"storeName\":\"一店\",\"parentLeaseInfo\":{},\"leaseInfo\":{"
                + "\"rentFee\":\"1000\",\"startDate\":\"2026-01-01\",\"endDate\":\"2026-12-31\",\"leaseRenters\":[{\"realName\":\"李四\","
                + "\"mobile\":\"13900000000\",\"cardType\":1,\"cardNo\":\"110\",\"certificateUrl\":[\"http://127.0.0.1/c.png\"]},"
                + "{\"realName\":\"王五\",\"mobile\":\"13700000000\",\"cardType\":2,\"cardNo\":\"E1\",\"talentTypeStr\":\"高级人才\"}],"
                + "\"rentTypeName\":\"押一付三\",\"overdueFineItem\":1,\"overdueFineRatio\":5,\"subsidyStr\":\"200\","
                + "\"leaseCosts\":[{\"itemCodeStr\":\"租金\",\"itemFee\":\"1000\"}],\"contractPicUrlList\":[\"http://127.0.0.1/p.png\"]}}"));
        Activity detail = openFirstRow(RentBeforeCheckActivity.class, PRE_AUDITS, RECORD);
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.ll_renter_container)).getChildCount());
        // Every listed text must equal a whole visible line, and no visible line may look like a
        // raw id.
        assertLabelled(detail.getWindow().getDecorView(), "付款方式", "押一付三", "违约金", "人才类型", "(高级人才)");
        // Passing sends the remark in the agree request, which is checked below only by its text.
        decide(detail, true, "同意");
        assertTrue(waitFor(() -> !backend.requests(AGREE).isEmpty(), 5_000));
        assertTrue(backend.requests(AGREE).get(0).body.contains("同意"));
    }

    @Test
    public void aSubletPreAuditShowsTheSettlementBeforeIt() {
        // auditType 3, with a parentLeaseInfo and a refund sum, gives a detail that links to the
        // earlier settlement. That settlement screen loads its refund items from auditSettleCost.
        backend.answer("/pms-omc/leaseOrderPreAudit/auditDetail", ok("{\"id\":1,\"instanceId\":2,\"bizId\":3,\"auditType\":3,"
                + "\"auditStatus\":1,\"roomName\":\"101\",\"sumRefundFeeStr\":\"300\",\"parentLeaseInfo\":{\"rentFee\":\"900\","
                + "\"startDate\":\"2026-01-01\",\"endDate\":\"2026-06-30\",\"checkoutPictureList\":[\"http://127.0.0.1/a.png\"]},\"leaseInfo\":{}}"));
        backend.answer("/pms-omc/leaseOrderPreAudit/auditSettleCost", ok("{\"sumRefundFeeStr\":\"300\",\"refundItems\":["
                + "{\"itemCodeStr\":\"押金\",\"itemFeeStr\":\"200\"},{\"itemCodeStr\":\"租金\",\"itemFeeStr\":\"100\"}]}"));
        Activity detail = openFirstRow(RentBeforeCheckActivity.class, PRE_AUDITS, RECORD);
        // civ_before_bill opens the settlement screen, which must request its costs and then show
        // both refund items and the checkout photo label.
        tap(detail.findViewById(R.id.civ_before_bill));
        Activity before = follow();
        assertTrue(waitFor(() -> !backend.requests("/pms-omc/leaseOrderPreAudit/auditSettleCost").isEmpty(), 5_000));
        assertLabelled(before.getWindow().getDecorView(), "实际退租时间", "交割照片", "押金", "租金");
        // The remark line must fit fully on screen below the refund rows, checked by scrolling it
        // into view.
        assertTrue("remark off screen", onScreen(before.findViewById(R.id.tv_remark)));
    }

    @Test
    public void aChangeOfHousePreAuditWithoutASettlementSumShowsTheOldRoom() {
        // The reply has auditType 4 and no sumRefundFeeStr, and the old room's section labels are
        // still expected to show.
        backend.answer("/pms-omc/leaseOrderPreAudit/auditDetail", ok("{\"id\":1,\"instanceId\":2,\"bizId\":3,\"auditType\":4,"
                + "\"auditStatus\":1,\"roomName\":\"102\",\"parentLeaseInfo\":{\"roomName\":\"101\"},\"leaseInfo\":{}}"));
        Activity detail = openFirstRow(RentBeforeCheckActivity.class, PRE_AUDITS, RECORD);
        assertLabelled(detail.getWindow().getDecorView(), "原房清算明细", "原房剩余：");
    }

    /**
     * Two-step review history shared by the detail tests that show 审核记录.
     */
    private static final String FLOW = ok("{\"flowAuditNodeList\":[{\"statusName\":\"提交\",\"auditorName\":\"张三\"},"
            + "{\"statusName\":\"审核\",\"auditorName\":\"李四\"}]}");

    /** The screen shows these labels and no line that reads like a view id ("civ phone", "propertyNo", "record"). */
    private static void assertLabelled(View root, String... labels) {
        // Each label must equal an entry of the visible-text list. Any line made of a lowercase
        // ASCII word followed by capitalised or space-led parts is taken as a raw id: civ phone,
        // propertyNo and record all match, and so does any single lowercase word. 产权证号, A1 or 900
        // do not match, because the pattern needs a leading lowercase letter and allows only
        // letters and spaces.
        List<String> text = visibleText(root);
        for (String label : labels) assertTrue(label + " not in " + text, text.contains(label));
        for (String line : text) assertTrue("id as label: " + line, !line.matches("[a-z]+([A-Z ][A-Za-z]*)*"));
    }

    @Test
    public void anAssetAuditIsRejectedWithAReason() {
        // The reply describes a house, and the pledge bank label and value must show. The check
        // after settle also asserts that the fixed-asset row 资产来源 is absent.
        backend.answer("/pms-mdc/flow/audit/flowDetail", ok("{\"detail\":{\"communityName\":\"一号小区\",\"locationAddress\":\"1幢101\","
                + "\"propertyNo\":\"P1\",\"isPledge\":1,\"isPledgeStr\":\"是\",\"bankName\":\"工商银行\"}}"));
        backend.answer("/pms-mdc/flow/audit/flowInfo", FLOW);
        Activity detail = openFirstRow(AssetCheckActivity.class, "/pms-mdc/flow/audit/flowInfoAssetList", RECORD);
        // The detail request is awaited and the UI is settled before labels are read, since the
        // fields are filled from that reply.
        assertTrue(waitFor(() -> !backend.requests("/pms-mdc/flow/audit/flowDetail").isEmpty(), 5_000));
        settle();
        assertLabelled(detail.getWindow().getDecorView(), "房屋坐落", "1幢101", "产权证号", "抵押银行", "驳回");
        assertTrue("fixed-asset rows on a house audit", !visibleText(detail.getWindow().getDecorView()).contains("资产来源"));
        // Rejecting posts to abort, and the typed reason must appear in its body.
        decide(detail, false, "资料不全");
        assertTrue(waitFor(() -> !backend.requests(ABORT).isEmpty(), 5_000));
        assertTrue(backend.requests(ABORT).get(0).body.contains("资料不全"));
    }

    @Test
    public void aCohabitantAuditIsApproved() {
        // coResidentType 1 must be shown as 配偶 under the 关系 label, and the job under 职业.
        backend.answer("/pms-mdc/flow/audit/flowDetail", ok("{\"detail\":{\"coResidentType\":1,\"realName\":\"李四\","
                + "\"mobile\":\"13900000000\",\"cardType\":1,\"cardNo\":\"110\",\"sex\":1,\"job\":\"教师\"}}"));
        Activity detail = openFirstRow(LivePeopleActivity.class, "/pms-mdc/flow/audit/flowInfoPeopleList", RECORD);
        assertLabelled(detail.getWindow().getDecorView(), "关系", "配偶", "职业", "教师");
        decide(detail, true, "同意");
        assertTrue(waitFor(() -> !backend.requests(AGREE).isEmpty(), 5_000));
    }

    @Test
    public void aPriceChangeAuditIsApproved() {
        backend.answer("/pms-mdc/flow/audit/flowInfo", FLOW);
        // The price list has its own record shape instead of RECORD. The applied rent 900 must
        // show beside the discounted-rent label, with the FLOW history under 审核记录.
        Activity detail = openFirstRow(PriceCheckActivity.class, "/pms-omc/priceRegulationAudit/page",
                "{\"id\":1,\"instanceId\":2,\"auditStatus\":1,\"lesseeName\":\"王五\",\"originalRent\":\"1000\",\"applyRent\":\"900\"}");
        assertLabelled(detail.getWindow().getDecorView(), "折后月租金", "900", "审核记录");
        decide(detail, true, "同意");
        assertTrue(waitFor(() -> !backend.requests(AGREE).isEmpty(), 5_000));
    }

    @Test
    public void aMeterReadingAuditListsItsReadings() {
        // The rooms carry two readings and one reading, so the count line must read 本次抄表3个 (2 + 1
        // = 3).
        backend.answer("/pms-hsc/housemeterread/auditMeterReadList", ok("[{\"roomName\":\"101\",\"roomMeterReadVoList\":[{},{}]},"
                + "{\"roomName\":\"102\",\"roomMeterReadVoList\":[{}]}]"));
        backend.answer("/pms-mdc/flow/audit/flowInfo", FLOW);
        Activity detail = openFirstRow(MeterCheckActivity.class, "/pms-hsc/meterreadaudit/page", RECORD);
        assertTrue(waitFor(() -> !backend.requests("/pms-hsc/housemeterread/auditMeterReadList").isEmpty(), 5_000));
        settle();
        assertLabelled(detail.getWindow().getDecorView(), "本次抄表3个", "审核记录");
    }

    private static final String ORDER_INFO = "/pms-hsc/maintain/order/info";

    /** Opens a repair order's detail in the given state and taps its bottom button. */
    private Activity tapOrderButton(int state, boolean self) {
        // The detail is answered with the given maintainStatus and opened with the same value as
        // STATE. The userList reply offers one worker with userId 9, which the assign tests expect
        // back as the string "9".
        backend.answer(ORDER_INFO, ok("{\"orderInfo\":{\"maintainStatus\":" + state + ",\"maintainType\":1,"
                + "\"address\":\"一号楼101\",\"pictures\":[{\"picUrl\":\"http://127.0.0.1/a.png\"}]},\"progressInfo\":{\"costs\":[],\"pictures\":[]}}"));
        backend.answer("/pms-hsc/maintain/userList", ok("[{\"userId\":9,\"userName\":\"师傅\"}]"));
        Activity detail = open(new Intent(app(), WorkOrderDetailActivity.class).putExtra(WorkOrderDetailActivity.ORDER_ID, 5)
                .putExtra(WorkOrderDetailActivity.TYPE, 1).putExtra(WorkOrderDetailActivity.STATE, state)
                .putExtra(WorkOrderDetailActivity.SELF, self));
        // The address check confirms that the detail has applied its reply before tv_again is
        // tapped.
        assertTrue(visibleText(detail.getWindow().getDecorView()).contains("一号楼101"));
        // What tv_again does depends on state and self: these tests expect a worker popup for
        // states 1 and 2 when self is false, and a hand-in screen for state 2 when self is true.
        tap(detail.findViewById(R.id.tv_again));
        return detail;
    }

    /** The worker popup the detail shows; chooses its first worker. */
    private View chooseFirstWorker() {
        // The staff request is awaited first, and only then must a popup be showing. Tapping the
        // first row of its list selects worker 9.
        assertTrue(waitFor(() -> !backend.requests("/pms-hsc/maintain/userList").isEmpty(), 5_000));
        PopupWindow popup = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        RecyclerView workers = popup.getContentView().findViewById(R.id.rl_select_worker);
        tap(workers.getChildAt(0));
        // Returns the popup's content so that the caller can tap either assign or reject on the
        // same popup.
        return popup.getContentView();
    }

    @Test
    public void aNewWorkOrderIsAssignedFromItsDetail() {
        // In state 1 the chosen worker is sent to order/verify, with auditStatus 1 and
        // maintainUser "9".
        tapOrderButton(1, false);
        tap(chooseFirstWorker().findViewById(R.id.tv_assign));
        assertTrue(waitFor(() -> !backend.requests("/pms-hsc/maintain/order/verify").isEmpty(), 5_000));
        String body = backend.requests("/pms-hsc/maintain/order/verify").get(0).body;
        assertTrue(body, body.contains("\"maintainUser\":\"9\"") && body.contains("\"auditStatus\":1"));
    }

    @Test
    public void aNewWorkOrderIsRejectedWithAReason() {
        // Reject opens a second popup for the reason, which becomes the latest popup. The reason
        // and auditStatus 2 must then reach order/verify.
        tapOrderButton(1, false);
        tap(chooseFirstWorker().findViewById(R.id.tv_reject));
        View reason = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) reason.findViewById(R.id.ce_reject_reason)).setText("地址写错了啊");
        tap(reason.findViewById(R.id.tv_submit));
        assertTrue(waitFor(() -> !backend.requests("/pms-hsc/maintain/order/verify").isEmpty(), 5_000));
        String body = backend.requests("/pms-hsc/maintain/order/verify").get(0).body;
        assertTrue(body, body.contains("\"auditStatus\":2") && body.contains("地址写错了啊"));
    }

    @Test
    public void anOrderInProgressIsReassigned() {
        // In state 2 the same choice goes to order/redistribute instead of order/verify.
        tapOrderButton(2, false);
        tap(chooseFirstWorker().findViewById(R.id.tv_assign));
        assertTrue(waitFor(() -> !backend.requests("/pms-hsc/maintain/order/redistribute").isEmpty(), 5_000));
        assertTrue(backend.requests("/pms-hsc/maintain/order/redistribute").get(0).body.contains("\"maintainUser\":\"9\""));
    }

    @Test
    public void aWorkerHandsInAnOrderWithAFeeAndAPhoto() throws Exception {
        // With self set to true, the button in state 2 opens the hand-in screen, which follow
        // picks up.
        tapOrderButton(2, true);
        Activity hand = follow();
        // Storage permission is granted ahead of the photo-slot tap below.
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The finish time and the result are each set by confirming the picker dialog's initial
        // choice.
        tap(hand.findViewById(R.id.civ_finish_repairs_time));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_picker_submit));
        tap(hand.findViewById(R.id.civ_finish_repairs_result));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_picker_submit));
        // Adding a fee opens a dialog for its name. After confirming, the new fee row is the first
        // child of the fee container and takes the amount 50.
        tap(hand.findViewById(R.id.tv_crp_add_other_fee));
        Dialog fee = ShadowDialog.getLatestDialog();
        ((EditText) fee.findViewById(R.id.fee_name)).setText("配件费");
        tap(fee.findViewById(R.id.tv_confirm));
        ViewGroup fees = hand.findViewById(R.id.ll_add_other_fees_container);
        ((com.fh.gj.res.widget.ClickItemView) fees.getChildAt(0)).getEditText().setText("50");
        // Tapping the first photo slot starts a picker for result. The test answers it directly
        // with one temp file as the compressed path, wrapped by PictureSelector.putIntentResult.
        RecyclerView photos = hand.findViewById(R.id.rl_malfunction_pic);
        tap(photos.getChildAt(0).findViewById(R.id.iv_selected));
        Intent picker = org.robolectric.Shadows.shadowOf(hand).getNextStartedActivityForResult().intent;
        com.luck.picture.lib.entity.LocalMedia photo = new com.luck.picture.lib.entity.LocalMedia();
        photo.setCompressPath(java.io.File.createTempFile("repair", ".png").getPath());
        org.robolectric.Shadows.shadowOf(hand).receiveResult(picker, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(photo))));
        // The upload reply is registered before the submit tap, and the save body must carry the
        // returned file name r.png together with the fee name and amount.
        backend.answer("/pms-mdc/oss/uploadFile", ok("\"http://127.0.0.1/r.png\""));
        assertLabelled(hand.getWindow().getDecorView(), "完成时间", "维修结果", "配件费");
        tap(hand.findViewById(R.id.tv_finish_repair_order));
        assertTrue(waitFor(() -> !backend.requests("/pms-hsc/maintain/progress/save").isEmpty(), 5_000));
        String body = backend.requests("/pms-hsc/maintain/progress/save").get(0).body;
        assertTrue(body, body.contains("配件费") && body.contains("50") && body.contains("r.png"));
    }

    @Test
    public void aWorkOrderWithoutItsFieldsIsNotRegistered() {
        // No field is filled and no reply is registered. The submit must send no save and show
        // some toast, whatever its text.
        Activity register = open(new Intent(app(), RegisterMaintainOrCleanKeepActivity.class).putExtra("maintainType", 1));
        tapText(register, "提交报修工单");
        assertTrue(backend.requests("/pms-hsc/maintain/order/save").isEmpty());
        assertNotNull(lastToast());
    }

    @Test
    public void aLockPasswordIsDeletedAndTheDynamicOneShown() {
        // One stored password with id 7, plus a dynamic-password reply. The dialog must show the
        // password and its validity on two lines of one text view.
        backend.answer("/pms-hsc/device/devicePwdList", page("{\"id\":7,\"devicePassword\":\"123456\"}"));
        backend.answer("/pms-hsc/device/queryDeviceDynamicPwd", ok("{\"devicePassword\":\"888888\",\"validityStr\":\"10分钟\"}"));
        Activity list = open(new Intent(app(), LockPasswordListActivity.class)
                .putExtra(LockPasswordListActivity.DEVICE_ID, 3).putExtra(LockPasswordListActivity.DEVICE_TYPE, 2));
        tap(list.findViewById(R.id.tv_dynamic_pwd));
        assertTrue(waitFor(() -> !backend.requests("/pms-hsc/device/queryDeviceDynamicPwd").isEmpty(), 5_000));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "888888\n10分钟"));
        // The dynamic-password dialog is closed before the delete tap, so the next latest dialog
        // is the delete confirmation.
        confirmDialog("确定");
        tap(list.findViewById(R.id.tv_pwd_delete));
        confirmDialog("确定");
        assertTrue(waitFor(() -> !backend.requests("/pms-hsc/device/deleteDevicePwd").isEmpty(), 5_000));
        // Only checks that the id 7 occurs somewhere in the delete body.
        assertTrue(backend.requests("/pms-hsc/device/deleteDevicePwd").get(0).body.contains("7"));
    }

    @Test
    public void aLockShowsItsDeletedPasswordsAndRefusesAnEmptyNewOne() {
        // No replies are registered here, so the checks are on requests and the toast only.
        Activity list = open(new Intent(app(), LockPasswordListActivity.class)
                .putExtra(LockPasswordListActivity.DEVICE_ID, 3).putExtra(LockPasswordListActivity.DEVICE_TYPE, 2));
        // The 已删除 tab starts another screen, which follow takes, and its list request must carry
        // isDeleted 1.
        tapText(list, "已删除");
        follow();
        assertTrue(waitFor(() -> backend.requests("/pms-hsc/device/devicePwdList").stream()
                .anyMatch(r -> r.body.contains("\"isDeleted\":1")), 5_000));
        // The tap goes to the first list activity's own view. Submitting the add screen empty must
        // stop at the effective-date toast, with no add request sent.
        tap(list.findViewById(R.id.tv_add_pwd));
        Activity add = follow();
        tap(add.findViewById(R.id.tv_submit));
        assertEquals("请选择生效时间", lastToast());
        assertTrue(backend.requests("/pms-hsc/device/addDevicePwd").isEmpty());
    }

    @Test
    public void anAssetDetailShowsItsTabsAndOpensTheMap() {
        // A house asset with a rights text. The detail must show both, and its pager must be
        // taller than 300 dp, which the density factor converts to pixels.
        backend.answer("/pms-ams/houseproperty/detail", ok("{\"id\":1,\"assetNo\":\"A1\",\"lat\":\"30.2\",\"lng\":\"120.1\","
                + "\"address\":\"一号小区\",\"locationAddress\":\"1幢101\",\"wholeSet\":1,\"wholeSetStr\":\"成套房\",\"rightsStr\":\"划拨\"}"));
        // Three change records at different locations, each with every listed field set to "1".
        // The first is opened with { and later ones with ,{ to form a JSON array body.
        StringBuilder changes = new StringBuilder();
        for (String place : new String[]{"1幢101", "1幢102", "1幢103"}) {
            changes.append(changes.length() > 0 ? ",{" : "{").append("\"detailType\":1,\"wholeSet\":1,\"locationAddress\":\"").append(place).append("\"");
            for (String field : ("assetNo storeName houseNumber propertyNo address remark township typeStr wholeSetStr roomNum rightsStr accessStr "
                    + "propertyNoTypeStr purposeStr nonResidenceStr landPurposeStr structureStr totalLevel currentLevel completionYear coveredArea "
                    + "landArea woodshedNo woodshedArea woodshedLandArea woodshedCerStr rightSource orignalValue fairValue createDate situationStr "
                    + "useStatusStr isPledgeStr").split(" ")) changes.append(",\"").append(field).append("\":\"1\"");
            changes.append("}");
        }
        backend.answer("/pms-ams/housepropertyapply/change/info", ok("[" + changes + "]"));
        backend.answer("/pms-omc/lease/assetinfo/records/house", ok("[{\"realName\":\"王五\",\"mobile\":\"139\",\"statusStr\":\"已退租\","
                + "\"orderNo\":\"HT1\",\"cardTypeStr\":\"身份证\"},{\"realName\":\"赵六\",\"mobile\":\"138\",\"statusStr\":\"租赁中\",\"orderNo\":\"HT2\"}]"));
        Activity detail = open(new Intent(app(), AssetDetailActivity.class).putExtra("bizType", 1).putExtra("id", 1)
                .putExtra("assetNo", "A1").putExtra("detailType", 1));
        assertLabelled(detail.getWindow().getDecorView(), "权利性质", "划拨", "资产编号:", "A1");
        assertTrue("pager squeezed", detail.findViewById(R.id.vp_detail).getHeight() > 300 * detail.getResources().getDisplayMetrics().density);
        tapText(detail, "变更记录");
        assertLabelled(detail.getWindow().getDecorView(), "房屋坐落", "1幢101");
        tapText(detail, "租赁信息");
        ((View) findText(detail.getWindow().getDecorView(), "承租人:  王五/139").getParent().getParent()).scrollBy(0, 400);
        settle();
        assertLabelled(detail.getWindow().getDecorView(), "合同编号:", "HT1");
        // tv_right must start MapActivity, read back as the next started intent.
        tap(detail.findViewById(R.id.tv_right));
        Intent map = nextStarted();
        assertNotNull(map);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
    }

    @Test
    public void aFixedAssetsChangesWithoutRemarkAreListed() {
        // One fixed asset with every listed field set to "1" and no remark field. The change list
        // repeats it twice, and the changes tab must still show the date line with value 1 and the
        // 备注 label.
        StringBuilder record = new StringBuilder("{\"id\":1");
        for (String field : ("assetNo name typeStr typeUnitStr sourceStr resRateNum model amount price address preserver useDept user "
                + "useDate purchaseDate useYear bookedDate orignalValue assetStatusStr houseAddress isPledgeStr bankName pledgeDate "
                + "loanProject loanAmt createTime").split(" ")) record.append(",\"").append(field).append("\":\"1\"");
        record.append("}");
        backend.answer("/pms-ams/fixed/detail", ok(record.toString()));
        backend.answer("/pms-ams/fixed/changeList", ok("[" + record + "," + record + "]"));
        Activity detail = open(new Intent(app(), AssetDetailActivity.class).putExtra("bizType", 4).putExtra("id", 1)
                .putExtra("assetNo", "1"));
        tapText(detail, "变更记录");
        assertLabelled(detail.getWindow().getDecorView(), "资产变更日期:  1", "备注");
    }

    @Test
    public void aPrivateCustomerGetsAFollowUpAndItsDetailIsRead() {
        // Two customers in one page. Tapping the second row must request the info of C5, which
        // shows that the tap passes its own row's code.
        backend.answer("/pms-crm/customer/tenant/list", page("{\"id\":4,\"customerCode\":\"C4\",\"customerName\":\"张三\","
                + "\"customerPhone\":\"13900000000\",\"signStatus\":\"未签约\"},{\"id\":5,\"customerCode\":\"C5\",\"customerName\":\"李四\"}"));
        Activity customers = open(CustomerResourceActivity.class);
        waitFor(() -> false, 400);
        RecyclerView rows = firstList(customers.getWindow().getDecorView());
        assertNotNull(rows);
        assertTrue(rows.getChildCount() > 0);
        tap(rows.getChildAt(1)); // the row itself
        follow();
        assertTrue(waitFor(() -> backend.requests("/pms-crm/customer/tenant/customer/info").stream().anyMatch(r -> r.body.contains("C5")), 5_000));
    }

    private static final String CUSTOMERS = "/pms-crm/customer/tenant/list";

    @Test
    public void aPublicCustomerWithoutSignStatusIsAssignedAndTurnedPrivate() {
        // The public list, the staff list and the customer detail are all answered up front. The
        // flow checks one row, assigns it through distribute to the first staff member, then opens
        // the row and turns it private.
        backend.answer(CUSTOMERS, page("{\"id\":4,\"customerCode\":\"C4\",\"customerName\":\"张三\"}"));
        backend.answer("/pms-uac/user/city/list", ok("[{\"id\":\"8\",\"name\":\"经理\",\"phone\":\"13700000000\"},{\"id\":\"9\",\"name\":\"店长\",\"phone\":\"13600000000\"}]"));
        backend.answer("/pms-crm/customer/tenant/customer/info", ok("{\"customerCode\":\"C4\",\"signStatusStr\":\"未签约\"}"));
        Activity customers = open(CustomerResourceActivity.class);
        tapText(customers, "公客");
        RecyclerView rows = inFragment(customers, PublicCustomerListFragment.class, R.id.rv_customer);
        tap(rows.getChildAt(0).findViewById(R.id.rl_check));
        tap(inFragment(customers, PublicCustomerListFragment.class, R.id.tv_assign));
        View people = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow().getContentView();
        tap(((RecyclerView) people.findViewById(R.id.rv)).getChildAt(0));
        tap(people.findViewById(R.id.tv_assign));
        assertTrue(waitFor(() -> !backend.requests("/pms-crm/customer/tenant/distribute").isEmpty(), 5_000));
        assertTrue(backend.requests("/pms-crm/customer/tenant/distribute").get(0).body.contains("C4"));
        // The same row view is tapped again after assigning, and it must open the detail that
        // offers tv_turn_private.
        tap(rows.getChildAt(0));
        Activity detail = follow();
        tap(detail.findViewById(R.id.tv_turn_private));
        assertTrue(waitFor(() -> !backend.requests("/pms-crm/customer/tenant/toprivate").isEmpty(), 5_000));
    }

    @Test
    public void theAssignPopupOpensWhenTheStaffArriveAfterTheTap() {
        // The staff list is answered with null at first and given real staff only after the row is
        // checked, just before the assign tap. The popup must then come up showing that staff
        // member within 5 s.
        backend.answer(CUSTOMERS, page("{\"id\":4,\"customerCode\":\"C4\",\"customerName\":\"张三\"}"));
        backend.answer("/pms-uac/user/city/list", null);
        Activity customers = open(CustomerResourceActivity.class);
        tapText(customers, "公客");
        RecyclerView rows = inFragment(customers, PublicCustomerListFragment.class, R.id.rv_customer);
        tap(rows.getChildAt(0).findViewById(R.id.rl_check));
        backend.answer("/pms-uac/user/city/list", ok("[{\"id\":\"8\",\"name\":\"经理\",\"phone\":\"13700000000\"}]"));
        tap(inFragment(customers, PublicCustomerListFragment.class, R.id.tv_assign));
        assertTrue("no staff popup", waitFor(() -> {
            PopupWindow people = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow();
            return people != null && findText(people.getContentView(), "经理") != null;
        }, 5_000));
    }

    @Test
    public void aPrivateCustomerIsTurnedPublicAndSigned() {
        // With customerType 2, turning public must send topublic. Signing must then start a screen
        // whose class name ends with AddRenterActivity.
        backend.answer("/pms-crm/customer/tenant/customer/info", ok("{\"customerCode\":\"C4\",\"customerName\":\"张三\","
                + "\"customerPhone\":\"13900000000\",\"signStatusStr\":\"未签约\",\"sourceAction\":2}"));
        Activity detail = open(new Intent(app(), CustomerDetailActivity.class).putExtra("customerType", 2)
                .putExtra("customerId", 4).putExtra("customerCode", "C4"));
        tap(detail.findViewById(R.id.tv_turn_public));
        assertTrue(waitFor(() -> !backend.requests("/pms-crm/customer/tenant/topublic").isEmpty(), 5_000));
        tap(detail.findViewById(R.id.tv_sign));
        Intent sign = nextStarted();
        assertNotNull(sign);
        assertTrue(sign.getComponent().getClassName().endsWith("AddRenterActivity"));
    }

    @Test
    public void aPrivateCustomerIsCalledOnTheirNumber() {
        storeCustomerDictionary();
        backend.answer("/pms-crm/customer/tenant/customer/info", ok("{\"customerCode\":\"C4\",\"customerName\":\"张三\","
                + "\"customerPhone\":\"13900000000\",\"custRequires\":[],\"signStatusStr\":\"未签约\"}"));
        // The name and number must show joined by a hyphen. Tapping the phone icon opens a dialog
        // whose 呼叫 entry starts a tel: intent for that number.
        Activity detail = open(new Intent(app(), CustomerDetailActivity.class).putExtra("customerType", 2).putExtra("customerCode", "C4"));
        assertTrue(visibleText(detail.getWindow().getDecorView()).contains("张三-13900000000"));
        tap(detail.findViewById(R.id.tv_phoneic));
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呼叫");
        assertEquals("tel:13900000000", nextStarted().getDataString());
    }

    @Test
    public void aFollowedCustomerIsAbandoned() {
        // With customerType 3 and waive true, the abandon button must send abandon.
        backend.answer("/pms-crm/customer/tenant/customer/info", ok("{\"customerCode\":\"C4\",\"signStatusStr\":\"未签约\",\"waive\":true}"));
        Activity detail = open(new Intent(app(), CustomerDetailActivity.class).putExtra("customerType", 3)
                .putExtra("customerCode", "C4"));
        tap(detail.findViewById(R.id.tv_abandon));
        assertTrue(waitFor(() -> !backend.requests("/pms-crm/customer/tenant/abandon").isEmpty(), 5_000));
    }

    @Test
    public void aFollowUpIsAddedFromThePrivateList() {
        storeCustomerDictionary();
        backend.answer(CUSTOMERS, page("{\"id\":4,\"customerCode\":\"C4\",\"customerName\":\"张三\",\"signStatus\":\"未签约\"}"));
        Activity customers = open(CustomerResourceActivity.class);
        // The follow button of the first row in the private-customer fragment opens a popup. The
        // phone follow type is chosen by tapping the parent of its text, and the remark must then
        // reach follow/add.
        tap(((RecyclerView) inFragment(customers, PrivateCustomerListFragment.class, R.id.rv_customer)).getChildAt(0).findViewById(R.id.tv_follow));
        View popup = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow().getContentView();
        tap((View) findText(popup, "电话").getParent());
        ((EditText) popup.findViewById(R.id.et_remark)).setText("约了周六看房");
        tap(popup.findViewById(R.id.tv_commit));
        assertTrue(waitFor(() -> !backend.requests("/pms-crm/customer/follow/add").isEmpty(), 5_000));
        assertTrue(backend.requests("/pms-crm/customer/follow/add").get(0).body.contains("约了周六看房"));
    }

    /** The customer dictionary the workbench stores after login (follow types and sources). */
    private static void storeCustomerDictionary() {
        // Parses the options into CustomerBasicDataEntity with Gson's TypeToken and stores them
        // through SpUtils, so screens opened afterwards can read them. Tests that need follow
        // types, sources or layouts call this before opening.
        com.fh.gj.res.utils.SpUtils.putCustomerBasicData(new com.google.gson.Gson().fromJson(
                "[{\"key\":\"custFollowType\",\"options\":[{\"text\":\"电话\",\"value\":\"1\"}]},"
                        + "{\"key\":\"sourceChannel\",\"options\":[{\"text\":\"门店\",\"value\":\"1\"}]},"
                        + "{\"key\":\"custWholeStructure\",\"options\":[{\"text\":\"一室\",\"value\":\"1\"},{\"text\":\"两室\",\"value\":\"2\"}]},"
                        + "{\"key\":\"custShareStructure\",\"options\":[{\"text\":\"单间\",\"value\":\"11\"},{\"text\":\"套间\",\"value\":\"12\"}]}]",
                new com.google.gson.reflect.TypeToken<List<com.fh.gj.res.entity.CustomerBasicDataEntity>>() { }.getType()));
    }

    @Test
    public void anEditedCustomerIsSavedUnderItsCode() {
        storeCustomerDictionary();
        // houseType 2 with structure 11 points at 单间 in the dictionary's custShareStructure. Child
        // 1 of the chips is 套间 with value 12, so the update must carry structure 12 under code C4.
        backend.answer("/pms-crm/customer/tenant/customer/info", ok("{\"customerCode\":\"C4\",\"customerName\":\"张三\","
                + "\"customerPhone\":\"13900000000\",\"customerSourceType\":1,\"provinceNameStr\":\"浙江\",\"cityNameStr\":\"杭州\","
                + "\"areaStr\":\"西湖\",\"showingsTime\":\"周末\",\"custRequires\":[],\"signStatusStr\":\"未签约\",\"houseType\":2,\"structure\":11}"));
        Activity detail = open(new Intent(app(), CustomerDetailActivity.class).putExtra("customerType", 2).putExtra("customerCode", "C4"));
        tap(inFragment(detail, com.fh.gj.house.mvp.ui.fragment.CustomerInfoDetailFragment.class, R.id.tv_edit));
        Activity edit = follow();
        tap(((android.view.ViewGroup) edit.findViewById(R.id.tfl_layout)).getChildAt(1)); // 套间 of the shared layouts
        tap(edit.findViewById(R.id.tv_bottom));
        assertTrue(waitFor(() -> !backend.requests("/pms-crm/customer/tenant/customer/update").isEmpty(), 5_000));
        String update = backend.requests("/pms-crm/customer/tenant/customer/update").get(0).body;
        assertTrue(update, update.contains("\"customerCode\":\"C4\"") && update.contains("\"structure\":12"));
    }

    @Test
    public void aNewCustomerPhoneIsCheckedForItsType() {
        // The phone check replies with a message. After tv_public is tapped, entering a number
        // must send a check with customerType 1, and the message must appear in a dialog.
        backend.answer("/pms-crm/customer/tenant/phone/check", ok("\"该手机号已是私客\""));
        Activity add = open(AddCustomerActivity.class);
        tap(add.findViewById(R.id.tv_public));
        ((com.fh.gj.res.widget.ClickItemView) add.findViewById(R.id.civ_phone)).getEditText().setText("13900000000");
        assertTrue(waitFor(() -> !backend.requests("/pms-crm/customer/tenant/phone/check").isEmpty(), 5_000));
        assertTrue(backend.requests("/pms-crm/customer/tenant/phone/check").get(0).body.contains("\"customerType\":1"));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该手机号已是私客") != null, 5_000));
    }

    /** Taps the visible text under this view (or its nearest parent that reacts to a tap). */
    private void tapIn(View root, String text) {
        // Climbs from the text view to the nearest ancestor with a click listener. If none has
        // one, the loop stops at the root view, whose parent is not a View, and that root is
        // tapped.
        View view = findText(root, text);
        assertNotNull("no visible \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    private boolean sent(String path, String... parts) {
        // Polls for up to 5 s for any request on path whose body contains every part. With no
        // parts, any request matches, because allMatch on an empty stream is true.
        return waitFor(() -> backend.requests(path).stream().anyMatch(r -> java.util.Arrays.stream(parts).allMatch(r.body::contains)), 5_000);
    }

    /**
     * Casts to ClickItemView, so the id must name one; the text goes into its inner edit field.
     */
    private static void fill(Activity screen, int id, String text) {
        ((com.fh.gj.res.widget.ClickItemView) screen.findViewById(id)).getEditText().setText(text);
    }

    /**
     * Opens the picker dialog and confirms it without moving a wheel, so the field takes the
     * picker's initial value.
     */
    private void pickFirst(Activity screen, int id) {
        tap(screen.findViewById(id));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_picker_submit));
    }

    @Test
    public void theDeviceListIsFilteredByStoreAndHouseType() {
        // Two houses with lock counts 2 and 1. The entry 门锁密码(2) tapped below matches the first
        // house's lockCount of 2.
        backend.answer(DEVICES, ok("{\"records\":[{\"houseAddr\":\"翠苑一区3幢102\",\"houseCode\":\"H102\",\"lockCount\":2,\"relateHouseType\":1},"
                + "{\"houseAddr\":\"翠苑一区3幢103\",\"houseCode\":\"H103\",\"lockCount\":1,\"lockId\":4,\"relateHouseType\":1}],\"pages\":1}"));
        backend.answer("/pms-hsc/device/appPositionDeviceList", ok("[{\"id\":3,\"deviceName\":\"大门锁\",\"deviceLinkStatusStr\":\"在线\",\"deviceCurrentStatusStr\":\"电量正常\"},"
                + "{\"id\":5,\"deviceName\":\"卧室锁\",\"deviceLinkStatusStr\":\"离线\",\"deviceCurrentStatusStr\":\"低电量\"}]"));
        backend.answer("/pms-uac/tenantMenuSuite/checkTenantPackage", ok("true"));
        Activity devices = open(IntelligentDeviceActivity.class);
        // Both filters are chosen by visible text. For the request check to pass, the store tapped
        // must carry id 3001 and 合租 must map to relateHouseType 2.
        tapText(devices, "门店");
        tapText(devices, "西湖店");
        tapText(devices, "房源类型");
        tapText(devices, "合租");
        assertTrue(sent(DEVICES, "\"storeId\":3001", "\"relateHouseType\":2"));
        // The popup lists the two devices from appPositionDeviceList plus a cancel entry. Choosing
        // the second row's parent must open the password list with that device's id, 5.
        tapText(devices, "门锁密码(2)");
        View picker = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow().getContentView();
        assertTrue(visibleText(picker).containsAll(List.of("门锁", "大门锁", "卧室锁", "取消")));
        tap((View) findText(picker, "卧室锁").getParent());
        assertEquals(5, follow().getIntent().getIntExtra(LockPasswordListActivity.DEVICE_ID, 0));
    }

    @Test
    public void aLockPasswordIsAdded() {
        // The effective date takes the picker's initial value, while the end date's first wheel is
        // moved one step, so the two dates differ.
        Activity add = open(new Intent(app(), AddPasswordActivity.class).putExtra(AddPasswordActivity.DEVICE_ID, 3));
        pickFirst(add, R.id.civ_effective_date);
        tap(add.findViewById(R.id.civ_end_date));
        Dialog end = ShadowDialog.getLatestDialog();
        android.widget.NumberPicker year = (android.widget.NumberPicker) ((ViewGroup) end.findViewById(R.id.ll_picker_wheels)).getChildAt(0);
        year.setValue(year.getValue() + 1);
        tap(end.findViewById(R.id.btn_picker_submit));
        fill(add, R.id.civ_pwd, "123456");
        fill(add, R.id.civ_phone, "13900000000");
        // The add reply is registered before submitting, and the screen must finish itself
        // afterwards.
        backend.answer("/pms-hsc/device/addDevicePwd", ok("true"));
        tap(add.findViewById(R.id.tv_submit));
        // sent matches fragments anywhere in the body, so the phone number and the agingEndTime
        // key are checked only for presence.
        assertTrue(sent("/pms-hsc/device/addDevicePwd", "\"deviceId\":3", "\"devicePassword\":\"123456\"", "13900000000", "agingEndTime"));
        assertTrue(waitFor(add::isFinishing, 5_000));
    }

    @Test
    public void thePropertyAndFixedAssetListsAreFilteredAndSearched() {
        // The search icon is tapped once first. Each tab's search box lives in its own fragment's
        // view, which fragmentView finds.
        Activity assets = open(AssetActivity.class);
        tap(assets.findViewById(R.id.iv_search));
        View houses = fragmentView(assets, com.fh.gj.house.mvp.ui.fragment.AssetHouseFragment.class);
        tapIn(houses, "使用状态");
        tapIn(houses, "出租");
        EditText key = houses.findViewById(R.id.et_search);
        key.setText("A1");
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for pressing search on the
        // keyboard, and the filtered page request is expected to follow.
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Choosing 出租 under 使用状态 must send useStatus 1 together with the typed keyword.
        assertTrue(sent("/pms-ams/houseproperty/page", "\"useStatus\":1", "\"keyword\":\"A1\""));
        tapText(assets, "固产");
        View fixed = fragmentView(assets, com.fh.gj.house.mvp.ui.fragment.AssetFragment.class);
        tapIn(fixed, "资产来源");
        tapIn(fixed, "购置");
        key = fixed.findViewById(R.id.et_search);
        key.setText("桌");
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // On the fixed-asset tab, 购置 under 资产来源 must send source 2 together with its keyword.
        assertTrue(sent("/pms-ams/fixed/list", "\"source\":2", "\"keyword\":\"桌\""));
    }

    @Test
    public void aChangedAssetAuditShowsTheRecordBeforeTheChange() {
        // Here the detail is an array. The first entry is expected on the audit itself and the
        // second on the before-change screen, each with its own pledge bank.
        backend.answer("/pms-mdc/flow/audit/flowDetail", ok("{\"auditStatus\":1,\"detail\":[{\"name\":\"新桌子\",\"isPledgeStr\":\"是\","
                + "\"bankName\":\"工商银行\"},{\"name\":\"旧桌子\",\"isPledgeStr\":\"是\",\"bankName\":\"建设银行\"}]}"));
        backend.answer("/pms-mdc/flow/audit/flowInfo", FLOW);
        // auditType 2 with bizType 4 is the changed fixed-asset case this test covers, given as
        // its own row instead of RECORD.
        Activity detail = openFirstRow(AssetCheckActivity.class, "/pms-mdc/flow/audit/flowInfoAssetList",
                "{\"id\":1,\"instanceId\":2,\"bizId\":\"3\",\"auditType\":2,\"auditStatus\":1,\"bizType\":4}");
        assertLabelled(detail.getWindow().getDecorView(), "抵押银行", "工商银行");
        tapText(detail, "变更前详情");
        Activity before = follow();
        assertTrue(visibleText(before.getWindow().getDecorView()).contains("旧桌子"));
        assertLabelled(before.getWindow().getDecorView(), "抵押银行", "建设银行");
    }

    @Test
    public void aPreAuditIsRejectedOnlyWithARemark() {
        // A minimal detail with an empty leaseInfo, only enough for the decision buttons.
        backend.answer("/pms-omc/leaseOrderPreAudit/auditDetail", ok("{\"id\":1,\"instanceId\":2,\"auditType\":1,\"auditStatus\":1,\"leaseInfo\":{}}"));
        Activity detail = openFirstRow(RentBeforeCheckActivity.class, PRE_AUDITS, RECORD);
        // The first decision has an empty remark and must stop at a toast. The detail stays open,
        // so the second decide finds the button again and its abort carries the remark.
        decide(detail, false, "");
        assertEquals("请输入驳回原因", lastToast());
        decide(detail, false, "押金不对");
        assertTrue(sent(ABORT, "押金不对"));
    }

    @Test
    public void theReviewedAuditListsAreFilteredByStatus() {
        // Each row pairs an audit list screen with its list path and the body fragment its
        // reviewed tab adds. Choosing the rejected status must also add auditStatus 3 on every one
        // of them.
        Object[][] lists = {{LivePeopleActivity.class, "/pms-mdc/flow/audit/flowInfoPeopleList", "\"approveType\":2"},
                {PriceCheckActivity.class, "/pms-omc/priceRegulationAudit/page", "\"hasAudit\":1"},
                {MeterCheckActivity.class, "/pms-hsc/meterreadaudit/page", "\"hasAudit\":1"}};
        // The store and staff replies are registered once and serve all three screens in the loop.
        backend.answer("/pms-uac/dept/listStoreByTenantId", ok("[{\"id\":\"3001\",\"deptName\":\"西湖店\"}]"));
        backend.answer("/pms-uac/user/mdApp/usersByStoreDuty", ok("[{\"id\":\"8\",\"name\":\"经理\"}]"));
        for (Object[] list : lists) {
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<? extends Activity>) list[0]);
            tapText(screen, "已审核");
            tapText(screen, "状态");
            tapText(screen, "已驳回");
            assertTrue(list[1].toString(), sent(list[1].toString(), list[2].toString(), "\"auditStatus\":3"));
            // closeAll keeps each screen's taps from landing on the one opened before it.
            closeAll();
        }
    }

    @Test
    public void theFinishedOrdersAreListed() {
        // One finished cleaning order. Tapping 已完成 must request maintainStatusForApp 2 with the
        // list's maintainType 2, and the row must show the order's address.
        backend.answer(WORK_ORDERS, page("{\"maintainOrderId\":5,\"maintainType\":2,\"maintainStatus\":4,\"address\":\"一号楼101\"}"));
        Activity orders = open(new Intent(app(), MaintainAndCleanKeepActivity.class).putExtra(MaintainAndCleanKeepActivity.TYPE, 2));
        tapText(orders, "已完成");
        assertTrue(sent(WORK_ORDERS, "\"maintainStatusForApp\":2", "\"maintainType\":2"));
        assertNotNull(findText(firstList(orders.getWindow().getDecorView()), "一号楼101"));
        // The order detail is answered only now, after the list check, and it must list both cost
        // rows from progressInfo.
        backend.answer(ORDER_INFO, ok("{\"orderInfo\":{\"maintainStatus\":4,\"maintainType\":2,\"address\":\"一号楼101\",\"pictures\":[]},"
                + "\"progressInfo\":{\"progressTime\":\"2026-01-03\",\"costs\":[{\"costName\":\"材料费\",\"costAmount\":\"30\"},"
                + "{\"costName\":\"人工费\",\"costAmount\":\"50\"}],\"pictures\":[]}}"));
        tapText(orders, "查看详情");
        Activity detail = follow();
        assertTrue(visibleText(detail.getWindow().getDecorView()).containsAll(List.of("材料费", "人工费")));
    }

    /** The cleaning types and visiting periods the workbench stores after login. */
    private static void storeCleaningDictionary() {
        // Stores one cleaning type and one visiting period, both with value 1, as BasicDataEntity
        // options through SpUtils.
        com.fh.gj.res.utils.SpUtils.putCleanKeepAndMaintainBasicData(new com.google.gson.Gson().fromJson(
                "[{\"key\":\"cleaningType\",\"options\":[{\"text\":\"日常保洁\",\"value\":\"1\"}]},"
                        + "{\"key\":\"expectedTime\",\"options\":[{\"text\":\"上午\",\"value\":\"1\"}]}]",
                new com.google.gson.reflect.TypeToken<List<com.fh.gj.res.entity.BasicDataEntity>>() { }.getType()));
    }

    @Test
    public void aCleaningOrderIsRegistered() {
        // The cleaning dictionary supplies options with value 1, so pickFirst's initial choices
        // become maintainItemOne "1" and wishPeriod "1" in the save body.
        storeCleaningDictionary();
        backend.answer("/pms-hsc/maintain/houseListByKeyword", ok("[{\"address\":\"一号楼101\",\"houseCode\":\"H1\",\"storeId\":1}]"));
        backend.answer("/pms-hsc/maintain/order/checkRepeat", ok("true"));
        Activity register = open(new Intent(app(), RegisterMaintainOrCleanKeepActivity.class).putExtra("maintainType", 2));
        // The house field opens a search screen. The keyword search must yield at least two rows
        // before the second row is tapped to choose the house.
        tap(register.findViewById(R.id.civ_repairs_house));
        Activity search = follow();
        EditText key = search.findViewById(R.id.edt_quick_add_renter);
        key.setText("一号楼");
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView houses = search.findViewById(R.id.rcv_quick_add_renter);
        assertTrue(waitFor(() -> houses.getChildCount() > 1, 5_000));
        tap(houses.getChildAt(1));
        fill(register, R.id.civ_repairs_name, "张三");
        fill(register, R.id.civ_repairs_phone, "13900000000");
        pickFirst(register, R.id.civ_repairs_project);
        ((com.fh.gj.res.widget.CountEditText) register.findViewById(R.id.et_malfunction_des)).setText("全屋打扫");
        pickFirst(register, R.id.civ_expense);
        pickFirst(register, R.id.civ_hope_repairs_time);
        assertLabelled(register.getWindow().getDecorView(), "费用承担", "期望上门时间", "保洁类型", "日常保洁");
        tapText(register, "提交保洁工单");
        // checkRepeat was answered true before opening. The save must carry the chosen house
        // address, the item and period values, and the description.
        assertTrue(sent("/pms-hsc/maintain/order/save", "一号楼101", "\"maintainItemOne\":\"1\"", "全屋打扫", "\"wishPeriod\":\"1\""));
    }

    @Test
    public void aRejectedOrderIsSentAgain() {
        storeCleaningDictionary();
        // A rejected cleaning order (status 5) with cost bearer 1, which must show as 公司, and two
        // pictures, which must give two rows.
        backend.answer(ORDER_INFO, ok("{\"orderInfo\":{\"maintainStatus\":5,\"maintainType\":2,\"address\":\"一号楼101\",\"contactName\":\"张三\","
                + "\"contactTel\":\"13900000000\",\"costBearing\":1,\"maintainItemOne\":\"1\",\"maintainRemark\":\"全屋打扫\","
                + "\"auditFailReason\":\"地址不对\",\"storeName\":\"西湖店\",\"wishDate\":\"2026-01-02\",\"pictures\":["
                + "{\"picUrl\":\"http://127.0.0.1/a.png\"},{\"picUrl\":\"http://127.0.0.1/b.png\"}]},\"progressInfo\":{\"costs\":[],\"pictures\":[]}}"));
        Activity detail = open(new Intent(app(), WorkOrderDetailActivity.class).putExtra(WorkOrderDetailActivity.ORDER_ID, 5)
                .putExtra(WorkOrderDetailActivity.TYPE, 2).putExtra(WorkOrderDetailActivity.STATE, 5));
        assertLabelled(detail.getWindow().getDecorView(), "所属门店", "西湖店", "费用承担", "公司", "期望上门时间");
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rl_malfunction_pic)).getChildCount());
        // The resend button must be fully on screen before it is tapped.
        assertTrue("重新发起 off screen", onScreen(detail.findViewById(R.id.tv_again)));
        tap(detail.findViewById(R.id.tv_again));
        Activity again = follow();
        // The resend form needs a new visiting time. The restart body must keep order 5, the
        // failure reason and the address.
        pickFirst(again, R.id.civ_hope_repairs_time);
        tapText(again, "重新发起");
        assertTrue(sent("/pms-hsc/maintain/order/restart", "\"maintainOrderId\":5", "地址不对", "一号楼101"));
    }

    @Test
    public void aCustomerShowsItsFollowRecords() {
        // One follow record. The list must show its type in 【】 before the message, and its date
        // joined to the author by a hyphen.
        backend.answer("/pms-crm/customer/tenant/customer/info", ok("{\"customerCode\":\"C4\",\"custRequires\":[],"
                + "\"followVOS\":[{\"followType\":\"电话\",\"followMessage\":\"约了周六看房\",\"createTime\":\"2026-01-02\",\"createName\":\"小王\"}]}"));
        Activity detail = open(new Intent(app(), CustomerDetailActivity.class).putExtra("customerType", 2).putExtra("customerCode", "C4"));
        tapText(detail, "跟进记录");
        View records = inFragment(detail, com.fh.gj.house.mvp.ui.fragment.DetailRecordFragment.class, R.id.rv);
        assertTrue(visibleText(records).contains("【电话】约了周六看房"));
        assertTrue(visibleText(records).contains("2026-01-02-小王"));
    }

    /** The view with this id in the screen's fragment of this type (the pager keeps every tab alive). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T inFragment(Activity screen, Class<?> type, int id) {
        // The unchecked cast lets callers assign the result to RecyclerView or View directly. A
        // wrong type fails with a ClassCastException at the caller.
        return (T) fragmentView(screen, type).findViewById(id);
    }

    private static View fragmentView(Activity screen, Class<?> type) {
        // Returns the view of the first attached fragment that is an instance of type, subclasses
        // included. A screen that is not a FragmentActivity fails on the cast, and no match throws
        // an AssertionError that names the type.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theGoodsDeliveryScreensOpen() {
        // Both screens are opened with no extras, and neither may be finishing right after it
        // starts.
        assertTrue(!open(GoodsDeliveryBillActivity.class).isFinishing());
        assertTrue(!open(GoodsDeliveryBillDetailActivity.class).isFinishing());
    }

    private static View popupView(SelectWorkerPopupWindow popup) {
        try {
            // Reads the private field view declared on BasePopupWindow, and setAccessible is
            // needed to read it. Any reflective failure, such as the field not existing, becomes
            // an AssertionError, so the test fails without a checked exception.
            java.lang.reflect.Field f = com.fh.gj.res.widget.BasePopupWindow.class.getDeclaredField("view");
            f.setAccessible(true);
            return (View) f.get(popup);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
