/*
 * Robolectric tests of the circle's material screens for signed-in user 10001. Each test starts
 * its own backend, signs in, and opens screens by route from main. Results are checked through the
 * texts on screen, the toasts, and the records in the backend store. Negative assertions check
 * that lists are filtered and do not just show everything.
 */
package com.tordenix.ppym.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tordenix.ppym.circle.ui.MaterialDetailActivity;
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
import java.util.Map;

import stubs.backend.BackendServer;

/**
 * Searching materials, my posts by status with a post's detail (modify a
 * rejected one, delete an off-shelf one), and complaining about a material.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialScreensTest {

    /**
     * A fresh backend per test, stopped in tearDown, so store changes such as deletes and
     * complaints never leak into another test.
     */
    private BackendServer backend;
    private Activity main;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
        // Login is given the backend, so it runs after the backend has started.
        CircleHost.login(backend, 10001);
        // The activity every route below is opened from.
        main = AppHost.main();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A keyword search of hot materials, then by an author's nickname in the promo tab. */
    @Test
    public void searchMaterialsByKeywordAndNickname() {
        Activity search = AppHost.open(main, "/circle/materialSearch", Map.of());
        EditText input = search.findViewById(R.id.et_input);
        input.setText("耳机");
        // The search runs through the keyboard's search action, not a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the search response before the results are read.
        AppHost.idle(2);
        List<String> found = AppHost.texts(search);
        assertTrue(found.toString(), found.contains("百元降噪耳机实测，通勤党闭眼入"));
        // A hot material without the keyword must be absent, proving the results are filtered.
        assertFalse(found.contains("碎花裙今天券后99，显瘦又仙，姐妹们冲！"));

        CircleHost.click(search.getWindow().getDecorView(), "推荐文案");
        // Picks the 用户昵称 option, so the next keyword is matched against author nicknames rather
        // than material text.
        AppHost.click("用户昵称");
        input.setText("省钱");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle(2);
        // The nickname results are read on the 宣传素材 tab.
        CircleHost.click(search.getWindow().getDecorView(), "宣传素材");
        found = AppHost.texts(search);
        assertTrue(found.toString(), found.contains("新人三步学会领券返利：搜索、领券、下单"));
        assertFalse(found.contains("办公室囤货必备，一天一包坚果"));
    }

    /** A rejected post shows its reason, and 修改 opens it in the publish screen. */
    @Test
    public void rejectedPostShowsItsReasonAndOpensForModifying() {
        Activity posts = AppHost.open(main, "/circle/myPostedMaterial", Map.of());
        View screen = posts.getWindow().getDecorView();
        assertTrue(AppHost.texts(posts).contains("白T百搭款，我自己也在穿"));
        // The 白T post shown under the default tab must vanish here, showing the list follows the
        // status tab.
        CircleHost.click(screen, "已拒绝");
        List<String> rejected = AppHost.texts(posts);
        assertTrue(rejected.toString(), rejected.contains("坚果礼盒送长辈"));
        assertFalse(rejected.contains("白T百搭款，我自己也在穿"));

        CircleHost.click(screen, "坚果礼盒送长辈");
        // follow yields the activity that the tap on the post started.
        Activity detail = AppHost.follow(posts);
        assertTrue(detail instanceof MaterialDetailActivity);
        List<String> shown = AppHost.texts(detail);
        // A rejected post shows its rejection reason, category, platform and goods title together
        // with the 修改 button.
        assertTrue(shown.toString(), shown.containsAll(List.of("商品链接已失效，请重新选择商品", "美食", "拼多多", "每日坚果混合果仁30包整箱", "修改")));
        CircleHost.click(detail.getWindow().getDecorView(), "修改");
        Activity modify = AppHost.follow(detail);
        assertTrue(modify instanceof PublishMaterialActivity);
        // The publish screen opens prefilled with the rejected post's text.
        assertEquals("坚果礼盒送长辈", ((EditText) modify.findViewById(R.id.et_input)).getText().toString());
    }

    /** Deleting an off-shelf post removes it from the server and from the 已下架 list. */
    @Test
    public void deletingAPostRemovesItFromMyPosts() {
        Activity posts = AppHost.open(main, "/circle/myPostedMaterial", Map.of());
        View screen = posts.getWindow().getDecorView();
        CircleHost.click(screen, "已下架");
        CircleHost.click(screen, "春节活动已结束");
        Activity detail = AppHost.follow(posts);
        CircleHost.click(detail.getWindow().getDecorView(), "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // Material 8 is the off-shelf post, so its record must be gone from the store.
        assertTrue(CircleHost.stored(backend, "materials", "materialId", "8").isEmpty());
        // Gives my posts time to reload before its texts are checked.
        AppHost.idle(2);
        assertFalse(AppHost.texts(posts).contains("春节活动已结束"));
    }

    /** A complaint of a chosen type about a feed material is stored. */
    @Test
    public void complainAboutAMaterial() {
        // The id is passed as a Long; the stored complaint's materialId must read back as 3.
        Activity complain = AppHost.open(main, "/circle/complain", Map.of("material_id", 3L));
        View screen = complain.getWindow().getDecorView();
        assertTrue(AppHost.texts(complain).containsAll(List.of("色情低俗", "广告营销", "虚假信息")));
        CircleHost.click(screen, "虚假信息");
        CircleHost.click(screen, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(complain.isFinishing());
        // get(0) throws if no complaint of this type was stored, failing the test before the field
        // checks.
        JsonObject stored = CircleHost.stored(backend, "materialComplaints", "complaintType", "虚假信息").get(0);
        assertEquals(3, stored.get("materialId").getAsInt());
        // The userId comes from the login done in setUp.
        assertEquals(10001, stored.get("userId").getAsInt());
    }
}
