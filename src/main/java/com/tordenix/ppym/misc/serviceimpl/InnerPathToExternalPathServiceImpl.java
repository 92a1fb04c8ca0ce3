/*
 * Converts a leading-slash route path into a ppym router URI. It uses RouteServiceImpl's scheme,
 * host and parameter names, so RouteServiceImpl.navigationByScheme can turn the result back into
 * the same path and parameters.
 */
package com.tordenix.ppym.misc.serviceimpl;

import android.net.Uri;
import android.text.TextUtils;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

/**
 * Turns an app route path into the external form that RouteServiceImpl reads back:
 * "/commodity/detail?itemId=1" becomes "ppym://router?group=commodity&amp;method=detail&amp;itemId=1".
 */
@Service(scope = -268435456)
public class InnerPathToExternalPathServiceImpl implements IService {

    public String toExternalPath(String innerPath) {
        if (TextUtils.isEmpty(innerPath) || !innerPath.startsWith("/")) {
            return innerPath;
        }
        Uri inner = Uri.parse(innerPath);
        // Drops the leading slash, so "/a/b" becomes "a/b".
        String path = inner.getPath() != null ? inner.getPath().substring(1) : "";
        int slash = path.indexOf('/');
        // The first slash splits group from method. "/mine" gives group "mine" with no method
        // parameter. "/a/b/c" gives group "a" and method "b/c", which navigationByScheme rejoins
        // as "/a/b/c".
        String group = slash > 0 ? path.substring(0, slash) : path;
        String method = slash > 0 ? path.substring(slash + 1) : "";
        Uri.Builder external = new Uri.Builder()
                .scheme(RouteServiceImpl.SCHEME)
                .authority(RouteServiceImpl.ROUTER_HOST)
                .appendQueryParameter(RouteServiceImpl.PARAM_GROUP, group);
        if (!method.isEmpty()) {
            external.appendQueryParameter(RouteServiceImpl.PARAM_METHOD, method);
        }
        for (String name : inner.getQueryParameterNames()) {
            // Every value of a repeated parameter is copied, so "?t=1&t=2" keeps both.
            for (String value : inner.getQueryParameters(name)) {
                external.appendQueryParameter(name, value);
            }
        }
        return external.build().toString();
    }
}
