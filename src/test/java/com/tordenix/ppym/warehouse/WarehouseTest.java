/*
 * Runs the 米仓 (rice warehouse) tab against a stub backend as user 10001. It checks that the
 * balance is shown, that the first sky child moves while the app idles, and that the details
 * screen opens on income and switches to expenses. Each test gets its own backend, started before
 * it and stopped after it.
 */
package com.tordenix.ppym.warehouse;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CommodityHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.BackendServer;

/** The rice warehouse tab and its rice-coupon details. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stop(backend);
    }

    /** The 米仓 tab shows the user's rice under clouds that drift for ever. */
    @Test
    public void riceTabShowsTheBalanceUnderDriftingCloudsAndItsDetailsListIncomeAndExpenses() {
        Activity main = CommodityHost.main();
        CommodityHost.loginOn(main, backend, 10001);
        CommodityHost.click("米仓");
        assertTrue(CommodityHost.shown(main).containsAll(List.of("我的稻米", "1280")));
        // Takes the first child of the sky layout as the cloud, so the test relies on a cloud
        // being at index 0.
        View cloud = ((ViewGroup) main.findViewById(com.tordenix.ppym.main.R.id.sky_layout)).getChildAt(0);
        float x = cloud.getX();
        AppHost.idle(2);
        // A delta of 0 lets any change of x pass; how far the cloud drifts is not checked.
        assertNotEquals(x, cloud.getX(), 0f);

        CommodityHost.click("稻米明细");
        Activity details = AppHost.follow(main);
        List<String> texts = CommodityHost.shown(details);
        assertTrue(texts.containsAll(List.of("购物返米券", "+120", "邀请好友奖励")));
        // The expense entry must be missing here, so the details screen opens on income only.
        assertFalse(texts.contains("兑换提现"));
        CommodityHost.click("支出");
        assertTrue(CommodityHost.shown(details).containsAll(List.of("兑换提现", "-100")));
    }
}
