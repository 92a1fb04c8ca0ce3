package com.tordenix.ppym.network.mock;

import chao.java.tools.servicepool.IService;

/**
 * Switches request mocking on. Without an implementation the lookup answers mockOn() false and
 * every request goes to the real server.
 */
public interface MockService extends IService {

    boolean mockOn();

    /**
     * Base URL of the mock server that @Mock methods are sent to.
     */
    String baseUrl();
}
