package com.tordenix.ppym.misc;

import android.content.Context;

import chao.android.tools.servicepool.init.AndroidInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Init;
import chao.java.tools.servicepool.annotation.Service;

/**
 * Start-up of the misc module: drops the old crash logs that CrashLogImpl has written.
 */
@Init(lazy = false)
@Service(scope = -268435453, disableIntercept = true)
public class MiscInit extends AndroidInitService implements IService {

    @Override
    protected void onInit(Context context) {
        CrashLogImpl.pruneCrashLogs(context);
    }
}
