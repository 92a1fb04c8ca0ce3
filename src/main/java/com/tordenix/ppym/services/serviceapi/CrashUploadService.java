package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

public interface CrashUploadService extends IService {
    /**
     * Adds a line to the log that goes up with the next crash report.
     */
    void log(String tag, String msg);

    void uploadCrash(Throwable throwable, Thread thread);
}
