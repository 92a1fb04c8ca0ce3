/*
 * Drives the fans, earnings and invitation-code screens under Robolectric against a stub backend
 * that is started before each test and stopped after it, with user 40001 signed in. Each test
 * opens a route, waits for expected text and, where the screen sends a change, reads the backend
 * store ("fans", "codeOrders", "dailySettles" or the user record) to check what was written.
 * Screen content is matched as one string of texts joined by "|", so an expected string states
 * which texts sit next to each other. The helpers fan and lastOrder pick records out of the store
 * for those checks.
 */
package com.tordenix.ppym.user;

import static com.tordenix.ppym.testing.UserHost.open;
import static com.tordenix.ppym.testing.UserHost.press;
import static com.tordenix.ppym.testing.UserHost.tap;
import static com.tordenix.ppym.testing.UserHost.toast;
import static com.tordenix.ppym.testing.UserHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.UserHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** FANS and EARN: fans home, list, search, detail, rankings, tutor; earnings, daily settlement, invitation codes. */
@RunWith(RobolectricTestRunner.class)
public class FansEarnJobsTest {

    /**
     * A new server per test, so store changes made by one test never reach another; its store is
     * where tests read back what a screen sent.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
        // Every test runs as user 40001; setMyWeChatForFans reads wxNo back from this same user
        // record.
        UserHost.login(backend, 40001);
    }

    @After
    public void tearDown() {
        AppHost.stop(backend);
    }

    /**
     * Joins the activity's texts with "|" in the order AppHost.texts gives them, so
     * contains("¥11.50|本月预估") passes only when the two texts are adjacent in that order.
     */
    private static String shown(Activity activity) {
        return String.join("|", AppHost.texts(activity));
    }

    /**
     * Scans the "fans" collection for a matching userId and returns the first match; with no match
     * it returns null, and a caller chaining .get would then throw NullPointerException.
     */
    private JsonObject fan(int userId) {
        for (JsonObject fan : backend.store().list("fans")) {
            if (fan.get("userId").getAsInt() == userId) {
                return fan;
            }
        }
        return null;
    }

    /**
     * Takes the newest "codeOrders" entry as the order the last submit created; on an empty
     * collection the index becomes -1 and the call fails.
     */
    private JsonObject lastOrder() {
        java.util.List<JsonObject> orders = backend.store().list("codeOrders");
        return orders.get(orders.size() - 1);
    }

    /** The fans home shows the community statistics and the top of the ranking. */
    @Test
    public void fansHomeShowsStatsAndRanking() {
        Activity fans = open("/user/fansIndex");
        // One string checks the counts in the order shown, e.g. total fans 5, my fans 3 with 2
        // effective, recommended fans 2 with 1 effective.
        assertTrue(UserHost.waitText("粉丝总数|查看全部 ›|5|我的粉丝|3|有效2人|推荐粉丝|2|有效1人|未激活|2"));
        assertTrue(UserHost.waitText("龙虎榜"));
    }

    /** The fans list pages the fans of the type, filtered by level. */
    @Test
    public void fansListFilters() {
        // Route extras follow the path as key/value pairs: here activation status 1 and fan type
        // 1.
        Activity list = open("/user/fansList", "activation_status", 1, "type", 1);
        assertTrue(UserHost.waitText("小橙子"));
        String shown = shown(list);
        // The filter shows in both directions: 阿木 must be listed and 糖糖 must not.
        assertTrue(shown, shown.contains("阿木") && !shown.contains("糖糖"));
    }

    /** Searching by phone finds that fan. */
    @Test
    public void searchFansByPhone() {
        Activity search = open("/user/fansSearch");
        android.widget.EditText box = UserHost.find(search.getWindow().getDecorView(), android.widget.EditText.class);
        box.setText("13700000013");
        // Fires the IME search action directly, as the keyboard's search key would; setting the
        // text alone would not search.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(UserHost.waitText("糖糖"));
        assertTrue(!shown(search).contains("小橙子"));
    }

    /** A fan's detail shows profile and earnings; a new remark is saved. */
    @Test
    public void fanDetailWithRemark() {
        Activity detail = open("/user/fansDetail", "userId", 30011);
        assertTrue(UserHost.waitText("备注：老同学"));
        assertTrue(shown(detail).contains("¥11.50|本月预估"));
        Activity remark = tap(detail, R.id.tv_remark);
        type(remark, R.id.et, "同事小橙");
        press(remark, R.id.btn_confirm);
        // Hands the remark editor's result back to the detail screen; only after that are the
        // stored fansMemo and the updated label checked.
        UserHost.returnResult(detail, remark);
        assertEquals("同事小橙", fan(30011).get("fansMemo").getAsString());
        assertTrue(shown(detail), shown(detail).contains("备注：同事小橙"));
    }

    /** The fans ranking by income. */
    @Test
    public void fansRanking() {
        Activity rank = open("/user/fansRank", "type", 1);
        // A ranking row reads rank, name, phone, then this month's income.
        assertTrue(UserHost.waitText("1|阿木|13700000012|本月：¥300.00"));
        assertTrue(shown(rank).contains("3|糖糖"));
    }

    /** The combat-team ranking shows the team and its members. */
    @Test
    public void combatTeamRanking() {
        Activity team = open("/user/combatTeam");
        assertTrue(UserHost.waitText("米粒战队"));
        assertTrue(shown(team).contains("阿木|¥300.00|小橙子|¥220.00"));
    }

    /** Setting my WeChat id for fans saves it. */
    @Test
    public void setMyWeChatForFans() {
        Activity fans = open("/user/fansIndex");
        Activity dialog = tap(fans, R.id.tv_go_set);
        type(dialog, R.id.et_wx_no, "mili_new_wx");
        press(dialog, R.id.tv_confirm);
        assertEquals("设置成功", UserHost.waitToast("设置成功"));
        assertEquals("mili_new_wx", UserHost.user(backend, 40001).get("wxNo").getAsString());
    }

    /** My tutor shows the tutor's WeChat id and copies it. */
    @Test
    public void myTutor() {
        Activity tutor = open("/user/myTutor");
        assertTrue(String.valueOf(tutor), tutor instanceof com.tordenix.ppym.user.tutor.MyTutorActivity);
        UserHost.waitText("复制微信号");
        press(tutor, R.id.copy_wx);
        // Reads the copied WeChat id from the system clipboard's first item.
        android.content.ClipboardManager clip = (android.content.ClipboardManager) tutor.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("ppym_tutor01", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The earnings overview by type. */
    @Test
    public void earningsOverview() {
        Activity earnings = open("/user/earningsIndex", "type", "3");
        assertTrue(UserHost.waitText("累计收益(元)|1526.80|398.00|可提现"));
        assertTrue(shown(earnings).contains("320.40|预估收益|120.00|结算收益|31|订单数"));
        assertTrue(shown(earnings).contains("淘宝") && shown(earnings).contains("拼多多"));
    }

    /** Earnings of one platform. */
    @Test
    public void earningsByPlatform() {
        Activity platform = open("/user/earningsGeneralSituation", "id", "1");
        assertTrue(UserHost.waitText("今日|12.30|预估收益"));
        // Checks the monthly figure and also that 20.00 does not appear next to 预估收益.
        assertTrue(shown(platform).contains("本月|300.40") && !shown(platform).contains("20.00|预估收益"));
    }

    /** Applying for daily settlement. */
    @Test
    public void dailySettlement() {
        Activity apply = open("/user/dailySettleApply");
        assertTrue(UserHost.waitText("当前状态|未申请"));
        press(apply, R.id.tv_apply);
        assertTrue(UserHost.waitText("当前状态|审核中"));
        // Status 1 in the first daily-settle record goes with the 审核中 state shown just above.
        assertEquals(1, backend.store().list("dailySettles").get(0).get("status").getAsInt());
    }

    /** The invitation-code home. */
    @Test
    public void invitationCodeHome() {
        Activity home = open("/user/invitationCode");
        assertTrue(UserHost.waitText("我的邀请码|MAMA01"));
        assertTrue(shown(home).contains("本次定制免费") && shown(home).contains("666666|¥666.00|已售"));
    }

    /** Customising a normal code creates an order; the free one gives the code at once. */
    @Test
    public void customiseNormalCode() {
        Activity custom = open("/user/customizeInvitationCode", "type", 0);
        assertTrue(UserHost.waitText("定制费用 ¥99.00"));
        type(custom, R.id.et_code, "MILI66");
        press(custom, R.id.tv_submit);
        // The order is read straight after submit, so the create request must already have reached
        // the store by then.
        JsonObject order = lastOrder();
        assertEquals("MILI66", order.get("inviteCode").getAsString());
        assertEquals("待支付", order.get("statusDesc").getAsString());

        // Type 1 is the free customisation: no order waits for payment; the code shows as paid at
        // ¥0.00, becomes the code on the home screen, and the free note disappears there.
        Activity free = open("/user/customizeInvitationCode", "type", 1);
        assertTrue(UserHost.waitText("本次定制免费"));
        type(free, R.id.et_code, "MILI88");
        press(free, R.id.tv_submit);
        assertEquals("定制成功", UserHost.waitToast("定制成功"));
        open("/user/invitationCodeBuyRecords");
        assertTrue(UserHost.waitText("MILI88|已支付|¥0.00"));
        Activity home = open("/user/invitationCode");
        assertTrue(UserHost.waitText("我的邀请码|MILI88"));
        assertTrue(!shown(home).contains("本次定制免费"));
    }

    /** Buying a hot code. */
    @Test
    public void buyHotCode() {
        Activity hot = open("/user/customizeHotInvitationCode", "invite_code", "888888");
        assertTrue(UserHost.waitText("价格 ¥888.00"));
        press(hot, R.id.tv_submit);
        JsonObject order = lastOrder();
        assertEquals("888888", order.get("inviteCode").getAsString());
        assertEquals("888.00", order.get("amount").getAsString());
        // A new hot-code order starts at status 0, and orderDetailAndClose expects status 2 once
        // an order is closed.
        assertEquals(0, order.get("status").getAsInt());
    }

    /** Purchase records. */
    @Test
    public void purchaseRecords() {
        Activity records = open("/user/invitationCodeBuyRecords");
        assertTrue(UserHost.waitText("520520|待支付|¥520.00|2024-05-02 11:00:00|MILI|已关闭"));
    }

    /** Order detail and closing. */
    @Test
    public void orderDetailAndClose() {
        Activity detail = open("/user/inviteOrderDetail", "order_id", "IC20240502001");
        assertTrue(UserHost.waitText("待支付|邀请码|520520"));
        press(detail, R.id.tv_close);
        assertTrue(UserHost.waitText("确定关闭该订单吗？"));
        // LoginJobsTest.clickText searches the detail's dialog windows before the other windows,
        // so it presses the dialog's 关闭订单 button.
        LoginJobsTest.clickText(detail, "关闭订单");
        // Expects the second stored order to be the one just closed, with status 2 to match the
        // 已关闭 label checked next.
        assertEquals(2, backend.store().list("codeOrders").get(1).get("status").getAsInt());
        assertTrue(UserHost.waitText("已关闭"));
    }

    /** The code rules. */
    @Test
    public void codeRules() {
        Activity rules = open("/user/invitationCodeRule");
        assertTrue(shown(rules).contains("定制规则"));
        // Matches one rule line word for word, so any change to its wording fails this test.
        assertTrue(shown(rules).contains("5. 未支付的订单将在一段时间后自动关闭，可在购买记录中查看。"));
    }
}
