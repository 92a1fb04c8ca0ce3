package com.tordenix.ppym.services.serviceapi;

import chao.android.tools.router.RouteBuilder;

import chao.java.tools.servicepool.IService;

/**
 * Keeps a route to be opened later (e.g. after a verification screen) under a key that can travel
 * as a route extra.
 */
public interface RouteBuilderTempStorageService extends IService {

    /**
     * @return the key of the stored route, null for a null route
     */
    String put(RouteBuilder routeBuilder);

    RouteBuilder get(String key);

    void destroy(String key);
}
