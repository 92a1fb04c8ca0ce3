/*
 * Sends crash logs and exceptions to Bugly once BuglyInit reports it started. Until then, the most
 * recent log lines are kept in memory and printed to logcat together with the exception.
 * BuglyInit.isInitialized is checked on every call, so both methods switch over as soon as init
 * succeeds.
 */
package com.tordenix.ppym.thirdparty.bugly;

import android.util.Log;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tordenix.ppym.services.serviceapi.CrashUploadService;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * 崩溃上报. Goes to Bugly once BuglyInit has started it; before that (or without an app id) the
 * log lines are kept in memory and written to logcat with the crash.
 */
@Service(scope = -268435456, disableIntercept = true)
public class CrashUploadServiceImpl implements CrashUploadService, IService {

    private static final String TAG = "CrashUpload";
    private static final int MAX_LOCAL_LINES = 100;

    /**
     * The deque is shared by log and uploadCrash. Every access locks on the deque itself, so calls
     * from different threads do not interleave.
     */
    private final Deque<String> localLog = new ArrayDeque<>();

    @Override
    public void log(String tag, String msg) {
        if (BuglyInit.isInitialized()) {
            BuglyLog.i(tag, msg);
            return;
        }
        synchronized (localLog) {
            // Caps the buffer at MAX_LOCAL_LINES by dropping the oldest line. For example, the
            // 101st line pushes out the first.
            if (localLog.size() >= MAX_LOCAL_LINES) {
                localLog.removeFirst();
            }
            localLog.addLast(tag + ": " + msg);
        }
    }

    @Override
    public void uploadCrash(Throwable throwable, Thread thread) {
        if (throwable == null) {
            return;
        }
        if (BuglyInit.isInitialized()) {
            CrashReport.postCatchedException(throwable, thread);
            return;
        }
        // A null thread prints as "?". The buffered lines follow this header and are then cleared,
        // so the next crash shows only lines logged after this one.
        StringBuilder sb = new StringBuilder("crash in thread ")
                .append(thread == null ? "?" : thread.getName());
        synchronized (localLog) {
            for (String line : localLog) {
                sb.append('\n').append(line);
            }
            localLog.clear();
        }
        Log.e(TAG, sb.toString(), throwable);
    }
}
