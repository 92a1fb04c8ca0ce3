/*
 * Runs the app under Robolectric against a stub backend that is started before each test and
 * stopped after it, and checks routing and requests end to end. Each test brings up the main
 * screen through AppHost and often signs in through InfraHost with a user id and a token. It then
 * opens a path, either by a typed router API or as a link, or sends a typed request through
 * RequestHelper with a recording Callback. Answers arrive on the looper, so Callback.await idles
 * the host until one of its three slots is filled, and the assertions then read those slots. The
 * remaining tests cover how base screens are set up, the extras of routed dialogs and sticky bus
 * events.
 */
package com.tordenix.ppym.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MutableLiveData;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.WebActivity;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.btl.base.BaseActivity;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.dialog.DialogActivity;
import com.tordenix.ppym.base.common.entry.CapitalAccountInfo;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.main.requestapi.MainRequestApi;
import com.tordenix.ppym.main.requestapi.PopUpMessageReadRequest;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.InfraHost;
import com.tordenix.ppym.user.login.LoginEntryActivity;
import com.tordenix.ppym.utils.LiveBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/**
 * A path opened through a typed router API and through
 * RouteService; a real API interface through RequestHelper: success, a status-false answer and the
 * expired session that sends the user to login.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestAndRouteTest {

    /**
     * Stub server whose baseUrl is the prefix of the page URLs below; each test gets its own,
     * started in setUp.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        // Started before the main screen comes up, so the app's first requests already reach it;
        // tearDown stops it again.
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stop(backend);
    }

    @Test
    public void typedRouterApiAndRouteServiceOpenTheWebPage() {
        Activity main = AppHost.main();
        // The page is served by the stub backend, so the URL the web view last loaded can be
        // compared exactly with this string.
        String url = backend.baseUrl() + "static/page/help.html";

        // The typed router API only starts the activity; AppHost.follow then picks up the activity
        // that main started, so its web view can be read.
        SpRouter.getService(H5RouterApi.class).startWeb(url);
        Activity web = AppHost.follow(main);
        assertTrue(web instanceof WebActivity);
        assertEquals(url, org.robolectric.Shadows.shadowOf(InfraHost.webView(web)).getLastLoadedUrl());

        // The same URL opened as a link with an empty extras map, the second way into the web
        // screen; it must land on the same page.
        Activity viaLink = AppHost.open(main, url, new HashMap<>());
        assertTrue(viaLink instanceof WebActivity);
        assertEquals(url, org.robolectric.Shadows.shadowOf(InfraHost.webView(viaLink)).getLastLoadedUrl());
    }

    @Test
    public void successReachesOnSuccessOnTheAppWideView() {
        AppHost.main();
        // The balance asserted below is what the stub backend answers for this user id and token.
        InfraHost.signIn(30001, "tk-30001-b");
        // The app-wide RequestView is passed instead of an activity, and its lifecycle owner is
        // checked at the end of this test.
        RequestView appView = InfraHost.appRequestView();
        Callback<Response<CapitalAccountInfo>> callback = new Callback<>();
        RequestHelper.obtain(CommonApi.class).getCapitalAccountInfo().callback(appView, callback);
        // Idles until a slot is set; if none is set within the bound, success stays null and the
        // next line throws.
        callback.await();
        assertEquals("128.50", callback.success.getEntry().getBalance());

        // the app-wide lifecycle owner is active: what observes with it gets its values
        List<String> seen = new ArrayList<>();
        MutableLiveData<String> data = new MutableLiveData<>();
        // LiveData hands setValue to an observer straight away only while its owner is at least
        // started, so a filled list shows the app-wide owner is active.
        data.observe(appView.getLifecycleOwner(), seen::add);
        data.setValue("balance shown");
        assertEquals(List.of("balance shown"), seen);
    }

    /** Offline, the answer last received is read from the cache. */
    @Test
    public void offlineTheLastAnswerComesFromTheCache() {
        AppHost.main();
        InfraHost.signIn(30001, "tk-30001-b");
        RequestView appView = InfraHost.appRequestView();
        Callback<Response<CapitalAccountInfo>> online = new Callback<>();
        RequestHelper.obtain(CommonApi.class).getCapitalAccountInfo().callback(appView, online);
        // The online answer must arrive first, so that there is a cached answer for the offline
        // request to return.
        online.await();

        // The server is stopped and the shadowed ConnectivityManager reports no active network, so
        // the second request can neither reach the backend nor see a connection.
        backend.stop();
        ConnectivityManager manager = (ConnectivityManager) Spa.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        Callback<Response<CapitalAccountInfo>> offline = new Callback<>();
        RequestHelper.obtain(CommonApi.class).getCapitalAccountInfo().callback(appView, offline);
        offline.await();
        // The cached answer goes through onSuccess, not onError, and carries the same balance as
        // the online one.
        assertNull(offline.error);
        assertEquals("128.50", offline.success.getEntry().getBalance());
    }

    @Test
    public void statusFalseReachesOnFailedWithTheResponse() {
        Activity main = AppHost.main();
        PopUpMessageReadRequest request = new PopUpMessageReadRequest();
        // The backend answers this id with status false and error info, as the assertions below
        // require.
        request.setPopUpMessageId(987654);
        Callback<Response<Void>> callback = new Callback<>();
        // Here the main activity itself serves as the RequestView.
        RequestHelper.obtain(MainRequestApi.class).setPopUpMessageRead(request).callback((RequestView) main, callback);
        callback.await();
        assertNull(callback.error);
        // A status-false answer goes to onFailed with the whole Response rather than to onError,
        // so error stays null and the response code and message can be read.
        assertFalse(callback.failed.isStatus());
        assertEquals("40400001", callback.failed.getErrorInfo().getResponseCode());
        assertEquals("数据不存在", callback.failed.getErrorInfo().getMessage());
    }

    @Test
    public void expiredSessionSignsOutAndOpensLogin() {
        Activity main = AppHost.main();
        // The backend treats this token as an expired session, as the sign-out asserted below
        // shows.
        InfraHost.signIn(30001, "tk-30001-old");
        Callback<Response<CapitalAccountInfo>> callback = new Callback<>();
        RequestHelper.obtain(CommonApi.class).getCapitalAccountInfo().callback((RequestView) main, callback);
        // Fixed idling instead of await: neither onSuccess nor onFailed is expected, so await
        // would only run out its 30 rounds.
        AppHost.idle(2);

        assertNull(callback.success);
        assertNull(callback.failed);
        assertFalse(Spa.getService(UserService.class).hasLogin());
        // the main screen's own notice dialog may come in between
        assertTrue(InfraHost.started(main).contains(LoginEntryActivity.class.getName()));
    }

    /** The base inflates the screen's binding and colours its status bar. */
    @Test
    public void screensAreBuiltOnTheBase() {
        Activity main = AppHost.main();
        // Idling lets the main screen start its notice dialog, which InfraHost.started reads from
        // the main activity.
        AppHost.idle(2);
        InfraHost.started(main); // the main screen's notice dialog
        assertEquals(Color.TRANSPARENT, main.getWindow().getStatusBarColor()); // the main screen lies under it
        BaseActivity<?> conduct = (BaseActivity<?>) AppHost.open(main, "/misc/userConduct", null);
        // The binding's root is the first child of the content frame, so the base set the inflated
        // binding as the content view.
        assertSame(conduct.getViewBinding().getRoot(), ((ViewGroup) conduct.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(Color.WHITE, conduct.getWindow().getStatusBarColor());
        // The light-status-bar flag goes with the white bar, so the system draws dark icons on it.
        assertTrue((conduct.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    /** A routed screen reads its typed extras, and the router's JSON copy when the typed one is missing. */
    @Test
    public void routedDialogReadsTypedExtrasAndElseTheirJsonCopy() {
        Activity main = AppHost.main();
        AppHost.idle(2);
        InfraHost.started(main);
        // Typed extras: titleTextSize is an int in sp, and leftVisibility holds the View
        // visibility constant that drives the cancel view.
        Activity typed = AppHost.open(main, "/dialog/confirmDialog", Map.of("title", "提示", "titleTextSize", 30,
                "leftVisibility", View.GONE, "content", "确认删除？"));
        Dialog dialog = ((DialogFragment) ((DialogActivity) typed).getSupportFragmentManager().getFragments().get(0)).getDialog();
        // getTextSize returns pixels, so 30 sp is multiplied by scaledDensity; at a scaledDensity
        // of 2.0 that is 60. The 0.5 delta allows for rounding.
        assertEquals(30 * typed.getResources().getDisplayMetrics().scaledDensity,
                ((TextView) dialog.findViewById(com.tordenix.ppym.btl.base.R.id.tv_title)).getTextSize(), 0.5f);
        assertEquals(View.GONE, dialog.findViewById(com.tordenix.ppym.btl.base.R.id.tv_cancel).getVisibility());

        Bundle json = new Bundle();
        // Only the router's JSON copies are given, under its key prefix; the string keeps its JSON
        // quotes, and "8" is the text of View.GONE.
        json.putString("SpRouter##content", "\"只有JSON\"");
        json.putString("SpRouter##leftVisibility", "8");
        // Shown through ActivityDialogHelper with the bundle as built, so the typed extras are
        // truly missing.
        ActivityDialogHelper.show(main, "/dialog/confirmDialog", json);
        Activity fromJson = InfraHost.startedDialog(main, "/dialog/confirmDialog");
        assertTrue(InfraHost.dialogTexts(fromJson).contains("只有JSON"));
        dialog = ((DialogFragment) ((DialogActivity) fromJson).getSupportFragmentManager().getFragments().get(0)).getDialog();
        // The JSON "8" is read back as View.GONE and hides the cancel view, just as the typed
        // extra did.
        assertEquals(View.GONE, dialog.findViewById(com.tordenix.ppym.btl.base.R.id.tv_cancel).getVisibility());
    }

    /** LiveBus gives a later sticky observer the last value; a plain one only gets later values. */
    @Test
    public void stickyEventReachesALaterObserverAndAPlainOneDoesNot() {
        Activity main = AppHost.main();
        // Published before any observer exists, so only a sticky subscription can still receive
        // this value.
        LiveBus.publish(9101, "米粒到账");
        List<String> sticky = new ArrayList<>();
        List<String> plain = new ArrayList<>();
        LiveBus.subscribeSticky(9101, (LifecycleOwner) main, String.class, sticky::add);
        LiveBus.subscribe(9101, (LifecycleOwner) main, String.class, plain::add);
        // Idling before the checks lets any delivery that was posted rather than made at once run.
        AppHost.idle(1);
        assertEquals(List.of("米粒到账"), sticky);
        assertEquals(List.of(), plain);
        // A value published while both observers are active reaches both, with no idling in
        // between.
        LiveBus.publish(9101, "佣金到账");
        assertEquals(List.of("米粒到账", "佣金到账"), sticky);
        assertEquals(List.of("佣金到账"), plain);
    }

    /**
     * Records what each callback path delivered; a test reads whichever slot is set to tell
     * success, status false and error apart.
     */
    private static final class Callback<T> implements RequestObservableCall.Callback<T> {
        T success;
        T failed;
        String error;

        @Override
        public void onSuccess(T t) {
            success = t;
        }

        @Override
        public void onFailed(T t) {
            failed = t;
        }

        @Override
        public void onError(Throwable throwable, String message) {
            // Only the message is kept; the throwable is dropped.
            error = message;
        }

        void await() {
            // Stops at the first filled slot or after 30 idle rounds, whichever comes first; it
            // does not fail by itself when the bound is reached.
            for (int i = 0; i < 30 && success == null && failed == null && error == null; i++) {
                AppHost.idle(1);
            }
        }
    }
}
