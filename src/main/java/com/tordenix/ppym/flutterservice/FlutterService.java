package com.tordenix.ppym.flutterservice;

import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.Set;

import chao.java.tools.servicepool.IService;

/**
 * Flutter 页面: the engine, and the pages the Flutter module draws.
 */
public interface FlutterService extends IService {

    void init(Application app);

    /**
     * Starts the engine ahead of the first Flutter page.
     */
    void initFlutterEngine();

    /**
     * Opens the Flutter page url in the Flutter container; urlParams may be null.
     */
    void navigation(Context context, String url, Map<String, Object> urlParams, int requestCode);

    /**
     * Route paths the Flutter module draws; empty until it has told them.
     */
    Set<String> flutterRouterPaths();
}
