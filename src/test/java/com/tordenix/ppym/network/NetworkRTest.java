/*
 * Checks that the network module's R.string.app_name holds the same id as the app's own, that this
 * id resolves to the entry named app_name, and that both ids read the same string. The plain
 * Application config keeps the app's own start-up from running.
 */
package com.tordenix.ppym.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hand-written network R hard-codes app_name's id: the built resources must keep it (res/values/public.xml).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkRTest {

    @Test
    public void handWrittenIdNamesTheAppName() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(com.tordenix.ppym.R.string.app_name, R.string.app_name);
        assertEquals("app_name", app.getResources().getResourceEntryName(R.string.app_name));
        assertEquals(app.getString(com.tordenix.ppym.R.string.app_name), app.getString(R.string.app_name));
    }
}
