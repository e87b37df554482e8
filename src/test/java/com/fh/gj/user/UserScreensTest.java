package com.fh.gj.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fh.gj.res.utils.SpUtils;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.user.mvp.ui.activity.AddRuleActivity;
import com.fh.gj.user.mvp.ui.activity.LoginActivity;
import com.fh.gj.user.mvp.ui.activity.ResetPwdActivity;
import com.fh.gj.user.mvp.ui.activity.RetrievePwdActivity;
import com.fh.gj.user.mvp.ui.activity.SettingActivity;

import java.lang.reflect.Field;

import backend.Backend;
import host.AppHost;

import org.junit.After;
import org.junit.Test;

/** Jobs of the user module beyond the start path: passwords, profit-sharing rules, settings. */
public class UserScreensTest extends AppHost {

    private static final String CHECK_CODE = "/pms-uac/sms/checkVerificationCode";
    private static final String SEND_CODE = "/pms-uac/sms/verificationCode";
    private static final String RESET = "/pms-uac/sms/forgetPassword";
    private static final String PLATFORM_SHARE = "/pms-uac/tenant/platthreshold/info";
    private static final String ADD_RULE = "/pms-uac/tenant/ledger/rule/addRule";
    private static final String OK_EMPTY = "{\"code\":200,\"msg\":\"success\",\"data\":{}}";

    @After
    public void forgetAnswers() {
        for (String path : new String[]{CHECK_CODE, RESET, PLATFORM_SHARE, ADD_RULE}) {
            backend.answer(path, null);
        }
    }

    @Test
    public void forgotPasswordOpensTheRetrieveScreenWhichWantsTheSlideCheckFirst() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.edit_login_phone, Backend.USER_PHONE);
        tap(login.findViewById(R.id.tv_retrieve_password));

        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(RetrievePwdActivity.class.getName(), started.getComponent().getClassName());
        Activity retrieve = open(started);
        assertEquals("忘记密码", ((TextView) retrieve.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(Backend.USER_PHONE, ((TextView) retrieve.findViewById(R.id.edit_retrieve_phone)).getText().toString());

        tap(retrieve.findViewById(R.id.tv_retrieve_send_code));
        assertEquals("请完成滑动验证", lastToast());
        assertTrue(backend.requests(SEND_CODE).isEmpty());
    }

    @Test
    public void aCheckedSmsCodeLeadsToSettingTheNewPassword() {
        backend.answer(CHECK_CODE, OK_EMPTY);
        Activity retrieve = open(retrieveIntent());
        retrieve.findViewById(R.id.btn_retrieve_submit).performClick(); // no code yet
        settle();
        assertEquals("请输入短信验证码", lastToast());
        assertTrue(backend.requests(CHECK_CODE).isEmpty());

        type(retrieve, R.id.edit_retrieve_code, "123456");
        tap(retrieve.findViewById(R.id.btn_retrieve_submit));
        assertTrue(waitFor(() -> shadowStarted() != null, 10_000));

        assertEquals(1, backend.requests(CHECK_CODE).size());
        Intent reset = nextStarted();
        assertEquals(ResetPwdActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(Backend.USER_PHONE, reset.getStringExtra("extra_phone"));
        assertEquals("123456", reset.getStringExtra("extra_sms_code"));
    }

    @Test
    public void theNewPasswordIsSentWithPhoneAndCode() {
        backend.answer(RESET, OK_EMPTY);
        Intent intent = new Intent(app(), ResetPwdActivity.class)
                .putExtra("extra_phone", Backend.USER_PHONE)
                .putExtra("extra_sms_code", "123456");
        Activity reset = open(intent);
        type(reset, R.id.edit_reset_pwd, "newpass1");
        type(reset, R.id.edit_reset_pwd_repeat, "newpass1");
        tap(reset.findViewById(R.id.btn_reset_pwd));
        assertTrue(waitFor(reset::isFinishing, 10_000));

        String body = backend.requests(RESET).get(0).body;
        assertTrue(body, body.contains("\"newPassword\":\"newpass1\""));
        assertTrue(body, body.contains("\"sms\":\"123456\""));
        assertTrue(body, body.contains(Backend.USER_PHONE));
    }

    /** The rule screen asks for the platform rate of the logged-in user's tenant. */
    private Activity openAddRule() {
        UserEntity user = new UserEntity();
        user.setTenantId("2001");
        UserManager.getInstance().setUserEntity(user);
        return open(AddRuleActivity.class);
    }

    @Test
    public void aRuleWhoseSharesMake100IsAcceptedThoughTheirDoubleSumIsInexact() throws Exception {
        backend.answer(PLATFORM_SHARE, "{\"code\":200,\"msg\":\"success\",\"data\":{\"platThresholdRate\":\"0.6\"}}");
        backend.answer(ADD_RULE, "{\"code\":200,\"msg\":\"success\",\"success\":true,\"data\":true}");
        Activity add = openAddRule();
        assertEquals(1, backend.requests(PLATFORM_SHARE).size());

        Field ruleType = AddRuleActivity.class.getDeclaredField("ruleType");
        ruleType.setAccessible(true);
        ruleType.setInt(add, 2); // 按租金进行分账, as the picker sets it
        ((ClickItemView) add.findViewById(R.id.civ_ruleName)).setRightText("规则一");
        type(add, R.id.et_operator, "10.35");
        type(add, R.id.et_landlord, "89.05"); // 0.6 + 10.35 + 89.05 is 100, as a double 99.99999999999999
        tap(add.findViewById(R.id.tv_sure));
        assertTrue(waitFor(() -> !backend.requests(ADD_RULE).isEmpty(), 10_000));

        assertNotEquals("平台占比+运营商占比+房东占比应=100%", lastToast());
        String body = backend.requests(ADD_RULE).get(0).body;
        assertTrue(body, body.contains("\"ratioPlatform\":\"0.6\""));
    }

    @Test
    public void aRuleWhoseSharesDoNotMake100IsRefused() throws Exception {
        Activity add = openAddRule();
        Field ruleType = AddRuleActivity.class.getDeclaredField("ruleType");
        ruleType.setAccessible(true);
        ruleType.setInt(add, 3);
        ((ClickItemView) add.findViewById(R.id.civ_ruleName)).setRightText("规则二");
        type(add, R.id.et_operator, "10");
        type(add, R.id.et_landlord, "80");
        tap(add.findViewById(R.id.tv_sure));

        assertEquals("平台占比+运营商占比+房东占比应=100%", lastToast());
        assertTrue(backend.requests(ADD_RULE).isEmpty());
    }

    @Test
    public void settingsKeepTheImageCompressionChoice() {
        SpUtils.putCompressType(1);
        Activity setting = open(SettingActivity.class);
        tap(setting.findViewById(R.id.tv_sometime));
        assertEquals(2, SpUtils.getCompressType());
        tap(setting.findViewById(R.id.tv_always));
        assertEquals(1, SpUtils.getCompressType());
        assertFalse(setting.isFinishing());
    }

    private Intent retrieveIntent() {
        return new Intent(app(), RetrievePwdActivity.class)
                .putExtra("extra_phone", Backend.USER_PHONE)
                .putExtra("extra_title", "忘记密码");
    }

    private static Intent shadowStarted() {
        return org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity();
    }
}
