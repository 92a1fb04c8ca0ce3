package com.tordenix.ppym.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.OtmHost;
import com.tordenix.ppym.trade.withdraw.SettleDetailActivity;
import com.tordenix.ppym.trade.withdraw.SettleRecordActivity;
import com.tordenix.ppym.trade.withdraw.WithdrawActivity;
import com.tordenix.ppym.trade.withdraw.WithdrawRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/** Paying (the payment apps are not on this device), withdrawing, and the records. */
@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        OtmHost.stop(backend);
    }

    private Activity waitingPay(long endTime) {
        return OtmHost.open("/trade/waitingPay", Map.of("amount", 19.9f, "endTime", endTime,
                "orderIds", List.of("R9"), "businessType", "ROBOT_BUY"));
    }

    /** Pay by Alipay from the waiting page; Alipay's PayTask gets the pay order, which stays unpaid: the failure page opens. */
    @Test
    public void payByAlipayEndsOnTheFailurePage() {
        Activity waiting = waitingPay(System.currentTimeMillis() + 600_000);
        assertTrue(waiting instanceof WaitingPayActivity);
        assertTrue(AppHost.screenTexts().contains("¥19.90"));
        AppHost.click("立即支付");
        List<String> sheet = OtmHost.waitFor("支付宝支付");
        assertTrue(sheet.toString(), sheet.contains("微信支付"));
        assertFalse(sheet.contains("余额支付"));
        AppHost.click("立即支付");
        Activity failed = AppHost.follow(waiting);
        assertTrue(String.valueOf(failed), failed instanceof PayFailedActivity);
        assertTrue(AppHost.texts(failed).contains("支付失败"));
        JsonObject payOrder = backend.store().list("payOrders").get(0);
        assertEquals("ALI_PAY", payOrder.get("paymentMode").getAsString());
        assertEquals("WAIT_PAY", payOrder.get("status").getAsString());
        String payData = "pay_order_no=P" + payOrder.get("id").getAsString() + "&total_amount=" + payOrder.get("payAmount").getAsString();
        assertTrue(ShadowLog.getLogsForTag("PayTask").toString(), ShadowLog.getLogsForTag("PayTask").get(0).msg.contains(payData));
    }

    /** WeChat chosen; the WeChat SDK finds no WeChat installed: the failure page too. */
    @Test
    public void payByWechatEndsOnTheFailurePage() {
        Activity waiting = waitingPay(System.currentTimeMillis() + 600_000);
        AppHost.click("立即支付");
        OtmHost.waitFor("微信支付");
        AppHost.click("微信支付");
        AppHost.click("立即支付");
        assertTrue(AppHost.follow(waiting) instanceof PayFailedActivity);
        assertEquals("WEI_XIN_PAY", backend.store().list("payOrders").get(0).get("paymentMode").getAsString());
    }

    /** Past the end time the order is timed out and cannot be paid. */
    @Test
    public void waitingPayTimesOut() {
        waitingPay(System.currentTimeMillis() - 1000);
        assertTrue(AppHost.screenTexts().contains("订单已超时，请重新下单"));
        AppHost.click("立即支付");
        assertTrue(backend.store().list("payOrders").isEmpty());
    }

    /** More than a day before the deadline: with no day box, the hours count on past 24. */
    @Test
    public void waitingPayCountsTheHoursOfMoreThanADay() {
        Activity waiting = waitingPay(System.currentTimeMillis() + (25 * 3600 + 1800) * 1000L);
        List<String> shown = AppHost.texts(waiting.findViewById(R.id.count_down));
        assertEquals(shown.toString(), "25", shown.get(0));
    }

    /** The success page (reached when a payment succeeds) and its link to the invitation code. */
    @Test
    public void paySuccessPage() {
        Activity success = OtmHost.open("/trade/paySuccess", Map.of("routeUrl", "/order/index"));
        assertTrue(success instanceof PaySuccessActivity);
        assertTrue(AppHost.screenTexts().contains("支付成功"));
        assertTrue(AppHost.screenTexts().contains("快去查看你的专属邀请码吧"));
    }

    private Activity withdraw() {
        Activity withdraw = OtmHost.open("/trade/withdraw", null);
        assertTrue(withdraw instanceof WithdrawActivity);
        OtmHost.waitFor("138****0001");
        withdraw.findViewById(R.id.iv_check).performClick();
        return withdraw;
    }

    /** 10 yuan to the bound Alipay: the balance drops and the record shows. */
    @Test
    public void withdrawToAlipay() {
        Activity withdraw = withdraw();
        assertTrue(AppHost.texts(withdraw).contains("128.50"));
        AppHost.click("10元");
        withdraw.findViewById(R.id.with_draw_btn).performClick();
        AppHost.idle(2);
        assertEquals("提现成功，预计将于2小时内到账", ShadowToast.getTextOfLatestToast());
        assertTrue(OtmHost.waitFor("118.50").contains("118.50"));
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        Activity records = AppHost.follow(withdraw);
        assertTrue(records instanceof WithdrawRecordActivity);
        assertTrue(OtmHost.waitFor("¥10.0").contains("¥10.00"));
    }

    /** More than the balance is refused before any request. */
    @Test
    public void withdrawAboveBalanceIsRefused() {
        Activity withdraw = withdraw();
        AppHost.click("500元");
        withdraw.findViewById(R.id.with_draw_btn).performClick();
        AppHost.idle(1);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(3, backend.store().list("withdrawRecords").size());
    }

    /** The WeChat tab without a WeChat account asks to log in again with WeChat. */
    @Test
    public void withdrawToWechatWithoutAccountAsksForWechatLogin() {
        Activity withdraw = withdraw();
        AppHost.click("  提现到微信  ");
        OtmHost.waitFor("未绑定微信");
        AppHost.click("10元");
        withdraw.findViewById(R.id.with_draw_btn).performClick();
        assertTrue(OtmHost.waitFor("微信授权登录方式才能使用微信提现").contains("重新登录"));
    }

    /** A third decimal typed into a custom amount is dropped; the point stays where it is. */
    @Test
    public void customAmountDropsAThirdDecimalNotThePoint() {
        Activity withdraw = withdraw();
        AppHost.click("自定义");
        android.widget.EditText amount = withdraw.findViewById(R.id.et_amount);
        amount.setText("12345");
        amount.getText().insert(2, ".");
        assertEquals("12.34", amount.getText().toString());
    }

    /** The withdraw records, the settlement records, one batch's detail. */
    @Test
    public void recordsSettlementsAndDetail() {
        Activity records = OtmHost.open("/trade/withdrawRecord", null);
        List<String> texts = OtmHost.waitFor("账户姓名不一致");
        assertTrue(texts.toString(), texts.contains("提现失败"));
        assertTrue(texts.contains("提现成功"));
        AppHost.click("结算记录");
        Activity settles = AppHost.follow(records);
        assertTrue(settles instanceof SettleRecordActivity);
        assertTrue(OtmHost.waitFor("5月中旬结算").contains("18.75"));
        AppHost.click("5月中旬结算");
        Activity detail = AppHost.follow(settles);
        assertTrue(detail instanceof SettleDetailActivity);
        texts = OtmHost.waitFor("拼多多推广佣金");
        assertTrue(texts.toString(), texts.contains("淘宝推广佣金"));
        assertTrue(texts.toString(), String.join(" ", texts).contains("18.75"));
    }
}
