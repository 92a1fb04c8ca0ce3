/*
 * Builds and caches Retrofit service proxies for one backend, all sharing one static OkHttpClient
 * with a 10 MiB disk cache. Subclasses supply the base URL, the proxy and extra interceptors.
 * get() creates each interface once, and when mocking is on, creation also scans the interface for
 * mock annotations. Each request then passes the mock interceptor, which can reroute marked paths
 * to the mock server or answer locally, and the cache interceptor, which rewrites Cache-Control by
 * network state. A global RequestExceptionHandler is kept in static state for other code to read.
 */
package com.tordenix.ppym.network;

import android.net.Uri;
import android.text.TextUtils;

import chao.java.tools.servicepool.Sp;

import com.google.gson.Gson;
import com.huawei.agconnect.apms.instrument.okhttp3.OkHttp3Instrumentation;
import com.tordenix.ppym.network.mock.LocalMocks;
import com.tordenix.ppym.network.mock.MockService;
import com.tordenix.ppym.network.mock.annotation.LocalMock;
import com.tordenix.ppym.network.mock.annotation.Mock;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public abstract class RequestServer implements ResponseBodyConvertListener{

    /**
     * Service proxies are kept per RequestServer instance, keyed by interface name. The HTTP
     * client behind them is static and shared.
     */
    private final HashMap<String, Object> cache = new HashMap<>();
    /**
     * Provides the Android context for the cache directory and the alpha flag that turns on body
     * logging.
     */
    protected       RequestServerService  service   = Sp.getService(RequestServerService.class);

    protected abstract String baseUrl();

    protected abstract Proxy setupProxy();

    /**
     * Runs while the client is built, after the mock, logging and first cache interceptors, and
     * before the last cache interceptor is added.
     */
    protected abstract void setupExtraInterceptors(OkHttpClient.Builder builder);

    private Gson        gson        = new Gson();
    private MockService mockService = Sp.getService(MockService.class);

    // 注意，这里虽然是这样使用，但应该要在子类中定义在静态成员变量，否则会在同时存在多个RequestServer子类的时候出现异常。
    private static OkHttpClient okHttpClient;

    /**
     * Both are static and are filled only by cacheMockMethod. localMocks grows across interfaces,
     * while mockPaths is replaced with the paths of the interface scanned last.
     */
    private static LocalMocks localMocks;
    private static Map<String, String> mockPaths;

    /**
     * Shared by every RequestServer instance and subclass, and holds whatever handler was set
     * last.
     */
    private static RequestExceptionHandler requestExceptionHandler;
    public static void setGlobalRequestExceptionHandler(RequestExceptionHandler handler)
    {
        requestExceptionHandler = handler;
    }
    public static RequestExceptionHandler getRequestExceptionHandler() {
        return requestExceptionHandler;
    }

    @SuppressWarnings("unchecked")
    public <Interface> Interface get(Class<Interface> clazz) {
        // clazz.cast passes null through, so a miss falls through to creation. Stored values come
        // only from create(clazz), so the cast holds.
        Object service = clazz.cast(cache.get(clazz.getName()));
        if (service == null) {
            service = create(clazz);
            cache.put(clazz.getName(), service);
        }
        return (Interface) service;
    }

    private <Interface> Interface create(Class<Interface> clazz) {
        // A new Retrofit is built per interface, but getHttpClient returns the single static
        // client, so the cache and interceptors are shared. Passing this as the listener lets the
        // Gson response converters report back to this server.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(getHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson, this))
                .addCallAdapterFactory(RxJava2CallAdapterFactoryWrapper.create())
                .build();
        // Runs before the proxy is returned, so the mock paths are registered before the
        // interface's first call.
        cacheMockMethod(clazz);
        return retrofit.create(clazz);
    }

    protected OkHttpClient getHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = createClient();
        }
        return okHttpClient;
    }

    private OkHttpClient createClient() {
        File cacheFile = new File(service.getContext().getCacheDir(), "responses");
        // 10 * 1024 * 1024 = 10,485,760 bytes, kept in a "responses" folder under the app's cache
        // directory.
        Cache cache = new Cache(cacheFile, 10 * 1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // As a network interceptor it sees responses straight from the server, so the cache stores
        // its rewritten Cache-Control header.
        builder.cache(cache).addNetworkInterceptor(getNetWorkInterceptor());

        // Added as an application interceptor, so it runs before the cache and can rewrite the URL
        // or answer without using the network.
        if (mockService.mockOn()) {
            builder.addInterceptor(getMockInterceptor());
        }
        if (service.isAlpha()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Logs full request and response bodies, and only when service.isAlpha() is true.
            builder.addNetworkInterceptor(loggingInterceptor);
        }
        builder.proxy(setupProxy());
        setupExtraInterceptors(builder);
        // Added last, so it sits next to the cache and its offline request reaches it.
        builder.addInterceptor(getNetWorkInterceptor());
        // Only the connect timeout is raised to 30 s. Read and write timeouts keep OkHttp's
        // defaults.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    private Interceptor getMockInterceptor() {
        return chain -> {
            Request request = chain.request();

            HttpUrl httpUrl = request.url();
            // The path comes from the request as received. It is reused below for the local-mock
            // lookup, so local mocks match the app's own path even after rerouting.
            String path = httpUrl.uri().getPath();
            // Rerouting needs an exact match with a @Mock path collected by cacheMockMethod.
            if (mockPaths.get(path) != null) {
                Uri newBaseUri = Uri.parse(mockService.baseUrl());
                String host = newBaseUri.getHost();
                String scheme = newBaseUri.getScheme();

                List<String> newPathList = new ArrayList<>(newBaseUri.getPathSegments());
                newPathList.addAll(httpUrl.pathSegments());

                HttpUrl.Builder builder = httpUrl
                        .newBuilder()
                        .host(Objects.requireNonNull(host))
                        .scheme(Objects.requireNonNull(scheme));
                // getPort() is -1 when the mock base URL has no explicit port, and then the
                // builder's own port is left as it is.
                if (newBaseUri.getPort() > 0) {
                    builder.port(newBaseUri.getPort());
                }

                int i;
                for (i = 0; i < httpUrl.pathSegments().size(); i++) {
                    builder.setEncodedPathSegment(i, newPathList.get(i));
                }
                for (; i < newPathList.size(); i++) {
                    builder.addEncodedPathSegment(newPathList.get(i));
                }

                HttpUrl destinationUrl = builder.build();

                Request.Builder newBuilder = request.newBuilder().url(destinationUrl);
                if (newBuilder instanceof Request.Builder) {
                    request = OkHttp3Instrumentation.build((Request.Builder) newBuilder);
                } else {
                    request = newBuilder.build();
                }
            }

            Response response;
            // A registered local mock answers before the network is used, even for a rerouted
            // request. It gets a 200 whose body comes from localMocks, and chain.proceed is not
            // called.
            if (localMocks != null && localMocks.contains(path)) {
                try {
                    Response.Builder builder = new Response.Builder()
                            .request(request)
                            .protocol(Protocol.HTTP_2)
                            .code(200)
                            .message("200 OK by mock.");
                    ResponseBody body = localMocks.response(path);
                    if (builder instanceof Response.Builder) {
                        builder = (Response.Builder) OkHttp3Instrumentation.body(builder, body);
                    } else {
                        builder = builder.body(body);
                    }
                    response = builder.build();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    response = new Response.Builder()
                            .request(request)
                            .protocol(Protocol.HTTP_2)
                            .code(404)
                            .message("mock error.")
                            .build();
                }
            } else {
                response = chain.proceed(request);
            }
            return response;
        };
    }

    /**
     * 缓存拦截器
     */
    public Interceptor getNetWorkInterceptor() {
        return chain -> {
            Response originalResponse;
            try {
                Request request = chain.request();
                // Offline, the request asks the cache for a copy up to a week old; without one it
                // goes on and fails as before. The cache reads it where this runs as an application
                // interceptor.
                if (!RequestUtil.isNetWorkAvailable()) {
                    request = OkHttp3Instrumentation.build(request.newBuilder().header("Cache-Control", "public, max-stale=" + 60 * 60 * 24 * 7));
                }
                originalResponse = chain.proceed(request);
                // Availability is checked again after the call, so a connection lost during the
                // request gets the offline headers.
                if (RequestUtil.isNetWorkAvailable()) {
                    int maxAge = 0; //有网络时不使用缓存
                    Response.Builder builder;
                    if ((Object) originalResponse instanceof Response.Builder) {
                        builder = OkHttp3Instrumentation.newBuilder((Response.Builder) (Object) originalResponse);
                    } else {
                        builder = originalResponse.newBuilder();
                    }
                    return builder
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();

                } else {
                    int maxStale = 60 * 60 * 24 * 7;
                    Response.Builder builder;
                    if ((Object) originalResponse instanceof Response.Builder) {
                        builder = OkHttp3Instrumentation.newBuilder((Response.Builder) (Object) originalResponse);
                    } else {
                        builder = originalResponse.newBuilder();
                    }
                    return builder
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();

                }

            } catch (Exception e) {
                // Every exception, including an IOException, becomes a new IOException that
                // carries only the message, so OkHttp and Retrofit report it as a network failure.
                // The cause is not chained.
                throw new IOException(e.getMessage());
            }
        };
    }

    protected <T> void cacheMockMethod(Class<T> clazz) {
        if (!mockService.mockOn()) {
            return;
        }

        if (clazz == null || !clazz.isInterface()) {
            return;
        }

        if (localMocks == null) {
            localMocks = new LocalMocks();
        }

        Map<String, String> paths = new HashMap<>();

        Method[] methods = clazz.getMethods();
        List<Method> methodList = new ArrayList<>();
        for (Method method : methods) {
            if (method.getAnnotation(Mock.class) != null) {
                methodList.add(method);
            }

            LocalMock localMock = method.getAnnotation(LocalMock.class);
            if (localMock != null) {
                String path = localMock.path();
                // An empty @LocalMock path falls back to the value of the method's POST, GET, PUT
                // or DELETE annotation. If there are several, the last one seen wins.
                if (TextUtils.isEmpty(path)) {
                    Annotation[] annotations = method.getAnnotations();
                    for (Annotation annotation : annotations) {
                        if (annotation instanceof POST) {
                            path = ((POST) annotation).value();
                        } else if (annotation instanceof GET) {
                            path = ((GET) annotation).value();
                        } else if (annotation instanceof PUT) {
                            path = ((PUT) annotation).value();
                        } else if (annotation instanceof DELETE) {
                            path = ((DELETE) annotation).value();
                        }
                    }
                }

                // The return type must be generic. Observable<ListResponse<OrderInfo>> gives
                // mockClazz ListResponse with typeParameter OrderInfo. Observable<OrderInfo> gives
                // mockClazz OrderInfo with no type parameter.
                ParameterizedType parameterizedType = (ParameterizedType) method.getGenericReturnType();
                Type type = parameterizedType.getActualTypeArguments()[0];
                Class<?> mockClazz = null;
                Type typeParameter = null;
                if (type instanceof Class) {
                    mockClazz = (Class<?>) type;
                } else if (type instanceof ParameterizedType) {
                    ParameterizedType type1 = (ParameterizedType) type;
                    mockClazz = (Class<?>) type1.getRawType();
                    typeParameter = type1.getActualTypeArguments()[0];
                }

                // The leading slash lets the key match HttpUrl paths, so "user/info" is stored as
                // "/user/info".
                if (!path.startsWith("/")) {
                    path = "/" + path;
                }
                localMocks.add(path, mockClazz, typeParameter);
            }
        }

        for (Method method : methodList) {
            Annotation[] annotations = method.getAnnotations();
            String path = null;
            for (Annotation annotation : annotations) {
                if (annotation instanceof POST) {
                    path = ((POST) annotation).value();
                } else if (annotation instanceof GET) {
                    path = ((GET) annotation).value();
                } else if (annotation instanceof PUT) {
                    path = ((PUT) annotation).value();
                } else if (annotation instanceof DELETE) {
                    path = ((DELETE) annotation).value();
                }

                // Checked inside the annotation loop, so later annotations that are not HTTP ones
                // put the same path again, and the map absorbs the repeat.
                if (path != null) {
                    if (!path.startsWith("/")) {
                        path = "/" + path;
                    }
                    paths.put(path, path);
                }
            }
        }

        // Replaces the previous map, so afterwards only this interface's @Mock paths are rerouted.
        // The interceptor gets a read-only view.
        mockPaths = Collections.unmodifiableMap(paths);
    }
}
