/*
 * Runs the start path from splash through guide and login to the main screen, then checks the
 * recorded requests, started intents, toasts and stored login state. It covers a first start, a
 * wrong password, a blank password and a restart that reuses the stored token. Tests share
 * AppHost's backend, so request counts per path show how many calls each path made.
 */
package com.fh.gj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.fh.gj.activity.MainActivity;
import com.fh.gj.activity.SplashActivity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.utils.SpUtils;
import com.fh.gj.user.mvp.ui.activity.LoginActivity;

import java.util.List;
import java.util.Map;

import backend.Backend;
import host.AppHost;

import org.junit.Test;

/** The start path through the real classes: splash, guide, login, main, against the stand-in. */
public class StartPathTest extends AppHost {

    @Test
    public void firstStartGoesThroughGuideAndLoginToMain() {
        startToMain();

        List<Backend.Request> logins = backend.requests(Backend.TOKEN_PATH);
        assertEquals(1, logins.size());
        Map<String, String> form = logins.get(0).form();
        // The token request is a form post with the user's phone as username and grant_type
        // "password".
        assertEquals(Backend.USER_PHONE, form.get("username"));
        assertEquals("password", form.get("grant_type"));
        assertEquals(1, backend.requests("/pms-uac/user/getUser").size());
        assertFalse(backend.requests("/pms-uac/user/getPermissions").isEmpty());
        assertFalse(backend.requests("/pms-omc/workBench/workBenchStatistics").isEmpty());

        // the stand-in answers unpaid: the purchase page opens and a function is refused
        Intent purchase = nextStarted();
        assertNotNull("the purchase page did not open", purchase);
        assertEquals("com.fh.gj.res.ui.CommonPayWebActivity", purchase.getComponent().getClassName());
        assertEquals(2, PermissionManager.getInstance().getSpecificPermission(5));
        assertFalse(PermissionManager.getInstance().hasPermissionAndAction(5));
        // The refusal toast only appears after the main looper has run.
        settle();
        assertEquals("购买的套餐无此功能权限", lastToast());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Activity login = open(LoginActivity.class);
        logIn(login, Backend.USER_PHONE, "wrong-password");
        // Polls until the server's message is the latest toast, with a limit of 10_000 ms, since
        // the login reply arrives asynchronously.
        waitFor(() -> Backend.WRONG_LOGIN_MSG.equals(lastToast()), 10_000);

        assertEquals(Backend.WRONG_LOGIN_MSG, lastToast());
        assertEquals(1, backend.requests(Backend.TOKEN_PATH).size());
        assertNull(nextStarted());
        // A failed login starts no screen and leaves no user logged in.
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void anEmptyFieldIsRefused() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.edit_login_phone, Backend.USER_PHONE);
        // A password of only spaces counts as empty, so the submit button stays disabled.
        type(login, R.id.edit_login_pwd, "  ");
        Button submit = login.findViewById(R.id.btn_sub);

        assertFalse(submit.isEnabled());
        submit.performClick(); // even a click that gets through meets the presenter's own check
        settle();
        assertEquals("请输入密码", lastToast());
        // No token request is sent when the password is blank.
        assertTrue(backend.requests(Backend.TOKEN_PATH).isEmpty());
    }

    @Test
    public void aLaterStartWithAStoredLoginGoesStraightToMain() {
        startToMain();
        assertFalse(SpUtils.getUserEntity().getAccess_token().isEmpty());
        // Closing all screens keeps the stored login, so the next start reads it back.
        closeAll();

        open(SplashActivity.class);
        assertEquals(MainActivity.class, follow().getClass());
        // Still one token request: the second start reuses the stored token instead of logging in
        // again.
        assertEquals(1, backend.requests(Backend.TOKEN_PATH).size());
    }

    private void logIn(Activity login, String phone, String password) {
        type(login, R.id.edit_login_phone, phone);
        type(login, R.id.edit_login_pwd, password);
        // Taps submit after filling both fields, which starts the login request.
        tap(login.findViewById(R.id.btn_sub));
    }
}
