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

import org.junit.Before;
import org.junit.Test;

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
