/*
 * Tests the home tab and the launch flow against a backend started for each test. Most tests open
 * the main activity through CommodityHost and read its texts; find walks the view tree to reach
 * the banner and the card row by type. The notice test sets the privacy flag first, then launches
 * the app and follows two activity starts to the screen that holds the notice dialog.
 */
package com.tordenix.ppym.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.ppym.base.advert.ui.ImageCardView;
import com.tordenix.ppym.commodity.pddMall.PddMallActivity;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CommodityHost;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.BackendServer;

/**
 * The home tab, its category feeds, the server notice pop-up, the
 * debug launcher page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Only the backend is shared by setup; each test makes its own main activity, since the notice
     * test must launch the app from the start.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stop(backend);
    }

    @Test
    public void theHomeTabShowsCategoriesGuideBarNoticeLampAndTheFirstCategorysFeed() {
        Activity main = CommodityHost.main();
        List<String> texts = AppHost.texts(main);
        // The first category's feed is shown without a tap, so a dress from it is among the texts.
        assertTrue(texts.toString(), texts.containsAll(List.of("精选", "女装", "美食", "每日半价 · 今日上新12款",
                "【公告】端午节期间提现照常处理，预计1-3个工作日到账。", "夏季新款碎花连衣裙女气质收腰显瘦中长款雪纺裙")));
        // the server's home adverts: a banner of 3, the entry icons, a row of 2 cards
        assertTrue(texts.containsAll(List.of("天猫超市", "9块9包邮", "拼多多", "京东")));
        // getRealCount counts the banner's own pages, which the server's home adverts set to 3.
        assertEquals(3, ((Banner) find(main.getWindow().getDecorView(), Banner.class)).getRealCount());
        // The card row holds one child per card.
        assertEquals(2, ((ViewGroup) find(main.getWindow().getDecorView(), ImageCardView.class)).getChildCount());
    }

    /**
     * Depth-first search in view order, the root included; it returns the first view that is an
     * instance of type, or null when none is.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        // The instanceof check sits in the loop condition, so views that are not ViewGroups are
        // never cast and the loop body does not run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aCategoryTabShowsItsOwnFeed() {
        Activity main = CommodityHost.main();
        CommodityHost.click("美食");
        // Two idle rounds let the 美食 feed load before the texts are read.
        AppHost.idle(2);
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.contains("三只松鼠每日坚果混合装30包礼盒"));
        assertTrue(texts.contains("吃货节 满减"));
    }

    @Test
    public void theNoticePopUpIsMarkedReadOnOk() {
        // Sets the consent before the launch, so it does not stop on the privacy agreement.
        StorageHelperAccess.agree();
        // The launch starts one activity and that one starts the next; the second follow reaches
        // the screen whose dialog shows the notice.
        Activity notice = AppHost.follow(AppHost.follow(AppHost.launch()));
        assertTrue(AppHost.texts(CommodityHost.dialog(notice)).contains("新人专享：首单返利翻倍，快去首页看看吧！"));
        CommodityHost.dialog(notice).findViewById(com.tordenix.ppym.main.R.id.submit).performClick();
        AppHost.idle(1);
        // Tapping submit must leave every popUpMessages record marked read.
        assertTrue(backend.store().list("popUpMessages").stream().allMatch(m -> m.get("read").getAsBoolean()));
    }

    @Test
    public void theDebugLauncherPageOpensItsShortcuts() {
        Activity main = CommodityHost.main();
        Activity page = CommodityHost.open(main, "/fragments/tempFragment");
        assertTrue(AppHost.texts(page).containsAll(List.of("投诉建议", "拼多多商城", "切换环境", "打开H5")));
        // The 拼多多商城 shortcut on the debug page opens the PDD mall activity.
        CommodityHost.click("拼多多商城");
        assertTrue(AppHost.follow(page) instanceof PddMallActivity);
    }

    /** The consent of a returning user, given before the launch. */
    private static final class StorageHelperAccess {
        /**
         * Writes "privacy_agreement" as true into stable storage; it has to run before
         * AppHost.launch.
         */
        static void agree() {
            com.tordenix.ppym.base.StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        }
    }
}
