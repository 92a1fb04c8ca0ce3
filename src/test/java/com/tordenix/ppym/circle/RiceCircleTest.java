package com.tordenix.ppym.circle;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CircleHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RiceCircleTest {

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
    public void explore() {
        CircleHost.login(backend, 10001);
        Activity main = AppHost.main();
        System.out.println("MAIN " + main + " " + AppHost.screenTexts());
        CircleHost.click("米圈");
        System.out.println("CIRCLE SHOWS " + AppHost.screenTexts());
    }
}
