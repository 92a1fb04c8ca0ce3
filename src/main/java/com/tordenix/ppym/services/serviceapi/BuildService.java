/*
 * Declares read-only build information as a service contract: debug and release flags, version
 * code and name, application ID, flavor and build type, plus keys and IDs for third-party SDKs.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

public interface BuildService extends IService {
    boolean isDebug();

    boolean isAlpha();

    boolean isReview();

    int versionCode();

    String versionName();

    String applicationId();

    String flavor();

    String buildType();

    boolean debuggable();

    String umengAppKey();

    String xiaomiAppId();

    String xiaomiAppKey();

    String weixinAppKey();

    String weixinAppSecret();

    String buglyAppId();

    String jdAppKey();
    String jdAppSecret();

    String kuaichuanAppKey();
}
