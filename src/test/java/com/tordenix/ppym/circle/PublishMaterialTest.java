/*
 * A single end-to-end test of publishing a hot material. Category and goods source are picked
 * through dialogs, in that order, because goods cannot be added before a source is chosen. A
 * product is then searched and picked on the select-goods screen, which carries its price back.
 * Text is typed, and a gallery image is delivered as an activity result. After 发布, the stored
 * record's fields and the 审核中 tab of my posts are checked.
 */
package com.tordenix.ppym.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordenix.ppym.circle.ui.SelectGoodsActivity;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CircleHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/**
 * Publishing a hot material from the "+" menu: category, goods source, a product
 * searched and picked on the select-goods screen (its price and image kept), text and a gallery
 * image uploaded; it then waits under 审核中 in my posts.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMaterialTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void publishedMaterialWaitsForReviewUnderMyPosts() throws Exception {
        // Signs user 10001 in and shows the circle tab.
        Activity main = CircleHost.circleTab(backend, 10001);
        main.findViewById(R.id.iv_add_material).performClick();
        AppHost.idle(1);
        // The menu entry picks the material type for the publish screen.
        AppHost.click("爆款素材");
        Activity publish = AppHost.follow(main);
        View screen = publish.getWindow().getDecorView();

        CircleHost.click(screen, "素材分类");
        // Accepts each picker's default choice; the catId of 101 asserted below is what the
        // category default gives.
        AppHost.click("确定");
        CircleHost.click(screen, "商品来源");
        AppHost.click("确定");
        CircleHost.click(screen, "添加商品");
        Activity goods = AppHost.follow(publish);
        assertTrue(goods instanceof SelectGoodsActivity);
        List<String> offered = AppHost.texts(goods);
        assertTrue(offered.toString(), offered.containsAll(List.of("为你推荐", "韩版宽松百搭白色短袖T恤女纯棉上衣")));
        // The recommendations for this source leave out the nut product.
        assertTrue(!offered.contains("每日坚果混合果仁30包整箱"));
        ((EditText) goods.findViewById(R.id.et_input)).setText("T恤");
        goods.findViewById(R.id.tv_search).performClick();
        AppHost.idle(2);
        assertTrue(AppHost.texts(goods).toString(), AppHost.texts(goods).containsAll(List.of("搜索结果", "¥59.90")));
        View row = (View) AppHost.find(goods.getWindow().getDecorView(), "韩版宽松百搭白色短袖T恤女纯棉上衣").getParent();
        // Adding from the row must close the goods screen and show the product's ¥59.90 on the
        // publish screen.
        row.findViewById(R.id.commodity_add).performClick();
        AppHost.idle(1);
        assertTrue(goods.isFinishing());
        assertTrue(AppHost.texts(publish).contains("¥59.90"));

        ((EditText) publish.findViewById(R.id.et_input)).setText("白T上新，券后39.9");
        // The storage permission is granted first so the photo path is not stopped by a permission
        // request.
        shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CircleHost.click(screen, "+");
        AppHost.click("选择上传类型");
        // The dialog just opened is the last window, so the photo button is looked up there.
        AppHost.windows().get(AppHost.windows().size() - 1).findViewById(R.id.iv_select_photo).performClick();
        AppHost.idle(1);
        // The started intent is kept so the result below is delivered to that same request.
        Intent gallery = shadowOf(publish).getNextStartedActivityForResult().intent;
        File picked = new File(publish.getCacheDir(), "tee.jpg");
        // The file only has to exist and have content to be uploaded; its bytes are not a real
        // image.
        Files.write(picked.toPath(), "jpeg".getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setRealPath(picked.getPath());
        media.setMimeType("image/jpeg");
        // putIntentResult packs the media list the way the picker would, and returns it with
        // RESULT_OK.
        shadowOf(publish).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        AppHost.idle(1);

        CircleHost.click(screen, "发布");
        AppHost.idle(2);
        assertEquals("素材提交成功，请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
        // The record is found by the typed text; get(0) fails the test if publishing stored
        // nothing.
        JsonObject stored = CircleHost.stored(backend, "materials", "tjRemark", "白T上新，券后39.9").get(0);
        // Status 1 is what places the post under the 审核中 tab checked below.
        assertEquals(1, stored.get("materialStatus").getAsInt());
        assertEquals("6002", stored.get("itemId").getAsString());
        assertEquals("59.90", stored.get("price").getAsString());
        // itemId, price and main image all come from the product picked on the goods screen.
        assertTrue(stored.get("mainImgUrl").getAsString().contains("item6002.png"));
        assertEquals(101, stored.get("catId").getAsInt());
        // The gallery image must have been uploaded, leaving an upload path in imgUrls.
        assertTrue(stored.get("imgUrls").getAsString().contains("oss/upload/"));

        Activity posts = AppHost.open(main, "/circle/myPostedMaterial", Map.of());
        CircleHost.click(posts.getWindow().getDecorView(), "审核中");
        List<String> reviewing = AppHost.texts(posts);
        // 教你用米圈一键更圈 is another of this user's posts already under review, shown alongside the new
        // one.
        assertTrue(reviewing.toString(), reviewing.containsAll(List.of("白T上新，券后39.9", "教你用米圈一键更圈")));
    }
}
