/*
 * Sends a byte array as an octet-stream POST and returns the response body as a string. Errors
 * never throw to the caller. A non-200 status becomes a small JSON string carrying the code, and
 * any exception, including a malformed URL, yields an empty string.
 */
package com.welvarix.sys.http;

import com.huawei.agconnect.apms.instrument.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * http 请求类
 *
 */
public class HttpPoster {
    private static boolean forceTls;
    /**
     * A malformed URL leaves url2 null, so postRequest throws inside its try block and returns "".
     */
    public static String post(String url, byte[] data) {
        URL url2 = null;
        try{
            url2 = new URL(url);
        }catch (Throwable t) {

        }
        return postRequest(url2, data, "application/octet-stream");
    }

    /**
     * auth is used as the Content-Type header value.
     */
    private static String postRequest(URL url, byte[] data, String auth) {
        HttpURLConnection conn = null;
        OutputStream out = null;
        try {
            URLConnection connection;
            if ("https".equals(url.getProtocol().toLowerCase())) {
                // With forceTls set, HTTPS connections skip any configured proxy.
                if (forceTls) {
                    SSLContext sc = SSLContext.getInstance("TLS");
                    HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
                    // Each connection goes through the Huawei APMS instrumentation wrapper.
                    connection = URLConnectionInstrumentation.openConnectionWithProxy(url.openConnection(Proxy.NO_PROXY));
                } else {
                    connection = URLConnectionInstrumentation.openConnection(url.openConnection());
                }
            } else {
                connection = URLConnectionInstrumentation.openConnection(url.openConnection());
            }
            conn = (HttpURLConnection) connection;
            conn.setRequestProperty("Content-Type", auth);
            // The 10-second connect limit and 5-second read limit bound how long the calling
            // thread blocks. A timeout lands in the catch block and produces "".
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(5000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            out = conn.getOutputStream();
            out.write(data);
            out.flush();
            int code = conn.getResponseCode();
            // For example, a 404 returns {"code":404} without reading the body.
            if (code != HttpURLConnection.HTTP_OK) {
                return String.format("{\"code\":%d}", code);
            }
            InputStream in = conn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
            String line;
            StringBuilder sb = new StringBuilder();
            // readLine strips line breaks, so a multi-line body is returned joined into one line.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            in.close();
            out.close();
            return sb.toString();
        } catch (Throwable t) {
        } finally {
            // Runs on every path, so streams are closed and the connection released even after an
            // error or an early return.
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return "";
    }
}
