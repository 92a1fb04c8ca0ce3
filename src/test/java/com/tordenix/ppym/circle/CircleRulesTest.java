package com.tordenix.ppym.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CircleHost;
import com.tordenix.ppym.user.login.LoginHelper;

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
 * The rules the circle's jobs rest on: the robot checks before one-click posting, text-only
 * materials, the publish and complaint guards, goods search with and without results, a server
 * failure shown to the user, and the login gate of the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleRulesTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A user whose robot is not opened is told so and sent to its settings; nothing is posted. */
    @Test
    public void oneClickPostNeedsAnOpenedRobot() {
        Activity main = CircleHost.circleTab(backend, 10002);
        CircleHost.click(CircleHost.circleRoot(main), "一键更圈");
        List<String> dialog = AppHost.screenTexts();
        assertTrue(dialog.toString(), dialog.containsAll(List.of("一键更圈需要开通智能助理后才能使用", "去设置", "暂不设置")));
        assertTrue(backend.store().list("momentPosts").isEmpty());
    }

    /** A material with text only cannot be posted to moments; the robot is not even asked. */
    @Test
    public void textOnlyMaterialIsNotPosted() {
        Activity main = CircleHost.circleTab(backend, 10001);
        View circle = CircleHost.circleRoot(main);
        CircleHost.click(circle, "宣传素材");
        CircleHost.click(circle, "活动宣传");
        View row = (View) AppHost.find(circle, "周末米粒翻倍活动开始啦，邀请好友一起省").getParent();
        CircleHost.click(row, "一键更圈");
        assertEquals("纯文案素材不支持一键更圈，请选择带图片或视频的素材", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().list("momentPosts").isEmpty());
    }

    /** 发布 stays off without text and media, and goods can't be picked before their source. */
    @Test
    public void publishWaitsForEverythingItNeeds() {
        CircleHost.login(backend, 10001);
        Activity main = AppHost.main();
        Activity publish = AppHost.open(main, "/circle/publishMaterial", Map.of("material_type", 1));
        View screen = publish.getWindow().getDecorView();
        CircleHost.click(screen, "添加商品");
        assertEquals("请先选择商品来源", ShadowToast.getTextOfLatestToast());
        CircleHost.click(screen, "素材分类");
        AppHost.click("确定");
        ((EditText) publish.findViewById(R.id.et_input)).setText("只有文案");
        assertFalse(publish.findViewById(R.id.tv_publish).isEnabled());
    }

    /** 提交 stays off until a complaint type is chosen. */
    @Test
    public void complaintNeedsAType() {
        CircleHost.login(backend, 10001);
        Activity complain = AppHost.open(AppHost.main(), "/circle/complain", Map.of("material_id", 2L));
        View submit = complain.findViewById(R.id.tv_submit);
        assertFalse(submit.isEnabled());
        submit.performClick();
        AppHost.idle(1);
        assertTrue(backend.store().list("materialComplaints").isEmpty());
    }

    /** Goods search lists what matches the keyword on the chosen platform, and says when nothing does. */
    @Test
    public void goodsSearchShowsResultsOrNone() {
        CircleHost.login(backend, 10001);
        Activity goods = AppHost.open(AppHost.main(), "/circle/selectCommodity", Map.of("platform", "JD"));
        EditText input = goods.findViewById(R.id.et_input);
        input.setText("耳机");
        goods.findViewById(R.id.tv_search).performClick();
        AppHost.idle(2);
        List<String> found = AppHost.texts(goods);
        assertTrue(found.toString(), found.containsAll(List.of("搜索结果", "真无线蓝牙耳机降噪运动跑步")));
        input.setText("连衣裙");
        goods.findViewById(R.id.tv_search).performClick();
        AppHost.idle(2);
        found = AppHost.texts(goods);
        assertTrue(found.toString(), found.contains("暂无数据") && !found.contains("真无线蓝牙耳机降噪运动跑步"));
    }

    /** A delete the server refuses (the material is already gone) shows its message and keeps the screen. */
    @Test
    public void serverFailureIsShown() {
        CircleHost.login(backend, 10001);
        Activity detail = AppHost.open(AppHost.main(), "/circle/materialDetail", Map.of("material_id", 8L));
        AppHost.idle(1);
        backend.store().delete("materials", "materialId", "8");
        CircleHost.click(detail.getWindow().getDecorView(), "删除");
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    /** Signed out, tapping 米圈 asks for login. */
    @Test
    public void circleTabAsksForLogin() {
        LoginHelper.loginOut(ApplicationProvider.getApplicationContext());
        Activity main = AppHost.main();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the dialogs the main screen opened on its own
        }
        CircleHost.click(main.getWindow().getDecorView(), "米圈");
        String next = shadowOf(main).getNextStartedActivity().getComponent().getClassName();
        assertTrue(next, next.contains("Login"));
    }
}
