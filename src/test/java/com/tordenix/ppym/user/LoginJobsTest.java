package com.tordenix.ppym.user;

import static com.tordenix.ppym.testing.UserHost.open;
import static com.tordenix.ppym.testing.UserHost.session;
import static com.tordenix.ppym.testing.UserHost.sms;
import static com.tordenix.ppym.testing.UserHost.tap;
import static com.tordenix.ppym.testing.UserHost.toast;
import static com.tordenix.ppym.testing.UserHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tordenix.ppym.main.MainActivity;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.UserHost;
import com.tordenix.ppym.user.login.LoginEntryActivity;
import com.tordenix.ppym.user.login.PhoneLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** LOG: the login landing, phone login, country code, bindings, forgotten password, session. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** LOG-01: the landing offers one-tap, WeChat and visitor; one-tap is unavailable, so phone login opens. */
    @Test
    public void landingFallsBackFromOneTapToPhoneLogin() {
        Activity landing = open("/login/main");
        assertTrue(landing instanceof LoginEntryActivity);
        assertTrue(AppHost.texts(landing).containsAll(java.util.List.of("本机号码一键登录", "微信登录", "先逛逛")));
        Activity next = tap(landing, R.id.iv_phone_login);
        assertTrue(String.valueOf(next), next instanceof PhoneLoginActivity);
        assertTrue(tap(landing, R.id.tv_visitor_login) instanceof MainActivity);
    }

    /** LOG-02: WeChat login without WeChat on the phone says so. */
    @Test
    public void weChatLoginAsksToInstallWeChat() {
        Activity landing = open("/login/main");
        tap(landing, R.id.tv_wechat_login);
        assertEquals("请您安装微信客户端", toast());
        assertFalse(session().hasLogin());
    }

    /** LOG-03: an SMS code the backend sent logs the user in, and the landing closes. */
    @Test
    public void smsCodeLoginLogsIn() {
        Activity landing = open("/login/main");
        Activity phone = tap(landing, R.id.iv_phone_login);
        tap(phone, R.id.tv_sms_login);
        type(phone, R.id.et_phone, "13900000002");
        tap(phone, R.id.tv_send);
        type(phone, R.id.et_code, sms(backend, "13900000002"));
        UserHost.press(phone, R.id.iv_login);
        assertTrue(session().hasLogin());
        UserHost.deliverNewIntent(landing);
        assertTrue(session().hasLogin());
        assertEquals(20002, session().getUserId());
        assertTrue(landing.isFinishing());
    }
}
