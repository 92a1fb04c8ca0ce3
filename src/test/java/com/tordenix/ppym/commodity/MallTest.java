/*
 * Checks the mall and brand screens, each opened by route from the main activity against a backend
 * started for each test. Tests read the texts a screen shows; where a screen starts another
 * activity, the test inspects the Intent Robolectric recorded with getNextStartedActivity instead
 * of following it.
 */
package com.tordenix.ppym.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CommodityHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.BackendServer;

/**
 * PDD mall, JD mall, JD brands, server advert blocks with the pop-up
 * image.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    private BackendServer backend;
    private Activity main;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
        main = CommodityHost.main();
    }

    @After
    public void tearDown() {
        AppHost.stop(backend);
    }

    @Test
    public void thePddMallShowsItsCategoriesProductsAndPopUpAdvert() {
        Activity mall = CommodityHost.open(main, "/commodity/pddMall");
        List<String> texts = CommodityHost.shown(mall);
        assertTrue(texts.containsAll(List.of("百货", "手机", "抽纸整箱24包家用实惠装")));
        // The laundry product belongs to the JD mall and must not show here, just as the tissue
        // product must not show in the JD mall below.
        assertFalse(texts.contains("蓝月亮洗衣液深层洁净10斤装"));
        // Opening the mall starts the pop-up advert activity; its extras carry the image path and
        // the route a tap on the image leads to.
        Intent popUp = org.robolectric.Shadows.shadowOf(mall).getNextStartedActivity();
        assertTrue(popUp.getStringExtra("imageUrl").contains("static/img/pop7.png"));
        assertEquals("/commodity/cheap", popUp.getStringExtra("routeUrl"));
    }

    @Test
    public void theJdMallShowsJdCategoriesAndProducts() {
        Activity mall = CommodityHost.open(main, "/commodity/jdMall");
        List<String> texts = CommodityHost.shown(mall);
        assertTrue(texts.containsAll(List.of("家清", "手机", "蓝月亮洗衣液深层洁净10斤装")));
        assertFalse(texts.contains("抽纸整箱24包家用实惠装"));
    }

    @Test
    public void jdBrandsListPerCategoryAndABrandOpensItsDetail() {
        Activity brands = CommodityHost.open(main, "/jd/jdBrand");
        List<String> texts = CommodityHost.shown(brands);
        assertTrue(texts.containsAll(List.of("数码品牌", "家居品牌", "OPPO", "单品低至8.5折，最高立减200元")));
        CommodityHost.click("OPPO");
        // The brand tap starts an activity whose "url" extra is the brand detail route.
        Intent detail = org.robolectric.Shadows.shadowOf(brands).getNextStartedActivity();
        assertEquals("/jd/brandDetail", detail.getStringExtra("url"));
    }
}
