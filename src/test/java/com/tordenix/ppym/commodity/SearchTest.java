/*
 * Exercises the search screen. Opened with "platform" and "text" extras it searches at once;
 * opened without them it shows the hot keys and takes typed input, offering suggestions as the
 * text changes. Tests read results as shown texts, and the keyword history is read from commodity
 * storage under "search_association_history".
 */
package com.tordenix.ppym.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CommodityHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendServer;

/** Searching products by a typed keyword or a hot key, with the sort bar and the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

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
    public void aKeywordListsOnlyMatchingProductsAndThePriceSortReordersThem() {
        // The extras come in name/value pairs; platform TB keeps results to that platform, which
        // is why the Redmi title, though it holds 手机, must not appear.
        Activity search = CommodityHost.open(main, "/commodity/search", "platform", "TB", "text", "手机");
        List<String> texts = CommodityHost.shown(search);
        assertTrue(texts.containsAll(List.of("华为Mate60 Pro 5G手机 12+512G 雅川青", "iPhone15手机壳透明防摔硅胶保护套")));
        assertFalse(texts.contains("小米蓝牙耳机真无线降噪入耳式"));
        assertFalse(texts.contains("Redmi Note13 手机 拼多多百亿补贴"));

        // The 价格 sort puts the cheaper phone case ahead of the Honor phone.
        CommodityHost.click("价格");
        List<String> sorted = CommodityHost.shown(search);
        assertTrue(sorted.indexOf("iPhone15手机壳透明防摔硅胶保护套") < sorted.indexOf("荣耀Play手机 百亿补贴 8+256G"));
    }

    @Test
    public void aHotKeySearchesAndIsKeptInTheHistory() {
        Activity search = CommodityHost.open(main, "/commodity/search");
        assertTrue(CommodityHost.shown(search).containsAll(List.of("手机", "耳机", "连衣裙")));
        CommodityHost.click("耳机");
        assertTrue(CommodityHost.shown(search).contains("小米蓝牙耳机真无线降噪入耳式"));
        // A tapped hot key is both searched and written to the stored history string.
        assertTrue(StorageHelper.getCommodityStorage().getString("search_association_history", "").contains("耳机"));
    }

    @Test
    public void typingSuggestsTitlesThatHoldTheTextAndTappingOneSearchesIt() {
        Activity search = CommodityHost.open(main, "/commodity/search");
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("连衣");
        // Setting the text starts the suggestion lookup; one idle round lets its result arrive.
        AppHost.idle(1);
        List<String> suggested = CommodityHost.shown(search);
        assertTrue(suggested.toString(), suggested.containsAll(List.of("法式复古方领泡泡袖连衣裙", "夏季新款碎花连衣裙女气质收腰显瘦中长款雪纺裙")));
        CommodityHost.click("法式复古方领泡泡袖连衣裙");
        List<String> found = CommodityHost.shown(search);
        // Tapping a suggestion searches that title alone: its shop, list price and after-coupon
        // price show, and the other dress does not.
        assertTrue(found.toString(), found.containsAll(List.of("优衣佳旗舰店", "¥159.00", "129.00")));
        assertFalse(found.contains("夏季新款碎花连衣裙女气质收腰显瘦中长款雪纺裙"));
    }

    @Test
    public void anEmptyKeywordAsksForAProductNameAndSearchesNothing() {
        Activity search = CommodityHost.open(main, "/commodity/search");
        // Tapping search with the field left empty shows the toast below, and the sort bar staying
        // GONE shows that no search ran.
        search.findViewById(R.id.tv_search).performClick();
        AppHost.idle(1);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.GONE, search.findViewById(R.id.ll_sort).getVisibility());
    }
}
