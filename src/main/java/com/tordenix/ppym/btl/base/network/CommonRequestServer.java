/*
 * Sets up the shared RequestServer for the app's API. Every request gets common identity headers,
 * debug builds add the logging interceptor, an optional HTTP proxy comes from FlutterToolsService,
 * and the base URL comes from UrlService. After a response body has been converted to
 * BaseResponse, a false status becomes an exception. Codes in COMMON_RESPONSE_CODES raise a plain
 * RequestException, and any other code raises a FailRequestException that carries the response. A
 * single instance is held in the static field.
 */
package com.tordenix.ppym.btl.base.network;

import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;

import com.huawei.agconnect.apms.instrument.okhttp3.OkHttp3Instrumentation;
import com.tordenix.ppym.btl.base.network.entry.BaseResponse;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.FailRequestException;
import com.tordenix.ppym.network.RequestException;
import com.tordenix.ppym.network.RequestExceptionHandler;
import com.tordenix.ppym.network.RequestServer;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.DeviceIDService;
import com.tordenix.ppym.services.serviceapi.FlutterToolsService;
import com.tordenix.ppym.services.serviceapi.PushManagerService;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.ParseUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CommonRequestServer extends RequestServer {
    /**
     * Codes thrown as a plain RequestException instead of a FailRequestException with the response
     * data attached.
     */
    private final static Integer[] COMMON_RESPONSE_CODES = {RequestExceptionHandler.LOGIN_EXPIRED,
            RequestExceptionHandler.NOT_LOGIN, RequestExceptionHandler.VERIFY_CODE_REACH_DAILY_LIMIT,
            RequestExceptionHandler.TB_AUTH_FAILURE, RequestExceptionHandler.PDD_AUTH_FAILURE};

    /**
     * Looked up once, when the server object is constructed.
     */
    private final UrlService urlService = Spa.getService(UrlService.class);

    /**
     * Created during class initialisation, so Spa must already be able to supply UrlService at
     * that moment.
     */
    static final CommonRequestServer instance = new CommonRequestServer();

    /**
     * Added to the client only in the debug branch of setupExtraInterceptors.
     * HttpLoggingInterceptor keeps its record of calls in a static list.
     */
    protected final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    @Override
    protected void setupExtraInterceptors(OkHttpClient.Builder builder) {
        // The headers interceptor is added before the logger, so the logged request already
        // includes the common headers.
        builder.addInterceptor(getHeadersInterceptor());
        if(service.isDebug())
            builder.addInterceptor(loggingInterceptor);
    }

    @Override
    protected Proxy setupProxy() {
        FlutterToolsService ts = Spa.getService(FlutterToolsService.class);
        if (ts.proxyEnable()) {
            String address = ts.proxyAddress();
            if (!TextUtils.isEmpty(address) && address.contains(":")) {
                String[] strArray = address.split(":");
                InetSocketAddress inetSocketAddress = new InetSocketAddress(strArray[0], ParseUtil.IntValueOf(strArray[1]));
                return new Proxy(Proxy.Type.HTTP, inetSocketAddress);
            }
        }
        // A direct connection, which also bypasses any system proxy.
        return Proxy.NO_PROXY;
    }

    @Override
    protected String baseUrl() {
        return urlService.baseUrl();
    }

    private Interceptor getHeadersInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originRequest = chain.request();
                // Each outgoing request is swapped for a copy with the common headers added,
                // before the rest of the chain runs.
                Request request = headers(originRequest);
                return chain.proceed(request);
            }
        };
    }

    /**
     * Values are read from the services on every request, so a new token applies to the next call.
     * addHeader appends rather than replaces; a missing value is sent as "", since OkHttp rejects null.
     */
    protected Request headers(Request request) {
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.addHeader("Content-Type", "application/json");
        requestBuilder.addHeader("client_type", "2");
        requestBuilder.addHeader("app_version", nonNull(Spa.getService(BuildService.class).versionName()));
        requestBuilder.addHeader("device_id", nonNull(Spa.getService(DeviceIDService.class).getDeviceID()));
        requestBuilder.addHeader("access_token", nonNull(Spa.getService(UserService.class).getToken()));
        // String.valueOf always returns a non-null string, so this header needs no nonNull guard.
        requestBuilder.addHeader("user_id", String.valueOf(Spa.getService(UserService.class).getUserId()));
        requestBuilder.addHeader("reg_id", nonNull(Spa.getService(PushManagerService.class).getRegId()));
        // The request is built through the APMS instrumentation instead of calling
        // requestBuilder.build() directly.
        return OkHttp3Instrumentation.build(requestBuilder);
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onResponseBodyBeforeConvert(String content) throws RequestException {
        
    }

    @Override
    public void onResponseBodyAfterConvert(String content, Object responseBody) throws RequestException {
        // A response with no converted body has nothing to check.
        if (responseBody == null) {
            return;
        }
        // Assumes every converted body is a BaseResponse; any other type throws ClassCastException
        // here.
        BaseResponse response = (BaseResponse) responseBody;
        if (!response.isStatus()) {
            // Built fresh for each failed response from the static array.
            HashSet<Integer> commonResponseCodes = new HashSet<>(Arrays.asList(COMMON_RESPONSE_CODES));
            ErrorInfo errorInfo = response.getErrorInfo();
            // A failed status without ErrorInfo is passed on as an ordinary response.
            if (errorInfo == null) {
                return;
            }
            // A null or non-numeric response code throws NumberFormatException instead of a
            // RequestException.
            int code = Integer.parseInt(errorInfo.getResponseCode());
            if (commonResponseCodes.contains(code)) {
                RequestException requestException = new RequestException(null);
                requestException.setCode(code);
                requestException.setMessage(errorInfo.getMessage());
                throw requestException;
            } else {
                // For codes outside the common set, the whole BaseResponse is attached with
                // setData, so whoever catches the exception can still read the body.
                FailRequestException requestException = new FailRequestException(null);
                requestException.setCode(code);
                requestException.setMessage(errorInfo.getMessage());
                requestException.setData(response);
                throw requestException;
            }
        }
    }
}
