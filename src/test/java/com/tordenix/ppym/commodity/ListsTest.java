/*
 * Drives the commodity list screens end to end under Robolectric against a backend server that
 * each test starts in setUp and stops in tearDown. Every test opens a route from the main activity
 * through CommodityHost, taps texts that are on screen, and picks up any activity the tap started
 * with AppHost.follow. Checks read the shown texts, compare the indexOf positions of two titles to
 * test an order, or read records from the backend store. A test that needs extra data inserts it
 * into the store before it opens the screen that loads it.
 */
package com.tordenix.ppym.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tordenix.ppym.commodity.huodong.BrandDetailActivity;
import com.tordenix.ppym.commodity.lists.CategoryListActivity;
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
 * Categories and a category's list with its sorts, brand hall and brand
 * detail, low-price picks, the two rankings, flash sale with reminders.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * The server for the current test; tests seed and inspect its store directly through store().
     */
    private BackendServer backend;
    /**
     * The main activity every route in this class is opened from, created in setUp after the
     * backend is running.
     */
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
    public void aSecondLevelCategoryOpensItsListAndTheSalesSortReordersIt() {
        // Clicking 服饰 and then 数码 selects first-level categories in turn and ends on 数码, whose
        // second-level entries the assertion below expects next to the first-level names.
        Activity all = CommodityHost.open(main, "/commodity/callCategory");
        CommodityHost.click("服饰");
        CommodityHost.click("数码");
        List<String> categories = CommodityHost.shown(all);
        assertTrue(categories.toString(), categories.containsAll(List.of("数码", "服饰", "零食", "手机", "耳机手环")));
        CommodityHost.click("手机");
        // The tap on 手机 started a new activity, and follow returns it so the test can check its
        // type and read its list.
        Activity list = AppHost.follow(all);
        assertTrue(list instanceof CategoryListActivity);
        List<String> texts = CommodityHost.shown(list);
        // In the default order the Mate60 title comes before the phone case, and the earphone
        // title is not part of the 手机 list at all.
        assertTrue(texts.toString(), texts.indexOf("华为Mate60 Pro 5G手机 12+512G 雅川青") < texts.indexOf("iPhone15手机壳透明防摔硅胶保护套"));
        assertFalse(texts.contains("小米蓝牙耳机真无线降噪入耳式"));

        // The 销量 sort puts the phone case first, the reverse of the default order checked above.
        CommodityHost.click("销量");
        texts = CommodityHost.shown(list);
        assertTrue(texts.indexOf("iPhone15手机壳透明防摔硅胶保护套") < texts.indexOf("华为Mate60 Pro 5G手机 12+512G 雅川青"));
    }

    @Test
    public void aCategoryListLoadsPageAfterPageAtTheBottom() {
        // The seeded product 7001 serves as a template for the extra phones; get() throws if the
        // seed data lacks it.
        com.google.gson.JsonObject mate = backend.store().list("products").stream()
                .filter(p -> "7001".equals(p.get("itemId").getAsString())).findFirst().get();
        for (int i = 1; i <= 18; i++) { // 21 phones: pages of 10, 10 and 1
            // Each copy drops "id" so the insert does not reuse the template's id, and gets its
            // own itemId (7101 to 7118) and title so the list counts 18 more rows.
            com.google.gson.JsonObject phone = mate.deepCopy();
            phone.remove("id");
            phone.addProperty("itemId", String.valueOf(7100 + i));
            phone.addProperty("itemTitle", "备用手机" + i);
            backend.store().insert("products", phone);
        }
        Activity all = CommodityHost.open(main, "/commodity/callCategory");
        CommodityHost.click("服饰");
        CommodityHost.click("数码");
        CommodityHost.click("手机");
        Activity list = AppHost.follow(all);
        androidx.recyclerview.widget.RecyclerView recycler = list.findViewById(R.id.recycler_view);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // The first page holds 10 of the 21 phones.
        assertEquals(10, recycler.getAdapter().getItemCount());
        refresh.autoLoadMore(); // the user pulls up at the end of the list
        // Two idle rounds let the page request and its response run on the looper before the rows
        // are counted.
        AppHost.idle(2);
        assertEquals(20, recycler.getAdapter().getItemCount());
        // After the second page the layout is back in RefreshState.None, so the next autoLoadMore
        // can start another load.
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, refresh.getState());
        refresh.autoLoadMore();
        AppHost.idle(2);
        // 10 + 10 + 1: the third page brings the last phone.
        assertEquals(21, recycler.getAdapter().getItemCount());
    }

    @Test
    public void theBrandHallListsBrandsPerCategoryAndABrandOpensItsProducts() {
        Activity hall = CommodityHost.open(main, "/commodity/brand");
        List<String> texts = CommodityHost.shown(hall);
        assertTrue(texts.containsAll(List.of("数码", "服饰", "华为", "小米")));
        // Tapping a brand name in the hall starts its detail activity, which shows the brand's
        // slogan and its products.
        CommodityHost.click("华为");
        Activity brand = AppHost.follow(hall);
        assertTrue(brand instanceof BrandDetailActivity);
        assertTrue(CommodityHost.shown(brand).containsAll(List.of("华为官方品牌馆，正品保障", "华为手环9 NFC智能运动手环")));
    }

    @Test
    public void lowPricePicksListThePicksOfTheChosenTab() {
        Activity cheap = CommodityHost.open(main, "/commodity/cheap");
        // The screen opens on a default tab whose picks include the phone case.
        assertTrue(CommodityHost.shown(cheap).contains("iPhone15手机壳透明防摔硅胶保护套"));
        CommodityHost.click("6.9元");
        // One idle round lets the 6.9元 tab load its own picks before the texts are read.
        AppHost.idle(1);
        List<String> texts = CommodityHost.shown(cheap);
        assertTrue(texts.toString(), texts.contains("手工红糖麻花零食小包装"));
    }

    @Test
    public void theRankingsRankTaobaoOrPddProducts() {
        Activity high = CommodityHost.open(main, "/commodity/highCommissionRankings");
        List<String> texts = CommodityHost.shown(high);
        // On the default platform tab the ranking puts the Mate60 above the Honor phone.
        assertTrue(texts.indexOf("华为Mate60 Pro 5G手机 12+512G 雅川青") < texts.indexOf("荣耀Play手机 百亿补贴 8+256G"));
        CommodityHost.click("拼多多");
        texts = CommodityHost.shown(high);
        // After switching to the 拼多多 tab the list holds that tab's products, checked by the order
        // of two of them.
        assertTrue(texts.indexOf("Redmi Note13 手机 拼多多百亿补贴") < texts.indexOf("抽纸整箱24包家用实惠装"));

        Activity hot = CommodityHost.open(main, "/commodity/issueRankings");
        texts = CommodityHost.shown(hot);
        assertTrue(texts.toString(), texts.contains("螺蛳粉广西柳州特产正宗袋装5包"));
        // The issue ranking is a separate screen; the 麻花 snack ranks above the 螺蛳粉.
        assertTrue(texts.indexOf("手工红糖麻花零食小包装") < texts.indexOf("螺蛳粉广西柳州特产正宗袋装5包"));
    }

    @Test
    public void aFlashSaleReminderIsSetForAnUpcomingSlot() {
        Activity fastBuy = CommodityHost.open(main, "/commodity/fastBuy");
        // The screen lists the time slots and every sale status label at once.
        assertTrue(CommodityHost.shown(fastBuy).containsAll(List.of("10:00", "已开抢", "抢购中", "即将开始", "已抢光")));
        CommodityHost.click("20:00");
        // With the 20:00 slot chosen, 提醒我 sets a reminder; the button then reads 取消提醒 and the
        // store's fastBuyGoods record for item 7002 has remind set to true.
        CommodityHost.click("提醒我");
        assertTrue(CommodityHost.shown(fastBuy).contains("取消提醒"));
        assertTrue(backend.store().list("fastBuyGoods").stream()
                .anyMatch(g -> g.get("itemId").getAsString().equals("7002") && g.get("remind").getAsBoolean()));
    }
}
