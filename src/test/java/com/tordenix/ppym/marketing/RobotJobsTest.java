/*
 * Drives the AI assistant screens of user 10001 under Robolectric against a backend started afresh
 * for each test. Each test opens a robot screen by path, acts on it by text or view id, and then
 * reads back the robots, wxGroups, wxTags, robotQrCodes, robotOrders or payOrders records to see
 * what reached the server. robot() and group() do that reading once a screen has acted.
 */
package com.tordenix.ppym.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.tordenix.ppym.marketing.airobot.AiRobotActivity;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.OtmHost;
import com.tordenix.ppym.trade.PayFailedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/** The AI assistant of user 10001 (opened, its WeChat online). */
@RunWith(RobolectricTestRunner.class)
public class RobotJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        OtmHost.stop(backend);
    }

    private JsonObject robot() {
        // The tests take the first robots record as user 10001's, the one that the QR test updates
        // by userId.
        return backend.store().list("robots").get(0);
    }

    private JsonObject group(String name) {
        // findFirst().get() throws when no group has that nickName, so a missing group fails the
        // test.
        return backend.store().list("wxGroups").stream()
                .filter(g -> g.get("nickName").getAsString().equals(name)).findFirst().get();
    }

    /** The home shows the robot, its WeChat online and the privileges; logging the WeChat out reaches the server. */
    @Test
    public void homeShowsStateAndLogsWechatOut() {
        Activity home = OtmHost.open("/robot/aiRobot", null);
        assertTrue(home instanceof AiRobotActivity);
        List<String> texts = OtmHost.waitFor("小米粒的微信");
        assertTrue(texts.toString(), texts.contains("在线"));
        assertTrue(texts.contains("续费"));
        assertTrue(texts.contains("智能跟群"));
        AppHost.click("退出登录");
        // Logging out leaves the robot record with onLine false.
        assertFalse(robot().get("onLine").getAsBoolean());
        assertTrue(OtmHost.waitFor("重新登录").contains("重新登录"));
    }

    /** A robot without WeChat: the QR dialog polls until the code is scanned, then the WeChat is online. */
    @Test
    public void wechatLoginByQrCode() {
        JsonObject off = new JsonObject();
        off.add("wxUserInfo", JsonNull.INSTANCE);
        off.addProperty("onLine", false);
        // Clears the robot's WeChat info and marks it offline, so the home shows its not-logged-in
        // state.
        backend.store().update("robots", "userId", "10001", off);
        Activity home = OtmHost.open("/robot/aiRobot", null);
        OtmHost.waitFor("还没有登录微信号");
        AppHost.click("添加微信号");
        Activity dialog = AppHost.follow(home);
        // Eleven seconds of polling with the code still unscanned must leave the dialog open.
        AppHost.idle(11);
        assertFalse(dialog.isFinishing());
        JsonObject scanned = new JsonObject();
        JsonObject wx = new JsonObject();
        wx.addProperty("wxNo", "wx_new");
        wx.addProperty("nickName", "新微信");
        wx.addProperty("headImg", "");
        scanned.add("scannedBy", wx);
        // Marks QR code W10001 as scanned by a new WeChat, so the next poll sees it.
        backend.store().update("robotQrCodes", "wid", "W10001", scanned);
        // Another eleven seconds lets a poll pick up the scan and close the dialog.
        AppHost.idle(11);
        assertTrue(dialog.isFinishing());
        assertTrue(robot().get("onLine").getAsBoolean());
        assertEquals("新微信", robot().getAsJsonObject("wxUserInfo").get("nickName").getAsString());
    }

    /** Buying the base edition makes an unpaid order; the Alipay payment is not completed, so it fails. */
    @Test
    public void buyAssistantEndsUnpaid() {
        Activity open = OtmHost.open("/robot/openAiRobot", null);
        assertTrue(OtmHost.waitFor("19.90").contains("/30天"));
        // iv_check is tapped before the confirm button.
        open.findViewById(R.id.iv_check).performClick();
        open.findViewById(R.id.tv_confirm_btn).performClick();
        OtmHost.waitFor("支付宝支付");
        AppHost.click("立即支付");
        // The Alipay payment never completes, so the flow ends on the pay-failed screen.
        assertTrue(AppHost.follow(open) instanceof PayFailedActivity);
        JsonObject order = backend.store().list("robotOrders").get(0);
        assertEquals("WAIT_PAY", order.get("status").getAsString());
        // The pay order's first order id is the robot order's id with an "R" in front, for example
        // id 7 gives "R7".
        assertEquals("R" + order.get("id").getAsString(),
                backend.store().list("payOrders").get(0).getAsJsonArray("orderIds").get(0).getAsString());
    }

    /** The purchase records. */
    @Test
    public void purchaseRecords() {
        OtmHost.open("/robot/openAiRobotRecord", null);
        // Waits for one record's time, then checks that a second record is listed as well.
        List<String> texts = OtmHost.waitFor("2024-05-01 09:30:00");
        assertTrue(texts.toString(), texts.contains("2024-03-01 09:30:00"));
    }

    /** Group-follow shows the bound group, member and target; switching it off reaches the server. */
    @Test
    public void smartGroupFollow() {
        Activity sync = OtmHost.open("/robot/aiSyncGroup", null);
        List<String> texts = OtmHost.waitFor("宝妈好物群");
        assertTrue(texts.toString(), texts.contains("群主阿花"));
        assertTrue(texts.contains("米粒福利1群"));
        sync.findViewById(R.id.cb_switch).performClick();
        AppHost.idle(2);
        // The switch is read back from the nested "robot" object, where 0 means group-follow is
        // off.
        assertEquals(0, robot().getAsJsonObject("robot").get("autoWxChatRoom").getAsInt());
    }

    /** Picking another target group and saving binds it. */
    @Test
    public void pickTargetGroups() {
        // select_type 3 opens the target-group list.
        OtmHost.open("/robot/selectSyncItem", Map.of("select_type", 3));
        OtmHost.waitFor("省钱分享群");
        AppHost.click("省钱分享群");
        AppHost.click("保存");
        assertTrue(group("省钱分享群").get("isBind").getAsBoolean());
        // Only the picked group becomes bound; the other group stays unbound.
        assertFalse(group("米粒福利2群").get("isBind").getAsBoolean());
    }

    /** The materials store shows the shielded tags; switching auto-moments on reaches the server. */
    @Test
    public void materialsStore() {
        Activity store = OtmHost.open("/robot/materialsStore", null);
        // The texts gathered while waiting become the failure message.
        assertTrue(OtmHost.waitFor("同事").toString(), AppHost.texts(store).contains("同事"));
        store.findViewById(R.id.cb_auto_circle).performClick();
        AppHost.idle(2);
        // 1 in the nested "robot" object means auto-moments is on.
        assertEquals(1, robot().getAsJsonObject("robot").get("autoCircle").getAsInt());
    }

    /** Choosing another tag to shield and saving it. */
    @Test
    public void chooseShieldTags() {
        OtmHost.open("/robot/selectShieldTags", Map.of("shieldType", 2));
        OtmHost.waitFor("客户");
        // Taps the iv_check next to the "客户" text.
        OtmHost.tapBeside("客户", R.id.iv_check);
        AppHost.click("保存");
        for (JsonObject tag : backend.store().list("wxTags")) {
            String name = tag.get("labelName").getAsString();
            // Every tag must be bound exactly when it is "客户" or "同事"; the tag's name serves as
            // the failure message.
            assertEquals(name, name.equals("客户") || name.equals("同事"), tag.get("isBind").getAsBoolean());
        }
    }
}
