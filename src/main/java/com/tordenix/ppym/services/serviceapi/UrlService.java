package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

/**
 * The environment name ("release", "gray", "daily", "dev") selects the API host; switchEnv keeps
 * it across starts.
 */
public interface UrlService extends IService {
    String baseUrl();

    String h5BaseUrl();

    String getEnv();

    void switchEnv(String env);
}
