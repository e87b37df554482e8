package com.fh.gj.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fh.gj.house.mvp.ui.activity.AddBillActivity;
import com.fh.gj.house.mvp.ui.activity.AddRenterActivity;
import com.fh.gj.house.mvp.ui.activity.BillDetailActivity;
import com.fh.gj.house.mvp.ui.activity.ExchangeDetailActivity;
import com.fh.gj.house.mvp.ui.activity.PreviewBillActivity;
import com.fh.gj.house.mvp.ui.activity.ReceiptActivity;
import com.fh.gj.house.mvp.ui.activity.TodayReceiveActivity;
import com.fh.gj.house.mvp.ui.activity.WaitPayListActivity;
import com.fh.gj.res.entity.LeaseBillEntity;
import com.fh.gj.res.entity.PreviewBillRequestEntity;
import com.fh.gj.res.widget.ClickItemView;

import java.lang.reflect.Field;

import host.AppHost;

import org.junit.After;
import org.junit.Test;

/** Lease registration, bills and the finance screens the workbench opens (issue 11). */
public class LeaseBillScreensTest extends AppHost {

    private static final String STORES = "/pms-uac/dept/listStoreByIds";
    private static final String TRADE_TYPES = "/pms-rpt/capitalflow/init";
    private static final String TODAY = "/pms-omc/workBenchApp/receiveTodayStatistics";
    private static final String TODAY_LIST = "/pms-omc/workBenchApp/receiveTodayBillList";
    private static final String PAYABLES = "/pms-omc/cash/confirmOutlayList";
    private static final String PREVIEW_BY_ID = "/pms-omc/leaseOrderPreAudit/auditBillPreview";
    private static final String PAY_WAYS = "/pms-omc/dict/getOfflinePaymentDict";
    private static final String LOOK_BILL = "/pms-omc/leasebill/lookBill";
    private static final String OFFLINE_PAYMENT = "/pms-omc/leasebill/offlinePayment";

    @After
    public void forgetAnswers() {
        backend.answer(STORES, null);
    }

    @Test
    public void todaysReceiptsAskForTheSummaryAndTheList() {
        open(TodayReceiveActivity.class);
        assertTrue(waitFor(() -> !backend.requests(TODAY).isEmpty() && !backend.requests(TODAY_LIST).isEmpty(), 10_000));
    }

    @Test
    public void payablesAreListedFromTheWorkbenchRoute() {
        open(WaitPayListActivity.class);
        assertTrue(waitFor(() -> !backend.requests(PAYABLES).isEmpty(), 10_000));
    }

    @Test
    public void theFinanceFlowLoadsItsTradeTypesEvenWithoutStores() {
        backend.answer(STORES, "{\"code\":200,\"msg\":\"success\",\"data\":[]}");
        open(ExchangeDetailActivity.class);
        assertTrue(waitFor(() -> !backend.requests(TRADE_TYPES).isEmpty(), 10_000));
    }

    @Test
    public void aBillPreviewOpenedByIdLoadsThePayWaysAndOffersNoConfirm() {
        Activity preview = open(new Intent(app(), PreviewBillActivity.class).putExtra("id", 7));
        assertTrue(waitFor(() -> !backend.requests(PREVIEW_BY_ID).isEmpty() && !backend.requests(PAY_WAYS).isEmpty(), 10_000));
        assertEquals(View.GONE, preview.findViewById(R.id.tv_confirm_add).getVisibility());
    }

    @Test
    public void theOneYearTagOfANewBillEndsTheDayBeforeTheSameDateNextYear() {
        Activity add = open(new Intent(app(), AddBillActivity.class).putExtra("extra_order_no", "ORD1"));
        ((ClickItemView) add.findViewById(R.id.civ_add_bill_start_date)).setRightText("2026-03-15");
        ViewGroup tags = add.findViewById(R.id.tag_add_bill);
        tags.getChildAt(2).performClick(); // "1年"
        assertEquals("2027-03-14", ((ClickItemView) add.findViewById(R.id.civ_add_bill_end_date)).getRightText());
    }

    @Test
    public void aLeaseStartedFromACustomerHasNoRoomCodeUntilAHouseIsPicked() throws Exception {
        Intent intent = new Intent(app(), AddRenterActivity.class)
                .putExtra("customerCode", "C1")
                .putExtra("customerUserName", "张三")
                .putExtra("customerPhone", "13800138000");
        Activity renter = open(intent);
        Field field = AddRenterActivity.class.getDeclaredField("editRenterInfo");
        field.setAccessible(true);
        PreviewBillRequestEntity info = (PreviewBillRequestEntity) field.get(renter);
        assertNull(info.getRoomCode());
        assertNotEquals("null", info.getRoomCode());
    }

    @Test
    public void aBillIsLoadedByItsNumber() {
        open(new Intent(app(), BillDetailActivity.class).putExtra("extra_bill_no", "B1"));
        assertTrue(waitFor(() -> !backend.requests(LOOK_BILL).isEmpty(), 10_000));
    }

    @Test
    public void aReceiptWithoutItsTimeIsRefused() {
        LeaseBillEntity bill = new LeaseBillEntity();
        bill.setBillNo("B1");
        bill.setOrderNo("O1");
        bill.setUnpaidFeeStr("100.00");
        Activity receipt = open(new Intent(app(), ReceiptActivity.class).putExtra("baseEntity", bill));
        tap(receipt.findViewById(R.id.tv_receipt_save));
        assertEquals("请选择收款时间", lastToast());
        assertTrue(backend.requests(OFFLINE_PAYMENT).isEmpty());
    }
}
