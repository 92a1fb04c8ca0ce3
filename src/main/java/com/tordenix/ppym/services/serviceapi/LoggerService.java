package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

public interface LoggerService extends IService {

    void d(String tag, String msg);

    void e(String tag, String msg);

    /**
     * Logs the arguments on one line (a Throwable with its stack trace); with no argument, logs
     * where it was called from.
     */
    void log(Object... args);
}
