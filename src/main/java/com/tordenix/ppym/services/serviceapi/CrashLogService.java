/*
 * Service that writes a caught Throwable to a local crash log file, given a Context.
 */
package com.tordenix.ppym.services.serviceapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

public interface CrashLogService extends IService {

    /**
     * 保存崩溃日志到本地文件
     */
    void saveCrashLog(Context context, Throwable throwable);
}
