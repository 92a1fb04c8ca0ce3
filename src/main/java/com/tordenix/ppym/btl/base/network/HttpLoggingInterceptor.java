/*
 * Records each OkHttp call into a static list capped at 50 entries, which getLogs returns as a
 * snapshot. For each call, intercept collects the URL, method, protocol, headers and text body
 * from getRequestParams, then proceeds. If the call throws, it builds a synthetic 404 response so
 * the entry still has a response section, and then rethrows the original error. setResponseLog
 * reads a text response body in full and rebuilds the response around the same bytes, because the
 * original stream can be read only once. Each entry is a map with a title (the path without base
 * URL and query), a desc (the base URL plus a timestamp) and the params as content.
 */
package com.tordenix.ppym.btl.base.network;

import chao.android.tools.servicepool.Spa;

import com.google.gson.Gson;
import com.huawei.agconnect.apms.instrument.okhttp3.OkHttp3Instrumentation;
import com.tordenix.ppym.services.serviceapi.UrlService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    /**
     * The fallback charset when a content type declares none.
     */
    private static final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * Static, so every interceptor instance writes to one shared list. All access synchronizes on
     * the list itself.
     */
    private static final LinkedList<Map<String, Object>> logs = new LinkedList<>();

    /**
     * Pretty printing stores the headers and JSON bodies indented.
     */
    private final Gson gson = new Gson()
            .newBuilder()
            .setPrettyPrinting()
            .create();

    /**
     * Used to strip the base URL from the logged path and to head each entry's description.
     */
    private final UrlService urlService = Spa.getService(UrlService.class);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, Object> params = getRequestParams(request, chain.connection());
        Response response = null;
        Exception failure = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            failure = e;
            params.put("response", "FAILED: " + e.getMessage());
            // "" + e.getMessage() turns a null message into the text "null" instead of failing.
            ResponseBody responseBody2 = ResponseBody.create(MediaType.parse("text/plain;charset=utf-8"), "" + e.getMessage());
            Response.Builder builder = new Response.Builder()
                    .code(404)
                    .message("" + e.getMessage())
                    .request(request);

            if(builder instanceof Response.Builder) {

                response = OkHttp3Instrumentation.body(builder, responseBody2).protocol(Protocol.HTTP_1_1).build();

            }else {

                response = builder.body(responseBody2).protocol(Protocol.HTTP_1_1).build();
            }
        }
        // Replaces the response because a text body is consumed while it is logged; the caller
        // gets a rebuilt, readable copy.
        response = setResponseLog(response, params);

        Map<String, Object> log = new HashMap<>();
        // Example: a URL ending in the base URL followed by user/info?id=3 gives the path
        // user/info?id=3 and the title user/info. A call to another host keeps its full URL as the
        // title.
        String path = params.get("url").toString().replace(urlService.baseUrl(), "");
        String title = path.contains("?") ? path.substring(0, path.indexOf("?")) : path;
        // A new SimpleDateFormat is built per call because the class is not thread-safe. "SSSS"
        // pads the milliseconds to four digits.
        String desc = urlService.baseUrl() + " + " + (new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss SSSS").format(new Date()));
        log.put("title", title);
        log.put("desc", desc);
        log.put("content", params);
        // Caps the record at 50 entries. Calls finish on several threads, so the record is locked.
        synchronized (logs) {
            // The oldest entry is dropped first, so the list holds the 50 most recent calls.
            if (logs.size() >= 50) {
                logs.removeFirst();
            }
            logs.addLast(log);
        }
        // A failed call is recorded with a stand-in response, but the caller gets the failure itself.
        if (failure instanceof IOException) {
            throw (IOException) failure;
        } else if (failure != null) {
            // proceed declares only IOException, so any other exception caught there is unchecked
            // and is rethrown as a RuntimeException.
            throw (RuntimeException) failure;
        }
        return response;
    }

    private Map<String, Object> getRequestParams(Request request, Connection connection) throws IOException {
        HashMap<String, Object> params = new HashMap<>();
        params.put("url", "" + request.url());
        params.put("method", request.method());
        // chain.connection() can be null, for example in an application interceptor, and HTTP/1.1
        // is recorded then.
        params.put("protocol", "" + (connection != null ? connection.protocol() : Protocol.HTTP_1_1));
        RequestBody requestBody = request.body();
        HashMap<String, String> headers = new HashMap<>();
        boolean hasRequestBody = requestBody != null;
        // The type and length come from the body because at this point they may not yet appear
        // among the request headers.
        if (hasRequestBody) {
            if (requestBody.contentType() != null) {
                headers.put("Content-Type", requestBody.contentType().toString());
            }
            // A length of -1 means unknown, and the header is then left out.
            if (requestBody.contentLength() != -1) {
                headers.put("Content-Length", "" + requestBody.contentLength());
            }
        }
        Headers requestHeaders = request.headers();
        int index = 0;
        for (int count = requestHeaders.size(); index < count; ++index) {
            String n = requestHeaders.name(index);
            // Skips these two names so they don't overwrite the body-derived values. Because this
            // is a HashMap, a header name that repeats keeps only its last value.
            if (!"Content-Type".equalsIgnoreCase(n) && !"Content-Length".equalsIgnoreCase(n)) {
                headers.put(n, requestHeaders.value(index));
            }
        }
        params.put("headers", gson.toJson(headers));
        // Only text-like bodies (see isPlaintext) are decoded; binary bodies leave parameters
        // empty.
        if (hasRequestBody && isPlaintext(requestBody.contentType())) {

            try {
                Request.Builder builder = request.newBuilder();
                RequestBody newRequestBody;
                if(builder instanceof Request.Builder) {

                    newRequestBody = OkHttp3Instrumentation.build(builder).body();

                }else {

                    newRequestBody = builder.build().body();
                }
                if (newRequestBody != null) {
                    Buffer buffer = new Buffer();
                    // The body is written into an in-memory buffer and decoded with the charset
                    // from its content type, UTF-8 by default.
                    newRequestBody.writeTo(buffer);
                    String value = buffer.readString(getCharset(newRequestBody.contentType()));
                    params.put("parameters", value);
                }
            } catch (Exception e) {
                // A body that can't be read is printed, and logging continues with empty
                // parameters.
                e.printStackTrace();
            }
        }
        // The "parameters" key is always present, even when no body was read.
        if (!params.containsKey("parameters")) {
            params.put("parameters", "");
        }
        return params;
    }

    private Response setResponseLog(Response response, Map<String, Object> params) {
        try {
            Response.Builder builder = response.newBuilder();
            // The response is rebuilt only to read its code, message and body.
            Response res = builder.build();
            ResponseBody body = res.body();
            Map<String, Object> result = new HashMap<>();
            result.put("code", "" + res.code());
            result.put("message", res.message());

                // hasBody is false for HEAD requests and for 1xx, 204 and 304 codes. No "response"
                // entry is then written here, so one exists only if intercept set it.
                if (HttpHeaders.hasBody(res)) {
                    if (body == null) {
                        result.put("body", "body is null");
                        params.put("response", gson.toJson(result));
                        return response;
                    } else if (isPlaintext(body.contentType())) {
                        // The whole body is buffered in memory, whatever its size.
                        byte[] bytes = toByteArray(body.byteStream());
                        MediaType contentType = body.contentType();
                        // Despite its name, this variable holds the decoded body text.
                        String charset = new String(bytes, getCharset(contentType));
                        // The body stream is already consumed, so a non-object body must not abort the rebuild
                        String bodyLog;
                        try {
                            // A JSON object is stored pretty-printed. An array or non-JSON text
                            // makes the parse fail, and the raw text is kept.
                            Map map = gson.fromJson(charset, Map.class);
                            bodyLog = gson.toJson(map);
                        } catch (Exception e) {
                            bodyLog = charset;
                        }
                        result.put("body", bodyLog);
                        // For a failed call, this overwrites the "FAILED: ..." entry from
                        // intercept with the synthetic 404 and its message.
                        params.put("response", gson.toJson(result));
                        // A new body is made from the same bytes and content type, because the
                        // original stream is already consumed.
                        ResponseBody body2 = ResponseBody.create(body.contentType(), bytes);
                        Response.Builder builder1 = response.newBuilder();
                        if(builder1 instanceof Response.Builder) {
                            return OkHttp3Instrumentation.body(builder1, body2).build();
                        }else {

                            return builder1.body(body2).build();
                        }
                    } else {
                        // A binary body is never read, so the original response goes back
                        // unchanged.
                        result.put("body", "maybe [binary body], omitted!");
                        params.put("response", gson.toJson(result));
                    }
                }

        } catch (Exception e) {
        }
        // Any exception in the logging path is swallowed, and the response is returned as it
        // stands at that point.
        return response;
    }

    private boolean isPlaintext(MediaType mediaType) {
        // A body without a content type is treated as binary.
        if (mediaType == null) {
            return false;
        }
        if (mediaType.type() != null &&mediaType.type().equals("text")) {
            return true;
        }
        String subtype = mediaType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            // Example: application/json;charset=utf-8 has subtype "json" and counts as text;
            // image/png does not.
            return subtype.contains("x-www-form-urlencoded") || subtype.contains("json") || subtype.contains("xml") || subtype.contains("html");
        }
        return false;
    }

    private Charset getCharset(MediaType mediaType) {
        // charset(UTF8) returns UTF8 when the media type declares no charset.
        Charset charset = mediaType != null ? mediaType.charset(UTF8) : UTF8;
        return charset == null ? UTF8 : charset;
    }

    private byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        write(input, output);
        output.close();
        return output.toByteArray();
    }

    private void write(InputStream input, OutputStream output) throws IOException {
        // Copies in 4 KB chunks until read returns -1 at end of stream.
        byte[] buffer = new byte[1024 * 4];
        int count = 0;
        while ((count = input.read(buffer)) != -1) {
            output.write(buffer, 0, count);
        }
    }

    /**
     * Returns a copy made under the lock, so callers can iterate it while new calls keep being
     * recorded.
     */
    static protected Object[] getLogs() {
        synchronized (logs) {
            return logs.toArray();
        }
    }
}
