/*
 * Service that reports the height of the status bar in pixels.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import chao.java.tools.servicepool.IService;

public interface StatusBarService extends IService {
    /**
     * In pixels.
     */
    int statusBarHeight();
}
