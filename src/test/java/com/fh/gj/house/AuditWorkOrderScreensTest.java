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
import com.fh.gj.house.mvp.ui.activity.device.LockPasswordListActivity;
import com.fh.gj.house.mvp.ui.activity.workOrder.RegisterMaintainOrCleanKeepActivity;
import com.fh.gj.house.mvp.ui.activity.workOrder.WorkOrderDetailActivity;
import com.fh.gj.res.ui.MapActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Audits, work orders, smart devices, customers and reports (issue 12). */
public class AuditWorkOrderScreensTest extends AppHost {

    private static final String STORES = "/pms-uac/dept/listStoreByIds";
    private static final String REGIONS = "/pms-uac/user/regions";
    private static final String PRE_AUDITS = "/pms-omc/leaseOrderPreAudit/auditList";
    private static final String WORK_ORDERS = "/pms-hsc/maintain/order/list";
    private static final String DEVICES = "/pms-hsc/device/appDeviceList";
    private static final String ADD_CUSTOMER = "/pms-crm/customer/tenant/customer/add";

    /** A signed-in staff member of one store, as the login leaves it. */
    @Before
    public void signIn() {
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
        open(ReportActivity.class);
        assertTrue(waitFor(() -> !backend.requests(STORES).isEmpty(), 10_000));
    }

    @Test
    public void theOtherAuditListsAndTheAssetsOpenFromTheWorkbench() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(AssetCheckActivity.class, LivePeopleActivity.class,
                PriceCheckActivity.class, MeterCheckActivity.class, AssetActivity.class)) {
            Activity opened = open(screen);
            assertTrue(screen.getSimpleName(), !opened.isFinishing());
            closeAll();
        }
    }

    @Test
    public void theCustomerScreenLoadsTheRegions() {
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
        open(new Intent(app(), MaintainAndCleanKeepActivity.class)
                .putExtra(MaintainAndCleanKeepActivity.TYPE, 1)
                .putExtra(MaintainAndCleanKeepActivity.SELF, false));
        assertTrue(waitFor(() -> !backend.requests(WORK_ORDERS).isEmpty(), 10_000));
    }

    @Test
    public void theDevicesAreListed() {
        open(IntelligentDeviceActivity.class);
        assertTrue(waitFor(() -> !backend.requests(DEVICES).isEmpty(), 10_000));
    }

    @Test
    public void aCustomerWithoutTypeOrNameIsRefused() {
        Activity add = open(AddCustomerActivity.class);
        tap(add.findViewById(R.id.tv_bottom));
        waitFor(() -> false, 300);
        assertTrue(backend.requests(ADD_CUSTOMER).isEmpty());
        assertEquals("请选择客源类型", lastToast());
    }

    @Test
    public void noWorkerIsAssignedBeforeOneIsChosen() {
        Activity host = open(ReportActivity.class);
        List<WorkerInfoEntity> workers = new ArrayList<>();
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
        View assign = popupView(popup).findViewById(R.id.tv_assign);
        assign.performClick();
        waitFor(() -> false, 300);
        assertTrue(assigned.isEmpty());
        assertEquals("请选择维修人员", lastToast());
    }

    private static final String AGREE = "/pms-mdc/flow/instance/agree";
    private static final String ABORT = "/pms-mdc/flow/instance/abort";
    private static final String RECORD = "{\"id\":1,\"instanceId\":2,\"bizId\":\"3\",\"auditType\":1,\"auditStatus\":1,"
            + "\"bizType\":1,\"storeName\":\"一店\",\"roomName\":\"101\",\"signStatus\":\"未签约\"}";

    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}";
    }

    private static String page(String record) {
        return ok("{\"records\":[" + record + "],\"total\":1,\"pages\":1,\"current\":1,\"size\":10}");
    }

    /** Opens an audit list answered with one record, taps its first row and opens the detail it starts. */
    private Activity openFirstRow(Class<? extends Activity> list, String listPath, String record) {
        backend.answer(listPath, page(record));
        Activity screen = open(list);
        waitFor(() -> false, 400);
        RecyclerView rows = firstList(screen.getWindow().getDecorView());
        assertNotNull("no list on " + list.getSimpleName(), rows);
        assertTrue("no row on " + list.getSimpleName(), rows.getChildCount() > 0);
        tap(rows.getChildAt(0));
        return follow();
    }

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
        tap(detail.findViewById(pass ? R.id.btn_check_pass : R.id.btn_check_reject));
        PopupWindow popup = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow();
        assertNotNull("no remark popup", popup);
        ((EditText) popup.getContentView().findViewById(R.id.et_remark)).setText(remark);
        tap(popup.getContentView().findViewById(R.id.tv_remark_confirm));
    }

    private void confirmDialog(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View ok = findText(dialog.getWindow().getDecorView(), button);
        assertNotNull("no " + button, ok);
        tap(ok);
    }

    @Test
    public void aPreAuditIsApprovedFromItsDetailWithItsBillsAndRenters() {
        backend.answer("/pms-omc/leaseOrderPreAudit/auditDetail", ok("{\"id\":1,\"instanceId\":2,\"bizId\":3,\"auditType\":1,"
                + "\"auditStatus\":1,\"roomName\":\"101\",\"storeName\":\"一店\",\"parentLeaseInfo\":{},\"leaseInfo\":{"
                + "\"rentFee\":\"1000\",\"startDate\":\"2026-01-01\",\"endDate\":\"2026-12-31\",\"leaseRenters\":[{\"realName\":\"李四\","
                + "\"mobile\":\"13900000000\",\"cardType\":1,\"cardNo\":\"110\",\"certificateUrl\":[\"http://127.0.0.1/c.png\"]}],"
                + "\"leaseCosts\":[{\"itemCodeStr\":\"租金\",\"itemFee\":\"1000\"}],\"contractPicUrlList\":[\"http://127.0.0.1/p.png\"]}}"));
        Activity detail = openFirstRow(RentBeforeCheckActivity.class, PRE_AUDITS, RECORD);
        assertTrue(((ViewGroup) detail.findViewById(R.id.ll_renter_container)).getChildCount() > 0);
        decide(detail, true, "同意");
        assertTrue(waitFor(() -> !backend.requests(AGREE).isEmpty(), 5_000));
        assertTrue(backend.requests(AGREE).get(0).body.contains("同意"));
    }

    @Test
    public void aSubletPreAuditShowsTheSettlementBeforeIt() {
        backend.answer("/pms-omc/leaseOrderPreAudit/auditDetail", ok("{\"id\":1,\"instanceId\":2,\"bizId\":3,\"auditType\":3,"
                + "\"auditStatus\":1,\"roomName\":\"101\",\"sumRefundFeeStr\":\"300\",\"parentLeaseInfo\":{\"rentFee\":\"900\"},\"leaseInfo\":{}}"));
        Activity detail = openFirstRow(RentBeforeCheckActivity.class, PRE_AUDITS, RECORD);
        tap(detail.findViewById(R.id.civ_before_bill));
        follow();
        assertTrue(waitFor(() -> !backend.requests("/pms-omc/leaseOrderPreAudit/auditSettleCost").isEmpty(), 5_000));
    }

    @Test
    public void anAssetAuditIsRejectedWithAReason() {
        Activity detail = openFirstRow(AssetCheckActivity.class, "/pms-mdc/flow/audit/flowInfoAssetList", RECORD);
        assertTrue(waitFor(() -> !backend.requests("/pms-mdc/flow/audit/flowDetail").isEmpty(), 5_000));
        decide(detail, false, "资料不全");
        assertTrue(waitFor(() -> !backend.requests(ABORT).isEmpty(), 5_000));
        assertTrue(backend.requests(ABORT).get(0).body.contains("资料不全"));
    }

    @Test
    public void aCohabitantAuditIsApproved() {
        Activity detail = openFirstRow(LivePeopleActivity.class, "/pms-mdc/flow/audit/flowInfoPeopleList", RECORD);
        decide(detail, true, "同意");
        assertTrue(waitFor(() -> !backend.requests(AGREE).isEmpty(), 5_000));
    }

    @Test
    public void aPriceChangeAuditIsApproved() {
        backend.answer("/pms-mdc/flow/audit/flowInfo", ok("{}"));
        Activity detail = openFirstRow(PriceCheckActivity.class, "/pms-omc/priceRegulationAudit/page",
                "{\"id\":1,\"instanceId\":2,\"auditStatus\":1,\"lesseeName\":\"王五\",\"originalRent\":\"1000\",\"applyRent\":\"900\"}");
        decide(detail, true, "同意");
        assertTrue(waitFor(() -> !backend.requests(AGREE).isEmpty(), 5_000));
    }

    @Test
    public void aMeterReadingAuditListsItsReadings() {
        backend.answer("/pms-hsc/housemeterread/auditMeterReadList", ok("[{\"roomName\":\"101\",\"roomMeterReadVoList\":[]}]"));
        openFirstRow(MeterCheckActivity.class, "/pms-hsc/meterreadaudit/page", RECORD);
        assertTrue(waitFor(() -> !backend.requests("/pms-hsc/housemeterread/auditMeterReadList").isEmpty(), 5_000));
    }

    @Test
    public void aWorkOrderWithoutItsFieldsIsNotRegistered() {
        Activity register = open(new Intent(app(), RegisterMaintainOrCleanKeepActivity.class).putExtra("maintainType", 1));
        tapText(register, "提交报修工单");
        assertTrue(backend.requests("/pms-hsc/maintain/order/save").isEmpty());
        assertNotNull(lastToast());
    }

    @Test
    public void aLockPasswordIsDeletedAndTheDynamicOneShown() {
        backend.answer("/pms-hsc/device/devicePwdList", page("{\"id\":7,\"devicePassword\":\"123456\"}"));
        backend.answer("/pms-hsc/device/queryDeviceDynamicPwd", ok("{\"devicePassword\":\"888888\",\"validityStr\":\"10分钟\"}"));
        Activity list = open(new Intent(app(), LockPasswordListActivity.class)
                .putExtra(LockPasswordListActivity.DEVICE_ID, 3).putExtra(LockPasswordListActivity.DEVICE_TYPE, 2));
        tap(list.findViewById(R.id.tv_dynamic_pwd));
        assertTrue(waitFor(() -> !backend.requests("/pms-hsc/device/queryDeviceDynamicPwd").isEmpty(), 5_000));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "888888\n10分钟"));
        confirmDialog("确定");
        tap(list.findViewById(R.id.tv_pwd_delete));
        confirmDialog("确定");
        assertTrue(waitFor(() -> !backend.requests("/pms-hsc/device/deleteDevicePwd").isEmpty(), 5_000));
        assertTrue(backend.requests("/pms-hsc/device/deleteDevicePwd").get(0).body.contains("7"));
    }

    @Test
    public void aLockShowsItsDeletedPasswordsAndRefusesAnEmptyNewOne() {
        Activity list = open(new Intent(app(), LockPasswordListActivity.class)
                .putExtra(LockPasswordListActivity.DEVICE_ID, 3).putExtra(LockPasswordListActivity.DEVICE_TYPE, 2));
        tapText(list, "已删除");
        follow();
        assertTrue(waitFor(() -> backend.requests("/pms-hsc/device/devicePwdList").stream()
                .anyMatch(r -> r.body.contains("\"isDeleted\":1")), 5_000));
        tap(list.findViewById(R.id.tv_add_pwd));
        Activity add = follow();
        tap(add.findViewById(R.id.tv_submit));
        assertEquals("请选择生效时间", lastToast());
        assertTrue(backend.requests("/pms-hsc/device/addDevicePwd").isEmpty());
    }

    @Test
    public void anAssetDetailShowsItsTabsAndOpensTheMap() {
        backend.answer("/pms-ams/houseproperty/detail", ok("{\"id\":1,\"assetNo\":\"A1\",\"lat\":\"30.2\",\"lng\":\"120.1\"}"));
        Activity detail = open(new Intent(app(), AssetDetailActivity.class).putExtra("bizType", 1).putExtra("id", 1)
                .putExtra("assetNo", "A1").putExtra("detailType", 1));
        tap(detail.findViewById(R.id.tv_right));
        Intent map = nextStarted();
        assertNotNull(map);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
    }

    @Test
    public void aPrivateCustomerGetsAFollowUpAndItsDetailIsRead() {
        backend.answer("/pms-crm/customer/tenant/list", page("{\"id\":4,\"customerCode\":\"C4\",\"customerName\":\"张三\","
                + "\"customerPhone\":\"13900000000\",\"signStatus\":\"未签约\"}"));
        Activity customers = open(CustomerResourceActivity.class);
        waitFor(() -> false, 400);
        RecyclerView rows = firstList(customers.getWindow().getDecorView());
        assertNotNull(rows);
        assertTrue(rows.getChildCount() > 0);
        tap(rows.getChildAt(0).findViewById(R.id.ll_private));
        follow();
        assertTrue(waitFor(() -> !backend.requests("/pms-crm/customer/tenant/customer/info").isEmpty(), 5_000));
    }

    @Test
    public void theGoodsDeliveryScreensOpen() {
        assertTrue(!open(GoodsDeliveryBillActivity.class).isFinishing());
        assertTrue(!open(GoodsDeliveryBillDetailActivity.class).isFinishing());
    }

    private static View popupView(SelectWorkerPopupWindow popup) {
        try {
            java.lang.reflect.Field f = com.fh.gj.res.widget.BasePopupWindow.class.getDeclaredField("view");
            f.setAccessible(true);
            return (View) f.get(popup);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
