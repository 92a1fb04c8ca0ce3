package com.tordenix.ppym.services.routeapi.h5;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

/**
 * WebFragment loads the URL it finds under "route.destination".
 */
public interface H5RouterApi extends H5Paths, IService {

    @Route(path = webPage)
    void startWeb(@RouteParam("route.destination") String url);

    /**
     * The page shows its own document title once loaded; title only travels along in the extras.
     */
    @Route(path = webPage)
    void startWeb(@RouteParam("title") String title, @RouteParam("route.destination") String url);
}
