// Stand-in for Cockroach (com.wanjian:cockroach), which no registry serves: a small crash guard written from the app's calls.
package com.wanjian.cockroach;

import android.util.Log;

/**
 * Told about the exceptions Cockroach catches.
 */
public abstract class ExceptionHandler {

    /** An exception no code caught; the thread it killed is given. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** An exception caught and survived by the guard. */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /** The guard has switched to keeping the app alive after a crash. */
    protected abstract void onEnterSafeMode();

    /**
     * A crash that may have left the screen without content. This base logs it; subclasses call
     * it through super before their own handling.
     */
    protected void onMayBeBlackScreen(Throwable e) {
        Log.e("Cockroach", "exception may have left a black screen", e);
    }
}
