package com.tordenix.ppym.flutterservice;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

/**
 * Pages drawn by Flutter. Their paths are absent from the native route table; each must be in
 * FlutterService.flutterRouterPaths(), so that FlutterServiceInterceptor opens it in the Flutter
 * container with the params as its url params.
 */
public interface FlutterRouterApi extends IService {

    /**
     * 京东品牌详情
     */
    @Route(path = "/jd/brandDetail")
    void startJDBrandDetail(@RouteParam("catId") String catId, @RouteParam("brandId") String brandId);
}
