// Stand-in for Huawei APMS instrumentation, which no registry serves: hands the call on unchanged.
package com.huawei.agconnect.apms.instrument;

import java.net.URLConnection;

public class URLConnectionInstrumentation {

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }

    public static URLConnection openConnectionWithProxy(URLConnection connection) {
        return connection;
    }
}
