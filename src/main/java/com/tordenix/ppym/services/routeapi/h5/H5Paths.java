/*
 * Route path for showing a web page.
 */
package com.tordenix.ppym.services.routeapi.h5;

/**
 * Package-private, so only this package sees it.
 */
interface H5Paths {

    /**
     * 显示网页
     */
    String webPage = "/h5/webPage";

}
