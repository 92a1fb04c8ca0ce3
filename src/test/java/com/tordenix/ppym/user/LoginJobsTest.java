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

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tordenix.ppym.main.MainActivity;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.UserHost;
import com.tordenix.ppym.user.login.LoginEntryActivity;
import com.tordenix.ppym.user.login.PhoneLoginActivity;
import com.tordenix.ppym.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        AppHost.stop(backend);
    }

    /** The landing offers one-tap, WeChat and visitor; one-tap is unavailable, so phone login opens. */
    @Test
    public void landingFallsBackFromOneTapToPhoneLogin() {
        Activity landing = open("/login/main");
        assertTrue(landing instanceof LoginEntryActivity);
        assertTrue(AppHost.texts(landing).containsAll(java.util.List.of("本机号码一键登录", "微信登录", "先逛逛")));
        Activity next = tap(landing, R.id.iv_phone_login);
        assertTrue(String.valueOf(next), next instanceof PhoneLoginActivity);
        assertTrue(tap(landing, R.id.tv_visitor_login) instanceof MainActivity);
    }

    /** WeChat login without WeChat on the phone says so; with it, WeChat's answer for a new account goes on to bind a phone. */
    @Test
    public void weChatLoginAsksToInstallWeChat() throws Exception {
        Activity landing = open("/login/main");
        tap(landing, R.id.tv_wechat_login);
        assertEquals("请您安装微信客户端", UserHost.waitToast("请您安装微信客户端"));
        assertFalse(session().hasLogin());

        AppHost.installWeChat();
        UserHost.press(landing, R.id.tv_wechat_login);
        weChatAnswers(LoginEntryActivity.class, "wx-new-7");
        assertTrue(UserHost.started(com.tordenix.ppym.user.login.BindPhoneActivity.class));
        assertFalse(session().hasLogin());
    }

    /** WeChat's sign-in answer, as WeChat hands it to the app's WXEntryActivity, for the screen that asked. */
    static void weChatAnswers(Class<? extends Activity> asker, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = asker.getName();
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        AppHost.idle(2);
    }

    /** An SMS code the backend sent logs the user in, and the landing closes. */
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
        assertEquals(40002, session().getUserId());
        assertTrue(landing.isFinishing());
    }

    /** The country list hands the picked calling code back to phone login. */
    @Test
    public void countryCodePickerSetsTheAreaCode() {
        Activity phone = open("/login/phoneLogin");
        Activity picker = tap(phone, R.id.tv_area_code);
        assertTrue(AppHost.texts(picker).containsAll(java.util.List.of("中国大陆", "中国香港", "+852")));
        UserHost.row(picker.getWindow().getDecorView(), 1).performClick();
        UserHost.returnResult(phone, picker);
        assertEquals("+852", ((android.widget.TextView) phone.findViewById(R.id.tv_area_code)).getText().toString());
    }

    /** A WeChat account without a phone binds one by SMS code, then goes on to the inviter step. */
    @Test
    public void bindPhoneAfterWeChatLogin() {
        com.google.gson.JsonObject pending = new com.google.gson.JsonObject();
        pending.addProperty("userId", 20100);
        pending.addProperty("nickName", "微信新人");
        pending.add("loginVO", com.google.gson.JsonParser.parseString(
                "{\"tempToken\":\"tmpwx1\",\"bindWx\":true,\"bindMobile\":false,\"bindInviter\":false}"));
        backend.store().insert("users", pending);
        Activity bind = open("/login/bindPhone", "temp_token", "tmpwx1");
        type(bind, R.id.et_phone, "13911112222");
        tap(bind, R.id.tv_send);
        type(bind, R.id.et_code, sms(backend, "13911112222"));
        Activity next = tap(bind, R.id.tv_sure);
        assertTrue(String.valueOf(next), next instanceof com.tordenix.ppym.user.login.InvitationCodeActivity);
        assertEquals("13911112222", UserHost.user(backend, 20100).get("mobile").getAsString());
    }

    /** A user without an inviter enters an invitation code, adds the inviter and is logged in. */
    @Test
    public void invitationCodeBindsTheInviter() {
        Activity phone = open("/login/phoneLogin");
        type(phone, R.id.et_phone, "13900000004");
        type(phone, R.id.et_code, "xiaobai4");
        Activity code = tap(phone, R.id.iv_login);
        assertTrue(String.valueOf(code), code instanceof com.tordenix.ppym.user.login.InvitationCodeActivity);
        type(code, R.id.et_input, "YQDR88");
        tap(code, R.id.tv_enter);
        assertTrue(AppHost.texts(code).contains("邀请达人"));
        tap(code, R.id.tv_add);
        assertTrue(session().hasLogin());
        assertEquals(40003, UserHost.user(backend, 40004).get("inviterId").getAsLong());
    }

    /** The SMS code proves the phone, then the new password is the one that logs in. */
    @Test
    public void forgottenPasswordIsReset() {
        Activity forget = open("/login/forgetPassword");
        type(forget, R.id.et_phone, "13900000003");
        tap(forget, R.id.tv_resend);
        type(forget, R.id.et_code, sms(backend, "13900000003"));
        tap(forget, R.id.iv_action);
        assertTrue(AppHost.texts(forget).contains("设置新密码"));
        type(forget, R.id.et_pass, "newpass66");
        tap(forget, R.id.iv_action);
        assertEquals("密码设置成功，请重新登录", UserHost.waitToast("密码设置成功，请重新登录"));
        assertEquals("newpass66", UserHost.user(backend, 40003).get("password").getAsString());
    }

    /** After a password login the session tells callers who is logged in; logout clears it. */
    @Test
    public void sessionServesTheLoggedInUser() {
        Activity phone = open("/login/phoneLogin");
        type(phone, R.id.et_phone, "13900000001");
        type(phone, R.id.et_code, "mili2024");
        UserHost.press(phone, R.id.iv_login);
        assertTrue(session().hasLogin());
        assertEquals(40001, session().getUserId());
        assertEquals("13900000001", session().getPhone());
        assertEquals(30, session().getMemberLevel());
        assertEquals(UserHost.user(backend, 40001).getAsJsonObject("loginVO").get("accessToken").getAsString(), session().getToken());
        session().logout(UserHost.app());
        assertFalse(session().hasLogin());
        assertEquals(50, session().getMemberLevel());
    }

    /** A protected route opens login first, then itself once logged in. */
    @Test
    public void protectedRouteOpensAfterLogin() {
        Activity main = UserHost.main();
        com.tordenix.ppym.services.routeapi.user.UserRouterApi api = chao.android.tools.router.SpRouter.getService(
                com.tordenix.ppym.services.routeapi.user.UserRouterApi.class);
        api.startMyTutor();
        AppHost.idle(1);
        Activity landing = AppHost.follow(main);
        assertTrue(String.valueOf(landing), landing instanceof LoginEntryActivity);
        Activity phone = tap(landing, R.id.iv_phone_login);
        type(phone, R.id.et_phone, "13900000001");
        type(phone, R.id.et_code, "mili2024");
        UserHost.press(phone, R.id.iv_login);
        UserHost.deliverNewIntent(landing);
        Activity tutor = AppHost.follow(landing);
        assertTrue(String.valueOf(tutor), tutor instanceof com.tordenix.ppym.user.tutor.MyTutorActivity);
    }

    /** Account manage lists the group's accounts; tapping another one switches to it. */
    @Test
    public void switchToAnotherAccount() {
        UserHost.login(backend, 40001);
        Activity manage = open("/login/accountManage");
        String shown = String.join("|", AppHost.texts(manage));
        assertTrue(shown, shown.contains("米粒妈妈") && shown.contains("省钱小能手"));
        UserHost.row(manage.getWindow().getDecorView(), 1).performClick();
        AppHost.idle(2);
        assertTrue(UserHost.started(MainActivity.class));
        assertEquals(40002, session().getUserId());
    }

    /** Adding an account by phone and SMS code puts it in the group. */
    @Test
    public void addAnAccount() {
        UserHost.login(backend, 40001);
        Activity manage = open("/login/accountManage");
        Activity add = tap(manage, R.id.tv_add_account);
        type(add, R.id.et_phone, "13900000005");
        tap(add, R.id.tv_login);
        type(add, R.id.et_code, sms(backend, "13900000005"));
        tap(add, R.id.tv_login);
        assertEquals("添加成功", UserHost.waitToast("添加成功"));
        assertEquals(40001, UserHost.user(backend, 40005).get("accountGroup").getAsLong());
    }

    /** 退出登录 asks first, then logs out on the server and in the app. */
    @Test
    public void logOut() {
        UserHost.login(backend, 40001);
        Activity manage = open("/login/accountManage");
        Activity confirm = tap(manage, R.id.tv_exit);
        assertTrue(UserHost.shownIn(confirm).contains("确定退出登录吗"));
        clickText(confirm, "确定");
        UserHost.returnResult(manage, confirm);
        assertFalse(session().hasLogin());
        assertEquals("", UserHost.user(backend, 40001).getAsJsonObject("loginVO").get("accessToken").getAsString());
    }

    /** Cancelling the account verifies the phone, asks again, and ends on the success page. */
    @Test
    public void cancelTheAccount() {
        UserHost.login(backend, 40002);
        Activity logoff = open("/user/logoff");
        UserHost.press(logoff, R.id.agreement);
        Activity verify = tap(logoff, R.id.submit);
        assertTrue(String.valueOf(verify), verify instanceof com.tordenix.ppym.user.mine.VerifyPhoneActivity);
        tap(verify, R.id.tv_send);
        type(verify, R.id.et_code, sms(backend, "13900000002"));
        UserHost.press(verify, R.id.tv_next_step);
        UserHost.returnResult(logoff, verify);
        UserHost.press(logoff, R.id.submit);
        clickText(null, "确认注销");
        assertTrue(UserHost.started(LogoffSuccessActivity.class));
        assertFalse(session().hasLogin());
        assertEquals(null, UserHost.user(backend, 40002));
    }

    /** Clicks the topmost view showing the text (dialogs of the activity first): a clickable one first, else the clickable parent of one. */
    static void clickText(Activity activity, String text) {
        java.util.List<android.view.View> windows = new java.util.ArrayList<>(AppHost.windows());
        java.util.Collections.reverse(windows);
        if (activity != null) {
            windows.addAll(0, UserHost.dialogWindows(activity));
        }
        for (boolean clickableOnly : new boolean[]{true, false}) {
            for (android.view.View window : windows) {
                android.view.View found = byText(window, text, clickableOnly);
                while (found != null && !found.isClickable() && found.getParent() instanceof android.view.View) {
                    found = (android.view.View) found.getParent();
                }
                if (found != null) {
                    found.performClick();
                    AppHost.idle(2);
                    return;
                }
            }
        }
        throw new AssertionError("no " + text + " in " + UserHost.shown());
    }

    private static android.view.View byText(android.view.View view, String text, boolean clickableOnly) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())
                && (view.isClickable() || !clickableOnly)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = byText(((android.view.ViewGroup) view).getChildAt(i), text, clickableOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
