/*
 * Runs the feedback, message centre, notification prompt, push banner and link convert screens
 * under Robolectric against a backend started afresh for each test. Each test opens a screen by
 * its app path, drives it by the texts it shows through AppHost.click, then checks the shown texts
 * or the records the backend's store holds afterwards. The h1200dp qualifier gives every test a
 * screen 1200dp tall.
 */
package com.tordenix.ppym.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import chao.android.tools.servicepool.Spa;

import com.google.gson.JsonObject;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.services.MessageService;
import com.tordenix.ppym.btl.widgets.AddMediaRecyclerView;
import com.tordenix.ppym.marketing.complaints.ComplaintsEditActivity;
import com.tordenix.ppym.marketing.complaints.MyComplaintsActivity;
import com.tordenix.ppym.marketing.complaints.MyComplaintsDetailActivity;
import com.tordenix.ppym.marketing.linkconvert.LinkConvertActivity;
import com.tordenix.ppym.marketing.messages.FansMessageActivity;
import com.tordenix.ppym.marketing.messages.MessageCenterActivity;
import com.tordenix.ppym.marketing.messages.NotificationHelperActivity;
import com.tordenix.ppym.marketing.messages.NotificationMessageActivity;
import com.tordenix.ppym.marketing.messages.ProfitMessageActivity;
import com.tordenix.ppym.marketing.messages.ActivitiesMessageActivity;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.OtmHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/** Feedback, and messages, notifications, push banner, link convert. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MarketingJobsTest {

    /**
     * Started again for each test; its store() is read after a screen acts, to check what the
     * screen sent.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        // Must run before any screen opens: it points the app's dev and H5 hosts at this server
        // and drops the API objects cached on the previous base URL.
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        OtmHost.stop(backend);
    }

    /** The hub's FAQ chips; a chip opens its answer. */
    @Test
    public void feedbackHubAnswersFaq() {
        OtmHost.open("/complaints/home", null);
        // The chip has to be on screen before the click, since AppHost.click throws an
        // AssertionError when no window shows the text.
        OtmHost.waitFor("订单多久同步");
        AppHost.click("订单多久同步");
        assertTrue(OtmHost.waitFor("下单后约5分钟同步到订单列表。").contains("下单后约5分钟同步到订单列表。"));
    }

    /**
     * Opens the edit screen, picks the type chip by its text and fills in the content, but does
     * not submit, so callers can add media before tapping "提交".
     */
    private Activity feedbackForm(String type, String text) {
        Activity edit = OtmHost.open("/complaints/edit", null);
        assertTrue(edit instanceof ComplaintsEditActivity);
        // AppHost.click walks up from the text view to its nearest clickable ancestor, taps it and
        // then idles two seconds of app time.
        AppHost.click(type);
        EditText content = edit.findViewById(R.id.edit);
        content.setText(text);
        return edit;
    }

    /** Feedback of a type and text is submitted and heads my feedback list. */
    @Test
    public void submittedFeedbackShowsInMyList() {
        Activity edit = feedbackForm("功能异常", "提现按钮点了没反应");
        AppHost.click("提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit the form closes itself.
        assertTrue(edit.isFinishing());
        // The store holds three feedbacks before the submit (the image test counts four after one
        // submit), so index 3 is the new one.
        JsonObject saved = backend.store().list("feedbacks").get(3);
        assertEquals("提现按钮点了没反应", saved.get("content").getAsString());
        Activity list = OtmHost.open("/complaints/list", null);
        assertTrue(list instanceof MyComplaintsActivity);
        List<String> texts = OtmHost.waitFor("提现按钮点了没反应");
        // The tab labels are matched as whole texts, count included.
        assertTrue(texts.toString(), texts.contains("全部 3"));
        assertTrue(texts.contains("已回复 1"));
    }

    /** A picked image is uploaded first, then the feedback is saved with it. */
    @Test
    public void feedbackWithAnImageUploadsItAndIsSaved() throws Exception {
        Activity edit = feedbackForm("产品建议", "希望支持夜间模式");
        // The file holds three arbitrary bytes; only the upload path that ends up in the saved
        // record is checked.
        File image = File.createTempFile("shot", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ((AddMediaRecyclerView) edit.findViewById(R.id.add_media)).addImages(new String[]{image.getPath()});
        AppHost.click("提交");
        // These two seconds come on top of the click's own two, leaving time for the upload and
        // then the save to answer.
        AppHost.idle(2);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<com.google.gson.JsonObject> feedbacks = backend.store().list("feedbacks");
        assertEquals(4, feedbacks.size());
        // The new record's JSON must carry the path the upload returned.
        assertTrue(feedbacks.get(3).toString().contains("oss/upload/"));
    }

    /** The replied tab and a feedback's detail with the reply. */
    @Test
    public void repliedFeedbackDetail() {
        Activity list = OtmHost.open("/complaints/list", null);
        OtmHost.waitFor("已回复 1");
        AppHost.click("已回复 1");
        AppHost.click("提现一直显示处理中");
        // The detail is the activity the list asked to start when its row was tapped.
        Activity detail = AppHost.follow(list);
        assertTrue(detail instanceof MyComplaintsDetailActivity);
        // Waiting matches on the start of the reply, while the assertion needs the full reply
        // text.
        assertTrue(OtmHost.waitFor("已为您加急处理").contains("已为您加急处理，请留意到账。"));
    }

    /** The hub opens each list with its own messages, and the helper page. */
    @Test
    public void messageCentreOpensEachList() {
        Activity hub = OtmHost.open("/messageCenter/home", null);
        assertTrue(hub instanceof MessageCenterActivity);
        // Each row gives the hub's button id, the activity class it must open and one message that
        // list must show.
        Object[][] rows = {
                {R.id.notification, NotificationMessageActivity.class, "隐私政策更新提醒"},
                {R.id.activities, ActivitiesMessageActivity.class, "新人专享红包已发放"},
                {R.id.fans, FansMessageActivity.class, "购物达人 成为了您的粉丝"},
                {R.id.profit, ProfitMessageActivity.class, "您获得一笔拼多多推广佣金 ¥1.20"},
        };
        for (Object[] row : rows) {
            // Each click starts from the hub, and follow(hub) takes the activity the hub asked for
            // last, so every row is checked against its own start.
            hub.findViewById((Integer) row[0]).performClick();
            Activity list = AppHost.follow(hub);
            // The exact class is compared, not a subtype.
            assertEquals(row[1], list.getClass());
            List<String> texts = OtmHost.waitFor((String) row[2]);
            assertTrue(texts.toString(), texts.contains(row[2]));
        }
        hub.findViewById(R.id.helper).performClick();
        assertTrue(AppHost.follow(hub) instanceof NotificationHelperActivity);
    }

    /** A message with a link opens it. */
    @Test
    public void notificationWithLinkOpensIt() {
        Activity list = OtmHost.open("/messageCenter/notification", null);
        OtmHost.waitFor("您的提现已到账");
        AppHost.click("您的提现已到账");
        // The link inside the message opens the helper page.
        assertTrue(AppHost.follow(list) instanceof NotificationHelperActivity);
    }

    /** With notifications off the main screen asks to enable them; "不再提醒" keeps it from asking again. */
    @Test
    public void enableNotificationsPrompt() {
        Context app = ApplicationProvider.getApplicationContext();
        // Robolectric's NotificationManager shadow now reports notifications as turned off.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        Activity main = AppHost.main();
        // The first started activity is the home's notice; only the one after it is the prompt.
        AppHost.follow(main); // the home's pop-up notice
        Activity prompt = AppHost.follow(main);
        View dialog = OtmHost.dialogWindow(prompt);
        assertTrue(AppHost.texts(dialog).toString(), AppHost.texts(dialog).contains("打开通知"));
        OtmHost.tapIn(dialog, "不再提醒");
        // The choice is kept in stable storage under "disable_notification_tip", and the prompt
        // then closes.
        assertTrue(StorageHelper.getStableStorage().getBoolean("disable_notification_tip", false));
        assertTrue(prompt.isFinishing());
    }

    /** Notifications already on: no prompt. */
    @Test
    public void noPromptWhenNotificationsAreOn() {
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        Activity main = AppHost.main();
        AppHost.follow(main); // the home's pop-up notice
        // follow returns null when neither main nor the application asked for another activity
        // after the notice.
        assertNull(AppHost.follow(main));
    }

    /** A pushed pass-through message shows as a banner; a tap opens its page. */
    @Test
    public void pushBanner() {
        Activity list = OtmHost.open("/messageCenter/notification", null);
        // The pass-through payload carries a title, a content, the page to open and an empty
        // image.
        Spa.getService(MessageService.class).push((AppCompatActivity) list,
                "{\"title\":\"收益到账\",\"content\":\"您有一笔新佣金\",\"page\":\"/messageCenter/profit\",\"image\":\"\"}");
        Activity banner = AppHost.follow(list);
        View dialog = OtmHost.dialogWindow(banner);
        List<String> texts = AppHost.texts(dialog);
        assertTrue(texts.toString(), texts.contains("您有一笔新佣金"));
        dialog.findViewById(R.id.root).performClick();
        // Gives the tap's navigation one second of app time to run before the started page is
        // read.
        AppHost.idle(1);
        assertTrue(AppHost.follow(banner) instanceof ProfitMessageActivity);
    }

    /** A copied item link becomes the user's promo link, with the goods card. */
    @Test
    public void linkConvert() {
        Activity convert = OtmHost.open("/marketing/linkConvert", null);
        assertTrue(convert instanceof LinkConvertActivity);
        ((EditText) convert.findViewById(R.id.link_convert_content))
                .setText("好物推荐 https://item.taobao.com/item.htm?id=6002 快来抢");
        AppHost.click("一键转链");
        List<String> texts = OtmHost.waitFor("韩版宽松百搭白色短袖T恤女纯棉上衣");
        // The surrounding words stay as they were; only the item link is swapped for the user's
        // promo link, which keeps the item id 6002.
        assertTrue(texts.toString(), texts.contains("好物推荐 https://s.ppym.example/p/6002?rid=2711000001 快来抢"));
    }

    /** Text without any known goods converts to nothing: the "no result" view shows. */
    @Test
    public void linkConvertWithoutGoods() {
        Activity convert = OtmHost.open("/marketing/linkConvert", null);
        ((EditText) convert.findViewById(R.id.link_convert_content)).setText("随便一段话");
        AppHost.click("一键转链");
        // Checked straight after the click's two-second idle, with no wait for a text.
        assertEquals(android.view.View.VISIBLE, convert.findViewById(R.id.link_convert_over).getVisibility());
        assertEquals(android.view.View.GONE, convert.findViewById(R.id.link_convert_goods).getVisibility());
    }
}
