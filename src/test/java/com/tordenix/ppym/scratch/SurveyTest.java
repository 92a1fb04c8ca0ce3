package com.tordenix.ppym.scratch;

import android.app.Activity;
import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.OtmHost;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.*;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    private BackendServer backend;
    @Before public void setUp() { backend = AppHost.startBackend(); if (Boolean.getBoolean("loginFirst")) OtmHost.login(OtmHost.USER); }
    @After public void tearDown() { backend.stop(); }

    private void show(String path, Object... kv) {
        Map<String, Object> extras = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) extras.put((String) kv[i], kv[i + 1]);
        Activity a = OtmHost.open(path, extras);
        if (a != null) System.out.println("SURVEY intent " + a.getIntent() + " " + a.getIntent().getExtras());
        System.out.println("SURVEY " + path + " -> " + (a == null ? null : a.getClass().getSimpleName()) + " " + AppHost.screenTexts());
    }
    private void run(int i) {
        String[] all = System.getProperty("survey", "/order/index").split(";");
        if (i >= all.length) return;
        for (String s : new String[]{all[i]}) { if (s.isEmpty()) continue;
            String[] parts = s.split("\\|");
            Object[] kv = Arrays.copyOfRange(parts, 1, parts.length);
            try { show(parts[0], kv); } catch (Throwable t) { System.out.println("SURVEY " + s + " FAILED " + t); t.printStackTrace(System.out); Throwable c = t; while (c.getCause() != null) { c = c.getCause(); System.out.println("SURVEY cause " + c); } }
        }
    }

    @Test public void p00() { run(0); }
    @Test public void p01() { run(1); }
    @Test public void p02() { run(2); }
    @Test public void p03() { run(3); }
    @Test public void p04() { run(4); }
    @Test public void p05() { run(5); }
    @Test public void p06() { run(6); }
    @Test public void p07() { run(7); }
    @Test public void p08() { run(8); }
    @Test public void p09() { run(9); }
    @Test public void p10() { run(10); }
    @Test public void p11() { run(11); }
    @Test public void p12() { run(12); }
    @Test public void p13() { run(13); }
    @Test public void p14() { run(14); }
    @Test public void p15() { run(15); }
}
