package com.tordenix.ppym.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import com.tordenix.ppym.main.home.PrivacyActivity;
import com.tordenix.ppym.testing.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.BackendServer;

/**
 * The app starts from its manifest, the splash asks for privacy consent on the
 * first run, and after consent the main screen shows its five tabs and the home page's data.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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
    public void firstRunGoesThroughConsentToTheMainTabs() {
        assertEquals(PpymApp.class, ApplicationProvider.getApplicationContext().getClass());
        Activity privacy = AppHost.follow(AppHost.launch());
        assertTrue(privacy instanceof PrivacyActivity);

        privacy.findViewById(com.tordenix.ppym.main.R.id.agree).performClick();
        Activity main = AppHost.follow(privacy);
        assertTrue(main instanceof MainActivity);
        AppHost.idle(3);

        List<String> texts = AppHost.texts(main);
        System.out.println("MAIN SHOWS " + texts);
        assertTrue(texts.containsAll(List.of("首页", "米圈", "会员中心", "米仓", "我的")));
        assertTrue(texts.contains("女装"));
    }
}
