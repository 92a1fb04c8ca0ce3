/*
 * Uploads local files to the app server, one after another on a pool thread, and turns the object
 * paths it answers with into full urls. init must run first: it builds the shared OkHttp client,
 * and without it upload fails at once. Every request in flight is kept in runningCalls so
 * cancelAll can stop it, which makes that upload report onFailed.
 */
package com.tordenix.ppym.thirdparty.oss;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.services.serviceapi.UserService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 对象存储. Files go to the app server's upload endpoint, which stores them and answers with the
 * object path (in the usual envelope, {"status":true,"entry":"path"}); objects are read back from
 * "oss/" under the server's base url.
 */
public final class AliOssManager {

    static final String UPLOAD_PATH = "app-web/oss/upload";
    static final String OBJECT_PREFIX = "oss/";

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static Application application;
    private static OkHttpClient client;
    /**
     * Cached pool: each upload batch takes one thread for all its files.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Concurrent, as pool threads add and remove calls while cancelAll may iterate from another
     * thread.
     */
    private static final Set<Call> runningCalls = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public interface Callback {
        /**
         * localToOss keeps the order of the uploaded paths.
         */
        void onSuccess(Map<String, String> localToOss);

        void onFailed();
    }

    /**
     * Calling it again replaces the client; calls already running keep the old one.
     */
    public static void init(Application app) {
        application = app;
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    static boolean isInitialized() {
        return application != null;
    }

    /**
     * The url of an object; absolute urls are returned as they are.
     */
    static String objectUrl(String ossPath) {
        if (TextUtils.isEmpty(ossPath)) {
            return "";
        }
        if (ossPath.startsWith("http://") || ossPath.startsWith("https://")) {
            return ossPath;
        }
        String base = Spa.getService(UrlService.class).baseUrl();
        // A null base counts as empty, which leaves a relative result such as "oss/a.png".
        if (base == null) {
            base = "";
        }
        if (!base.isEmpty() && !base.endsWith("/")) {
            base = base + "/";
        }
        String path = ossPath.startsWith("/") ? ossPath.substring(1) : ossPath;
        // Example with base "B": "/a.png" drops its slash and gets the prefix, giving
        // "B/oss/a.png"; "oss/a.png" already has the prefix and gives the same url.
        return path.startsWith(OBJECT_PREFIX) ? base + path : base + OBJECT_PREFIX + path;
    }

    /**
     * Uploads the files one after the other; the callback runs on the main thread, once.
     */
    static void upload(List<String> localPaths, Callback callback) {
        // Posted, not called directly, so even this failure reaches the caller on the main thread.
        if (client == null || localPaths == null || localPaths.isEmpty()) {
            mainHandler.post(callback::onFailed);
            return;
        }
        // Copied so later changes to the caller's list don't reach the worker.
        List<String> paths = new ArrayList<>(localPaths);
        executor.execute(() -> {
            // Keeps upload order; a path listed twice is uploaded twice but has one entry, at its
            // first position, holding the second object path.
            Map<String, String> result = new LinkedHashMap<>();
            for (String path : paths) {
                String ossPath = uploadOne(path);
                // The first failure ends the batch: later files are not sent and the object paths
                // already obtained are dropped.
                if (ossPath == null) {
                    mainHandler.post(callback::onFailed);
                    return;
                }
                result.put(path, ossPath);
            }
            mainHandler.post(() -> callback.onSuccess(result));
        });
    }

    private static String uploadOne(String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            return null;
        }
        File file = new File(localPath);
        if (!file.isFile()) {
            return null;
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(OCTET_STREAM, file))
                .build();
        String base = Spa.getService(UrlService.class).baseUrl();
        if (base == null) {
            return null;
        }
        Request.Builder builder = new Request.Builder()
                .url((base.endsWith("/") ? base : base + "/") + UPLOAD_PATH)
                .addHeader("client_type", "2")
                .post(body);
        String token = Spa.getService(UserService.class).getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("access_token", token);
        }
        Call call = client.newCall(builder.build());
        // Added before execute so cancelAll can reach it while it blocks; cancelling makes execute
        // throw IOException, which the catch turns into null.
        runningCalls.add(call);
        try (okhttp3.Response response = call.execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                return null;
            }
            JsonElement json = JsonParser.parseString(responseBody.string());
            if (!json.isJsonObject()) {
                return null;
            }
            JsonObject envelope = json.getAsJsonObject();
            // status must exist and be true; one that cannot be read as a boolean throws, and the
            // catch below returns null.
            if (!envelope.has("status") || !envelope.get("status").getAsBoolean()) {
                return null;
            }
            JsonElement entry = envelope.get("entry");
            // A number entry comes back in its string form; an object, array or JSON null gives
            // null.
            return entry == null || !entry.isJsonPrimitive() ? null : entry.getAsString();
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            // Removed whatever the outcome, so the set holds only calls still running.
            runningCalls.remove(call);
        }
    }

    /**
     * Reaches only calls in flight: a batch between two files has nothing in the set and goes on
     * with its next file.
     */
    static void cancelAll() {
        for (Call call : runningCalls) {
            call.cancel();
        }
        runningCalls.clear();
    }

    private AliOssManager() {
    }
}
