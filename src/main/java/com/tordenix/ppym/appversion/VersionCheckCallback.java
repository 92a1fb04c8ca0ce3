/*
 * A single-method interface, so AppVersionServiceImpl passes it as a lambda.
 */
package com.tordenix.ppym.appversion;

/**
 * Result of VersionHelper.getAppVersion.
 */
public interface VersionCheckCallback {

    void onNewVersion(VersionData data);
}
