package com.fh.gj.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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

import host.AppHost;

import org.junit.After;
import org.junit.Test;

/** Lease module jobs (issue 8): reservations, expiring contracts, bill audits, postpone, delivery bills. */
public class LeaseScreensTest extends AppHost {

    private static final String RESERVATIONS = "/pms-omc/leaseReserveSign/app/reserveSignList";
    private static final String DAY_COUNT = "/pms-omc/workBenchApp/leaseOrderCountStatistics";
    private static final String DAY_LIST = "/pms-omc/workBenchApp/leaseOrderListStatistics";
    private static final String BILL_AUDITS = "/pms-omc/leaseApplyAudit/billAuditList";
    private static final String DELAY = "/pms-omc/leaseorder/delayLease";
    private static final String DELIVERY = "/pms-omc/leasedelivery/deliveryDetail";
    private static final String MY_APPLIES = "/pms-omc/leaseApplyAudit/app/getAuditList";

    @After
    public void forgetAnswers() {
        backend.answer(DAY_COUNT, null);
    }

    @Test
    public void theReservationListAsksForActiveReservations() {
        open(RenterReservationListActivity.class);
        assertTrue(waitFor(() -> !backend.requests(RESERVATIONS).isEmpty(), 10_000));
        String body = backend.requests(RESERVATIONS).get(0).body;
        assertTrue(body, body.contains("\"statusArr\":\"1,2\""));
    }

    @Test
    public void expiringContractsShowFourDayPagesThatLoadTheirLists() {
        backend.answer(DAY_COUNT, "{\"code\":200,\"msg\":\"success\",\"data\":"
                + "{\"oneCountNum\":1,\"twoCountNum\":2,\"threeCountNum\":3,\"fourCountNum\":4}}");
        Activity screen = open(new Intent(app(), RenterWithDayActivity.class).putExtra("renterType", 1));
        assertTrue(waitFor(() -> !backend.requests(DAY_COUNT).isEmpty(), 10_000));
        assertTrue(waitFor(() -> {
            ViewPager pager = screen.findViewById(R.id.vp_detail);
            return pager.getAdapter() != null && pager.getAdapter().getCount() == 4;
        }, 10_000));
        assertTrue(waitFor(() -> !backend.requests(DAY_LIST).isEmpty(), 10_000));
        String body = backend.requests(DAY_LIST).get(0).body;
        assertTrue(body, body.contains("\"type\":1"));
    }

    @Test
    public void theBillAuditScreenAsksForTheAuditList() {
        open(BillCheckActivity.class);
        assertTrue(waitFor(() -> !backend.requests(BILL_AUDITS).isEmpty(), 10_000));
    }

    @Test
    public void aPostponeWithoutDaysIsRefused() {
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
        assertTrue(backend.requests(MY_APPLIES).stream().anyMatch(r -> r.body.contains("\"status\":1")));
    }

    @Test
    public void aMeterReadingBelowThePreviousOneIsRefused() {
        ArrayList<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> items = new ArrayList<>();
        for (String code : new String[]{"66", "67", "68"}) {
            CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean item = new CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean();
            item.setItemCode(code);
            items.add(item);
        }
        Activity meter = open(new Intent(app(), MeterReadActivity.class).putExtra(MeterReadActivity.EXTRA_DATA, items));
        int[][] fields = {
                {R.id.mCivWaterPre, R.id.mCivWaterCur, R.id.mCivWaterAmount},
                {R.id.mCivElePre, R.id.mCivEleCur, R.id.mCivEleAmount},
                {R.id.mCivGasPre, R.id.mCivGasCur, R.id.mCivGasAmount}};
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
}
