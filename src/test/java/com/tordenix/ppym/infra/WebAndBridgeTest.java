/*
 * Exercises the in-app web page and the bridge commands under Robolectric. setUp starts the stub
 * backend, brings up the main screen and reads off its notice dialog, and tearDown stops the
 * backend. Most tests send a command through InfraHost.bridge with a path and a JSON argument
 * string, then read the JSON answer: its ok flag tells whether the command ran and its args field
 * holds the result. Commands that need earlier state, such as a sign-in or a stored key, get that
 * state set up within the same test.
 */
package com.tordenix.ppym.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.google.gson.JsonObject;
import com.tordenix.ppym.WebActivity;
import com.tordenix.ppym.flutterplugin.PpymFlutterBoostActivity;
import com.tordenix.ppym.flutterservice.FlutterRouterApi;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.InfraHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubs.backend.BackendServer;

/**
 * The in-app web page on a page the backend serves, and each bridge command as H5 and
 * Flutter send it (BridgeHelper.messageToApp), answering its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAndBridgeTest {

    private BackendServer backend;
    /**
     * The main screen every test starts from, set up in setUp with its notice dialog already read.
     */
    private Activity main;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
        main = AppHost.main();
        AppHost.idle(2);
        InfraHost.started(main); // the main screen's notice dialog
    }

    @After
    public void tearDown() {
        AppHost.stop(backend);
    }

    @Test
    public void webPageLoadsTheServedPageShowsItsTitleHandsAnApkToTheDownloadDialogAndCloses() {
        // The title passed to the router is shown on the web screen; the page itself comes from
        // the stub backend's static files.
        SpRouter.getService(H5RouterApi.class).startWeb("活动", backend.baseUrl() + "static/page/activity.html");
        Activity web = AppHost.follow(main);
        assertTrue(web instanceof WebActivity);
        assertTrue(InfraHost.loadPage(InfraHost.webView(web)).contains("下单最高返 30%"));
        assertTrue(AppHost.texts(web).contains("双十一返利会场"));
        // an .apk whose name holds dots goes to the app's download dialog
        AppHost.installDownloads();
        // Calls the web view's download listener directly, with an APK URL and its MIME type, as a
        // web view does when a link points to a file.
        org.robolectric.Shadows.shadowOf(InfraHost.webView(web)).getDownloadListener().onDownloadStart(
                backend.baseUrl() + "static/apk/ppym-2.4.0.apk", "", null, "application/vnd.android.package-archive", 0);
        AppHost.idle(1);
        assertTrue(AppHost.screenTexts().toString(), AppHost.screenTexts().contains("正在下载新版本"));

        // The close control finishes the web activity.
        web.findViewById(com.tordenix.ppym.h5.R.id.close).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void bridgeRunsACommandByPathAndAnUnknownPathFails() {
        JsonObject unknown = InfraHost.bridge(main, "/nothing/here", "{}");
        // An unknown path is answered with ok false.
        assertFalse(unknown.get("ok").getAsBoolean());

        JsonObject tab = InfraHost.bridge(main, "/main/mine", "{\"from\":\"h5\"}");
        // The tab command may answer nothing or ok true; the check that matters is the activity it
        // starts.
        assertTrue(tab == null || tab.get("ok").getAsBoolean());
        assertEquals("/main/mine/fragment", AppHost.follow(main).getIntent().getStringExtra("tab"));
    }

    @Test
    public void flutterPathOpensTheFlutterContainer() {
        // A router call for a Flutter page; the container activity gets the page path in
        // EXTRA_URL.
        SpRouter.getService(FlutterRouterApi.class).startJDBrandDetail("3", "1205");
        Activity flutter = AppHost.follow(main);
        assertTrue(flutter instanceof PpymFlutterBoostActivity);
        assertEquals("/jd/brandDetail", flutter.getIntent().getStringExtra(PpymFlutterBoostActivity.EXTRA_URL));

        // a path that is neither in the route table nor a Flutter page opens nothing
        assertEquals(null, AppHost.open(main, "/flutter/noSuchPage", Map.of("title", "排行榜")));
    }

    @Test
    public void networkCommandsAnswerBaseUrlHeadersEnvironmentAndResponseCodes() {
        // Signed in, so the header answer carries this user's token and id.
        InfraHost.signIn(30001, "tk-30001-b");
        assertEquals(backend.baseUrl(), InfraHost.bridge(main, "/network/baseUrl", "{}").get("args").getAsString());
        JsonObject headers = InfraHost.bridge(main, "/network/headers", "{}").getAsJsonObject("args");
        assertEquals("tk-30001-b", headers.get("access_token").getAsString());
        assertEquals("30001", headers.get("user_id").getAsString());
        // Each test starts in the dev environment.
        assertEquals("dev", InfraHost.bridge(main, "/network/apiEnvironment", "{}").get("args").getAsString());

        // This response code makes the app sign out and answer true, while a different code such
        // as 12345 answers false.
        JsonObject expired = InfraHost.bridge(main, "/network/handleResponseCode", "{\"responseCode\":\"99990008\"}");
        assertTrue(expired.get("args").getAsBoolean());
        assertFalse(Spa.getService(UserService.class).hasLogin());
        assertFalse(InfraHost.bridge(main, "/network/handleResponseCode", "{\"responseCode\":\"12345\"}").get("args").getAsBoolean());
    }

    @Test
    public void appSwitchEnvChangesTheApiEnvironment() {
        // The answer echoes the chosen env, the API environment command reads it back, and a toast
        // names it.
        assertEquals("daily", InfraHost.bridge(main, "/app/switchEnv", "{\"env\":\"daily\"}").get("args").getAsString());
        assertEquals("daily", InfraHost.bridge(main, "/network/apiEnvironment", "{}").get("args").getAsString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("daily"));
    }

    @Test
    public void showToastShowsTheTextAndRefusesAnEmptyOne() {
        assertTrue(InfraHost.bridge(main, "/base/showToast", "{\"msg\":\"复制成功\"}").get("ok").getAsBoolean());
        AppHost.idle(1);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // An empty msg is refused with ok false.
        assertFalse(InfraHost.bridge(main, "/base/showToast", "{\"msg\":\"\"}").get("ok").getAsBoolean());
    }

    @Test
    public void storagePutGetAndRemove() {
        assertTrue(InfraHost.bridge(main, "/storage/put", "{\"key\":\"h5_last_tab\",\"value\":\"fans\"}").get("ok").getAsBoolean());
        InfraHost.bridge(main, "/storage/put", "{\"key\":\"h5_city\",\"value\":\"杭州\"}");
        assertEquals("fans", InfraHost.bridge(main, "/storage/get", "{\"key\":\"h5_last_tab\"}").get("args").getAsString());
        assertEquals("杭州", InfraHost.bridge(main, "/storage/get", "{\"key\":\"h5_city\"}").get("args").getAsString());

        InfraHost.bridge(main, "/storage/remove", "{\"key\":\"h5_last_tab\"}");
        // A removed key reads back as the empty string, while a get with no key at all is answered
        // with ok false.
        assertEquals("", InfraHost.bridge(main, "/storage/get", "{\"key\":\"h5_last_tab\"}").get("args").getAsString());
        assertFalse(InfraHost.bridge(main, "/storage/get", "{}").get("ok").getAsBoolean());
    }

    @Test
    public void buildInfoAndAppVersionAnswerTheInstalledBuild() {
        BuildService build = Spa.getService(BuildService.class);
        JsonObject info = InfraHost.bridge(main, "/appTools/buildInfo", "{}").getAsJsonObject("args");
        // applicationId is checked against a fixed value, while the version name and code must
        // match BuildService.
        assertEquals("com.tordenix.ppym", info.get("applicationId").getAsString());
        assertEquals(build.versionName(), info.get("versionName").getAsString());
        assertEquals(build.versionCode(), info.get("versionCode").getAsInt());
        assertEquals(build.versionName(), InfraHost.bridge(main, "/app/version", "{}").get("args").getAsString());
    }

    @Test
    public void tokenAndRefreshedToken() {
        // Signed out, the token is empty and a refresh is refused.
        assertEquals("", InfraHost.bridge(main, "/user/token", "{}").get("args").getAsString());
        assertFalse(InfraHost.bridge(main, "/user/refreshToken", "{}").get("ok").getAsBoolean());

        InfraHost.signIn(30001, "tk-30001-a");
        assertEquals("tk-30001-a", InfraHost.bridge(main, "/user/token", "{}").get("args").getAsString());
        // A refresh for the signed-in user swaps tk-30001-a for tk-30001-b, and after that the
        // token command returns the new token.
        assertEquals("tk-30001-b", InfraHost.bridge(main, "/user/refreshToken", "{}").get("args").getAsString());
        assertEquals("tk-30001-b", InfraHost.bridge(main, "/user/token", "{}").get("args").getAsString());
    }

    @Test
    public void userInfoOfTheSignedInUser() {
        // Signed out, the info answer has no args field at all.
        assertFalse(InfraHost.bridge(main, "/appTools/info", "{}").has("args"));
        InfraHost.signIn(30001, "tk-30001-b");
        JsonObject user = InfraHost.bridge(main, "/appTools/info", "{}").getAsJsonObject("args");
        assertEquals(30001, user.get("userId").getAsLong());
        assertEquals("米粒测试员", user.get("nickName").getAsString());
    }
}
