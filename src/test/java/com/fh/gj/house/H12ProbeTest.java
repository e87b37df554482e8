package com.fh.gj.house;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.gj.house.mvp.ui.activity.LivePeopleActivity;
import com.fh.gj.house.mvp.ui.activity.MeterCheckActivity;
import com.fh.gj.house.mvp.ui.activity.PriceCheckActivity;
import com.fh.gj.house.mvp.ui.activity.check.AssetCheckActivity;
import com.fh.gj.house.mvp.ui.activity.check.RentBeforeCheckActivity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.UserManager;

import host.AppHost;
import org.junit.Before;
import org.junit.Test;

public class H12ProbeTest extends AppHost {
    static final String REC = "{\"id\":1,\"instanceId\":2,\"bizId\":3,\"auditType\":1,\"auditStatus\":1,\"bizType\":1,\"storeName\":\"一店\",\"roomName\":\"101\",\"houseName\":\"101\"}";
    static final String PAGE = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"records\":[" + REC + "],\"total\":1,\"pages\":1,\"current\":1,\"size\":10}}";

    @Before
    public void signIn() {
        UserEntity user = new UserEntity();
        user.setId("1"); user.setTenantId("1"); user.setName("管理员");
        user.setDataStoreIds("1"); user.setDataCityIds("1"); user.setIsAdmin(1);
        UserManager.getInstance().setUserEntity(user);
        out = System.out;
    }

    void probe(Class<? extends Activity> list, String listPath) {
        System.out.println("=== " + list.getSimpleName());
        try {
            backend.answer(listPath, PAGE);
            Activity a = open(list);
            waitFor(() -> false, 500);
            RecyclerView rv = findRv(a.getWindow().getDecorView());
            System.out.println("rv=" + rv + " count=" + (rv == null ? -1 : rv.getAdapter() == null ? -2 : rv.getAdapter().getItemCount()));
            if (rv != null && rv.getChildCount() > 0) {
                rv.getChildAt(0).performClick();
                settle();
                Activity d = follow();
                waitFor(() -> false, 500);
                show(d, d.getClass().getSimpleName());
            }
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
        System.out.println(backend.requests());
        closeAll();
    }

    static RecyclerView findRv(View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = findRv(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @Test public void preAudit() { probe(RentBeforeCheckActivity.class, "/pms-omc/leaseOrderPreAudit/auditList"); }
    @Test public void asset() { probe(AssetCheckActivity.class, "/pms-mdc/flow/audit/flowInfoAssetList"); }
    @Test public void people() { probe(LivePeopleActivity.class, "/pms-mdc/flow/audit/flowInfoPeopleList"); }
    @Test public void price() { probe(PriceCheckActivity.class, "/pms-omc/priceRegulationAudit/page"); }
    @Test public void meter() { probe(MeterCheckActivity.class, "/pms-hsc/meterreadaudit/page"); }

    void openProbe(Intent i) {
        System.out.println("=== " + i.getComponent().getShortClassName());
        try {
            Activity a = open(i);
            waitFor(() -> false, 500);
            show(a, a.getClass().getSimpleName());
        } catch (Throwable t) { t.printStackTrace(System.out); }
        System.out.println(backend.requests());
        closeAll();
    }
    @Test public void workOrder() {
        backend.answer("/pms-hsc/maintain/order/info", "{\"code\":200,\"data\":{\"orderInfo\":{\"maintainStatus\":1,\"address\":\"a\",\"pictures\":[{\"picUrl\":\"http://x/a.png\"}]},\"progressInfo\":{\"costs\":[],\"pictures\":[]}}}");
        openProbe(new Intent(app(), com.fh.gj.house.mvp.ui.activity.workOrder.WorkOrderDetailActivity.class).putExtra("ORDER_ID", 5).putExtra("TYPE", 1).putExtra("state", 1));
        openProbe(new Intent(app(), com.fh.gj.house.mvp.ui.activity.workOrder.RegisterMaintainOrCleanKeepActivity.class).putExtra("maintainType", 1));
        openProbe(new Intent(app(), com.fh.gj.house.mvp.ui.activity.workOrder.FinishedRepairsActivity.class).putExtra("ORDER_ID", 5).putExtra("maintainType", 1).putExtra("houseName", "h"));
    }
    @Test public void lock() {
        backend.answer("/pms-hsc/device/devicePwdList", "{\"code\":200,\"data\":{\"records\":[{\"id\":7,\"devicePassword\":\"123456\"}],\"total\":1}}");
        openProbe(new Intent(app(), com.fh.gj.house.mvp.ui.activity.device.LockPasswordListActivity.class).putExtra("deviceId", 3).putExtra("deviceType", 2));
        openProbe(new Intent(app(), com.fh.gj.house.mvp.ui.activity.device.AddPasswordActivity.class).putExtra("deviceId", 3));
        openProbe(new Intent(app(), com.fh.gj.house.mvp.ui.activity.device.DeletePasswordListActivity.class).putExtra("deviceId", 3).putExtra("deviceType", 2));
    }
    @Test public void assetDetail() {
        openProbe(new Intent(app(), com.fh.gj.house.mvp.ui.activity.AssetDetailActivity.class).putExtra("bizType", 1).putExtra("id", 1).putExtra("assetNo", "A1").putExtra("detailType", 1));
        openProbe(new Intent(app(), com.fh.gj.house.mvp.ui.activity.AssetDetailActivity.class).putExtra("bizType", 2).putExtra("id", 1).putExtra("assetNo", "A1").putExtra("detailType", 1));
    }
    @Test public void customers() {
        backend.answer("/pms-crm/customer/tenant/list", "{\"code\":200,\"data\":{\"records\":[{\"id\":4,\"customerCode\":\"C4\",\"customerName\":\"张三\",\"customerPhone\":\"13900000000\"}],\"total\":1}}");
        openProbe(new Intent(app(), com.fh.gj.house.mvp.ui.activity.CustomerResourceActivity.class));
        openProbe(new Intent(app(), com.fh.gj.house.mvp.ui.activity.CustomerDetailActivity.class).putExtra("customerType", 2).putExtra("customerId", 4).putExtra("customerCode", "C4"));
    }
    @Test public void goods() {
        openProbe(new Intent(app(), com.fh.gj.house.mvp.ui.activity.GoodsDeliveryBillActivity.class));
        openProbe(new Intent(app(), com.fh.gj.house.mvp.ui.activity.GoodsDeliveryBillDetailActivity.class));
    }
}
