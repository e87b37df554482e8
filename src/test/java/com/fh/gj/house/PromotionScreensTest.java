package com.fh.gj.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fh.gj.house.mvp.ui.activity.AccountDetailActivity;
import com.fh.gj.house.mvp.ui.activity.AppealActivity;
import com.fh.gj.house.mvp.ui.activity.AppealRecordActivity;
import com.fh.gj.house.mvp.ui.activity.CouponActivity;
import com.fh.gj.house.mvp.ui.activity.GeneralizeEntryActivity;
import com.fh.gj.house.mvp.ui.activity.MapAddHouseActivity;

import host.AppHost;

import org.junit.Test;

/** Online promotion, deposit account, coupons and appeals (issue 10). */
public class PromotionScreensTest extends AppHost {

    private static final String CHANNELS = "/pms-otav2/channel/getChannelList";
    private static final String ACCOUNT = "/pms-pay/securityDeposit/getAccSecurityDeposit";
    private static final String COUPONS = "/pms-pay/depositCoupon/page";
    private static final String CONSUMPTION = "/pms-pay/securityDeposit/consumption/detail";
    private static final String APPEAL_TYPES = "/pms-crm/appealtype/list";
    private static final String APPEAL_SAVE = "/pms-crm/appeal/save";
    private static final String APPEAL_RECORDS = "/pms-crm/appeal/pageAPP";

    @Test
    public void thePromotionEntryLoadsTheChannelsAndTheAccount() {
        open(GeneralizeEntryActivity.class);
        assertTrue(waitFor(() -> !backend.requests(CHANNELS).isEmpty(), 10_000));
        assertTrue(waitFor(() -> !backend.requests(ACCOUNT).isEmpty(), 10_000));
    }

    @Test
    public void theCouponListAsksForTheFirstPage() {
        open(CouponActivity.class);
        assertTrue(waitFor(() -> !backend.requests(COUPONS).isEmpty(), 10_000));
    }

    @Test
    public void theAccountDetailLoadsTheConsumptionRecords() {
        open(AccountDetailActivity.class);
        assertTrue(waitFor(() -> !backend.requests(CONSUMPTION).isEmpty(), 10_000));
    }

    @Test
    public void anAppealWithoutChannelIsRefused() {
        Activity appeal = open(new Intent(app(), AppealActivity.class).putExtra("channelType", 15));
        assertTrue(waitFor(() -> !backend.requests(APPEAL_TYPES).isEmpty(), 10_000));
        tap(appeal.findViewById(R.id.tv_save));
        assertEquals("请选择推广渠道", lastToast());
        assertTrue(backend.requests(APPEAL_SAVE).isEmpty());
        assertFalse(appeal.isFinishing());
    }

    @Test
    public void theAppealRecordsAreListed() {
        open(AppealRecordActivity.class);
        assertTrue(waitFor(() -> !backend.requests(APPEAL_RECORDS).isEmpty(), 10_000));
    }

    @Test
    public void aNewMapListingWithoutCityIsRefused() {
        Activity add = open(new Intent(app(), MapAddHouseActivity.class)
                .putExtra("type", 1)
                .putExtra("channelType", 15));
        assertTrue(waitFor(() -> add.findViewById(R.id.btn_save) != null, 10_000));
        tap(add.findViewById(R.id.btn_save));
        assertEquals("请选择城市", lastToast());
        assertFalse(add.isFinishing());
    }
}
