/*
 * Tests the share screen reached from a product detail page. setUp signs user 10001 in, opens the
 * detail of item 7001 on TB, taps share and keeps the followed activity in "share", so every test
 * starts on that screen. The screen fills the user's share template with the product's title and
 * after-coupon price, shows the estimated earnings and copies the text; editing the template goes
 * through a second activity whose result is handed back.
 */
package com.tordenix.ppym.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.tordenix.ppym.commodity.share.CommodityShareActivity;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CommodityHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** Sharing a product from its detail page; editing the share-text template. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private BackendServer backend;
    private Activity share;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
        Activity main = CommodityHost.main();
        // The share screen shows the signed-in user's template and earnings, so the login must
        // come before the detail page is opened.
        CommodityHost.loginOn(main, backend, 10001);
        Activity detail = CommodityHost.open(main, "/commodity/detail", "itemId", "7001", "platform", "TB");
        detail.findViewById(R.id.share_btn).performClick();
        // One idle round lets the share tap finish before follow looks for the started activity.
        AppHost.idle(1);
        share = AppHost.follow(detail);
    }

    @After
    public void tearDown() {
        AppHost.stop(backend);
    }

    @Test
    public void theShareScreenFillsTheUsersTemplateAndCopiesIt() {
        assertTrue(share instanceof CommodityShareActivity);
        // The default template filled for item 7001: title, after-coupon price 6799.00 and a token
        // holding the item id.
        String text = "好物推荐：华为Mate60 Pro 5G手机 12+512G 雅川青\n券后只要6799.00元\n￥PPYM7001￥";
        assertTrue(CommodityHost.shown(share).containsAll(java.util.List.of("预估收益 ¥203.97", text)));
        CommodityHost.click("复制文案");
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anEditedTemplateIsSavedAndFillsTheShareText() {
        CommodityHost.click("编辑模板");
        // peek leaves the recorded start in place so follow can still open the editor; the request
        // is kept to route the result back later.
        Intent editRequest = shadowOf(share).peekNextStartedActivity();
        Activity edit = AppHost.follow(share);
        ((EditText) edit.findViewById(R.id.edit_templet)).setText("抢：{标题} 只要{券后价}");
        // The placeholders {标题} and {券后价} get the title and after-coupon price, as the check below
        // shows.
        edit.findViewById(R.id.save_btn).performClick();
        AppHost.idle(1);
        assertTrue(edit.isFinishing());
        // Robolectric does not deliver activity results by itself, so the editor's result code and
        // intent are passed to the share screen by hand.
        shadowOf(share).receiveResult(editRequest, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(CommodityHost.shown(share).contains("抢：华为Mate60 Pro 5G手机 12+512G 雅川青 只要6799.00"));
        // The new template is also stored on the server for user 10001.
        assertTrue(backend.store().list("shareTemplates").stream()
                .anyMatch(t -> t.get("shareTemplate").getAsString().equals("抢：{标题} 只要{券后价}") && t.get("userId").getAsLong() == 10001));
    }
}
