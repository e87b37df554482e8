package com.fh.gj.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fh.gj.house.entity.HouseDetailEntity;
import com.fh.gj.house.mvp.ui.activity.*;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.UserManager;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;

/** House lists, house data, adding and deleting houses (issue 9). */
public class HouseScreensTest extends AppHost {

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

    static int N = 0;
    @Test public void smoke0() { smoke(0); }
    @Test public void smoke1() { smoke(1); }
    @Test public void smoke2() { smoke(2); }
    @Test public void smoke3() { smoke(3); }
    @Test public void smoke4() { smoke(4); }
    @Test public void smoke5() { smoke(5); }
    @Test public void smoke6() { smoke(6); }

    public void smoke(int part) {
        StringBuilder failures = new StringBuilder();
        HouseDetailEntity detail = new HouseDetailEntity();
        Intent[] intents = {
                new Intent(app(), AddHouseResourceOneStepActivity.class).putExtra("extra_house_mode", 1),
                new Intent(app(), AddHouseResourceTwoStepActivity.class),
                new Intent(app(), SearchCommunityActivity.class),
                new Intent(app(), HouseResourceDetailActivity.class).putExtra("extra_house_code", "H101"),
                new Intent(app(), HouseResourceEstateDetailActivity.class),
                new Intent(app(), PageUserActivity.class),
                new Intent(app(), CompileHouseAddressActivity.class).putExtra("houseDetailEntity", detail),
                new Intent(app(), CompileHouseInfoActivity.class).putExtra("HouseDetailEntity", detail),
                new Intent(app(), CompileHouseOtherInfoActivity.class).putExtra("houseDetailEntity", detail),
                new Intent(app(), CompileHousePictureActivity.class).putExtra("houseDetailEntity", detail),
                new Intent(app(), CompileRentPriceInfoActivity.class).putExtra("houseDetailEntity", detail),
                new Intent(app(), CompileRoomInfoActivity.class).putExtra("houseDetailEntity", detail),
                new Intent(app(), DeleteHouseActivity.class).putExtra("houseType", 1),
                new Intent(app(), DeleteHouseRecordActivity.class),
                new Intent(app(), DeleteHouseDetailActivity.class).putExtra("taskId", "1"),
                new Intent(app(), EmptyHouseListActivity.class).putExtra("storeId", "1"),
                new Intent(app(), ContractHistoryActivity.class),
                new Intent(app(), PriceChangeActivity.class),
                new Intent(app(), QuickAddRenterActivity.class),
        };
        for (int k = part * 3; k < Math.min(intents.length, part * 3 + 3); k++) {
            Intent i = intents[k];
            try {
                open(i);
            } catch (Throwable t) {
                StringBuilder sb = new StringBuilder();
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                failures.append("\n### ").append(i.getComponent().getShortClassName()).append(": ").append(c);
                for (StackTraceElement e : c.getStackTrace()) {
                    if (e.getClassName().startsWith("com.fh")) { failures.append("\n    at ").append(e); }
                }
            }
            closeAll();
        }
        System.out.println("SMOKE" + failures);
    }
}
