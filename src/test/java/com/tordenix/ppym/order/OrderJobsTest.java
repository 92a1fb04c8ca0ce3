package com.tordenix.ppym.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.OtmHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/** The user's orders of each kind, by status tab, searched, and the refunds. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        OtmHost.stop(backend);
    }

    /** The CPS orders, then the "已结算" tab shows only the settled one. */
    @Test
    public void cpsOrdersFilterByStatusTab() {
        Activity orders = OtmHost.open("/order/index", Map.of("orderType", "2"));
        assertTrue(orders instanceof OrderActivity);
        List<String> texts = OtmHost.waitFor("保温杯大容量");
        assertTrue(texts.toString(), texts.contains("推广订单"));
        AppHost.click("已结算");
        texts = OtmHost.waitFor("订单号：CPS2024060388");
        assertTrue(texts.toString(), texts.contains("高腰阔腿牛仔裤"));
        assertFalse(texts.toString(), texts.contains("保温杯大容量"));
    }

    /** Recharge orders; deleting the closed one removes it on the server. */
    @Test
    public void rechargeOrdersListAndDelete() {
        OtmHost.open("/order/index", Map.of("orderType", "3", "orderStatus", "CLOSE"));
        List<String> texts = OtmHost.waitFor("加油卡充值200元");
        assertTrue(texts.toString(), texts.contains("充值订单"));
        assertTrue(texts.toString(), texts.contains("关闭原因：充值失败已退款"));
        assertFalse(texts.toString(), texts.contains("话费充值50元"));
        AppHost.click("删除订单");
        OtmHost.waitFor("您还没有相关订单");
        assertTrue(backend.store().list("rechargeOrders").stream()
                .noneMatch(o -> o.get("orderId").getAsString().equals("RC100004")));
    }

    /** An unpaid recharge order offers to go on paying but not to be deleted; a closed one can be deleted. */
    @Test
    public void unpaidRechargeOrderHasNoDelete() {
        OtmHost.open("/order/index", Map.of("orderType", "3", "orderStatus", "WAIT_PAY"));
        List<String> texts = OtmHost.waitFor("话费充值100元");
        assertTrue(texts.toString(), texts.contains("继续支付"));
        assertFalse(texts.toString(), texts.contains("删除订单"));
        AppHost.click("已关闭");
        assertTrue(OtmHost.waitFor("加油卡充值200元").contains("删除订单"));
    }

    /** Own-shop orders with their sub-orders, opened on the "待发货" tab. */
    @Test
    public void ownShopOrdersWithSubOrders() {
        OtmHost.open("/order/index", Map.of("orderStatus", "WAIT_SELLER_SEND_GOODS"));
        List<String> texts = OtmHost.waitFor("洗衣凝珠50颗");
        assertTrue(texts.toString(), texts.contains("我的订单"));
        assertTrue(texts.toString(), texts.contains("订单号：XX880002"));
        assertFalse(texts.toString(), texts.contains("自营抽纸24包"));
    }

    /** The search of the CPS orders by a word of the title. */
    @Test
    public void findOrderByKeyword() {
        Activity find = OtmHost.open("/order/find", Map.of("orderType", "2", "text", "蓝牙"));
        assertTrue(find instanceof FindOrderActivity);
        List<String> texts = OtmHost.waitFor("无线蓝牙耳机");
        assertTrue(texts.toString(), texts.contains("订单号：CPS2024060488"));
        assertFalse(texts.toString(), texts.contains("保温杯大容量"));
    }

    /** An empty search sends nothing and tells the user what to type. */
    @Test
    public void emptySearchAsksForOrderNumberOrTitle() {
        OtmHost.open("/order/find", Map.of("orderType", "2"));
        AppHost.click("搜索");
        assertEquals("请输入订单号或者商品标题", ShadowToast.getTextOfLatestToast());
    }

    /** The refunds with their items and amounts. */
    @Test
    public void refundList() {
        Activity refunds = OtmHost.open("/order/afterSale", null);
        assertTrue(refunds instanceof RefundOrderActivity);
        List<String> texts = OtmHost.waitFor("坚果礼盒");
        assertTrue(texts.toString(), texts.contains("拖鞋男女款"));
        assertTrue(texts.toString(), texts.contains("退款 ¥35.90"));
    }
}
