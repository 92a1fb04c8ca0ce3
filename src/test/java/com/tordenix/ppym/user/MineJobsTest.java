package com.tordenix.ppym.user;

import static com.tordenix.ppym.testing.UserHost.open;
import static com.tordenix.ppym.testing.UserHost.press;
import static com.tordenix.ppym.testing.UserHost.sms;
import static com.tordenix.ppym.testing.UserHost.tap;
import static com.tordenix.ppym.testing.UserHost.toast;
import static com.tordenix.ppym.testing.UserHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CommodityHost;
import com.tordenix.ppym.testing.UserHost;
import com.tordenix.ppym.user.mine.PersonalInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** MINE: the mine tab, settings, personal info and its changes, switches, member centre, authorisations. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
        UserHost.login(backend, 40001);
    }

    @After
    public void tearDown() {
        AppHost.stop(backend);
    }

    private static String shown(Activity activity) {
        return String.join("|", AppHost.texts(activity));
    }

    /** The phone check of personal info: SMS code to the own phone, the sign back, the next screen. */
    private Activity verified(Activity personal, int row) {
        Activity verify = tap(personal, row);
        tap(verify, R.id.tv_send);
        type(verify, R.id.et_code, sms(backend, "13900000001"));
        press(verify, R.id.tv_next_step);
        UserHost.returnResult(personal, verify);
        return AppHost.follow(personal);
    }

    /** The mine tab shows the profile, invite code and gains from the server. */
    @Test
    public void mineTabShowsProfileAndGains() {
        Activity main = UserHost.main();
        CommodityHost.click("我的");
        assertTrue(UserHost.waitText("米粒妈妈"));
        String shown = shown(main);
        assertTrue(shown, shown.contains("1526.80") && shown.contains("MAMA01"));
    }

    /** Settings shows the auth and Alipay states and opens its entries. */
    @Test
    public void settingsShowsStatesAndOpensEntries() {
        Activity settings = open("/mine/settings");
        String shown = shown(settings);
        assertTrue(shown, shown.contains("淘宝授权|未授权") && shown.contains("绑定支付宝|未绑定") && shown.contains("版本号 V1.4.2"));
        assertTrue(tap(settings, R.id.rl_personal_info) instanceof com.tordenix.ppym.user.mine.PersonalInfoActivity);
        assertTrue(tap(settings, R.id.rl_about_us) instanceof com.tordenix.ppym.user.mine.AboutUsActivity);
    }

    /** Personal info shows the user and the real-name state. */
    @Test
    public void personalInfoShowsTheUser() {
        Activity personal = open("/mine/personalInfo");
        String shown = shown(personal);
        assertTrue(shown, shown.contains("昵称|米粒妈妈") && shown.contains("实名认证|未认证"));
    }

    /** Rebinding WeChat asks first; without WeChat installed it says so; WeChat's answer rebinds, unless that WeChat is another user's. */
    @Test
    public void weChatRebindNeedsWeChat() throws Exception {
        Activity personal = open("/mine/personalInfo");
        press(personal, R.id.rl_wx_change_bind);
        assertTrue(UserHost.shown().contains("确定换绑微信吗？"));
        LoginJobsTest.clickText(personal, "换绑");
        assertEquals("请您安装微信客户端", UserHost.waitToast("请您安装微信客户端"));

        AppHost.installWeChat();
        for (String code : new String[]{"wx-mama-2", "wx-40002"}) {
            press(personal, R.id.rl_wx_change_bind);
            LoginJobsTest.clickText(personal, "换绑");
            LoginJobsTest.weChatAnswers(PersonalInfoActivity.class, code);
        }
        assertEquals("换绑成功", UserHost.waitToast("换绑成功"));
        String failed = UserHost.shownIn(AppHost.follow(personal));
        assertTrue(failed, failed.contains("绑定失败") && failed.contains("该微信已绑定其他账号"));
    }

    /** A new nickname is saved on the server and shown back on personal info. */
    @Test
    public void changeNickname() {
        Activity personal = open("/mine/personalInfo");
        Activity nickname = tap(personal, R.id.tv_nickname);
        type(nickname, R.id.et_nickname, "米粒妈妈二号");
        press(nickname, R.id.tv_done);
        UserHost.returnResult(personal, nickname);
        assertEquals("米粒妈妈二号", UserHost.user(backend, 40001).get("nickName").getAsString());
        assertTrue(shown(personal).contains("米粒妈妈二号"));
    }

    /** After the phone check a new password is set; it is the one the server keeps. */
    @Test
    public void changePassword() {
        Activity personal = open("/mine/personalInfo");
        Activity change = verified(personal, R.id.rl_login_password);
        assertFalse(change.findViewById(R.id.tv_sure).isEnabled());
        type(change, R.id.et_pass, "brandnew88");
        press(change, R.id.tv_sure);
        assertEquals("brandnew88", UserHost.user(backend, 40001).get("password").getAsString());
    }

    /** After the phone check the new phone, proved by its own SMS code, replaces the old one. */
    @Test
    public void changePhone() {
        Activity personal = open("/mine/personalInfo");
        Activity change = verified(personal, R.id.rl_change_phone);
        type(change, R.id.et_phone, "13788889999");
        tap(change, R.id.tv_send);
        type(change, R.id.et_code, sms(backend, "13788889999"));
        press(change, R.id.tv_sure);
        assertEquals("13788889999", UserHost.user(backend, 40001).get("mobile").getAsString());
    }

    /** Verifying the own phone gives back a sign the server issued. */
    @Test
    public void verifyPhoneReturnsSign() {
        Activity personal = open("/mine/personalInfo");
        Activity verify = tap(personal, R.id.rl_login_password);
        assertTrue(shown(verify).contains("13900000001"));
        tap(verify, R.id.tv_send);
        type(verify, R.id.et_code, sms(backend, "13900000001"));
        press(verify, R.id.tv_next_step);
        String sign = org.robolectric.Shadows.shadowOf(verify).getResultIntent().getStringExtra("sign");
        assertEquals(backend.store().list("smsSigns").get(0).get("sign").getAsString(), sign);
    }

    /** Real-name authentication after the phone check; the server keeps the name. */
    @Test
    public void realNameAuthentication() {
        Activity personal = open("/mine/personalInfo");
        Activity auth = verified(personal, R.id.rl_id_auth);
        type(auth, R.id.et_name, "王米粒");
        type(auth, R.id.et_id, "110101199001011234");
        press(auth, R.id.tv_sure);
        assertTrue(UserHost.user(backend, 40001).get("certified").getAsBoolean());
        assertEquals("王米粒", UserHost.user(backend, 40001).get("realName").getAsString());
    }

    /** Binding the Alipay account with the SMS code of the own phone. */
    @Test
    public void bindAlipay() {
        com.google.gson.JsonObject named = new com.google.gson.JsonObject();
        named.addProperty("realName", "王米粒");
        named.addProperty("certified", true);
        backend.store().update("users", "userId", "40001", named);
        Activity bind = open("/mine/bindAliPay");
        assertTrue(shown(bind).contains("王米粒"));
        type(bind, R.id.et_alipay_account, "mili@alipay.com");
        tap(bind, R.id.tv_send);
        type(bind, R.id.et_code, sms(backend, "13900000001"));
        press(bind, R.id.tv_sure);
        boolean bound = false;
        for (com.google.gson.JsonObject account : backend.store().list("withdrawAccounts")) {
            bound |= account.get("userId").getAsLong() == 40001 && "mili@alipay.com".equals(account.get("accountNo").getAsString());
        }
        assertTrue(bound);
    }

    /** The switches show the server's settings and a tap is saved there. */
    @Test
    public void notificationSwitches() {
        Activity settings = open("/mine/msgSettings");
        CompoundButton activity = settings.findViewById(R.id.cb_activity_msg_switch);
        assertFalse(activity.isChecked());
        assertTrue(((CompoundButton) settings.findViewById(R.id.cb_notice_switch)).isChecked());
        activity.performClick();
        AppHost.idle(2);
        assertTrue(backend.store().list("msgSwitches").get(1).get("checked").getAsBoolean());
    }

    /** Privacy settings keep the hide-buyer choice. */
    @Test
    public void privacySettings() {
        Activity privacy = open("/mine/privacySettings");
        press(privacy, R.id.cb_hide_buyer);
        Activity again = open("/mine/privacySettings");
        assertTrue(((CompoundButton) again.findViewById(R.id.cb_hide_buyer)).isChecked());
    }

    /**
     * About us shows the version; the update check finds none newer than 1.4.2 in the data,
     * then offers the newer build the server gets, whose update button opens the download dialog.
     */
    @Test
    public void aboutUsChecksForUpdate() {
        Activity about = open("/mine/aboutUs");
        assertTrue(shown(about).contains("版本号 V1.4.2"));
        press(about, R.id.tv_update);
        assertEquals("当前已是最新版本", UserHost.waitToast("当前已是最新版本"));
        backend.store().insert("appVersions", com.google.gson.JsonParser.parseString("{\"app\":\"ppym\",\"os\":\"Android\",\"appVersion\":50,\"versionName\":\"1.6.0\","
                + "\"versionDesc\":\"1. 新增智能跟群\",\"appUrl\":\"{{baseUrl}}static/apk/ppym-1.6.0.apk\"}").getAsJsonObject());
        AppHost.installDownloads();
        press(about, R.id.tv_update);
        assertTrue(UserHost.shown(), UserHost.shown().contains("发现新版本 V1.6.0|1. 新增智能跟群"));
        AppHost.click("立即更新");
        assertTrue(UserHost.shown(), UserHost.shown().contains("正在下载新版本"));
    }

    /** The member centre sends to the lesson first, then upgrades. */
    @Test
    public void memberCentreUpgradesAfterTheLesson() {
        UserHost.login(backend, 40002);
        Activity centre = open("/mine/memberCenter");
        String shown = shown(centre);
        assertTrue(shown, shown.contains("大米店长") && shown.contains("下一等级：高级店长"));
        Activity lesson = tap(centre, R.id.tv_upgrade);
        assertEquals("请先学习升级课程", UserHost.waitToast("请先学习升级课程"));
        press(lesson, R.id.tv_finish);
        UserHost.returnResult(centre, lesson);
        press(centre, R.id.tv_upgrade);
        assertEquals(30, UserHost.user(backend, 40002).get("memberLevel").getAsInt());
        assertTrue(shown(centre).contains("高级店长"));
    }

    /** Taobao authorisation from settings: Taobao sign-in is not available, no auth page opens. */
    @Test
    public void taobaoAuthorisationUnavailable() {
        Activity settings = open("/mine/settings");
        assertEquals(null, tap(settings, R.id.rl_tb_auth));
        assertTrue(shown(settings).contains("淘宝授权|未授权"));
    }

    /** PDD authorisation opens the user's PDD authorisation page. */
    @Test
    public void pddAuthorisationOpensItsPage() {
        Activity settings = open("/mine/settings");
        Activity web = tap(settings, R.id.rl_pdd_auth);
        assertTrue(String.valueOf(web), web instanceof com.tordenix.ppym.WebActivity);
        assertEquals("https://mobile.yangkeduo.com/auth.html?uid=40001", web.getIntent().getStringExtra("route.destination"));
    }
}
