package com.tordenix.ppym.scratch;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import com.tordenix.ppym.services.serviceapi.RouteService;
import chao.android.tools.servicepool.Spa;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.OtmHost;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class Survey2Test {
    @Test public void p() {
        BackendServer backend = AppHost.startBackend();
        Activity main = AppHost.main();
        OtmHost.login(OtmHost.USER);
        AppHost.idle(1);
        Intent n = shadowOf(main).peekNextStartedActivity();
        System.out.println("SURVEY main next " + n);
        Activity notice = AppHost.follow(main);
        System.out.println("SURVEY notice " + notice);
        Spa.getService(RouteService.class).navigation(main, "/order/index", new java.util.HashMap<>(), -1);
        AppHost.idle(1);
        System.out.println("SURVEY after main " + shadowOf(main).peekNextStartedActivity() + " notice " + (notice == null ? null : shadowOf(notice).peekNextStartedActivity())
          + " app " + shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext()).peekNextStartedActivity());
        backend.stop();
    }
}
