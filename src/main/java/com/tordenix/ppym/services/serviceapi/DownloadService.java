package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

public interface DownloadService extends IService {
    /**
     * Downloads url into the directory dirPath in the background, without any UI. The file keeps
     * the last path segment of url as its name.
     */
    void downloadFileSilently(String url, String dirPath);
}
