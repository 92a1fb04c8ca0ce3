/*
 * Robolectric tests of the product detail page and what it leads to. Each test opens the detail by
 * itemId and platform from main. Users signed in with loginOn decide which platform authorisations
 * apply. Results are checked through shown texts, toasts, started intents, log lines, and records
 * in the backend store. The buy tests read the intent a tap starts instead of following it into
 * another app.
 */
package com.tordenix.ppym.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tordenix.ppym.commodity.detail.AllShopDiscountActivity;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CommodityHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendServer;

/**
 * Product detail, buying, favourites, the subsidy lottery, a
 * shop's couponed items: from the detail page a user opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailTest {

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

    /**
     * Opens a fresh detail page on each call.
     */
    private Activity detail(String itemId, String platform) {
        return CommodityHost.open(main, "/commodity/detail", "itemId", itemId, "platform", platform);
    }

    @Test
    public void detailShowsTheProductItsCouponShopAndOrderBarrage() {
        List<String> texts = CommodityHost.shown(detail("7001", "TB"));
        // The title is matched with its leading spaces exactly as shown.
        assertTrue(texts.toString(), texts.contains("      华为Mate60 Pro 5G手机 12+512G 雅川青"));
        assertTrue(texts.containsAll(List.of("6799.00", "¥6999.00", "200元优惠券", "购买最高省")));
        // The barrage can show any pairing of the two names and amounts, so a regex accepts all of
        // them.
        assertTrue(texts.stream().anyMatch(t -> t.matches("(米粒1号|小王)刚刚分享商品赚了(12.30|8.00)元")));
        assertFalse(texts.contains("分享最高赚"));
    }

    @Test
    public void buyingWithoutTheShopsAppsOpensTheirPagesOnceAuthorised() {
        CommodityHost.loginOn(main, backend, 10003); // Taobao and Pinduoduo authorised
        // JD and Pinduoduo pages open in the app's web screen, whose URL is carried in the
        // route.destination extra.
        assertEquals("https://item.shop.example/jd/7201.html?id=7201", web(buy("7201", "JD")));
        assertEquals("https://item.shop.example/pdd/7101.html?id=7101", web(buy("7101", "PDD")));
        // Taobao pages go to the Baichuan trade SDK, which finds no Taobao app and opens nothing
        assertNull(shadowOf(buy("7001", "TB")).getNextStartedActivity());
        // The Taobao case is checked through the page URL written to the AlibcTrade log, since no
        // activity starts.
        assertTrue(ShadowLog.getLogsForTag("AlibcTrade").stream()
                .anyMatch(l -> l.msg.contains("https://item.shop.example/tb/7001.html?id=7001")));

        // Signing in as another user on the same main makes the missing authorisation show a
        // dialog.
        CommodityHost.loginOn(main, backend, 10001); // Pinduoduo not authorised
        assertTrue(AppHost.texts(CommodityHost.dialog(AppHost.follow(buy("7101", "PDD")))).contains("请完成拼多多授权"));
    }

    /** Clicks buy on the product's detail page. */
    private Activity buy(String itemId, String platform) {
        // Opens a new detail page, taps buy, and returns the page so the caller can read what it
        // started.
        Activity detail = detail(itemId, platform);
        detail.findViewById(R.id.buy_btn).performClick();
        AppHost.idle(1);
        return detail;
    }

    private static String web(Activity from) {
        // The next started activity is read directly, so a buy that starts nothing throws here.
        return shadowOf(from).getNextStartedActivity().getStringExtra("route.destination");
    }

    @Test
    public void aFavouriteStarredOnTheDetailShowsInTheFavouritesListUntilRemoved() {
        CommodityHost.loginOn(main, backend, 10001);
        detail("7003", "TB").findViewById(R.id.favorite_btn).performClick();
        AppHost.idle(1);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        Activity favorites = CommodityHost.open(main, "/commodity/favorites");
        assertTrue(CommodityHost.shown(favorites).contains("小米蓝牙耳机真无线降噪入耳式"));
        // The favourite is removed from the list screen, and the list drops it at once.
        CommodityHost.click("取消收藏");
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertFalse(CommodityHost.shown(favorites).contains("小米蓝牙耳机真无线降噪入耳式"));
    }

    @Test
    public void aUserOutsideTheSubsidyDrawsItsLotteryBeforeBuying() {
        CommodityHost.loginOn(main, backend, 10001);
        Activity detail = detail("7006", "TB");
        // A user outside the subsidy first gets a guide, which is closed so that buy can be
        // tapped.
        Activity guide = AppHost.follow(detail);
        guide.finish(); // the subsidy guide shown once
        AppHost.idle(1);
        detail.findViewById(R.id.buy_btn).performClick();
        AppHost.idle(1);
        assertTrue(AppHost.screenTexts().contains("未参与百亿补贴"));
        CommodityHost.click("抽奖");
        Activity lottery = AppHost.follow(detail);
        assertTrue(AppHost.texts(CommodityHost.dialog(lottery)).contains("幸运米粒"));
        CommodityHost.dialog(lottery).findViewById(R.id.lottery_btn).performClick();
        AppHost.idle(4); // the draw spins for 3 s
        Activity win = AppHost.follow(lottery);
        assertTrue(AppHost.texts(CommodityHost.dialog(win)).contains("8.88元"));
        // Exactly one subsidy account is stored for user 10001 after the draw.
        assertEquals(1, backend.store().list("subsidyAccounts").stream()
                .filter(a -> a.get("userId").getAsLong() == 10001).count());
    }

    @Test
    public void theShopCardOpensTheShopsCouponedItems() {
        Activity detail = detail("7001", "TB");
        ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.recycler)).scrollToPosition(2);
        AppHost.idle(1);
        CommodityHost.click("全部优惠");
        // The shop page is followed from main.
        Activity shop = AppHost.follow(main);
        assertTrue(shop instanceof AllShopDiscountActivity);
        List<String> texts = CommodityHost.shown(shop);
        assertTrue(texts.containsAll(List.of("华为Mate60 Pro 5G手机 12+512G 雅川青", "荣耀Play手机 百亿补贴 8+256G")));
        // An item outside this shop must not be listed.
        assertFalse(texts.contains("小米蓝牙耳机真无线降噪入耳式"));
    }
}
