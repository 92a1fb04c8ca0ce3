/*
 * Robolectric tests of two entry paths into products. copyAndComeBack backgrounds main, puts text
 * on the clipboard, and restarts main. The dialog that the return triggers is reached through the
 * activity followed from main. A product title opens its detail page, and other text offers a
 * search. The convertLink route opens an activity link by id, either as an in-app page or as a
 * hand-off to WeChat.
 */
package com.tordenix.ppym.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.tordenix.ppym.commodity.detail.CommodityDetailActivity;
import com.tordenix.ppym.commodity.lists.FastBuyActivity;
import com.tordenix.ppym.commodity.search.SearchCommodityActivity;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CommodityHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * Text copied elsewhere is recognised when the app comes back to the front; an
 * activity link opened by its id.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipAndLinkTest {

    private BackendServer backend;
    private Activity main;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
        main = CommodityHost.main();
    }

    @After
    public void tearDown() {
        // Stops the backend started in setUp, so every test starts from fresh data.
        AppHost.stop(backend);
    }

    /** The user copies text in another app, then brings this app to the front; returns the dialog's host. */
    private Activity copyAndComeBack(String text) {
        // Backgrounding first makes the next start count as a return to the front.
        CommodityHost.toBackground(main);
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
        // The clip is set before onStart is called directly, so it is there when the return is
        // handled.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(main);
        AppHost.idle(2);
        // Returns the activity hosting the recognition dialog.
        return AppHost.follow(main);
    }

    @Test
    public void aCopiedProductTitleShowsItsCardWhichOpensTheDetail() {
        // Extra marks around the title still let the product be found; the card shows the bare
        // title.
        Activity host = copyAndComeBack("【淘宝】韩版宽松百搭白色短袖T恤女纯棉上衣 复制打开");
        assertTrue(AppHost.texts(CommodityHost.dialog(host)).contains("韩版宽松百搭白色短袖T恤女纯棉上衣"));
        CommodityHost.dialog(host).findViewById(R.id.detail).performClick();
        AppHost.idle(1);
        Activity detail = AppHost.follow(host);
        assertTrue(String.valueOf(detail), detail instanceof CommodityDetailActivity);
        // 39.90 is the price shown on the detail page.
        assertTrue(AppHost.texts(detail).contains("39.90"));
    }

    @Test
    public void copiedTextWithoutAProductOffersToSearchIt() {
        Activity host = copyAndComeBack("小米蓝牙耳机");
        assertTrue(AppHost.texts(CommodityHost.dialog(host)).contains("小米蓝牙耳机"));
        // The tb button starts a search for the copied text.
        CommodityHost.dialog(host).findViewById(R.id.tb).performClick();
        AppHost.idle(1);
        Activity search = AppHost.follow(host);
        assertTrue(search instanceof SearchCommodityActivity);
        assertTrue(CommodityHost.shown(search).contains("小米蓝牙耳机真无线降噪入耳式"));
    }

    @Test
    public void anActivityLinkOpensItsPageOrTheAppItNames() {
        Activity page = CommodityHost.open(main, "/commodity/convertLink", "id", "2", "linkMode", "H5");
        AppHost.idle(1);
        // When open returns null, the started page is taken from main instead.
        Activity fastBuy = page != null ? page : AppHost.follow(main);
        assertTrue(String.valueOf(fastBuy), fastBuy instanceof FastBuyActivity);

        CommodityHost.open(main, "/commodity/convertLink", "id", "3", "linkMode", "WX_APP");
        AppHost.idle(1);
        // Robolectric has no WeChat installed, so the WX_APP link only shows this toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
