package com.tordenix.ppym.user;

import static com.tordenix.ppym.testing.UserHost.open;
import static com.tordenix.ppym.testing.UserHost.press;
import static com.tordenix.ppym.testing.UserHost.session;
import static com.tordenix.ppym.testing.UserHost.sms;
import static com.tordenix.ppym.testing.UserHost.tap;
import static com.tordenix.ppym.testing.UserHost.toast;
import static com.tordenix.ppym.testing.UserHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.UserHost;
import com.tordenix.ppym.user.login.LoginEntryActivity;
import com.tordenix.ppym.user.mine.BindAliPayActivity;
import com.tordenix.ppym.user.mine.RealNameAuthActivity;
import com.tordenix.ppym.user.mine.VerifyPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** The rules the user jobs rest on: login input checks, route gates, an expired session. */
@RunWith(RobolectricTestRunner.class)
public class UserRulesTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stop(backend);
    }

    /** A wrong password, a wrong SMS code and a too short code are refused; nobody is logged in. */
    @Test
    public void wrongPasswordOrCodeIsRefused() {
        Activity phone = open("/login/phoneLogin");
        type(phone, R.id.et_phone, "13900000001");
        type(phone, R.id.et_code, "wrong-password");
        press(phone, R.id.iv_login);
        assertEquals("手机号或密码错误", UserHost.waitToast("手机号或密码错误"));
        press(phone, R.id.tv_sms_login);
        press(phone, R.id.tv_send);
        String sent = sms(backend, "13900000001");
        type(phone, R.id.et_code, "1");
        press(phone, R.id.iv_login);
        assertEquals("请输入有效验证码", UserHost.waitToast("请输入有效验证码"));
        type(phone, R.id.et_code, sent.equals("000000") ? "111111" : "000000");
        press(phone, R.id.iv_login);
        assertEquals("验证码错误", UserHost.waitToast("验证码错误"));
        assertFalse(session().hasLogin());
    }

    /** A new phone by SMS code registers a user whose WeChat is still unbound: WeChat is asked for, not installed. */
    @Test
    public void newPhoneNeedsWeChat() {
        Activity phone = open("/login/phoneLogin");
        press(phone, R.id.tv_sms_login);
        type(phone, R.id.et_phone, "13655556666");
        press(phone, R.id.tv_send);
        type(phone, R.id.et_code, sms(backend, "13655556666"));
        press(phone, R.id.iv_login);
        assertEquals("请您安装微信客户端", UserHost.waitToast("请您安装微信客户端"));
        assertFalse(session().hasLogin());
    }

    /** An empty nickname is refused by the server and its message shown; the name stays. */
    @Test
    public void emptyNicknameIsRefused() {
        UserHost.login(backend, 40001);
        Activity nickname = open("/mine/changeNickname");
        type(nickname, R.id.et_nickname, "");
        press(nickname, R.id.tv_done);
        assertEquals("内容不能为空", UserHost.waitToast("内容不能为空"));
        assertEquals("米粒妈妈", UserHost.user(backend, 40001).get("nickName").getAsString());
    }

    /** Binding Alipay needs real-name authentication, which needs the phone check; then Alipay opens. */
    @Test
    public void realNameAndVerifyPhoneGatesResume() {
        UserHost.login(backend, 40001);
        Activity main = UserHost.main();
        SpRouter.getService(MineRouterApi.class).startBindAliPay(main, false);
        AppHost.idle(2);
        Activity verify = AppHost.follow(main);
        assertTrue(String.valueOf(verify), verify instanceof VerifyPhoneActivity);
        tap(verify, R.id.tv_send);
        type(verify, R.id.et_code, sms(backend, "13900000001"));
        Activity auth = tap(verify, R.id.tv_next_step);
        assertTrue(String.valueOf(auth), auth instanceof RealNameAuthActivity);
        type(auth, R.id.et_name, "王米粒");
        type(auth, R.id.et_id, "110101199001011234");
        Activity bind = tap(auth, R.id.tv_sure);
        assertTrue(String.valueOf(bind), bind instanceof BindAliPayActivity);
        assertTrue(UserHost.waitText("王米粒"));
    }

    /** The combat team opens from a link with checkGains only for a total income of at least 50. */
    @Test
    public void combatTeamNeedsFiftyYuanIncome() {
        UserHost.login(backend, 40002);
        Activity tip = open("/user/combatTeam", "checkGains", true);
        assertFalse(tip instanceof com.tordenix.ppym.user.fans.MyCombatTeamActivity);
        AppHost.idle(1);
        assertTrue(UserHost.shownIn(tip).contains("您的累积预估收益未达50元"));
        UserHost.login(backend, 40001);
        Activity team = open("/user/combatTeam", "checkGains", true);
        assertTrue(String.valueOf(team), team instanceof com.tordenix.ppym.user.fans.MyCombatTeamActivity);
    }

    /** A session the server no longer knows is logged out and the login page opens. */
    @Test
    public void expiredSessionLogsOut() {
        UserHost.login(backend, 40001);
        com.google.gson.JsonObject loginVO = UserHost.user(backend, 40001).getAsJsonObject("loginVO");
        loginVO.addProperty("accessToken", "at-elsewhere");
        com.google.gson.JsonObject changes = new com.google.gson.JsonObject();
        changes.add("loginVO", loginVO);
        backend.store().update("users", "userId", "40001", changes);
        Activity settings = open("/mine/settings");
        AppHost.idle(2);
        assertFalse(session().hasLogin());
        assertTrue(UserHost.started(LoginEntryActivity.class));
    }
}
