/*
 * Covers the media pages, the download, upload and device-id services, sharing, push messages,
 * crash handling and bridge routes that reach other apps. setUp opens the main activity, idles,
 * and drains the activities it started, so InfraHost.started checks in a test see only what that
 * test causes. Bridge calls take a route and JSON arguments and return a JSON object, read through
 * "ok" or "args". Services come from Spa or SpRouter; where their work runs asynchronously the
 * test idles the looper in a bounded loop until the result shows up.
 */
package com.tordenix.ppym.infra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.WebActivity;
import com.tordenix.ppym.main.MainActivity;
import com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity;
import com.tordenix.ppym.media.vclip.VideoClipActivity;
import com.tordenix.ppym.media.vplay.FullPlayVideoActivity;
import com.tordenix.ppym.media.vplay.PlayVideoActivity;
import com.tordenix.ppym.misc.pages.ImagesActivity;
import com.tordenix.ppym.services.routeapi.media.MediaRouterApi;
import com.tordenix.ppym.services.serviceapi.DeviceIDService;
import com.tordenix.ppym.services.serviceapi.DownloadService;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.InfraHost;
import com.tordenix.ppym.testing.OtmHost;
import com.tordenix.ppym.thirdparty.push.MMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/**
 * Media pages, downloads, sharing, uploads, and the third-party apps and services
 * that are not on this device (their stand-ins answer as "not installed / not available").
 */
@RunWith(RobolectricTestRunner.class)
public class MediaAndThirdPartyTest {

    /**
     * The server for the current test; base URLs of videos, images and uploads are built from it.
     */
    private BackendServer backend;
    private Activity main;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
        main = AppHost.main();
        // Two idle rounds let the main screen's startup work finish before its started activities
        // are drained.
        AppHost.idle(2);
        InfraHost.started(main); // the main screen's notice dialog
    }

    @After
    public void tearDown() {
        AppHost.stop(backend);
    }

    @Test
    public void videoPlaysFromTheBridgeAndGoesFullScreen() {
        String video = backend.baseUrl() + "static/video/lesson1.mp4";
        // The bridge answers ok and starts the player with the URL as its "videoUrl" extra.
        assertTrue(InfraHost.bridge(main, "/media", "{\"url\":\"" + video + "\"}").get("ok").getAsBoolean());
        Activity player = AppHost.follow(main);
        assertTrue(player instanceof PlayVideoActivity);
        assertEquals(video, player.getIntent().getStringExtra("videoUrl"));
        // The full-screen button starts the full-screen player from the player activity.
        player.findViewById(com.tordenix.ppym.media.R.id.media_video_player_full).performClick();
        assertTrue(AppHost.follow(player) instanceof FullPlayVideoActivity);

        // Without a url the same route answers ok as false.
        assertFalse(InfraHost.bridge(main, "/media", "{}").get("ok").getAsBoolean());
    }

    @Test
    public void pickedVideoIsClippedAndGivenACover() throws Exception {
        // a small video of 3 s; Robolectric's media framework reads no files: it is told what a
        // device's would read in it (its duration, the frame at 1 s, one video track of these samples)
        File video = File.createTempFile("pick", ".mp4");
        // The bytes are written as the picked file and also given to the extractor as its one
        // track's data, so the clipped output must be exactly these bytes.
        byte[] samples = "avc-sample-0avc-sample-1".getBytes("UTF-8");
        java.nio.file.Files.write(video.toPath(), samples);
        // The duration is 3000 ms, and the frame is registered at 1_000_000 µs, which is 1 s,
        // since frame times are given in microseconds.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1_000_000, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), MediaFormat.createVideoFormat("video/avc", 8, 8), samples);

        // Starts clipping for the picked file with request code 1001; the clip activity is taken
        // with follow below.
        SpRouter.getService(MediaRouterApi.class).startVideoClip(main, video.getPath(), 1001);
        Activity clip = AppHost.follow(main);
        assertTrue(clip instanceof VideoClipActivity);
        // The cover button opens the cover picker on top of the clip activity, which the later
        // steps keep using.
        clip.findViewById(com.tordenix.ppym.media.R.id.media_clip_change_cover).performClick();
        assertTrue(AppHost.follow(clip) instanceof ChangeVideoCoverActivity);

        ((android.widget.SeekBar) clip.findViewById(com.tordenix.ppym.media.R.id.media_clip_start_bar)).setProgress(1000);
        // Done is tapped with the start bar at 1000; the clip work finishes later, so up to 20
        // idle rounds wait for the activity to finish.
        clip.findViewById(com.tordenix.ppym.media.R.id.media_clip_done).performClick();
        for (int i = 0; i < 20 && !clip.isFinishing(); i++) {
            AppHost.idle(1);
        }
        // The result intent carries the clipped video in "videoPath" and the cover image in
        // "videoCoverPath".
        Intent result = shadowOf(clip).getResultIntent();
        File clipped = new File(result.getStringExtra("videoPath"));
        // The clip is written to a new file, never over the picked one.
        assertTrue(!clipped.equals(video) && clipped.isFile());
        assertArrayEquals(samples, java.nio.file.Files.readAllBytes(clipped.toPath()));
        byte[] cover = java.nio.file.Files.readAllBytes(new File(result.getStringExtra("videoCoverPath")).toPath());
        assertEquals((byte) 0xFF, cover[0]); // a JPEG
        assertEquals((byte) 0xD8, cover[1]);
    }

    @Test
    public void imagesOpenFullScreenAtTheChosenOne() {
        ArrayList<String> images = new ArrayList<>(List.of(backend.baseUrl() + "static/img/a.png?c=FF0000",
                backend.baseUrl() + "static/img/b.png?c=00FF00", backend.baseUrl() + "static/img/c.png?c=0000FF"));
        // The image list and start index go in as extras; with index 1 the pager opens on the
        // second of its 3 pages.
        Activity pages = AppHost.open(main, "/misc/imagesPage", Map.of(ImagesActivity.KEY_IMAGES, images, ImagesActivity.KEY_INDEX, 1));
        assertTrue(pages instanceof ImagesActivity);
        ViewPager pager = pages.findViewById(com.tordenix.ppym.R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // An empty image list makes the activity finish at once.
        Activity none = AppHost.open(main, "/misc/imagesPage", Map.of(ImagesActivity.KEY_IMAGES, new ArrayList<String>()));
        assertTrue(none.isFinishing());
    }

    @Test
    public void fileDownloadsSilentlyIntoTheFolder() throws Exception {
        File dir = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "videos");
        // The file lands in the cache's "videos" folder under the last path segment of the URL,
        // without its query.
        Spa.getService(DownloadService.class).downloadFileSilently(backend.baseUrl() + "static/img/login_bg.png?c=123456&w=20&h=10", dir.getPath());
        File file = new File(dir, "login_bg.png");
        // The download runs in the background; up to 400 idle rounds wait for the file to appear.
        for (int i = 0; i < 400 && !file.isFile(); i++) {
            AppHost.idle(1);
        }
        assertTrue(file.isFile());
        assertTrue(file.length() > 0);
    }

    @Test
    public void sharedTextIsCopiedAndOfferedToOtherApps() {
        // The route puts the text on the clipboard and starts a chooser whose wrapped intent
        // carries it as EXTRA_TEXT.
        assertTrue(InfraHost.bridge(main, "/share/text", "{\"text\":\"【拼拼优米】碎花连衣裙 券后¥99\"}").get("ok").getAsBoolean());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("【拼拼优米】碎花连衣裙 券后¥99", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("【拼拼优米】碎花连衣裙 券后¥99", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // An empty text answers ok as false.
        assertFalse(InfraHost.bridge(main, "/share/text", "{\"text\":\"\"}").get("ok").getAsBoolean());
    }

    @Test
    public void uploadOfAMissingFileFailsAndOssPathsReadFromTheServer() {
        // A one-element array lets the anonymous callback record the outcome, since a captured
        // local must be effectively final.
        boolean[] failed = new boolean[1];
        Spa.getService(OssService.class).uploadFiles(new OssService.UploadCallback() {
            @Override
            public void onSuccess(List<String> ossPaths) {
            }

            @Override
            public void onFailed() {
                failed[0] = true;
            }
        }, "/no/such/avatar.png");
        // Two idle rounds let the upload of a missing path reach onFailed.
        AppHost.idle(2);
        assertTrue(failed[0]);
        // getOssUrl prefixes the backend's base URL and "oss/" to the path: "avatar/30001.png"
        // gives baseUrl + "oss/avatar/30001.png".
        assertEquals(backend.baseUrl() + "oss/avatar/30001.png", Spa.getService(OssService.class).getOssUrl("avatar/30001.png"));
    }

    @Test
    public void uploadSendsTheFileAndAnswersTheUrlItIsServedFrom() throws Exception {
        // This upload runs as a signed-in user, unlike the failing one above.
        InfraHost.signIn(30001, "tk-30001-b");
        File avatar = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "avatar.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0, 1, 2};
        java.nio.file.Files.write(avatar.toPath(), bytes);
        // Success adds the paths and failure adds "failed", so either outcome ends the wait; the
        // size and prefix checks then tell them apart.
        List<String> urls = new ArrayList<>();
        Spa.getService(OssService.class).uploadFiles(new OssService.UploadCallback() {
            @Override
            public void onSuccess(List<String> ossPaths) {
                urls.addAll(ossPaths);
            }

            @Override
            public void onFailed() {
                urls.add("failed");
            }
        }, avatar.getPath());
        for (int i = 0; i < 30 && urls.isEmpty(); i++) {
            AppHost.idle(1);
        }
        assertEquals(1, urls.size());
        assertTrue(urls.get(0), urls.get(0).startsWith(backend.baseUrl() + "oss/upload/"));
        // Reading the returned URL must give back the exact bytes that were uploaded.
        try (java.io.InputStream in = new java.net.URL(urls.get(0)).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void customerServiceIsNotAvailableAndOpensNothing() {
        // The route answers ok, yet no activity is started.
        assertTrue(InfraHost.bridge(main, "/thirdparty/customerService", "{\"groupName\":\"售后客服\"}").get("ok").getAsBoolean());
        assertTrue(InfraHost.started(main).isEmpty());
    }

    @Test
    public void pddLinkOpensInTheWebPageWithoutPinduoduoAndTaobaoLinkOpensNothing() {
        String pdd = "https://mobile.yangkeduo.com/goods.html?goods_id=1205";
        // signed out: the link waits for the login
        assertFalse(InfraHost.bridge(main, "/thirdparty/openPddUrl", "{\"url\":\"" + pdd + "\"}").get("args").getAsBoolean());
        // Signed out, the route answers false in "args" and starts the login entry instead.
        assertTrue(InfraHost.started(main).contains(com.tordenix.ppym.user.login.LoginEntryActivity.class.getName()));

        InfraHost.signIn(30001, "tk-30001-b");
        // Signed in, the same link opens the web activity, whose WebView loads the link unchanged.
        assertTrue(InfraHost.bridge(main, "/thirdparty/openPddUrl", "{\"url\":\"" + pdd + "\"}").get("args").getAsBoolean());
        Activity web = AppHost.follow(main);
        assertTrue(web instanceof WebActivity);
        assertEquals(pdd, shadowOf(InfraHost.webView(web)).getLastLoadedUrl());

        InfraHost.started(main); // the notice dialog the login brings
        // Taobao is not installed: the trade SDK fails and nothing opens
        assertTrue(InfraHost.bridge(main, "/thirdparty/openTbUrl", "{\"url\":\"https://item.taobao.com/item.htm?id=1001\"}").get("args").getAsBoolean());
        AppHost.idle(1);
        assertTrue(InfraHost.started(main).isEmpty());
        // Without a url the Taobao route answers false.
        assertFalse(InfraHost.bridge(main, "/thirdparty/openTbUrl", "{}").get("args").getAsBoolean());
    }

    @Test
    public void miniProgramNeedsWeChatAndHandsItUserNameAndPath() throws Exception {
        String args = "{\"userName\":\"gh_ppym\",\"path\":\"pages/index\"}";
        // Without WeChat the route answers false and shows the not-installed toast.
        assertFalse(InfraHost.bridge(main, "/thirdparty/wxMiniProgram", args).get("ok").getAsBoolean());
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // WeChat installed, signed as the SDK checks it, its mini-program provider taking what the SDK sends
        AppHost.installWeChat();
        List<String> sent = new ArrayList<>();
        // The content URI the SDK queries to launch a mini program; the cursor's setQuery records
        // the selection arguments, which carry the user name and path.
        Uri launch = Uri.parse("content://com.tencent.mm.sdk.comm.provider/launchWXMiniprogram");
        shadowOf(main.getContentResolver()).setCursor(launch, new BaseCursor() {
            @Override
            public void setQuery(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                sent.addAll(List.of(selectionArgs));
            }

            @Override
            public void close() {
            }
        });
        assertTrue(InfraHost.bridge(main, "/thirdparty/wxMiniProgram", args).get("ok").getAsBoolean());
        assertTrue(sent.toString(), sent.containsAll(List.of("gh_ppym", "pages/index")));
    }

    @Test
    public void pushedMessageShowsTheBannerAndTappedPushOpensItsPage() throws Exception {
        MiPushMessage passThrough = new MiPushMessage();
        passThrough.setTitle("收益到账");
        passThrough.setContent("您有一笔新佣金");
        passThrough.setExtra(Map.of("page", "/messageCenter/profit"));
        // as the push SDK does: the receiver the manifest declares for its action gets the message
        Intent receive = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(main.getPackageName());
        String receiver = main.getPackageManager().queryBroadcastReceivers(receive, 0).get(0).activityInfo.name;
        ((PushMessageReceiver) Class.forName(receiver).getConstructor().newInstance()).onReceivePassThroughMessage(main, passThrough);
        // A pass-through message starts a banner activity whose dialog window shows the message
        // content.
        Activity banner = AppHost.follow(main);
        assertTrue(AppHost.texts(OtmHost.dialogWindow(banner)).contains("您有一笔新佣金"));

        MiPushMessage message = new MiPushMessage();
        message.setTitle("佣金到账");
        message.setExtra(Map.of("page", "/misc/userConduct"));
        // A tapped notification with a "page" extra brings up MainActivity with that page as its
        // data, and main then starts the conduct page.
        new MMessageReceiver().onNotificationMessageClicked(ApplicationProvider.getApplicationContext(), message);
        Activity again = AppHost.follow(main);
        assertTrue(again instanceof MainActivity);
        assertEquals("/misc/userConduct", again.getIntent().getDataString());
        assertTrue(InfraHost.started(again).contains(com.tordenix.ppym.misc.pages.ConductActivity.class.getName()));
    }

    @Test
    public void uncaughtExceptionIsGuardedAndLogged() throws Exception {
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("佣金计算出错");
        }, "worker");
        // The thread dies from an uncaught exception, which the app's handler records in a crash
        // log.
        worker.start();
        worker.join();
        // A script error reported through the bridge is accepted, and the main activity keeps
        // running.
        assertTrue(InfraHost.bridge(main, "/appTools/reportException", "{\"exception\":\"RangeError\",\"stack\":\"#0 main\"}").get("ok").getAsBoolean());
        assertFalse(main.isFinishing());
        // the crash log is kept in the files of the context the init services were given
        java.lang.reflect.Field initContext = com.tordenix.ppym.thirdparty.storage.StorageFactoryServiceImpl.class.getDeclaredField("context");
        // The field is static, so get(null) reads the context the init services were given.
        initContext.setAccessible(true);
        Context context = (Context) initContext.get(null);
        // The crash folder is under the external files dir, or under the internal files dir when
        // the external one is null.
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), "crash");
        boolean logged = false;
        // Any log file in the folder holding the thrown message is enough.
        for (File log : dir.listFiles()) {
            logged |= new String(java.nio.file.Files.readAllBytes(log.toPath()), "UTF-8").contains("佣金计算出错");
        }
        assertTrue(logged);
    }

    @Test
    public void deviceIdStaysTheSameAndGoesWithRequests() {
        // The id must be non-null, the same on a second call, and sent as the "device_id" header,
        // as the /network/headers route shows.
        String id = Spa.getService(DeviceIDService.class).getDeviceID();
        assertNotNull(id);
        assertEquals(id, Spa.getService(DeviceIDService.class).getDeviceID());
        assertEquals(id, InfraHost.bridge(main, "/network/headers", "{}").getAsJsonObject("args").get("device_id").getAsString());
    }
}
