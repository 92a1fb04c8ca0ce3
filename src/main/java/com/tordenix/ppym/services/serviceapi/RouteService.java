/*
 * Declares a service contract for opening screens from an Activity, either by URI or by path.
 * Overloads add an extras map and an int code.
 */
package com.tordenix.ppym.services.serviceapi;

import android.app.Activity;

import chao.java.tools.servicepool.IService;

import java.util.Map;

public interface RouteService extends IService {
    void navigation(Activity activity, String uri);

    void navigation(Activity activity, String uri, Map<String, Object> extras, int code);

    void navigationByPath(Activity activity, String path);

    void navigationByPath(Activity activity, String path, Map<String, Object> extras);

    void navigationByPath(Activity activity, String path, Map<String, Object> extras, int code);
}
