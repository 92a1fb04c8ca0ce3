// Stand-in for Cockroach (com.wanjian:cockroach), which no registry serves: a small crash guard written from the app's calls.
package com.wanjian.cockroach;

import android.content.Context;
import android.util.Log;

/**
 * Installs a process-wide uncaught-exception handler that reports every uncaught exception, with
 * the thread it came from, to the app's ExceptionHandler instead of letting it end the process.
 * Installing again replaces the ExceptionHandler.
 */
public final class Cockroach {
    private static final String TAG = "Cockroach";

    private static volatile ExceptionHandler sExceptionHandler;
    private static volatile boolean sInstalled;

    private Cockroach() {
    }

    public static synchronized void install(Context context, ExceptionHandler exceptionHandler) {
        sExceptionHandler = exceptionHandler;
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        Thread.setDefaultUncaughtExceptionHandler(Cockroach::report);
    }

    private static void report(Thread thread, Throwable throwable) {
        ExceptionHandler handler = sExceptionHandler;
        if (handler == null) {
            Log.e(TAG, "uncaught exception in thread " + thread.getName(), throwable);
            return;
        }
        try {
            handler.onUncaughtExceptionHappened(thread, throwable);
        } catch (Throwable inHandler) {
            // A fault in the app's own handler must not take the process down either.
            Log.e(TAG, "exception handler failed", inHandler);
        }
    }
}
