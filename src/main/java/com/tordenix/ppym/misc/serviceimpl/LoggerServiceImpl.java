/*
 * Writes log lines to logcat through android.util.Log. d and e take an explicit tag, and tag()
 * falls back to "Ppym" when that tag is null or empty. log() takes its tag from the stack frame
 * that called it, then joins its arguments with spaces, expanding each Throwable into its full
 * stack trace, and writes the result at info level.
 */
package com.tordenix.ppym.misc.serviceimpl;

import android.util.Log;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.LoggerService;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Logs to logcat. log(...) uses the calling class as its tag.
 */
@Service(scope = -268435456, disableIntercept = true)
public class LoggerServiceImpl implements LoggerService, IService {

    private static final String DEFAULT_TAG = "Ppym";

    @Override
    public void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag(tag), String.valueOf(msg));
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    @Override
    public void log(Object... args) {
        StackTraceElement caller = caller();
        // For a caller class "com.x.HomeActivity$1", simpleName gives the tag "HomeActivity".
        String tag = caller != null ? simpleName(caller.getClassName()) : DEFAULT_TAG;
        StringBuilder message = new StringBuilder();
        if (args == null) {
            // This happens when the whole varargs array is null, as with log((Object[]) null).
            message.append("null");
        } else if (args.length == 0) {
            // With no arguments, the line names the calling frame, such as "at
            // com.x.Foo.bar(Foo.java:12)".
            message.append(caller != null ? "at " + caller : "log()");
        } else {
            for (Object arg : args) {
                if (message.length() > 0) {
                    message.append(' ');
                }
                if (arg instanceof Throwable) {
                    StringWriter trace = new StringWriter();
                    ((Throwable) arg).printStackTrace(new PrintWriter(trace));
                    message.append(trace);
                } else {
                    message.append(arg);
                }
            }
        }
        Log.i(tag, message.toString());
    }

    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    /**
     * The first stack frame outside this class.
     */
    private static StackTraceElement caller() {
        // The Throwable is created here, so the first frames belong to caller() and log().
        // Skipping every frame of this class therefore yields the frame that called log().
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (!element.getClassName().equals(LoggerServiceImpl.class.getName())) {
                return element;
            }
        }
        return null;
    }

    private static String simpleName(String className) {
        String name = className.substring(className.lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        // The part after the first '$' is cut only when '$' is not the first character, so a
        // nested or anonymous class logs under its outer class name.
        return inner > 0 ? name.substring(0, inner) : name;
    }
}
