package com.tordenix.ppym.circle;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.tordenix.ppym.testing.AppHost;
import com.tordenix.ppym.testing.CircleHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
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

    static void shot(View window, String name) {
        try {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            window.draw(new android.graphics.Canvas(bitmap));
            new java.io.File("target/screens").mkdirs();
            try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/screens/" + name + ".png")) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void explore() {
        Activity main = CircleHost.circleTab(backend, 10001);
        View pager = main.findViewById(R.id.view_pager);
        System.out.println("PAGER0 " + CircleHost.texts(pager));
        shot(main.getWindow().getDecorView(), "c0");
        View rv = main.findViewById(R.id.recyclerview);
        View bar = main.findViewById(R.id.app_bar);
        System.out.println("RV h=" + rv.getHeight() + " children=" + ((android.view.ViewGroup) rv).getChildCount() + " items=" + ((androidx.recyclerview.widget.RecyclerView) rv).getAdapter().getItemCount() + " bar top=" + bar.getTop() + " h=" + bar.getHeight() + " y=" + bar.getY());
        CircleHost.click("宣传素材");
        AppHost.idle(2);
        System.out.println("PAGER1 " + CircleHost.texts(pager));
        CircleHost.click("我的关注");
        AppHost.idle(2);
        System.out.println("PAGER2 " + CircleHost.texts(pager));
        shot(main.getWindow().getDecorView(), "c2");
        CircleHost.click("关注");
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("FOLLOWS " + backend.store().list("follows"));
        main.findViewById(R.id.iv_add_material).performClick();
        AppHost.idle(2);
        System.out.println("POPUP " + AppHost.screenTexts());
        CircleHost.click("爆款素材");
        AppHost.idle(2);
        Activity publish = AppHost.follow(main);
        System.out.println("PUBLISH " + publish + " " + (publish == null ? "" : AppHost.texts(publish)));
        main.findViewById(R.id.iv_avatar).performClick();
        Activity posts = AppHost.follow(main);
        AppHost.idle(2);
        System.out.println("POSTS " + posts + " " + (posts == null ? "" : AppHost.texts(posts)));
    }
}
