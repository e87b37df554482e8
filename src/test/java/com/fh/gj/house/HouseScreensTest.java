package com.fh.gj.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fh.gj.activity.GuideActivity;
import com.fh.gj.activity.MainActivity;
import com.fh.gj.activity.SplashActivity;
import com.fh.gj.house.mvp.ui.activity.AddHouseResourceOneStepActivity;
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

/** House lists, house data, adding and deleting houses (issue 9). */
public class HouseScreensTest extends AppHost {

    private static final String PERMISSIONS = "/pms-uac/user/getPermissions";
    private static final String HOUSES = "/pms-hsc/app/house/getHouseByPage";
    private static final String DETAIL = "/pms-hsc/app/house/detail";
    private static final String DELETE_RECORDS = "/pms-hsc/house/delete/history";
    private static final String VACANT = "/pms-hsc/house/getHouseVacancyList";
    private static final String PRICE_CHANGE = "/pms-omc/priceRegulationAudit/save";

    @After
    public void forgetAnswers() {
        backend.answer(PERMISSIONS, null);
    }

    @Test
    public void theHousesTabListsTheWholeRentRoomsOfAPaidPackage() {
        Activity main = startToMain(true);
        tapText(main, "房源");
        assertTrue(waitFor(() -> !backend.requests(HOUSES).isEmpty(), 10_000));
        // each page asks for its own house type; the whole-rent page for type 1
        assertTrue(waitFor(() -> backend.requests(HOUSES).stream().anyMatch(r -> r.body.contains("\"houseMode\":1")), 5_000));
        assertTrue(waitFor(() -> findText(main.getWindow().getDecorView(), "整租") != null, 5_000));
        // the stand-in's page: one community header, one building header and its two rooms
        assertTrue(waitFor(() -> rows(main.getWindow().getDecorView()) >= 4, 5_000));
    }

    @Test
    public void theHousesTabOfTheShippedUnpaidPackageShowsTheHint() {
        Activity main = startToMain(false);
        tapText(main, "房源");
        assertNotNull(findText(main.getWindow().getDecorView(), "岗位无此功能权限"));
        assertTrue(backend.requests(HOUSES).isEmpty());
    }

    @Test
    public void thePlusMenuOpensAddingAWholeHouse() {
        Activity main = startToMain(true);
        tapText(main, "+");
        View popup = shadowPopup();
        tap(popup.findViewById(R.id.tv_quick_add_entire_house));
        waitFor(() -> org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null, 3_000);
        Activity add = follow();
        assertEquals(AddHouseResourceOneStepActivity.class, add.getClass());
    }

    @Test
    public void stepOneRefusesAnEmptyCity() {
        Activity add = open(new Intent(app(), AddHouseResourceOneStepActivity.class).putExtra("extra_house_mode", 1));
        tap(add.findViewById(R.id.btn_next_step));
        assertEquals("请选择城市", lastToast());
    }

    @Test
    public void theHouseDetailAsksForItsHouse() {
        signIn();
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

    /** The most rows any list on the screen holds. */
    private static int rows(View view) {
        int most = 0;
        if (view instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null) {
            most = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) most = Math.max(most, rows(group.getChildAt(i)));
        }
        return most;
    }

    private View shadowPopup() {
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        return popup.getContentView();
    }

    private static void signIn() {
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
        if (paid) {
            List<String> items = new ArrayList<>();
            for (int id = 1; id <= 340; id++) items.add("{\"id\":" + id + ",\"isFunction\":1,\"isPermission\":1}");
            backend.answer(PERMISSIONS, "{\"code\":200,\"msg\":\"success\",\"data\":[" + String.join(",", items) + "]}");
        }
        open(SplashActivity.class);
        Activity guide = follow();
        assertEquals(GuideActivity.class, guide.getClass());
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        settle();
        tap(clickableChild(pager));
        Activity login = follow();
        assertEquals(LoginActivity.class, login.getClass());
        type(login, R.id.edit_login_phone, Backend.USER_PHONE);
        type(login, R.id.edit_login_pwd, Backend.USER_PASSWORD);
        tap(login.findViewById(R.id.btn_sub));
        Activity main = follow();
        assertEquals(MainActivity.class, main.getClass());
        org.robolectric.Shadows.shadowOf(app()).clearNextStartedActivities();
        settle();
        return main;
    }
}
