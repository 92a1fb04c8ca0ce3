/*
 * Holds RouteBuilder objects in one concurrent map under generated keys. put stores a builder and
 * returns its key, get reads it back, and destroy removes it. An entry stays until destroy is
 * called with its key.
 */
package com.tordenix.ppym.misc.serviceimpl;

import chao.android.tools.router.RouteBuilder;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.RouteBuilderTempStorageService;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes kept in memory (one store for the app) until the screen that continues them destroys
 * their key.
 */
@Service(scope = -268435456, disableIntercept = true)
public class RouteBuilderTempStorageServiceImpl implements RouteBuilderTempStorageService, IService {

    private final Map<String, RouteBuilder> routes = new ConcurrentHashMap<>();

    @Override
    public String put(RouteBuilder routeBuilder) {
        if (routeBuilder == null) {
            // Nothing is stored for a null builder, and the caller gets a null key.
            return null;
        }
        // A random UUID makes each call produce its own key, so storing the same builder twice
        // gives two independent entries.
        String key = "route_builder_" + UUID.randomUUID();
        routes.put(key, routeBuilder);
        return key;
    }

    @Override
    public RouteBuilder get(String key) {
        // The null check is needed because ConcurrentHashMap rejects null keys with an exception.
        // A key that is unknown or already destroyed gives null.
        return key == null ? null : routes.get(key);
    }

    @Override
    public void destroy(String key) {
        if (key != null) {
            routes.remove(key);
        }
    }
}
