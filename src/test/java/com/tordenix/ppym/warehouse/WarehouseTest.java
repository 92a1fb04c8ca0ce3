package com.tordenix.ppym.warehouse;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CommodityHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.BackendServer;

/** WH-01 the rice warehouse tab, WH-02 its rice-coupon details. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = CommodityHost.startBackend();
    }

    @After
    public void tearDown() {
        CommodityHost.stop(backend);
    }

    /**
     * WH-02. Opened by its route: the 米仓 tab that holds the "details" button (WH-01) keeps its
     * clouds drifting for ever, which Robolectric's looper plays frame by frame without end, so
     * the tab is not opened here.
     */
    @Test
    public void riceDetailsListTheUsersIncomeAndPerTabTheExpenses() {
        Activity main = CommodityHost.main();
        CommodityHost.loginOn(main, backend, 10001);
        Activity details = CommodityHost.open(main, "/warehouse/riceDetails");
        List<String> texts = CommodityHost.shown(details);
        assertTrue(texts.containsAll(List.of("购物返米券", "+120", "邀请好友奖励")));
        assertFalse(texts.contains("兑换提现"));
        CommodityHost.click("支出");
        assertTrue(CommodityHost.shown(details).containsAll(List.of("兑换提现", "-100")));
    }
}
