package com.tordenix.ppym.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.tordenix.ppym.circle.ui.MyPostActivity;
import com.tordenix.ppym.circle.ui.PublishMaterialActivity;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CircleHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendServer;

/**
 * The 米圈 tab of a signed-in user: its pager and buttons, the hot and promo feeds by
 * category, the following feed with recommended authors, follow, copying a comment, sharing, and
 * one-click posting through the AI robot.
 */
@RunWith(RobolectricTestRunner.class)
public class RiceCircleTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The tab's pages, the avatar opening my posts, "+" opening the publish menu. */
    @Test
    public void circleTabOpensMyPostsAndThePublishMenu() {
        Activity main = CircleHost.circleTab(backend, 10001);
        View circle = CircleHost.circleRoot(main);
        assertTrue(AppHost.texts(circle).containsAll(List.of("爆款素材", "宣传素材", "我的关注")));

        main.findViewById(R.id.iv_avatar).performClick();
        assertTrue(AppHost.follow(main) instanceof MyPostActivity);

        main.findViewById(R.id.iv_add_material).performClick();
        AppHost.idle(1);
        AppHost.click("宣传素材");
        Activity publish = AppHost.follow(main);
        assertTrue(publish instanceof PublishMaterialActivity);
        assertTrue(AppHost.texts(publish).contains("上传宣传素材"));
    }

    /** The hot feed with its adverts (position 8) by category; the promo feed (position 9). */
    @Test
    public void hotAndPromoFeedsFollowTheCategory() {
        Activity main = CircleHost.circleTab(backend, 10001);
        View circle = CircleHost.circleRoot(main);
        List<String> hot = AppHost.texts(circle);
        assertTrue(hot.containsAll(List.of("发圈教程", "全部", "服饰", "美食", "数码", "碎花裙今天券后99，显瘦又仙，姐妹们冲！")));

        CircleHost.click(circle, "美食");
        List<String> food = AppHost.texts(circle);
        assertTrue(food.contains("办公室囤货必备，一天一包坚果"));
        assertFalse(food.contains("百元降噪耳机实测，通勤党闭眼入"));

        CircleHost.click(circle, "宣传素材");
        List<String> promo = AppHost.texts(circle);
        assertTrue(promo.containsAll(List.of("宣传海报", "新人教程", "新人三步学会领券返利：搜索、领券、下单")));
        assertFalse(promo.contains("周末米粒翻倍活动开始啦，邀请好友一起省"));
    }

    /**
     * The following feed shows the followed author's materials and recommends the
     * others; following one from the row stores the follow and brings their materials in.
     */
    @Test
    public void followingAnAuthorMovesThemIntoTheFollowingFeed() {
        Activity main = CircleHost.circleTab(backend, 10001);
        View circle = CircleHost.circleRoot(main);
        CircleHost.click(circle, "我的关注");
        View page = CircleHost.page(circle, "推荐关注");
        List<String> recommended = AppHost.texts(page);
        assertTrue(recommended.toString(), recommended.containsAll(List.of("关注达人", "美搭小铺", "数码控阿杰", "吃货研究所")));
        assertFalse(recommended.contains("省钱攻略君"));
        List<String> feed = CircleHost.listTexts(page);
        assertTrue(feed.toString(), feed.containsAll(List.of("省钱攻略君", "新人三步学会领券返利：搜索、领券、下单")));
        assertFalse(feed.contains("碎花裙今天券后99，显瘦又仙，姐妹们冲！"));

        CircleHost.click((View) AppHost.find(page, "美搭小铺").getParent(), "关注");
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, CircleHost.stored(backend, "follows", "key", "10001>20001").size());

        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) page).autoRefresh();
        AppHost.idle(3);
        assertFalse(AppHost.texts(page).contains("美搭小铺") && AppHost.texts(page).indexOf("美搭小铺") < AppHost.texts(page).indexOf("吃货研究所"));
        feed = CircleHost.listTexts(page);
        assertTrue(feed.toString(), feed.contains("碎花裙今天券后99，显瘦又仙，姐妹们冲！"));
    }

    /** Copying a comment copies the server's comment with the goods password; 分享 opens the share sheet. */
    @Test
    public void copyCommentAndShareMaterial() {
        Activity main = CircleHost.circleTab(backend, 10001);
        View circle = CircleHost.circleRoot(main);
        View row = AppHost.find(circle, "【碎花连衣裙】券后99元，点击领券下单");
        CircleHost.click((View) row.getParent(), "复制");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("【碎花连衣裙】券后99元，点击领券下单") && copied.contains("￥Ab12Cd34￥"));
        assertEquals("口令已复制到粘贴板", ShadowToast.getTextOfLatestToast());

        CircleHost.click(circle, "分享");
        AppHost.idle(2);
        assertEquals("碎花裙今天券后99，显瘦又仙，姐妹们冲！", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        List<String> sheet = AppHost.screenTexts();
        assertTrue(sheet.toString(), sheet.containsAll(List.of("分享文案", "分享图片", "保存图片")));
    }

    /** 一键更圈 with the user's robot online and set to post sends the material to WeChat moments. */
    @Test
    public void oneClickPostThroughTheRobot() {
        com.google.gson.JsonObject robot = backend.store().list("robots").get(0).deepCopy();
        robot.getAsJsonObject("robot").addProperty("autoCircle", 1);
        backend.store().update("robots", "userId", "10001", robot);
        Activity main = CircleHost.circleTab(backend, 10001);
        CircleHost.click(CircleHost.circleRoot(main), "一键更圈");
        assertEquals("更圈成功", ShadowToast.getTextOfLatestToast());
        List<com.google.gson.JsonObject> posts = CircleHost.stored(backend, "momentPosts", "userId", "10001");
        assertEquals(1, posts.size());
        assertEquals(1, posts.get(0).get("materialId").getAsInt());
        assertEquals(2, posts.get(0).get("contentType").getAsInt());
    }
}
