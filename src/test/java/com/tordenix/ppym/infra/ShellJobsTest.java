/*
 * Checks app-wide shell behaviour under Robolectric with a stub backend that is started and
 * stopped around each test. The areas covered are pages opened by link, tab paths, the version
 * offer and the APK download, exit by pressing back twice, tools for gray users, routed dialogs
 * and fragments, dialogs asked for over the bridge, server-coded errors, switching environment and
 * the two stores. Most tests begin with quietMain, which waits for the main screen's notice dialog
 * and reads it through InfraHost.started, so later checks of started activities concern only what
 * the test itself caused. Where a test needs server data, it inserts rows into the backend's store
 * before the main screen starts.
 */
package com.tordenix.ppym.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import chao.android.tools.servicepool.Spa;

import com.google.gson.JsonParser;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.dialog.DialogActivity;
import com.tordenix.ppym.btl.base.dialog.FragmentContainerActivity;
import com.tordenix.ppym.btl.base.network.NetworkRequestExceptionHandler;
import com.tordenix.ppym.btl.base.network.UrlConfig;
import com.tordenix.ppym.main.MainActivity;
import com.tordenix.ppym.main.TempFragment;
import com.tordenix.ppym.misc.pages.ConductActivity;
import com.tordenix.ppym.misc.pages.PrivacyActivity;
import com.tordenix.ppym.misc.pages.UserAgreementActivity;
import com.tordenix.ppym.network.RequestException;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.InfraHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/**
 * The app shell: back-twice exit, gray user and the other app-wide behaviours (the start is in
 * main.AppStartTest, routes and requests in RequestAndRouteTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * Stub server for this test; its base URL is compared with page constants, download URIs and
     * the environment's base URL.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        // A new backend per test, so rows inserted by one test are in that test's server.
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stop(backend);
    }

    /**
     * Returns the main screen once its start-up notice dialog has come and been read; the
     * gray-user test expects started to be empty after this and a long press.
     */
    private Activity quietMain() {
        Activity main = AppHost.main();
        AppHost.idle(2);
        InfraHost.started(main); // the main screen's notice dialog
        return main;
    }

    @Test
    public void agreementPrivacyAndConductPagesOpenByLink() {
        Activity main = quietMain();
        Activity agreement = AppHost.open(main, "/misc/userAgreement", null);
        assertTrue(agreement instanceof UserAgreementActivity);
        assertTrue(AppHost.texts(agreement).contains("拼拼优米用户注册协议"));
        // Ties the constant to the running stub: the agreement URL has to begin with this test's
        // base URL.
        assertEquals(H5PageRoutes.USER_AGREEMENT, shadowOf(InfraHost.webView(agreement)).getLastLoadedUrl());
        assertTrue(H5PageRoutes.USER_AGREEMENT.startsWith(backend.baseUrl()));
        assertTrue(AppHost.texts(AppHost.open(main, "/misc/privacyPage", null)).contains("拼拼优米隐私政策"));
        Activity conduct = AppHost.open(main, "/misc/userConduct", null);
        assertTrue(conduct instanceof ConductActivity);
        assertTrue(AppHost.texts(conduct).contains("拼拼优米用户行为规范"));
    }

    @Test
    public void tabPathsOpenTheirMainTab() {
        Activity main = quietMain();
        // Opening a tab path brings back MainActivity and puts that tab's fragment path in the tab
        // extra.
        Activity again = AppHost.open(main, "/main/mine", null);
        assertTrue(again instanceof MainActivity);
        assertEquals("/main/mine/fragment", again.getIntent().getStringExtra("tab"));
        assertTrue(AppHost.texts(again).contains("我的"));
    }

    @Test
    public void newerVersionOnTheServerIsOfferedAtStart() {
        // The backend answers this row as the newest version; {{baseUrl}} in appUrl ends up as the
        // stub's base URL, as the download test below asserts.
        backend.store().insert("appVersions", JsonParser.parseString("{\"app\":\"ppym\",\"os\":\"Android\",\"appVersion\":40,"
                + "\"versionName\":\"1.5.0\",\"versionDesc\":\"1. 新增米圈视频\",\"appUrl\":\"{{baseUrl}}static/apk/ppym-1.5.0.apk\",\"force\":false}").getAsJsonObject());
        Activity main = AppHost.main();
        // Three idle rounds leave time for the version request and for the dialog it starts.
        AppHost.idle(3);
        Activity upgrade = InfraHost.startedDialog(main, "/dialog/upgradeDialog");
        List<String> texts = InfraHost.dialogTexts(upgrade);
        // The whole text list is the failure message, so a mismatch shows what the dialog held.
        assertTrue(texts.toString(), texts.contains("1.5.0版本全新上线!"));
        assertTrue(texts.contains("1. 新增米圈视频"));
        assertTrue(upgrade instanceof DialogActivity);
    }

    @Test
    public void backOnceHintsAndBackTwiceWithinTwoSecondsLeaves() {
        Activity main = quietMain();
        // The first back press only shows the hint toast and leaves the screen open.
        main.onBackPressed();
        AppHost.idle(1);
        assertEquals("再按一次退出程序", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        AppHost.idle(3); // too late: hints again
        main.onBackPressed();
        assertTrue(!main.isFinishing());
        // A second press straight after the hint falls inside the window and finishes the
        // activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void grayUserIsAskedAtSignInAndGetsTheToolsByLongPress() {
        // Marks a mobile number as gray on the backend; after the sign-in below, grayStatus reads
        // 1.
        backend.store().insert("grayUsers", JsonParser.parseString("{\"mobile\":\"13900000021\"}").getAsJsonObject());
        Activity main = quietMain();
        java.util.ArrayList<android.view.View> titles = new java.util.ArrayList<>();
        // Finds the tab by its title text, then climbs the parents up to the first long-clickable
        // view, which carries the long-press handler.
        main.getWindow().getDecorView().findViewsWithText(titles, "米圈", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View tab = titles.get(0);
        while (!tab.isLongClickable()) {
            tab = (android.view.View) tab.getParent();
        }
        // Signed out, the long press starts nothing.
        tab.performLongClick();
        assertTrue(InfraHost.started(main).isEmpty());
        InfraHost.signIn(30001, "tk-30001-b");
        AppHost.idle(2);
        InfraHost.started(main); // the notice dialog the login brings
        assertEquals(1, Spa.getService(com.tordenix.ppym.services.serviceapi.UserService.class).grayStatus());
        // Signed in as a gray user, the same long press starts the Flutter container activity and
        // nothing else.
        tab.performLongClick();
        AppHost.idle(1);
        assertEquals(List.of(com.tordenix.ppym.flutterplugin.PpymFlutterBoostActivity.class.getName()), InfraHost.started(main));
    }

    @Test
    public void updateDownloadsTheApkWithProgressAndOpensTheInstaller() throws Exception {
        backend.store().insert("appVersions", JsonParser.parseString("{\"app\":\"ppym\",\"os\":\"Android\",\"appVersion\":40,"
                + "\"versionName\":\"1.5.0\",\"versionDesc\":\"1. 新增米圈视频\",\"appUrl\":\"{{baseUrl}}static/apk/ppym-1.5.0.apk\",\"force\":false}").getAsJsonObject());
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // Called before the main screen starts, together with the version row inserted above.
        AppHost.installDownloads();
        Activity main = AppHost.main();
        AppHost.idle(3);
        Activity upgrade = InfraHost.startedDialog(main, "/dialog/upgradeDialog");
        ((androidx.fragment.app.DialogFragment) ((DialogActivity) upgrade).getSupportFragmentManager().getFragments().get(0))
                .getDialog().findViewById(com.tordenix.ppym.main.R.id.submit).performClick();
        // Pressing submit starts the download, and the dialog then shows 0%.
        AppHost.idle(1);
        assertTrue(InfraHost.dialogTexts(upgrade).toString(), InfraHost.dialogTexts(upgrade).contains("0%"));

        // the system's download manager fetches the file the app asked for into the app's downloads
        android.app.DownloadManager downloads = (android.app.DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        // The latest download request, at index count minus one, is the one the submit button
        // made.
        org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1));
        assertEquals(backend.baseUrl() + "static/apk/ppym-1.5.0.apk", request.getUri().toString());
        File apk = new File(request.getDestination().getPath());
        assertEquals("ppym-1.5.0.apk", apk.getName());
        // The test plays the download manager's part: it reads the APK from the backend and writes
        // it to the requested destination, creating the folder first.
        try (java.io.InputStream in = new java.net.URL(request.getUri().toString()).openStream()) {
            apk.getParentFile().mkdirs();
            java.nio.file.Files.write(apk.toPath(), in.readAllBytes());
        }
        // Half the bytes with a running status. The expected percent is computed as bytes times
        // 100 over total with integer division: a 1001-byte file gives 500*100/1001 = 49, a
        // 1000-byte file gives 50.
        request.setTotalSize(apk.length());
        request.setBytesSoFar(apk.length() / 2);
        request.setStatus(android.app.DownloadManager.STATUS_RUNNING);
        AppHost.idle(1);
        assertTrue(InfraHost.dialogTexts(upgrade).contains(apk.length() / 2 * 100 / apk.length() + "%")); // 49% or 50%
        request.setBytesSoFar(apk.length());
        // Once the status is successful, the app starts the installer from the dialog activity.
        request.setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
        AppHost.idle(1);
        Intent install = shadowOf(upgrade).getNextStartedActivity();
        // The installer intent views the file with the APK MIME type.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // After success, the text about downloading is no longer in the dialog.
        assertTrue(InfraHost.dialogTexts(upgrade).toString(), !InfraHost.dialogTexts(upgrade).contains("正在下载新版本"));
    }

    @Test
    public void routedDialogAnswersItsHostAndRoutedFragmentIsHosted() {
        Activity main = quietMain();
        // The extras are given as a map of strings; rightButtonText is the label of the confirm
        // button.
        Activity dialog = AppHost.open(main, "/dialog/confirmDialog", Map.of("title", "提示", "content", "确认清除缓存？", "rightButtonText", "清除"));
        assertTrue(dialog instanceof DialogActivity);
        assertTrue(InfraHost.dialogTexts(dialog).containsAll(List.of("提示", "确认清除缓存？", "清除")));
        ((androidx.fragment.app.DialogFragment) ((DialogActivity) dialog).getSupportFragmentManager().getFragments().get(0))
                .getDialog().findViewById(com.tordenix.ppym.btl.base.R.id.tv_sure).performClick();
        // After clicking the confirm view tv_sure, the dialog activity finishes.
        AppHost.idle(1);
        assertTrue(dialog.isFinishing());

        // Opened directly by its fragment path, the fragment is placed as the first fragment of a
        // FragmentContainerActivity.
        Activity fragments = AppHost.open(main, "/main/tempFragment/fragment", null);
        assertTrue(fragments instanceof FragmentContainerActivity);
        assertTrue(((FragmentContainerActivity) fragments).getSupportFragmentManager().getFragments().get(0) instanceof TempFragment);
    }

    @Test
    public void alertFromTheBridgeAnswersTrueOnConfirm() {
        Activity main = quietMain();
        // A one-element array, so that InfraHost.Answer can hand back the JSON answer for the test
        // to read.
        com.google.gson.JsonObject[] answer = new com.google.gson.JsonObject[1];
        chao.android.tools.bybirdbridge.BridgeHelper.messageToApp(main,
                "{\"path\":\"/dialog/alertDialog\",\"args\":{\"title\":\"温馨提示\",\"content\":\"活动已结束\",\"negative\":\"取消\"}}",
                new InfraHost.Answer(answer));
        // The alert shows the given title, content and negative label, plus a positive button
        // labelled by the app.
        AppHost.idle(1);
        assertTrue(AppHost.screenTexts().containsAll(List.of("温馨提示", "活动已结束", "确定", "取消")));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming with the positive button answers with true in the args field.
        AppHost.idle(1);
        assertTrue(answer[0].get("args").getAsBoolean());
    }

    @Test
    public void dialogFromTheBridgeShowsWhenItsArgsHoldANumber() {
        // Here titleTextSize arrives as a JSON number, not as a string, and the dialog must still
        // start.
        Activity main = quietMain();
        com.google.gson.JsonObject[] answer = new com.google.gson.JsonObject[1];
        chao.android.tools.bybirdbridge.BridgeHelper.messageToApp(main,
                "{\"path\":\"/dialog/confirmDialog\",\"args\":{\"title\":\"提示\",\"content\":\"确认删除？\",\"titleTextSize\":18}}",
                new InfraHost.Answer(answer));
        AppHost.idle(1);
        Activity dialog = InfraHost.startedDialog(main, "/dialog/confirmDialog");
        // The answer is the failure message, so a command that was refused shows why.
        assertTrue(String.valueOf(answer[0]), dialog instanceof DialogActivity);
        assertTrue(InfraHost.dialogTexts(dialog).containsAll(List.of("提示", "确认删除？")));
    }

    @Test
    public void platformCodeShowsTheServerMessageInAnInfoDialog() {
        Activity main = quietMain();
        RequestException exception = new RequestException(null);
        exception.setCode(10030015);
        exception.setMessage("今日短信次数已用完，请明天再试");
        // handleException returns true for this code and starts an info dialog that shows the
        // exception's message.
        assertTrue(new NetworkRequestExceptionHandler().handleException(exception));
        Activity info = InfraHost.startedDialog(main, null);
        assertTrue(info instanceof DialogActivity);
        assertTrue(InfraHost.dialogTexts(info).contains("今日短信次数已用完，请明天再试"));
    }

    @Test
    public void environmentSwitchMovesRequestsToThatEnvironment() {
        UrlService urls = Spa.getService(UrlService.class);
        // Before any switch, the base URL is the stub backend's.
        assertEquals(backend.baseUrl(), urls.baseUrl());
        urls.switchEnv("release");
        assertEquals("release", urls.getEnv());
        assertTrue(!urls.baseUrl().equals(backend.baseUrl()));
        urls.switchEnv("dev");
        // Switching to dev gives UrlConfig.devHost as the base URL.
        assertEquals(UrlConfig.devHost, urls.baseUrl());
    }

    @Test
    public void storesKeepValuesAndObjectsApart() {
        // The user store and the stable store are separate. An int put in the stable store reads
        // as the default 0 from the user store, and clearing the user store removes its object but
        // leaves the stable int.
        StorageHelper.getUserStorage().putObject("last_search", List.of("连衣裙", "T恤"));
        StorageHelper.getStableStorage().putInt("launch_count", 3);
        // getObject takes a default and the class to read into; the list read back equals the one
        // put.
        assertEquals(List.of("连衣裙", "T恤"), StorageHelper.getUserStorage().getObject("last_search", null, List.class));
        assertEquals(3, StorageHelper.getStableStorage().getInt("launch_count", 0));
        assertEquals(0, StorageHelper.getUserStorage().getInt("launch_count", 0));
        StorageHelper.getUserStorage().clear();
        assertEquals(null, StorageHelper.getUserStorage().getObject("last_search", null, List.class));
        assertEquals(3, StorageHelper.getStableStorage().getInt("launch_count", 0));
    }
}
