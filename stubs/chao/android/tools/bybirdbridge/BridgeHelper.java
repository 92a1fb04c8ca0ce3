// Stand-in for the bridge library (chao.*), which no registry serves: runs a command sent to the
// app as JSON {"path": "/network/baseUrl", "args": ...}: finds the Execution for the path in the
// route table (the longest listed prefix, so "/network" serves "/network/baseUrl"), makes it
// through the pool and runs it on the main thread; unknown paths and errors answer failed.
package chao.android.tools.bybirdbridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import chao.java.tools.servicepool.IPathService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.Sp;

public class BridgeHelper {

    public static Gson gson = new Gson();

    public static void messageToApp(Activity activity, String json, BridgeCallback callback) {
        String path;
        JsonElement args;
        try {
            JsonObject message = JsonParser.parseString(json).getAsJsonObject();
            path = message.get("path").getAsString();
            args = message.has("args") ? message.get("args") : JsonNull.INSTANCE;
        } catch (RuntimeException e) {
            fail(callback, "bad bridge message: " + json);
            return;
        }
        IPathService pathService = Sp.getService(IPathService.class);
        String servicePath = path;
        Class<? extends IService> executionClass = pathService.get(servicePath);
        while (executionClass == null && servicePath.lastIndexOf('/') > 0) {
            servicePath = servicePath.substring(0, servicePath.lastIndexOf('/'));
            executionClass = pathService.get(servicePath);
        }
        if (executionClass == null || !Execution.class.isAssignableFrom(executionClass)) {
            fail(callback, "no execution for " + path);
            return;
        }
        Object service = Sp.getFixedService(executionClass);
        if (!(service instanceof Execution)) {
            fail(callback, "cannot create " + executionClass.getName());
            return;
        }
        Execution execution = (Execution) service;
        IBridgeRequest request = new BridgeRequest(path, servicePath, args);
        Runnable run = () -> {
            BridgeCallback answer = new DestroyingCallback(execution, callback);
            try {
                execution.create(activity, request, answer);
                execution.execute(gson);
            } catch (RuntimeException e) {
                Sp.getLogger().log("bridge command " + path + " failed", e);
                fail(answer, path + " failed: " + e);
            }
        };
        if (activity != null) {
            activity.runOnUiThread(run);
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }

    private static void fail(BridgeCallback callback, String message) {
        BridgeResult<Object> result = new BridgeResult<>();
        result.setCode(-1);
        result.setMessage(message);
        callback.failed(result);
    }

    /** Passes the first answer on, then destroys the execution; later answers are dropped. */
    private static final class DestroyingCallback implements BridgeCallback {

        private final Execution execution;
        private BridgeCallback callback;

        DestroyingCallback(Execution execution, BridgeCallback callback) {
            this.execution = execution;
            this.callback = callback;
        }

        @Override
        public void success(BridgeResult<?> result) {
            BridgeCallback current = take();
            if (current != null) {
                current.success(result);
                execution.destroy();
            }
        }

        @Override
        public void failed(BridgeResult<?> result) {
            BridgeCallback current = take();
            if (current != null) {
                current.failed(result);
                execution.destroy();
            }
        }

        @Override
        public void timeout(String message) {
            BridgeCallback current = take();
            if (current != null) {
                current.timeout(message);
                execution.destroy();
            }
        }

        private synchronized BridgeCallback take() {
            BridgeCallback current = callback;
            callback = null;
            return current;
        }
    }
}
